/*
 * RestoreStatus value signalling that a purchase restore failed.
 */
package com.renretia.girlschat.domain.repositories

object Error : RestoreStatus
