/*
 * Stand-in for the GroMore mediation types that the app's ad code reads (see TTAdSdk.kt).
 */
package com.bytedance.sdk.openadsdk.mediation.manager

class MediationAdEcpmInfo(val ecpm: String?)

class MediationBaseManager(val bestEcpm: MediationAdEcpmInfo?, val showEcpm: MediationAdEcpmInfo?)
