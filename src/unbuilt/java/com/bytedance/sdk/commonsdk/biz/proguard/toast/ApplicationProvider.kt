/*
 * Function object that returns the Application fetched from ServiceLocator with both extra
 * arguments null, cast to Application.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.toast

import android.app.Application
import com.bytedance.sdk.commonsdk.biz.proguard.di.ServiceLocator

object ApplicationProvider : () -> Application {
    override fun invoke(): Application {
        return ServiceLocator.get(Application::class.java, null, null) as Application
    }
}
