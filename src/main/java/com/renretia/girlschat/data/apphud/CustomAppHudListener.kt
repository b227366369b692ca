/*
 * Receives Apphud SDK callbacks and keeps the latest fully loaded paywall list for other code to
 * read. Building an instance registers it with Apphud, and only the paywall callback does any
 * work.
 */
package com.renretia.girlschat.data.apphud

import com.renretia.girlschat.LogEvents
import com.android.billingclient.api.SkuDetails
import com.apphud.sdk.Apphud
import com.apphud.sdk.ApphudListener
import com.apphud.sdk.domain.ApphudPaywall

class CustomAppHudListener : ApphudListener {

    /**
     * Empty until paywallsDidFullyLoad runs, then replaced whole by each later delivery.
     */
    var paywalls: List<ApphudPaywall> = ArrayList()

    init {
        Apphud.setListener(this)
    }

    override fun apphudDidChangeUserID(userId: String) {

    }

    override fun apphudFetchSkuDetailsProducts(details: List<SkuDetails>) {

    }

    override fun userDidLoad() {

    }

    override fun paywallsDidFullyLoad(paywalls: List<ApphudPaywall>) {
        this.paywalls = paywalls
        LogEvents.log("paywallsDidFullyLoad")
    }
}
