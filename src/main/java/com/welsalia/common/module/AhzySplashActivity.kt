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
 * Splash base: shows the layout [q], preloads the ads that [A] configures while [j] counts the
 * progress up, then goes on with [x] and closes.
 */
abstract class AhzySplashActivity : AppCompatActivity() {

    /**
     * One ad configuration: the placement ids and their ad type.
     */
    class a_2(val ids: Array<String>, val type: TopOnGlobalCallBack.AdType)

    private val progress = MutableLiveData(0)

    /**
     * The splash progress, 0 to 100.
     */
    val j: LiveData<Int> = progress

    abstract fun A(): List<a_2>

    abstract fun q(): Int

    /**
     * Goes on to the next screen.
     */
    abstract fun x()

    /**
     * Called before the ads are loaded.
     */
    abstract fun y()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(q())
        y()
        lifecycleScope.launch {
            for (config in A()) {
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
        fun continueLaunch(activity: AhzySplashActivity) {
            activity.x()
            activity.finish()
        }
    }
}
