/*
 * Applies a source language picked by index from the fragment's language list, storing its title
 * and code in the view model.
 */
package com.cydeno.flashwriting.module.translate

class SourceLanguageSelectedHandler(private val fragment: TranslateFragment) : (Int) -> Unit {
    override fun invoke(which: Int) {
        // which must lie in 0..5, the six entries of languages, or the lookup throws.
        val selectedItem = fragment.languages[which]
        fragment.viewModel.sourceName.value = selectedItem.title
        fragment.viewModel.sourceCode.value = selectedItem.value
        // Rebuilds the translator for the new pair; both codes start set in the view model.
        fragment.getTranslator().initTranslator(fragment.viewModel.sourceCode.value!!, fragment.viewModel.targetCode.value!!)
    }
}
