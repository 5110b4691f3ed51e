/*
 * Binds the home page layout to a HomePageFragment ("page") and a HomePageViewModel. Setters,
 * LiveData changes and invalidateAll OR bits into mDirtyFlags: 1 for a pendingInput value change,
 * 2 for page, 4 for viewModel and 8 for a full rebind. They then request a rebind, and
 * executeBindings later consumes those bits to update only the affected views. Typing in the
 * EditText flows back into pendingInput through an inverse listener. The six fixed click callbacks
 * route through _internalCallbackOnClick to page.navigateByType, and the ImageView sends the
 * current pendingInput through page.sendMessage.
 */
package com.cydeno.flashwriting.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.binding.setOnClick
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.visibility.VisibilityBindingAdapter
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.module.home.HomePageFragment
import com.cydeno.flashwriting.module.home.HomePageViewModel

class FragmentHomePageBindingImpl : FragmentHomePageBinding, ClickCallback.Listener {

    // Fields
    private val mCallback8: View.OnClickListener?
    private val mCallback6: View.OnClickListener?
    private val mCallback10: View.OnClickListener?
    private val mCallback9: View.OnClickListener?
    private val mCallback7: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private var mDirtyFlags: Long = -1
    private var mPageOnClickInputSendAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private val mboundView0: FrameLayout
    private val mboundView1: FrameLayout
    private val mboundView2: FrameLayout
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: TextView
    private val mboundView6: TextView
    private val mboundView7: EditText
    /**
     * Two-way half of the EditText binding: on each text change it writes the text into
     * viewModel.pendingInput, and it does nothing while the view model or its LiveData is null.
     */
    private val mboundView7androidTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val textString = TextViewBindingAdapter.getTextString(this@FragmentHomePageBindingImpl.mboundView7)
            val viewModel: HomePageViewModel? = this@FragmentHomePageBindingImpl.mViewModel
            if (viewModel != null) {
                val viewModelPendingInput = viewModel.pendingInput
                if (viewModelPendingInput != null) {
                    viewModelPendingInput.setValue(textString)
                }
            }
        }
    }
    private val mboundView8: ImageView

    /**
     * Only fieldId 0 marks bit 1, and returning true tells the base class a rebind is needed.
     * Other ids are ignored and return false.
     */
    private fun onChangeViewModelPendingInput(liveData: MutableLiveData<String>?, fieldId: Int): Boolean {
        if (fieldId != 0) {
            return false
        }
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 1
        }
        return true
    }

    // Constructors
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 11, sIncludes, sViewsWithIds))

    /**
     * The layout is mapped into 11 slots. Slots 0 to 8 are the tagged views held here, and slots 9
     * and 10 come from sViewsWithIds (rl_3 and recyclerView) and go to the base class. The 1
     * passed to super is the one observed field slot, used for pendingInput.
     */
    private constructor(dataBindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : super(dataBindingComponent, view, 1, objArr[10] as RecyclerView?, objArr[9] as TextView?) {
        this.mDirtyFlags = -1
        val frameLayout = objArr[0] as FrameLayout
        this.mboundView0 = frameLayout
        // Clearing the binding tags leaves the view tags free for other code once mapping is done.
        frameLayout.setTag(null)
        val frameLayout2 = objArr[1] as FrameLayout
        this.mboundView1 = frameLayout2
        frameLayout2.setTag(null)
        val frameLayout3 = objArr[2] as FrameLayout
        this.mboundView2 = frameLayout3
        frameLayout3.setTag(null)
        val textView = objArr[3] as TextView
        this.mboundView3 = textView
        textView.setTag(null)
        val textView2 = objArr[4] as TextView
        this.mboundView4 = textView2
        textView2.setTag(null)
        val textView3 = objArr[5] as TextView
        this.mboundView5 = textView3
        textView3.setTag(null)
        val textView4 = objArr[6] as TextView
        this.mboundView6 = textView4
        textView4.setTag(null)
        val editText = objArr[7] as EditText
        this.mboundView7 = editText
        editText.setTag(null)
        val imageView = objArr[8] as ImageView
        this.mboundView8 = imageView
        imageView.setTag(null)
        setRootTag(view)
        // Each ClickCallback carries a source id, and _internalCallbackOnClick switches on that
        // id. Views 1 to 6 get ids 1 to 6 in executeBindings.
        this.mCallback8 = ClickCallback(this, 4)
        this.mCallback6 = ClickCallback(this, 2)
        this.mCallback10 = ClickCallback(this, 6)
        this.mCallback9 = ClickCallback(this, 5)
        this.mCallback7 = ClickCallback(this, 3)
        this.mCallback5 = ClickCallback(this, 1)
        // invalidateAll replaces the -1 set above with 8, which schedules the first full bind.
        invalidateAll()
    }

    /**
     * Local field 0 is the pendingInput LiveData registered in executeBindings. No other local
     * field exists, so every other id is rejected.
     */
    @Override
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        return onChangeViewModelPendingInput(`object` as MutableLiveData<String>?, fieldId)
    }

    override fun setPage(homePageFragment: HomePageFragment?) {
        this.mPage = homePageFragment
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 2
        }
        // The ids must match the checks in setVariable.
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    /**
     * Bit 4 makes executeBindings re-read pendingInput and isMember from the new view model.
     */
    override fun setViewModel(homePageViewModel: HomePageViewModel?) {
        this.mViewModel = homePageViewModel
        synchronized(this) {
            this.mDirtyFlags = this.mDirtyFlags or 4
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Each block below tests a mask that includes bit 8, so a full rebind updates everything. For
     * example, a lone setPage gives flags 2. Then 2 and 10 is nonzero, so the ImageView listener
     * is rebuilt, while 2 and 13 and 2 and 12 are both 0, so the text and visibility stay
     * untouched.
     */
    public override fun executeBindings() {
        val pageOnClickInputSendAndroidViewViewOnClickListener: OnClickListenerImpl?
        var onClickListenerImpl: OnClickListenerImpl?
        var viewModelIsMemberNot = false
        var str: String? = null
        // Flags are read and cleared in one locked step, so a change made while binding is in
        // progress sets new bits and schedules another pass instead of being lost.
        val dirtyFlags: Long = synchronized(this@FragmentHomePageBindingImpl) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        var viewModelIsMember = false
        val page = this.mPage
        val viewModel = this.mViewModel
        // Mask 10 means the page bit or a full rebind. One OnClickListenerImpl is reused across
        // passes and re-pointed at the current page. With a null page, the listener passed on is
        // null.
        if (dirtyFlags and 10 != 0L && page != null) {
            onClickListenerImpl = this.mPageOnClickInputSendAndroidViewViewOnClickListener
            if (onClickListenerImpl == null) {
                onClickListenerImpl = OnClickListenerImpl()
                this.mPageOnClickInputSendAndroidViewViewOnClickListener = onClickListenerImpl
            }
            pageOnClickInputSendAndroidViewViewOnClickListener = onClickListenerImpl.setValue(page)
        } else {
            pageOnClickInputSendAndroidViewViewOnClickListener = null
        }
        // Mask 13 covers a pendingInput change, a view model change or a full rebind. The LiveData
        // registration is redone so that only the current view model's pendingInput is observed.
        // When there is none, str stays null and the EditText is cleared.
        if (dirtyFlags and 13 != 0L) {
            val inputLiveData: LiveData<String>? = if (viewModel != null) {
                viewModel.pendingInput
            } else {
                null
            }
            this.updateLiveDataRegistration(0, inputLiveData)
            if (inputLiveData != null) {
                str = inputLiveData.value
            }
            // isMember is read only when the view model is set or everything is rebound. A
            // change to it alone does not trigger a rebind.
            if (dirtyFlags and 12 != 0L) {
                if (viewModel != null) {
                    viewModelIsMember = viewModel.isMember
                }
                viewModelIsMemberNot = viewModelIsMember.not()
            }
        }
        // These listeners are set only on a full rebind. The callbacks are fixed objects that read
        // mPage at click time, so a page change does not require setting them again.
        if (dirtyFlags and 8 != 0L) {
            setOnClick(this.mboundView1, this.mCallback5)
            setOnClick(this.mboundView2, this.mCallback6)
            setOnClick(this.mboundView3, this.mCallback7)
            setOnClick(this.mboundView4, this.mCallback8)
            setOnClick(this.mboundView5, this.mCallback9)
            setOnClick(this.mboundView6, this.mCallback10)
            // Only the after-change inverse listener is installed; the before and on-change hooks
            // are passed as null.
            TextViewBindingAdapter.setTextWatcher(this@FragmentHomePageBindingImpl.mboundView7, null as TextViewBindingAdapter.BeforeTextChanged?, null as TextViewBindingAdapter.OnTextChanged?, null as TextViewBindingAdapter.AfterTextChanged?, mboundView7androidTextAttrChanged)
        }
        if (dirtyFlags and 12 != 0L) {
            // With no view model, viewModelIsMember stays false, so viewModelIsMemberNot is true.
            VisibilityBindingAdapter.applyVisibility(this@FragmentHomePageBindingImpl.mboundView6, viewModelIsMemberNot)
        }
        if (dirtyFlags and 13 != 0L) {
            TextViewBindingAdapter.setText(this@FragmentHomePageBindingImpl.mboundView7, str)
        }
        // This runs whenever the page bit is set, so clearing the page also passes a null listener
        // to the ImageView.
        if (dirtyFlags and 10 != 0L) {
            setOnClick(this@FragmentHomePageBindingImpl.mboundView8, pageOnClickInputSendAndroidViewViewOnClickListener)
        }
    }

    /**
     * Assigns rather than ORs: any pending bits are replaced by 8, which every mask in
     * executeBindings includes, so nothing is skipped.
     */
    @Override
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 8
        }
        requestRebind()
    }

    @Override
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.mDirtyFlags == 0L) {
                return false
            }
            return true
        }
    }

    /**
     * Returns false for any variable id other than page or viewModel, so callers can tell the
     * variable was not consumed.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (BR.page == variableId) {
            setPage(variable as HomePageFragment?)
        } else if (BR.viewModel != variableId) {
            return false
        } else {
            setViewModel(variable as HomePageViewModel?)
        }
        return true
    }

    /**
     * Source ids 1 to 6 each call navigateByType with the same number. A click while no page is
     * bound, or with any other id, does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        if (sourceId == 1) {
            val page: HomePageFragment? = this.mPage
            if (page != null) {
                page.navigateByType(1)
            }
        } else if (sourceId == 2) {
            val page2: HomePageFragment? = this.mPage
            if (page2 != null) {
                page2.navigateByType(2)
            }
        } else if (sourceId == 3) {
            val page3: HomePageFragment? = this.mPage
            if (page3 != null) {
                page3.navigateByType(3)
            }
        } else if (sourceId == 4) {
            val page4: HomePageFragment? = this.mPage
            if (page4 != null) {
                page4.navigateByType(4)
            }
        } else if (sourceId == 5) {
            val page5: HomePageFragment? = this.mPage
            if (page5 != null) {
                page5.navigateByType(5)
            }
        } else if (sourceId == 6) {
            val page6: HomePageFragment? = this.mPage
            if (page6 != null) {
                page6.navigateByType(6)
            }
        }
    }

    // Nested classes
    class OnClickListenerImpl : View.OnClickListener {

        // Fields
        private var value: HomePageFragment? = null

        // Methods
        fun setValue(homePageFragment: HomePageFragment?): OnClickListenerImpl? {
            this.value = homePageFragment
            return if (homePageFragment == null) null else this
        }

        /**
         * The message text is read from the fragment's view model when the click happens, not from
         * the bound value. This relies on value having been set by setValue before the listener is
         * attached.
         */
        override fun onClick(view: View?) {
            this.value!!.sendMessage(this.value!!.viewModel.pendingInput.value)
        }
    }

    /**
     * sIncludes stays null because the layout has no included layouts. sViewsWithIds lists the
     * untagged views that mapBindings must find by id, with their slot numbers.
     */
    companion object {
        private var sIncludes: ViewDataBinding.IncludedLayouts? = null
        private var sViewsWithIds: SparseIntArray? = null

        // Initializer
        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            sparseIntArray.put(R.id.rl_3, 9)
            sViewsWithIds!!.put(R.id.recyclerView, 10)
        }
    }
}
