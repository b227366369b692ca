/*
 * Posts a single notification whose collapsed, expanded and heads-up layouts all use one custom
 * view showing the given text; tapping that view opens MainActivity in a fresh task. showPush
 * makes sure the channel exists and posts under NOTIFICATION_ID, and cancel removes the
 * notification by the same id. The channel and group names match NotificationWindow's while the
 * ids differ, so both can be visible at once.
 */
package com.renretia.girlschat.data.notifications.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.renretia.girlschat.R
import com.renretia.girlschat.data.notifications.NotificationAction
import com.renretia.girlschat.presentation.MainActivity

class NotificationStoreWindow(
    private val context: Context,
    private val text: String
) {

    private val close =
        NotificationAction.Close.getNotificationPendingIntent(context)
    private val noAction =
        NotificationAction.Empty.getNotificationPendingIntent(context)
    private val notifyIntent =
        Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
    /**
     * PendingIntents with the same component, action and request code are shared, so any other
     * getActivity call for MainActivity with request code 0 returns this same one.
     */
    private val notifyPendingIntent: PendingIntent = PendingIntent.getActivity(
        context,
        0,
        notifyIntent,
        PendingIntent.FLAG_IMMUTABLE
    )

    /**
     * Отобразить пуш уведомление
     */
    fun showPush() {
        val views = getViews()

        val mBuilder = NotificationCompat.Builder(context, CHANNEL_NAME)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setGroup(GROUP_NAME)
            .setCustomContentView(views)
            .setCustomBigContentView(views)
            .setCustomHeadsUpContentView(views)


        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val importance = NotificationManager.IMPORTANCE_HIGH
        val mChannel = NotificationChannel(
            CHANNEL_NAME,
            CHANNEL_NAME,
            importance
        )
        mChannel.description = CHANNEL_DESCRIPTION
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        mChannel.lightColor = Color.BLUE
        // Creating a channel whose id already exists keeps its current importance, so calling this
        // on every showPush does not reset user changes, and edits to importance here do not reach
        // devices where the channel already exists.
        notificationManager.createNotificationChannel(mChannel)

        // Posting again with the same id replaces the visible notification instead of adding a
        // second one.
        notificationManager.notify(NOTIFICATION_ID, mBuilder.build())
    }

    private fun getViews(): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.layout_notification_little)
        views.setTextViewText(
            R.id.notificationDescriptionText31,
            text
        )
        // The whole root layout carries the click, since the builder sets no content intent.
        views.setOnClickPendingIntent(R.id.notificationMainLayout31, notifyPendingIntent)
        return views
    }

    fun cancel() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }

    companion object {
        const val NOTIFICATION_ID = 33153134
        private const val CHANNEL_NAME = "notification_channel"
        const val CHANNEL_DESCRIPTION = "Notification"
        private const val GROUP_NAME = "notification_group"

    }
}
