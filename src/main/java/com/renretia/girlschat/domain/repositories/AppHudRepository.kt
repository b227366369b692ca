package com.renretia.girlschat.domain.repositories

import android.app.Activity
import com.apphud.sdk.domain.ApphudPaywall
import com.apphud.sdk.domain.ApphudProduct
import kotlinx.coroutines.flow.MutableStateFlow

interface AppHudRepository {

    val paywall: ApphudPaywall?
    val isUserSubscribed: Boolean

    fun restoreUserPurchases(): MutableStateFlow<RestoreStatus>

    /**
     * The returned status type is nullable, so collectors must handle a null value.
     */
    fun makePurchase(activity: Activity, product: ApphudProduct): MutableStateFlow<PurchaseStatus?>
}
