/*
 * Shows a non-cancelable prompt about notifications. Confirming opens the system settings details
 * page for this app's package, and cancelling only dismisses the prompt.
 */
package com.renretia.girlschat.presentation.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.appcompat.widget.AppCompatButton
import com.renretia.girlschat.R

class NotificationPermissionDialog {

    fun showDialog(activity: Activity) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_notification_permission, null)
        val dialog = AlertDialog.Builder(activity, R.style.CustomDialog)
            .setView(view)
            .create()

        dialog.setCancelable(false)

        val confirmButton = view.findViewById<AppCompatButton>(R.id.btnConfirmNotification)
        val cancelButton = view.findViewById<AppCompatButton>(R.id.btnCancelNotification)

        confirmButton.setOnClickListener {
            // Opens the app's system settings page so the user can enable notifications
            val intent = Intent()
            intent.apply {
                action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The launch goes through the application context, which is not an activity, so
                // the new-task flag is required for startActivity to succeed.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // Builds a "package:" URI from the app's package name, which the settings action
                // uses to choose which app's page to open.
                data = Uri.fromParts(PACKAGE, activity.packageName, null)
            }
            activity.applicationContext.startActivity(intent)
            dialog.dismiss()
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    companion object {
        private const val PACKAGE = "package"
    }
}
