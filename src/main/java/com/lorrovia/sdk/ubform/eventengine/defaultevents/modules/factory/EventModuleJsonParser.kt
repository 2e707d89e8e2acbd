/*
 * Converts a JSON array of rule rows into typed module objects, one per row, and uses each row's
 * array index as its row number. parseModules walks the array in order and hands each object to
 * parseModule. parseModule first reads the shared type, value, comparison and rule fields and then
 * converts the value text according to the type. Numeric and boolean values go through Kotlin's
 * string conversions, so a malformed number throws and aborts the whole list instead of skipping
 * the row.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.CustomVariable
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.AppVersionModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.CustomVariableModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.DateModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.FirstLaunchModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.OccurrenceModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.SystemEventModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TargetingModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TimeModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.TimeSpentModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.UserLanguageModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Comparison
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Module
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEventType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.TimeUnit

import org.json.JSONArray
import org.json.JSONObject

import java.util.TimeZone

/**
 * Factory to build [Module]s
 */
internal object EventModuleJsonParser {

    /**
     * Builds a single module from a [JSONObject]
     * @param jsonObject as the json configuration payload
     * @param rowNumber in which the row has been extracted
     */
    fun parseModule(jsonObject: JSONObject, rowNumber: Int): Module<*> {
        // optString yields an empty string for a missing key, so absent type, value, comparison or
        // rule fields reach the parse functions as empty text, not null.
        val jsonType = jsonObject.optString("type")
        val moduleType: ModuleType = ModuleType.parse(jsonType)
        val jsonValue = jsonObject.optString("value")
        val jsonComparison = jsonObject.optString("comparison")
        val comparison: Comparison = Comparison.parse(jsonComparison)
        val jsonRule = jsonObject.optString("rule")
        val rule: Rule = Rule.parse(jsonRule)

        // Only targeting rows read dicePercentage, falling back to 1000 when it is absent, and
        // every other type gets 1000 without looking; e.g. a targeting row with dicePercentage 250
        // passes 250, and one without it passes 1000.
        val dicePercentage =
            if (moduleType === ModuleType.TARGETING) {
                jsonObject.optInt("dicePercentage", 1000)
            } else {
                1000
            }

        // Used as an expression over the enum with no else branch, so the compiler requires a case
        // for every ModuleType and a newly added type will not build until it gets a branch here.
        return when (moduleType) {
            ModuleType.SYSTEM_EVENT -> {
                val systemEventType =
                    SystemEventType.parse(jsonValue)

                SystemEventModule(systemEventType, comparison, rule, rowNumber)
            }
            ModuleType.APP_VERSION -> {
                // Exact, case-sensitive match: platform "ios" tags the module NONE, while "iOS",
                // "android" or a missing platform (empty string) keeps APP_VERSION.
                if (jsonObject.optString("platform") == "ios") {
                    AppVersionModule(jsonValue, comparison, rule, rowNumber, ModuleType.NONE)
                } else {
                    AppVersionModule(jsonValue, comparison, rule, rowNumber, ModuleType.APP_VERSION)
                }
            }
            ModuleType.CUSTOM_VARIABLE -> {
                val jsonKey = jsonObject.optString("key")
                val customVariable =
                    CustomVariable(
                        jsonKey,
                        jsonValue
                    )

                CustomVariableModule(customVariable, comparison, rule, rowNumber)
            }
            ModuleType.DATE -> {
                DateModule(
                    jsonValue,
                    comparison,
                    rule,
                    rowNumber
                )
            }
            ModuleType.FIRST_LAUNCH -> {
                // String.toBoolean gives true only for "true" in any letter case, so any other
                // text, including an empty value, gives false.
                val value = jsonValue.toBoolean()

                FirstLaunchModule(value, comparison, rule, rowNumber)
            }
            ModuleType.OCCURRENCE -> {
                // toInt throws NumberFormatException for empty or non-numeric text; "3" gives 3,
                // but "3.5" or a missing value throws out of both parse methods.
                val occurrences = jsonValue.toInt()

                OccurrenceModule(occurrences, comparison, rule, rowNumber)
            }
            ModuleType.TIME -> {
                val jsonTimeZone = jsonObject.optString("timeZone")
                // TimeZone.getTimeZone returns GMT for an ID it does not recognise, including the
                // empty string from a missing timeZone field, so a bad ID quietly becomes GMT.
                val timeZone = TimeZone.getTimeZone(jsonTimeZone)

                TimeModule(jsonValue, comparison, rule, rowNumber, timeZone)
            }
            ModuleType.TARGETING -> {
                // The rate comes from value and must be an integer string, while the dice
                // percentage comes from its own field and is passed alongside it.
                val targettingRate = jsonValue.toInt()

                TargetingModule(
                    targettingRate,
                    comparison,
                    rule,
                    rowNumber,
                    dicePercentage
                )
            }
            ModuleType.TIME_SPENT -> {
                val jsonUnit = jsonObject.optString("unit")

                // Like the other numeric types, toLong throws on empty or non-numeric value text.
                val timeSpent = jsonValue.toLong()
                val timeUnit: TimeUnit = TimeUnit.parse(jsonUnit)

                TimeSpentModule(
                    timeSpent,
                    comparison,
                    rule,
                    rowNumber, timeUnit
                )
            }
            ModuleType.USER_LANGUAGE -> {
                UserLanguageModule(
                    jsonValue,
                    comparison,
                    rule,
                    rowNumber
                )
            }

            // NONE still yields an app version module tagged NONE, the same shape the ios branch
            // produces.
            ModuleType.NONE -> AppVersionModule(jsonValue, comparison, rule, rowNumber, ModuleType.NONE)
        }
    }

    /**
     * Builds a list of modules from a [JSONArray]
     * @param jsonArray as the configuration payload
     */
    fun parseModules(jsonArray: JSONArray): List<Module<*>> {
        val modules = mutableListOf<Module<*>>()

        // An empty array gives an empty range and so an empty list; indices start at 0, so the
        // first row's number is 0.
        val range = 0 until jsonArray.length()
        range.forEach { rowNumber ->
            val row = jsonArray.getJSONObject(rowNumber)
            modules.add(parseModule(row, rowNumber))
        }

        return modules
    }
}
