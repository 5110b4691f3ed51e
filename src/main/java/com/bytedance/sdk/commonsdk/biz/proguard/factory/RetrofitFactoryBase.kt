package com.bytedance.sdk.commonsdk.biz.proguard.factory

import android.content.Context

/**
 * Retrofit创建工厂，这里是创建工厂的原子父类.
 *
 */
abstract class RetrofitFactoryBase {
    /**
     * 初始化.
     */
    abstract fun init(context: Context)
}
