/*
 * Drives HomePageFragment, hosted in FragmentContainActivity, through its chat screen the way a
 * user would: typing and tapping send, tapping buttons inside list items, and reading both the
 * view model's messages and the adapter's list. Replies stream in through main-looper tasks and
 * the adapter diffs off the main thread, so the helpers control time explicitly. untilFirstPart
 * stops partway through a reply, idle lets a reply finish, and settle waits until the adapter has
 * caught up before any item view is touched. Each test opens a fresh page, with the
 * "ai_first_open" flag set before it and the local server stopped after it.
 */
package com.cydeno.flashwriting.module.home

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.account.signInAsPaidVip
import com.cydeno.flashwriting.account.useLocalServer
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.server.LocalServer
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import com.bytedance.sdk.commonsdk.biz.proguard.toast.saveValueSync
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class HomePageFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs the host activity through its full setup so the fragment's view and binding exist; the
     * host picks the fragment from the FRAGMENT_CLASS extra.
     */
    private fun open(): HomePageFragment {
        val intent = Intent(app, FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.FRAGMENT_CLASS, HomePageFragment::class.java.name)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        return activity.getFragment() as HomePageFragment
    }

    /**
     * Advances the paused main looper's clock by ms and runs every task that falls due in that
     * time, delayed ones included; the tests use the default 5 s as enough time for a reply to
     * finish streaming.
     */
    private fun idle(ms: Long = 5000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Depth-first, pre-order search: it returns the receiver itself if it matches, otherwise the
     * first match among its children in order, or null when there is none.
     */
    private fun <T : View> View.first(type: Class<T>): T? = when {
        type.isInstance(this) -> type.cast(this)
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).first(type) }
        else -> null
    }

    /** Types [text] into the input and taps send, as a user does. */
    private fun send(fragment: HomePageFragment, text: String) {
        // Relies on the input being the first EditText and the send button being the first
        // ImageView in the layout's depth-first order; the !! fails the test if either is missing.
        fragment.binding.root.first(EditText::class.java)!!.setText(text)
        fragment.binding.root.first(ImageView::class.java)!!.performClick()
    }

    private fun clickInLastItem(fragment: HomePageFragment, id: Int) = clickInItem(fragment, -1, id)

    /** Clicks the view [id] of the list item at [position] (-1: the last). */
    private fun clickInItem(fragment: HomePageFragment, position: Int, id: Int, settle: Boolean = true) {
        val rv = fragment.binding.recyclerView
        if (settle) settle(fragment)
        // No real window lays the RecyclerView out here, so it is measured and laid out by hand at
        // 1080×6000 px, tall enough for every item in these tests to get a bound view holder;
        // without this, findViewHolderForAdapterPosition returns null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 6000)
        // Position -1 maps to the last item; for example, 4 items give position 3.
        rv.findViewHolderForAdapterPosition(if (position < 0) rv.adapter!!.itemCount - 1 else position)!!.itemView.findViewById<View>(id).performClick()
    }

    /** Runs the main thread's tasks one by one until the reply's first part has come in. */
    private fun untilFirstPart(fragment: HomePageFragment, size: Int) {
        // Runs one task at a time and checks after each, so it stops at the first task that brings
        // the list to size. With size 2, that means the user message plus the reply's first part,
        // before the rest of the stream runs.
        while (fragment.viewModel.messages.value!!.size < size) shadowOf(Looper.getMainLooper()).runOneTask()
    }

    /** Lets the list take in the last change of the messages (its diff runs on another thread). */
    private fun settle(fragment: HomePageFragment) {
        // Polls up to 100 times, with at most about 2 s of sleeps; if the lists never match it
        // returns silently, and a later assertion is what fails.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (fragment.adapter.currentList == fragment.viewModel.messages.value) return
            Thread.sleep(20)
        }
    }

    private fun roles(fragment: HomePageFragment) = fragment.viewModel.messages.value!!.map { it.role }

    @Before
    fun firstUseIsFree() {
        // Stored synchronously so the fragment sees it when it opens; the last test relies on the
        // first send going through without sign-in.
        AccessGate.applicationLazy.value.saveValueSync("ai_first_open", true)
    }

    @After
    fun tearDown() = LocalServer.stop()

    @Test
    fun sendShowsTheUserMessageThenAReplyStreamedFromIt() {
        val fragment = open()
        send(fragment, "春天的诗，要押韵")
        untilFirstPart(fragment, 2)
        val streaming = fragment.viewModel.messages.value!!
        assertEquals("春天的诗，要押韵", streaming[0].content)
        // While streaming, the reply item has no role yet and its text so far sits in
        // recoverContent; the role reads "assistant" once the stream has ended.
        assertNull(streaming[1].role)
        val partial = streaming[1].recoverContent.get()!!
        assertTrue(partial.isNotEmpty())
        // The pending input is already cleared at the moment the first part arrives.
        assertNull(fragment.viewModel.pendingInput.value)

        idle()
        assertEquals(listOf("user", "assistant"), roles(fragment))
        val reply = fragment.viewModel.messages.value!![1].content!!
        // The finished reply begins with the text that had streamed so far and contains both
        // phrases of the prompt.
        assertTrue(reply.startsWith(partial) && reply.contains("春天的诗") && reply.contains("要押韵"))
        settle(fragment)
        assertEquals(2, fragment.adapter.itemCount)
    }

    @Test
    fun emptyInputASendWhileGeneratingAndASendBeforeTheStartAreRefused() {
        val fragment = open()
        send(fragment, "")
        // Empty text is refused with a toast before anything is added to the list.
        assertEquals("请输入内容哦～", ShadowToast.getTextOfLatestToast())
        fragment.sendMessage("你好")
        // The first send is still generating because the looper hasn't idled, so this second send
        // gets the "generating" toast.
        fragment.sendMessage("再问一次")
        assertEquals("正在生成中", ShadowToast.getTextOfLatestToast())
        idle()
        // With botReady false the send is refused at the start, and the list keeps only the first
        // exchange.
        AccessGate.botReady = false
        fragment.sendMessage("你好")
        assertEquals("机器人初始化失败", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf("user", "assistant"), roles(fragment))
    }

    @Test
    fun chipSendsItsTextAndRegenerateAndCopyWorkOnTheReply() {
        useLocalServer()
        // Signs in as a paid VIP against the local server so that sends after the first go
        // through; the last test shows the case without sign-in.
        signInAsPaidVip("code-vip")
        val fragment = open()
        send(fragment, "介绍一下敦煌")
        idle()
        // The chip in the last reply item sends its label as a new user message, which lands at
        // index 2.
        clickInLastItem(fragment, R.id.religious)
        assertEquals(app.getString(R.string.ai_chip_religious), fragment.viewModel.messages.value!![2].content)
        untilFirstPart(fragment, 4)
        // settle is skipped here because it idles the looper, which would let the second reply
        // finish so the wait toast would never appear.
        clickInItem(fragment, 1, R.id.generate, settle = false)
        assertEquals("请等待生成完成", ShadowToast.getTextOfLatestToast())
        idle()
        assertEquals(listOf("user", "assistant", "user", "assistant"), roles(fragment))

        val before = fragment.viewModel.messages.value!!.last()
        // Regenerating the last reply replaces it with a new message object instead of adding an
        // item, so the size stays 4.
        clickInLastItem(fragment, R.id.generate)
        idle()
        val after = fragment.viewModel.messages.value!!
        assertEquals(4, after.size)
        assertTrue(after.last() !== before && after.last().role == "assistant")

        // Copy puts the reply's text on the clipboard as the first clip item and confirms with a
        // toast.
        clickInLastItem(fragment, R.id.copy_button)
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(after.last().content, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("拷贝完成", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun inPaidModeTheSecondSendGoesToLogin() {
        // No sign-in here: the first send goes through on the flag set in firstUseIsFree.
        val fragment = open()
        send(fragment, "第一个问题")
        idle()
        fragment.sendMessage("第二个问题")
        idle()
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast())
        // The second send starts the login activity from the host and adds nothing to the list.
        assertEquals(WeChatLoginActivity::class.java.name, shadowOf(fragment.requireActivity()).nextStartedActivity.component!!.className)
        assertEquals(listOf("user", "assistant"), roles(fragment))
    }
}
