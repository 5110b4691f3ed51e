/*
 * Opens the home page with the channel and certification flag written into the "ahzy_app_config"
 * preferences, then fills in whichever identity dialog appears. The plain dialog checks name and
 * number locally and records a pass in preferences. The ID-card dialog checks the number locally,
 * then asks the local server, and records success only when the server approves. Both tests end by
 * opening the home page again and checking that no dialog appears once the user has passed.
 */
package com.cydeno.flashwriting.module.home

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.sp.SpManager
import com.bytedance.sdk.commonsdk.biz.proguard.toast.getBooleanPref
import com.cydeno.flashwriting.account.idleUntil
import com.cydeno.flashwriting.account.useLocalServer
import com.cydeno.flashwriting.databinding.DialogTipBinding
import com.rainy.dialog.CommonBindDialog
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBinding
import com.welsalia.server.LocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

/**
 * On the "huawei" channel the home page asks for the user's real name: the plain real-name dialog,
 * or, with certification on, the ID-card check sent to the server.
 */
@RunWith(RobolectricTestRunner::class)
class HuaweiIdentityDialogsTest {

    @After
    fun tearDown() = LocalServer.stop()

    private fun huaweiChannel(certification: Boolean) {
        // commit() writes synchronously, so the values are in place before the home page reads
        // them during setup.
        RuntimeEnvironment.getApplication().getSharedPreferences("ahzy_app_config", 0).edit()
            .putString("channel", "huawei").putBoolean("certification", certification).commit()
    }

    /**
     * Idles the main looper after setup so the dialog fragment's pending transaction commits and
     * shownDialog can find it.
     */
    private fun openHome(): FragmentActivity {
        val intent = ActivityLauncher(RuntimeEnvironment.getApplication()).fragmentIntent(HomePageFragment::class.java, null)
        return Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
            .also { ShadowLooper.idleMainLooper() }
    }

    /**
     * The dialog is added with its class name as the tag; the lookup returns null when no dialog
     * is shown.
     */
    private fun shownDialog(activity: FragmentActivity) =
        activity.supportFragmentManager.findFragmentByTag(CommonBindDialog::class.java.name) as CommonBindDialog<*>?

    @Test
    fun realNameDialogRefusesBadInputAndAcceptsAGoodOneOnce() {
        huaweiChannel(certification = false)
        val home = openHome()
        val dialog = shownDialog(home)!!
        val binding = DataBindingUtil.getBinding<DialogTipBinding>(dialog.requireView())!!
        // Fills both fields, taps OK and returns the latest toast; for rejected input the toast
        // appears without idling the looper.
        fun confirm(name: String, num: String): String? {
            binding.etName.setText(name)
            binding.etNum.setText(num)
            binding.btnOk.performClick()
            return ShadowToast.getTextOfLatestToast()
        }

        // The three refusals, in order: an empty name, a name in Latin letters, and a 12-character
        // number.
        assertEquals("请输入姓名和身份证号码", confirm("", "11010519491231002X"))
        assertEquals("请输入正确姓名", confirm("Zhang San", "11010519491231002X"))
        assertEquals("请输入正确的身份证号码", confirm("张三", "110105194912"))

        confirm("张三", "11010519491231002X")
        // The success path completes on a delayed task, so the looper's clock is advanced one
        // second before checking.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertEquals("认证中成功", ShadowToast.getTextOfLatestToast())
        // The pass is recorded in SpManager's preferences under "regex".
        assertTrue(SpManager.editorHelper.preferences.getBoolean("regex", false))
        assertNull(shownDialog(home))
        // Checks that no platform Dialog is still showing, not just that the fragment was removed.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })

        // Once passed, the home page no longer asks.
        assertNull(shownDialog(openHome()))
    }

    @Test
    fun idCardDialogSendsTheCheckAndRecordsSuccess() {
        // Points requests at the in-process LocalServer, which tearDown stops after each test.
        useLocalServer()
        huaweiChannel(certification = true)
        val home = openHome()
        val dialog = shownDialog(home)!!
        val binding = DataBindingUtil.getBinding<DialogIdCardUserCheckBinding>(dialog.requireView())!!

        binding.dialogName.setText("张三")
        binding.dialogNum.setText("12345")
        binding.dialogOk.performClick()
        // A 5-digit number is refused locally, with the toast shown at once and no looper idling
        // needed.
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast())

        // The server finds the check digit wrong: nothing is recorded and the dialog stays.
        binding.dialogNum.setText("110105194912310021")
        binding.dialogOk.performClick()
        // The server's answer is delivered on the looper; idleUntil keeps running it until the
        // matching toast appears.
        idleUntil { ShadowToast.getTextOfLatestToast() == "身份证号校验位不正确" }
        assertEquals("身份证号校验位不正确", ShadowToast.getTextOfLatestToast())
        // A failed check leaves SUCCESSFUL_CERTIFICATION false and keeps the dialog added, so the
        // user can try again.
        assertFalse(home.getBooleanPref("SUCCESSFUL_CERTIFICATION", false))
        assertTrue(dialog.isAdded)

        binding.dialogNum.setText("11010519491231002X")
        binding.dialogOk.performClick()
        // On success the dialog removes itself, which is why its removal serves as the wait
        // condition.
        idleUntil { !dialog.isAdded }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        assertTrue(home.getBooleanPref("SUCCESSFUL_CERTIFICATION", false))
        assertNull(shownDialog(openHome()))
    }
}
