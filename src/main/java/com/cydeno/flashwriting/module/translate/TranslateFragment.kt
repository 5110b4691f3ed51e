package com.cydeno.flashwriting.module.translate

import android.os.Bundle
import android.view.View
import com.bytedance.sdk.commonsdk.biz.proguard.callback3.TranslateSuccessListener
import com.bytedance.sdk.commonsdk.biz.proguard.listener.TranslateFailureListener
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.bytedance.sdk.commonsdk.biz.proguard.helper.TranslatorHolder
import com.cydeno.flashwriting.data.bean.DialogBean
import com.cydeno.flashwriting.databinding.FragmentTranslateBinding
import com.cydeno.flashwriting.module.base.MYBaseFragment
import com.cydeno.flashwriting.util.AdShowHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class TranslateFragment :
    MYBaseFragment<FragmentTranslateBinding, TranslateViewModel>() {

    /**
     * Created on the first getTranslator call, which initView makes before any translation or
     * language change.
     */
    private val translator = lazy {
        TranslatorHolder()
    }

    /**
     * Order matters: the language handlers index this list by the picked position, and each
     * entry's second value is the code passed to initTranslator.
     */
    val languages = listOf(
        DialogBean("中文", "zh"),
        DialogBean("英语", "en"),
        DialogBean("日语", "ja"),
        DialogBean("韩语", "ko"),
        DialogBean("俄语", "ru"),
        DialogBean("西班牙语", "es")
    )

    override val viewModel: TranslateViewModel by viewModel()

    fun getTranslator() = translator.value

    override fun initView(view: View, savedInstanceState: Bundle?) {
        super.initView(view, savedInstanceState)
        binding.page = this
        binding.vimodel = viewModel
        binding.lifecycleOwner = this

        // The view model's pair, zh to en at first, so the shown names fit the active language
        // pair, also when the view is made again for a kept view model.
        getTranslator().initTranslator(
            viewModel.sourceCode.value!!,
            viewModel.targetCode.value!!
        )
        // Interstitial ad; nothing to do once it is done
        AdShowHelper.showAdOrAction(requireActivity(), "translate_inter_ad") { }

    }

    fun translateText(source: String) {
        showLoading("翻译中...")
        val holder = getTranslator()
        // Receives whether the translation worked and its text; the UI is updated on the main thread
        val callback: (Boolean, String) -> Unit = { isSuccess, result ->
            launch(Dispatchers.Main) {
                hideLoading()
                if (isSuccess) {
                    ToastUtils.showToast(this@TranslateFragment, "翻译成功")
                    binding.tvTranslate.text = result
                } else {
                    ToastUtils.showToast(this@TranslateFragment, "翻译失败")
                }
            }
        }
        // The success and failure listeners wrap the same callback, so either outcome hides the
        // loading shown above.
        holder.translator?.asyncTranslate(source)
            ?.addOnSuccessListener(TranslateSuccessListener(callback))
            ?.addOnFailureListener(TranslateFailureListener(callback))
    }
}
