/*
 * View binding for the web page screen: inflate builds the layout, finds the back button, title
 * and web view by id, and passes them with the root to the constructor.
 */
package com.welsalia.common.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.welsalia.common.R

/**
 * Views of the web page screen (layout ahzy_fragment_web_page).
 */
class AhzyFragmentWebPageBinding(
    private val rootView: View,
    val ivBack: ImageView,
    val tvTitle: TextView,
    val webview: WebView,
) : ViewBinding {

    override fun getRoot() = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AhzyFragmentWebPageBinding {
            // When attachToParent is true, inflate returns parent itself, and parent then becomes
            // this binding's root.
            val root = inflater.inflate(R.layout.ahzy_fragment_web_page, parent, attachToParent)
            return AhzyFragmentWebPageBinding(
                root, root.findViewById(R.id.ivBack), root.findViewById(R.id.tvTitle), root.findViewById(R.id.webview)
            )
        }
    }
}
