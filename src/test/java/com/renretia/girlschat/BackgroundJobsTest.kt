/*
 * Robolectric tests that drive the app's background features end to end: the home-screen widget,
 * the foreground panel service and its restart paths, the unlock chat notification, the scheduled
 * notification worker, and the notification permission dialogs and popup activity. Tests start
 * from the real App, either launching MainActivity through launchMain or building PanelMainService
 * by hand. RemoteViews and dialog windows are turned into real views and clicked with tap, which
 * returns the activity intent that the click started. Collected intents are fed back to
 * MainActivity either cold, through launchMain with the intent, or warm, through
 * controller.newIntent, and are judged by the navigation destination reached. Tests that build the
 * service destroy it in a finally block, even when an assertion fails.
 */
package com.renretia.girlschat

import android.Manifest
import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.AlarmManager
import android.app.KeyguardManager
import android.app.NotificationManager
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.os.Process
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RemoteViews
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.Worker
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.WorkForegroundUpdater
import androidx.work.impl.utils.WorkProgressUpdater
import com.renretia.girlschat.data.notifications.NotificationActivity
import com.renretia.girlschat.data.notifications.NotificationStore
import com.renretia.girlschat.data.notifications.NotificationType
import com.renretia.girlschat.data.panel.receivers.PanelRestartReceiver
import com.renretia.girlschat.data.panel.service.PanelMainService
import com.renretia.girlschat.data.panel.ui.PanelGirls
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.domain.entities.CharacterEntity
import com.renretia.girlschat.presentation.ChatWidget
import com.renretia.girlschat.presentation.MainActivity
import com.renretia.girlschat.presentation.dialogs.NotificationPermissionDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowChoreographer

/** Jobs 11 to 15: home-screen widget, status-bar panel, unlock notification, hourly worker, dialogs. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {

    /**
     * This is a getter, so each access reads the application Robolectric created for the current
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App
    /**
     * This shadow is used to read posted notifications by id and to switch notifications on or
     * off.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))

    /** The app left for the home screen, its panel service still running (Robolectric reports foreground otherwise). */
    private fun appInBackground() = shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(
        listOf(RunningAppProcessInfo().apply { pid = Process.myPid(); importance = RunningAppProcessInfo.IMPORTANCE_FOREGROUND_SERVICE })
    )

    /** Taps view [id] of [root] (RemoteViews applied as launcher or status bar would) and returns the activity intent it starts. */
    private fun tap(root: View, id: Int): Intent? {
        // First drains every activity start recorded so far, so the start read after the click is
        // the one that click caused. A null result means the click started nothing.
        while (shadowOf(app).nextStartedActivity != null) Unit
        root.findViewById<View>(id).performClick()
        return shadowOf(app).nextStartedActivity
    }

    /**
     * Applying the RemoteViews against a spare FrameLayout parent inflates them, and their
     * pending-intent clicks become listeners that performClick can fire.
     */
    private fun RemoteViews.applied(): View = apply(app, FrameLayout(app))

    /**
     * Empties both start queues, so later nextStartedService checks see only starts made after
     * this call.
     */
    private fun drainStarts() { while (shadowOf(app).nextStartedService != null || shadowOf(app).nextStartedActivity != null) Unit }

    /**
     * True only when the chat screen is current and its back-stack arguments hold a character with
     * the given id. Any missing piece along the way yields false.
     */
    @Suppress("DEPRECATION")
    private fun MainActivity.inChatWith(id: Long) = destination() == R.id.chatFragment &&
        nav().currentBackStackEntry?.arguments?.getParcelable<CharacterEntity>("character")?.id == id

    /**
     * Depth-first search in child order for a shown TextView whose text equals the given text.
     * Returns the first match or null.
     */
    private fun View.findText(text: String): View? = when {
        this is TextView && this.text.toString() == text && isShown -> this
        this is ViewGroup -> (0 until childCount).firstNotNullOfOrNull { getChildAt(it).findText(text) }
        else -> null
    }

    /** Job 11: "add widget" on Grace's overview, the launcher pins it, ChatWidget shows her and its tap opens her chat. */
    @Test
    fun widgetAddedFromOverviewShowsTheCharacterAndOpensHerChat() {
        // Frames wait for the clock: the overview's tips pulse forever, and unpaused each frame draws the next at once.
        ShadowChoreographer.setPaused(true)
        val widgets = shadowOf(AppWidgetManager.getInstance(app)).apply {
            setRequestPinAppWidgetSupported(true)
            setAlwaysRecreateViewsDuringUpdate(true) // an update replaces the widget's views, as on a launcher
        }
        val controller = launchMain()
        val activity = controller.get()
        // A fresh start settles on the billing screen, and the longer limit allows for that first
        // start.
        assertTrue(idleUntil(20_000) { activity.destination() == R.id.billingFragment })
        activity.nav().navigate(R.id.selectCharacterFragment)
        val root = activity.window.decorView
        assertTrue(idleUntil { root.findText("Grace") != null })
        var card = root.findText("Grace")!!
        // Climbs from the name's TextView to the RecyclerView's direct child, which is the row
        // whose click opens the overview.
        while (card.parent !is RecyclerView) card = card.parent as View
        card.performClick()
        assertTrue(idleUntil { activity.destination() == R.id.characterOverviewFragment })
        activity.findViewById<View>(R.id.ivWidgetOverview).performClick()
        // The add-widget tap stores the chosen character's id, 1, as the widget character. The
        // intents checked below carry the same id.
        assertTrue(idleUntil { AppPreferences(app).getLastCharacterWidgetId() == 1L })

        // The widget is created only after the preference holds id 1, and the checks below expect
        // it to show that character.
        val widgetId = widgets.createWidget(ChatWidget::class.java, R.layout.layout_chat_widget)
        // The bitmap is read again on each call because an update replaces the widget's views. The
        // result is null until a bitmap drawable is set.
        val avatar = { (widgets.getViewFor(widgetId).findViewById<ImageView>(R.id.ivAvatarWidget).drawable as? BitmapDrawable)?.bitmap }
        assertTrue(idleUntil { avatar()?.width == 256 }) // the server's ava.png of Grace
        val tapIntent = tap(widgets.getViewFor(widgetId), R.id.widget_container)!!
        // The tap intent carries the chat_fragment action and character id 1, which MainActivity
        // routes into the chat.
        assertEquals("chat_fragment", tapIntent.action)
        assertEquals(1L, tapIntent.getLongExtra("character_id", 0))

        // Warm path: the running activity receives the intent as a new intent. The cold path below
        // starts a second activity with the same intent.
        controller.newIntent(tapIntent)
        assertTrue(idleUntil { activity.inChatWith(1) })
        val cold = launchMain(tapIntent).get()
        assertTrue(idleUntil(20_000) { cold.inChatWith(1) })
        idleUntil(1_000) { false } // MainActivity refreshes the widgets on start
        // After the refresh on start, the tap must still carry id 1, so the refreshed views keep
        // the same character.
        assertEquals(1L, tap(widgets.getViewFor(widgetId), R.id.widget_container)?.getLongExtra("character_id", 0))
    }

    /** Job 12: the panel service shows four girls and the open button, each girl opens her chat; it restarts by alarm and at boot. */
    @Test
    fun panelShowsFourGirlsThatOpenTheirChatsAndRestarts() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true) // the user allowed exact alarms (Android 14 denies by default)
        // Robolectric only records this start, so the service is then built and created by hand.
        PanelMainService.startService(app)
        assertEquals(PanelMainService::class.java.name, shadowOf(app).nextStartedService.component?.className)
        val service = Robolectric.buildService(PanelMainService::class.java).create()
        // The panel runs as a foreground service under this fixed notification id.
        assertEquals(5310393, shadowOf(service.get()).lastForegroundNotificationId)
        val panel = shadowOf(service.get()).lastForegroundNotification.contentView.applied()
        val girls = listOf(R.id.notification_girl_1, R.id.notification_girl_2, R.id.notification_girl_3, R.id.notification_girl_4)
        val images = listOf(R.drawable.ava_girl_1, R.drawable.ava_girl_2, R.drawable.ava_girl_3, R.drawable.ava_girl_4)
        // Each of the four image slots must show its own drawable, identified by the resource it
        // was created from, in the same order as the girl slots.
        listOf(R.id.notification_img_1, R.id.notification_img_2, R.id.notification_img_3, R.id.notification_img_4).forEachIndexed { i, id ->
            assertEquals(images[i], shadowOf(panel.findViewById<ImageView>(id).drawable).createdFromResId)
        }
        // Collects one intent per girl slot, then the open button's intent. If any tap starts
        // nothing, the !! fails here.
        val intents = girls.map { tap(panel, it)!! }
        val open = tap(panel, R.id.button_notification)!!

        // Cold start with the third slot's intent: index 2 maps to PanelGirls.getPanelGirls(2), so
        // the chat must be with that character.
        val cold = launchMain(intents[2]).get()
        assertTrue(idleUntil(20_000) { cold.inChatWith(PanelGirls.getPanelGirls(2).id) })
        val controller = launchMain()
        val warm = controller.get()
        assertTrue(idleUntil(20_000) { warm.destination() == R.id.billingFragment })
        // Warm path: each intent in turn, for i from 0 to 3, must move the same activity into the
        // chat of the girl at index i.
        intents.forEachIndexed { i, intent ->
            controller.newIntent(intent)
            assertTrue(idleUntil { warm.inChatWith(PanelGirls.getPanelGirls(i).id) })
        }
        // The open button leads to the character list rather than to a chat.
        controller.newIntent(open)
        assertTrue(idleUntil { warm.destination() == R.id.selectCharacterFragment })

        // Clears earlier starts, so the checks after the alarm and the boot broadcast see only the
        // restarts those two cause.
        drainStarts()
        service.destroy()
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        // Destroying the service must leave exactly one scheduled alarm, and single() fails on
        // zero alarms or several.
        val alarm = alarms.scheduledAlarms.single()
        assertEquals(PanelRestartReceiver.PANEL_SERVICE_ACTION, shadowOf(alarm.operation).savedIntent.action)
        // Firing the alarm sends its pending broadcast, and the service must then be started
        // again.
        alarms.fireAlarm(alarm)
        idleUntil(200) { false }
        assertEquals(PanelMainService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
        // Boot completion is a second restart path to the same service.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idleUntil(200) { false }
        assertEquals(PanelMainService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    /** Job 13: with the panel running, an unlock posts the chat notification only when allowed; its button opens a chat. */
    @Test
    fun unlockPostsTheChatNotificationWhoseButtonOpensAChat() {
        val service = Robolectric.buildService(PanelMainService::class.java).create()
        try {
            // One unlock: broadcast ACTION_USER_PRESENT, then let queued work run until the limit,
            // since the condition never holds.
            val unlock = { app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT)); idleUntil(200) { false } }
            unlock() // app in the foreground
            assertNull(notifications.getNotification(35698745))
            // The next three unlocks each refuse for one reason: the keyguard is still locked,
            // then the screen is in landscape. Only the fourth, in portrait, posts the
            // notification.
            appInBackground()
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
            unlock()
            assertNull(notifications.getNotification(35698745))
            shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(false)
            RuntimeEnvironment.setQualifiers("+land")
            unlock()
            assertNull(notifications.getNotification(35698745))
            RuntimeEnvironment.setQualifiers("+port")
            unlock()
            // Only the expanded view holds the text and button, and applying it makes the button's
            // pending intent clickable.
            val view = notifications.getNotification(35698745)!!.bigContentView.applied()
            assertEquals(app.getString(R.string.ask_a_question_and_i_will_help_you),
                view.findViewById<TextView>(R.id.notificationDescriptionTextChat).text.toString())
            val push = tap(view, R.id.notificationBtnLayoutChat)!!
            assertEquals(MainActivity.ACTION_FROM_PUSH_TO_CHAT, push.action)

            // The push may open the chat of any of the four panel girls, so each of their ids is
            // accepted.
            val panelIds = (0..3).map { PanelGirls.getPanelGirls(it).id }
            val controller = launchMain(push)
            val activity = controller.get()
            // Starting MainActivity from the push removes the notification, and this is checked
            // right after launch, before the chat appears.
            assertNull(notifications.getNotification(35698745))
            assertTrue(idleUntil(20_000) { panelIds.any { activity.inChatWith(it) } })
            // Leaving the chat lets the next unlock post the notification again, and the warm new
            // intent must then clear it too.
            activity.nav().navigate(R.id.selectCharacterFragment)
            unlock()
            assertNotNull(notifications.getNotification(35698745))
            controller.newIntent(push)
            assertNull(notifications.getNotification(35698745))
            assertTrue(idleUntil { panelIds.any { activity.inChatWith(it) } })
        } finally {
            service.destroy()
        }
    }

    /** Job 14: the enqueued worker, built as WorkManager builds it (App's factory), posts a store push that opens the app. */
    @Test
    fun hourlyWorkerPostsAStoreNotificationThatOpensTheApp() {
        val service = Robolectric.buildService(PanelMainService::class.java).create()
        try {
            appInBackground()
            // Robolectric's WorkManager schedules nothing ("secondary process"), so the run is done by hand.
            val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("NOTIFICATION_WORK").get().single()
            val wm = WorkManagerImpl.getInstance(app)
            val factory = wm.configuration.workerFactory
            // The parameters take the live WorkManager's configuration, database and executors,
            // with empty input data and both run counters at 0.
            val params = WorkerParameters(work.id, Data.EMPTY, work.tags, WorkerParameters.RuntimeExtras(), 0, 0,
                wm.configuration.executor, wm.workTaskExecutor, factory, WorkProgressUpdater(wm.workDatabase, wm.workTaskExecutor),
                WorkForegroundUpdater(wm.workDatabase, wm.processor, wm.workTaskExecutor))
            // createWorkerWithDefaultFallback asks the configured factory first and falls back to
            // reflection only when the factory returns null.
            val worker = factory.createWorkerWithDefaultFallback(app, work.tags.single(), params) as Worker
            // doWork runs synchronously on the test thread and must report success.
            assertEquals(ListenableWorker.Result.success(), worker.doWork())
            idleUntil(200) { false }
            val view = notifications.getNotification(33153134)!!.contentView.applied()
            val text = view.findViewById<TextView>(R.id.notificationDescriptionText31).text.toString()
            // The text may be any entry of the store's list, so only membership is checked.
            assertTrue(text in NotificationStore(app).listOfNotifications())
            // Tapping the notification body must start MainActivity.
            assertEquals(MainActivity::class.java.name, tap(view, R.id.notificationMainLayout31)?.component?.className)
        } finally {
            service.destroy()
        }
    }

    /** Job 15: refusing notifications shows the permission dialog ("later", "ask"); allowing them starts the panel. */
    @Test
    fun notificationPermissionDialogAndThePanelStart() {
        app.getSharedPreferences("NotificationsCount", 0).edit().putInt("SystemDialogCount", 2).commit() // asked twice before
        // With notifications off, opening the character list must request POST_NOTIFICATIONS.
        notifications.setNotificationsEnabled(false)
        // Each call launches a fresh MainActivity, waits for billing, clears recorded starts, and
        // opens the character list. It then answers the single recorded permission request with
        // the given result and returns that activity.
        val respond = { granted: Boolean ->
            val activity = launchMain().get()
            assertTrue(idleUntil(20_000) { activity.destination() == R.id.billingFragment })
            drainStarts()
            activity.nav().navigate(R.id.selectCharacterFragment)
            idleUntil(500) { false }
            val request = shadowOf(activity).lastRequestedPermission
            assertEquals(Manifest.permission.POST_NOTIFICATIONS, request.requestedPermissions.single())
            notifications.setNotificationsEnabled(granted)
            @Suppress("DEPRECATION")
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                intArrayOf(if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED))
            idleUntil(200) { false }
            activity
        }
        // On a denial no service may start, and a dialog is left showing.
        val activity = respond(false)
        assertNull(shadowOf(app).nextStartedService)
        val later = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(later.isShowing)
        // The later button starts no activity and dismisses its dialog.
        assertNull(tap(later.window!!.decorView, R.id.btnCancelNotification))
        assertFalse(later.isShowing)
        // The second dialog is shown directly, and its confirm button must open this app's page in
        // the system settings.
        NotificationPermissionDialog().showDialog(activity)
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        val settings = tap(ask.window!!.decorView, R.id.btnConfirmNotification)!!
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.action)
        // The data is the package: scheme followed by the package name, which addresses this app's
        // details page.
        assertEquals("package:" + app.packageName, settings.dataString)
        assertFalse(ask.isShowing)

        // On a grant, the panel service is started.
        respond(true)
        assertEquals(PanelMainService::class.java.name, shadowOf(app).nextStartedService?.component?.className)
    }

    /** Job 15: NotificationActivity closes the notification on screen, shows the chat texts; "go ask" and "clean". */
    @Test
    fun notificationActivityShowsChatTextsAndOpensTheChat() {
        val service = Robolectric.buildService(PanelMainService::class.java).create()
        try {
            appInBackground()
            // An unlock with the app in the background posts the chat notification first, so the
            // popup removing it can be observed.
            app.sendBroadcast(Intent(Intent.ACTION_USER_PRESENT))
            idleUntil(200) { false }
            assertNotNull(notifications.getNotification(35698745))
            val intent = Intent(app, NotificationActivity::class.java)
                .putExtra(NotificationActivity.PUSH_TYPE_EXTRA, NotificationType.ChatNotification())
            // setup() takes the activity through create, start and resume, and showing the
            // chat-type popup removes the posted notification.
            val popup = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
            assertNull(notifications.getNotification(35698745))
            val texts = popup.window.decorView.visibleTexts()
            assertTrue(texts.containsAll(listOf(app.getString(R.string.ask_a_question), app.getString(R.string.ask_a_question_and_i_will_help_you))))
            // Go ask starts MainActivity with the push-to-chat action and finishes the popup.
            val goAsk = tap(popup.window.decorView, R.id.notificationActivityGoAsk)!!
            assertEquals(MainActivity.ACTION_FROM_PUSH_TO_CHAT, goAsk.action)
            assertEquals(MainActivity::class.java.name, goAsk.component?.className)
            assertTrue(popup.isFinishing)
            // A second popup from the same intent tests the clean button, which only has to finish
            // the activity.
            val second = Robolectric.buildActivity(NotificationActivity::class.java, intent).setup().get()
            second.findViewById<View>(R.id.notificationActivityCleanBtn).performClick()
            assertTrue(second.isFinishing)
        } finally {
            service.destroy()
        }
    }
}
