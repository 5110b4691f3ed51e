/*
 * Retries a translation by passing the kept source text back to the fragment's translateText.
 */
package com.cydeno.flashwriting.module.translate

class RetryTranslateAction(private val fragment: TranslateFragment, private val source: String) : () -> Unit {
    override fun invoke() {
        fragment.translateText(source)
    }
}
