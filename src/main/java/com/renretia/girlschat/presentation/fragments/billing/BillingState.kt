/*
 * Declares the sealed root type for billing screen states.
 */
package com.renretia.girlschat.presentation.fragments.billing

sealed interface BillingState
