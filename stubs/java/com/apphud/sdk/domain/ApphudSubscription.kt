// Stand-in for the AppHud SDK (com.apphud.sdk.domain) subscription; the stand-in never grants one; see README.
package com.apphud.sdk.domain

class ApphudSubscription(
    val productId: String,
    private val expiresAt: Long
) {
    fun isActive(): Boolean = expiresAt > System.currentTimeMillis()
}
