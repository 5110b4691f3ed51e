/*
 * Fills the service page's list with the fixed QUESTIONS and sends each row click, with its item
 * and position, to a QaItemClickListener. The online-service entry appears only when the "url"
 * argument is non-empty and opens WebPageFragment with that address. The complaint entry opens
 * ComplaintFragment. Both pages are started through ActivityLauncher.
 */
package com.welsalia.common.module.mine.vip.service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.support.QaItemClickListener
import com.cydeno.flashwriting.module.home.ComplaintFragment
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.R
import com.welsalia.common.module.web.WebPageFragment

/**
 * The VIP service page: its questions (each opens its answer), the online service at the extra
 * "url" when there is one, and the complaint page.
 */
class AhzyVipServiceFragment : Fragment(R.layout.ahzy_fragment_vip_service) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val list = view.findViewById<RecyclerView>(R.id.rvQa)
        list.layoutManager = LinearLayoutManager(requireContext())
        list.adapter = QaAdapter(QUESTIONS)
        // Missing arguments, a missing key and an empty string all hide the online-service entry.
        val url = arguments?.getString("url")
        val online = view.findViewById<View>(R.id.tvOnlineService)
        online.visibility = if (url.isNullOrEmpty()) View.GONE else View.VISIBLE
        // The listener is set even when the entry is hidden, but a GONE view cannot be clicked, so
        // `url` is non-empty whenever this runs.
        online.setOnClickListener {
            ActivityLauncher(this)
                .putExtra(WebPageFragment.EXTRA_URL, url)
                .putExtra(WebPageFragment.EXTRA_TITLE, "在线客服")
                .startFragment(WebPageFragment::class.java, null)
        }
        view.findViewById<View>(R.id.tvComplaint).setOnClickListener {
            ActivityLauncher(this).startFragment(ComplaintFragment::class.java, null)
        }
    }

    /**
     * Uses one view type, with an anonymous holder, because rows are read only through
     * `itemView.findViewById`.
     */
    private class QaAdapter(private val items: List<AhzyVipServiceQa>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * A single listener instance serves every row.
         */
        private val itemClick = QaItemClickListener()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.ahzy_item_vip_service_qa, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = items[position]
            holder.itemView.findViewById<TextView>(R.id.tvQuestion).text = item.question
            // Reads the position when the click happens rather than when the row is bound, so
            // moved rows report their current place; a row that is no longer bound reports
            // RecyclerView.NO_POSITION.
            holder.itemView.setOnClickListener { itemClick.onItemClick(holder.itemView, it, item, holder.bindingAdapterPosition) }
        }

        override fun getItemCount() = items.size
    }

    companion object {
        /**
         * The question–answer pairs in list order; the order here is the row order on screen.
         */
        val QUESTIONS = listOf(
            AhzyVipServiceQa("如何开通会员？", "在「我的」页面点击开通会员，选择套餐和支付方式，完成支付后会员即生效。"),
            AhzyVipServiceQa("支付后会员没有生效怎么办？", "请确认当前登录的账号就是支付时登录的账号，重新进入「我的」页面查看会员状态；如仍未生效，请在本页投诉并写明支付时间。"),
            AhzyVipServiceQa("如何联系我们？", "在「我的」页面点击联系我们即可复制客服邮箱，也可以在本页提交投诉。"),
        )
    }
}
