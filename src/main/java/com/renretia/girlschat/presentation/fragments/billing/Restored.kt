/*
 * Emitted when restoring purchases reports Success; never reset to Initial.
 */
package com.renretia.girlschat.presentation.fragments.billing

object Restored : BillingState
