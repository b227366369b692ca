/*
 * Handles taps on notification buttons. It reads a NotificationAction from the broadcast, then
 * opens MainActivity, dismisses the current notifications, or both. Open with a chat type starts
 * MainActivity with the "push_action" action, and other types start it plainly; both then close
 * the notifications. Close only dismisses them, and Empty only logs. Dismissing goes through the
 * shared notificationManager, so it does nothing while that is null.
 */
package com.renretia.girlschat.data.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import android.widget.Toast
import com.renretia.girlschat.data.notifications.NotificationAction
import com.renretia.girlschat.data.notifications.notificationManager
import com.renretia.girlschat.data.notifications.NotificationType
import com.renretia.girlschat.presentation.MainActivity

class NotificationActionReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        Log.d("test_tag", "Action")


        // getParcelableExtra returns null when the key is missing or holds no NotificationAction,
        // which falls to the null branch and ignores the broadcast.
        when (val action = intent.getParcelableExtra<NotificationAction?>("KEY_NOTIFICATION_ACTION")) {
            is NotificationAction.Open -> {
                when (action.notificationType) {
                    // Matched by equality against a newly built ChatNotification, so which branch
                    // runs depends on how NotificationType compares values.
                    NotificationType.ChatNotification() ->{
                        openChat(context)
                        closeNotification(context)
                        Log.d("tag_notif_chat", "openChat")
                        Toast.makeText(context, "openChat", Toast.LENGTH_LONG).show()
                    }
                    else -> {
                        openStandard(context)
                        closeNotification(context)
                        Log.d("tag_notif_chat", "openStandard")
                        Toast.makeText(context, "openStandard", Toast.LENGTH_LONG).show()
                    }
                }
            }
            is NotificationAction.Close -> closeNotification(context)
            is NotificationAction.Empty -> Log.d("test_tag", "Empty")
            null -> return
        }
    }

    private fun closeNotification(context: Context) {
        Log.d("test_tag", "closeNotification")
        notificationManager?.currentNotification?.cancel()
        notificationManager?.currentNotificationStore?.cancel()

        // Below Android 12 this broadcast collapses the notification shade; from Android 12 apps
        // may no longer send it, hence the version check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
           context.sendBroadcast(Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        }
    }

    private fun openChat(context: Context) {
        Log.d("test_tag", "openStandard")
        val i = Intent(context, MainActivity::class.java)
        // NEW_TASK is required to start an activity from a receiver's context, which has no task
        // of its own.
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        i.action = "push_action"
        context.startActivity(i)
    }

    private fun openStandard(context: Context) {
        Log.d("test_tag", "openStandard")
        val i = Intent(context, MainActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(i)
    }
}
