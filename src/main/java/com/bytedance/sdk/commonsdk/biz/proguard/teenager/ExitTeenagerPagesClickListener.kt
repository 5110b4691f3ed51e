/*
 * Hands the click entirely to TeenagerPwdStore.exitTeenagerPages; the clicked view is ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.teenager

import android.view.View

/**
 * Closes the teenager mode's pages, as the back key does on the mode-on page.
 */
class ExitTeenagerPagesClickListener : View.OnClickListener {
    override fun onClick(v: View?) {
        TeenagerPwdStore.exitTeenagerPages()
    }
}
