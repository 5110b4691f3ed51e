/*
 * Loads the goods on sale, wraps each one with a selection flag, and publishes the list both as
 * `goodList` and through the `goods` LiveData. `loadGoods` picks the first good. `select` then
 * moves the flag to whichever good the user taps. `pay` reads `selectedGood` and
 * `payChannelLiveData` together and hands them to AhzyVipHelper, or opens the login page if no
 * user is signed in. Until a load has succeeded nothing is selected, so `pay` only shows a toast.
 */
package com.welsalia.common.module.mine.vip

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.launch
import org.koin.java.KoinJavaComponent

/**
 * The VIP page's state: the goods on sale ([goodList], shown by [goods]), the chosen one ([selectedGood]) and the
 * pay channel.
 */
open class AhzyVipViewModel(app: Application) : BaseViewModel(app) {

    /**
     * The chosen good.
     */
    val selectedGood = MutableLiveData<GoodInfoWrap>()

    /**
     * The goods on sale, once loaded.
     */
    var goodList: List<GoodInfoWrap>? = null

    /**
     * Holds the same wrapper objects as `goodList`, so a flag set through one list shows in the
     * other.
     */
    val goods = MutableLiveData<List<GoodInfoWrap>>()

    /**
     * Starts at HUIFU_WEPAY, and `pay` falls back to the same channel if the value is ever null.
     */
    val payChannelLiveData = MutableLiveData(PayChannel.HUIFU_WEPAY)

    /**
     * Reads the goods from the server; the first is chosen. A failure is shown as a toast.
     */
    fun loadGoods() {
        // viewModelScope runs on the main thread and is cancelled when the view model is cleared,
        // which is why the plain `.value` setters below are allowed.
        viewModelScope.launch {
            // runCatching turns a failed Koin lookup or a failed request into `onFailure`, so no
            // exception leaves the coroutine.
            runCatching { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getGoodsList() }
                .onSuccess { list ->
                    val wraps = list.mapIndexed { index, good -> GoodInfoWrap(good, index == 0) }
                    goodList = wraps
                    goods.value = wraps
                    // An empty list leaves any earlier selection in place.
                    wraps.firstOrNull()?.let { selectedGood.value = it }
                }
                .onFailure { ToastUtils.show(getApplication<Application>(), "获取商品失败：${it.message}") }
        }
    }

    /**
     * Compares by identity, so `wrap` must be one of the objects in `goodList`; an equal copy
     * would clear every flag yet still become `selectedGood`. If `goodList` is null, only
     * `selectedGood` changes.
     */
    fun select(wrap: GoodInfoWrap) {
        goodList?.forEach { it.selected.set(it === wrap) }
        selectedGood.value = wrap
    }

    /**
     * Pays for the chosen good through the chosen channel; without a login, the login page opens
     * instead.
     */
    fun pay(callback: VipPayCallback) {
        // Throws if the callback's fragment is not attached to an activity.
        val activity = callback.fragment.requireActivity()
        // With no good chosen, this shows a toast and returns without checking the login or
        // paying.
        val goodInfo = selectedGood.value?.goodInfo ?: return ToastUtils.show(activity, "请选择商品")
        if (!AhzyVipHelper.isLogin(activity)) {
            WeChatLoginActivity.start(activity)
            return
        }
        AhzyVipHelper.pay(activity, payChannelLiveData.value ?: PayChannel.HUIFU_WEPAY, goodInfo, null, callback)
    }
}
