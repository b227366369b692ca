/*
 * Passes interstitial ad loading and showing to the injected InterstitialAdRepository.
 */
package com.renretia.girlschat.domain.usecases

import android.app.Activity
import com.renretia.girlschat.domain.repositories.InterstitialAdRepository
import javax.inject.Inject

class InterstitialAdUseCase @Inject constructor(private val interstitialAdRepository: InterstitialAdRepository) {

    fun loadAd() {
        interstitialAdRepository.loadAd()
    }

    /**
     * Both callbacks are forwarded unchanged and in the same order; when each one fires is up to
     * the repository.
     */
    fun showAd(activity: Activity, onShowAdCallBack: () -> Unit, onDismissAdCallBack: () -> Unit) {
        interstitialAdRepository.showAd(activity, onShowAdCallBack, onDismissAdCallBack)
    }

}
