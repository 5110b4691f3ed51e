/*
 * Starts the AI screen from an article activity with the given description and view-model title.
 */
package com.cydeno.flashwriting.module.ai

class ArticleAiStarter(

    private val activity: ArticleActivity,
    private val desc: String,
) : () -> Unit {

    override fun invoke() {

        activity.run {
            AiActivity.Starter.start(this, desc, createViewModel().title)
        }
    }
}
