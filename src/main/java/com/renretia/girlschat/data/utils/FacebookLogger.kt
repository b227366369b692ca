package com.renretia.girlschat.data.utils

import android.content.Context

import com.facebook.appevents.AppEventsLogger

object FacebookLogger {
    /**
     * init() must run first; earlier reads throw UninitializedPropertyAccessException.
     */
    lateinit var logger: AppEventsLogger // use this variable as logger in anywhere

    fun init(context: Context) {
        logger = AppEventsLogger.newLogger(context)
    }
}
