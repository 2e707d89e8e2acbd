package com.lorrovia.sdk.ubform.eventengine.defaultevents.model

import org.json.JSONObject

/**
 * A custom variable rule: the variable's key and the value to compare with.
 */
data class CustomVariable(val key: String, val value: String)

/**
 * The data of an event the rules are evaluated against: "systemEvent" (a SystemEventType),
 * "eventName" (an app event), "currentTimeMillis".
 */
class SystemEventData : HashMap<String, Any>()

/**
 * A campaign event waiting to be shown. value is the stored form of the event (campaign id and
 * banner position as JSON).
 */
data class DefaultEvent(
    val name: String?,
    val value: String?,
    val campaignId: String?,
    val position: String?
) {
    companion object {
        fun create(name: String, campaignId: String, position: String?): DefaultEvent {
            // A null position is stored as "", so fromStored later yields "" for it rather than
            // null.
            val value = JSONObject().put("campaignId", campaignId).put("position", position ?: "").toString()
            return DefaultEvent(name, value, campaignId, position)
        }

        fun fromStored(name: String, value: String): DefaultEvent {
            // Throws JSONException when value is not a JSON object; a missing key comes back as
            // "".
            val json = JSONObject(value)
            return DefaultEvent(name, value, json.optString("campaignId"), json.optString("position"))
        }
    }
}
