package com.cydeno.flashwriting.module.mine.vip

import android.app.Application
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app) {

    val remainingTime = MutableLiveData(7200000L)

    /**
     * Each call with a positive value posts the next tick, so a second call while a chain is
     * running decrements twice per second.
     */
    fun startCountdown(setValue: () -> Unit) {
        val time = remainingTime.value ?: 0L
        remainingTime.value = time - 1000
        if (time > 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                startCountdown(setValue)
            }, 1000)
        } else {
            // At zero the value goes back to two hours and no further tick is posted; setValue
            // still runs once more.
            remainingTime.value = 7200000L
        }
        setValue.invoke()
    }
}
