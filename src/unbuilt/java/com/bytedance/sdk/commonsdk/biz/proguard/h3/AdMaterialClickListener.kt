/*
 * Passes each click to the application's onAuditAdMaterialClick, along with the stored activity
 * and material. The clicked view is ignored.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.h3

import android.view.View

import com.welsalia.common.AhzyApplication
import com.welsalia.common.data.bean.AuditAdMaterial
import com.welsalia.common.module.main.AhzyMainActivity

class AdMaterialClickListener(
    private val ahzyApplication: AhzyApplication,
    private val auditAdMaterial: AuditAdMaterial,
    private val activity: AhzyMainActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        ahzyApplication.onAuditAdMaterialClick(activity, auditAdMaterial)
    }
}
