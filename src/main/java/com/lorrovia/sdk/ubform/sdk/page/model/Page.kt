package com.lorrovia.sdk.ubform.sdk.page.model

import com.lorrovia.sdk.ubform.sdk.field.model.FieldModel

/**
 * A page of a form and its fields.
 */
data class Page(val fields: List<FieldModel>)
