/*
 * Shows a GoodInfo in a dialog: the reduced price goes in one text view and a struck-through label
 * built from the real price in another. setGoodInfo sets bit 0x1 and invalidateAll sets bit 0x2,
 * each followed by a rebind request. executeBindings takes and clears the bits under the instance
 * lock and writes both texts when either bit is set. The hour, minute, second, money, pay, agree
 * and close views are found by id and passed to the base class without bound values.
 */
package com.cydeno.flashwriting.databinding

import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R

/**
 * mapBindings returns 10 views: slots 0 to 2 are the root and the two price views, and slots 3 to
 * 9 follow sViewsWithIds and are picked out by index for the base constructor.
 */
class DialogVipOpenBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : DialogVipOpenBinding(component, view, 0, os[7] as TextView, os[3] as TextView, os[9] as ImageView, os[8] as LinearLayout, os[4] as TextView, os[5] as TextView, os[6] as TextView) {
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds))

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var variableSet = true
        if (BR.goodInfo == variableId) {
            this.goodInfo = value as GoodInfo?
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setGoodInfo(mGoodInfo: GoodInfo?) {
        this.mGoodInfo = mGoodInfo
        synchronized(this) {
            // Only the 0x1 bit is added; the strike-through is not reapplied on this path.
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.goodInfo)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Overwrites rather than adds, dropping any pending 0x1, since the 0x2 pass rewrites
            // both texts anyway.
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

    private var mDirtyFlags = -0x1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    public override fun executeBindings() {
        var mDirtyFlags: Long
        var goodInfoRealPrice = 0.0
        var goodInfoReducedPrice: Any? = null
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            // Clearing inside the lock lets a concurrent setGoodInfo queue another pass instead of
            // being swallowed.
            this.mDirtyFlags = 0L
        }
        val goodInfo = mGoodInfo
        var goodInfoReducedPriceText: String? = null
        var goodInfoRealPriceText: String? = null
        if (mDirtyFlags and 0x3L != 0L) {
            if (goodInfo != null) {
                // mboundView1 gets reducedPrice; the struck-through mboundView2 gets realPrice.
                goodInfoReducedPrice = goodInfo.reducedPrice
                goodInfoRealPrice = goodInfo.realPrice
            }
            // Concatenation turns a reducedPrice of 9.9 into "9.9".
            goodInfoReducedPriceText = "" + goodInfoReducedPrice
            // For realPrice 29.0 the text is "原价:29.0元". With goodInfo null it is "原价:0.0元",
            // and mboundView1 shows "null".
            goodInfoRealPriceText = "原价:$goodInfoRealPrice" + "元"
        }
        if (mDirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, goodInfoReducedPriceText)
            TextViewBindingAdapter.setText(mboundView2, goodInfoRealPriceText)
        }
        if (mDirtyFlags and 0x2L != 0L) {
            // Runs on the first pass after init; the assignment leaves strike-through as the only
            // paint flag.
            mboundView2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    } /* flag mapping
        flag 0 (0x1L): goodInfo
        flag 1 (0x2L): null
       flag mapping end*/

    init {
        mboundView0 = os[0] as LinearLayout
        mboundView0.setTag(null)
        mboundView1 = os[1] as TextView
        mboundView1.setTag(null)
        mboundView2 = os[2] as TextView
        mboundView2.setTag(null)
        setRootTag(view)
        // The full pass it schedules fills both texts even before any goodInfo is set.
        invalidateAll()
    }

    companion object {
        @kotlin.jvm.JvmStatic
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.hour, 3)
            sViewsWithIds.put(R.id.minute, 4)
            sViewsWithIds.put(R.id.second, 5)
            sViewsWithIds.put(R.id.tvMoney, 6)
            sViewsWithIds.put(R.id.btnPay, 7)
            sViewsWithIds.put(R.id.llAgree, 8)
            sViewsWithIds.put(R.id.icClose, 9)
        }
    }
}
