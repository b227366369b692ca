/*
 * Supplies the fixed set of push message texts, read from twelve string resources through the
 * injected Context so they follow its current resources and locale.
 */
package com.renretia.girlschat.data.notifications

import android.content.Context
import com.renretia.girlschat.R
import javax.inject.Inject

class NotificationStore @Inject constructor(
    private val application: Context
) {
    /**
     * Builds a new list on each call, always twelve entries in resource order; NotificationManager
     * picks one with random().
     */
    fun listOfNotifications(): List<String> {
        return listOf(
            application.getString(R.string.message_push_variant1),
            application.getString(R.string.message_push_variant2),
            application.getString(R.string.message_push_variant3),
            application.getString(R.string.message_push_variant4),
            application.getString(R.string.message_push_variant5),
            application.getString(R.string.message_push_variant6),
            application.getString(R.string.message_push_variant7),
            application.getString(R.string.message_push_variant8),
            application.getString(R.string.message_push_variant9),
            application.getString(R.string.message_push_variant10),
            application.getString(R.string.message_push_variant11),
            application.getString(R.string.message_push_variant12)
        )
    }
}
