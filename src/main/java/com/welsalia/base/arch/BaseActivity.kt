/*
 * Activity base. onCreate pushes the activity onto ActivityStack, inflates the binding of type VB
 * as the content view, applies the light status bar unless the subclass opts out, and then calls
 * initView. onDestroy removes the activity from the stack again.
 */
package com.welsalia.base.arch

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import com.bytedance.sdk.commonsdk.biz.proguard.util.ActivityStack
import com.bytedance.sdk.commonsdk.biz.proguard.util.invokeInflate
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil

/**
 * Activity whose content is the data binding named by its type argument; it stands on
 * [ActivityStack] while it lives.
 */
abstract class BaseActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var binding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityStack.push(this, null)
        // binding is assigned here, so initView and later callbacks can use it. Reading it earlier
        // throws.
        binding = invokeInflate(this, layoutInflater, null)
        setContentView(binding.root)
        if (useDefaultStatusBar()) WindowStyleUtil.applyLightStatusBar(this)
        initView(savedInstanceState)
    }

    /**
     * True keeps the common light status bar; a screen that styles its own returns false.
     */
    open fun useDefaultStatusBar(): Boolean = true

    abstract fun initView(savedInstanceState: Bundle?)

    override fun onDestroy() {
        ActivityStack.remove(this)
        super.onDestroy()
    }
}
