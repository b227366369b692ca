// Stand-in for Firebase Analytics (com.google.firebase.analytics): logs events to android.util.Log; see README.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

/**
 * One instance per process. The app instance id is kept in SharedPreferences once a Context is
 * known (getInstance), so it stays the same across runs.
 */
class FirebaseAnalytics private constructor() {

    private var context: Context? = null
    private var userId: String? = null
    private var appInstanceIdValue: String? = null

    fun setUserId(id: String?) {
        userId = id
        Log.i(TAG, "setUserId $id")
    }

    val appInstanceId: Task<String>
        get() = Tasks.forResult(readAppInstanceId())

    fun logEvent(name: String, params: Bundle?) {
        // Only writes a log line, with no check of the event name or parameters; the real SDK
        // validates events and uploads them to Google Analytics.
        Log.i(TAG, "logEvent $name ${params ?: "no parameters"} user $userId")
    }

    @Synchronized
    private fun readAppInstanceId(): String {
        appInstanceIdValue?.let { return it }
        val prefs = context?.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        val id = prefs?.getString(KEY_APP_INSTANCE_ID, null)
            ?: UUID.randomUUID().toString().replace("-", "").also {
                prefs?.edit()?.putString(KEY_APP_INSTANCE_ID, it)?.apply()
            }
        appInstanceIdValue = id
        return id
    }

    companion object {
        private const val TAG = "FirebaseAnalytics"
        private const val PREFS_NAME = "firebase_analytics_stand_in"
        private const val KEY_APP_INSTANCE_ID = "app_instance_id"

        private val analytics = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics {
            synchronized(analytics) {
                analytics.context = context.applicationContext ?: context
            }
            return analytics
        }

        internal fun instance(): FirebaseAnalytics = analytics
    }
}
