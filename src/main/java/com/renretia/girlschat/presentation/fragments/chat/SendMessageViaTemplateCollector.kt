/*
 * Sends each AI response state to one SendMessageViaTemplateHandler, which is created once and
 * reused for every value.
 */
package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

internal class SendMessageViaTemplateCollector(
    private val response: MutableStateFlow<ChatRepository.AiResponse>,
    private val model: ChatViewModel,
    private val onProcessing: (List<MessageEntity>) -> Unit
) {
    suspend fun collect() {
        val handler = SendMessageViaTemplateHandler(model, onProcessing)
        // With collectLatest, a newer response cancels a handler call still in progress. Because
        // StateFlow collection never completes, this suspends until cancelled.
        response.collectLatest { handler(it) }
    }
}
