/*
 * Declares the AppHud-based purchase operations: reading a paywall, checking the subscription, and
 * restoring or buying purchases.
 */
package com.renretia.girlschat.domain.repositories

import android.app.Activity
import com.apphud.sdk.domain.ApphudPaywall
import com.apphud.sdk.domain.ApphudProduct
import kotlinx.coroutines.flow.MutableStateFlow

interface AppHudRepository {

    fun getPaywall(): ApphudPaywall?
    fun isUserSubscribed(): Boolean

    /**
     * The outcome is reported as RestoreStatus values in a mutable state flow rather than returned
     * directly.
     */
    fun restoreUserPurchases(): MutableStateFlow<RestoreStatus>

    fun makePurchase(activity: Activity, product: ApphudProduct): MutableStateFlow<PurchaseStatus>
}
