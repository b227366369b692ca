/*
 * Persists a few app-wide flags and values in one private SharedPreferences file, and each getter
 * supplies a default for when nothing is stored yet. Each getter and setter pair shares one key
 * from the companion object. Setters write with apply(), so the new value is visible in memory at
 * once and is saved to disk in the background.
 */
package com.renretia.girlschat.data.utils

import android.app.Application
import android.content.Context

import java.util.Date

import javax.inject.Inject

class AppPreferences @Inject constructor(private val application: Application) {

    private val prefs = application.getSharedPreferences(APPLICATION_PREFS, Context.MODE_PRIVATE)

    /**
     * Returns true until balloonWasShown stores false under the same key, so a fresh install reads
     * true.
     */
    fun isBalloonWasShown(): Boolean {
        return prefs.getBoolean(IS_BALLOON_WAS_SHOWN_PREFS, true)
    }

    fun balloonWasShown() {
        prefs.edit().putBoolean(IS_BALLOON_WAS_SHOWN_PREFS, false).apply()
    }

    fun isAppFirstLaunch(): Boolean {
        return prefs.getBoolean(IS_FIRST_LAUNCH_PREFS, true)
    }

    fun setEndOfFirstLaunch() {
        prefs.edit().putBoolean(IS_FIRST_LAUNCH_PREFS, false).apply()
    }

    fun isUserMadeReview(): Boolean {
        return prefs.getBoolean(IS_USER_RATED, false)
    }

    fun userMadeReview() {
        prefs.edit().putBoolean(IS_USER_RATED, true).apply()
    }

    fun getInstallDate(): Long {
        return prefs.getLong(INSTALL_DATE, 0L)
    }

    /**
     * Stores the current time as epoch milliseconds; getInstallDate returns 0 until this has been
     * called.
     */
    fun setInstallDate() {
        prefs.edit().putLong(INSTALL_DATE, Date().time).apply()
    }

    fun setLastCharacterIdForWidget(id: Long) {
        prefs.edit().putLong(LAST_CHARACTER_ID_WIDGET, id).apply()
    }

    /**
     * Returns 0 when no id has been stored yet.
     */
    fun getLastCharacterWidgetId(): Long {
        return prefs.getLong(LAST_CHARACTER_ID_WIDGET, 0L)
    }

    companion object {
        private const val APPLICATION_PREFS = "application_data_prefs"
        private const val IS_BALLOON_WAS_SHOWN_PREFS = "balloon"
        private const val IS_FIRST_LAUNCH_PREFS = "launch"
        private const val IS_USER_RATED = "rating"
        private const val INSTALL_DATE = "install_date"
        private const val LAST_CHARACTER_ID_WIDGET = "last_character_id_widget"
    }
}
