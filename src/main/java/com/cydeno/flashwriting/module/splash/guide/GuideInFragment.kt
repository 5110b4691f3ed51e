/*
 * Onboarding pager that shows the guide images full-screen, one per page, and changes the action
 * button's label on the last page. The anonymous QMUIPagerAdapter builds a plain ImageView for
 * each position in hydrate, sets its drawable in populate, and removes it from the container in
 * destroy. The ImageView serves as the page object throughout. A page-change listener watches
 * which page is selected and updates btnNext. The fragment is also bound as "page" so the layout's
 * data-binding expressions can reach it.
 */
package com.cydeno.flashwriting.module.splash.guide

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.cydeno.flashwriting.R
import com.cydeno.flashwriting.databinding.FragmentGuideInBinding
import com.cydeno.flashwriting.module.base.MYBaseFragment
import com.cydeno.flashwriting.module.base.MYBaseViewModel
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class GuideInFragment : MYBaseFragment<FragmentGuideInBinding, MYBaseViewModel>() {

    // 按当前 Fragment 的 ViewModelStore 延迟获取 ViewModel
    override val viewModel: MYBaseViewModel by viewModel()

    /**
     * Array order is page order. Its size sets the page count, the offscreen limit and the
     * last-page check.
     */
    val pageImages = arrayOf(R.drawable.guide_1, R.drawable.guide_2, R.drawable.guide_3)

    companion object {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binding the fragment and the lifecycle owner lets layout expressions call into this
        // fragment and observe LiveData while it is active.
        binding.page = this
        binding.lifecycleOwner = this
        // With three images the limit is 2, so every page stays attached and none is destroyed
        // while the user swipes back and forth.
        binding.viewPager.offscreenPageLimit = pageImages.size - 1
        binding.viewPager.adapter = object : QMUIPagerAdapter() {
            override fun isViewFromObject(view: View, o: Any): Boolean {
                // The page object is the ImageView itself, since hydrate returns it and populate and
                // destroy cast it back.
                return view == o
            }

            override fun getCount(): Int {
                return pageImages.size
            }

            // The new view is added to the container here and returned as the page object. FIT_XY
            // stretches the image to fill the page and ignores its aspect ratio.
            override fun hydrate(container: ViewGroup, position: Int): ImageView {
                val imageView = ImageView(requireContext())
                imageView.scaleType = ImageView.ScaleType.FIT_XY
                container.addView(imageView)
                return imageView
            }

            @SuppressLint("UseCompatLoadingForDrawables")
            override fun populate(container: ViewGroup, item: Any, position: Int) {
                (item as ImageView).setImageDrawable(requireContext().getDrawable(pageImages[position]))
            }

            override fun destroy(container: ViewGroup, position: Int, item: Any) {
                (item as? ImageView)?.let {
                    container.removeView(it)
                }
            }
        }
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // With three images the last index is 2, and that page shows "立即体验". Every other
                // page shows "下一步". Before any page change, the label is whatever the layout sets.
                if (position == pageImages.size - 1) {
                    binding.btnNext.text = "立即体验"
                } else {
                    binding.btnNext.text = "下一步"
                }
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
    }

}
