/*
 * Builds the ongoing foreground notification that hosts a custom panel with four tappable avatar
 * slots and an open-app button, then shows it. Creating the class with its owning service builds
 * the RemoteViews and registers the low-importance channel at once, so both exist before
 * startPanel is called. startPanel then builds the notification against that channel and moves the
 * service to the foreground with it. Each tap target launches MainActivity with its own action
 * string, and the activity decides what that action does.
 */
package com.renretia.girlschat.data.panel.ui

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat

import com.renretia.girlschat.R
import com.renretia.girlschat.data.panel.receivers.PanelClickReceiver
import com.renretia.girlschat.data.panel.service.PanelMainService
import com.renretia.girlschat.presentation.MainActivity

/**
 * context is typed as the service itself because startPanel calls startForeground on it.
 * Resources, colors and the notification system service are also read from it.
 */
class PanelNotification(val context: PanelMainService) {

    companion object{
        /**
         * Fixed id passed to startForeground, so a later call with this id replaces the same
         * notification instead of adding a second one.
         */
        private const val NOTIFICATION = 5310393
        private const val ID_BAR_CHANNEL = "channel_id_panel"
        private const val ID_BAR_GROUP = "group_id_panel"
        private const val NAME_NOTIFICATION = "notification status bar"
    }

    /**
     * Property initializers run in declaration order, so the views are built before the channel is
     * registered. Both are built once per instance, so every notification this object builds
     * shares the same RemoteViews.
     */
    private val remoteViews = createRemoteViews()
    private val notificationChannel = createNotificationChannel()

    private fun createRemoteViews() :RemoteViews{

        val panelLayout = RemoteViews(context.packageName, R.layout.notification_panel)

        val panelIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PendingIntent.getActivity(
                context,
                14524,
                Intent(context, MainActivity::class.java).also {
                    it.action = "ACTION_FROM_PANEL"
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                PendingIntent.FLAG_IMMUTABLE
            )
        } else PendingIntent.getBroadcast(
            context,
            42153,
            Intent(context,PanelClickReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        // Images and the pink background are only recorded on the RemoteViews here. They take
        // effect when the system inflates the layout in its own process, so the view ids must
        // exist in R.layout.notification_panel.
        panelLayout.setImageViewResource(R.id.notification_img_1, R.drawable.ava_girl_1)
        panelLayout.setImageViewResource(R.id.notification_img_2, R.drawable.ava_girl_2)
        panelLayout.setImageViewResource(R.id.notification_img_3, R.drawable.ava_girl_3)
        panelLayout.setImageViewResource(R.id.notification_img_4, R.drawable.ava_girl_4)
        panelLayout.setImageViewResource(R.id.img_arrow, R.drawable.ic_arrow_panel)
        panelLayout.setImageViewResource(R.id.img_line_1, R.drawable.ic_line_panel)
        panelLayout.setImageViewResource(R.id.img_line_2, R.drawable.ic_line_panel)
        panelLayout.setImageViewResource(R.id.img_line_3, R.drawable.ic_line_panel)
        panelLayout.setInt(R.id.ll_panel, "setBackgroundColor", ContextCompat.getColor(context, R.color.pink))

        val panelIntentGirlOne = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
             PendingIntent.getActivity(
                context,
                14524,
                Intent(context, MainActivity::class.java).also {
                    it.action = "ACTION_CLICK_GIRL_1"
                    it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                },
                PendingIntent.FLAG_IMMUTABLE
            )
        } else PendingIntent.getBroadcast(
            context,
            42153,
            Intent(context,PanelClickReceiver::class.java),
            PendingIntent.FLAG_IMMUTABLE
        )

        // Every panel target uses request code 0, yet each PendingIntent stays distinct because
        // Intent matching compares actions and each action differs. FLAG_UPDATE_CURRENT refreshes
        // an existing match instead of making a new one. Adding the two flags gives the same value
        // as OR-ing them, because they are separate bits.
        panelLayout.setOnClickPendingIntent(
            R.id.button_notification,
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java).apply {
                    action = "ACTION_CLICK_OPEN_APP"
                },
                PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
            )
        )

        // Avatar slot n sends ACTION_CLICK_GIRL_n. For example, tapping notification_girl_3
        // delivers action "ACTION_CLICK_GIRL_3" to MainActivity.
        panelLayout.setOnClickPendingIntent(
            R.id.notification_girl_1,
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java).apply {
                    action = "ACTION_CLICK_GIRL_1"
                },
                PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
            )
        )

        panelLayout.setOnClickPendingIntent(
            R.id.notification_girl_2,
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java).apply {
                    action = "ACTION_CLICK_GIRL_2"
                },
                PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
            )
        )

        panelLayout.setOnClickPendingIntent(
            R.id.notification_girl_3,
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java).apply {
                    action = "ACTION_CLICK_GIRL_3"
                },
                PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
            )
        )

        panelLayout.setOnClickPendingIntent(
            R.id.notification_girl_4,
            PendingIntent.getActivity(
                context,
                0,
                Intent(context, MainActivity::class.java).apply {
                    action = "ACTION_CLICK_GIRL_4"
                },
                PendingIntent.FLAG_UPDATE_CURRENT + PendingIntent.FLAG_IMMUTABLE
            )
        )
        return panelLayout
    }

    /**
     * IMPORTANCE_LOW shows the notification without sound or a heads-up popup. On Android 8 and
     * later the channel must exist before a notification posted on ID_BAR_CHANNEL can show.
     * Creating a channel whose id already exists does not reset changes the user made to it.
     */
    private fun createNotificationChannel() :NotificationChannel{
        val channel = NotificationChannel(ID_BAR_CHANNEL, NAME_NOTIFICATION, NotificationManager.IMPORTANCE_LOW)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        return channel
    }

    /**
     * Marked ongoing and not cancelled on tap, so the panel stays in the shade while the service
     * runs. It is colorized with the pink accent to match the layout background.
     */
    private fun createNotification() :Notification {
        val builder = NotificationCompat.Builder(context, ID_BAR_CHANNEL)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setSmallIcon(R.drawable.ic_for_notification)
            .setCustomContentView(remoteViews)
            .setOngoing(true)
            .setAutoCancel(false)
            .setSound(null)
            .setGroup(ID_BAR_GROUP)
            .setColor(ContextCompat.getColor(context, R.color.pink))
            .setColorized(true)

        // On Android 12 and later, DecoratedCustomViewStyle places the custom layout inside the
        // system's standard header and frame instead of letting it fill the whole notification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            builder.setColor(ContextCompat.getColor(context, R.color.pink))
                .setStyle(NotificationCompat.DecoratedCustomViewStyle())
        }

        return builder.build()
    }

    /**
     * Must be called on the running service while it may enter the foreground. The notification
     * built here is the one the service shows until it leaves the foreground.
     */
    fun startPanel(){
        context.startForeground(NOTIFICATION, createNotification())
    }
}
