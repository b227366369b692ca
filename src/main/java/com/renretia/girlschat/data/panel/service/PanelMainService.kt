/*
 * Runs a foreground service that shows the panel notification and keeps extra broadcast receivers
 * registered while it lives. startService launches it only when notifications are enabled.
 * onCreate records a single instance, starts the panel, creates a NotificationManager and
 * registers receivers. onDestroy clears the instance, unregisters the receivers and sets an alarm
 * that restarts the service through PanelRestartReceiver five seconds later.
 */
package com.renretia.girlschat.data.panel.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.renretia.girlschat.data.notifications.NotificationManager
import com.renretia.girlschat.data.notifications.receivers.AdditionalReceiversManager
import com.renretia.girlschat.data.panel.ui.PanelNotification

class PanelMainService : Service() {

    companion object {

        /**
         * 5 × 1,000 ms = 5,000 ms between destruction and the restart alarm.
         */
        const val TIME_TO_RELOAD_MS = 5 * 1_000L

        @JvmStatic
        var instance: PanelMainService? = null

        fun startService(context: Context) {
            val intent = Intent(context, PanelMainService::class.java)

            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager

            // With notifications disabled the foreground notification could not be shown, so the
            // service is not started at all.
            if (!notificationManager.areNotificationsEnabled()) {
                return
            }

            // Start failures are swallowed, so callers get no signal that the service did not
            // start.
            try {
                ContextCompat.startForegroundService(context, intent)
            } catch (e: Exception) {
            }
        }
    }

    private var panelNotification: PanelNotification? = null

    var notificationManager: NotificationManager? = null


    override fun onCreate() {
        super.onCreate()

        // When an instance is already recorded, this one skips panel setup and receiver
        // registration entirely.
        if (instance != null) {
            return
        }

        instance = this

        initPanel()
        registerReceivers()
    }

    private fun initPanel() {

        // Reuses an existing panel object instead of building a second one.
        if (panelNotification == null) {
            panelNotification = PanelNotification(this)
        }

        panelNotification?.startPanel()

        notificationManager = NotificationManager(this)
    }

    override fun onDestroy() {
        super.onDestroy()

        instance = null

        unregisterReceivers()

        // Schedules PanelRestartReceiver to start this service again after TIME_TO_RELOAD_MS.
        applicationContext.planReloadingIntent(TIME_TO_RELOAD_MS)

        // DETACH leaves the notification on screen after the service leaves the foreground state.
        stopForeground(STOP_FOREGROUND_DETACH)
    }

    // One manager for both calls, so the receiver unregistered is the one that was registered.
    private var additionalReceiversManager: AdditionalReceiversManager? = null

    private fun registerReceivers() {
        additionalReceiversManager = AdditionalReceiversManager(applicationContext)
        additionalReceiversManager?.registerAllReceivers()
    }

    private fun unregisterReceivers() {
        additionalReceiversManager?.unRegisterAllReceivers()
        additionalReceiversManager = null
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
