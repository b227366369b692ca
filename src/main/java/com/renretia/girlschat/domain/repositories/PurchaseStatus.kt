/*
 * Empty marker for purchase states, implemented by ErrorPurchase, PurchaseStarted and
 * SuccessPurchase.
 */
package com.renretia.girlschat.domain.repositories

interface PurchaseStatus {
}
