package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity

/**
 * Chat is not loading.
 */
data class Normal(val list: List<MessageEntity>) : ChatScreenState
