package com.lorrovia.sdk.ubform

import android.util.Log

/**
 * Log output of the feedback SDK.
 */
object Logger {
    fun logError(message: String) {
        // All SDK errors share the "Lorrovia" tag and are logged at error level.
        Log.e("Lorrovia", message)
    }
}
