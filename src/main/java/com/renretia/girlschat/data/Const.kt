/*
 * Small helpers: Int extensions that turn counts into milliseconds, and Context checks for
 * foreground, call, lock and screen state.
 */
package com.renretia.girlschat.data

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.KeyguardManager
import android.content.Context
import android.hardware.display.DisplayManager
import android.os.Build
import android.telephony.TelephonyManager
import android.view.Display

/**
 * Each unit builds on the previous one, for example 2.minutes = 2 * 1000 * 60 = 120000 ms.
 */
val Int.seconds: Long
    get() = this * 1000L

val Int.minutes: Long
    get() = this.seconds * 60

val Int.hours: Long
    get() = this.minutes * 60

/**
 * Fills a fresh RunningAppProcessInfo for this process through getMyMemoryState, then compares its
 * importance.
 */
val isAppForeground: Boolean
    get() = ActivityManager.RunningAppProcessInfo().apply {
        ActivityManager.getMyMemoryState(this)
    }.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND

@SuppressLint("MissingPermission")
fun Context.phoneIsInACallingState(): Boolean {
    // On Android 12 and above this always reports no call.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) return false

    // If the service is unavailable, it also reports no call.
    val tm = getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
        ?: return false
    return tm.callState in listOf(
        TelephonyManager.CALL_STATE_RINGING,
        TelephonyManager.CALL_STATE_OFFHOOK,
    )
}

fun Context.phoneIsLocked(): Boolean {
    val myKM = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
    return myKM.isKeyguardLocked
}

// True only when every display is off
fun Context.screenIsOff(): Boolean {
    val dm = getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    // all() on an empty array is true, so when no displays are reported the screen counts as off.
    return dm.displays.all {
        it.state == Display.STATE_OFF
    }
}
