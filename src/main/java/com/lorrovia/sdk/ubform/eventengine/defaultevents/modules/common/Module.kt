package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common

/**
 * One rule row of a campaign's targeting: what is compared (value), how (comparison), how it
 * joins the rows before it (rule), its row number and its type.
 */
interface Module<T> {
    val value: T
    val comparison: Comparison
    /**
     * Only AND or OR; Rule.parse makes anything but "or" an AND.
     */
    val rule: Rule
    /**
     * Handed back to ModuleListener with each result so the caller can tell which row it was.
     */
    val rowNumber: Int
    val type: ModuleType
}

/**
 * Told the result of each evaluated row.
 */
interface ModuleListener {
    /**
     * Called after every evaluated row, with its result, whether true or false.
     */
    fun onModuleEvaluated(campaignId: String, rowNumber: Int, result: Boolean)
}

/**
 * Names match ignoring case. NONE has an empty name and parse never matches it directly, so every
 * unknown name falls back to it.
 */
enum class ModuleType(val jsonName: String) {
    SYSTEM_EVENT("system_event"),
    APP_VERSION("app_version"),
    CUSTOM_VARIABLE("custom_variable"),
    DATE("date"),
    FIRST_LAUNCH("first_launch"),
    OCCURRENCE("occurrence"),
    TIME("time"),
    TARGETING("targeting"),
    TIME_SPENT("time_spent"),
    USER_LANGUAGE("user_language"),
    NONE("");

    companion object {
        /** NONE for an unknown or empty type. */
        fun parse(name: String): ModuleType =
            values().firstOrNull { it != NONE && it.jsonName.equals(name, ignoreCase = true) } ?: NONE
    }
}

/**
 * Applied to actual.compareTo(expected): GREATER_THAN means the device's value comes after the
 * campaign's.
 */
enum class Comparison(val jsonName: String) {
    EQUAL("equal"),
    NOT_EQUAL("not_equal"),
    GREATER_THAN("greater_than"),
    GREATER_OR_EQUAL("greater_or_equal"),
    LESS_THAN("less_than"),
    LESS_OR_EQUAL("less_or_equal");

    /** Applies this comparison to the outcome of compareTo (actual against expected). */
    fun matches(compareResult: Int): Boolean = when (this) {
        EQUAL -> compareResult == 0
        NOT_EQUAL -> compareResult != 0
        GREATER_THAN -> compareResult > 0
        GREATER_OR_EQUAL -> compareResult >= 0
        LESS_THAN -> compareResult < 0
        LESS_OR_EQUAL -> compareResult <= 0
    }

    companion object {
        /** EQUAL when the comparison is missing or unknown. */
        fun parse(name: String): Comparison =
            values().firstOrNull { it.jsonName.equals(name, ignoreCase = true) } ?: EQUAL
    }
}

enum class Rule {
    AND, OR;

    companion object {
        /** AND unless the row says "or". */
        fun parse(name: String): Rule = if (name.equals("or", ignoreCase = true)) OR else AND
    }
}

enum class SystemEventType(val jsonName: String) {
    APP_LAUNCH("app_launch"),
    APP_EXIT("app_exit"),
    APP_CRASH("app_crash"),
    NONE("");

    companion object {
        fun parse(name: String): SystemEventType =
            values().firstOrNull { it != NONE && it.jsonName.equals(name, ignoreCase = true) } ?: NONE
    }
}

/**
 * millis is one unit in milliseconds, e.g. 2 HOURS = 2 × 3,600,000 = 7,200,000 ms.
 */
enum class TimeUnit(val jsonName: String, val millis: Long) {
    SECONDS("seconds", 1000L),
    MINUTES("minutes", 60_000L),
    HOURS("hours", 3_600_000L),
    DAYS("days", 86_400_000L);

    companion object {
        /** SECONDS when the unit is missing or unknown. */
        fun parse(name: String): TimeUnit =
            values().firstOrNull { it.jsonName.equals(name, ignoreCase = true) } ?: SECONDS
    }
}
