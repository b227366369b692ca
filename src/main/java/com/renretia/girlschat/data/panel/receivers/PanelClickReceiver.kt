package com.renretia.girlschat.data.panel.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.renretia.girlschat.presentation.MainActivity

/**
 * Panel tap before Android 12: opens MainActivity with the same action and flags that the
 * activity PendingIntent of later versions carries.
 */
class PanelClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val activityIntent = Intent(context, MainActivity::class.java).also {
            it.action = "ACTION_FROM_PANEL"
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivity(activityIntent)
    }
}
