/*
 * Models a recorded HTTP exchange and its logged lines for QMUI sticky-section diffing. Items
 * match by id or by index. Content matches by full data-class equality, so any changed line counts
 * as new content.
 */
package com.welsalia.common.data.bean

import com.qmuiteam.qmui.widget.section.QMUISection

/**
 * One recorded HTTP exchange: [request] is the logger's first line ("--> POST http://..."),
 * [lines] the rest of what it logged for that request and its answer.
 */
data class HttpLog(val id: String, val request: String, val lines: List<String>) : QMUISection.Model<HttpLog> {

    override fun cloneForDiff() = copy()

    override fun isSameItem(other: HttpLog) = id == other.id

    override fun isSameContent(other: HttpLog) = this == other

    /**
     * One logged line, shown under its request.
     */
    data class Line(val index: Int, val text: String) : QMUISection.Model<Line> {

        override fun cloneForDiff() = copy()

        override fun isSameItem(other: Line) = index == other.index

        override fun isSameContent(other: Line) = this == other
    }
}
