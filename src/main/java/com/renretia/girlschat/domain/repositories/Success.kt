/*
 * RestoreStatus value for a successful restore, separate from ChatRepository.Success.
 */
package com.renretia.girlschat.domain.repositories

object Success : RestoreStatus
