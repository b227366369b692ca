/*
 * Shows a full-screen dialog with the showcase layout. It closes on back press, on an outside
 * touch, or on a tap anywhere on its root view.
 */
package com.renretia.girlschat.presentation.dialogs

import android.app.Activity
import android.app.Dialog
import android.view.WindowManager
import android.widget.FrameLayout
import com.renretia.girlschat.R

class ShowcaseDialog {

    fun showDialog(activity: Activity) {
        val dialog = Dialog(activity, R.style.FullScreenDialogTheme)
        dialog.setContentView(R.layout.dialog_showcase)

        // The window is nullable, so the size and flags are applied only when it exists. The
        // fullscreen flag hides the status bar while the dialog is showing.
        dialog.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
            )
        }

        dialog.setCancelable(true)
        dialog.setCanceledOnTouchOutside(true)
        val root = dialog.findViewById<FrameLayout>(R.id.rootShowcase)

        root.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }
}
