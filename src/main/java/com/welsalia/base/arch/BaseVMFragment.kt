/*
 * Base for library pages that finds its layout by name, not by a binding type. onCreateView
 * derives the layout name from the class name and inflates it with data binding. onViewCreated
 * styles the status bar, links the view model's loadingMessage to a progress dialog and calls
 * initView. onDestroyView drops both the dialog and the binding, so requireBinding works only
 * between view creation and view destruction.
 */
package com.welsalia.base.arch

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil

/**
 * Base of the library pages: inflates the data-bound layout named after the class
 * (IdCardReportFragment → fragment_id_card_report), hands the view to [initView] and shows the
 * view model's loading message.
 */
abstract class BaseVMFragment : Fragment() {

    private var binding: ViewDataBinding? = null

    private var loadingDialog: ProgressDialog? = null

    abstract fun createViewModel(): BaseViewModel

    /**
     * Dark status-bar icons for a light page.
     */
    open fun isLightStatusBar(): Boolean = true

    open fun initView(view: View, savedInstanceState: Bundle?) {
    }

    fun requireBinding(): ViewDataBinding = checkNotNull(binding) { "no binding outside the view's life" }

    fun navigateBack() {
        requireActivity().finish()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val name = "fragment_" + javaClass.simpleName.removeSuffix("Fragment")
            .replace(Regex("(?<!^)([A-Z])"), "_$1").lowercase()
        // getIdentifier returns 0 when no layout of that name exists in the app's package.
        val layoutId = resources.getIdentifier(name, "layout", requireContext().packageName)
        return DataBindingUtil.inflate<ViewDataBinding>(inflater, layoutId, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isLightStatusBar()) WindowStyleUtil.applyLightStatusBar(activity)
        // Each new message replaces the open dialog, and null just closes it. Observing with
        // viewLifecycleOwner stops updates once the view is destroyed.
        createViewModel().loadingMessage.observe(viewLifecycleOwner) { msg ->
            loadingDialog?.dismiss()
            loadingDialog = msg?.let { ProgressDialog.show(requireContext(), null, it) }
        }
        initView(view, savedInstanceState)
    }

    override fun onDestroyView() {
        loadingDialog?.dismiss()
        loadingDialog = null
        binding = null
        super.onDestroyView()
    }
}
