/*
 * Shows a non-cancelable exit confirmation dialog built from a custom layout. Confirming finishes
 * the given activity and then ends the whole process. Cancelling only closes the dialog.
 */
package com.renretia.girlschat.presentation.dialogs

import android.app.Activity
import android.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import com.renretia.girlschat.R
import kotlin.system.exitProcess

class ExitDialog {
    fun showDialog(activity: Activity) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_exit, null)
        val dialog = AlertDialog.Builder(activity, R.style.CustomDialog)
            .setView(view)
            .create()

        // Back press and outside taps cannot close it, so only the two buttons decide.
        dialog.setCancelable(false)

        val confirmButton = view.findViewById<AppCompatButton>(R.id.btnConfirmExit)
        val cancelButton = view.findViewById<AppCompatButton>(R.id.btnCancelExit)

        confirmButton.setOnClickListener {
            activity.finish()
            dialog.dismiss()
            exitProcess(0)
        }

        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
