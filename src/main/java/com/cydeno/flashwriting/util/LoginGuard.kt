package com.cydeno.flashwriting.util

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.util.FragmentRemover
import com.cydeno.flashwriting.module.mine.vip.VipFragment
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.common.util.AhzyAppUtil

/**
 * When paid mode is off, loginCall runs at once with no further checks; otherwise it runs only
 * after both the login and VIP checks are passed.
 */
fun FragmentActivity.requireLogin(loginCall: () -> Unit, loginError: () -> Unit) {
    if (!AhzyAppUtil.isFreeMode()) {
        if (!AhzyVipHelper.isLogin(this)) {
            val mIsGoVip = true
            val failCallback = { loginError() }
            // mIsGoVip is always true, so a successful result goes on through requireVip rather
            // than calling loginCall directly.
            val successCallback = { if (mIsGoVip) this.requireVip(loginCall, loginError) else loginCall() }
            if (!AhzyVipHelper.isLogin(this)) {
                ToastUtils.show(this, "\u8bf7\u5148\u767b\u9646")
                // A headless fragment registers for the login result and starts the login page
                val supportFragmentManager = this.supportFragmentManager
                val fragment = Fragment()
                supportFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                // Registration happens right after an asynchronous commit, so it still comes
                // before the fragment reaches CREATED, the latest point a fragment may register
                // for a result.
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    FragmentRemover(fragment, supportFragmentManager) {
                        if (AhzyVipHelper.isLogin(this)) successCallback() else failCallback()
                    }
                )
                // The block waits until the fragment is CREATED, so the launcher is used only once
                // the commit has attached it.
                fragment.lifecycleScope.launchWhenCreated {
                    launcher.launch(WeChatLoginActivity.intent(this@requireLogin))
                }
            } else {
                successCallback()
            }
        } else if (AhzyVipHelper.isVip(this)) {
            loginCall()
        } else {
            // Reached in paid mode when the user is logged in but not a VIP.
            requireVip(loginCall, loginError)
        }
    } else {
        loginCall()
    }
}

fun FragmentActivity.requireVip(vipCall: () -> Unit, vipError: () -> Unit) {
    if (!AhzyAppUtil.isFreeMode()) {
        if (!AhzyVipHelper.isVip(this)) {
            val failCallback = { vipError() }
            val successCallback = { vipCall() }
            if (!AhzyVipHelper.isVip(this)) {
                ToastUtils.show(this, "\u8be5\u529f\u80fd\u9700\u8981\u4f1a\u5458")
                // A headless fragment registers for the VIP result and opens the VIP page
                val supportFragmentManager = this.supportFragmentManager
                val fragment = Fragment()
                supportFragmentManager.beginTransaction().add(fragment, "vipActivityResultFragment").commit()
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    FragmentRemover(fragment, supportFragmentManager) {
                        if (AhzyVipHelper.isVip(this)) successCallback() else failCallback()
                    }
                )
                // As in requireLogin, launching waits until the fragment is CREATED, after the
                // result launcher was registered.
                fragment.lifecycleScope.launchWhenCreated {
                    launcher.launch(ActivityLauncher(this@requireVip).fragmentIntent(VipFragment::class.java, null))
                }
            } else {
                successCallback()
            }
        } else {
            vipCall()
        }
    } else {
        vipCall()
    }
}

/**
 * The same check for callers that pass the activity: [onSuccess] runs once the user is logged in
 * and a VIP, [onVipRequired] when that fails.
 */
@JvmName("requireLoginFor")
fun requireLogin(context: FragmentActivity, onSuccess: () -> Unit, onVipRequired: () -> Unit) =
    context.requireLogin(onSuccess, onVipRequired)
