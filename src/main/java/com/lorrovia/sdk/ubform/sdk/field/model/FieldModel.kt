package com.lorrovia.sdk.ubform.sdk.field.model

import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType

/**
 * A field of a form page: its kind and its title.
 */
open class FieldModel(val type: FieldType, val title: String)

/**
 * A field that attaches a screenshot to the feedback.
 */
class ScreenshotField(title: String) : FieldModel(FieldType.SCREENSHOT, title)
