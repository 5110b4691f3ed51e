/*
 * Derives a form's labels from one intent extra at construction; nothing is recomputed later.
 */
package com.cydeno.flashwriting.module.ai.viewModel

import android.app.Application
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import com.cydeno.flashwriting.module.base.MYBaseViewModel

/**
 * View model of the writing form: [type] is 1 article, 2 essay, 3 marketing copy or 5 expansion;
 * [title] names the form and the AI page it opens; [featureKey] is the form's free-try key.
 */
class ArticleViewModel(intent: Intent, app: Application) : MYBaseViewModel(app) {

    /**
     * A missing extra defaults to 1, so the generic title and key are used.
     */
    val type: Int = intent.getIntExtra("typeArticle", 1)

    val title: String = when (type) {
        2 -> "作文写作"
        3 -> "营销文案"
        5 -> "文章扩写"
        else -> "文章写作"
    }

    /**
     * Wrapped in LiveData so observers get the key. For example, type 5 gives ai_first_type4, not
     * a key ending in 5.
     */
    val featureKey = MutableLiveData(
        when (type) {
            2 -> "ai_first_type2"
            3 -> "ai_first_type3"
            5 -> "ai_first_type4"
            else -> "ai_first_type1"
        }
    )
}
