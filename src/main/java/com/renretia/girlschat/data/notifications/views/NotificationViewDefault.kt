/*
 * Base notification view that holds the context and notification type and returns empty texts
 * until a subclass such as ChatView overrides them.
 */
package com.renretia.girlschat.data.notifications.views

import android.content.Context
import com.renretia.girlschat.data.notifications.NotificationType

open class NotificationViewDefault(
    val context: Context,
    val type: NotificationType
) : INotificationViewDetails {
    override fun valueText(): String = ""
    override fun descriptionText(): String = ""
}
