package com.bytedance.sdk.commonsdk.biz.proguard.analytics;

import org.json.JSONObject;

/**
 * 页面信息
 *
 */
public interface PageInfo {

    /**
     * 获取页面路径
     *
     * @return 路径
     */
    String path();

    /**
     * 获取页面标题
     *
     * @return 标题
     */
    String title();

    /**
     * 获取页面参数
     *
     * @return 参数
     */
    JSONObject getParams();
}
