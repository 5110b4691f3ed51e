/*
 * Shows a toast on the article activity saying that opening a membership failed.
 */
package com.cydeno.flashwriting.module.ai

import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils

class ArticleMembershipFailToast(

    private val activity: ArticleActivity,
) : () -> Unit {

    override fun invoke() =

        ToastUtils.showToast(activity, "开通会员失败")
}
