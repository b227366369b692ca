/*
 * Loads and shows rewarded ads by delegating to the injected RewardAdRepository.
 */
package com.renretia.girlschat.domain.usecases

import android.app.Activity
import com.renretia.girlschat.domain.repositories.RewardAdRepository
import javax.inject.Inject

class RewardAdUseCase @Inject constructor(private val rewardAdRepository: RewardAdRepository) {

    fun loadAd() {
        rewardAdRepository.loadAd()
    }

    /**
     * The error, shown and dismiss callbacks are passed in this order. All three are () -> Unit,
     * so a mismatch with the repository's parameter order would silently swap them.
     */
    fun showAd(
        activity: Activity,
        errorCallback: () -> Unit,
        onAdShowedCallback: () -> Unit,
        onAdDismissCallback: () -> Unit
    ) {
        rewardAdRepository.showAd(activity, errorCallback, onAdShowedCallback, onAdDismissCallback)
    }

}
