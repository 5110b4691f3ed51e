/*
 * Counts daily usage in roughly one-second ticks kept in TeenagerPwdStore and opens the locked
 * screen once the count passes 3600. Each pass rolls the day over if needed, checks the limit,
 * then sleeps and increments.
 */
package com.welsalia.teenager

import android.app.Application
import android.content.Intent
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.teenager.module.locked.AhzyTeenagerLockedActivity
import com.bytedance.sdk.commonsdk.biz.proguard.teenager.TeenagerPwdStore
import java.util.Calendar
import kotlinx.coroutines.delay
import org.koin.java.KoinJavaComponent

object TeenagerUsageMonitor {

    suspend fun monitor() {
        while (true) {
            // 重置
            val currentTime = System.currentTimeMillis()
            // 是否经过了24小时
            if (currentTime - TeenagerPwdStore.lastResetTime > 86400000) {
                // 今天0点时刻
                val calendar = Calendar.getInstance()
                // The stored reset time is today's midnight, not now, so a reset at 09:00 stores
                // 00:00 and the next reset comes just after 00:00 the next day.
                calendar.set(Calendar.HOUR_OF_DAY, 0)
                calendar.set(Calendar.MINUTE, 0)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                TeenagerPwdStore.lastResetTime = calendar.timeInMillis
                // 重置
                TeenagerPwdStore.elapsedTime = 0L
            }
            // 若当天累计使用超过1小时，则需要锁定
            if (TeenagerPwdStore.elapsedTime > 3600) {
                val application =
                    KoinJavaComponent.get<Application>(Application::class.java)
                val launcher = ActivityLauncher(application)
                // The activity is started from the Application context, which needs the new-task
                // flag.
                launcher.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                launcher.startActivity(AhzyTeenagerLockedActivity::class.java, null)
                // Monitoring stops here; otherwise only coroutine cancellation ends the loop.
                return
            }
            // 延迟1秒
            delay(1000)
            // 累加
            TeenagerPwdStore.elapsedTime = TeenagerPwdStore.elapsedTime + 1
        }
    }

}
