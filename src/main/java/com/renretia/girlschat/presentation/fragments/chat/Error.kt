package com.renretia.girlschat.presentation.fragments.chat

/**
 * There was an error getting the message.
 */
object Error : ChatScreenState
