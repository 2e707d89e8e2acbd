/*
 * Turns a module type, a campaign id, an optional listener and system event data into the matching
 * evaluation module, passing each kind only the shared dependencies it takes. The factory holds
 * one app info, one default event DAO and one coroutine scope, and every module it builds gets
 * those same instances. App version modules get the app info and the system event module gets the
 * DAO. The first launch, occurrence, targeting and time spent modules get both the DAO and the
 * scope. A type without a branch produces null, so callers must handle a missing module.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory

import com.lorrovia.sdk.ubform.AppInfo
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleListener
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.AppVersionEvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.CustomVariableEvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.DateEvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.EvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.FirstLaunchEvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.OccurrenceEvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.SystemEventEvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TargetingEvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeEvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.TimeSpentEvaluationModule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.evaluation.UserLanguageEvaluationModule

import kotlinx.coroutines.CoroutineScope

/**
 * Factory to build [EvaluationModule]
 * @property appInfo is the app metadata for the hosting application
 * @property defaultEventDao is access to store related operations
 * @property coroutineScope for coroutine context
 */
internal class EvaluationModuleFactory(
    private val appInfo: AppInfo,
    private val defaultEventDao: DefaultEventDao,
    private val coroutineScope: CoroutineScope
) {

    /**
     * Creates a [EvaluationModule]
     * @param moduleType indicates what type of module should be created
     * @param campaignId is the id for the campaign
     * @param listener is the module listener
     * @param systemEventData metadata for the system event
     */
    fun createModule(
        moduleType: ModuleType,
        campaignId: String,
        listener: ModuleListener?,
        systemEventData: SystemEventData
    ): EvaluationModule? {
        // Starts as null and is reassigned only inside a matching branch, so NONE or any other
        // unlisted type reaches the return unchanged and the caller gets null rather than an
        // exception.
        var module: EvaluationModule? = null
        when (moduleType) {
            // No other branch receives the factory's app info.
            ModuleType.APP_VERSION -> module =
                AppVersionEvaluationModule(
                    campaignListener = listener,
                    campaignId = campaignId,
                    systemEventData = systemEventData,
                    appInfo = appInfo
                )
            // Reads custom variables from the shared LorroviaInternal singleton rather than from a
            // constructor dependency, so it sees whatever values that instance holds when
            // evaluated.
            ModuleType.CUSTOM_VARIABLE -> module =
                CustomVariableEvaluationModule(
                    campaignListener = listener,
                    campaignId = campaignId,
                    systemEventData = systemEventData,
                    customVariablesAdapter = LorroviaInternal.getInstance()
                )
            // Receives the shared DAO but no coroutine scope, unlike the first launch, occurrence,
            // targeting and time spent branches.
            ModuleType.SYSTEM_EVENT -> module =
                SystemEventEvaluationModule(
                    campaignListener = listener,
                    campaignId = campaignId,
                    systemEventData = systemEventData,
                    dao = defaultEventDao
                )
            // Date, time and user language modules get nothing from the factory's own fields, only
            // the arguments of this call.
            ModuleType.DATE -> module =
                DateEvaluationModule(
                    campaignListener = listener,
                    campaignId = campaignId,
                    systemEventData = systemEventData
                )
            // This branch and the occurrence, targeting and time spent branches all receive the
            // same DAO and coroutine scope instances held by the factory.
            ModuleType.FIRST_LAUNCH -> module =
                FirstLaunchEvaluationModule(
                    campaignId = campaignId,
                    systemEventData = systemEventData,
                    campaignListener = listener,
                    dao = defaultEventDao,
                    coroutineScope = coroutineScope
                )
            ModuleType.OCCURRENCE -> module =
                OccurrenceEvaluationModule(
                    campaignId = campaignId,
                    systemEventData = systemEventData,
                    campaignListener = listener,
                    dao = defaultEventDao,
                    coroutineScope = coroutineScope
                )
            ModuleType.TIME -> module =
                TimeEvaluationModule(
                    campaignListener = listener,
                    campaignId = campaignId,
                    systemEventData = systemEventData
                )
            ModuleType.TARGETING -> module =
                TargetingEvaluationModule(
                    campaignId = campaignId,
                    systemEventData = systemEventData,
                    campaignListener = listener,
                    dao = defaultEventDao,
                    coroutineScope = coroutineScope
                )
            ModuleType.TIME_SPENT -> module =
                TimeSpentEvaluationModule(
                    campaignId = campaignId,
                    systemEventData = systemEventData,
                    campaignListener = listener,
                    dao = defaultEventDao,
                    coroutineScope = coroutineScope
                )
            ModuleType.USER_LANGUAGE -> module =
                UserLanguageEvaluationModule(
                    campaignId = campaignId,
                    systemEventData = systemEventData,
                    campaignListener = listener
                )
            else -> {
            }
        }

        // The listener is forwarded exactly as given, including null, so a module may be built
        // with no listener attached.
        return module
    }
}
