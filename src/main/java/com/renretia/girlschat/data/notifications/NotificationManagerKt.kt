package com.renretia.girlschat.data.notifications

import com.renretia.girlschat.data.panel.service.PanelMainService

/**
 * Null whenever PanelMainService has no live instance, so callers must handle null.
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
