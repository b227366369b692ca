// Stand-in for Firebase Analytics KTX (com.google.firebase.analytics.ktx): Firebase.analytics; see README.
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.instance()
