/*
 * Turns each notification button action into a broadcast PendingIntent for
 * NotificationActionReceiver, which gets the action itself back from the intent extra. Open
 * carries the NotificationType to open; Close and Empty carry nothing.
 */
package com.renretia.girlschat.data.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.renretia.girlschat.data.notifications.receivers.NotificationActionReceiver
import kotlinx.parcelize.Parcelize

sealed class NotificationAction: Parcelable {

    @Parcelize
    data class Open(
        val notificationType: NotificationType
    ) : NotificationAction()

    @Parcelize
    object Close : NotificationAction()

    @Parcelize
    object Empty : NotificationAction()

    private fun getIntent(context: Context) =
        Intent(
            context,
            NotificationActionReceiver::class.java
        ).apply {
            putExtra("KEY_NOTIFICATION_ACTION", this@NotificationAction)
        }

    /**
     * Each subtype has its own request code, so FLAG_UPDATE_CURRENT only replaces a pending intent
     * of the same subtype. Two Open actions share one PendingIntent, and the later one's extras
     * win.
     */
    private fun getRequestCode(): Int =
        when (this) {
            is Open -> 21040
            is Close -> 21041
            is Empty -> 21042
        }

    fun getNotificationPendingIntent(context: Context): PendingIntent =
        PendingIntent.getBroadcast(
            context,
            getRequestCode(),
            getIntent(context),
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
}
