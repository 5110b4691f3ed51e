/*
 * Runs a fixed splash sequence. onCreate shows the subclass layout, calls beforeLoadAds and starts
 * loading every configured ad group. It then spends about a second raising the progress from 10 to
 * 100 before handing off. The ad loads get empty callbacks and are not awaited, so the hand-off
 * timing depends only on the ten 100 ms steps.
 */
package com.welsalia.common.module

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.welsalia.topon.TopOnGlobalCallBack
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Splash base: shows the layout [layoutId], preloads the ads that [adConfigs] configures while
 * [splashProgress] counts up, then goes on with [goNext] and closes.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /**
     * One ad configuration: the placement ids and their ad type.
     */
    class AdConfig(val ids: Array<String>, val type: TopOnGlobalCallBack.AdType)

    private val progress = MutableLiveData(0)

    /**
     * The splash progress, 0 to 100.
     */
    val splashProgress: LiveData<Int> = progress

    abstract fun adConfigs(): List<AdConfig>

    abstract fun layoutId(): Int

    /**
     * Goes on to the next screen.
     */
    abstract fun goNext()

    /**
     * Called before the ads are loaded.
     */
    abstract fun beforeLoadAds()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(layoutId())
        beforeLoadAds()
        // lifecycleScope cancels the sequence if the activity is destroyed first, so goNext never
        // runs in that case.
        lifecycleScope.launch {
            for (config in adConfigs()) {
                TopOnGlobalCallBack.load(config.ids, config.type) {}
            }
            for (step in 1..10) {
                delay(100)
                progress.value = step * 10
            }
            continueLaunch(this@AhzySplashActivity)
        }
    }

    companion object {
        /**
         * goNext runs before finish, so the next screen is started while this one is still alive.
         */
        fun continueLaunch(activity: AhzySplashActivity) {
            activity.goNext()
            activity.finish()
        }
    }
}
