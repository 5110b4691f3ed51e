/*
 * Fragment base for the app. onCreateView inflates the binding of type B, onViewCreated passes the
 * view to initView, and onDestroy closes the loading dialog, drops posted handler tasks and
 * cancels the coroutine scope. Coroutines launched on this fragment run on the main thread through
 * MainScope. They are cancelled only in onDestroy, not when the view goes away.
 */
package com.cydeno.flashwriting.module.base

import android.app.ProgressDialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.util.invokeInflate
import com.welsalia.base.arch.BaseViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the app's fragments: inflates the binding named by the first type argument, hands the
 * view to [initView], and offers a loading dialog and a coroutine scope that ends with the
 * fragment.
 */
abstract class MYBaseFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment(), CoroutineScope by MainScope() {

    abstract val viewModel: VM

    lateinit var binding: B

    /**
     * Tasks posted here are all removed in onDestroy, so none of them runs after the fragment is
     * destroyed.
     */
    val handler = Handler(Looper.getMainLooper())

    private var loadingDialog: ProgressDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = invokeInflate(this, inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getBinding(): T = binding as T

    fun showLoading(msg: String) {
        // Any dialog still open is closed first, so at most one loading dialog exists.
        // requireContext throws when the fragment is not attached.
        hideLoading()
        loadingDialog = ProgressDialog.show(requireContext(), null, msg)
    }

    fun hideLoading() {
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * Refreshes what the page shows after its state changed elsewhere; the loading shown while
     * waiting for that change ends.
     */
    open fun refreshState() {
        hideLoading()
    }

    fun navigateBack() {
        requireActivity().finish()
    }

    override fun onDestroy() {
        hideLoading()
        // Passing null removes every callback and message that was posted to this handler.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        cancel()
    }
}
