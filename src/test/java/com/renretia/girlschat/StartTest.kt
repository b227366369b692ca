package com.renretia.girlschat

import org.robolectric.RuntimeEnvironment
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.renretia.girlschat.data.utils.AppPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Job 1: App.onCreate starts the SDKs, records the install date and schedules the hourly worker. */
    @Test
    fun appRecordsInstallDateAndSchedulesTheWorker() {
        val app = RuntimeEnvironment.getApplication() as App
        assertTrue(AppPreferences(app).getInstallDate() > 0)
        val work = WorkManager.getInstance(app).getWorkInfosForUniqueWork("NOTIFICATION_WORK").get()
        assertEquals(WorkInfo.State.ENQUEUED, work.single().state)
    }

    /** Job 1 and the start: from the launcher intent the splash loads the catalogue and routes a new user to billing. */
    @Test
    fun launcherIntentReachesTheScreenRemoteConfigRoutesTo() {
        val activity = launchMain().get()
        assertTrue(idleUntil(20_000) { activity.destination() == R.id.billingFragment })
        assertTrue(activity.window.decorView.visibleTexts().any { it.contains("$39.99") })
    }
}
