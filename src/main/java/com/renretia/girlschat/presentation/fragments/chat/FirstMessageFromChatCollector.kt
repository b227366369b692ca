/*
 * Feeds states from the given response flow into the first-message-from-chat handler, which
 * updates the view model's lists and state.
 */
package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

suspend fun ChatViewModel.firstMessageFromChatCollector(
    stateFlow: MutableStateFlow<ChatRepository.AiResponse>,
    onProcessing: (List<MessageEntity>) -> Unit
) {
    // A newer value cancels an unfinished handler call.
    stateFlow.collectLatest {
        handlerFirstMessageFromChatResponse(it, onProcessing)
    }
}
