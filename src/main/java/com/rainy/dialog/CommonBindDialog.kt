/*
 * Dialog whose content is a data-bound layout chosen at runtime. bindDialog builds one and applies
 * the config lambda, which sets layoutId and bindAction. onCreateView then inflates that layout
 * and lets bindAction wire the binding before returning the root.
 */
package com.rainy.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A dialog whose content is the data-bound layout [layoutId]; [bindAction] wires the binding.
 */
class CommonBindDialog<B : ViewDataBinding> : BaseDialog() {

    var layoutId = 0

    var bindAction: ((B, Dialog?) -> Unit)? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // A dialog recreated by the system has lost its config; it closes instead of showing empty.
        if (layoutId == 0) {
            dismissAllowingStateLoss()
            return null
        }
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        binding.lifecycleOwner = this
        // bindAction runs on every view creation with the new binding and the current dialog,
        // which may be null.
        bindAction?.invoke(binding, dialog)
        return binding.root
    }
}

/**
 * Builds a [CommonBindDialog] configured by [config].
 */
fun <B : ViewDataBinding> bindDialog(config: CommonBindDialog<B>.() -> Unit): CommonBindDialog<B> =
    CommonBindDialog<B>().apply(config)
