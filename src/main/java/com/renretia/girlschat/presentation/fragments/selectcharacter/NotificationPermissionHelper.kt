/*
 * Counts in private SharedPreferences how many times the system notification dialog has been
 * shown, and answers whether it may be shown again. The count only grows when
 * increaseSystemDialogShowsCount is called.
 */
package com.renretia.girlschat.presentation.fragments.selectcharacter

import android.app.Application
import android.content.Context
import javax.inject.Inject

class NotificationPermissionHelper @Inject constructor(private val application: Application) {
    private val preferences = application.getSharedPreferences(SHARED_NAME, Context.MODE_PRIVATE)

    /**
     * Uses <=, so with a maximum of 2 it returns true for counts 0, 1 and 2 and false from 3 on.
     */
    fun canShowSystemDialog() = systemDialogShowsCount <= MAX_SYSTEM_DIALOG_TIMES

    private val systemDialogShowsCount: Int
        get() = preferences.getInt(SHARED_NOTIFICATION_COUNT, 0)

    fun increaseSystemDialogShowsCount() {
        preferences.edit().putInt(SHARED_NOTIFICATION_COUNT, systemDialogShowsCount + 1).apply()
    }

    companion object {
        private const val SHARED_NAME = "NotificationsCount"
        private const val SHARED_NOTIFICATION_COUNT = "SystemDialogCount"
        private const val MAX_SYSTEM_DIALOG_TIMES = 2
    }
}
