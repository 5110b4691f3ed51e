/*
 * Walks the teenager mode flow: from the main screen's dialog through setting and confirming a
 * password, then changing it, turning the mode off, and the daily time limit with its lock screen.
 * All state lives in the process-wide TeenagerPwdStore: the status LiveData, the password, the
 * last reset time, the elapsed time and the counting job. Each test therefore resets that state
 * first and cancels the job afterwards. Pages are followed by building each started activity from
 * the intent the previous page queued, and codes are typed into the VerifyCodeEditText before a
 * button is tapped.
 */
package com.welsalia.teenager

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.TeenagerPwdStore
import com.bytedance.sdk.commonsdk.biz.proguard.util.ActivityStack
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.R
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.teenager.module.locked.AhzyTeenagerLockedActivity
import com.welsalia.teenager.module.opened.AhzyTeenagerOpenedFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerConfirmPwdFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerInputPwdCommonFragment
import com.welsalia.teenager.module.setpwd.AhzyTeenagerSetPwdFragment
import com.welsalia.teenager.widget.VerifyCodeEditText
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The main screen's base as the home screen extends it, with nothing of its own. */
class PlainMainActivity : AhzyMainActivity() {
    /**
     * Every hook is empty, so only what AhzyMainActivity itself does on startup runs, including
     * showing the teenager mode dialog.
     */
    override fun initView(savedInstanceState: Bundle?) {}
    override fun A() {}
    override fun B() {}
    override fun createViewModel(): BaseViewModel = object : BaseViewModel(application) {}
}

@RunWith(RobolectricTestRunner::class)
class TeenagerModeTest {

    @Before
    fun freshState() {
        // The store and the page stack are process-wide objects that outlive one test.
        TeenagerPwdStore.pwdStatusLiveData.value = false
        TeenagerPwdStore.pwd = ""
        TeenagerPwdStore.lastResetTime = 0L
        TeenagerPwdStore.elapsedTime = 0L
        ActivityStack.stack.clear()
    }

    @After
    fun stopCounter() {
        // Cancelling the counting job keeps it from running on into the next test and changing
        // elapsedTime there.
        TeenagerPwdStore.job?.cancel()
    }

    /**
     * Takes the intent that from started and builds that page through its full setup; each call
     * consumes one intent.
     */
    private fun nextPage(from: Activity): FragmentContainActivity =
        Robolectric.buildActivity(FragmentContainActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()

    /**
     * Types the code, taps the button found under the page's root, and idles the looper so the
     * click's posted work is done before any assertion.
     */
    private fun enter(page: FragmentContainActivity, code: String, button: (View) -> View) {
        val root = page.getFragment()!!.requireView()
        root.findViewById<VerifyCodeEditText>(com.welsalia.teenager.R.id.verifyCode).setText(code)
        button(root).performClick()
        ShadowLooper.idleMainLooper()
    }

    private fun View.byId(id: Int): View = findViewById(id)

    /** Main screen → dialog → set 1234 → confirm 1234 → the mode-on page. */
    private fun turnOn(): FragmentContainActivity {
        val main = Robolectric.buildActivity(PlainMainActivity::class.java).setup().get()
        // This is the dialog the main activity shows on startup; tapping its open button starts
        // the set-password page.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.teenagerModeOpen).performClick()
        val setPwd = nextPage(main)
        assertTrue(setPwd.getFragment() is AhzyTeenagerSetPwdFragment)
        enter(setPwd, "1234") { it.byId(com.welsalia.teenager.R.id.next) }
        val confirm = nextPage(setPwd)
        enter(confirm, "1234") { it.byId(com.welsalia.teenager.R.id.confirm) }
        return nextPage(confirm)
    }

    @Test
    fun setAndConfirmPassword_mismatchIsToldThenModeOnPageShows() {
        val main = Robolectric.buildActivity(PlainMainActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.teenagerModeOpen).performClick()
        // The dialog closes on the tap.
        assertFalse(dialog.isShowing)
        val setPwd = nextPage(main)
        enter(setPwd, "1234") { it.byId(com.welsalia.teenager.R.id.next) }
        val confirm = nextPage(setPwd)
        val page = confirm.getFragment() as AhzyTeenagerConfirmPwdFragment
        // The mismatch is reported while typing, with no tap, and the confirm button stays
        // disabled until the two codes match.
        page.binding.verifyCode.setText("4321")
        assertEquals("两次密码不一致，请重新输入", page.binding.tips.text.toString())
        assertFalse(page.binding.confirm.isEnabled)
        enter(confirm, "1234") { it.byId(com.welsalia.teenager.R.id.confirm) }
        // A matching code turns the mode on, stores the password and opens the mode-on page.
        assertTrue(nextPage(confirm).getFragment() is AhzyTeenagerOpenedFragment)
        assertEquals(true, TeenagerPwdStore.pwdStatusLiveData.value)
        assertEquals("1234", TeenagerPwdStore.pwd)
    }

    @Test
    fun changePassword_needsTheCurrentOneThenKeepsTheNewOne() {
        val opened = turnOn()
        opened.getFragment()!!.requireView().byId(com.welsalia.teenager.R.id.modifyPwd).performClick()
        val input = nextPage(opened)
        assertTrue(input.getFragment() is AhzyTeenagerInputPwdCommonFragment)
        // The same input page takes two codes in turn: first the current one, then the new one.
        enter(input, "1234") { it.byId(com.welsalia.teenager.R.id.confirm) }
        enter(input, "5678") { it.byId(com.welsalia.teenager.R.id.confirm) }
        assertEquals("5678", TeenagerPwdStore.pwd)
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())
        // Both the input page and the mode-on page close after the change.
        assertTrue(input.isFinishing && opened.isFinishing)
    }

    @Test
    fun closeMode_refusesAWrongPasswordAndAcceptsTheRightOne() {
        val opened = turnOn()
        // The job is kept here so the test can check afterwards that closing the mode cancels it.
        val counter = TeenagerPwdStore.job!!
        opened.getFragment()!!.requireView().byId(com.welsalia.teenager.R.id.closeTeenagerMode).performClick()
        val input = nextPage(opened)
        // A wrong code only shows a tip, and the mode stays on.
        enter(input, "9999") { it.byId(com.welsalia.teenager.R.id.confirm) }
        val page = input.getFragment() as AhzyTeenagerInputPwdCommonFragment
        assertEquals("密码错误，请重新输入", page.binding.tips.text.toString())
        assertEquals(true, TeenagerPwdStore.pwdStatusLiveData.value)
        enter(input, "1234") { it.byId(com.welsalia.teenager.R.id.confirm) }
        assertEquals(false, TeenagerPwdStore.pwdStatusLiveData.value)
        assertEquals("青少年模式已关闭", ShadowToast.getTextOfLatestToast())
        assertTrue(opened.isFinishing)
        assertTrue(counter.isCancelled)
    }

    @Test
    fun aLaterDayStartsItsOwnHourInsteadOfLocking() {
        // 2 × 86,400,000 = 172,800,000 ms before now, so the last reset falls on an earlier day.
        TeenagerPwdStore.lastResetTime = System.currentTimeMillis() - 2 * 86400000L
        // 4000 is above the 3600 limit; carried over, it would lock, but a new day starts the
        // count again.
        TeenagerPwdStore.elapsedTime = 4000L
        turnOn()
        Thread.sleep(300)
        assertTrue(TeenagerPwdStore.job!!.isActive)
        // The job is still running and the count is below 3600, so it was reset rather than the
        // lock being reached.
        assertTrue(TeenagerPwdStore.elapsedTime < 3600)
    }

    @Test
    fun afterTheDaysHourTheLockScreenShowsAndThePasswordUnlocksIt() {
        // 3600 s of today are used; the next counted second passes the hour.
        TeenagerPwdStore.lastResetTime = System.currentTimeMillis()
        TeenagerPwdStore.elapsedTime = 3600L
        turnOn()
        // The job ends once the limit is passed; join waits for that, with a 5 s limit.
        runBlocking { withTimeout(5000) { TeenagerPwdStore.job!!.join() } }
        val app = RuntimeEnvironment.getApplication()
        // The lock screen is started from the application rather than from a page, so the intent
        // is read from the application's shadow.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(AhzyTeenagerLockedActivity::class.java.name, intent.component!!.className)
        val locked = Robolectric.buildActivity(AhzyTeenagerLockedActivity::class.java, intent).setup().get()
        locked.binding.closeTeenagerMode.performClick()
        val input = nextPage(locked)
        enter(input, "1234") { it.byId(com.welsalia.teenager.R.id.confirm) }
        // Entering the password on the lock screen's flow turns the mode off and closes the lock
        // screen.
        assertTrue(locked.isFinishing)
        assertEquals(false, TeenagerPwdStore.pwdStatusLiveData.value)
    }
}
