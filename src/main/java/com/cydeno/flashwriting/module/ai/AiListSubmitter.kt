/*
 * Gives the activity's adapter a fresh copy of the given beans, not the caller's list.
 */
package com.cydeno.flashwriting.module.ai

import com.cydeno.flashwriting.data.bean.AiIBean

class AiListSubmitter(

    private val activity: AiActivity,
) : (List<AiIBean>) -> Unit {

    override fun invoke(beans: List<AiIBean>) =

        activity.adapter.submitList(beans.toList())
}
