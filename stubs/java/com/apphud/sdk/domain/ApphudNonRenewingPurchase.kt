// Stand-in for the AppHud SDK (com.apphud.sdk.domain) non-renewing purchase; the stand-in never grants one; see README.
package com.apphud.sdk.domain

class ApphudNonRenewingPurchase
