/*
 * Empty marker for restore states, implemented by Error, ExpiredSubscription, RestoreStarted and
 * Success.
 */
package com.renretia.girlschat.domain.repositories

interface RestoreStatus {
}
