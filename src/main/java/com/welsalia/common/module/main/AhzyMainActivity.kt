package com.welsalia.common.module.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R

/**
 * Base of the main screen: binds the layout fragment_tab_home, then lets the screen set itself up
 * in [u], [A] and [B].
 */
abstract class AhzyMainActivity : AppCompatActivity() {

    private lateinit var binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_tab_home)
        u(savedInstanceState)
        A()
        B()
    }

    /**
     * Sets up the views.
     */
    abstract fun u(bundle: Bundle?)

    abstract fun A()

    abstract fun B()

    /**
     * The screen's view model.
     */
    abstract fun w(): BaseViewModel

    /**
     * The screen's binding.
     */
    fun r(): ViewDataBinding = binding
}
