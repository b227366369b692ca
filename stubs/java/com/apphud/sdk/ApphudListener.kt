// Stand-in for the AppHud SDK (com.apphud.sdk) listener interface: the events the stand-in Apphud sends; see README.
package com.apphud.sdk

import com.android.billingclient.api.SkuDetails
import com.apphud.sdk.domain.ApphudPaywall

interface ApphudListener {

    fun apphudDidChangeUserID(userId: String)

    fun apphudFetchSkuDetailsProducts(details: List<SkuDetails>)

    fun userDidLoad()

    fun paywallsDidFullyLoad(paywalls: List<ApphudPaywall>)
}
