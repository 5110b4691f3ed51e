/*
 * Sets up the main screen in a fixed order: it binds the layout, then calls initView, A and B.
 * Only on a fresh launch, with no saved state, does it check the teenager-mode password status.
 * When the status is on, it starts one shared usage-time counter in GlobalScope unless one is
 * already active; otherwise it shows the mode's opt-in dialog. Subclasses reach the binding
 * through getBinding.
 */
package com.welsalia.common.module.main

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.dialog.DismissListener
import com.bytedance.sdk.commonsdk.biz.proguard.splashad.DialogButtonClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.TeenagerPwdStore
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.R
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Base of the main screen: binds the layout fragment_tab_home, then lets the screen set itself up
 * in [initView], [A] and [B]. On a fresh start it counts the teenager mode's use when the mode is on,
 * and otherwise offers the mode in a dialog.
 */
abstract class AhzyMainActivity : AppCompatActivity() {

    private lateinit var binding: ViewDataBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be assigned before initView runs, because a subclass reading the
        // lateinit binding through getBinding any earlier would throw.
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_tab_home)
        initView(savedInstanceState)
        A()
        B()
        if (savedInstanceState == null) {
            if (TeenagerPwdStore.pwdStatusLiveData.value == true) {
                // The job lives in the shared store and in GlobalScope, so it outlives this
                // activity; the isActive check keeps a recreated main screen from starting a
                // second counter.
                if (TeenagerPwdStore.job?.isActive != true) {
                    TeenagerPwdStore.job = GlobalScope.launch { TeenagerPwdStore.countUsageTime() }
                }
            } else {
                showTeenagerModeDialog()
            }
        }
    }

    private fun showTeenagerModeDialog() {
        val dialog = Dialog(this)
        dialog.setContentView(R.layout.ahzy_teenager_mode_dialog)
        dialog.findViewById<android.view.View>(R.id.teenagerModeOpen)
            .setOnClickListener(DialogButtonClickListener(dialog, this, 1))
        dialog.findViewById<android.view.View>(R.id.teenagerModeKnown)
            .setOnClickListener(DismissListener(dialog, 0))
        dialog.show()
    }

    /**
     * Sets up the views.
     */
    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun A()

    abstract fun B()

    /**
     * The screen's view model.
     */
    abstract fun createViewModel(): BaseViewModel

    /**
     * The screen's binding.
     */
    fun getBinding(): ViewDataBinding = binding
}
