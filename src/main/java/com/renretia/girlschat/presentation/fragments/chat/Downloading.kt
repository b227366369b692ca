package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity

/**
 * Chat is downloading a message.
 */
data class Downloading(
    val list: List<MessageEntity>
) : ChatScreenState
