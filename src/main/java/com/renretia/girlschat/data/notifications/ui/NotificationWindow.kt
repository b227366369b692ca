/*
 * Posts a chat-style notification for a NotificationType. The collapsed form is the system layout
 * with the type's description text, while the expanded and heads-up forms use a custom view
 * holding that description and a button labelled with the type's value text. Tapping the collapsed
 * notification or the button opens MainActivity with the "push_action" action. Tapping the rest of
 * the custom view sends an Empty action, which NotificationActionReceiver only logs. It shares its
 * channel and group with NotificationStoreWindow but posts under its own id, so cancel removes
 * only this one.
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
import com.renretia.girlschat.data.notifications.NotificationType
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.presentation.MainActivity

class NotificationWindow(
    private val context: Context,
    private val type: NotificationType,
    private val character: CharacterEntity
) {

    private val close =
        NotificationAction.Close.getNotificationPendingIntent(context)
    private val noAction =
        NotificationAction.Empty.getNotificationPendingIntent(context)
    /**
     * With NEW_TASK, CLEAR_TOP finishes the activities above an existing MainActivity in its task
     * instead of stacking another copy on top.
     */
    private val intentToMainActivity =
        Intent(context, MainActivity::class.java).apply {
            action = "push_action"
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    /**
     * Every NotificationWindow resolves to the same PendingIntent because the request code and
     * intent never change; FLAG_UPDATE_CURRENT would refresh its extras if it already existed.
     */
    private val pendingIntent: PendingIntent = PendingIntent.getActivity(
        context,
        REQUEST_CODE_PENDING_INTENT,
        intentToMainActivity,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )
    private val notifyIntent =
        Intent(context, MainActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        }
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
        val views = getViews(type)

        val mBuilder = NotificationCompat.Builder(context, CHANNEL_NAME)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.ic_for_notification)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setGroup(GROUP_NAME)
            .setContentText(type.getNotificationView(context).descriptionText())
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
        // Recreating an existing channel keeps its importance, so user changes to the shared
        // channel survive repeated showPush calls.
        notificationManager.createNotificationChannel(mChannel)

        notificationManager.notify(NOTIFICATION_ID, mBuilder.build())
    }

    private fun getViews(pushType: NotificationType): RemoteViews {
        val views = RemoteViews(context.packageName, R.layout.layout_notification_little_chat)

        // This runs again after showPush already called it for the content text, so the two texts
        // come from separate getNotificationView results.
        val notificationView = pushType.getNotificationView(context)

        views.setTextViewText(
            R.id.notificationDescriptionTextChat,
            notificationView.descriptionText()
        )
        views.setTextViewText(R.id.notificationBtnTextChat, notificationView.valueText())

        views.setOnClickPendingIntent(R.id.notificationBtnLayoutChat, pendingIntent)
        views.setOnClickPendingIntent(R.id.notificationMainLayoutChat, noAction)
        return views
    }

    fun cancel() {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancel(NOTIFICATION_ID)
    }

    companion object {
        const val REQUEST_CODE_PENDING_INTENT = 7643256
        const val NOTIFICATION_ID = 35698745
        private const val CHANNEL_NAME = "notification_channel"
        const val CHANNEL_DESCRIPTION = "Notification"
        private const val GROUP_NAME = "notification_group"

    }
}
