package com.lorrovia.sdk.ubform.eventengine

import com.lorrovia.sdk.ubform.sdk.form.model.FormModel

/**
 * A campaign form to show for an event.
 */
data class FormEvent(val formModel: FormModel, val eventName: String)
