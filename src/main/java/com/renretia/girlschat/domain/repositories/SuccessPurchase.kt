/*
 * PurchaseStatus value marking that a purchase completed successfully.
 */
package com.renretia.girlschat.domain.repositories

object SuccessPurchase : PurchaseStatus
