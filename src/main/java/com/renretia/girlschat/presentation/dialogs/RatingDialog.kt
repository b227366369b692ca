/*
 * Collects a star rating in a non-cancelable dialog and routes it. Five stars start the Google
 * Play in-app review flow. Anything lower replaces this dialog with ReviewDialog to gather written
 * feedback, and sendReview is passed on to it. userRatedAppCallBack runs only after the Play
 * flow's launch task completes.
 */
package com.renretia.girlschat.presentation.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.widget.ImageView
import android.widget.RatingBar
import androidx.appcompat.widget.AppCompatButton
import com.renretia.girlschat.R
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class RatingDialog {
    fun showDialog(
        activity: Activity,
        userRatedAppCallBack: () -> Unit,
        sendReview: (String) -> Unit,
    ) {
        val view = activity.layoutInflater.inflate(R.layout.dialog_rating, null)
        val dialog = AlertDialog.Builder(activity, R.style.CustomDialog)
            .setView(view)
            .create()

        dialog.setCancelable(false)

        val button = view.findViewById<AppCompatButton>(R.id.btnConfirmRating)
        val exitButton = view.findViewById<ImageView>(R.id.ivExitRating)
        val bar = view.findViewById<RatingBar>(R.id.ratingBarRating)

        button.setOnClickListener {
            // Only a five-star rating goes to the Play review flow; otherwise ask for written feedback
            if (bar.rating == 5f) {
                launchAppReviewFlow(
                    activity = activity,
                    dialog = dialog,
                    userRatedAppCallBack = userRatedAppCallBack,
                )
            } else {
                // This dialog is dismissed before the next one is shown, so the two never appear
                // together.
                dialog.dismiss()
                ReviewDialog().showDialog(
                    activity,
                    sendReview = { review -> sendReview(review) }
                )
            }
        }

        exitButton.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    private fun launchAppReviewFlow(
        activity: Activity,
        dialog: Dialog,
        userRatedAppCallBack: () -> Unit
    ) {
        val manager: ReviewManager = ReviewManagerFactory.create(activity)
        val request = manager.requestReviewFlow()

        // requestReviewFlow is asynchronous. If it fails, the dialog just closes and the callback
        // is not called.
        request.addOnCompleteListener { task: Task<ReviewInfo> ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)

                // The Play launch task completes whether or not the user actually submitted a
                // review. The callback therefore marks that the flow ran, not that a rating was
                // posted.
                flow.addOnCompleteListener {
                    userRatedAppCallBack()
                    dialog.dismiss()
                }
            } else {
                dialog.dismiss()
            }
        }
    }
}
