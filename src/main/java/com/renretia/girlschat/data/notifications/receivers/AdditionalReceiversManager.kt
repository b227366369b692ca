package com.renretia.girlschat.data.notifications.receivers

import android.content.Context

class AdditionalReceiversManager(val app: Context) {
    // A single instance, so the receiver that gets unregistered is the one that was registered
    private val phoneUnlockReceiver = PhoneUnlockReceiver(app)

    fun registerAllReceivers(){
        phoneUnlockReceiver.register(phoneUnlockReceiver.app)
    }

    fun unRegisterAllReceivers(){
        // Must follow registerAllReceivers; unregistering a receiver that isn't registered throws
        // IllegalArgumentException.
        phoneUnlockReceiver.unRegister(phoneUnlockReceiver.app)
    }
}
