/*
 * An ad overlay that inflates a data-bound layout, loads imageUrl into it and routes jump and
 * close clicks to the given callbacks. The ad type decides which buttons show. Interstitial hides
 * skip. Splash hides close, moves skip below the status bar and starts a countdown coroutine in
 * MainScope. That job is cancelled when the view leaves the window.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.splashad

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.welsalia.common.R
import com.welsalia.common.databinding.AhzyLayoutAuditAdViewBinding
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.module.CloseCallback
import com.welsalia.common.module.JumpCallback
import com.welsalia.common.widget.CountdownCoroutine
import com.welsalia.topon.TopOnGlobalCallBack
import com.bytedance.sdk.commonsdk.biz.proguard.di.ContainerHolder
import com.bytedance.sdk.commonsdk.biz.proguard.image.ImageLoader
import com.bytedance.sdk.commonsdk.biz.proguard.listener.JumpClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.util.DpUtils
import com.bytedance.sdk.commonsdk.biz.proguard.widget.StatusBarHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

class SplashAdView(
    context: AhzySplashActivity,
    adType: TopOnGlobalCallBack.AdType,
    imageUrl: String,
    jumpCallback: JumpCallback,
    closeCallback: CloseCallback
) : FrameLayout(context) {

    /**
     * The job is null for every type except SPLASH, and each init branch assigns it exactly once.
     */
    val job: Job?

    companion object {
        const val DEFAULT_FLAG = 0
    }

    init {
        val binding = DataBindingUtil.inflate<AhzyLayoutAuditAdViewBinding>(
            LayoutInflater.from(context),
            R.layout.ahzy_layout_audit_ad_view,
            this,
            true
        )
        when (adType) {
            TopOnGlobalCallBack.AdType.INTERSTITIAL -> {
                binding.adSkip.visibility = GONE
                job = null
            }
            TopOnGlobalCallBack.AdType.SPLASH -> {
                binding.adClose.visibility = GONE
                val layoutParams = binding.adSkip.layoutParams as LayoutParams
                val statusBarHeight = StatusBarHelper.getStatusBarHeight(context)
                val application = ContainerHolder.application
                    ?: throw IllegalStateException("KoinApplication has not been started")
                // The top margin becomes 15dp, converted with the Context from the container's
                // root scope, plus the status bar height. The other margins keep their layout
                // values. If the container has not been started, the code throws before this
                // point.
                layoutParams.setMargins(
                    layoutParams.leftMargin,
                    DpUtils.dpToPx(
                        15,
                        application.container.rootScope().get(null, Context::class, null) as Context
                    ) + statusBarHeight,
                    layoutParams.rightMargin,
                    layoutParams.bottomMargin
                )
                binding.adSkip.layoutParams = layoutParams
                // MainScope is not tied to the activity, so this job has to be cancelled in
                // onDetachedFromWindow.
                job = MainScope().launch(block = CountdownCoroutine(binding, closeCallback))
            }
            else -> {
                job = null
            }
        }
        ImageLoader.loadImage(binding.adImage, imageUrl, null, null)
        binding.onClickJump = JumpClickListener(jumpCallback, 1)
        // With kind 0, DialogButtonClickListener casts closeCallback to Function0 and invokes it.
        binding.onClickClose = DialogButtonClickListener(this, closeCallback, 0)
    }

    override fun onDetachedFromWindow() {
        job?.cancel()
        super.onDetachedFromWindow()
    }
}
