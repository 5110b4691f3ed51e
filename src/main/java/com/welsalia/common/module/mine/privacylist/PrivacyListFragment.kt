/*
 * Builds the legal-documents list. Each row reads its address from the settings when tapped and
 * opens it in the web page fragment with a title, or shows a toast when the address is missing.
 * The recommendation row shows only when the launch arguments set the flag to true. Its switch
 * reads and writes the boolean pref of the same name, which defaults to on.
 */
package com.welsalia.common.module.mine.privacylist

import android.os.Bundle
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.toast.getBooleanPref
import com.bytedance.sdk.commonsdk.biz.proguard.toast.saveValue
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.R
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.util.AhzyAppUtil

/**
 * The user agreement and the privacy policy (their addresses are the settings
 * "user_agreement_url" and "privacy_policy_url"), each opened in [WebPageFragment]; with the extra
 * "personalized_recommendation" also the personalized recommendation switch (pref
 * "personalized_recommendation", on unless turned off).
 */
class PrivacyListFragment : Fragment(R.layout.ahzy_fragment_privacy_list) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.llUserAgreement).setOnClickListener { open("用户协议", "user_agreement_url") }
        view.findViewById<View>(R.id.llPrivacyPolicy).setOnClickListener { open("隐私政策", "privacy_policy_url") }
        // Missing arguments or a missing flag count as false, which hides the row.
        val showRecommendation = arguments?.getBoolean(EXTRA_PERSONALIZED_RECOMMENDATION, false) == true
        view.findViewById<View>(R.id.llRecommendation).visibility = if (showRecommendation) View.VISIBLE else View.GONE
        val switch = view.findViewById<CompoundButton>(R.id.swRecommendation)
        // The switch state is set before its listener is attached, so the initial state does not
        // trigger a save.
        switch.isChecked = requireContext().getBooleanPref(EXTRA_PERSONALIZED_RECOMMENDATION, true)
        switch.setOnCheckedChangeListener { _, checked -> requireContext().saveValue(EXTRA_PERSONALIZED_RECOMMENDATION, checked) }
    }

    private fun open(title: String, urlKey: String) {
        // The address is read on each tap, so a setting that arrives later is used without
        // reopening the page.
        val url = AhzyAppUtil.getConfig(urlKey)
        if (url.isNullOrEmpty()) {
            ToastUtils.show(this, "暂未获取到${title}地址")
            return
        }
        ActivityLauncher(this)
            .putExtra(WebPageFragment.EXTRA_URL, url)
            .putExtra(WebPageFragment.EXTRA_TITLE, title)
            .startFragment(WebPageFragment::class.java, null)
    }

    companion object {
        /**
         * This key serves as both the argument key and the pref key.
         */
        const val EXTRA_PERSONALIZED_RECOMMENDATION = "personalized_recommendation"
    }
}
