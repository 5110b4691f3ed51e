/*
 * Fragment base. onCreateView inflates the binding of type VB; onViewCreated applies the light
 * status bar unless a subclass turns it off, then calls initView. The fragment is itself a
 * CoroutineScope that borrows lifecycleScope's context. Coroutines launched on it are therefore
 * cancelled when the fragment's lifecycle is destroyed, not when its view is destroyed.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.util.invokeInflate
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/**
 * Fragment whose view is the data binding named by its type argument. Its coroutines run on the
 * main thread and end with the fragment.
 */
abstract class BaseFragment<VB : ViewDataBinding> : Fragment(), CoroutineScope {

    lateinit var binding: VB

    override val coroutineContext: CoroutineContext
        get() = lifecycleScope.coroutineContext

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = invokeInflate(this, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar of the hosting activity is styled again each time this fragment's view is
        // created.
        if (useDefaultStatusBar()) WindowStyleUtil.applyLightStatusBar(requireActivity())
        initView(view, savedInstanceState)
    }

    /**
     * True keeps the common light status bar; a page that styles its own returns false.
     */
    open fun useDefaultStatusBar(): Boolean = true

    abstract fun initView(view: View, savedInstanceState: Bundle?)

    /**
     * The back key on the hosting page; true when handled here.
     */
    open fun onBackPressed(): Boolean = false
}
