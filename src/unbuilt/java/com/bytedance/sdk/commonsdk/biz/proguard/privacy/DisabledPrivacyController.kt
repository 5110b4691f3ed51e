/*
 * Answers both the Android ID and OAID queries with false, so neither identifier is allowed.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.privacy

import com.bytedance.sdk.pai.IPAIPrivacyController

class DisabledPrivacyController : IPAIPrivacyController() {
    override fun isCanUseAndroidId(): Boolean = false;
    override fun isCanUseOAID(): Boolean = false;

}
