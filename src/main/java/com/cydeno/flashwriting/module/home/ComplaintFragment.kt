/*
 * Complaint form with two RecyclerViews: one shows the fixed reasons as a single choice, the other
 * shows the picked pictures. The binding gets the fragment itself as page, so the layout can read
 * reasons, mediaPaths and mediaAdapter. Selection state lives in each ComplaintBean's selectStatus
 * and is changed by ComplaintSelectListener. After every click the whole reasons list is rebound,
 * so the marks follow that state.
 */
package com.cydeno.flashwriting.module.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bytedance.sdk.commonsdk.biz.proguard.listeners.ComplaintSelectListener
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.data.bean.ComplaintBean
import com.cydeno.flashwriting.databinding.FragmentComplaintBinding
import com.cydeno.flashwriting.module.base.MYBaseFragment
import com.welsalia.common.module.mine.vip.service.complaint.AhzyVipServiceComplaintViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The complaint page: a reason, what happened, an optional picture; the binding submits it.
 */
class ComplaintFragment : MYBaseFragment<FragmentComplaintBinding, AhzyVipServiceComplaintViewModel>() {

    override val viewModel: AhzyVipServiceComplaintViewModel by viewModel()

    /**
     * Five fixed reasons, each wrapped in a ComplaintBean. The same objects back both the adapter
     * and the select listener, so they share one selection state.
     */
    val reasons = listOf("内容违规", "内容不准确", "会员或支付问题", "功能无法使用", "其他").map { ComplaintBean(it) }

    /**
     * The pictures the user picked.
     */
    val mediaPaths = mutableListOf<String>()

    /**
     * Shows mediaPaths by position. Nothing here watches that list, so the adapter must be
     * notified after the list changes.
     */
    val mediaAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder> = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_image, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The item's root view is cast to ImageView, so item_image must have an ImageView as
            // its root or binding throws.
            Glide.with(holder.itemView).load(mediaPaths[position]).into(holder.itemView as ImageView)
        }

        override fun getItemCount() = mediaPaths.size
    }

    private val reasonAdapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private val select = ComplaintSelectListener(reasons)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_complaint, parent, false)
        ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val reason = reasons[position]
            val title = holder.itemView as TextView
            // A filled dot marks a selected reason and an empty dot marks the rest. A null
            // selectStatus counts as not selected.
            title.text = (if (reason.selectStatus?.get() == true) "● " else "○ ") + reason.title
            title.setOnClickListener {
                select.onItemChildClick(holder.itemView, it, reason, holder.bindingAdapterPosition)
                // Every row is rebound, not only the clicked one, so any reason whose state the
                // listener changed shows its new mark.
                notifyItemRangeChanged(0, reasons.size)
            }
        }

        override fun getItemCount() = reasons.size
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        // page gives the layout's expressions access to this fragment, and lifecycleOwner lets
        // them follow LiveData.
        binding.page = this
        binding.lifecycleOwner = this
        binding.recyclerView.adapter = reasonAdapter
        binding.imageRv.adapter = mediaAdapter
    }
}
