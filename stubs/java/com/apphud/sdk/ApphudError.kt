// Stand-in for the AppHud SDK (com.apphud.sdk) error type; see README.
package com.apphud.sdk

class ApphudError(override val message: String) : Error(message)
