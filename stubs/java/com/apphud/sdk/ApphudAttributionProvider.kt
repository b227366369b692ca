// Stand-in for the AppHud SDK (com.apphud.sdk) attribution providers; see README.
package com.apphud.sdk

enum class ApphudAttributionProvider {
    firebase
}
