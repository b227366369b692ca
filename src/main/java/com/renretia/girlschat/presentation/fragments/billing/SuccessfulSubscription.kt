/*
 * Emitted when the use case reports SuccessPurchase for a purchase.
 */
package com.renretia.girlschat.presentation.fragments.billing

object SuccessfulSubscription : BillingState
