package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.CustomVariable
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Module
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEventType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.TimeUnit

import java.util.TimeZone

/** The event is (or is not) a given system event. */
class SystemEventModule(
    override val value: SystemEventType,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int
) : Module<SystemEventType> {
    /**
     * A matching event compares as 0 and any other as 1, so GREATER_THAN acts like NOT_EQUAL and
     * LESS_THAN never matches.
     */
    override val type = ModuleType.SYSTEM_EVENT
}

/** The app's version compared with a version "x.y.z". */
class AppVersionModule(
    override val value: String,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int,
    override val type: ModuleType
) : Module<String>

/** A custom variable set by the app compared with a value. */
class CustomVariableModule(
    override val value: CustomVariable,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int
) : Module<CustomVariable> {
    /**
     * A variable the app has not set fails the row whatever the comparison, NOT_EQUAL included.
     */
    override val type = ModuleType.CUSTOM_VARIABLE
}

/** Today's date compared with a date "yyyy-MM-dd". */
class DateModule(
    override val value: String,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int
) : Module<String> {
    /**
     * Compared as text with today in the default time zone, so value must be zero-padded like
     * "yyyy-MM-dd" to order correctly.
     */
    override val type = ModuleType.DATE
}

/** Whether this is the app's first launch. */
class FirstLaunchModule(
    override val value: Boolean,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int
) : Module<Boolean> {
    /**
     * The engine's launch count decides: at most one launch, or no stored count, is a first
     * launch.
     */
    override val type = ModuleType.FIRST_LAUNCH
}

/** How often the campaign's event has occurred, compared with a count. */
class OccurrenceModule(
    override val value: Int,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int
) : Module<Int> {
    /**
     * Compared with the count stored under "Occurrence:" followed by the event's name, or its
     * system event when it has no name.
     */
    override val type = ModuleType.OCCURRENCE
}

/** The time of day "HH:mm" in a time zone. */
class TimeModule(
    override val value: String,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int,
    val timeZone: TimeZone
) : Module<String> {
    /**
     * Compared as text with the current time formatted "HH:mm" in timeZone, so value needs leading
     * zeros, as in "09:05".
     */
    override val type = ModuleType.TIME
}

/** The share of users the campaign targets: value out of dicePercentage. */
class TargetingModule(
    override val value: Int,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int,
    val dicePercentage: Int
) : Module<Int> {
    /**
     * The row matches when the stored die falls below value, whatever the comparison. Example:
     * value 30 and dicePercentage 100 target dice 0 to 29, about 30 percent of users.
     */
    override val type = ModuleType.TARGETING
}

/** Time spent in the app since launch compared with value units. */
class TimeSpentModule(
    override val value: Long,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int,
    val timeUnit: TimeUnit
) : Module<Long> {
    /**
     * The threshold is value times timeUnit.millis, e.g. 5 MINUTES is 5 × 60,000 = 300,000 ms
     * since the last launch.
     */
    override val type = ModuleType.TIME_SPENT
}

/** The device language compared with a language code. */
class UserLanguageModule(
    override val value: String,
    override val comparison: Comparison,
    override val rule: Rule,
    override val rowNumber: Int
) : Module<String> {
    /**
     * Compared ignoring case with the bare language code of the default locale, such as "en".
     */
    override val type = ModuleType.USER_LANGUAGE
}
