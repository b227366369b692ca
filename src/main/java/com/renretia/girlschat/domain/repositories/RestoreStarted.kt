/*
 * RestoreStatus value marking that a purchase restore has begun.
 */
package com.renretia.girlschat.domain.repositories

object RestoreStarted : RestoreStatus
