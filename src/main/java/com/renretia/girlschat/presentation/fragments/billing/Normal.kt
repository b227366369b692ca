/*
 * First state, carrying the use case's paywall, which may be null.
 */
package com.renretia.girlschat.presentation.fragments.billing

import com.apphud.sdk.domain.ApphudPaywall

data class Normal(val paywall: ApphudPaywall?) : BillingState
