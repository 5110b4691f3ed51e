package com.bytedance.sdk.commonsdk.biz.proguard.splash2

import android.app.Dialog
import android.os.Handler
import android.os.Looper
import android.view.View

import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.module.AhzySplashActivity
import com.bytedance.sdk.commonsdk.biz.proguard.component.ServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogHelper
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.BindDialogSuccessRunnable
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.toast.saveValue
import com.bytedance.sdk.commonsdk.biz.proguard.config2.TestConfig
import com.cydeno.flashwriting.databinding.DialogTipBinding
import com.cydeno.flashwriting.module.home.HomePageFragment
import com.rainy.dialog.CommonBindDialog
import com.squareup.moshi.Moshi

import kotlin.jvm.internal.Ref

/**
 * One listener serves two dialogs. The mode picks the branch and fixes what first, second and
 * third hold, as set by the two public constructors.
 */
class MultiModeClickListener private constructor(
    private val mode: Int,
    private val first: Any,
    private val second: Any,
    private val third: Any,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (mode) {
            // Test config dialog: stores the picked channel and app state.
            0 -> {
                val channelRef = first as Ref.ObjectRef<String>
                val appStateRef = second as Ref.ObjectRef<String>
                val activity = third as AhzySplashActivity

                LogHelper.log("test config, channel: ${channelRef.element}, appState: ${appStateRef.element}")
                val isChannelEmpty = channelRef.element.isNullOrEmpty()
                val isAppStateEmpty = appStateRef.element.isNullOrEmpty()
                // Only saved when at least one value was picked.
                if (!(isChannelEmpty && isAppStateEmpty)) {
                    val args = AhzyVipHelper.appConfig

                    val testConfig = TestConfig(channelRef.element, appStateRef.element)
                    val application = args.application

                    // The config is applied and persisted only when the app channel is "test".
                    if (AhzyVipHelper.getChannel(application) == "test") {
                        args.testConfig = testConfig

                        // Moshi comes from the service locator, and the JSON is stored under the
                        // "testConfig" key.
                        val json = ServiceLocator.get(
                            Moshi::class.java,
                            null,
                            null
                        ).adapter(TestConfig::class.java)
                            .toJson(testConfig)

                        if (json != null) {
                            saveValue(application, "testConfig", json)
                        }
                    }
                }
                // Dismiss and continue run even when nothing was saved.
                dialog?.dismiss()
                AhzySplashActivity.continueLaunch(activity)
            }
            // Name and ID number verification dialog.
            1 -> {
                val binding = first as DialogTipBinding
                val bindDialog = second as CommonBindDialog
                val fragment = third as HomePageFragment

                val etName = binding.etName.text.toString()
                val etNum = binding.etNum.text.toString()

                // Empty fields stop here with a toast. Nothing is trimmed, so spaces count as
                // input.
                if (etName.length == 0 || etNum.length == 0) {
                    ToastUtils.show(bindDialog, "请输入姓名和身份证号码")
                    return
                }

                // The name must consist only of characters from U+4E00 to U+9FA5, and any other
                // character is rejected.
                if (!"^[\\u4e00-\\u9fa5]+$".toRegex().matches(etName)) {
                    ToastUtils.show(bindDialog, "请输入正确姓名")
                    return
                }

                // Only a minimum length of 18 is checked here. Longer input and its characters
                // pass.
                if (etNum.length < 18) {
                    ToastUtils.show(bindDialog, "请输入正确的身份证号码")
                    return
                }

                fragment.showLoading("认证中...")
                // BindDialogSuccessRunnable runs on the main thread one second after the loading
                // indicator appears.
                Handler(Looper.getMainLooper()).postDelayed(
                    BindDialogSuccessRunnable(fragment, bindDialog, dialog),
                    1000
                )
            }
        }
    }

    /**
     * Mode 0: the activity goes into the third slot and the dialog into the last.
     */
    constructor(
        channelRef: Ref.ObjectRef<String>,
        appStateRef: Ref.ObjectRef<String>,
        dialog: Dialog?,
        activity: AhzySplashActivity,
    ) : this(0, channelRef, appStateRef, activity, dialog)

    constructor(binding: DialogTipBinding, bindDialog: CommonBindDialog, fragment: HomePageFragment, dialog: Dialog?) :
        this(1, binding, bindDialog, fragment, dialog)
}
