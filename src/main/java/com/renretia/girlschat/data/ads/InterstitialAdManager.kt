/*
 * Loads and shows one AdMob interstitial at a time, keeping it in interstitialAd until it is shown
 * or fails to show. loadAd starts a request only when none is pending and no ad is held, and the
 * load callback stores the ad and attaches revenue logging. showInterstitial shows the ad only
 * when one is loaded, the process is in the foreground and more than 15 seconds have passed since
 * the last dismissal. The dismissal time and the on-screen flag are kept in AdsUtils. A shown ad
 * is dropped, so callers must call loadAd again to get another.
 */
package com.renretia.girlschat.data.ads

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.util.Log

import com.renretia.girlschat.R
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.data.utils.FirebaseLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class InterstitialAdManager @Inject constructor(
    private val application: Application,
    private val adsUtils: AdsUtils,
    private val appPreferences: AppPreferences
) {
    private var adRequest: AdRequest = AdRequest.Builder().build()
    private var interstitialAd: InterstitialAd? = null
    /**
     * True from the start of a request until either load callback runs; together with a non-null
     * interstitialAd it blocks duplicate requests.
     */
    private var adIsLoading: Boolean = false

    fun loadAd(context: Context) {
        if (!adIsLoading && interstitialAd == null) {
            adIsLoading = true
            loadAdCoreFun(context)
        }
    }

    private fun loadAdCoreFun(context: Context) {
        InterstitialAd.load(context, application.getString(R.string.adMobInterstitialDefault),
            adRequest, object : InterstitialAdLoadCallback() {
                override fun onAdFailedToLoad(adError: LoadAdError) {
                    // Clearing both fields here lets a later loadAd call retry.
                    interstitialAd = null
                    adIsLoading = false
                    Log.d(TAG, "domain: ${adError.domain}, code: ${adError.code}, " +
                                "message: ${adError.message}")
                }

                override fun onAdLoaded(ad: InterstitialAd) {
                    Log.d(TAG, "Ad was loaded.")
                    // Revenue is logged on every paid event; the extra per-number event is logged
                    // only while appPreferences reports a first launch.
                    ad.setOnPaidEventListener {
                        if (appPreferences.isAppFirstLaunch()) {
                            FirebaseLog.logRevenueInterNumber(it)
                        }
                        FirebaseLog.logRevenue(it, FirebaseLog.LOG_NAME_INTER)
                    }
                    interstitialAd = ad
                    adIsLoading = false
                }
            }
        )
    }

    /**
     * onShowAdCallBack runs when the ad appears, when it fails to show, or when nothing can be
     * shown; onDismissAdCallBack runs only after a shown ad is closed.
     */
    fun showInterstitial(
        activity: Activity,
        onShowAdCallBack: () -> Unit,
        onDismissAdCallBack: () -> Unit
    ) {
        if (isPossibleToShowAdd()) {
            interstitialAd?.fullScreenContentCallback = object: FullScreenContentCallback() {
                override fun onAdDismissedFullScreenContent() {
                    Log.d(TAG, "Ad was dismissed.")
                    // The ad is single-use, so it is dropped here; the stored dismissal time
                    // starts the 15-second gap checked by isPossibleToShowAdd.
                    interstitialAd = null
                    adsUtils.setTimeWhenInterstitialWasShown()
                    onDismissAdCallBack()
                    // Keep the on-screen flag set for a short while after dismissal
                    MainScope().launch {
                        delay(3000)
                        adsUtils.setIsAddOnScreen(false)
                    }
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    Log.d(TAG, "Ad failed to show.")
                    interstitialAd = null
                    // Like the no-ad branch below, callers continue from the show callback.
                    onShowAdCallBack()
                }

                override fun onAdShowedFullScreenContent() {
                    Log.d(TAG, "Ad showed fullscreen content.")
                    onShowAdCallBack()
                    // The flag is set after the caller's callback and is cleared three seconds
                    // after dismissal.
                    adsUtils.setIsAddOnScreen(true)
                }
            }

            interstitialAd?.show(activity)
        } else {
            onShowAdCallBack()
            Log.d(TAG, "Ad wasn't loaded.")
        }
    }
    private fun isPossibleToShowAdd() : Boolean {
        // Elapsed time must be greater than 15000 ms. For an ad dismissed at time t, a check at t
        // + 15000 gives false and a check at t + 15001 gives true. With no stored time, the
        // difference is the whole current epoch time, so the check passes.
        val fifteenSecondsPassed =
            System.currentTimeMillis() - adsUtils.getTimeWhenInterstitialWasShown() >
                    FIFTEEN_SECONDS
        Log.d(TAG, fifteenSecondsPassed.toString())
        Log.d(TAG, (System.currentTimeMillis() - adsUtils.getTimeWhenInterstitialWasShown()).toString())
        return interstitialAd != null && isAppForeground() && fifteenSecondsPassed
    }

    /**
     * getMyMemoryState fills in this process's importance; any other value, such as visible or
     * background, returns false.
     */
    private fun isAppForeground(): Boolean {
        val runningProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(runningProcessInfo)
        return runningProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    companion object {
        private const val TAG = "InterstitialAdTag"
        private const val FIFTEEN_SECONDS = 15000
    }
}
