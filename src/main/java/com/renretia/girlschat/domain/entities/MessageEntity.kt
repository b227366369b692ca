/*
 * Represents one chat message; time defaults to the creation moment in epoch milliseconds.
 */
package com.renretia.girlschat.domain.entities

import java.util.Date

data class MessageEntity(
    val time: Long = Date().time,
    var message: String,
    val sentByUser: Boolean,
    val characterAvatar: String? = null,
    val isFinalMessage: Boolean = false
)
