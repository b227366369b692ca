/*
 * Applies streamed reply states for a first message started from a template: a placeholder
 * character message is added, filled, then either saved or removed on failure.
 */
package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository

suspend fun ChatViewModel.handlerFirstMessageFromTemplateResponse(
    response: ChatRepository.AiResponse,
    actionWhenUpdate: (List<MessageEntity>) -> Unit
) {
    when (response) {
        ChatRepository.Initial -> {
            listOfMessagesForUser.add(
                MessageEntity(
                    message = "",
                    sentByUser = false,
                    characterAvatar = character.avatarUrl
                )
            )
            _state.value = Downloading(listOfMessagesForUser)
        }

        is ChatRepository.Processing -> {
            listOfMessagesForUser.last().message = response.response
            actionWhenUpdate(listOfMessagesForUser)
        }

        is ChatRepository.Success -> {
            // Success counts one free message against this character before storing the finished
            // reply.
            freeMessageUseCase.oneMessageUsed((character.id))
            chatUseCase.addMessageToChatHistory(listOfMessagesForUser.last(), character.id)
            // Appends the reply to the request list so the next request carries it, unlike the
            // chat-first path, which rebuilds that list.
            listOfMessagesForRequest.add(listOfMessagesForUser.last())
            _state.value = Normal(listOfMessagesForUser)
        }

        is ChatRepository.Error -> {
            _state.value = Error
            // Error discards the placeholder.
            listOfMessagesForUser.remove(listOfMessagesForUser.last())
            _state.value = Normal(listOfMessagesForUser)
        }
    }
}
