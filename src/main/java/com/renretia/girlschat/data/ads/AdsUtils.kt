/*
 * Stores two ad values in a private SharedPreferences file: when an interstitial was last
 * dismissed and whether a full-screen ad is on screen. Setters use apply(), so reads in this
 * process see the new value at once while the disk write runs in the background.
 */
package com.renretia.girlschat.data.ads

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import javax.inject.Inject

class AdsUtils @Inject constructor(private val application: Application) {
    private val prefs: SharedPreferences = application.getSharedPreferences(PREF_ADS, Context.MODE_PRIVATE)

    fun setTimeWhenInterstitialWasShown() {
        prefs.edit().putLong(INTER_WAS_SHOWN, System.currentTimeMillis()).apply()
    }

    fun getTimeWhenInterstitialWasShown(): Long {
        // Returns 0 when never set, so the first interval check passes.
        return prefs.getLong(INTER_WAS_SHOWN, 0)
    }

    fun setIsAddOnScreen(isAddOnScreen: Boolean) {
        prefs.edit().putBoolean(IS_AD_ON_SCREEN, isAddOnScreen).apply()
    }

    fun isAddOnScreen(): Boolean {
        return prefs.getBoolean(IS_AD_ON_SCREEN, false)
    }

    companion object {
        private const val PREF_ADS = "ADS_INFO"
        private const val INTER_WAS_SHOWN = "inter_was_shown"
        private const val IS_AD_ON_SCREEN = "ad_is_on_screen"
    }
}
