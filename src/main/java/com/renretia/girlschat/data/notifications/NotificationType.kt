/*
 * Parcelable notification kinds sent in intent extras; each kind builds the ChatView that renders
 * it.
 */
package com.renretia.girlschat.data.notifications

import android.content.Context
import android.os.Parcelable
import com.renretia.girlschat.data.notifications.views.ChatView
import kotlinx.parcelize.Parcelize

sealed class NotificationType : Parcelable {

    @Parcelize
    data class ChatNotification(
        val text: String = ""
    ) : NotificationType()

    /**
     * The when covers every sealed subclass, so adding a kind requires a new branch here.
     */
    fun getNotificationView(context: Context): ChatView {
        return when (this) {
            is ChatNotification -> ChatView(context, this)
        }
    }

}
