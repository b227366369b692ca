package com.renretia.girlschat.presentation.fragments.chat

/**
 * Sealed marker type for chat screen states; implementations must share this package and module.
 */
sealed interface ChatScreenState
