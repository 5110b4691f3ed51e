package com.cydeno.flashwriting.module.mine.vip

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val remainingTime = MutableLiveData(7200000L)

    private var ticking = false
    private var tickTarget: () -> Unit = {}
    private val handler = Handler(Looper.getMainLooper())

    /**
     * One chain of ticks runs per view model, a second a tick: a call while it runs only points
     * the ticks at the new [setValue] (the dialog that shows now) and shows the time at once.
     */
    fun startCountdown(setValue: () -> Unit) {
        tickTarget = setValue
        if (ticking) return setValue()
        tick()
    }

    private fun tick() {
        val time = remainingTime.value ?: 0L
        remainingTime.value = time - 1000
        ticking = time > 0
        if (time > 0) {
            handler.postDelayed({
                tick()
            }, 1000)
        } else {
            // At zero the value goes back to two hours and no further tick is posted; setValue
            // still runs once more.
            remainingTime.value = 7200000L
        }
        tickTarget.invoke()
    }

    /**
     * The page is gone: the chain stops and lets go of the dialog it ticked.
     */
    override fun onCleared() {
        super.onCleared()
        handler.removeCallbacksAndMessages(null)
        tickTarget = {}
    }
}
