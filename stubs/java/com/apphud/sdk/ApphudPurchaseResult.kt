// Stand-in for the AppHud SDK (com.apphud.sdk) purchase result; see README.
package com.apphud.sdk

import com.android.billingclient.api.Purchase
import com.apphud.sdk.domain.ApphudSubscription

class ApphudPurchaseResult(
    val subscription: ApphudSubscription?,
    val purchase: Purchase?,
    val error: ApphudError?
)
