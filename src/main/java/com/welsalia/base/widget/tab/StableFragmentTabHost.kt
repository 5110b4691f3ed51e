/*
 * TabHost whose tabs show fragments inside the tab content view. setup stores the FragmentManager
 * and registers the host as its own tab-change listener; a listener set from outside is kept and
 * called afterwards. switchTo detaches the last tab's fragment and attaches or creates the chosen
 * one in one transaction, but only once the host is attached to its window. onAttachedToWindow
 * then shows the current tab.
 */
package com.welsalia.base.widget.tab

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TabHost
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * A tab host whose tabs are fragments: the chosen tab's fragment is attached in the tab content
 * and the others are detached, so each keeps its state while hidden.
 */
class StableFragmentTabHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TabHost(context, attrs), TabHost.OnTabChangeListener {

    /**
     * Gives each tab an empty content view; the fragments are shown in the tab content instead.
     */
    class DummyTabFactory(private val context: Context) : TabContentFactory {
        override fun createTabContent(tag: String): View = View(context).apply {
            minimumWidth = 0
            minimumHeight = 0
        }
    }

    class TabInfo(val tag: String, val clss: Class<out Fragment>) {
        var fragment: Fragment? = null
    }

    val tabs = ArrayList<TabInfo>()
    var hostContext: Context? = null
    var fragmentManager: FragmentManager? = null

    /**
     * Whether the host is attached to its window, so fragments already registered are reused.
     */
    var attached = false

    /**
     * Set once all tabs are added.
     */
    var initialized = false

    private var lastTab: TabInfo? = null
    private var userListener: OnTabChangeListener? = null

    fun setup(context: Context, manager: FragmentManager) {
        setup()
        hostContext = context
        fragmentManager = manager
        // super is called because the override below only stores the caller's listener.
        super.setOnTabChangedListener(this)
    }

    override fun setOnTabChangedListener(listener: OnTabChangeListener?) {
        userListener = listener
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        attached = true
        switchTo(currentTabTag)
    }

    override fun onTabChanged(tabId: String?) {
        if (attached) switchTo(tabId)
        userListener?.onTabChanged(tabId)
    }

    private fun switchTo(tag: String?) {
        val manager = fragmentManager ?: return
        val tab = tabs.firstOrNull { it.tag == tag } ?: return
        // Choosing the tab already shown does nothing, so its fragment is not detached and
        // attached again.
        if (tab == lastTab) return
        val ft = manager.beginTransaction()
        lastTab?.fragment?.let { ft.detach(it) }
        // A fragment the manager restored under the tab's tag is reused, so no second copy is
        // created.
        val fragment = tab.fragment ?: manager.findFragmentByTag(tab.tag)
        if (fragment == null) {
            val created = manager.fragmentFactory.instantiate(hostContext!!.classLoader, tab.clss.name)
            tab.fragment = created
            ft.add(android.R.id.tabcontent, created, tab.tag)
        } else {
            tab.fragment = fragment
            ft.attach(fragment)
        }
        lastTab = tab
        // Committed at once so the next switch sees this state. Allowing state loss keeps a switch
        // after the state is saved from throwing.
        ft.commitNowAllowingStateLoss()
    }
}
