/*
 * Builds models from form-service JSON. The form parser walks the pages and their fields in order,
 * making a ScreenshotField for screenshot fields and a plain FieldModel for the rest. Missing
 * arrays become empty lists, while a missing "formId" makes getString throw JSONException.
 */
package com.lorrovia.sdk.ubform.net.parser

import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel
import com.lorrovia.sdk.ubform.sdk.field.model.ScreenshotField
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType
import com.lorrovia.sdk.ubform.sdk.form.model.FormModel
import com.lorrovia.sdk.ubform.sdk.page.model.Page
import org.json.JSONArray
import org.json.JSONObject

/**
 * Turns a JSON payload of the form service into a model.
 */
interface ModelParser<T> {
    fun parse(json: JSONObject): T
}

/** {"rules": [rule rows]} */
object TargetingOptionsModelParser : ModelParser<TargetingOptionsModel> {
    /**
     * A missing "rules" array becomes an empty one, never null.
     */
    override fun parse(json: JSONObject) = TargetingOptionsModel(json.optJSONArray("rules") ?: JSONArray())
}

/** {"formId", "title", "pages": [{"fields": [{"type", "title"}]}]} */
object FormModelParser : ModelParser<FormModel> {
    override fun parse(json: JSONObject): FormModel {
        val pagesJson = json.optJSONArray("pages") ?: JSONArray()
        val pages = (0 until pagesJson.length()).map { p ->
            val fieldsJson = pagesJson.getJSONObject(p).optJSONArray("fields") ?: JSONArray()
            Page((0 until fieldsJson.length()).map { f ->
                val field = fieldsJson.getJSONObject(f)
                // An absent type reads as "" and, like any unknown type, becomes TEXT.
                val type = FieldType.parse(field.optString("type"))
                if (type == FieldType.SCREENSHOT) ScreenshotField(field.optString("title"))
                else FieldModel(type, field.optString("title"))
            })
        }
        // Every parsed form gets BOTTOM and false here; a missing title becomes "".
        return FormModel(json.getString("formId"), json.optString("title"), pages, BannerPosition.BOTTOM, false)
    }
}
