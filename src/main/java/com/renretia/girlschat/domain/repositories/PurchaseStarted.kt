/*
 * PurchaseStatus value marking that a purchase attempt has begun.
 */
package com.renretia.girlschat.domain.repositories

object PurchaseStarted: PurchaseStatus
