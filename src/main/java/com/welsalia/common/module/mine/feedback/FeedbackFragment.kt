/*
 * Validates and submits the feedback form. Text that is empty after trimming only shows a toast;
 * otherwise the button is disabled until the view model reports back.
 */
package com.welsalia.common.module.mine.feedback

import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.welsalia.common.R
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The feedback form: what the user has to say (required) and how to reach them (optional).
 */
class FeedbackFragment : Fragment(R.layout.ahzy_fragment_feedback) {

    private val viewModel by viewModel<FeedbackViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val content = view.findViewById<EditText>(R.id.etFeedback)
        val contact = view.findViewById<EditText>(R.id.etContact)
        val submit = view.findViewById<View>(R.id.btnSubmit)
        submit.setOnClickListener {
            val text = content.text.toString().trim()
            if (text.isEmpty()) {
                ToastUtils.show(this, "请输入反馈内容")
                return@setOnClickListener
            }
            // Disabling the button stops a double tap from sending the same feedback twice while
            // the request runs.
            submit.isEnabled = false
            // A blank contact is sent as null rather than as an empty string.
            viewModel.submit(text, contact.text.toString().trim().ifEmpty { null }) { error ->
                submit.isEnabled = true
                if (error == null) {
                    ToastUtils.show(this, "提交成功，感谢您的反馈")
                    // activity is nullable here because the callback may arrive after the fragment
                    // has detached.
                    activity?.finish()
                } else {
                    ToastUtils.show(this, "提交失败：$error")
                }
            }
        }
    }
}
