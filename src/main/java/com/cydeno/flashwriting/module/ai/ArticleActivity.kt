/*
 * Collects writing requirements for one of several article types and turns them into a single
 * prompt for AiActivity. The view model, created from the launching intent, supplies type, title
 * and featureKey. The View-taking handlers read the input fields directly. onClickTextLine fills
 * tvNumber with a chosen word-count range, which startAi later appends to the prompt. startAi
 * checks the fields for the current type, builds the prompt, then lets AccessGate.runIfAllowed
 * either open AiActivity or route to requireLogin.
 */
package com.cydeno.flashwriting.module.ai

import android.os.Bundle
import android.view.View
import com.welsalia.base.util.ActivityLauncher
import com.bytedance.sdk.commonsdk.biz.proguard.gc.Placeholder
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.data.bean.DialogBean
import com.cydeno.flashwriting.databinding.ActivityArticleBinding
import com.cydeno.flashwriting.module.ai.viewModel.ArticleViewModel
import com.cydeno.flashwriting.module.base.MYBaseActivity
import com.cydeno.flashwriting.util.AdShowHelper
import com.cydeno.flashwriting.util.ListDialogHelper
import com.cydeno.flashwriting.util.requireLogin
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class ArticleActivity : MYBaseActivity<ActivityArticleBinding, ArticleViewModel>() {

    // ViewModel 以 intent 作为参数创建
    override val viewModel: ArticleViewModel by viewModel { parametersOf(intent) }
    override fun initView(savedInstanceState: Bundle?) {
        dataBind.page = this
        dataBind.viewModel = viewModel
        dataBind.lifecycleOwner = this

        // An empty action is passed, so entering this screen adds nothing beyond what AdShowHelper
        // itself does.
        AdShowHelper.showAdOrAction(this, "ai_inter_ad") {}
    }

    fun onClickTextLine(v: View) {
        val dialogList = arrayListOf<DialogBean>()
        dialogList.add(DialogBean("100字以内"))
        dialogList.add(DialogBean("100-500字"))
        dialogList.add(DialogBean("500-800字"))
        dialogList.add(DialogBean("800-1000字"))
        dialogList.add(DialogBean("1000-2000字"))
        dialogList.add(DialogBean("2000字以上"))
        // The dialog reports the chosen index, which maps back into dialogList; choosing the
        // second entry sets tvNumber to 100-500字.
        ListDialogHelper.getInstance()!!.showListDialog(this, dialogList) {
            dataBind.tvNumber.text = dialogList[it].title
        }
    }

    /**
     * Only typeArticle goes into the intent; the view model receives that intent as its creation
     * parameter.
     */
    object Starter {
        fun start(
            typeArticle: Int,
            caller: Any
        ) {
            val launcher = ActivityLauncher(caller)
            launcher.putExtra("typeArticle", typeArticle)
            launcher.startActivity(ArticleActivity::class.java, null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The event is posted on the default bus after super.onDestroy, for any subscriber of
        // Placeholder.
        EventBus.getDefault().post(Placeholder())
    }

    fun startAi(v: View) {
        var nameStr = ""
        var productStr = ""
        // Types 2 and 3 read a title from etName, and type 3 also reads etProduct; for every other
        // type both strings stay empty.
        when (viewModel.type) {
            2, 3 -> {
                nameStr = dataBind.etName.text.toString()
                if (viewModel.type == 3) {
                    productStr = dataBind.etProduct.text.toString()
                }
            }
        }
        val contentStr = dataBind.etContent.text.toString()
        val textNumber = dataBind.tvNumber.text.toString()
        // Type 3 needs both name and product, type 2 needs the name, and every type needs content.
        // The first failure shows a toast and nothing is launched.
        if (viewModel.type == 3 && (nameStr.isEmpty() || productStr.isEmpty())) {
            ToastUtils.show(this, "产品名称或产品特点不能为空")
        } else if (viewModel.type == 2 && nameStr.isEmpty()) {
            ToastUtils.show(this, "请输入作文题目")
        } else if (contentStr.isEmpty()) {
            ToastUtils.show(this, "请输入写作要求")
        } else {
            // nameStr is reused to hold the final prompt. For example, type 2 with title X,
            // requirement Y and 100字以内 gives 写一篇题目为X的作文，内要求:Y，文字数量:100字以内. Type 5 and all other
            // types use only the content and the word count.
            when (viewModel.type) {
                2 -> {
                    nameStr =
                        "写一篇题目为$nameStr" + "的作文，内要求:$contentStr，文字数量:" + textNumber
                }

                3 -> {
                    val aiStr = "写一篇关于$nameStr" + "的营销文案，产品特点为$productStr" + "，内要求:"
                    nameStr = aiStr + contentStr + "，文字数量:" + textNumber
                }

                5 -> {
                    nameStr = "根据以下要求，请扩写文章：$contentStr，文字数量:$textNumber"
                }

                else -> {
                    nameStr = "写一篇文章，内容要求:${contentStr}，文字数量:${textNumber}"
                }
            }

            // featureKey must already hold a value here. When allowed, the prompt and the view
            // model's title open AiActivity. Otherwise the prompt is passed to requireLogin inside
            // ArticleAiStarter, together with ArticleMembershipFailToast.
            AccessGate.runIfAllowed(
                viewModel.featureKey.value!!,
                {
                    AiActivity.Starter.start(this@ArticleActivity, nameStr, viewModel.title)
                },
                {
                    // 没权限 → 这里能拿到 nameStr
                    requireLogin(ArticleAiStarter(this, nameStr), ArticleMembershipFailToast(this))
                }
            )

        }
    }
}
