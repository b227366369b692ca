/*
 * Debug logger that writes each message to Logcat and also appends it to an in-memory buffer,
 * which can later be copied to the clipboard as one plain-text block.
 */
package com.renretia.girlschat

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log

object LogEvents {
    /**
     * Holds every logged message, one per line; nothing in this object trims it.
     */
    var tempString: StringBuilder = StringBuilder()
    fun log(msg: String) {
        Log.d("test_tag", msg)
        tempString.append(msg)
        tempString.append('\n')
    }

    fun copyTextToClipBoard(context: Context) {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("Copied Text", tempString.toString())
        clipboard.setPrimaryClip(clip)
    }
}
