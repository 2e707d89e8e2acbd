/*
 * Holds a lazily built map from model class to its parser, and JSONObject readers that check has()
 * before reading a key.
 */
package com.lorrovia.sdk.ubform.utils.ext

import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.net.parser.FormModelParser
import com.lorrovia.sdk.ubform.net.parser.ModelParser
import com.lorrovia.sdk.ubform.net.parser.TargetingOptionsModelParser
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import kotlin.reflect.KClass
import org.json.JSONObject

internal val parsers: Map<KClass<*>, ModelParser<*>> by lazy {
    mapOf(
        FormModel::class to FormModelParser,
        TargetingOptionsModel::class to TargetingOptionsModelParser
    )
}

/**
 * A missing key gives 0, but a value present that is not a number still throws JSONException from
 * getInt.
 */
fun JSONObject.optInt(name: String): Int = if (has(name)) getInt(name) else 0

fun JSONObject.optJSONObject(name: String): JSONObject? = if (has(name)) getJSONObject(name) else null

/**
 * A missing key gives null, and a non-string value goes through getString.
 */
fun JSONObject.optString(name: String): String? = if (has(name)) getString(name) else null
