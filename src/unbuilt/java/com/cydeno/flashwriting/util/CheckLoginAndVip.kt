/*
 * A fragment that attaches two lifecycle observers once its activity exists: one for login results
 * and one for VIP results. Both are built on the activity's result registry.
 * `CheckLoginAndVipFailType` names two outcomes, a login failure and a VIP failure.
 */
package com.cydeno.flashwriting.util

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.module.wechatlogin.AhzyLoginActivity

class CheckLoginAndVip {
    class CheckLoginAndVipFragment : Fragment() {


        /**
         * The observers are lazy because `requireActivity()` would throw before the fragment is
         * attached. They are first read in `onActivityCreated`, when the activity is available.
         */
        private val loginObserver by lazy { AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
        private val vipObserver by lazy { AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry) }
        companion object{
            val noOpAction: () -> Unit = {}
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            lifecycle.addObserver(loginObserver)
            lifecycle.addObserver(vipObserver)
            // `noOpAction` is an empty lambda, so this call has no effect.
            noOpAction()
        }
    }
    enum class CheckLoginAndVipFailType{
        failOnLogin,failOnVip
    }

}
