/*
 * Declares chat operations: sending a message list to an AI, observing the reply through
 * AiResponse states, and storing and loading each character's history.
 */
package com.renretia.girlschat.domain.repositories

import com.renretia.girlschat.domain.entities.MessageEntity
import kotlinx.coroutines.flow.MutableStateFlow

interface ChatRepository {
    suspend fun sendMessageToAi(messages: List<MessageEntity>): MutableStateFlow<AiResponse>
    /**
     * Marker for reply states, implemented by Initial, Success, Error and Processing.
     */
    interface AiResponse
    object Initial : AiResponse

    /**
     * Nested in ChatRepository, so it is distinct from the top-level Success object, which
     * implements RestoreStatus.
     */
    object Success : AiResponse
    object Error : AiResponse

    /** Response text received from the AI. */
    data class Processing(val response: String) : AiResponse

    suspend fun addMessageToChatHistory(messageEntity: MessageEntity, characterId: Long)

    suspend fun getChatHistory(characterId: Long): List<MessageEntity>
    fun addRequestToDb(request: String)
}
