/*
 * Shows a notification as a narrow activity pinned to the top of the screen, built from the
 * NotificationType in the PUSH_TYPE_EXTRA extra. On creation it cancels any overlay windows that
 * the service's NotificationManager is showing. It then fills two text views from the type's
 * ChatView. One button just closes the activity; the other opens MainActivity with the
 * "push_action" action and then closes this one.
 */
package com.renretia.girlschat.data.notifications

import android.content.Intent
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.renretia.girlschat.data.notifications.views.ChatView
import com.renretia.girlschat.databinding.ActivityNotificationBinding
import com.renretia.girlschat.presentation.MainActivity

class NotificationActivity : AppCompatActivity() {

    /**
     * Runs after the window is attached, so the decor view's window layout params can be changed
     * and reapplied. A display 1080 pixels wide gives a width of 972.
     */
    override fun onAttachedToWindow() {
        val decorView: View = window.decorView
        val display: Display = windowManager.defaultDisplay
        val outMetrics = DisplayMetrics()
        display.getMetrics(outMetrics)
        val displayWidth: Int = outMetrics.widthPixels
        val layoutParams: ViewGroup.LayoutParams = decorView.layoutParams
        // Make the width of the activity 90% of overall screen width
        (layoutParams as WindowManager.LayoutParams).width = (displayWidth * 0.9).toInt()
        // Set the gravity to top. So it will be on top area of the screen
        layoutParams.gravity = Gravity.TOP
        windowManager.updateViewLayout(decorView, layoutParams)
    }

    /**
     * FLAG_NOT_TOUCH_MODAL lets touches outside the window reach the windows behind it, and
     * FLAG_WATCH_OUTSIDE_TOUCH still reports those touches to the activity.
     */
    private fun configureWindow() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
            WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH
        )

        window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
            WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL
        )
    }

    private lateinit var binding: ActivityNotificationBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        configureWindow()

        super.onCreate(savedInstanceState)

        // When no service instance is running there is no manager, and these calls do nothing.
        getNotificationManager()?.currentNotification?.cancel()
        getNotificationManager()?.currentNotificationStore?.cancel()

        binding = ActivityNotificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Without the extra, the activity stays open with the bare layout, no click listeners and
        // no texts.
        val type: NotificationType =
            intent.getParcelableExtra(PUSH_TYPE_EXTRA) ?: return

        val chatView: ChatView = type.getNotificationView(this)

        binding.notificationActivityCleanBtn.setOnClickListener {
            finish()
        }

        binding.notificationActivityGoAsk.setOnClickListener {
            openChat()
        }

        binding.notificationActivityGoAsk.text = chatView.valueText()
        binding.descriptionNotif.text = chatView.descriptionText()
    }

    private fun openChat() {
        Intent(this, MainActivity::class.java).apply {
            action = "push_action"
        }.also {
            startActivity(it)
        }
        finish()
    }

    companion object {
        const val PUSH_TYPE_EXTRA = "PUSH_TYPE_EXTRA"
    }
}
