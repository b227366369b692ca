/*
 * Turns each AI response state into changes to the view model's message list and screen state.
 * Initial appends an empty character placeholder, Processing fills in its text, Success records
 * usage and history, and Error removes the placeholder.
 */
package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.repositories.ChatRepository

internal class SendMessageViaTemplateHandler(
    private val model: ChatViewModel,
    private val onProcessing: (List<MessageEntity>) -> Unit
) {
    suspend operator fun invoke(response: ChatRepository.AiResponse) {
        when (response) {
            ChatRepository.Initial -> {
                model.listOfMessagesForUser.add(
                    MessageEntity(
                        message = "",
                        sentByUser = false,
                        characterAvatar = model.character.avatarUrl
                    )
                )
                model._state.value = Downloading(model.listOfMessagesForUser)
            }

            is ChatRepository.Processing -> {
                // This overwrites the text of the last message, so it relies on Initial having
                // appended the placeholder first.
                model.listOfMessagesForUser.last().message = response.response
                onProcessing(model.listOfMessagesForUser)
            }

            is ChatRepository.Success -> {
                // One free message is counted against this character before the completed reply is
                // saved to the chat history.
                model.freeMessageUseCase.oneMessageUsed(model.character.id)
                model.chatUseCase.addMessageToChatHistory(
                    model.listOfMessagesForUser.last(),
                    model.character.id
                )
                model._state.value = Normal(model.listOfMessagesForUser)
            }

            is ChatRepository.Error -> {
                // Error is published first; then the placeholder is removed and Normal is
                // published with the remaining list.
                model._state.value = com.renretia.girlschat.presentation.fragments.chat.Error
                model.listOfMessagesForUser.remove(model.listOfMessagesForUser.last())
                model._state.value = Normal(model.listOfMessagesForUser)
            }
        }
    }
}
