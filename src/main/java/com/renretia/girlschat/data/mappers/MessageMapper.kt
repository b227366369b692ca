package com.renretia.girlschat.data.mappers

import com.renretia.girlschat.data.database.ChatHistoryItemDbo
import com.renretia.girlschat.data.network.models.MessageDto
import com.renretia.girlschat.domain.entities.MessageEntity
import javax.inject.Inject

class MessageMapper @Inject constructor() {

    fun messageToDto(message: MessageEntity): MessageDto {
        // Every message not sent by the user goes out as "assistant". Only these two roles are
        // produced.
        val role = if ( message.sentByUser ) USER_ROLE_FOR_AI_MESSAGE else ASSISTANT_ROLE_FOR_AI_MESSAGE
        return MessageDto(role, message.message)
    }

    fun chatHistoryItemToMessageItem(item: ChatHistoryItemDbo): MessageEntity {
        return MessageEntity(
            time = item.date,
            message = item.message,
            sentByUser = item.sendByUser
        )
    }

    fun messageItemToChatHistoryDbo(message: MessageEntity, characterId: Long): ChatHistoryItemDbo {
        // Arguments are positional, so they must follow ChatHistoryItemDbo's constructor order.
        return ChatHistoryItemDbo(
            characterId,
            message.time,
            message.message,
            message.sentByUser
        )
    }

    companion object {
        private const val ASSISTANT_ROLE_FOR_AI_MESSAGE = "assistant"
        private const val USER_ROLE_FOR_AI_MESSAGE = "user"
    }
}
