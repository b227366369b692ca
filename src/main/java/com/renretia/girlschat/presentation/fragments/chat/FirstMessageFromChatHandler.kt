/*
 * Turns a streamed reply to the first chat message into view model state: Initial adds an empty
 * character message, Processing fills its text, Success stores it and rebuilds the request list,
 * and Error removes it.
 */
package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository

suspend fun ChatViewModel.handlerFirstMessageFromChatResponse(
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
            // Replaces the placeholder's text; last() throws if Initial never added one.
            listOfMessagesForUser.last().message = response.response
            actionWhenUpdate(listOfMessagesForUser)
        }

        is ChatRepository.Success -> {
            // Request history becomes the user history with the original first request message in front
            val messagesForRequest = listOfMessagesForUser.toMutableList()
            // Reads the old first request entry before the list is replaced; with request [prompt]
            // and user list [reply], the new request list is [prompt, reply].
            messagesForRequest.add(0, listOfMessagesForRequest.first())
            listOfMessagesForRequest = messagesForRequest
            chatUseCase.addMessageToChatHistory(listOfMessagesForUser.last(), character.id)
            _state.value = Normal(listOfMessagesForUser)
        }

        is ChatRepository.Error -> {
            _state.value = Error
            // Drops the placeholder before the list is shown again.
            listOfMessagesForUser.remove(listOfMessagesForUser.last())
            _state.value = Normal(listOfMessagesForUser)
        }
    }
}
