/*
 * Wraps the Apphud SDK for subscription checks, paywall lookup, purchase and restore. Paywalls
 * come from the listener held by App, so the injected Application must be that class. Purchase and
 * restore each return a MutableStateFlow seeded with a started state right away. The SDK callback
 * updates that flow later, so callers must observe it rather than read a single value.
 */
package com.renretia.girlschat.data.repositoriesimpl

import android.app.Activity
import android.app.Application

import com.renretia.girlschat.App
import com.renretia.girlschat.LogEvents
import com.renretia.girlschat.domain.repositories.AppHudRepository
import com.renretia.girlschat.domain.repositories.ErrorPurchase
import com.renretia.girlschat.domain.repositories.ExpiredSubscription
import com.renretia.girlschat.domain.repositories.PurchaseStarted
import com.renretia.girlschat.domain.repositories.PurchaseStatus
import com.renretia.girlschat.domain.repositories.RestoreStarted
import com.renretia.girlschat.domain.repositories.RestoreStatus
import com.renretia.girlschat.domain.repositories.Success
import com.renretia.girlschat.domain.repositories.SuccessPurchase
import com.apphud.sdk.Apphud
import com.apphud.sdk.ApphudPurchaseResult
import com.apphud.sdk.domain.ApphudPaywall
import com.apphud.sdk.domain.ApphudProduct

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow

class AppHudRepositoryImpl @Inject constructor(private val application: Application) : AppHudRepository {

    override fun isUserSubscribed(): Boolean {
        return Apphud.hasActiveSubscription()
    }

    /**
     * Prefers the paywall marked default and, if none is marked, falls back to the first one. It
     * returns null only when the list is empty. The cast throws ClassCastException if the
     * Application is not App.
     */
    override fun getPaywall(): ApphudPaywall? {
        val app = (application as App)

        return app.appHudListener.paywalls.find {
            it.default
        } ?: app.appHudListener.paywalls.firstOrNull()
    }

    override fun restoreUserPurchases(): MutableStateFlow<RestoreStatus> {
        val restoreStatus = MutableStateFlow<RestoreStatus>(RestoreStarted)

        // The value can change several times within one callback. The final if/else always runs,
        // so the last value is Success or ExpiredSubscription, decided by
        // Apphud.hasActiveSubscription, even after an error. A slow StateFlow collector may see
        // only that last value.
        Apphud.restorePurchases { subscriptions, nonRenewingPurchases, error ->
            subscriptions?.forEach { subscription ->
                if (subscription.isActive()) {
                    restoreStatus.value = Success
                    LogEvents.log("restorePurchases find active ${subscription.productId}")
                }
            }

            if (error != null) {
                restoreStatus.value = com.renretia.girlschat.domain.repositories.Error
                LogEvents.log("restorePurchases${error.message}")
            }

            if (Apphud.hasActiveSubscription()) {
                restoreStatus.value = Success
                LogEvents.log("restorePurchases already has active subscription")
            } else {
                restoreStatus.value = ExpiredSubscription
                LogEvents.log("restorePurchases ExpiredSubscription")
            }
        }

        return restoreStatus
    }

    override fun makePurchase(activity: Activity, product: ApphudProduct): MutableStateFlow<PurchaseStatus> {
        val purchaseStatus = MutableStateFlow<PurchaseStatus>(PurchaseStarted)

        // Branches are checked in order: an active subscription gives SuccessPurchase, then any
        // error gives ErrorPurchase, then an unacknowledged purchase gives ErrorPurchase. An
        // acknowledged purchase with no active subscription, or a result with none of these,
        // leaves the flow at PurchaseStarted.
        Apphud.purchase(activity, product) { result: ApphudPurchaseResult ->

            if (result.subscription != null && result.subscription?.isActive() == true) {
                purchaseStatus.value = SuccessPurchase
            } else if (result.error != null) {
                purchaseStatus.value = ErrorPurchase
                LogEvents.log("makePurchase${result.error?.message}${result.subscription?.productId}")
            } else if (result.purchase != null) {
                if (result.purchase?.isAcknowledged == false) {
                    purchaseStatus.value = ErrorPurchase
                    LogEvents.log("makePurchase isAcknowledged == false${result.error?.message}${result.subscription?.productId}")
                }
            }

            // Runs for every result, so the error branches are logged twice.
            LogEvents.log("makePurchase${result.error?.message}${result.subscription?.productId}")
        }

        return purchaseStatus
    }
}
