package com.cydeno.flashwriting.util

import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.welsalia.common.m
import com.welsalia.common.util.a_2
import com.bytedance.sdk.commonsdk.biz.proguard.toast.d
import com.cydeno.flashwriting.module.mine.vip.VipFragment
import kotlinx.coroutines.CoroutineScope

/**
 * When a_2.d() is false, loginCall runs at once with no further checks; otherwise it runs only
 * after both the m.R and m.S branches are passed.
 */
fun FragmentActivity.requireLogin(loginCall: () -> Unit, loginError: () -> Unit) {
    if (a_2.d()) {
        if (!m.R(this)) {
            val mIsGoVip = true
            val failCallback = { loginError() }
            // mIsGoVip is always true, so a successful result goes on through requireVip rather
            // than calling loginCall directly.
            val successCallback = { if (mIsGoVip) this.requireVip(loginCall, loginError) else loginCall() }
            if (!m.R(this)) {
                d.a(this, "\u8bf7\u5148\u767b\u9646")
                // A headless fragment registers for the login result and starts the login page
                val supportFragmentManager = this.supportFragmentManager
                val fragment = Fragment()
                supportFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                // Registration happens right after an asynchronous commit, so it still comes
                // before the fragment reaches CREATED, the latest point a fragment may register
                // for a result.
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    com.bytedance.sdk.commonsdk.biz.proguard.t3.a_2(fragment, supportFragmentManager, successCallback, failCallback)
                )
                // The block waits until the fragment is CREATED, so the launcher is used only once
                // the commit has attached it.
                fragment.lifecycleScope.launchWhenCreated(
                    com.welsalia.common.module.wechatlogin.a_2(launcher, this, null, null) as suspend CoroutineScope.() -> Unit
                )
            } else {
                successCallback()
            }
        } else if (m.S(this)) {
            loginCall()
        } else {
            // Reached when m.R and a_2.d() are true but m.S is false.
            requireVip(loginCall, loginError)
        }
    } else {
        loginCall()
    }
}

fun FragmentActivity.requireVip(vipCall: () -> Unit, vipError: () -> Unit) {
    if (a_2.d()) {
        if (!m.S(this)) {
            val failCallback = { vipError() }
            val successCallback = { vipCall() }
            if (!m.S(this)) {
                d.a(this, "\u8be5\u529f\u80fd\u9700\u8981\u4f1a\u5458")
                // A headless fragment registers for the VIP result and opens the VIP page
                val supportFragmentManager = this.supportFragmentManager
                val fragment = Fragment()
                supportFragmentManager.beginTransaction().add(fragment, "vipActivityResultFragment").commit()
                val launcher = fragment.registerForActivityResult(
                    ActivityResultContracts.StartActivityForResult(),
                    com.bytedance.sdk.commonsdk.biz.proguard.n3.c(fragment, supportFragmentManager, successCallback, failCallback)
                )
                // As in requireLogin, launching waits until the fragment is CREATED, after the
                // result launcher was registered.
                fragment.lifecycleScope.launchWhenCreated(
                    com.welsalia.common.module.mine.vip.a_2(launcher, this, VipFragment::class.java, null, null) as suspend CoroutineScope.() -> Unit
                )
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
