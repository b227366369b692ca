// Stand-in for the AppHud SDK (com.apphud.sdk.domain) product; built from stubs/apphud.json; see README.
package com.apphud.sdk.domain

import com.android.billingclient.api.SkuDetails

class ApphudProduct(
    val product_id: String,
    val skuDetails: SkuDetails?
)
