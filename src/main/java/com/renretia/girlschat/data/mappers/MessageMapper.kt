package com.renretia.girlschat.data.mappers

import com.renretia.girlschat.data.database.ChatHistoryItemDbo
import com.renretia.girlschat.data.network.models.MessageDto
import com.renretia.girlschat.domain.entities.MessageEntity
import java.util.Date
import java.util.concurrent.atomic.AtomicLong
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
        // The time is the row's only key: each saved message gets a time after the last one saved
        // (messages built with time 0 get the save time), so no message replaces another.
        val time = message.time.takeIf { it != 0L } ?: Date().time
        return ChatHistoryItemDbo(
            characterId,
            lastSavedTime.updateAndGet { last -> maxOf(time, last + 1) },
            message.message,
            message.sentByUser
        )
    }

    companion object {
        private val lastSavedTime = AtomicLong(0L)
        private const val ASSISTANT_ROLE_FOR_AI_MESSAGE = "assistant"
        private const val USER_ROLE_FOR_AI_MESSAGE = "user"
    }
}
