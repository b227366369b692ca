/*
 * Handles streamed reply states for an ordinary chat message, using the same placeholder steps as
 * the first-message handlers but leaving the request list unchanged on success.
 */
package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository

suspend fun ChatViewModel.handlerMessageViaChatResponse(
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
            // Processing updates the last message in place and hands the whole list to the
            // caller's callback.
            listOfMessagesForUser.last().message = response.response
            actionWhenUpdate(listOfMessagesForUser)
        }

        is ChatRepository.Success -> {
            // Uses up one free message for this character, then persists the reply.
            freeMessageUseCase.oneMessageUsed((character.id))
            chatUseCase.addMessageToChatHistory(listOfMessagesForUser.last(), character.id)
            _state.value = Normal(listOfMessagesForUser)
        }

        is ChatRepository.Error -> {
            _state.value = Error
            listOfMessagesForUser.remove(listOfMessagesForUser.last())
            // The screen returns to Normal with the placeholder gone.
            _state.value = Normal(listOfMessagesForUser)
        }
    }
}
