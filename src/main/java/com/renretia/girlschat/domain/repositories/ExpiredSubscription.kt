/*
 * RestoreStatus value reporting a restore outcome with an expired subscription.
 */
package com.renretia.girlschat.domain.repositories

object ExpiredSubscription : RestoreStatus
