package com.renretia.girlschat.presentation.fragments.chat

import com.renretia.girlschat.domain.entities.MessageEntity

/**
 * User has reached their limit of free messages for
 * this character.
 */
data class ReachLimit(
    val list: List<MessageEntity>
) : ChatScreenState
