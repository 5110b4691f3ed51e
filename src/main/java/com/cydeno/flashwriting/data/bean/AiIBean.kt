/*
 * One chat message with an observable display text.
 */
package com.cydeno.flashwriting.data.bean

import androidx.databinding.ObservableField

/**
 * One message of a chat: [role] is "user" or "assistant" (null for the reply still streaming);
 * [recoverContent] is the text the list shows and copies, filled part by part while a reply
 * streams in.
 */
class AiIBean(var role: String? = null, var content: String? = null) {
    /**
     * Seeded once from content, with null giving an empty string; later writes to content don't
     * reach it. The transient field is skipped by serializers.
     */
    @Transient
    val recoverContent = ObservableField(content.orEmpty())
}
