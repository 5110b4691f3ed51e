package com.cydeno.flashwriting.module.splash.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.welsalia.base.arch.BaseViewModel
import com.cydeno.flashwriting.databinding.FragmentGuideInBinding
import com.cydeno.flashwriting.module.base.MYBaseFragment
import com.cydeno.flashwriting.module.base.MYBaseViewModel
import com.qmuiteam.qmui.widget.QMUIPagerAdapter

class GuideInFragment : MYBaseFragment() {

    // 按当前 Fragment 的 ViewModelStore 延迟获取 ViewModel
    private val viewModel: MYBaseViewModel by lazy(LazyThreadSafetyMode.NONE) {
        com.bytedance.sdk.commonsdk.biz.proguard.fj.b.a(
            this,
            null,
            { com.bytedance.sdk.commonsdk.biz.proguard.dj.a_2(viewModelStore) },
            MYBaseViewModel::class,
            null
        ) as MYBaseViewModel
    }

    val pageImages = arrayOf(2131231117, 2131231118, 2131231119)

    companion object {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        b<FragmentGuideInBinding>().page = this
        b<FragmentGuideInBinding>().lifecycleOwner = this
        // With three images the limit is 2, so every page stays built and none is recreated while
        // swiping.
        b<FragmentGuideInBinding>().viewPager.offscreenPageLimit = pageImages.size - 1
        b<FragmentGuideInBinding>().viewPager.adapter = object : QMUIPagerAdapter() {
            override fun isViewFromObject(view: View, o: Any): Boolean {
                // The page object is the ImageView itself, since b returns it and c and a cast it
                // back.
                return view == o
            }

            override fun getCount(): Int {
                return pageImages.size
            }

            override fun b(container: ViewGroup): ImageView {
                val imageView = ImageView(requireContext())
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(imageView)
                return imageView
            }

            // position indexes pageImages directly and stays in range because getCount returns the
            // array size.
            @SuppressLint("UseCompatLoadingForDrawables")
            override fun c(container: ViewGroup, position: Int, item: Any) {
                (item as ImageView).setImageDrawable(requireContext().getDrawable(pageImages[position]))
            }

            // The safe cast skips removal for any item that is not an ImageView instead of
            // throwing.
            override fun a(container: ViewGroup, item: Any) {
                (item as? ImageView)?.let {
                    container.removeView(it)
                }
            }
        }
        b<FragmentGuideInBinding>().viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Only the last page switches the button to "立即体验"; the check follows the array
                // size, so adding images needs no change here.
                if (position == pageImages.size - 1) {
                    b<FragmentGuideInBinding>().btnNext.text = "立即体验"
                } else {
                    b<FragmentGuideInBinding>().btnNext.text = "下一步"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

    override fun p(): BaseViewModel = viewModel

}
