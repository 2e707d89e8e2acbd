package com.lorrovia.sdk.ubform.sdk.field.view.common

/**
 * Kinds of form fields.
 */
enum class FieldType(val jsonName: String) {
    TEXT("text"),
    RATING("rating"),
    SCREENSHOT("screenshot");

    /**
     * Matching ignores case; an empty or missing type also falls back to TEXT.
     */
    companion object {
        /** TEXT for an unknown type. */
        fun parse(name: String): FieldType = values().firstOrNull { it.jsonName.equals(name, ignoreCase = true) } ?: TEXT
    }
}
