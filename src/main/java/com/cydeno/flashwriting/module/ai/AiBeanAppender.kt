/*
 * Replaces the last entry of the activity's AI list with the given bean, submits a copy to the
 * adapter and scrolls to the final row.
 */
package com.cydeno.flashwriting.module.ai

import com.cydeno.flashwriting.data.bean.AiIBean
import com.cydeno.flashwriting.databinding.ActivityAiBinding

class AiBeanAppender(

    private val activity: AiActivity,
) : (AiIBean) -> Unit {

    override fun invoke(bean: AiIBean) {

        activity.apply {
            val list = createViewModel().aiList.value ?: return
            list.removeLast()
            list.add(bean)
            adapter.submitList(list.toList())
            getBinding<ActivityAiBinding>().recyclerView.smoothScrollToPosition(list.size - 1)
        }
    }
}
