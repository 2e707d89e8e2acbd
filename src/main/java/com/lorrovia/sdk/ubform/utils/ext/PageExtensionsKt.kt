/*
 * Walks pages and then their fields in order and returns the first field typed SCREENSHOT, cast to
 * ScreenshotField. It returns null when no field matches or the list is empty.
 */
package com.lorrovia.sdk.ubform.utils.ext

import com.lorrovia.sdk.ubform.sdk.field.model.ScreenshotField
import com.lorrovia.sdk.ubform.sdk.field.view.common.FieldType
import com.lorrovia.sdk.ubform.sdk.page.model.Page

internal fun List<Page>.findScreenshotField(): ScreenshotField? {
    for (page in this) {
        for (field in page.fields) {
            if (field.type == FieldType.SCREENSHOT) {
                return field as ScreenshotField
            }
        }
    }
    return null
}
