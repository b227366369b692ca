/*
 * Implements the chat repository by sending the message list to ChatCommunication and exposing its
 * callbacks as a state flow, logging raw request text to Firestore, and reading and writing
 * per-character chat history through ChatHistoryDao. MessageMapper converts between stored history
 * rows and domain messages in both directions.
 */
package com.renretia.girlschat.data.repositoriesimpl

import com.renretia.girlschat.data.database.ChatHistoryDao
import com.renretia.girlschat.data.mappers.MessageMapper
import com.renretia.girlschat.data.network.ChatCommunication
import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository
import com.apphud.sdk.Apphud
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.SetOptions
import kotlinx.coroutines.flow.MutableStateFlow
import java.util.Date
import javax.inject.Inject

class ChatRepositoryImpl @Inject constructor(
    private val chatCommunication: ChatCommunication,
    private val db: FirebaseFirestore,
    private val chatHistoryDao: ChatHistoryDao,
    private val mapper: MessageMapper
) : ChatRepository {

    /**
     * Each call gets a new flow that starts at Initial. Each value passed to onSuccess moves it to
     * Processing with that value, onCompleteProcessing moves it to Success, and onError moves it
     * to Error. The flow is returned once sendMessage returns, so collectors should expect updates
     * after that.
     */
    override suspend fun sendMessageToAi(messages: List<MessageEntity>): MutableStateFlow<ChatRepository.AiResponse> {
        val responseState = MutableStateFlow<ChatRepository.AiResponse>(ChatRepository.Initial)
        chatCommunication.sendMessage(
            messages,
            onError = {
                responseState.value = ChatRepository.Error
            },
            onSuccess = {
                responseState.value = ChatRepository.Processing(it)
            },
            onCompleteProcessing = {
                responseState.value = ChatRepository.Success
            },
        )
        return responseState
    }

    override fun addRequestToDb(request: String) {
        // The key is the current epoch time in milliseconds as a string, so two requests in the
        // same millisecond share a key and the later one wins.
        val nowTime = Date().time.toString()
        val data = hashMapOf(
            nowTime to request
        )
        // There is one document per Apphud user id, and merge adds the new key without removing
        // earlier ones. For example, requests keyed 1000 and 1500 both stay. The write is not
        // awaited, so this returns before Firestore confirms it.
        db.collection(COLLECTION_NAME_REQUESTS)
            .document(Apphud.userId())
            .set(data, SetOptions.merge())
    }

    override suspend fun getChatHistory(characterId: Long): List<MessageEntity> {
        val chatHistory = chatHistoryDao.getRecord(characterId)
        // A null result and an empty result both yield an empty list, so callers never receive
        // null.
        return if(!chatHistory.isNullOrEmpty()){
            chatHistory.map {
                mapper.chatHistoryItemToMessageItem(it)
            }
        } else emptyList()
    }

    override suspend fun addMessageToChatHistory(messageEntity: MessageEntity, characterId: Long) {
        // The mapper pairs the message with the character id, so getChatHistory can later read it
        // back for that character.
        val messageToSave = mapper.messageItemToChatHistoryDbo(messageEntity, characterId)
        chatHistoryDao.addMessageToHistory(messageToSave)
    }

    companion object{
        private const val COLLECTION_NAME_REQUESTS = "requests"
    }
}
