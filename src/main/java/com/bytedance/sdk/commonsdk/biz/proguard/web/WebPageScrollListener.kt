/*
 * Scroll listener that detects when a WebView page has been scrolled to its bottom and then calls
 * the fragment's static scrollBottomListener.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.web

import android.view.View
import com.welsalia.common.module.web.WebPageFragment
import com.bytedance.sdk.commonsdk.biz.proguard.log.LogHelper

class WebPageScrollListener(private val fragment: WebPageFragment) :
    View.OnScrollChangeListener {

    override fun onScrollChange(
        view: View,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {

        LogHelper.logger.info(
            "initWebView, htmlHeight: ${fragment.getBinding().webview.contentHeight * fragment.getBinding().webview.scale}, " +
                    "webviewHeight: ${view.height}, scrollY: $scrollY"
        )

        // The check is skipped while the content height is still 0.
        if (fragment.getBinding().webview.contentHeight > 0) {

            // 距离底部不超过10时视为滚动到底部
            if (fragment.getBinding().webview.contentHeight * fragment.getBinding().webview.scale - view.height - scrollY <= 10f) {
                LogHelper.logger.info("initWebView, scrollToBottom")

                WebPageFragment.scrollBottomListener?.onScrollToBottom()
            }
        }
    }
}
