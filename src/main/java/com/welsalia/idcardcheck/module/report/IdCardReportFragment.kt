/*
 * A report screen that styles the status bar, binds itself to the layout as page and lifecycle
 * owner, and lets the user pick one photo and submit. selectPhoto opens the picker with a
 * PhotoSelectedCallback that writes the chosen path into imagePath. submit runs submitReport in
 * the fragment's lifecycleScope, and submitReport uses the same viewModel that createViewModel
 * hands to the base class.
 */
package com.welsalia.idcardcheck.module.report

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.base.arch.BaseVMFragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.module.base.AhzyViewModel
import com.welsalia.idcardcheck.databinding.FragmentIdCardReportBinding
import com.welsalia.idcardcheck.module.utils.PhotoSelectorLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.request.PhotoRequest
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdCardReportFragment : BaseVMFragment() {

    override fun isLightStatusBar(): Boolean = false

    /**
     * Shared with the base class through createViewModel and with submitReport, which shows and
     * hides loading on it.
     */
    val viewModel: AhzyViewModel by viewModel()

    /**
     * Set by PhotoSelectedCallback to the path of the first picked photo.
     */
    val imagePath = MutableLiveData<String>()

    val reportLiveData = MutableLiveData<String>()

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)

        // 一，设置状态栏样式
        activity?.window?.statusBarColor = AhzyVipHelper.statusBarConfig.color ?: Color.WHITE
        // The status bar color falls back to white when the config gives none, and the dark or
        // light icon style follows the config's isDark flag.
        if (AhzyVipHelper.statusBarConfig.isDark) {
            WindowStyleUtil.applyDarkStatusBar(activity)
        } else {
            WindowStyleUtil.applyLightStatusBar(activity)
        }

        // 二，绑定页面和生命周期
        (requireBinding() as FragmentIdCardReportBinding).page = this
        (requireBinding() as FragmentIdCardReportBinding).lifecycleOwner = this
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The photo slot: one picture from the gallery or the camera.
     */
    fun selectPhoto() = PhotoSelectorLauncher(requireActivity(), PhotoRequest(maxCount = 1), PhotoSelectedCallback(this)).invoke()

    fun submit() {
        // lifecycleScope cancels the submit, including its two-second delay, if the fragment's
        // lifecycle is destroyed first.
        lifecycleScope.launch { submitReport() }
    }


}
