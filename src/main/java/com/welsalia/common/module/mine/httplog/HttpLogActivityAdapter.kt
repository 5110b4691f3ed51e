/*
 * Binds each HttpLog section to a header row and each logged line to a plain text row. It relies
 * on QMUI's default sticky-section adapter for folding and pinning.
 */
package com.welsalia.common.module.mine.httplog

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.CopyUrlClickListener
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.StickySectionToggleListener
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.qmuiteam.qmui.widget.section.QMUIStickySectionAdapter
import com.welsalia.common.R
import com.welsalia.common.data.bean.HttpLog

/**
 * One section per request: the request line as header (tap it: fold or unfold; "复制链接": copy
 * its URL), the logged lines as items.
 */
class HttpLogActivityAdapter(private val activity: HttpLogActivity) :
    QMUIDefaultStickySectionAdapter<HttpLog, HttpLog.Line>() {

    /**
     * Headers and lines use separate layouts, and the holders keep no view references, so the bind
     * methods look the views up on every bind.
     */
    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup) = QMUIStickySectionAdapter.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.ahzy_item_http_log_header, parent, false)
    )

    override fun onCreateSectionItemViewHolder(parent: ViewGroup) = QMUIStickySectionAdapter.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.ahzy_item_http_log_line, parent, false)
    )

    /**
     * Listeners are set again on every bind because holders are recycled across sections and
     * positions.
     */
    override fun onBindSectionHeader(holder: ViewHolder, position: Int, section: QMUISection<HttpLog, HttpLog.Line>) {
        val request = holder.itemView.findViewById<TextView>(R.id.tvRequest)
        request.text = section.header.request
        // on the text: the adapter keeps the item view's own click for its callback
        request.setOnClickListener(StickySectionToggleListener(this, position))
        // The copy button receives the whole section, whose header carries the request line that
        // contains the URL.
        holder.itemView.findViewById<TextView>(R.id.tvCopy).setOnClickListener(CopyUrlClickListener(section, activity))
    }

    /**
     * The item layout's root must be a TextView, or this cast throws.
     */
    override fun onBindSectionItem(holder: ViewHolder, position: Int, section: QMUISection<HttpLog, HttpLog.Line>, itemIndex: Int) {
        (holder.itemView as TextView).text = section.getItemAt(itemIndex).text
    }
}
