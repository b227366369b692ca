package com.renretia.girlschat.presentation.fragments.chat

/**
 * Initial state of the chat.
 */
object Initial : ChatScreenState
