/*
 * Declares loading an interstitial ad and showing it with show and dismiss callbacks.
 */
package com.renretia.girlschat.domain.repositories

import android.app.Activity

interface InterstitialAdRepository {
    fun loadAd()
    fun showAd(activity: Activity, onShowAdCallBack: () -> Unit, onDismissAdCallBack: () -> Unit)
}
