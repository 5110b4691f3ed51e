/*
 * Handles the OK tap of the splash screen's test-config dialog. It logs the picked channel and app
 * state and builds a TestConfig when at least one of them was picked. Only when the app's channel
 * is "test" does it set that config on AhzyVipHelper.appConfig and save it as JSON. In every case
 * it then dismisses the dialog and hands control back to the splash activity to continue
 * launching. The values are read from the two Ref holders at tap time, so whatever was stored in
 * them after the listener was built is what counts.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splash2

import android.app.Dialog
import android.view.View

import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.module.AhzySplashActivity
import com.bytedance.sdk.commonsdk.biz.proguard.component.ServiceLocator
import com.bytedance.sdk.commonsdk.biz.proguard.logging.LogHelper
import com.bytedance.sdk.commonsdk.biz.proguard.toast.saveValue
import com.bytedance.sdk.commonsdk.biz.proguard.config2.TestConfig
import com.squareup.moshi.Moshi

import kotlin.jvm.internal.Ref

/**
 * The OK button of the splash's test-config dialog: mode 0 of MultiModeClickListener, split off
 * because it needs AhzyVipHelper.appConfig (config2/AppConfig and the VIP page types) and the
 * service locator. Nothing reaches it.
 */
class TestConfigClickListener(
    private val channelRef: Ref.ObjectRef<String>,
    private val appStateRef: Ref.ObjectRef<String>,
    private val dialog: Dialog?,
    private val activity: AhzySplashActivity,
) : View.OnClickListener {

    // Test config dialog: stores the picked channel and app state.
    override fun onClick(v: View) {
        LogHelper.log("test config, channel: ${channelRef.element}, appState: ${appStateRef.element}")
        // isNullOrEmpty treats null and "" alike; for example, channel "a" with appState null
        // still passes the check below.
        val isChannelEmpty = channelRef.element.isNullOrEmpty()
        val isAppStateEmpty = appStateRef.element.isNullOrEmpty()
        // Only saved when at least one value was picked.
        if (!(isChannelEmpty && isAppStateEmpty)) {
            val appConfig = AhzyVipHelper.appConfig

            val testConfig = TestConfig(channelRef.element, appStateRef.element)
            val application = appConfig.application

            // The config is applied and persisted only when the app channel is "test".
            if (AhzyVipHelper.getChannel(application) == "test") {
                // The in-memory config is set before the JSON is built, so it stays set even when
                // serialising yields null.
                appConfig.testConfig = testConfig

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
}
