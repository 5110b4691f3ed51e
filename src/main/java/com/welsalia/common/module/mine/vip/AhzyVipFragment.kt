/*
 * Base for the VIP purchase page, parameterised by its binding and view model types. onCreateView
 * inflates the subclass layout and hands the view model to the binding variable when an id is
 * given. initView then sets up the title bar, back handling, the horizontal goods list, the pay
 * button, the VIP recheck link and the agreement underline, and finally asks the view model to
 * load the goods. Both the back arrow and the system back key go through handleBack, which can
 * keep the page open. A card tap selects through the view model and redraws all the cards.
 */
package com.welsalia.common.module.mine.vip

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.welsalia.common.AhzyVipHelper
import com.welsalia.common.R
import com.welsalia.common.data.bean.GoodInfoWrap
import kotlinx.coroutines.launch

/**
 * Base of the VIP page: the layout [layoutId] bound with the view model [createViewModel] as
 * variable [viewModelVariableId], the goods list in [goodsListView], the pay button (id btnPay),
 * re-checking the VIP state ([recheckVipView]) and the back key, which goes to [handleBack] first.
 */
abstract class AhzyVipFragment<B : ViewDataBinding, VM : AhzyVipViewModel> : Fragment() {

    lateinit var mViewBinding: B

    /**
     * Each read goes through getViewModel, which calls createViewModel again.
     */
    val mViewModel: VM
        get() = getViewModel()

    /**
     * The page's title (view tvTitle), shown only when [showTitleBar] is true.
     */
    var titleView: TextView? = null

    abstract fun createViewModel(): VM

    /**
     * The binding variable id that takes the view model.
     */
    abstract fun viewModelVariableId(): Int?

    abstract fun layoutId(): Int?

    /**
     * Whether the page shows its title bar.
     */
    abstract fun showTitleBar(): Boolean

    /**
     * The "re-check my VIP" link.
     */
    abstract fun recheckVipView(): TextView

    /**
     * The VIP agreement line.
     */
    abstract fun agreementView(): TextView

    /**
     * Back was pressed; true when the page handled it, else the page closes.
     */
    open fun handleBack(): Boolean = false

    open fun goodsListView(): RecyclerView? = null

    fun getViewModel(): VM = createViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewBinding = DataBindingUtil.inflate(inflater, layoutId()!!, container, false)
        // A null variable id leaves the layout unbound from the view model.
        viewModelVariableId()?.let { mViewBinding.setVariable(it, getViewModel()) }
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    open fun initView(view: View, savedInstanceState: Bundle?) {
        titleView = view.findViewById(R.id.tvTitle)
        // Optional views are looked up with ?. so layouts without a title bar, back arrow or pay
        // button still work.
        view.findViewById<View>(R.id.titleBar)?.visibility = if (showTitleBar()) View.VISIBLE else View.GONE
        view.findViewById<View>(R.id.ivBack)?.setOnClickListener { back() }
        // The callback is registered with viewLifecycleOwner, so it is removed when the view is
        // destroyed and a recreated view does not add a second one.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { back() }
        goodsListView()?.let { list ->
            val adapter = GoodAdapter(getViewModel())
            list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            list.adapter = adapter
            getViewModel().goods.observe(viewLifecycleOwner) { adapter.submit(it) }
        }
        view.findViewById<View>(R.id.btnPay)?.setOnClickListener { getViewModel().pay(VipPayCallback(this)) }
        recheckVipView().setOnClickListener { recheckVip() }
        agreementView().paint.isUnderlineText = true
        getViewModel().loadGoods()
    }

    private fun back() {
        // When handleBack returns false, the whole host activity finishes, not just this fragment.
        if (!handleBack()) requireActivity().finish()
    }

    /**
     * Asks the server for the user's VIP state again (after paying elsewhere, say).
     */
    private fun recheckVip() {
        val activity = requireActivity()
        if (!AhzyVipHelper.isLogin(activity)) return ToastUtils.show(activity, "请先登录")
        lifecycleScope.launch {
            // runCatching turns a network or parse error into the failure toast instead of a
            // crash.
            runCatching { AhzyVipHelper.refreshUser(activity) }
                .onSuccess { user ->
                    if (user.mStatus) {
                        ToastUtils.show(activity, "会员已生效")
                        // RESULT_OK tells the activity that started this page that the user is now
                        // a VIP.
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    } else {
                        ToastUtils.show(activity, "您还不是会员")
                    }
                }
                .onFailure { ToastUtils.show(activity, "查询失败：${it.message}") }
        }
    }

    /**
     * The goods as price cards (layout item_good); a tap chooses one.
     */
    private class GoodAdapter(private val viewModel: AhzyVipViewModel) : RecyclerView.Adapter<GoodAdapter.Holder>() {

        private var items: List<GoodInfoWrap> = emptyList()

        fun submit(list: List<GoodInfoWrap>) {
            items = list
            notifyDataSetChanged()
        }

        class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tvGoodName)
            val price: TextView = view.findViewById(R.id.tvGoodPrice)
            val originalPrice: TextView = view.findViewById(R.id.tvGoodOriginalPrice)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_good, parent, false))

        override fun getItemCount() = items.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val wrap = items[position]
            holder.name.text = wrap.goodInfo.name
            // Prices print with Double's toString; for example, 30.0 shows ¥30.0 and 19.9 shows
            // ¥19.9.
            holder.price.text = "¥${wrap.goodInfo.realPrice}"
            // A null original price clears the text, but strike-through is still set on the view.
            holder.originalPrice.text = wrap.goodInfo.originalPrice?.let { "¥$it" }
            holder.originalPrice.paint.isStrikeThruText = true
            // Both the selected state and the background follow the wrap's selected flag, so a
            // card's look is rebuilt fully on each bind.
            holder.itemView.isSelected = wrap.selected.get()
            holder.itemView.setBackgroundColor(if (wrap.selected.get()) Color.parseColor("#FFF3E0") else Color.WHITE)
            holder.itemView.setOnClickListener {
                // The view model decides the selection; notifyDataSetChanged then redraws every
                // card so the previous choice loses its highlight.
                viewModel.select(wrap)
                notifyDataSetChanged()
            }
        }
    }
}
