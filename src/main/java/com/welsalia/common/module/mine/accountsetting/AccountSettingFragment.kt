/*
 * Shows the user that was captured when its view model was created. On logout it clears the
 * session, shows a toast and closes the host activity.
 */
package com.welsalia.common.module.mine.accountsetting

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.welsalia.common.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The signed-in user's nickname and ID, and signing out.
 */
class AccountSettingFragment : Fragment(R.layout.ahzy_fragment_account_setting) {

    private val viewModel by viewModel<AccountSettingViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The user is read once and not observed, so a later change to it does not update these
        // labels.
        val user = viewModel.user.value
        view.findViewById<TextView>(R.id.tvNickName).text = user?.nickName
        view.findViewById<TextView>(R.id.tvUserId).text = user?.id
        view.findViewById<View>(R.id.btnLogout).setOnClickListener {
            viewModel.logout()
            ToastUtils.show(this, "已退出登录")
            // finish closes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
    }
}
