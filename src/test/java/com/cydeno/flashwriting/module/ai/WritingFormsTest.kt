/*
 * Checks the writing forms that build a prompt and open the AI page. These are the article form in
 * its marketing and essay modes, chosen by the typeArticle extra, and the email form. Each form
 * validates its fields on startAi. It either toasts the first problem or starts AiActivity with
 * the built prompt as descAi and a title. next reads and removes the next started intent, so null
 * means nothing was launched.
 */
package com.cydeno.flashwriting.module.ai

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cydeno.flashwriting.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.module.wechatlogin.WeChatLoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class WritingFormsTest {

    private fun article(type: Int): ArticleActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), ArticleActivity::class.java).putExtra("typeArticle", type)
        return Robolectric.buildActivity(ArticleActivity::class.java, intent).setup().get()
    }

    private fun next(activity: android.app.Activity) = shadowOf(activity).nextStartedActivity

    @Test
    fun articleFormChecksItsFieldsInOrder() {
        val marketing = article(3)
        marketing.dataBind.etName.setText("智能手表")
        marketing.startAi(marketing.dataBind.btnStart)
        // In mode 3 a name alone is not enough; the second field must be filled too.
        assertEquals("产品名称或产品特点不能为空", ShadowToast.getTextOfLatestToast())

        val essay = article(2)
        essay.dataBind.etContent.setText("写景")
        essay.startAi(essay.dataBind.btnStart)
        // With the title empty, the title message comes first even though the requirement is
        // filled.
        assertEquals("请输入作文题目", ShadowToast.getTextOfLatestToast())
        essay.dataBind.etName.setText("春天")
        essay.dataBind.etContent.setText("")
        essay.startAi(essay.dataBind.btnStart)
        assertEquals("请输入写作要求", ShadowToast.getTextOfLatestToast())
        assertNull(next(essay))
    }

    @Test
    fun filledEssayOpensTheAiPageWithItsPromptThenTheSecondUseGoesToLogin() {
        val essay = article(2)
        essay.dataBind.etName.setText("春天")
        essay.dataBind.etContent.setText("写景")
        // Opens the word-count dialog. Its list is laid out so that the holder for the third row
        // exists to be clicked.
        essay.onClickTextLine(essay.dataBind.tvNumber)
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = essay.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 2000)
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("500-800字", essay.dataBind.tvNumber.text.toString())

        essay.startAi(essay.dataBind.btnStart)
        val started = next(essay)
        assertEquals(AiActivity::class.java.name, started.component!!.className)
        // The prompt joins the title, the requirement and the chosen word count.
        assertEquals("写一篇题目为春天的作文，内要求:写景，文字数量:500-800字", started.getStringExtra("descAi"))
        assertEquals("作文写作", started.getStringExtra("title"))

        // With nobody signed in, a second start toasts and goes to the login screen instead.
        essay.startAi(essay.dataBind.btnStart)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请先登陆", ShadowToast.getTextOfLatestToast())
        assertEquals(WeChatLoginActivity::class.java.name, next(essay).component!!.className)
    }

    @Test
    fun emailNeedsEveryFieldAndBuildsItsPrompt() {
        val email = Robolectric.buildActivity(EmailActivity::class.java).setup().get()
        val b = email.dataBind
        val fields = listOf(b.etTitle, b.etSendName, b.etSendCom, b.etSendAddress, b.etReceiverName, b.etReceiverCom, b.etReceiverAddress)
        fields.forEachIndexed { i, field -> field.setText("f$i") }
        email.startAi(b.btnStart)
        // Seven fields filled with the content left empty still fails.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast())
        assertNull(next(email))

        b.etContent.setText("感谢合作")
        email.startAi(b.btnStart)
        val started = next(email)
        // Each placeholder f0 to f6 lands in the prompt in field order, subject first and receiver
        // address last. The content and a fixed word limit follow.
        assertEquals(
            "请帮我一封邮件，主题是f0，发件人姓名是f1，发件人公司是f2，发件人邮箱是f3，收件人姓名是f4，收件人公司是f5，" +
                "收件人邮箱是f6，邮件内容要求：感谢合作，邮件字数是100字以内",
            started.getStringExtra("descAi")
        )
        assertEquals("邮件写作", started.getStringExtra("title"))
    }
}
