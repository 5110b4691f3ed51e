/*
 * Base for the Mine page. It inflates the shared layout, lets subclasses set up their views, and
 * asks the view model to re-read its state on every resume. The fragment is also a main-thread
 * coroutine scope that is cancelled in onDestroy, so coroutines launched on it stop with the
 * fragment. initView fills versionView with "V" plus the package's versionName.
 */
package com.welsalia.common.module.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.ActivityLauncher
import com.welsalia.common.R
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * Base of the Mine page: binds the layout fragment_mine, lets the page set itself up in
 * [initView], shows the app's version in [versionView] and re-reads the page's state each time it
 * shows.
 */
abstract class AhzyMineFragment : Fragment(), CoroutineScope by MainScope() {

    private lateinit var binding: ViewDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_mine, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view, savedInstanceState)
    }

    /**
     * The page's view model.
     */
    abstract fun createViewModel(): BaseViewModel

    /**
     * Sets up the views.
     */
    open fun initView(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        // A null versionName gives just "V"; for example, versionName 2.3.1 shows V2.3.1.
        versionView().text = "V" + (context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: "")
    }

    /**
     * The page's binding.
     */
    fun getBinding(): ViewDataBinding = binding

    /**
     * The view that shows the app's version.
     */
    abstract fun versionView(): TextView

    /**
     * The cast throws if createViewModel returns a view model that is not an AhzyMineViewModel.
     */
    fun getViewModel(): AhzyMineViewModel = createViewModel() as AhzyMineViewModel

    override fun onResume() {
        super.onResume()
        // Refreshing on every resume picks up user or setting changes made while another screen
        // was on top.
        getViewModel().refresh()
    }

    /**
     * Opens the VIP service page; [url] is the online service's address, if any.
     */
    fun openService(url: String) {
        // The address goes into the launch as the "url" extra.
        ActivityLauncher(this).putExtra("url", url).startFragment(AhzyVipServiceFragment::class.java, null)
    }

    override fun onDestroy() {
        super.onDestroy()
        cancel()
    }
}
