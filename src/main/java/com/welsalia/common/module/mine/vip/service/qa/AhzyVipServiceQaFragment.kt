/*
 * Shows the question and answer of the AhzyVipServiceQa passed in under its argument key, in two
 * text views.
 */
package com.welsalia.common.module.mine.vip.service.qa

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.R
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa

/**
 * One question of the VIP service page with its answer (extra "ahzy_vip_service_qa").
 */
class AhzyVipServiceQaFragment : Fragment(R.layout.ahzy_fragment_vip_service_qa) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws when there are no arguments, and the cast throws when the entry
        // is missing or of another type. The suppression is for `getSerializable(String)`, which
        // newer API levels deprecate.
        @Suppress("DEPRECATION")
        val qa = requireArguments().getSerializable("ahzy_vip_service_qa") as AhzyVipServiceQa
        view.findViewById<TextView>(R.id.tvQuestion).text = qa.question
        view.findViewById<TextView>(R.id.tvAnswer).text = qa.answer
    }
}
