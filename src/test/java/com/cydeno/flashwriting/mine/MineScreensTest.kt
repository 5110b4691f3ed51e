/*
 * Exercises the screens reached from the mine tab, each hosted on its own. These are feedback, the
 * HTTP log, complaints, the service questions, the privacy documents with their web page, and
 * account settings. Tests that need a server call useLocalServer themselves, while tearDown stops
 * the local server after every test. Navigation is checked the same way throughout: click a view,
 * take the started intent with startedBy, then host the target fragment with that intent's extras
 * to see what it shows.
 */
package com.cydeno.flashwriting.mine

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.account.idleUntil
import com.cydeno.flashwriting.account.useLocalServer
import com.cydeno.flashwriting.module.home.ComplaintFragment
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.accountsetting.AccountSettingFragment
import com.welsalia.common.module.mine.feedback.FeedbackFragment
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.mine.privacylist.PrivacyListFragment
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceFragment
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.net.AhzyApi
import com.welsalia.server.LocalServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MineScreensTest {

    @After
    fun tearDown() = LocalServer.stop()

    @Test
    fun feedbackReachesTheServer() {
        useLocalServer()
        val page = host(FeedbackFragment::class.java)
        page.view().findViewById<android.view.View>(R.id.btnSubmit).performClick()
        // Submitting with nothing typed only toasts.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast())

        page.view().findViewById<EditText>(R.id.etFeedback).setText("希望增加更多写作模板")
        page.view().findViewById<EditText>(R.id.etContact).setText("qq 12345")
        page.view().findViewById<android.view.View>(R.id.btnSubmit).performClick()
        // Waits until the page finishes. After that the feedback must be on the server with both
        // fields, and single fails if any number other than one arrived.
        idleUntil { page.get().isFinishing }

        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
        val saved = LocalServer.feedbacks().single()
        assertEquals("希望增加更多写作模板", saved.content)
        assertEquals("qq 12345", saved.contact)
    }

    @Test
    fun httpLogListsTheRequestsMadeAndClears() {
        useLocalServer()
        // One request is made before the log opens. So the log starts with exactly one section,
        // whose header is the request line in the arrow, method and URL form.
        runBlocking { KoinJavaComponent.get<AhzyApi>(AhzyApi::class.java).getGoodsList() }
        val log = Robolectric.buildActivity(HttpLogActivity::class.java).setup().get()
        assertEquals(1, log.adapter.sectionCount)
        val request = log.adapter.getSection(0)!!.header.request
        assertTrue(request, request.startsWith("--> GET " + LocalServer.baseUrl + "api/goods"))

        val rows = log.adapter.itemCount
        val list = log.findViewById<RecyclerView>(R.id.rvHttpLog)
        list.measure(0, 0); list.layout(0, 0, 1080, 1920)
        // Clicking the request text expands the section into more rows. The list is laid out first
        // so that the holder at position 0 exists.
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tvRequest).performClick()
        assertTrue(log.adapter.itemCount > rows)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.tvCopy).performClick()
        val clipboard = RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Copy puts only the request URL on the clipboard.
        assertEquals(LocalServer.baseUrl + "api/goods", clipboard.primaryClip!!.getItemAt(0).text)

        log.findViewById<android.view.View>(R.id.tvClear).performClick()
        assertEquals(0, log.adapter.sectionCount)
    }

    @Test
    fun complaintIsRefusedEmptyAndSubmitted() {
        val page = host(ComplaintFragment::class.java)
        val fragment = page.get().getFragment() as ComplaintFragment
        page.view().withText("提交").performClick()
        assertEquals("请输入投诉内容", ShadowToast.getTextOfLatestToast())

        page.view().withText("○ 功能无法使用").performClick()
        // Clicking the fourth option's label selects reasons[3], and only that reason.
        assertTrue(fragment.reasons[3].selectStatus!!.get())
        assertEquals(1, fragment.reasons.count { it.selectStatus!!.get() })

        page.view().findViewById<EditText>(R.id.etContent).setText("生成的内容与要求不符")
        // Waits past the click debounce so the second tap on submit counts.
        Thread.sleep(600)
        page.view().withText("提交").performClick()
        // The submit does not finish at once; three seconds of main-looper time bring the toast
        // and close the page.
        assertFalse(page.get().isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        assertTrue(page.get().isFinishing)
    }

    @Test
    fun serviceQuestionsOpenTheirAnswerAndTheComplaintPage() {
        // An empty url hides the online service entry.
        val page = host(AhzyVipServiceFragment::class.java, bundleOf("url" to ""))
        assertFalse(page.view().withText("在线客服").isShown)
        val first = AhzyVipServiceFragment.QUESTIONS.first()
        (page.view().withText(first.question).parent as android.view.View).performClick()
        val answer = startedBy(page.get())
        assertEquals(AhzyVipServiceQaFragment::class.java.name, answer.fragmentName())
        assertEquals(first, answer.getSerializableExtra("ahzy_vip_service_qa") as AhzyVipServiceQa)
        // The question travels as a serializable extra. Hosting the answer page with those extras
        // shows the same answer text, and withText would throw if that text were missing.
        assertEquals(first.answer, host(AhzyVipServiceQaFragment::class.java, answer.extras).view().withText(first.answer).text)

        page.view().withText("投诉").performClick()
        assertEquals(ComplaintFragment::class.java.name, startedBy(page.get()).fragmentName())
    }

    @Test
    fun privacyDocumentsOpenInTheWebPage() {
        val list = host(PrivacyListFragment::class.java, bundleOf("personalized_recommendation" to true))
        assertTrue(list.view().withText("个性化推荐").isShown)
        list.view().findViewById<android.view.View>(R.id.llUserAgreement).performClick()
        // No user agreement address is configured, so that row only toasts.
        assertEquals("暂未获取到用户协议地址", ShadowToast.getTextOfLatestToast())

        setting("privacy_policy_url", "https://www.example.cn/privacy.html")
        list.view().findViewById<android.view.View>(R.id.llPrivacyPolicy).performClick()
        val web = startedBy(list.get())
        assertEquals(WebPageFragment::class.java.name, web.fragmentName())

        val page = host(WebPageFragment::class.java, web.extras)
        val fragment = page.get().getFragment() as WebPageFragment
        // The web page loads the address given by the setting and shows the document's title. Its
        // back arrow finishes the activity.
        assertEquals("https://www.example.cn/privacy.html", shadowOf(fragment.getBinding().webview).lastLoadedUrl)
        assertEquals("隐私政策", fragment.getBinding().tvTitle.text)
        fragment.getBinding().ivBack.performClick()
        assertTrue(page.get().isFinishing)
    }

    @Test
    fun accountSettingsSignsOut() {
        signIn(User("u7", "小红"))
        val page = host(AccountSettingFragment::class.java)
        assertTrue(page.view().withText("小红").isShown)
        page.view().withText("退出登录").performClick()
        // Signing out clears the login state and closes the page.
        assertFalse(AhzyVipHelper.isLogin(page.get()))
        assertTrue(page.get().isFinishing)
    }
}
