/*
 * Passes reward ad loading and showing to RewardAdManager, handing the error, shown and dismissed
 * callbacks through in the same order and unchanged.
 */
package com.renretia.girlschat.data.repositoriesimpl

import android.app.Activity

import com.renretia.girlschat.data.ads.RewardAdManager
import com.renretia.girlschat.domain.repositories.RewardAdRepository

import javax.inject.Inject

class RewardAdRepositoryImpl @Inject constructor(
    private val rewardAdManager: RewardAdManager) : RewardAdRepository {

    override fun loadAd() {
        rewardAdManager.loadAd()
    }

    override fun showAd(
        activity: Activity,
        errorCallback: () -> Unit,
        onAdShowedCallback: () -> Unit,
        onAdDismissCallback: () -> Unit
    ) {
        rewardAdManager.showAd(activity, errorCallback, onAdShowedCallback, onAdDismissCallback)
    }

}
