/*
 * Keeps ActivityStack.activities in step with the app's activities. Each activity is added when
 * created and removed when destroyed, and other lifecycle events do nothing. It has effect only
 * once registered on the Application.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h4

import android.app.Activity
import android.app.Application
import android.os.Bundle

class ActivityTrackerCallbacks : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // The linked set keeps creation order and ignores a second add of the same instance.
        ActivityStack.activities.add(activity)
    }

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.activities.remove(activity)
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    override fun onActivityStopped(activity: Activity) {

    }
}
