/*
 * Tests the AI chat screen opened with a prompt and a title: the first reply, regenerating it as a
 * stream, and copying it. The list shows the view model's messages through an adapter whose diff
 * finishes off the main thread. So settle polls until both agree before a row is read, and
 * lastItemView lays the list out tall enough to bind its last row. Main-looper time is moved
 * forward by hand, through idle, runOneTask or settle.
 */
package com.cydeno.flashwriting.module.ai

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.flashwriting.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AiActivityTest {

    private val prompt = "写一篇文章，内容要求:春天的校园，文字数量:100字以内"

    private fun open(): AiActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), AiActivity::class.java)
            .putExtra("descAi", prompt)
            .putExtra("title", "文章写作")
        return Robolectric.buildActivity(AiActivity::class.java, intent).setup().get()
    }

    /**
     * The default of five seconds of looper time is enough here for a reply to finish.
     */
    private fun idle(ms: Long = 5000) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Lets the list take in the last change of the messages (its diff runs on another thread). */
    private fun settle(activity: AiActivity) {
        // Runs at most 100 rounds of about 20 ms each. If the lists still differ, it returns
        // anyway and the caller reads whatever is there.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.adapter.currentList == activity.viewModel.messages.value) return
            Thread.sleep(20)
        }
    }

    private fun lastItemView(activity: AiActivity, id: Int, settle: Boolean = true): View {
        if (settle) settle(activity)
        val rv = activity.dataBind.recyclerView
        // Exact specs of 1080 by 4000 give the list room to bind every row, so the last position
        // has a holder.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        val holder: RecyclerView.ViewHolder = rv.findViewHolderForAdapterPosition(rv.adapter!!.itemCount - 1)!!
        return holder.itemView.findViewById(id)
    }

    @Test
    fun sendsItsPromptAndShowsTheReplyComputedFromIt() {
        val activity = open()
        idle()
        val messages = activity.viewModel.messages.value!!
        assertEquals(listOf("user", "assistant"), messages.map { it.role })
        assertEquals(prompt, messages[0].content)
        // The reply is expected to contain the topic from the prompt.
        assertTrue(messages[1].content!!.contains("春天的校园"))
        assertFalse(activity.viewModel.isGenerating)
        assertEquals("文章写作", activity.dataBind.tvTitle.text.toString())
    }

    @Test
    fun regenerateStreamsANewReplyInPlaceAndCopyTakesTheLastOne() {
        val activity = open()
        idle()
        val first = activity.viewModel.messages.value!!.last()

        lastItemView(activity, R.id.tv_regenerate).performClick()
        // The main thread's tasks one by one, until the new reply's first part has come in.
        while (activity.viewModel.messages.value!!.last().role != null) shadowOf(Looper.getMainLooper()).runOneTask()
        val streaming = activity.viewModel.messages.value!!
        assertEquals(2, streaming.size)
        // A null role marks a reply that is still streaming. It replaces the old reply in place,
        // so the list still has two messages.
        assertNull(streaming.last().role)
        val partial = streaming.last().recoverContent.get()!!
        assertTrue(partial.isNotEmpty())
        // settle is skipped here because idling the looper would let the stream run to its end
        // before the click.
        lastItemView(activity, R.id.tv_copy, settle = false).performClick()
        assertEquals("请等待生成完成", ShadowToast.getTextOfLatestToast())

        idle()
        val messages = activity.viewModel.messages.value!!
        assertEquals(listOf("user", "assistant"), messages.map { it.role })
        assertNotEquals(first, messages.last())
        // The finished reply extends the part seen mid-stream.
        assertTrue(messages.last().content!!.startsWith(partial))

        Thread.sleep(600) // the click adapter drops a second click on a view within 500 ms
        lastItemView(activity, R.id.tv_copy).performClick()
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(messages.last().content, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("拷贝完成", ShadowToast.getTextOfLatestToast())
    }
}
