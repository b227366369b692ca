/*
 * Signals that restoring found an expired subscription; emitted right before Initial.
 */
package com.renretia.girlschat.presentation.fragments.billing

object NoActiveSubscription : BillingState
