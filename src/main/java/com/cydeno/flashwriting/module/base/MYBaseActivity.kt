/*
 * Activity base for the app. onCreate inflates the binding of type B, makes its root the content
 * view and only then calls initView, so subclasses can use dataBind inside initView.
 */
package com.cydeno.flashwriting.module.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.util.invokeInflate
import com.welsalia.base.arch.BaseViewModel

/**
 * Base of the app's activities: inflates the binding named by the first type argument, shows it
 * and hands over to [initView]. The binding is [dataBind] (also [binding], [getBinding]); the view
 * model is [viewModel] (also [createViewModel]).
 */
abstract class MYBaseActivity<B : ViewDataBinding, VM : BaseViewModel> : AppCompatActivity() {

    abstract val viewModel: VM

    lateinit var dataBind: B

    val binding: B
        get() = dataBind

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // dataBind is set here. Reading binding or getBinding before this point throws, because
        // the lateinit is still unset.
        dataBind = invokeInflate(this, layoutInflater, null)
        setContentView(dataBind.root)
        initView(savedInstanceState)
    }

    abstract fun initView(savedInstanceState: Bundle?)

    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = dataBind as T

    open fun createViewModel(): VM = viewModel
}
