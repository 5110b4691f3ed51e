/*
 * Queues setListToEnd through the recycler view's post, so it runs later on the main thread.
 */
package com.cydeno.flashwriting.module.ai

import com.cydeno.flashwriting.databinding.ActivityAiBinding

class AiScrollToEnd(

    private val activity: AiActivity,
) : () -> Unit {

    override fun invoke() {

        activity.run {
            getBinding<ActivityAiBinding>().recyclerView.post { setListToEnd() }
        }
    }
}
