package com.lorrovia.sdk.ubform.eventengine

import org.json.JSONArray

/**
 * A campaign's targeting: its rule rows as sent by the form service (see EventModuleJsonParser).
 */
data class TargetingOptionsModel(val rules: JSONArray)
