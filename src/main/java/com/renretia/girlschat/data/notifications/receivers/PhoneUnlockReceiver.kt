/*
 * Shows a random periodic notification each time the user unlocks the device. It must be
 * registered at runtime with register and removed with unRegister on the same context.
 */
package com.renretia.girlschat.data.notifications.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import com.renretia.girlschat.data.notifications.notificationManager

class PhoneUnlockReceiver(val app: Context): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        if  (intent.action != Intent.ACTION_USER_PRESENT) return
        notificationManager?.showRandomPeriodicNotification()
    }

    fun register(context: Context) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_USER_PRESENT)
        context.registerReceiver(this, filter)
    }

    fun unRegister(context: Context) {
        // Throws if this instance is not currently registered on the given context.
        context.unregisterReceiver(this)
    }
}
