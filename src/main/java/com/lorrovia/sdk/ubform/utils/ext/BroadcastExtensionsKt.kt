/*
 * Sends in-process broadcasts through LocalBroadcastManager, so only receivers registered with it
 * in the same process get them. One function takes its intent from FormEventMapper; the other
 * wraps an entries string under a fixed action and extra key.
 */
package com.lorrovia.sdk.ubform.utils.ext

import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.lorrovia.sdk.ubform.sdk.entity.FormEntry
import com.lorrovia.sdk.ubform.sdk.form.FormEventMapper
import com.lorrovia.sdk.ubform.sdk.form.FormType

internal fun Context.broadcastFormEvent(formType: FormType, entry: FormEntry?) {
    // FormEventMapper decides the action and extras; entry may be null.
    val intent = FormEventMapper.toIntent(formType, entry)
    LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
}

/**
 * Receivers must register for the "com.lorrovia.entries" action and read the "feedbackEntries"
 * extra.
 */
internal fun Context.broadcastEntries(entries: String) {
    val localManager = LocalBroadcastManager.getInstance(this)
    val intent = Intent("com.lorrovia.entries")
    intent.putExtra("feedbackEntries", entries)
    localManager.sendBroadcast(intent)
}
