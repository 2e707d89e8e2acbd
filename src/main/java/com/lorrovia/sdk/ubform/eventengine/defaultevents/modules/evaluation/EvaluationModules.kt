/*
 * Evaluates one targeting row of a campaign against an event's data. Each subclass checks one row
 * type against the app version, custom variables, clock, device language or values stored in
 * DefaultEventDao, and evaluate runs that check and reports the outcome to the optional listener.
 * Every subclass except the targeting one turns its check into a compareTo-style number and lets
 * the row's Comparison decide. compareValues and compareVersions supply that number for plain
 * strings and dotted versions.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.CustomVariablesAdapter
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.CustomVariableModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TargetingModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TimeModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TimeSpentModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Module
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleListener

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Random

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first

/**
 * Evaluates one rule row of a campaign against an event, and tells the listener the result.
 */
abstract class EvaluationModule(
    protected val campaignId: String,
    protected val systemEventData: SystemEventData,
    private val campaignListener: ModuleListener?
) {
    /**
     * False results are reported too; if matches throws, as on a failed cast, nothing is reported
     * and the exception reaches the caller.
     */
    suspend fun evaluate(module: Module<*>): Boolean {
        val result = matches(module)
        campaignListener?.onModuleEvaluated(campaignId, module.rowNumber, result)
        return result
    }

    /**
     * Subclasses cast the module or its value to the value type of their row type, so each module
     * must reach the evaluator of its own type.
     */
    protected abstract suspend fun matches(module: Module<*>): Boolean

    /**
     * Only a Long entry counts; a missing entry or one stored as Int falls back to the current
     * clock.
     */
    protected val eventTime: Long
        get() = systemEventData["currentTimeMillis"] as? Long ?: System.currentTimeMillis()

    /** The key the event's occurrences are counted under: its name or its system event. */
    protected val eventKey: String
        get() = (systemEventData["eventName"] ?: systemEventData["systemEvent"]).toString()
}

/** Compares two strings as numbers when both are numbers, else as text ignoring case. */
internal fun compareValues(actual: String, expected: String): Int {
    // Example: "10" against "9" gives 10.0 > 9.0, positive, where text order would put "10" first;
    // if either side is not a number, the strings are compared as text.
    val a = actual.toDoubleOrNull()
    val b = expected.toDoubleOrNull()
    return if (a != null && b != null) a.compareTo(b) else actual.compareTo(expected, ignoreCase = true)
}

/** Compares dotted versions part by part: "1.10" is after "1.9". */
internal fun compareVersions(actual: String, expected: String): Int {
    // Parts that are not whole numbers count as 0, so "1.2.beta" reads as [1, 2, 0].
    val a = actual.split('.').map { it.toIntOrNull() ?: 0 }
    val b = expected.split('.').map { it.toIntOrNull() ?: 0 }
    // The shorter list is padded with zeros, so "1.2" equals "1.2.0"; for "1.10" against "1.9" the
    // first parts tie and 10 > 9 returns positive.
    for (i in 0 until maxOf(a.size, b.size)) {
        val c = a.getOrElse(i) { 0 }.compareTo(b.getOrElse(i) { 0 })
        if (c != 0) return c
    }
    return 0
}

class AppVersionEvaluationModule(
    campaignListener: ModuleListener?,
    campaignId: String,
    systemEventData: SystemEventData,
    private val appInfo: AppInfo
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    /**
     * Example: installed "2.0.1" against row "2.0" with greater_or_equal gives a positive number,
     * so the row matches.
     */
    override suspend fun matches(module: Module<*>) =
        module.comparison.matches(compareVersions(appInfo.appVersion, module.value as String))
}

class CustomVariableEvaluationModule(
    campaignListener: ModuleListener?,
    campaignId: String,
    systemEventData: SystemEventData,
    private val customVariablesAdapter: CustomVariablesAdapter
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    override suspend fun matches(module: Module<*>): Boolean {
        val variable = (module as CustomVariableModule).value
        // An unset variable fails the row whatever the comparison, not_equal included.
        val actual = customVariablesAdapter.customVariables[variable.key] ?: return false
        return module.comparison.matches(compareValues(actual, variable.value))
    }
}

class SystemEventEvaluationModule(
    campaignListener: ModuleListener?,
    campaignId: String,
    systemEventData: SystemEventData,
    dao: DefaultEventDao
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    /**
     * The event's "systemEvent" entry equal to the row's SystemEventType maps to 0 and anything
     * else, a missing entry included, to 1, so greater_than treats a mismatch as a match.
     */
    override suspend fun matches(module: Module<*>) =
        module.comparison.matches(if (systemEventData["systemEvent"] == module.value) 0 else 1)
}

class DateEvaluationModule(
    campaignListener: ModuleListener?,
    campaignId: String,
    systemEventData: SystemEventData
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    override suspend fun matches(module: Module<*>): Boolean {
        // Formats in the device's default time zone; the zero-padded yyyy-MM-dd fields make text
        // order follow calendar order, so the row value must use that format.
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(eventTime))
        return module.comparison.matches(today.compareTo(module.value as String))
    }
}

class TimeEvaluationModule(
    campaignListener: ModuleListener?,
    campaignId: String,
    systemEventData: SystemEventData
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    override suspend fun matches(module: Module<*>): Boolean {
        val format = SimpleDateFormat("HH:mm", Locale.US)
        // Set before formatting, else the time of day is read in the device's default zone.
        format.timeZone = (module as TimeModule).timeZone
        // Compared as text: "09:30" sorts before "14:00", but an unpadded row value "9:30" would
        // sort after "14:00".
        return module.comparison.matches(format.format(Date(eventTime)).compareTo(module.value))
    }
}

class UserLanguageEvaluationModule(
    campaignId: String,
    systemEventData: SystemEventData,
    campaignListener: ModuleListener?
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    override suspend fun matches(module: Module<*>) =
        module.comparison.matches(Locale.getDefault().language.compareTo(module.value as String, ignoreCase = true))
}

/** First launch: the engine has counted at most one launch ("LaunchCount"). */
class FirstLaunchEvaluationModule(
    campaignId: String,
    systemEventData: SystemEventData,
    campaignListener: ModuleListener?,
    private val dao: DefaultEventDao,
    coroutineScope: CoroutineScope
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    override suspend fun matches(module: Module<*>): Boolean {
        // A missing or non-numeric launch count reads as 0, so 0 or 1 recorded launches mean a
        // first launch.
        val firstLaunch = (dao.getValue("LaunchCount").first()?.toIntOrNull() ?: 0) <= 1
        return module.comparison.matches(if (firstLaunch == module.value) 0 else 1)
    }
}

/** The event's count so far ("Occurrence:<event>", kept by the engine) against the value. */
class OccurrenceEvaluationModule(
    campaignId: String,
    systemEventData: SystemEventData,
    campaignListener: ModuleListener?,
    private val dao: DefaultEventDao,
    coroutineScope: CoroutineScope
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    override suspend fun matches(module: Module<*>): Boolean {
        // Example: a count of 3 against row value 3 with greater_or_equal gives 0, a match; a
        // missing count reads as 0.
        val count = dao.getValue("Occurrence:$eventKey").first()?.toIntOrNull() ?: 0
        return module.comparison.matches(count.compareTo(module.value as Int))
    }
}

/** A die cast once per campaign in [0, dicePercentage) and kept; the user is targeted below value. */
class TargetingEvaluationModule(
    campaignId: String,
    systemEventData: SystemEventData,
    campaignListener: ModuleListener?,
    private val dao: DefaultEventDao,
    coroutineScope: CoroutineScope
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    override suspend fun matches(module: Module<*>): Boolean {
        val targeting = module as TargetingModule
        val key = "Dice:$campaignId"
        // The die is rolled once and saved under "Dice:<campaignId>", so later evaluations reuse
        // it and the user stays on the same side; maxOf keeps the bound of nextInt at least 1,
        // since nextInt throws on a bound of 0 or less.
        val dice = dao.getValue(key).first()?.toIntOrNull()
            ?: Random().nextInt(maxOf(targeting.dicePercentage, 1)).also { dao.saveValue(key, it.toString()).first() }
        // Example: dicePercentage 100 and value 20 target the dice 0 to 19, about a fifth of
        // users.
        return dice < targeting.value
    }
}

/** Time since the last launch ("LaunchTime", kept by the engine) against value units. */
class TimeSpentEvaluationModule(
    campaignId: String,
    systemEventData: SystemEventData,
    campaignListener: ModuleListener?,
    private val dao: DefaultEventDao,
    coroutineScope: CoroutineScope
) : EvaluationModule(campaignId, systemEventData, campaignListener) {
    override suspend fun matches(module: Module<*>): Boolean {
        val timeSpent = module as TimeSpentModule
        // With no recorded launch time the row fails whatever the comparison.
        val launchTime = dao.getValue("LaunchTime").first()?.toLongOrNull() ?: return false
        // Example: 5 MINUTES is 300,000 ms; an event 400,000 ms after launch compares positive, so
        // greater_than matches.
        return module.comparison.matches((eventTime - launchTime).compareTo(timeSpent.value * timeSpent.timeUnit.millis))
    }
}
