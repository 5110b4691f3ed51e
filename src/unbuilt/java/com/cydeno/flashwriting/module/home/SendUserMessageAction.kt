package com.cydeno.flashwriting.module.home

import com.cydeno.flashwriting.data.bean.AiIBean

class SendUserMessageAction(
    private val fragment: HomePageFragment,
    private val content: String
) : Function0<Unit> {
    /**
     * Appends the text as a "user" item and always scrolls to it.
     */
    override fun invoke() {
        fragment.appendBean(
            aiBean = AiIBean(type = "user", content = content),
            scrollToBottom = true
        )
    }
}
