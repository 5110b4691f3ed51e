/*
 * Follows the report flow. The home page's report entry starts IdCardReportFragment, the text
 * field feeds reportLiveData, and the photo slot starts the picker. The picker's result callback
 * then sets imagePath, and submit shows a toast and finishes the activity. The second test opens
 * the same page directly and checks PermissionRequestHandler: with the permission not granted, a
 * request shows the permission notice dialog and then the system request for the same permissions.
 */
package com.welsalia.idcardcheck

import android.Manifest
import androidx.databinding.DataBindingUtil
import com.bytedance.sdk.commonsdk.biz.proguard.permission.PermissionHelper
import com.cydeno.flashwriting.module.home.HomePageFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.idcardcheck.databinding.FragmentIdCardReportBinding
import com.welsalia.idcardcheck.module.report.IdCardReportFragment
import com.welsalia.idcardcheck.module.utils.PermissionRequestHandler
import com.welsalia.permission.databinding.DialogPermissionNoticeBinding
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class IdCardReportTest {

    @Test
    fun reportPageTakesThePickedPhotoAndSubmits() {
        // The home page's report entry opens the page.
        val homeIntent = ActivityLauncher(RuntimeEnvironment.getApplication()).fragmentIntent(HomePageFragment::class.java, null)
        val home = Robolectric.buildActivity(FragmentContainActivity::class.java, homeIntent).setup().get()
        (home.getFragment() as HomePageFragment).binding.tvJb.performClick()
        // Robolectric does not launch the started activity, so the intent is captured and used to
        // build the report page's activity by hand.
        val intent = shadowOf(home).nextStartedActivity
        // The report page is hosted in the same container activity, named by the FRAGMENT_CLASS
        // extra.
        assertEquals(IdCardReportFragment::class.java.name, intent.getStringExtra(FragmentContainActivity.FRAGMENT_CLASS))
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val page = activity.getFragment() as IdCardReportFragment
        val binding = page.requireBinding() as FragmentIdCardReportBinding

        binding.etReport.setText("内容不实")
        // The input is bound two-way, so typed text reaches reportLiveData without any click.
        assertEquals("内容不实", page.reportLiveData.value)

        // The clicks are debounced against the clock, which starts near zero here.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The photo slot opens the picker; the device answers with the picture the user chose.
        binding.ivPhoto.performClick()
        assertEquals(PictureSelectorSupporterActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        val media = LocalMedia().apply {
            path = "content://media/external/images/media/7"
            realPath = "/sdcard/DCIM/report.jpg"
            fileName = "report.jpg"
        }
        // Calls the selector's result listener directly with one picked item, as the picker does
        // when the user confirms.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        // The page keeps the content URI from path, not realPath.
        assertEquals("content://media/external/images/media/7", page.imagePath.value)

        binding.btnSubmit.performClick()
        // Submit completes on delayed work; two seconds of looper time let it post the toast and
        // finish the activity.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("提交成功，我们会针对您提交内容，进行优化和升级。", ShadowToast.getTextOfLatestToast())
        assertTrue(activity.isFinishing)
    }

    @Test
    fun pickerPermissionShowsItsNoticeAndAsksForThatPermission() {
        val intent = ActivityLauncher(RuntimeEnvironment.getApplication()).fragmentIntent(IdCardReportFragment::class.java, null)
        val activity = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup().get()
        val fragment = activity.getFragment()!!
        val asked = arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        val handler = PermissionRequestHandler()
        // Robolectric grants no runtime permissions by default, so the check starts out false.
        assertFalse(handler.hasPermissions(fragment, asked))

        // The result callback is ignored; only what the request shows and asks for is checked.
        handler.requestPermission(fragment, asked) { _, _ -> }
        ShadowLooper.idleMainLooper()

        // PermissionHelper keeps the notice dialog in a static field, which is read here to get
        // its binding.
        val notice = DataBindingUtil.getBinding<DialogPermissionNoticeBinding>(PermissionHelper.permissionDialog!!.requireView())!!
        assertTrue(notice.tvNotice.text.startsWith("文件读写权限"))
        // The system request carries exactly the asked array.
        assertArrayEquals(asked, shadowOf(activity).lastRequestedPermission.requestedPermissions)
    }
}
