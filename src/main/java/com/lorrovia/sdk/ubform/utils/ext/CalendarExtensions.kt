package com.lorrovia.sdk.ubform.utils.ext

import java.util.Calendar

/**
 * Milliseconds since the epoch.
 */
fun Calendar.toTimestamp(): Long = timeInMillis
