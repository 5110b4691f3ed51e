/*
 * Subclasses supply the icon, alternate-icon and title resource arrays. createTabView appends each
 * indicator it builds, so an indicator's index is its call order and must match the integer tag of
 * its tab. tabChangeListener, once set on a host, parses the tag, restyles the previous and the
 * new tab, then passes the tag on.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.tab

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

/**
 * Builds the tab indicators of a [StableFragmentTabHost] from icon and title resources and
 * highlights the chosen one; [onTabChangeListener] hears every change after the highlight.
 */
abstract class BaseTabAdapter(val host: StableFragmentTabHost, val manager: FragmentManager, val context: Context) {

    abstract val tabIcons: Array<Int>?
    abstract val tabIconsAlt: Array<Int>?
    abstract val tabTitles: Array<Int>?

    /**
     * Colour of the chosen tab's title.
     */
    open val tabColor = Color.BLACK
    open val normalColor = Color.GRAY

    var defaultTab = 0
    var onTabChangeListener: TabHost.OnTabChangeListener? = null

    private val indicators = ArrayList<View>()
    /**
     * Read from defaultTab when the adapter is built, so setting defaultTab later does not change
     * which tab the first change restyles.
     */
    private var currentTab = defaultTab

    val tabChangeListener = TabHost.OnTabChangeListener { tag ->
        val index = tag?.toIntOrNull() ?: return@OnTabChangeListener
        // Example: tabs "0" to "2" with no alternate icons. Switching from "0" to "2" greys title
        // 0, colours title 2 and stores 2.
        if (tabIconsAlt.isNullOrEmpty()) {
            highlight(currentTab, false)
            highlight(index, true)
        } else {
            highlightAlt(currentTab, false)
            highlightAlt(index, true)
        }
        currentTab = index
        onTabChangeListener?.onTabChanged(tag)
    }

    /**
     * The indicator of one tab: the icon above the title; either may be left out.
     */
    fun createTabView(title: Int?, icon: Int?): View {
        val view = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            // The padding and the 72 by 72 icon size are raw pixels, not dp.
            setPadding(0, 12, 0, 12)
        }
        if (icon != null) {
            view.addView(ImageView(context).apply {
                id = android.R.id.icon
                setImageResource(icon)
            }, LinearLayout.LayoutParams(72, 72))
        }
        if (title != null) {
            view.addView(TextView(context).apply {
                id = android.R.id.title
                setText(title)
                setTextColor(normalColor)
                gravity = Gravity.CENTER
            })
        }
        // Every call appends, so building a tab twice shifts the indices of the tabs after it.
        indicators.add(view)
        return view
    }

    /**
     * Marks tab [index] chosen or not by its title colour.
     */
    fun highlight(index: Int, selected: Boolean) {
        val view = indicators.getOrNull(index) ?: return
        view.findViewById<TextView>(android.R.id.title)?.setTextColor(if (selected) tabColor else normalColor)
    }

    /**
     * Marks tab [index] chosen or not by its title colour and its alternate icon.
     */
    fun highlightAlt(index: Int, selected: Boolean) {
        highlight(index, selected)
        val icons = (if (selected) tabIconsAlt else tabIcons) ?: return
        // The chosen array needs an entry at index or this throws; an indicator without an icon is
        // left as is.
        indicators.getOrNull(index)?.findViewById<ImageView>(android.R.id.icon)?.setImageResource(icons[index])
    }
}
