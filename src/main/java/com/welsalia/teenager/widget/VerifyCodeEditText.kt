/*
 * A numeric entry of at most four characters that draws itself. onDraw does not call the
 * superclass, so no normal text, cursor or background is painted. Instead it paints a row of four
 * square outlines, with each typed character centred in its box and the next empty box outlined in
 * blue. A TextWatcher passes every change to the one registered listener and also reports
 * completion when the length reaches four. Changes made before a listener is set go nowhere.
 */
package com.welsalia.teenager.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * Entry of a 4-digit code drawn as one box per digit.
 */
class VerifyCodeEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    interface OnVerifyCodeChangedListener {
        /**
         * After every change of the code.
         */
        fun onCodeChanged(editable: Editable)

        /**
         * When all the boxes are filled.
         */
        fun onCodeEdited(s: Editable)
    }

    /**
     * Drives the length filter, the completion test and the drawing; enableWhenComplete checks a
     * literal 4, so both must change together.
     */
    private val boxCount = 4

    private var listener: OnVerifyCodeChangedListener? = null

    private val boxPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // 2 dp in pixels; at density 3 the outline is 6 px wide.
        strokeWidth = 2 * resources.displayMetrics.density
        // onDraw sets the colour again for each box, so this value is only a starting one.
        color = Color.parseColor("#DDDDDD")
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

    init {
        // Assigning filters replaces any filters set from XML attributes, so this filter alone
        // caps the length.
        filters = arrayOf(InputFilter.LengthFilter(boxCount))
        inputType = InputType.TYPE_CLASS_NUMBER
        // The blue box marks the next position in place of a cursor.
        isCursorVisible = false
        setBackgroundColor(Color.TRANSPARENT)
        addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Filters apply before this runs, so the length never passes four. Setting four
            // characters at once fires both callbacks, and deleting from four to three fires only
            // onCodeChanged.
            override fun afterTextChanged(s: Editable) {
                listener?.onCodeChanged(s)
                if (s.length == boxCount) listener?.onCodeEdited(s)
            }
        })
    }

    fun setOnVerifyCodeChangedListener(listener: OnVerifyCodeChangedListener) {
        this.listener = listener
    }

    override fun onDraw(canvas: Canvas) {
        val gap = 12 * resources.displayMetrics.density
        // The box side is the smaller of the width share and the height. Example: width 300 px,
        // density 2, gap 24 px gives (300 − 72) / 4 = 57 px; with height 120 the side is 57. The
        // row starts at the top-left corner.
        val size = minOf((width - gap * (boxCount - 1)) / boxCount, height.toFloat())
        val text = text?.toString().orEmpty()
        textPaint.textSize = textSize
        textPaint.color = currentTextColor
        for (i in 0 until boxCount) {
            val left = i * (size + gap)
            // The blue box is the one at index equal to the length: empty gives box 0, and four
            // digits give index 4, which does not exist, so none is blue.
            boxPaint.color = Color.parseColor(if (i == text.length) "#2684FF" else "#DDDDDD")
            canvas.drawRect(left, 0f, left + size, size, boxPaint)
            if (i < text.length) {
                // ascent is negative and descent positive, so subtracting half their sum from the
                // box middle centres the glyph vertically.
                val y = size / 2 - (textPaint.descent() + textPaint.ascent()) / 2
                canvas.drawText(text[i].toString(), left + size / 2, y, textPaint)
            }
        }
    }
}
