/*
 * PurchaseStatus value signalling that a purchase attempt failed.
 */
package com.renretia.girlschat.domain.repositories

object ErrorPurchase : PurchaseStatus
