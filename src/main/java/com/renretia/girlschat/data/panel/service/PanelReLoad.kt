/*
 * Schedules a one-shot exact alarm that broadcasts PANEL_SERVICE_ACTION to PanelRestartReceiver
 * after the given delay, which then starts PanelMainService again.
 */
package com.renretia.girlschat.data.panel.service

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.AlarmManagerCompat
import com.renretia.girlschat.data.panel.receivers.PanelRestartReceiver

fun Context.planReloadingIntent(delayTime: Long) {
    val intent = Intent(this, PanelRestartReceiver::class.java)
    intent.action = PanelRestartReceiver.PANEL_SERVICE_ACTION
    // Request code 0 plus FLAG_UPDATE_CURRENT gives every call the same PendingIntent, so a new
    // alarm replaces a pending one instead of adding another.
    val pendingIntent =
        PendingIntent.getBroadcast(
            this, 0, intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

    val am = getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // Wall-clock time to match RTC_WAKEUP; a delay of 5,000 fires five seconds from now.
    val time = System.currentTimeMillis() + delayTime

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // On Android 12 and later, without exact-alarm permission the function returns and no
        // restart is scheduled.
        if (!am.canScheduleExactAlarms()) return
        setAlarmsCheck(am, time, pendingIntent)
    } else {
        setAlarmsCheck(am, time, pendingIntent)
    }
}

private fun setAlarmsCheck(am: AlarmManager, time: Long, pendingIntent: PendingIntent) {
    AlarmManagerCompat.setExactAndAllowWhileIdle(am, AlarmManager.RTC_WAKEUP, time, pendingIntent)
}
