package com.cydeno.flashwriting.module.home

import com.cydeno.flashwriting.data.bean.AiIBean

class SendUserMessageAction(
    private val fragment: HomePageFragment,
    private val content: String
) : Function0<Unit> {
    /**
     * Appends the text as a "user" item, scrolls to it and asks for the reply.
     */
    override fun invoke() {
        fragment.appendMessage(AiIBean(role = "user", content = content), true)
    }
}
