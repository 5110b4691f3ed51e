/*
 * Connects a GuideInFragment to a guide screen's next button. Each tap moves the pager forward one
 * page, and a tap on the last page opens HomeTabActivity and finishes the current activity.
 * setPage marks bit 0x1 and invalidateAll marks 0x2. executeBindings clears the bits under the
 * lock, retargets one cached listener at the page and passes it to setOnClick for btnNext.
 */
package com.cydeno.flashwriting.databinding

import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.util.ActivityLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.binding.setOnClick
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.module.home_tab.HomeTabActivity
import com.cydeno.flashwriting.module.splash.guide.GuideInFragment
import com.qmuiteam.qmui.widget.QMUIViewPager
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton

/**
 * mapBindings returns 3 views: slot 0 is the root, slot 1 the tagged next button and slot 2 the
 * pager found by id.
 */
class FragmentGuideInBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : FragmentGuideInBinding(component, view, 0, os[1] as QMUIRoundButton, os[2] as QMUIViewPager) {
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 3, sIncludes, sViewsWithIds))

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        when (variableId) {
            BR.page -> {
                page = value as GuideInFragment?
            }
            else -> variableSet = false
        }
        return variableSet
    }

    override fun setPage(mPage: GuideInFragment?) {
        this.mPage = mPage
        synchronized(this) {
            // The new page is stored before the bit is set, so the coming pass binds it.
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
            // 0x2 falls inside the 0x3 mask, so the full pass also binds the button.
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

    private var mPageOnClickNextAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mDirtyFlags = -0x1L
    private val mboundView0: FrameLayout
    public override fun executeBindings() {
        var mDirtyFlags: Long
        var pageOnClickNextAndroidViewViewOnClickListener: OnClickListenerImpl? = null
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val page = page
        // With no page the local stays null and setOnClick gets null for btnNext.
        if (mDirtyFlags and 0x3L != 0L && page != null) {
            // One listener is created on first use and afterwards only retargeted by setValue.
            pageOnClickNextAndroidViewViewOnClickListener = if (mPageOnClickNextAndroidViewViewOnClickListener == null) {
                val value = OnClickListenerImpl()
                mPageOnClickNextAndroidViewViewOnClickListener = value
                value
            } else {
                mPageOnClickNextAndroidViewViewOnClickListener
            }
            pageOnClickNextAndroidViewViewOnClickListener = pageOnClickNextAndroidViewViewOnClickListener!!.setValue(page)
        }
        if (mDirtyFlags and 0x3L != 0L) {
            setOnClick(btnNext, pageOnClickNextAndroidViewViewOnClickListener)
        }
    }

    companion object {
        @kotlin.jvm.JvmStatic
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.viewPager, 2)
        }
    }

    init {
        // btnNext was filled by the base constructor from os[1]; its layout tag is cleared like
        // the root's.
        btnNext!!.setTag(null)
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null)
        setRootTag(view)
        invalidateAll()
    } /* flag mapping
        flag 0 (0x1L): page
        flag 1 (0x2L): null
       flag mapping end*/

    class OnClickListenerImpl : View.OnClickListener {
        private var value: GuideInFragment? = null
        fun setValue(value: GuideInFragment?): OnClickListenerImpl? {
            this.value = value
            return if (this.value == null) {
                null
            } else {
                this
            }
        }


        override fun onClick(view: View) {
            val value = value!!
            // The last page is pageImages.size - 1: with 3 images, taps on items 0 and 1 advance,
            // and a tap on item 2 leaves the guide.
            if (value.binding.viewPager.currentItem == value.pageImages.size - 1) {
                val activity = value.requireActivity()
                val launcher = ActivityLauncher(activity)
                // CLEAR_TOP with SINGLE_TOP asks Android to reuse an existing HomeTabActivity in
                // the task and drop the activities above it, rather than stack a new one.
                launcher.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
                launcher.startActivity(HomeTabActivity::class.java, null)
                // The guide's activity is finished right after the launch, so back does not return
                // to it.
                value.requireActivity().finish()
            } else {
                val viewPager: ViewPager = value.binding.viewPager
                // Advances by exactly one page, so a tap never skips a guide image.
                viewPager.currentItem = viewPager.currentItem + 1
            }
        }

    }
}
