package com.renretia.girlschat.data.network.models

/**
 * One message of the conversation sent to the chat backend: role is "user" or "assistant".
 */
data class MessageDto(
    val role: String,
    val content: String
)
