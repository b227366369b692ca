/*
 * Loads and shows a single AdMob rewarded ad, kept in rewardedAd from a successful load until it
 * is dismissed or fails to show. loadAd requests an ad only while none is held and attaches
 * revenue logging when one arrives. showAd installs the full-screen callback and shows the ad only
 * while the process is in the foreground. When nothing appears, the caller gets errorCallback. It
 * sets the on-screen flag in AdsUtils on show and clears it three seconds after dismissal; the
 * next ad must be requested with loadAd.
 */
package com.renretia.girlschat.data.ads

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.util.Log

import com.renretia.girlschat.R
import com.renretia.girlschat.data.utils.AppPreferences
import com.renretia.girlschat.data.utils.FirebaseLog
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback

import javax.inject.Inject

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RewardAdManager @Inject constructor(
    private val application: Application,
    private val adsUtils: AdsUtils,
    private val appPreferences: AppPreferences
) {
    private var rewardedAd: RewardedAd? = null

    fun loadAd() {
        val adRequest = AdRequest.Builder().build()
        // Only a held ad blocks a request and there is no in-flight flag. Calling again before a
        // load finishes starts another request, and if both succeed the one that finishes last is
        // kept.
        if (rewardedAd == null) {
            RewardedAd.load(
                application,
                application.getString(R.string.adMob_reward),
                adRequest,
                object : RewardedAdLoadCallback() {
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(TAG, adError.toString())
                        rewardedAd = null
                    }

                    override fun onAdLoaded(ad: RewardedAd) {
                        Log.d(TAG, "Ad was loaded.")
                        rewardedAd = ad
                        // Same revenue logging as the interstitial: the general event always, plus
                        // the per-number event on first launch.
                        rewardedAd?.setOnPaidEventListener {
                            if (appPreferences.isAppFirstLaunch()) {
                                FirebaseLog.logRevenueRewardNumber(it)
                            }
                            FirebaseLog.logRevenue(it, FirebaseLog.LOG_NAME_REWARD)
                        }
                    }
                }
            )
        }
    }

    fun showAd(
        activity: Activity,
        errorCallback: () -> Unit,
        onAdShowedCallback: () -> Unit,
        onAdDismissCallback: () -> Unit
    ) {
        // Assigned before the foreground check; when rewardedAd is null the safe call does
        // nothing.
        rewardedAd?.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                super.onAdFailedToShowFullScreenContent(adError)
                Log.e(TAG, "Ad failed to show fullscreen content.")
                // Dropping the ad lets the next loadAd request a fresh one.
                rewardedAd = null
                errorCallback()
            }

            override fun onAdClicked() {
                Log.d(TAG, "Ad was clicked.")
            }

            override fun onAdDismissedFullScreenContent() {
                Log.d(TAG, "Ad dismissed fullscreen content.")
                // Cleared so the next loadAd call is not blocked by the used ad.
                rewardedAd = null
                onAdDismissCallback()
                // Keep the on-screen flag set for a short while after dismissal
                MainScope().launch {
                    delay(3000)
                    adsUtils.setIsAddOnScreen(false)
                }
            }

            override fun onAdImpression() {
                Log.d(TAG, "Ad recorded an impression.")
            }

            override fun onAdShowedFullScreenContent() {
                Log.d(TAG, "Ad showed fullscreen content.")
                onAdShowedCallback()
                adsUtils.setIsAddOnScreen(true)
            }
        }
        // Outside the foreground nothing is shown and the caller gets the error callback.
        if (isImportanceForeground()) {
            // The reward lambda only logs, so the caller learns of a completed ad only through
            // onAdShowedCallback and onAdDismissCallback.
            rewardedAd?.let { ad ->
                ad.show(activity) { rewardItem ->
                    val rewardAmount = rewardItem.amount
                    val rewardType = rewardItem.type
                    Log.d(TAG, "User earned the reward.")
                }
            } ?: run {
                // Reached when no load has succeeded yet or the last ad was already used.
                Log.d(TAG, "The rewarded ad wasn't ready yet.")
                errorCallback()
            }
        } else errorCallback()
    }

    /**
     * Same check as in InterstitialAdManager: true only for IMPORTANCE_FOREGROUND.
     */
    private fun isImportanceForeground(): Boolean {
        val runningProcessInfo = ActivityManager.RunningAppProcessInfo()
        ActivityManager.getMyMemoryState(runningProcessInfo)
        return runningProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
    }

    companion object {
        private const val TAG = "RewardAdManagerTag"
    }
}
