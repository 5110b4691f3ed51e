/*
 * Tests of how sign-in gates features. requireLogin is checked both logged out, where it opens
 * WeChatLoginActivity, and signed in without VIP, where it opens VipFragment. The home VIP offer
 * must also send a logged-out user to the login page without making an order. The last test feeds
 * a WeChat answer intent to WXEntryActivity and expects exactly one sign-in on the server. The
 * server is stopped after every test.
 */
package com.cydeno.flashwriting.account

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.wechat.WxEntryHandler
import com.cydeno.flashwriting.module.home_tab.HomeTabActivity
import com.cydeno.flashwriting.module.mine.vip.VipFragment
import com.cydeno.flashwriting.util.requireLogin
import com.cydeno.flashwriting.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.channel.a.b
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.R
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import com.welsalia.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    @After
    fun tearDown() = LocalServer.stop()

    @Test
    fun lockedFeatureOpensTheLoginPageWhenLoggedOut() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var ran = false
        // The first action must not run while logged out.
        activity.requireLogin({ ran = true }, {})
        // peek does not remove the intent, so nextStartedActivity on the next line still returns
        // it.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast())
        assertFalse(ran)
    }

    @Test
    fun homeVipOfferPayOpensTheLoginPageWhenLoggedOut() {
        useLocalServer()
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        var pay: View? = null
        idleUntil {
            pay = home.supportFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstNotNullOfOrNull { it.dialog?.findViewById<View>(R.id.btnPay) }
            pay != null
        }
        // The intent is read right after the click without idling, so the login page must be
        // started while the click is handled.
        pay!!.performClick()
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(home).nextStartedActivity.component?.className)
        // No order exists, so the login check comes before any order is made.
        assertTrue(LocalServer.orders().isEmpty())
    }

    @Test
    fun lockedFeatureOpensTheVipPageForALoggedInUserWhoIsNoVip() {
        useLocalServer()
        // Signed in but no order paid, so the user is not VIP.
        signInOnServer("code-9")
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.requireLogin({}, {})
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(VipFragment::class.java.name, next.getStringExtra(FragmentContainActivity.FRAGMENT_CLASS))
        assertEquals("该功能需要会员", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun weChatAnswerToWXEntryActivitySignsTheUserInOnce() {
        useLocalServer()
        val login = Robolectric.buildActivity(WeChatLoginActivity::class.java).setup()
        // The login click comes before the answer is built, and the answer carries
        // WxEntryHandler.authState as it stands after that click.
        login.get().findViewById<Button>(R.id.btnWechatLogin).performClick()

        Robolectric.buildActivity(WXEntryActivity::class.java, weChatAnswer("code-42", WxEntryHandler.authState)).setup()
        val app = RuntimeEnvironment.getApplication()
        // Waits until the user is signed in and the login page is finishing.
        idleUntil { AhzyVipHelper.isLogin(app) && login.get().isFinishing }

        assertTrue(AhzyVipHelper.isLogin(app))
        assertFalse(AhzyVipHelper.isVip(app))
        // Exactly one sign-in on the server, so the answer is handled once.
        assertEquals(1, LocalServer.signInCount())
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(login.get()).resultCode)
    }

    /**
     * The intent WeChat sends back after a sign-in, signed as its SDK expects.
     */
    private fun weChatAnswer(code: String, state: String?): Intent {
        // An errCode of 0 is the WeChat SDK's success code.
        val resp = SendAuth.Resp().apply { errCode = 0; this.code = code; this.state = state }
        val extras = Bundle().also { resp.toBundle(it) }
        val content = "weixin://sendresp?appid=" + WeChatLoginActivity.APP_ID
        val sdkVersion = 0x28000000
        // The response goes in as extras, then the message fields; the checksum extra takes
        // exactly the content, version and package put here, so they must change together.
        return Intent().putExtras(extras)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdkVersion)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", b.a(content, sdkVersion, "com.tencent.mm"))
    }
}
