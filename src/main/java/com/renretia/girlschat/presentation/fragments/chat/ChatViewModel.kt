/*
 * Drives a chat screen with one character: it loads stored history, keeps a per-character count of
 * free messages, sends the conversation through the chat use case and exposes the screen as a
 * ChatScreenState flow. Two lists are kept: one is what the user sees, the other is what the
 * first-message paths send, while later sends build a prompt-prefixed copy of the visible list
 * instead. One of the two setFirstMessage methods must run first, because it assigns the lateinit
 * character that every count and send reads. Each send checks the remaining count and shows
 * ReachLimit when none is left, otherwise Downloading, and collects the reply flow in a separate
 * viewModelScope coroutine.
 */
package com.renretia.girlschat.presentation.fragments.chat

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.renretia.girlschat.data.utils.RemoteConfigHelper
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.domain.entities.MessageEntity
import com.renretia.girlschat.domain.usecases.AppHudUseCase
import com.renretia.girlschat.domain.usecases.ChatUseCase
import com.renretia.girlschat.domain.usecases.FreeMessageUseCase
import com.renretia.girlschat.domain.usecases.InterstitialAdUseCase
import com.renretia.girlschat.domain.usecases.RatingUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * freeMessageUseCase and chatUseCase are internal rather than private, so they can be read from
 * outside this class within the module.
 */
class ChatViewModel @Inject constructor(
    internal val freeMessageUseCase: FreeMessageUseCase,
    internal val chatUseCase: ChatUseCase,
    private val interstitialAdUseCase: InterstitialAdUseCase,
    private val appHudUseCase: AppHudUseCase,
    private val ratingUseCase: RatingUseCase
) : ViewModel() {

    /**
     * Starts at Initial; internal, so it can be assigned from outside the class within the module,
     * while observers get only the read-only state.
     */
    internal val _state: MutableStateFlow<ChatScreenState> = MutableStateFlow(Initial)
    val state = _state.asStateFlow()

    /**
     * Request list used by the first-message paths; on the template route its single entry holds
     * the prompt joined to the user's text.
     */
    internal var listOfMessagesForRequest = mutableListOf<MessageEntity>()
    /**
     * Display list; replaced when history is loaded and on the limit path of the later sends,
     * appended to otherwise, so a list already handed to Downloading can be the same object that
     * grows afterwards.
     */
    internal var listOfMessagesForUser = mutableListOf<MessageEntity>()

    /**
     * Assigned only inside the setFirstMessage coroutines; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var character: CharacterEntity

    /**
     * Reads the count for the current character, so it needs character to be set.
     */
    suspend fun getCountOfFreeMessages() =
        freeMessageUseCase.getCountOfFreeMessages(character.id)

    fun setFirstMessageChat(
        message: String,
        characterEntity: CharacterEntity,
        onProcessing: (List<MessageEntity>) -> Unit
    ) {
        viewModelScope.launch {
            // A non-empty history means the chat is already open. It is only redisplayed, oldest
            // first, and `message` is not sent.
            val listOfMessagesFromDb =
                chatUseCase.getChatHistory(characterEntity.id).sortedBy { it.time }
            // Set only after the history query returns, so until then character is unset or still
            // the previous one.
            character = characterEntity
            if (listOfMessagesFromDb.isNotEmpty()) {
                listOfMessagesForUser = listOfMessagesFromDb.map {
                    // Stored character messages get the current avatarUrl; user messages are kept
                    // unchanged.
                    if (!it.sentByUser) it.copy(characterAvatar = characterEntity.avatarUrl)
                    else it
                }.toMutableList()
                _state.value = Normal(listOfMessagesForUser)
                // The daily allowance is renewed on a reopened chat too, as on the other routes.
                setFreeMessages(character.id, character.freeMessages)

            } else {
                // On this route the first message is queued as plain text with no prompt, and it
                // is neither added to the display list nor saved to history here.
                listOfMessagesForRequest.add(MessageEntity(0, message, true, null))
                freeMessageUseCase.insertCharacterToDb(
                    idCharacter = character.id,
                    countOfFreeMessage = character.freeMessages
                )
                // Awaited, so `sendFirstMessageFromChat` reads the count it set.
                setFreeMessages(character.id, character.freeMessages)
                sendFirstMessageFromChat(message, onProcessing)
            }
        }
    }

    fun setFirstMessageTemplate(
        message: String,
        characterEntity: CharacterEntity,
        onProcessing: (List<MessageEntity>) -> Unit
    ) {
        viewModelScope.launch {
            character = characterEntity
            val listOfMessagesFromDb =
                chatUseCase.getChatHistory(characterEntity.id).sortedBy { it.time }
            // Unlike the chat route, existing history does not stop the send: the message goes out
            // as a new turn through sendMessageViaTemplate once the character row and count are
            // set.
            if (listOfMessagesFromDb.isNotEmpty()) {
                listOfMessagesForUser = listOfMessagesFromDb.map {
                    if (!it.sentByUser) it.copy(characterAvatar = characterEntity.avatarUrl)
                    else it
                }.toMutableList()
                freeMessageUseCase.insertCharacterToDb(
                    idCharacter = character.id,
                    countOfFreeMessage = character.freeMessages
                )
                setFreeMessages(character.id, character.freeMessages)
                sendMessageViaTemplate(message, onProcessing)
            } else {
                // promptTemplate is formatted with the name and then the description, and only the
                // request copy carries it; the display list and stored history get the bare
                // message.
                val prompt =
                    RemoteConfigHelper.promptTemplate.format(character.name, character.description)
                listOfMessagesForRequest.add(MessageEntity(0, prompt + message, true, null))
                listOfMessagesForUser.add(MessageEntity(0, message, true, null))
                chatUseCase.addMessageToChatHistory(
                    MessageEntity(0, message, true, null),
                    character.id
                )
                freeMessageUseCase.insertCharacterToDb(
                    idCharacter = character.id,
                    countOfFreeMessage = character.freeMessages
                )
                setFreeMessages(character.id, character.freeMessages)
                sendFirstMessageFromTemplate(message, onProcessing)
            }
        }
    }

    private suspend fun sendFirstMessageFromChat(
        message: String,
        onProcessing: (List<MessageEntity>) -> Unit
    ) {

        val countMessages = freeMessageUseCase.getCountOfFreeMessages(character.id)

        // Zero or a negative count both take the limit path, which appends a non-user entry with
        // empty text, the avatar and a true fifth argument, then shows ReachLimit.
        if (countMessages > 0) {
            _state.value = Downloading(listOfMessagesForUser)

            val flow = chatUseCase.sendMessage(messageEntities = listOfMessagesForRequest)
            // Collection runs in its own coroutine, so this function returns once the flow is
            // built, not when the reply arrives.
            viewModelScope.launch {
                flow.collectFirstChatReply(this@ChatViewModel, onProcessing)
            }
        } else {
            listOfMessagesForUser.toMutableList().add(MessageEntity(0, message, true, null))
            listOfMessagesForUser.add(
                MessageEntity(
                    0,
                    "",
                    false,
                    character.avatarUrl,
                    true
                )
            )
            _state.value = ReachLimit(listOfMessagesForUser)
        }
    }

    /**
     * Same steps as sendFirstMessageFromChat, but the reply is collected with
     * collectFirstTemplateReply.
     */
    private suspend fun sendFirstMessageFromTemplate(
        message: String,
        onProcessing: (List<MessageEntity>) -> Unit
    ) {

        val countMessages = freeMessageUseCase.getCountOfFreeMessages(character.id)

        if (countMessages > 0) {
            _state.value = Downloading(listOfMessagesForUser)

            val flow = chatUseCase.sendMessage(messageEntities = listOfMessagesForRequest)
            viewModelScope.launch {
                flow.collectFirstTemplateReply(
                    this@ChatViewModel,
                    onProcessing
                )
            }
        } else {
            listOfMessagesForUser.toMutableList().add(MessageEntity(0, message, true, null))
            listOfMessagesForUser.add(
                MessageEntity(
                    0,
                    "",
                    false,
                    character.avatarUrl,
                    true
                )
            )
            _state.value = ReachLimit(listOfMessagesForUser)
        }
    }

    /**
     * Used for later turns; character must already be set by a setFirstMessage call.
     */
    suspend fun sendMessageViaChat(
        message: String,
        onProcessing: (List<MessageEntity>) -> Unit
    ) {

        val countMessages = freeMessageUseCase.getCountOfFreeMessages(character.id)

        if (countMessages > 0) {
            val messageEntity = MessageEntity(0, message, true, null)
            listOfMessagesForUser.add(messageEntity)
            _state.value = Downloading(listOfMessagesForUser)

            // copy() makes new entity objects, so rewriting the first one's message leaves the
            // display list untouched. Example: display [A, B] plus new C gives a request of
            // [prompt+A, B, C]. The list cannot be empty here, because C was just added.
            val tempList = listOfMessagesForUser.map { it.copy() }
            tempList.first().message = RemoteConfigHelper.promptTemplate
                .format(character.name, character.description) + tempList.first().message

            // Only the new user message is persisted, and this happens after Downloading is
            // already shown.
            chatUseCase.addMessageToChatHistory(
                messageEntity,
                character.id
            )

            val flow = chatUseCase.sendMessage(messageEntities = tempList)
            viewModelScope.launch {
                flow.collectChatReply(this@ChatViewModel, onProcessing)
            }
        } else {
            // Builds a new list from the current one plus the user's message and the limit entry,
            // then stores it as the display list, so the unsent message stays visible under the
            // limit notice.
            val newList = listOfMessagesForUser.toMutableList() +
                MessageEntity(0, message, true, null) +
                MessageEntity(
                    0,
                    "",
                    false,
                    character.avatarUrl,
                    true
                )
            listOfMessagesForUser = newList.toMutableList()
            _state.value = ReachLimit(newList)
        }
    }

    /**
     * Same steps as sendMessageViaChat, but the reply is collected with collectTemplateReply.
     */
    suspend fun sendMessageViaTemplate(
        message: String,
        onProcessing: (List<MessageEntity>) -> Unit
    ) {

        val countMessages = freeMessageUseCase.getCountOfFreeMessages(character.id)
        if (countMessages > 0) {

            val messageEntity = MessageEntity(0, message, true, null)
            listOfMessagesForUser.add(messageEntity)
            _state.value = Downloading(listOfMessagesForUser)

            val tempList = listOfMessagesForUser.map { it.copy() }
            tempList.first().message = RemoteConfigHelper.promptTemplate
                .format(character.name, character.description) + tempList.first().message

            chatUseCase.addMessageToChatHistory(
                messageEntity,
                character.id
            )
            val flow = chatUseCase.sendMessage(messageEntities = tempList)
            viewModelScope.launch {
                flow.collectTemplateReply(this@ChatViewModel, onProcessing)
            }
        } else {
            val newList = listOfMessagesForUser.toMutableList() +
                MessageEntity(0, message, true, null) +
                MessageEntity(
                    0,
                    "",
                    false,
                    character.avatarUrl,
                    true
                )
            listOfMessagesForUser = newList.toMutableList()
            _state.value = ReachLimit(newList)
        }
    }

    /**
     * Subscribers skip loading the interstitial entirely.
     */
    fun loadInterAd() {
        if (isUserHaveSubscription().not())
            interstitialAdUseCase.loadAd()
    }

    /**
     * Does not check the subscription itself, so whether to show the ad is decided by the caller.
     */
    fun showInterAd(
        activity: Activity,
        onShowAdCallBack: () -> Unit,
        onDismissAdCallBack: () -> Unit
    ) {
        interstitialAdUseCase.showAd(
            activity = activity,
            onShowAdCallBack = onShowAdCallBack,
            onDismissAdCallBack = onDismissAdCallBack
        )
    }

    fun isUserHaveSubscription(): Boolean {
        return appHudUseCase.isUserSubscribed()
    }

    fun sendReview(review: String) {
        ratingUseCase.sendReview(review)
    }

    fun isUserMadeReview(): Boolean {
        return ratingUseCase.isUserMadeReview()
    }

    fun userMadeReview() {
        return ratingUseCase.userMadeReview()
    }

    /**
     * Non-subscribers get the character's freeMessages value set as their daily count; subscribers
     * go through setDailyPremiumFreeMessages, which takes no count.
     */
    private suspend fun setFreeMessages(
        idCharacter: Long,
        countOfFreeMessages: Int
    ) {
        if (!isUserHaveSubscription())
            freeMessageUseCase.setCountOfDailyFreeMessages(
                idCharacter,
                countOfFreeMessages
            )
        else freeMessageUseCase.setDailyPremiumFreeMessages(
            idCharacter
        )
    }

    /**
     * Passes the raw request text straight to the chat use case, with no prompt and no count
     * check.
     */
    fun addRequestToDb(request: String) {
        chatUseCase.addRequestToDb(request)
    }

}
