/*
 * Declares loading a rewarded ad and showing it with separate callbacks for an error, for display
 * and for dismissal.
 */
package com.renretia.girlschat.domain.repositories

import android.app.Activity

interface RewardAdRepository {
    fun loadAd()
    fun showAd(
        activity: Activity,
        errorCallback: () -> Unit,
        onAdShowedCallback: () -> Unit,
        onAdDismissCallback: () -> Unit,
    )
}
