/*
 * Starts PanelMainService in the foreground when a boot-completed broadcast or the
 * PANEL_SERVICE_ACTION alarm set by planReloadingIntent arrives; all other actions are ignored.
 */
package com.renretia.girlschat.data.panel.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import com.renretia.girlschat.data.panel.service.PanelMainService

class PanelRestartReceiver : BroadcastReceiver() {

    companion object {
        const val PANEL_SERVICE_ACTION = "PANEL_SERVICE_ACTION"

        val listenerActions = setOf(PANEL_SERVICE_ACTION, Intent.ACTION_BOOT_COMPLETED)
    }

    override fun onReceive(context: Context, intent: Intent) {

        // A null action is not in the set, so such an intent is ignored too.
        if (listenerActions.contains(intent.action)) {
            val serviceIntent = Intent(context, PanelMainService::class.java)
            ContextCompat.startForegroundService(context, serviceIntent)
        }
    }
}
