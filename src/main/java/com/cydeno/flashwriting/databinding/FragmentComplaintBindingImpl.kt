/*
 * Wires three click handlers from a ComplaintFragment onto a complaint form: back, pick pictures
 * and submit. setPage records the fragment and sets dirty bit 0x1, and invalidateAll sets 0x2.
 * executeBindings clears the bits under the lock and, when a page is present, points one cached
 * listener of each kind at it before passing them to setOnClick. The content box and both recycler
 * views are found by id and handed to the base class.
 */
package com.cydeno.flashwriting.databinding

import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.binding.setOnClick
import com.bytedance.sdk.commonsdk.biz.proguard.db.ComplaintSubmittedRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.permissionx.guolindev.PermissionX
import com.rainy.dialog.bindDialog
import com.bytedance.sdk.pai.paisdk_core.R
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.module.home.ComplaintFragment
import com.cydeno.flashwriting.module.home.OpenPictureSelector
import com.cydeno.flashwriting.module.home.StoragePermissionRequest
import com.cydeno.flashwriting.util.ListDialogHelper
import com.cydeno.flashwriting.util.PermissionDialogConfigurator
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * mapBindings returns 7 views: slots 0 to 3 are the root, back icon, picture icon and submit
 * button. Slots 4 to 6 are the recycler, content box and image list from sViewsWithIds.
 */
class FragmentComplaintBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentComplaintBinding(component, view, 0, os[5] as EditText, os[6] as RecyclerView, os[4] as RecyclerView) {
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds))

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (BR.page == variableId) {
            this.page = value as ComplaintFragment?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(mPage: ComplaintFragment?) {
        this.mPage = mPage
        synchronized(this) {
            // Bit 0x1 means the page changed; setting a new page reuses the cached listeners and
            // only rebinds their target.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces pending bits with 0x2; the listener block checks the 0x3 mask, so this pass
            // rebinds all three views too.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Each cache holds one listener instance for the binding's lifetime; only its target fragment
     * changes between passes.
     */
    private var mPageCommitAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageSelectPicAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
    private var mDirtyFlags = -0x1L
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView2: ImageView
    private val mboundView3: QMUIRoundButton
    public override fun executeBindings() {
        var mDirtyFlags: Long
        var pageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
        var pageSelectPicAndroidViewViewOnClickListener: OnClickListenerImpl1? = null
        var pageCommitAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            // Copying and clearing under the lock means a setPage arriving mid-pass queues another
            // pass rather than being lost.
            this.mDirtyFlags = 0L
        }
        val page = page
        // When page is null the listeners stay null and null is what setOnClick receives for all three
        // views.
        if (mDirtyFlags and 0x3L != 0L && page != null) {
            // Created lazily on the first pass with a page and kept afterwards, so views get the
            // same listener object across rebinds.
            pageCommitAndroidViewViewOnClickListener = if (mPageCommitAndroidViewViewOnClickListener == null) {
                val value = OnClickListenerImpl()
                mPageCommitAndroidViewViewOnClickListener = value
                value
            } else {
                mPageCommitAndroidViewViewOnClickListener
            }
            // With page non-null, setValue returns the listener itself, so the local is never null
            // after this line.
            pageCommitAndroidViewViewOnClickListener = pageCommitAndroidViewViewOnClickListener!!.setValue(page)
            pageSelectPicAndroidViewViewOnClickListener = if (mPageSelectPicAndroidViewViewOnClickListener == null) {
                val value = OnClickListenerImpl1()
                mPageSelectPicAndroidViewViewOnClickListener = value
                value
            } else {
                mPageSelectPicAndroidViewViewOnClickListener
            }
            pageSelectPicAndroidViewViewOnClickListener = pageSelectPicAndroidViewViewOnClickListener!!.setValue(page)
            pageOnClickBackAndroidViewViewOnClickListener = if (mPageOnClickBackAndroidViewViewOnClickListener == null) {
                val value = OnClickListenerImpl2()
                mPageOnClickBackAndroidViewViewOnClickListener = value
                value
            } else {
                mPageOnClickBackAndroidViewViewOnClickListener
            }
            pageOnClickBackAndroidViewViewOnClickListener = pageOnClickBackAndroidViewViewOnClickListener!!.setValue(page)
        }
        // Runs even when page is null, so clearing the page also clears the handlers; the cached
        // listeners still hold the old fragment.
        if (mDirtyFlags and 0x3L != 0L) {
            setOnClick(mboundView1, pageOnClickBackAndroidViewViewOnClickListener)
            setOnClick(mboundView2, pageSelectPicAndroidViewViewOnClickListener)
            setOnClick(mboundView3, pageCommitAndroidViewViewOnClickListener)
        }
    }

    companion object {
        @kotlin.jvm.JvmStatic
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.recyclerView, 4)
            sViewsWithIds.put(R.id.etContent, 5)
            sViewsWithIds.put(R.id.imageRv, 6)
        }
    }

    init {
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as ImageView
        mboundView1.setTag(null)
        mboundView2 = os[2] as ImageView
        mboundView2.setTag(null)
        mboundView3 = os[3] as QMUIRoundButton
        mboundView3.setTag(null)
        setRootTag(view)
        invalidateAll()
    } /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
       flag mapping end*/

    class OnClickListenerImpl : View.OnClickListener {
        private var value: ComplaintFragment? = null
        /**
         * Returns null for a null fragment, so that case never yields a live listener.
         */
        fun setValue(value: ComplaintFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) {
                null
            } else {
                this
            }
        }

        override fun onClick(view: View) {
            // Throws if the listener is clicked without a fragment; executeBindings only hands it
            // out after setValue with a non-null page.
            val value = value!!
            // isEmpty checks length only, so content made of spaces alone still counts and is
            // submitted.
            if (!TextUtils.isEmpty(value.binding.etContent.text.toString())) {
                value.showLoading("提交中...")
                // After showing the loading text, the fragment's handler runs
                // ComplaintSubmittedRunnable with this fragment and 1 after 3000 ms.
                value.handler.postDelayed(ComplaintSubmittedRunnable(value, 1), 3000L)
            } else {
                // Empty content only shows a toast; no loading state is shown and nothing is
                // posted.
                ToastUtils.show(value, "请输入投诉内容")
            }
        }

    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: ComplaintFragment? = null
        fun setValue(value: ComplaintFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (this.value == null) {
                null
            } else {
                this
            }
        }


        override fun onClick(view: View) {
            val value = value!!
            // fails fast when the helper instance is missing
            ListDialogHelper.instanceProvider.getInstance()!!
            // requireActivity throws if the fragment is no longer attached when the icon is
            // tapped.
            val activity = value.requireActivity()
            val permissionList = mutableListOf("android.permission.READ_MEDIA_IMAGES")
            val failMsgCallBack = StoragePermissionRequest(value)
            val successCallBack = OpenPictureSelector(value)
            // With READ_MEDIA_IMAGES already granted, the selector callback runs at once;
            // otherwise the dialog decides, receiving both the denial and the success callbacks.
            if (permissionList.all { PermissionX.isGranted(activity, it) }) {
                successCallBack.invoke()
            } else {
                bindDialog(PermissionDialogConfigurator(activity, permissionList, failMsgCallBack, successCallBack)).show(activity)
            }
        }

    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: ComplaintFragment? = null
        fun setValue(value: ComplaintFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (this.value == null) {
                null
            } else {
                this
            }
        }


        override fun onClick(view: View) {
            val value = value!!
            value.navigateBack()
        }

    }
}
