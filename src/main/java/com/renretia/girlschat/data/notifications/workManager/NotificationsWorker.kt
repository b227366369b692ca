/*
 * Schedules an hourly background job through WorkManager; each run posts work to the main thread
 * that asks the notification manager for a random periodic notification. runPeriodic enqueues
 * under one unique name with KEEP, so repeated calls leave an existing schedule untouched. doWork
 * only hands off to the main looper and reports success at once.
 */
package com.renretia.girlschat.data.notifications.workManager

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.renretia.girlschat.data.notifications.getNotificationManager
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class NotificationsWorker @Inject constructor(
    context: Context,
    workerParams: WorkerParameters
) : Worker(context, workerParams) {

    companion object {
        fun run(context: Context) {
            runPeriodic(context)
        }

        fun runPeriodic(context: Context) {
            val workRequest = PeriodicWorkRequestBuilder<NotificationsWorker>(
                1,
                TimeUnit.HOURS,
            ).setInitialDelay(30, TimeUnit.SECONDS)
                .build()

            // With KEEP, if work named WORK_NAME already exists this new request is dropped, and
            // the first run stays 30 seconds after the original enqueue.
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                WORK_NAME,
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )

            Log.i("tag_service", "workManager")
        }

        private const val WORK_NAME = "NOTIFICATION_WORK"
    }

    /**
     * Success is returned right after posting, before the posted block runs, so the result never
     * reflects whether a notification appeared.
     */
    override fun doWork(): Result {
        try {
            Handler(Looper.getMainLooper()).post {
                // The safe call skips showing anything when getNotificationManager() returns null.
                getNotificationManager()?.showRandomPeriodicNotificationStore()

                Log.i("tag_service", "Show random push")
            }
        } catch (e: Exception) {
        }

        return Result.success()
    }
}
