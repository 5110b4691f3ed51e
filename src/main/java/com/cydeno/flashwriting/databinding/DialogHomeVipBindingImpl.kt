/*
 * Shows a GoodInfo's prices in a pay dialog: the real price goes in one text view and the original
 * price, struck through, in another. setGoodInfo and invalidateAll raise bits in mDirtyFlags and
 * then ask for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and updates only the views those bits cover. The pay radio group, both radio buttons, the pay
 * button and the close icon are found by id and passed to the base class with no bound values.
 */
package com.cydeno.flashwriting.databinding

import android.graphics.Paint
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.welsalia.common.data.bean.GoodInfo
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R

/**
 * os holds 8 views from mapBindings: slots 0 to 2 are the root and the two price views, and slots
 * 3 to 7 follow sViewsWithIds. The 0 passed on means there are no observed local fields, which is
 * why onFieldChange returns false.
 */
class DialogHomeVipBindingImpl private constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : DialogHomeVipBinding(component, view, 0, os[6] as LinearLayout, os[7] as ImageView, os[3] as RadioGroup, os[5] as RadioButton, os[4] as RadioButton) {
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds))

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
            // Bit 0x1 marks a goodInfo change; mGoodInfo is written first so the pass that clears
            // this bit reads the new value.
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
     * Starts with all bits set; the init block replaces this with 0x2 through invalidateAll.
     */
    private var mDirtyFlags = -0x1L
    private val mboundView0: LinearLayout
    private val mboundView1: TextView
    private val mboundView2: TextView
    public override fun executeBindings() {
        var mDirtyFlags: Long
        var goodInfoRealPrice = 0.0
        var goodInfoOriginalPrice: Any? = null
        synchronized(this) {
            mDirtyFlags = this.mDirtyFlags
            // Copy and clear happen in one locked step, so a setGoodInfo arriving mid-pass sets
            // fresh bits for the next pass.
            this.mDirtyFlags = 0L
        }
        val goodInfo = mGoodInfo
        var goodInfoRealPriceText: String? = null
        var goodInfoOriginalPriceText: String? = null
        if (mDirtyFlags and 0x3L != 0L) {
            if (goodInfo != null) {
                goodInfoOriginalPrice = goodInfo.originalPrice
                goodInfoRealPrice = goodInfo.realPrice
            }
            // With goodInfo null this text is "null" and the real price text is "0.0"; a realPrice
            // of 19.9 gives "19.9".
            goodInfoOriginalPriceText = "" + goodInfoOriginalPrice
            goodInfoRealPriceText = "" + goodInfoRealPrice
        }
        if (mDirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, goodInfoRealPriceText)
            TextViewBindingAdapter.setText(mboundView2, goodInfoOriginalPriceText)
        }
        // Only a full pass (0x2) sets this, so a later setGoodInfo alone leaves the paint
        // untouched. The assignment replaces all other paint flags with strike-through alone.
        if (mDirtyFlags and 0x2L != 0L) {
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
        invalidateAll()
    }

    companion object {
        @kotlin.jvm.JvmStatic
        private val sIncludes: androidx.databinding.ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: android.util.SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.radioGroupPay, 3)
            sViewsWithIds.put(R.id.rb_wechat, 4)
            sViewsWithIds.put(R.id.rb_alipay, 5)
            sViewsWithIds.put(R.id.btnPay, 6)
            sViewsWithIds.put(R.id.icClose, 7)
        }
    }
}
