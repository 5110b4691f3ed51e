package com.bytedance.sdk.commonsdk.biz.proguard.service

import android.app.Service
import com.bytedance.sdk.commonsdk.biz.proguard.scope.ServiceKoinComponent

/**
 * 基类Service
 */
abstract class BaseKoinService : Service(), ServiceKoinComponent
