/*
 * Contract for the two text lines a notification view exposes.
 */
package com.renretia.girlschat.data.notifications.views

interface INotificationViewDetails {
    fun valueText(): String
    fun descriptionText(): String
}
