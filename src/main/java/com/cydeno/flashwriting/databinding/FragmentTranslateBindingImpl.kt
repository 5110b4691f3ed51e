/*
 * Binds the translate screen. Two labels show the view model's source and target names. Taps on
 * them, or on the translate view, reach _internalCallbackOnClick through three ClickCallback
 * objects. Setters and LiveData changes set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears the bits under the lock and refreshes only the affected
 * parts. The bits are 1 sourceName, 2 targetName, 4 page, 8 vimodel and 16 everything.
 */
package com.cydeno.flashwriting.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.binding.setOnClick
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.module.translate.RetryTranslateAction
import com.cydeno.flashwriting.module.translate.SourceLanguageSelectedHandler
import com.cydeno.flashwriting.module.translate.TargetLanguageSelectedHandler
import com.cydeno.flashwriting.module.translate.TranslateFragment
import com.cydeno.flashwriting.module.translate.TranslateViewModel
import com.cydeno.flashwriting.module.translate.VipCheckAction
import com.cydeno.flashwriting.util.ListDialogHelper

/**
 * Slots: 0 root, 1 source language, 2 target language, 3 translate button (by tag), 4 the input
 * and 5 the result (by id). LiveData fields: 0 vimodel.sourceName, 1 vimodel.targetName.
 */
class FragmentTranslateBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) :
    FragmentTranslateBinding(component, view, 2, os[4] as EditText, os[5] as TextView), ClickCallback.Listener {
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds))

    private val mboundView0 = os[0] as LinearLayout
    private val mboundView1 = os[1] as TextView
    private val mboundView2 = os[2] as TextView
    private val mboundView3 = os[3] as View
    private val mCallback1 = ClickCallback(this, 1)
    private val mCallback2 = ClickCallback(this, 2)
    private val mCallback3 = ClickCallback(this, 3)
    /**
     * Starts with every bit set, but the init block replaces that with 16 through invalidateAll
     * before the first executeBindings.
     */
    private var mDirtyFlags = -0x1L

    init {
        mboundView0.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(view)
        // Sets the everything bit, so the first executeBindings both fills the labels and attaches
        // the three click callbacks.
        invalidateAll()
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        when (variableId) {
            BR.page -> page = value as TranslateFragment?
            BR.vimodel -> vimodel = value as TranslateViewModel?
            else -> return false
        }
        return true
    }

    override fun setPage(page: TranslateFragment?) {
        mPage = page
        // Bit 4 alone matches neither mask in executeBindings, so a new page changes no view. It
        // is only read when a click arrives.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setVimodel(vimodel: TranslateViewModel?) {
        mVimodel = vimodel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.vimodel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only fields 0 and 1, the two language-name LiveData, are observed; any other id is not
        // this binding's change.
        if (localFieldId != 0 && localFieldId != 1) return false
        // The field id maps to its bit: field 0 gives 1 and field 1 gives 2, both inside the 0x1b
        // mask.
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun invalidateAll() {
        // Replaces rather than adds to the bits. 16 is in both masks, so all text and click
        // bindings run again.
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vimodel = mVimodel
        // 0x1b is 1+2+8+16, so a changed name, a new view model or a full refresh reloads both
        // texts. A null vimodel unregisters both observers and sets both labels to null.
        if (dirtyFlags and 0x1bL != 0L) {
            updateLiveDataRegistration(0, vimodel?.sourceName)
            updateLiveDataRegistration(1, vimodel?.targetName)
            TextViewBindingAdapter.setText(mboundView1, vimodel?.sourceName?.value)
            TextViewBindingAdapter.setText(mboundView2, vimodel?.targetName?.value)
        }
        // The click callbacks depend on no variable, so only a full refresh attaches them. The
        // callbacks read mPage themselves.
        if (dirtyFlags and 0x10L != 0L) {
            setOnClick(mboundView1, mCallback1)
            setOnClick(mboundView2, mCallback2)
            setOnClick(mboundView3, mCallback3)
        }
    }

    /**
     * 1 and 2 pick the source and the target language; 3 translates the input, the first time
     * freely and then behind login and VIP.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View) {
        // Without a page there is no activity for the dialog and no fragment for the actions, so
        // the click is dropped.
        val page = mPage ?: return
        when (sourceId) {
            1 -> ListDialogHelper.getInstance()!!.showListDialog(page.requireActivity(), page.languages, SourceLanguageSelectedHandler(page))
            2 -> ListDialogHelper.getInstance()!!.showListDialog(page.requireActivity(), page.languages, TargetLanguageSelectedHandler(page))
            3 -> {
                // The input is read when the button is tapped, so both actions get exactly what
                // the field holds at that moment.
                val source = etContent.text.toString()
                AccessGate.runIfAllowed("ai_first_type6", RetryTranslateAction(page, source), VipCheckAction(page, source))
            }
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.etContent, 4)
            put(R.id.tvTranslate, 5)
        }
    }
}
