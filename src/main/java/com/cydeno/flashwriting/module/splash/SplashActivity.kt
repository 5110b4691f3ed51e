package com.cydeno.flashwriting.module.splash

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.commonsdk.biz.proguard.toast.getBooleanPref
import com.bytedance.sdk.commonsdk.biz.proguard.toast.saveValue
import com.bytedance.sdk.commonsdk.biz.proguard.statusbar.WindowStyleUtil
import com.bytedance.sdk.commonsdk.biz.proguard.widget.StatusBarHelper
import com.bytedance.sdk.pai.paisdk_core.R
import com.welsalia.base.util.ActivityLauncher
import com.cydeno.flashwriting.module.home_tab.HomeTabActivity
import com.cydeno.flashwriting.module.splash.guide.GuideInFragment

@SuppressLint("CustomSplashScreen")
class SplashActivity : AhzySplashActivity() {

    var progressBar: ProgressBar? = null

    /**
     * @return 广告配置
     */
    override fun A(): List<AhzySplashActivity.a_2> {

        return listOf(
            AhzySplashActivity.a_2(
                arrayOf("YOUR_INTERSTITIAL_AD_ID"),
                TopOnGlobalCallBack.AdType.INTERSTITIAL
            ),
            AhzySplashActivity.a_2(
                arrayOf(""),
                TopOnGlobalCallBack.AdType.REWARD
            ),
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.transparent(this)
        WindowStyleUtil.applyLightStatusBar(this)
        progressBar = findViewById(R.id.progress_bar)
        j.observe(this) { progress ->
            progressBar?.progress = progress
        }
    }


    override fun q(): Int = R.layout.activity_splash

    /**
     * 跳转下一页
     */
    override fun x() {
        // A missing flag reads as false, so only the first launch opens the guide; the flag is
        // then stored so later launches go straight to the home tab.
        if (!getBooleanPref("splash_first_open", false)) {
            ActivityLauncher(this).startFragment(GuideInFragment::class.java, null)
            saveValue("splash_first_open", true)
        } else {
            ActivityLauncher(this).apply {
                // CLEAR_TOP with SINGLE_TOP reuses an existing HomeTabActivity in the task and
                // drops anything above it instead of stacking a second copy.
                flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }.startActivity(HomeTabActivity::class.java, null)
        }
    }

    override fun y() {
    }

    companion object {
    }
}
