/*
 * Signals a failed restore; the view model follows it with Initial.
 */
package com.renretia.girlschat.presentation.fragments.billing

object RestoreError : BillingState
