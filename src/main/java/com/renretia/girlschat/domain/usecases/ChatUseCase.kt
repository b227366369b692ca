/*
 * Forwards chat operations to the injected ChatRepository. These cover sending a message list for
 * an AI reply, recording a request string, and reading or appending history keyed by characterId.
 * Results come back exactly as the repository returns them.
 */
package com.renretia.girlschat.domain.usecases

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class ChatUseCase @Inject constructor(private val chatRepository: ChatRepository) {

    /**
     * The whole list is passed on unchanged, and the reply arrives through the returned flow.
     */
    suspend fun sendMessage(messageEntities: List<MessageEntity>): MutableStateFlow<ChatRepository.AiResponse> {
        return chatRepository.sendMessageToAi(messageEntities)
    }

    fun addRequestToDb(request: String) {
        chatRepository.addRequestToDb(request)
    }

    suspend fun getChatHistory(characterId: Long): List<MessageEntity> {
        return chatRepository.getChatHistory(characterId)
    }

    suspend fun addMessageToChatHistory(messageEntity: MessageEntity, characterId: Long) {
        chatRepository.addMessageToChatHistory(messageEntity, characterId)
    }

}
