/*
 * Checks the mine tab hosted in the container activity: what it shows signed out and signed in,
 * which screen each entry opens, and how values written to shared preferences change its
 * behaviour. Tests host the page with host, write session or config values with signIn and
 * setting, and read each launch with startedBy. startedBy takes the next intent off Robolectric's
 * started-activity queue, so successive calls see the launches in order. Changes made after the
 * page is shown appear only after pause, resume and an idle main looper.
 */
package com.cydeno.flashwriting.mine

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import com.cydeno.flashwriting.module.mine.MineFragment
import com.cydeno.flashwriting.module.mine.vip.VipFragment
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceFragment
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    @Test
    fun showsLoginThenTheSignedInVipUser() {
        val mine = host(MineFragment::class.java)
        assertTrue(mine.view().withText("点击登录").shown())
        assertTrue(mine.view().withText("立即开通").shown())

        signIn(User("u1", "小明", null, mStatus = true, expireTime = "2099-12-31 23:59:59"))
        mine.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(mine.view().withText("点击登录").shown())
        assertTrue(mine.view().withText("小明").shown())
        // Only the date part of the expiry is expected; the time of day is dropped.
        assertTrue(mine.view().withText("会员有效期至：2099-12-31").shown())
        assertFalse(mine.view().withText("立即开通").shown())

        // An expiry shorter than a date is shown whole.
        signIn(User("u1", "小明", null, mStatus = true, expireTime = "2099"))
        mine.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mine.view().withText("会员有效期至：2099").shown())
    }

    @Test
    fun entriesOpenTheirScreens() {
        // This is set before the page is hosted, and the service entry below is expected to carry
        // it as its url extra.
        setting("vip_service", "https://kf.example.cn/chat")
        val mine = host(MineFragment::class.java)
        val activity = mine.get()

        mine.view().withText("点击登录").performClick()
        assertEquals(WeChatLoginActivity::class.java.name, startedBy(activity).component?.className)

        // Several rows take clicks on the label's parent, not on the label itself.
        mine.view().withText("意见反馈").let { (it.parent as android.view.View).performClick() }
        assertEquals(FeedbackFragment::class.java.name, startedBy(activity).fragmentName())

        (mine.view().withText("个性化推荐").parent as android.view.View).performClick()
        val privacy = startedBy(activity)
        assertEquals(PrivacyListFragment::class.java.name, privacy.fragmentName())
        // The privacy list is opened with the personalized-recommendation flag set to true.
        assertTrue(privacy.getBooleanExtra("personalized_recommendation", false))

        mine.view().withText("立即开通").performClick()
        assertEquals(VipFragment::class.java.name, startedBy(activity).fragmentName())

        (mine.view().withText("会员客服").parent as android.view.View).performClick()
        val service = startedBy(activity)
        assertEquals(AhzyVipServiceFragment::class.java.name, service.fragmentName())
        assertEquals("https://kf.example.cn/chat", service.getStringExtra("url"))
    }

    @Test
    fun accountSettingsOnlyWhenSignedIn() {
        val mine = host(MineFragment::class.java)
        (mine.view().withText("账号设置").parent as android.view.View).performClick()
        // While signed out, the row only toasts and starts nothing, so the started-activity queue
        // stays empty.
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(mine.get()).nextStartedActivity)

        signIn(User("u1", "小明"))
        Thread.sleep(600) // the row's click is debounced for 500 ms
        (mine.view().withText("账号设置").parent as android.view.View).performClick()
        assertEquals(AccountSettingFragment::class.java.name, startedBy(mine.get()).fragmentName())
    }

    @Test
    fun contactCopiesTheEmailOrOnTheTestChannelOpensTheHttpLog() {
        setting("email", "kf@example.cn")
        val mine = host(MineFragment::class.java)
        (mine.view().withText("联系我们").parent as android.view.View).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The configured email goes to the clipboard as the first item of the primary clip.
        assertEquals("kf@example.cn", clipboard.primaryClip!!.getItemAt(0).text)
        assertEquals("已复制邮箱地址", ShadowToast.getTextOfLatestToast())

        // On the test channel the same row opens the HTTP log instead.
        setting("channel", "test")
        Thread.sleep(600)
        (mine.view().withText("联系我们").parent as android.view.View).performClick()
        assertEquals(HttpLogActivity::class.java.name, startedBy(mine.get()).component?.className)
    }

    @Test
    fun checkUpdateOpensTheDownloadOnlyWhenANewerVersionIsKnown() {
        val mine = host(MineFragment::class.java)
        // With no newer version configured, the badge is hidden and the check only toasts.
        assertFalse(mine.view().withText("有新版本").shown())
        (mine.view().withText("检查更新").parent as android.view.View).performClick()
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast())

        // A large version_code plus an update_url mark a newer version. Pause and resume then make
        // the page show the badge.
        setting("version_code", "999")
        setting("update_url", "https://dl.example.cn/app.apk")
        mine.pause().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(mine.view().withText("有新版本").shown())
        Thread.sleep(600)
        (mine.view().withText("检查更新").parent as android.view.View).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val download = startedBy(mine.get())
        // The download opens as a VIEW intent on the configured address, not inside the app.
        assertEquals(Intent.ACTION_VIEW, download.action)
        assertEquals("https://dl.example.cn/app.apk", download.dataString)
    }
}
