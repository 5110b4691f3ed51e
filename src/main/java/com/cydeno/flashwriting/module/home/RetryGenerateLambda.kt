/*
 * Re-issues the view model's request and, when the reply arrives, replaces the last chat entry
 * with it instead of appending. It then resubmits a copy of the list, scrolls to the end and
 * clears pending input.
 */
package com.cydeno.flashwriting.module.home

class RetryGenerateLambda(private val homePageFragment:HomePageFragment):()->Unit {
    override fun invoke() {
        homePageFragment.viewModel.sendRequest(
            {homePageFragment.scrollToBottom()},
            {
                val messages = homePageFragment.viewModel.messages.value ?: return@sendRequest
                // The last entry is replaced, so a list of 4 messages still has 4 afterwards.
                messages.removeLast()
                messages += it
                homePageFragment.adapter.submitList(messages.toList())
                homePageFragment.binding.recyclerView.smoothScrollToPosition(messages.size - 1)
                homePageFragment.viewModel.pendingInput.value = null
            },
        )
    }
}
