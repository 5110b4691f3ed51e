/*
 * Opens ToolsPageFragment in FragmentContainActivity and checks that its tool cards start the
 * matching form activities. It then follows the fragment's pendingAd flag: set once a form has
 * been opened, cleared when a Placeholder event arrives on the default EventBus, and set again
 * when the page resumes.
 */
package com.cydeno.flashwriting.module.tools

import android.content.Intent
import android.widget.ImageView
import com.bytedance.sdk.commonsdk.biz.proguard.gc.Placeholder
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.module.ai.ArticleActivity
import com.cydeno.flashwriting.module.ai.EmailActivity
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ToolsPageFragmentTest {

    @Test
    fun cardsOpenTheirFormsAndAClosedFormShowsTheAdStepOncePerResume() {
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.FRAGMENT_CLASS, ToolsPageFragment::class.java.name)
        val controller = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        val fragment = controller.get().getFragment() as ToolsPageFragment
        fragment.binding.root.findViewById<ImageView>(R.id.tool_marketing).performClick()
        // nextStartedActivity removes the intent it returns, so the email check below sees only
        // the second card's intent.
        val marketing = shadowOf(controller.get()).nextStartedActivity
        assertEquals(ArticleActivity::class.java.name, marketing.component!!.className)
        // The marketing card opens ArticleActivity, told apart from other uses by typeArticle 3.
        assertEquals(3, marketing.getIntExtra("typeArticle", 0))
        fragment.binding.root.findViewById<ImageView>(R.id.tool_email).performClick()
        assertEquals(EmailActivity::class.java.name, shadowOf(controller.get()).nextStartedActivity.component!!.className)

        assertTrue(fragment.pendingAd)
        // A post on the default bus reaches the fragment only while the fragment is registered
        // there.
        EventBus.getDefault().post(Placeholder())
        assertFalse(fragment.pendingAd)
        // Pausing and resuming the host sets pendingAd again even though no form was opened in
        // between.
        controller.pause().resume()
        assertTrue(fragment.pendingAd)
    }
}
