/*
 * ListAdapter that binds each item into a data-bound layout. onCreateViewHolder inflates the
 * layout for the view type and wires one click handler per holder. onBindViewHolder sets the item
 * variable and runs the bindings at once. Items and their changes arrive through submitList,
 * compared with the DiffUtil callback given at construction.
 */
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.adapter.ItemChildClickListener

/**
 * A list of data-bound items: each item's layout is [getItemLayoutId] of its view type, its item
 * is set as the variable [itemVariableId]. Clicks go to [clickListener]: through the variable
 * [clickVariableId] when the layout has one (0: none), else from the item's root.
 */
abstract class CommonAdapter<T : Any>(
    private val itemVariableId: Int,
    private val clickVariableId: Int = 0,
    differCallBack: DiffUtil.ItemCallback<T>,
    private val clickListener: ItemChildClickListener<T>? = null,
) : ListAdapter<T, CommonAdapter.BindingHolder>(differCallBack) {

    abstract fun getItemLayoutId(viewType: Int): Int

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context), getItemLayoutId(viewType), parent, false
        )
        val holder = BindingHolder(binding)
        clickListener?.let { listener ->
            val onClick = View.OnClickListener { v ->
                val position = holder.bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    listener.onItemChildClick(holder.itemView, v, getItem(position), position)
                }
            }
            // With a click variable, the layout decides which views call onClick, and the root
            // gets no listener.
            if (clickVariableId != 0) binding.setVariable(clickVariableId, onClick) else holder.itemView.setOnClickListener(onClick)
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingHolder, position: Int) {
        holder.binding.setVariable(itemVariableId, getItem(position))
        // Runs the bindings now instead of on the next frame, so a recycled row does not briefly
        // show its old item.
        holder.binding.executePendingBindings()
    }

    class BindingHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
}
