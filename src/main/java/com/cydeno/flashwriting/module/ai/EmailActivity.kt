/*
 * Reads email details and a chosen length range from a form and joins them into one prompt. That
 * prompt goes to the AI screen under the title 邮件写作. AccessGate decides which of two callbacks
 * starts it. The second callback wraps the start in requireLogin, which has a failure toast.
 */
package com.cydeno.flashwriting.module.ai

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseViewModel
import com.bytedance.sdk.commonsdk.biz.proguard.helper.AccessGate
import com.bytedance.sdk.commonsdk.biz.proguard.gc.Placeholder
import com.bytedance.sdk.commonsdk.biz.proguard.toast.ToastUtils
import com.cydeno.flashwriting.data.bean.DialogBean
import com.cydeno.flashwriting.databinding.ActivityEmailBinding
import com.cydeno.flashwriting.module.base.MYBaseActivity
import com.cydeno.flashwriting.module.base.MYBaseViewModel
import com.cydeno.flashwriting.util.AdShowHelper
import com.cydeno.flashwriting.util.ListDialogHelper
import com.cydeno.flashwriting.util.requireLogin
import org.greenrobot.eventbus.EventBus
import org.koin.androidx.viewmodel.ext.android.viewModel

class EmailActivity : MYBaseActivity<ActivityEmailBinding, BaseViewModel>() {

    /**
     * Koin supplies a MYBaseViewModel, and createViewModel returns it as the BaseViewModel that
     * the base activity is typed with.
     */
    override val viewModel by viewModel<MYBaseViewModel>()


    /**
     * The six labels are rebuilt on each click; the title of the picked label becomes tvNumber's
     * text, which startAi later copies into the prompt.
     */
    fun onClickTextLine(v: View) {
        val itemList = ArrayList<DialogBean>()
        itemList.add(DialogBean("100字以内"))
        itemList.add(DialogBean("100-500字"))
        itemList.add(DialogBean("500-800字"))
        itemList.add(DialogBean("800-1000字"))
        itemList.add(DialogBean("1000-2000字"))
        itemList.add(DialogBean("2000字以上"))

        ListDialogHelper.getInstance()!!.showListDialog(
            this@EmailActivity,
            itemList
        ) { position: Int ->
            getBinding<ActivityEmailBinding>().tvNumber.text = itemList[position].title
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Posts a Placeholder event on the default EventBus each time this screen is destroyed.
        EventBus.getDefault().post(Placeholder())
    }

    fun startAi(v: View) {
        val title = getBinding<ActivityEmailBinding>().etTitle.text.toString()
        val sendName = getBinding<ActivityEmailBinding>().etSendName.text.toString()
        val sendComName = getBinding<ActivityEmailBinding>().etSendCom.text.toString()
        val sendEmailAddress = getBinding<ActivityEmailBinding>().etSendAddress.text.toString()
        val receiveName = getBinding<ActivityEmailBinding>().etReceiverName.text.toString()
        val receiveComName = getBinding<ActivityEmailBinding>().etReceiverCom.text.toString()
        val receiveEmailAddress = getBinding<ActivityEmailBinding>().etReceiverAddress.text.toString()
        val content = getBinding<ActivityEmailBinding>().etContent.text.toString()
        // All eight fields must be non-empty, though whitespace-only text passes; otherwise a
        // toast is shown and nothing starts.
        if (title.isEmpty() || sendName.isEmpty() ||
            sendComName.isEmpty() || sendEmailAddress.isEmpty() ||
            receiveName.isEmpty() || receiveComName.isEmpty() ||
            receiveEmailAddress.isEmpty() || content.isEmpty()
        ) {
            ToastUtils.showMessage(this, "请填写完整信息")
            return
        }
        val count = getBinding<ActivityEmailBinding>().tvNumber.text.toString()
        // tvNumber is not checked, so whatever it shows is used: for example, title 会议 and range
        // 100字以内 give …主题是会议… and …邮件字数是100字以内 in one sentence.
        val desc =
            "请帮我一封邮件，主题是${title}，发件人姓名是${sendName}，发件人公司是${sendComName}，" +
                "发件人邮箱是${sendEmailAddress}，收件人姓名是${receiveName}，收件人公司是${receiveComName}，" +
                "收件人邮箱是${receiveEmailAddress}，邮件内容要求：${content}，邮件字数是${count}"

        // 第二个回调：先开通会员，成功后再开始写作
        AccessGate.runIfAllowed("ai_first_type5", {
            // This first callback, under key ai_first_type5, opens the AI screen straight away
            // with the prompt.
            AiActivity.Starter.start(this, desc, "邮件写作")
        }, {
            // The second callback puts the same start inside requireLogin, with a toast lambda for
            // the failure case.
            requireLogin(this, {
                AiActivity.Starter.start(this, desc, "邮件写作")
            }, {
                ToastUtils.showToast(this, "开通会员失败")
            })
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        // page lets layout expressions reach this activity, and lifecycleOwner lets bound LiveData
        // refresh the views.
        getBinding<ActivityEmailBinding>().page = this
        getBinding<ActivityEmailBinding>().lifecycleOwner = this
        // The action lambda is empty, so for key ai_inter_ad only the ad side of this call has any
        // effect.
        AdShowHelper.showAdOrAction(this, "ai_inter_ad") {
        }
    }

    override fun createViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

}
