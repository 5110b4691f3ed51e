package com.welsalia.idcardcheck

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.bytedance.sdk.commonsdk.biz.proguard.toast.getBooleanPref
import com.cydeno.flashwriting.account.idleUntil
import com.cydeno.flashwriting.account.useLocalServer
import com.rainy.dialog.bindDialog
import com.welsalia.idcardcheck.data.bean.Data
import com.welsalia.idcardcheck.databinding.DialogIdCardUserCheckBinding
import com.welsalia.server.LocalServer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class IdCardCheckDialogTest {

    @After
    fun tearDown() = LocalServer.stop()

    @Test
    fun dialogSendsTheCheckAndRecordsSuccess() {
        useLocalServer()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var answer: Data? = null
        val dialog = bindDialog(IdCardCheckDialogConfig(activity, { _, data -> answer = data }, CoroutineScope(Dispatchers.Default)))
        dialog.show(activity)
        ShadowLooper.idleMainLooper()
        val binding = DataBindingUtil.getBinding<DialogIdCardUserCheckBinding>(dialog.requireView())!!

        binding.dialogName.setText("张三")
        binding.dialogNum.setText("12345")
        binding.dialogOk.performClick()
        assertEquals("请输入正确的身份证号", ShadowToast.getTextOfLatestToast())

        // The server finds the check digit wrong: nothing is recorded and the dialog stays.
        binding.dialogNum.setText("110105194912310021")
        binding.dialogOk.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "身份证号校验位不正确" }
        assertEquals("身份证号校验位不正确", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.getBooleanPref("SUCCESSFUL_CERTIFICATION", false))
        assertTrue(dialog.isAdded)

        binding.dialogNum.setText("11010519491231002X")
        binding.dialogOk.performClick()
        idleUntil { answer != null && !dialog.isAdded }
        assertEquals("认证成功", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.getBooleanPref("SUCCESSFUL_CERTIFICATION", false))
        assertFalse(dialog.isAdded)
        assertEquals(Data("张三", "11010519491231002X", true, "认证成功"), answer)
    }
}
