/*
 * Supplies the chat notification's title and body from string resources, replacing the empty texts
 * NotificationViewDefault returns.
 */
package com.renretia.girlschat.data.notifications.views

import android.content.Context
import com.renretia.girlschat.R
import com.renretia.girlschat.data.notifications.NotificationType

class ChatView(context: Context, type: NotificationType.ChatNotification) :
    NotificationViewDefault(context, type) {

    /**
     * Resolved through the context on each call, so the text follows the context's current
     * resources.
     */
    override fun valueText(): String = context.getString(R.string.ask_a_question)
    override fun descriptionText(): String = context.getString(R.string.ask_a_question_and_i_will_help_you)
}
