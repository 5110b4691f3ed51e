/*
 * Shows a horizontally scrolling strip of barrage text. The view inflates a layout holding a
 * RecyclerView, and BarrageAdapter reports a near-endless item count, cycling through dataList by
 * position modulo its size. scrollRunnable moves the list 5 px every 14 ms and reposts itself. A
 * lifecycle observer on the hosting activity starts this loop on resume and removes it on pause.
 */
package com.cydeno.flashwriting.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.bytedance.sdk.commonsdk.biz.proguard.util.DpUtils
import com.cydeno.flashwriting.R

class DanMuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val recyclerView: RecyclerView?
    var row = 1

    /**
     * Keeps running by reposting itself on the RecyclerView after each step, so one post starts a
     * continuous scroll. If recyclerView is null, it does nothing and stops.
     */
    val scrollRunnable: Runnable = object : Runnable {
        override fun run() {
            recyclerView?.let {
                it.scrollBy(5, 0)
                it.postDelayed(this, 14)
            }
        }
    }

    /**
     * When useFixed is set, the first fixedCount positions are blank spacers and the text starts
     * after them.
     */
    class BarrageAdapter(
        val fixedCount: Int,
        val dataList: List<String>,
        val useFixed: Boolean
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflate: View = LayoutInflater.from(parent.context).inflate(R.layout.item_barrage_text, parent, false)
            return ViewDataHolder(inflate)
        }

        override fun getItemCount(): Int {
            // Int.MAX_VALUE makes the list effectively endless, so the constant scroll does not
            // reach an end.
            return Int.MAX_VALUE
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val textView = (holder as ViewDataHolder).textView
            // With an empty dataList nothing is bound, which also avoids a modulo by zero below.
            if (dataList.isNotEmpty()) {
                val layoutParams = textView.layoutParams
                if (useFixed) {
                    if (position < fixedCount) {
                        val deviceWidth: Int = DpUtils.getScreenWidth(textView.context)
                        // Position 1 becomes screen width plus 30 dp and position 2 screen width
                        // plus 10 dp. Spacers stay invisible but take up space.
                        when (position) {
                            1 -> layoutParams.width = deviceWidth + DpUtils.dpToPx(20 + 10, textView.context)
                            2 -> layoutParams.width = deviceWidth + DpUtils.dpToPx(10, textView.context)
                            else -> layoutParams.width = LayoutParams.MATCH_PARENT
                        }
                        textView.visibility = INVISIBLE
                    } else {
                        // For example, with fixedCount 3 and four strings, position 5 gives i = 2
                        // and j = 2, and position 9 gives i = 6 and j = 2.
                        val i = if (position - fixedCount > 0) position - fixedCount else 0
                        val j = i % dataList.size
                        val data: String = dataList[j]
                        layoutParams.width = LayoutParams.WRAP_CONTENT
                        // An empty string hides the item entirely rather than leaving a gap.
                        textView.visibility = if (data.length > 0) VISIBLE else GONE
                        textView.text = data
                    }
                    textView.layoutParams = layoutParams
                } else {
                    val i = position % dataList.size
                    val data: String = dataList[i]
                    textView.visibility = if (data.length > 0) VISIBLE else GONE
                    textView.text = data
                }
            }
        }

        class ViewDataHolder(view: View) : RecyclerView.ViewHolder(view) {
            val textView: TextView = view.findViewById(R.id.tvText)
        }
    }

    companion object {
        const val DEFAULT_OFFSET = 0
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_item_my_order_message, this)
        recyclerView = findViewById(R.id.rv)
        // Scrolling is tied to the lifecycle only when the context is a ComponentActivity;
        // otherwise nothing posts scrollRunnable here.
        if (context is ComponentActivity) {
            context.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    // Clears any start already posted on this view before posting a new one.
                    removeCallbacks(scrollRunnable)
                    postDelayed(scrollRunnable, 14)
                    (this@DanMuView).visibility = VISIBLE
                }

                override fun onPause(owner: LifecycleOwner) {
                    removeCallbacks(scrollRunnable)
                    (this@DanMuView).visibility = VISIBLE
                }
            })
        }
    }
}
