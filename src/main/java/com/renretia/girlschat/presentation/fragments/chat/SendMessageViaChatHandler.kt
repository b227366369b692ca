package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository

/**
 * Handles the replies to messages sent in chat mode through handlerMessageViaChatResponse.
 */
internal class SendMessageViaChatHandler(
    private val model: ChatViewModel,
    private val onProcessing: (List<MessageEntity>) -> Unit
) {
    suspend operator fun invoke(response: ChatRepository.AiResponse) {
        model.handlerMessageViaChatResponse(response, onProcessing)
    }
}
