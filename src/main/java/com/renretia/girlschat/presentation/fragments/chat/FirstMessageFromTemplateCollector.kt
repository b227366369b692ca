/*
 * Feeds states from the given response flow into the first-message-from-template handler;
 * collectLatest cancels an unfinished handler call when a newer value arrives.
 */
package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatViewModel.firstMessageFromTemplateCollector(
    stateFlow: MutableStateFlow<ChatRepository.AiResponse>,
    onProcessing: (List<MessageEntity>) -> Unit
) {
    stateFlow.collectLatest {
        handlerFirstMessageFromTemplateResponse(it, onProcessing)
    }
}
