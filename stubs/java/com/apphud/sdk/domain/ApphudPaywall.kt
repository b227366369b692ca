// Stand-in for the AppHud SDK (com.apphud.sdk.domain) paywall; built from stubs/apphud.json; see README.
package com.apphud.sdk.domain

class ApphudPaywall(
    val identifier: String,
    val default: Boolean,
    val products: List<ApphudProduct>?
)
