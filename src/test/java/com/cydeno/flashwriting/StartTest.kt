/*
 * Robolectric tests of the start flow. nextAfterSplash builds SplashActivity, runs the main looper
 * for 2 s and returns the next started intent. The "splash_first_open" preference decides where
 * the splash goes: without it the guide opens inside FragmentContainActivity, and with it the home
 * tabs open. The last test points the app at the local server and checks that the VIP offer dialog
 * appears and closes. Each test gets a fresh application, so the first test sees no flag.
 */
package com.cydeno.flashwriting

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.toast.saveValue
import com.cydeno.flashwriting.account.idleUntil
import com.cydeno.flashwriting.account.useLocalServer
import com.cydeno.flashwriting.databinding.FragmentGuideInBinding
import com.cydeno.flashwriting.databinding.FragmentTabHomeBinding
import com.cydeno.flashwriting.module.home.HomePageFragment
import com.cydeno.flashwriting.module.home_tab.HomeTabActivity
import com.cydeno.flashwriting.module.mine.MineFragment
import com.cydeno.flashwriting.module.splash.SplashActivity
import com.cydeno.flashwriting.module.splash.guide.GuideInFragment
import com.cydeno.flashwriting.module.tools.ToolsPageFragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /**
     * A getter, so each use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** Launches the splash and returns the screen it opens once its progress is done. */
    private fun nextAfterSplash(): Intent {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        // 2 s of looper time is expected to cover the splash progress; if nothing started by then,
        // nextStartedActivity is null and the call fails instead of returning.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun firstLaunchShowsTheGuideWhoseLastPageOpensTheHomeTabs() {
        val guideIntent = nextAfterSplash()
        // The guide is not its own activity; FragmentContainActivity shows the fragment named by
        // the FRAGMENT_CLASS extra.
        assertEquals(GuideInFragment::class.java.name, guideIntent.getStringExtra(FragmentContainActivity.FRAGMENT_CLASS))
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, guideIntent).setup().get()
        val guide = activity.getFragment() as GuideInFragment
        val binding = guide.binding as FragmentGuideInBinding
        // Each round lets the page settle for 1 s, then advances once; after two advances the
        // button shows the last page's label checked below.
        repeat(2) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            binding.btnNext.performClick()
            // The click wrapper takes one click per 500 ms of real time.
            Thread.sleep(510)
        }
        assertEquals("立即体验", binding.btnNext.text.toString())
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // On the last page the click opens the home tabs and finishes the guide's activity.
        binding.btnNext.performClick()
        assertEquals(HomeTabActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun laterLaunchOpensTheHomeTabsWhichSwitch() {
        // Writing the flag before the splash starts makes it take the later-launch path.
        app.saveValue("splash_first_open", true)
        val next = nextAfterSplash()
        assertEquals(HomeTabActivity::class.java.name, next.component?.className)
        val home = Robolectric.buildActivity(HomeTabActivity::class.java, next).setup().get()
        val tabs = (home.getBinding() as FragmentTabHomeBinding).tabhost
        // Tab fragments are found by their index as tag: "0", "1" and "2".
        assertTrue(home.supportFragmentManager.findFragmentByTag("0") is HomePageFragment)
        tabs.currentTab = 1
        // The !! fails the test if switching to tab 1 did not add its fragment.
        assertTrue(home.supportFragmentManager.findFragmentByTag("1")!!.isVisible)
        assertTrue(home.supportFragmentManager.findFragmentByTag("1") is ToolsPageFragment)
        tabs.currentTab = 2
        assertTrue(home.supportFragmentManager.findFragmentByTag("2") is MineFragment)
    }

    @Test
    fun paidModeOffersVipToAUserWhoIsNotVipAndCloseDismissesIt() {
        // The server is started before the activity, so the home screen's requests reach it;
        // nobody signs in, so the user is not VIP.
        useLocalServer()
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        // The dialog fragment is matched by simple name and by having a btnPay view, polled for
        // about 4 s of real time.
        idleUntil { home.supportFragmentManager.fragments.any { it.javaClass.simpleName == "CommonBindDialog" && (it as androidx.fragment.app.DialogFragment).dialog?.findViewById<android.view.View>(R.id.btnPay) != null } }
        val offer = home.supportFragmentManager.fragments.filterIsInstance<androidx.fragment.app.DialogFragment>()
            .first { it.dialog?.findViewById<android.view.View>(R.id.btnPay) != null }
        offer.dialog!!.findViewById<android.view.View>(R.id.icClose).performClick()
        ShadowLooper.idleMainLooper()
        // Closing may either drop the dialog or only hide it; both count as dismissed.
        assertTrue(offer.dialog == null || !offer.dialog!!.isShowing)
    }
}
