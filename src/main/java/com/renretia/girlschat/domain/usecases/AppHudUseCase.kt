/*
 * Exposes subscription state, the paywall and purchase or restore actions by passing each call
 * straight to the injected AppHudRepository, with no logic of its own. Restore and purchase return
 * the repository's own MutableStateFlow instances, so callers follow progress by collecting them.
 */
package com.renretia.girlschat.domain.usecases

import android.app.Activity
import com.renretia.girlschat.domain.repositories.AppHudRepository
import com.renretia.girlschat.domain.repositories.PurchaseStatus
import com.renretia.girlschat.domain.repositories.RestoreStatus
import com.apphud.sdk.domain.ApphudPaywall
import com.apphud.sdk.domain.ApphudProduct
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class AppHudUseCase @Inject constructor(private val appHudRepository: AppHudRepository) {

    fun isUserSubscribed(): Boolean {
        return appHudRepository.isUserSubscribed()
    }

    /**
     * Nullable, so callers must handle a missing paywall.
     */
    fun getPaywall(): ApphudPaywall? {
        return appHudRepository.getPaywall()
    }

    fun restorePurchases(): MutableStateFlow<RestoreStatus> {
        return appHudRepository.restoreUserPurchases()
    }

    fun makePurchase(activity: Activity, product: ApphudProduct): MutableStateFlow<PurchaseStatus> {
        return appHudRepository.makePurchase(activity, product)
    }

}
