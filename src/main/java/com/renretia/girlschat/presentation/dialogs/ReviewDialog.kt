/*
 * Shows a non-cancelable dialog with a text field. Send passes the typed text to sendReview and
 * closes the dialog. The close icon dismisses it without sending anything.
 */
package com.renretia.girlschat.presentation.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.widget.EditText
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import com.renretia.girlschat.R

class ReviewDialog {
    fun showDialog(
        activity: Activity,
        sendReview: (String) -> Unit,
    ) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_review, null)
        val dialog = AlertDialog.Builder(activity, R.style.CustomDialog)
            .setView(view)
            .create()

        dialog.setCancelable(false)

        val button = view.findViewById<AppCompatButton>(R.id.btnSendReview)
        val text = view.findViewById<EditText>(R.id.etReview)
        val exitButton = view.findViewById<ImageView>(R.id.ivExitReview)

        button.setOnClickListener {
            val review = text.text.toString()
            // Empty or whitespace-only input, such as "   ", is ignored and the dialog stays open,
            // so sendReview never receives blank text.
            if (review.isNotBlank()) {
                sendReview(review)
                dialog.dismiss()
            }
        }

        exitButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }
}
