/*
 * Binds the "mine" profile screen's views to a MineFragment page, a MineViewModel and a shared
 * global user LiveData, and routes row clicks back to the page. Setters and LiveData callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits and, for each mask that matches, rereads the sources and updates only the affected views.
 * Each LiveData is registered under a local field id from 0 to 4, so its changes return through
 * onFieldChange and set that id's bit. Click handling uses small listener classes that hold the
 * current page, plus one callback for the upgrade button.
 */
package com.cydeno.flashwriting.databinding

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.checkUpdate
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.AhzyAppUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.commonsdk.biz.proguard.binding.setOnClick
import com.bytedance.sdk.commonsdk.biz.proguard.callback.ClickCallback
import com.bytedance.sdk.commonsdk.biz.proguard.config2.BuildInfo
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageBindingAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.visibility.VisibilityBindingAdapter
import com.cydeno.flashwriting.BR
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.module.mine.MineFragment
import com.cydeno.flashwriting.module.mine.MineViewModel
import com.cydeno.flashwriting.module.mine.vip.VipFragment
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import kotlinx.coroutines.launch
import java.util.regex.Pattern

/**
 * Implements ClickCallback.Listener so the upgrade button's clicks come back through
 * _internalCallbackOnClick instead of through a per-page listener object.
 */
class FragmentMineBindingImpl : FragmentMineBinding,
    ClickCallback.Listener {

    // bits 0x1-0x10: observed live data, 0x20: page, 0x40: view model, 0x80: full rebind
    private var mDirtyFlags: Long = -1L
    /**
     * Each mboundViewN field holds the view that mapBindings placed in slot N of the bindings
     * array, and the cast in the private constructor fixes its type.
     */
    private val mboundView0: LinearLayout
    private val mboundView1: ImageView
    private val mboundView10: LinearLayout
    private val mboundView11: TextView
    private val mboundView12: LinearLayout
    private val mboundView13: LinearLayout
    private val mboundView14: LinearLayout
    private val mboundView15: LinearLayout
    private val mboundView16: LinearLayout
    private val mboundView17: View
    private val mboundView18: LinearLayout
    private val mboundView19: TextView
    private val mboundView2: LinearLayout
    private val mboundView20: LinearLayout
    private val mboundView3: TextView
    private val mboundView4: LinearLayout
    private val mboundView5: TextView
    private val mboundView6: ImageView
    private val mboundView7: FrameLayout
    private val mboundView8: LinearLayout
    private val mboundView9: QMUIRoundButton
    /**
     * Built once in the constructor with source id 1; it does not depend on the page, so it is
     * attached only on a full rebind.
     */
    private val mCallback11: View.OnClickListener?

    private var privacyListListener: OnClickListenerImpl1? = null
    /**
     * These listener caches are created the first time a non-null page is bound and then reused; a
     * later page only replaces the fragment each one holds.
     */
    private var updateListener: OnClickListenerImpl6? = null
    private var accountSettingListener: OnClickListenerImpl4? = null
    private var feedbackListener: OnClickListenerImpl5? = null
    private var loginListener: OnClickListenerImpl2? = null
    private var vipServiceListener: OnClickListenerImpl? = null
    private var contactListener: OnClickListenerImpl3? = null

    /**
     * Collects 22 view slots from the inflated tree: slots 0 to 20 are the bound views, and slot
     * 21 is the view whose id space_agree is registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Passes 5 to the base class as the number of local observable fields, which matches the ids 0
     * to 4 handled in onFieldChange, and passes slot 21 as its TextView.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 5, bindings[21] as TextView) {
        this.mboundView0 = bindings[0] as LinearLayout
        // Each tag is cleared right after its view is taken from the array, so no view keeps the
        // tag that was used to find it.
        mboundView0.tag = null
        this.mboundView1 = bindings[1] as ImageView
        mboundView1.tag = null
        this.mboundView10 = bindings[10] as LinearLayout
        mboundView10.tag = null
        this.mboundView11 = bindings[11] as TextView
        mboundView11.tag = null
        this.mboundView12 = bindings[12] as LinearLayout
        mboundView12.tag = null
        this.mboundView13 = bindings[13] as LinearLayout
        mboundView13.tag = null
        this.mboundView14 = bindings[14] as LinearLayout
        mboundView14.tag = null
        this.mboundView15 = bindings[15] as LinearLayout
        mboundView15.tag = null
        this.mboundView16 = bindings[16] as LinearLayout
        mboundView16.tag = null
        this.mboundView17 = bindings[17] as View
        mboundView17.tag = null
        this.mboundView18 = bindings[18] as LinearLayout
        mboundView18.tag = null
        this.mboundView19 = bindings[19] as TextView
        mboundView19.tag = null
        this.mboundView2 = bindings[2] as LinearLayout
        mboundView2.tag = null
        this.mboundView20 = bindings[20] as LinearLayout
        mboundView20.tag = null
        this.mboundView3 = bindings[3] as TextView
        mboundView3.tag = null
        this.mboundView4 = bindings[4] as LinearLayout
        mboundView4.tag = null
        this.mboundView5 = bindings[5] as TextView
        mboundView5.tag = null
        this.mboundView6 = bindings[6] as ImageView
        mboundView6.tag = null
        this.mboundView7 = bindings[7] as FrameLayout
        mboundView7.tag = null
        this.mboundView8 = bindings[8] as LinearLayout
        mboundView8.tag = null
        this.mboundView9 = bindings[9] as QMUIRoundButton
        mboundView9.tag = null
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root)
        // listeners
        mCallback11 = ClickCallback(this, 1)
        // Schedules a first pass with the full-rebind bit, so every view is filled once even if no
        // variable is ever set.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This assigns instead of ORing, and 0x80 alone is enough because every mask tested in
            // executeBindings includes 0x80.
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // The check is done under the same lock the setters use, so a bit set on another
            // thread is not missed.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Takes the ids that setPage and setViewModel notify; any other id is reported as not
     * handled.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (BR.page == variableId) {
            setPage(variable as MineFragment?)
        }
        else if (BR.viewModel == variableId) {
            setViewModel(variable as MineViewModel?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }

    override fun setPage(Page: MineFragment?) {
        this.mPage = Page
        synchronized(this) {
            // Bit 0x20 reaches only the click-listener step (mask 0xa0), so a new page rewires the
            // rows without rereading any LiveData.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }
    override fun setViewModel(ViewModel: MineViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            // Bit 0x40 matches masks 0xc1, 0xc2, 0xc8 and 0xd0, so every view-model LiveData is
            // reread and re-registered; the avatar and nickname stay untouched because mask 0x84
            // leaves out 0x40.
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Maps each local field id to the LiveData registered under it in executeBindings; a true
        // result marks the binding dirty so another pass is scheduled.
        when (localFieldId) {
            0 -> {
                return onChangeViewModelOIsNeedUpdate(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            1 -> {
                return onChangeViewModelIsShowService(`object` as MutableLiveData<Boolean>?, fieldId)
            }
            2 -> {
                return onChangeAhzyGlobalLiveDataINSTANCEOAhzyUserLiveData(`object` as AhzyGlobalLiveData.AhzyUserLiveData?, fieldId)
            }
            3 -> {
                return onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
            }
            4 -> {
                return onChangeViewModelIsLogin(`object` as MutableLiveData<Boolean>?, fieldId)
            }
        }
        return false
    }
    private fun onChangeViewModelOIsNeedUpdate(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only a change reported for the whole object (BR._all) sets the bit; any other field id
        // returns false and causes no rebind. The four handlers below follow the same rule with
        // their own bits.
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelIsShowService(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    /**
     * The global user LiveData is the only source that is not read from the view model; its bit
     * 0x4 drives the avatar and nickname.
     */
    private fun onChangeAhzyGlobalLiveDataINSTANCEOAhzyUserLiveData(data: AhzyGlobalLiveData.AhzyUserLiveData?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelOUser(data: MutableLiveData<User>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelIsLogin(data: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        when (fieldId) {
            BR._all -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being updated sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val page = this.mPage
        val viewModel = this.mViewModel
        var nickName: String? = null
        var avatarUrl: String? = null
        // Runs on a full rebind or when the global user changes. With no user, the nickname and
        // avatar URL stay null and are still passed on to the views below.
        if ((dirtyFlags and 0x84L) != 0L) {
            val oAhzyUserLiveData = AhzyGlobalLiveData.oAhzyUserLiveData
            // Registering under id 2 makes later changes to this LiveData arrive in onFieldChange
            // as localFieldId 2.
            updateLiveDataRegistration(2, oAhzyUserLiveData)
            val globalUser = oAhzyUserLiveData?.value
            if (globalUser != null) {
                nickName = globalUser.nickName
                avatarUrl = globalUser.avatarUrl
            }
        }

        var vipServiceListener1: OnClickListenerImpl? = null
        var privacyListListener1: OnClickListenerImpl1? = null
        var loginListener1: OnClickListenerImpl2? = null
        var contactListener1: OnClickListenerImpl3? = null
        var accountSettingListener1: OnClickListenerImpl4? = null
        var feedbackListener1: OnClickListenerImpl5? = null
        var updateListener1: OnClickListenerImpl6? = null
        // When the page is null this block is skipped, so all seven listener locals stay null and
        // the later setOnClick calls pass null.
        if ((dirtyFlags and 0xa0L) != 0L && page != null) {
            val pageVipServiceListener = vipServiceListener ?: OnClickListenerImpl().also { vipServiceListener = it }
            vipServiceListener1 = pageVipServiceListener.setValue(page)
            val pagePrivacyListListener = privacyListListener ?: OnClickListenerImpl1().also { privacyListListener = it }
            privacyListListener1 = pagePrivacyListListener.setValue(page)
            val pageLoginListener = loginListener ?: OnClickListenerImpl2().also { loginListener = it }
            loginListener1 = pageLoginListener.setValue(page)
            val pageContactListener = contactListener ?: OnClickListenerImpl3().also { contactListener = it }
            contactListener1 = pageContactListener.setValue(page)
            val pageAccountSettingListener = accountSettingListener ?: OnClickListenerImpl4().also { accountSettingListener = it }
            accountSettingListener1 = pageAccountSettingListener.setValue(page)
            val pageFeedbackListener = feedbackListener ?: OnClickListenerImpl5().also { feedbackListener = it }
            feedbackListener1 = pageFeedbackListener.setValue(page)
            val pageUpdateListener = updateListener ?: OnClickListenerImpl6().also { updateListener = it }
            updateListener1 = pageUpdateListener.setValue(page)
        }

        var isNeedUpdate = false
        var isShowService = false
        var vipStatusText: String? = null
        var isVip = false
        var isNotVip = false
        var vipDrawable: Drawable? = null
        var isLogin = false
        var isNotLogin = false
        // 0xdb is the OR of every view-model bit (0x1, 0x2, 0x8, 0x10, 0x40) and the full-rebind
        // bit, so this block is skipped when only the page or the global user changed.
        if ((dirtyFlags and 0xdbL) != 0L) {
            if ((dirtyFlags and 0xc1L) != 0L) {
                val oIsNeedUpdate = viewModel?.oIsNeedUpdate
                updateLiveDataRegistration(0, oIsNeedUpdate)
                // safeUnbox turns a LiveData with no value, or a missing view model, into false.
                isNeedUpdate = ViewDataBinding.safeUnbox(oIsNeedUpdate?.value)
            }
            if ((dirtyFlags and 0xc2L) != 0L) {
                val isShowServiceData = viewModel?.isShowService
                updateLiveDataRegistration(1, isShowServiceData)
                isShowService = ViewDataBinding.safeUnbox(isShowServiceData?.value)
            }
            // For example, when only the view-model user changes, the flags are 0x8, and 0x8 and
            // 0xc8 is nonzero, so just this branch and its view step below run.
            if ((dirtyFlags and 0xc8L) != 0L) {
                val oUser = viewModel?.oUser
                updateLiveDataRegistration(3, oUser)
                val user = oUser?.value
                var expireTime: String? = null
                if (user != null) {
                    expireTime = user.expireTime
                    // With no user, isVip stays false, so the view falls back to the non-VIP row
                    // and the off badge.
                    isVip = user.mStatus
                }
                if ((dirtyFlags and 0xc8L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isVip) 0x200L else 0x100L
                }
                // only the date part of the expiry time is shown; a shorter value is shown whole
                val expireDate = expireTime?.take(10)
                isNotVip = !isVip
                // The badge drawable is resolved against the badge view's own context, and Glide
                // loads it below.
                vipDrawable = if (isVip) {
                    AppCompatResources.getDrawable(mboundView6.context, R.drawable.mine_vip_on)
                } else {
                    AppCompatResources.getDrawable(mboundView6.context, R.drawable.mine_vip_off)
                }
                vipStatusText = "\u4f1a\u5458\u6709\u6548\u671f\u81f3\uff1a" + expireDate
            }
            if ((dirtyFlags and 0xd0L) != 0L) {
                val isLoginData = viewModel?.loggedIn
                updateLiveDataRegistration(4, isLoginData)
                isLogin = ViewDataBinding.safeUnbox(isLoginData?.value)
                isNotLogin = ViewDataBinding.safeUnbox(!isLogin)
            }
        }

        // This step pairs with the read at the top: both use mask 0x84, so the views are set only
        // when the values were actually read.
        if ((dirtyFlags and 0x84L) != 0L) {
            // The default avatar drawable is passed along with the URL, so a missing avatarUrl
            // still gets an image.
            ImageBindingAdapter.loadImage(this.mboundView1, avatarUrl, AppCompatResources.getDrawable(mboundView1.context, R.drawable.mine_avatar_default), null)
            TextViewBindingAdapter.setText(this.mboundView5, nickName)
        }
        if ((dirtyFlags and 0xc8L) != 0L) {
            // The expiry row and the not-VIP row are driven by opposite flags, so exactly one of
            // the two is visible after this step.
            VisibilityBindingAdapter.applyVisibility(this.mboundView10, isVip)
            TextViewBindingAdapter.setText(this.mboundView11, vipStatusText)
            // The badge is a local drawable but goes through Glide with the ALL disk cache
            // strategy, the same path used for remote images.
            Glide.with(this.mboundView6)
                .load(vipDrawable)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .into(this.mboundView6)
            VisibilityBindingAdapter.applyVisibility(this.mboundView8, isNotVip)
        }
        // Every row listener is set together under mask 0xa0, so a page change or a full rebind
        // rewires all of them in one step.
        if ((dirtyFlags and 0xa0L) != 0L) {
            setOnClick(this.mboundView12, contactListener1)
            setOnClick(this.mboundView13, feedbackListener1)
            setOnClick(this.mboundView14, privacyListListener1)
            // Views 14 and 15 share the same privacy-list listener, so both open the same screen.
            setOnClick(this.mboundView15, privacyListListener1)
            setOnClick(this.mboundView16, vipServiceListener1)
            setOnClick(this.mboundView18, updateListener1)
            val mboundView20AccountSettingClickListener = accountSettingListener1
            setOnClick(this.mboundView20, mboundView20AccountSettingClickListener)
            val mboundView3LoginClickListener = loginListener1
            setOnClick(this.mboundView3, mboundView3LoginClickListener)
        }
        if ((dirtyFlags and 0xc2L) != 0L) {
            // The service row and view 17 next to it are shown or hidden together from one flag.
            VisibilityBindingAdapter.applyVisibility(this.mboundView16, isShowService)
            VisibilityBindingAdapter.applyVisibility(this.mboundView17, isShowService)
        }
        if ((dirtyFlags and 0xc1L) != 0L) {
            VisibilityBindingAdapter.applyVisibility(this.mboundView19, isNeedUpdate)
        }
        if ((dirtyFlags and 0xd0L) != 0L) {
            // The logged-out row and the logged-in row use opposite flags, so only one of them
            // shows.
            VisibilityBindingAdapter.applyVisibility(this.mboundView2, isNotLogin)
            VisibilityBindingAdapter.applyVisibility(this.mboundView4, isLogin)
        }
        if ((dirtyFlags and 0x80L) != 0L) {
            // shouldShowVip is checked only on a full rebind, so a later change in its answer does
            // not show up until invalidateAll runs again.
            VisibilityBindingAdapter.applyVisibility(this.mboundView6, AhzyAppUtil.shouldShowVip())
            VisibilityBindingAdapter.applyVisibility(this.mboundView7, AhzyAppUtil.shouldShowVip())
            setOnClick(this.mboundView9, mCallback11)
        }
    }

    // callback impls
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The source id is ignored because only the upgrade button uses this callback; with no
        // page set, the click does nothing.
        val mPage = this.mPage
        if (mPage != null) {
            ActivityLauncher(mPage).startFragment(VipFragment::class.java, null)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Registers space_agree as slot 21 so mapBindings can collect that view even though it has
         * no binding expression; sIncludes is null, meaning no included layouts are mapped.
         */
        private val sViewsWithIds: SparseIntArray? = SparseIntArray()
        init {
            sViewsWithIds!!.put(R.id.space_agree, 21)
        }
    }

    /**
     * Without a signed-in user it only shows a toast; otherwise it opens account settings.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            // The non-null assertion relies on this instance being attached only while it holds a
            // page, since setValue returns null for a null page.
            val value: Fragment = this.value!!
            val context = value.requireContext()
            // The signed-in check reads the stored user through the helper, not the view model's
            // loggedIn LiveData.
            if (AhzyVipHelper.getUser(context) == null) {
                ToastUtils.show(value, "\u672a\u767b\u5f55")
            } else {
                ActivityLauncher(value).startFragment(AccountSettingFragment::class.java, null)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val value = this.value!!
            val configuredEmail = value.getViewModel().email.value
            // The address is checked only when one is configured; an empty or null address skips
            // validation and goes straight to the channel check below.
            if (!configuredEmail.isNullOrEmpty()) {
                var isValid = false
                val email = value.getViewModel().email.value
                if (!email.isNullOrEmpty()) {
                    try {
                        // The pattern is matched case-insensitively, so letters of either case are
                        // accepted in the local part, the domain labels and the final label.
                        isValid = Pattern.compile("^[A-Za-z0-9]+([._\\-]*[a-z0-9])*@([a-z0-9]([-a-z0-9]*[a-z0-9])?.){1,63}[a-z0-9]+$", Pattern.CASE_INSENSITIVE)
                            .matcher(email).matches()
                    } catch (ignored: Exception) {
                    }
                }
                // a malformed contact address is a configuration error
                if (!isValid) {
                    throw IllegalArgumentException("\u90ae\u7bb1\u5730\u5740\u914d\u7f6e\u6709\u8bef")
                }
            }
            val application = value.requireActivity().application
            (application as BuildInfo).isDebug()
            // On the "test" channel this row opens the HTTP log screen instead of copying the
            // contact address.
            if (AhzyVipHelper.getChannel(value.requireActivity().application) == "test") {
                ActivityLauncher(value).startActivity(HttpLogActivity::class.java, null)
            } else {
                val email = value.getViewModel().email.value
                if (email != null) {
                    val context = value.requireContext()
                    // The address is copied only when it is non-null, but the toast below is shown
                    // either way.
                    val systemService = context.getSystemService("clipboard")
                    (systemService as ClipboardManager).setPrimaryClip(ClipData.newPlainText("code", email))
                }
                ToastUtils.show(value, "\u5df2\u590d\u5236\u90ae\u7bb1\u5730\u5740")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val value = this.value!!
            ActivityLauncher(value).startFragment(FeedbackFragment::class.java, null)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val value: Fragment = this.value!!
            val context = value.requireContext()
            // An already signed-in user gets no response from this click.
            if (!AhzyVipHelper.isLogin(context)) {
                WeChatLoginActivity.start(value)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this.apply { this.value = value }
        }
    }

    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val value = this.value!!
            val launcher = ActivityLauncher(value)
            // The extra is set on the launcher before startFragment, so it travels with the
            // privacy-list screen it opens.
            launcher.putExtra("personalized_recommendation", true)
            launcher.startFragment(PrivacyListFragment::class.java, null)
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this.apply { this.value = value }
        }
    }

    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val value = this.value!!
            // When the page has no vipService value, openService is called with an empty string
            // instead.
            value.vipService?.let { value.openService(it) } ?: value.openService("")
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(arg0: View?) {
            val value = this.value!!
            // Only a value of exactly true starts the update check; a false or unset flag shows a
            // toast instead.
            if (value.getViewModel().oIsNeedUpdate.value == true) {
                // The update check runs in a coroutine started from the page, so the click handler
                // returns at once.
                value.launch {
                    checkUpdate(value)
                }
            } else {
                ToastUtils.show(value, "当前已是最新版本")
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            // Like the other listeners, it returns itself only when it holds a page, and
            // executeBindings passes the result straight to setOnClick.
            this.value = value
            return if (value == null) null else this.apply { this.value = value }
        }
    }
}
