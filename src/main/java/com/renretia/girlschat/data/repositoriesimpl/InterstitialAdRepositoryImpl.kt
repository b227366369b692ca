/*
 * Passes interstitial ad requests to InterstitialAdManager, where loading uses the application
 * while showing needs the caller's activity, and the show and dismiss callbacks are handed through
 * unchanged.
 */
package com.renretia.girlschat.data.repositoriesimpl

import android.app.Activity
import android.app.Application

import com.renretia.girlschat.data.ads.InterstitialAdManager
import com.renretia.girlschat.domain.repositories.InterstitialAdRepository

import javax.inject.Inject

class InterstitialAdRepositoryImpl @Inject constructor(
    private val application: Application,
    private val interstitialAdManager: InterstitialAdManager
): InterstitialAdRepository {
    override fun loadAd() {
        interstitialAdManager.loadAd(application)
    }

    override fun showAd(activity: Activity, onShowAdCallBack: () -> Unit, onDismissAdCallBack: () -> Unit) {
        interstitialAdManager.showInterstitial(activity, onShowAdCallBack, onDismissAdCallBack)
    }

}
