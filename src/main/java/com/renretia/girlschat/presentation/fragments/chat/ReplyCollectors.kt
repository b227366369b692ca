/*
 * Extension functions on the reply state flow, one for each way of sending a message. The two
 * first-message functions call a ChatViewModel method directly, while the other two wrap the flow,
 * the model and the onProcessing callback in a collector object and run its collect.
 */
package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The reply collectors ChatViewModel starts, one per send path. Each hands the reply flow to the
 * collector of that path.
 */
internal suspend fun MutableStateFlow<ChatRepository.AiResponse>.collectFirstChatReply(
    model: ChatViewModel,
    onProcessing: (List<MessageEntity>) -> Unit
) = model.firstMessageFromChatCollector(this, onProcessing)

internal suspend fun MutableStateFlow<ChatRepository.AiResponse>.collectFirstTemplateReply(
    model: ChatViewModel,
    onProcessing: (List<MessageEntity>) -> Unit
) = model.firstMessageFromTemplateCollector(this, onProcessing)

/**
 * A new SendMessageViaChatCollector is made on each call, so no collector state carries over
 * between sends.
 */
internal suspend fun MutableStateFlow<ChatRepository.AiResponse>.collectChatReply(
    model: ChatViewModel,
    onProcessing: (List<MessageEntity>) -> Unit
) = SendMessageViaChatCollector(this, model, onProcessing).collect()

internal suspend fun MutableStateFlow<ChatRepository.AiResponse>.collectTemplateReply(
    model: ChatViewModel,
    onProcessing: (List<MessageEntity>) -> Unit
) = SendMessageViaTemplateCollector(this, model, onProcessing).collect()
