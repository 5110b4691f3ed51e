/*
 * Copies the "url" and "title" arguments into WebPageViewModel, shows the title and loads the
 * address in the layout's WebView. A plain WebViewClient keeps followed links inside the view
 * instead of handing them to a browser. Back clicks and scroll changes go to ClickDispatcher and
 * WebPageScrollListener, each of which is given this fragment.
 */
package com.welsalia.common.module.web

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.bytedance.sdk.commonsdk.biz.proguard.handlers.ClickDispatcher
import com.bytedance.sdk.commonsdk.biz.proguard.web.WebPageScrollListener
import com.welsalia.common.databinding.AhzyFragmentWebPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the web page of the extra "url" under the title of the extra "title".
 */
class WebPageFragment : Fragment() {

    /**
     * Koin supplies the view model, scoped to this fragment.
     */
    private val viewModel by viewModel<WebPageViewModel>()

    /**
     * Set in `onCreateView`; reading it earlier, including through `getBinding`, throws.
     */
    private lateinit var binding: AhzyFragmentWebPageBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AhzyFragmentWebPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Overwrites the view model's values from the arguments every time the view is recreated.
        viewModel.url.value = arguments?.getString(EXTRA_URL)
        viewModel.title.value = arguments?.getString(EXTRA_TITLE)
        binding.tvTitle.text = viewModel.title.value
        binding.ivBack.setOnClickListener(ClickDispatcher(this, 1))
        binding.webview.webViewClient = WebViewClient()
        binding.webview.setOnScrollChangeListener(WebPageScrollListener(this))
        // With no "url" argument, nothing is loaded.
        viewModel.url.value?.let { binding.webview.loadUrl(it) }
    }

    /**
     * Exposes the views to helpers that receive this fragment, such as WebPageScrollListener.
     */
    fun getBinding() = binding

    /**
     * Told when the page has been scrolled to its end.
     */
    fun interface ScrollBottomListener {
        fun onScrollToBottom()
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        /**
         * Held in the companion, so every WebPageFragment instance shares one listener.
         */
        var scrollBottomListener: ScrollBottomListener? = null
    }
}
