/*
 * Unwraps ContextWrapper layers of the view's context until an Activity turns up; if none does,
 * the click does nothing.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.teenager

import android.app.Activity
import android.content.ContextWrapper
import android.view.View

/**
 * Leaves the app: closes the clicked view's activity and those below it in its task.
 */
class ExitAppClickListener : View.OnClickListener {
    override fun onClick(v: View) {
        var context = v.context
        while (context !is Activity && context is ContextWrapper) context = context.baseContext
        (context as? Activity)?.finishAffinity()
    }
}
