/*
 * State the restore flow falls back to after a one-shot result.
 */
package com.renretia.girlschat.presentation.fragments.billing

object Initial : BillingState
