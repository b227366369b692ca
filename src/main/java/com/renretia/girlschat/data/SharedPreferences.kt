/*
 * Static accessors over a private preferences file that store the last visit and last push times
 * in epoch milliseconds, returning 0 when nothing was stored.
 */
package com.renretia.girlschat.data

import android.content.Context
import com.renretia.girlschat.App

class SharedPreferences {
    companion object {
        private const val KEY_LAST_VISIT_TIME = "KEY_LAST_VISIT_TIME"
        private const val KEY_LAST_PUSH_TIME = "KEY_LAST_PUSH_TIME"

        /**
         * Re-fetched on every access and requires App.instance to be set, so it works only after
         * App.onCreate.
         */
        private val prefs get() = App.instance.getSharedPreferences("private_prefs", Context.MODE_PRIVATE)

        fun getLastVisitTime(): Long = prefs.getLong(KEY_LAST_VISIT_TIME, 0)

        fun getLastPushTime(): Long = prefs.getLong(KEY_LAST_PUSH_TIME, 0)
        /**
         * apply() writes to disk asynchronously.
         */
        fun setLastPushTimeAsNow() = prefs.edit().putLong(KEY_LAST_PUSH_TIME, System.currentTimeMillis()).apply()
    }
}
