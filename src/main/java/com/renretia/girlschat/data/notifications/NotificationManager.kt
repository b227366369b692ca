/*
 * Decides when to show a notification overlay window and tracks the one it last showed. The
 * periodic entry points call showNotification or showNotificationStore. Both first pass
 * isNotificationAvailableToShow, then cancel both current windows, create and show the new window,
 * and record the push time in SharedPreferences. The shared instance lives on PanelMainService and
 * is reached through getNotificationManager().
 */
package com.renretia.girlschat.data.notifications

import android.content.Context
import android.content.res.Configuration
import android.util.Log
import com.renretia.girlschat.data.SharedPreferences
import com.renretia.girlschat.data.notifications.ui.NotificationStoreWindow
import com.renretia.girlschat.data.notifications.ui.NotificationWindow
import com.renretia.girlschat.data.panel.service.PanelMainService
import com.renretia.girlschat.data.panel.ui.PanelGirls
import com.renretia.girlschat.data.phoneIsInACallingState
import com.renretia.girlschat.data.phoneIsLocked
import com.renretia.girlschat.data.screenIsOff
import com.renretia.girlschat.data.isAppForeground
import com.renretia.girlschat.domain.usecases.GetCharactersUseCase
import javax.inject.Inject

class NotificationManager(
    private val context: Context
) {

    /**
     * The constructor is not annotated, so this stays uninitialized unless something injects this
     * instance; reading it first throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var getCharactersUseCase: GetCharactersUseCase

    private val lastVisitTime: Long
        get() = System.currentTimeMillis() - SharedPreferences.getLastVisitTime()

    var currentNotification: NotificationWindow? = null
        private set

    var currentNotificationStore: NotificationStoreWindow? = null
        private set

    /**
     * Holds the ChatNotification that was blocked by the availability checks;
     * showRandomPeriodicNotification retries it first.
     */
    private var nextNotificationToShow: NotificationType? = null

    /**
     * Any orientation other than portrait, including undefined, counts as landscape here.
     */
    private fun isOrientationLandscape(): Boolean {
        return context.resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT
    }

    /**
     * When `checkScreenOff` is false, the screen-off check is skipped. If showing is blocked, the
     * model is kept in nextNotificationToShow, replacing any earlier pending one.
     */
    private fun showNotification(
        chatModel: NotificationType,
        checkScreenOff: Boolean = true,
    ): Boolean {
        if (!isNotificationAvailableToShow(checkScreenOff)) {
            nextNotificationToShow = chatModel
            return false
        }
        currentNotification?.cancel()
        currentNotificationStore?.cancel()

        currentNotification = NotificationWindow(
            context,
            chatModel,
            PanelGirls.getPanelGirls(1)
        ).apply {
            showPush()
        }

        SharedPreferences.setLastPushTimeAsNow()
        return true
    }

    private fun showNotificationStore(
        checkScreenOff: Boolean = true
    ): Boolean {
        if (!isNotificationAvailableToShow(checkScreenOff)) {
            return false
        }

        // The random text is chosen only after the checks pass, from the twelve strings
        // NotificationStore returns.
        val notificationText = NotificationStore(context).listOfNotifications().random()

        currentNotification?.cancel()
        currentNotificationStore?.cancel()

        currentNotificationStore = NotificationStoreWindow(
            context,
            notificationText
        ).apply {
            showPush()
        }

        SharedPreferences.setLastPushTimeAsNow()
        return true
    }


    /**
     * The pending model is retried first, and if it shows, it is cleared and nothing else is
     * shown. Otherwise a fresh ChatNotification is tried, and if that is blocked too it becomes
     * the pending model.
     */
    fun showRandomPeriodicNotification() {
        if (nextNotificationToShow?.let { showNotification(it, false) } == true) {
            nextNotificationToShow = null
            return
        }

        showNotification(
            NotificationType.ChatNotification(), false
        )
    }

    /**
     * Store texts are never queued: when the checks fail, nothing is kept for a later call.
     */
    fun showRandomPeriodicNotificationStore() {

        if (showNotificationStore(false)) {
            return
        }

        showNotificationStore(
            false
        )
    }

    /**
     * Measures from the last push time recorded by the show methods; true once more than
     * 10,800,000 ms have passed.
     */
    private fun isTimePassedFromFirstLaunchApp(): Boolean {
        return (System.currentTimeMillis() - SharedPreferences.getLastPushTime()) > THREE_HOURS_IN_MILLIS
    }

    /**
     * Returns false in landscape, during a call, while locked, while the screen is off (only when
     * `checkScreenOff` is true), while the app is in the foreground, or while either listed
     * notification id is active.
     */
    private fun isNotificationAvailableToShow(checkScreenOff: Boolean = true): Boolean {
        if (isOrientationLandscape()) {
            return false
        }
        if (context.phoneIsInACallingState()) {
            return false
        }
        if (context.phoneIsLocked()) {
            return false
        }
        if (context.screenIsOff() && checkScreenOff) {
            return false
        }
        if (isAppForeground) {
            return false
        }
        return !isNotificationVisible()
    }

    /**
     * Looks at the app's posted system notifications, not the overlay windows. Any active one
     * carrying either window's NOTIFICATION_ID blocks new shows.
     */
    private fun isNotificationVisible(): Boolean {
        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as android.app.NotificationManager
        val activeNotifications = notificationManager.activeNotifications

        for (notification in activeNotifications) {
            if (notification.id == NotificationWindow.NOTIFICATION_ID || notification.id == NotificationStoreWindow.NOTIFICATION_ID) {
                Log.d("test_tag", " // Do something.")
                return true
            }
        }

        return false
    }

    companion object {
        /**
         * 60 × 60 × 1000 × 3 = 10,800,000 ms, which fits in an Int and is widened to Long in the
         * comparison.
         */
        private const val THREE_HOURS_IN_MILLIS = 60 * 60 * 1000 * 3
        private const val ONE_MINUTE_IN_MILLIS = 60 * 1000
        private const val FIFTEEN_MINUTES_IN_MILLIS = 15 * 60 * 1000
    }
}

/**
 * Returns null while PanelMainService has no instance, so every caller must handle a missing
 * manager.
 */
fun getNotificationManager(): NotificationManager? {
    return PanelMainService.instance?.notificationManager
}

/**
 * Property form of getNotificationManager(), read by the receivers.
 */
@get:JvmName("notificationManager")
val notificationManager: NotificationManager?
    get() = getNotificationManager()
