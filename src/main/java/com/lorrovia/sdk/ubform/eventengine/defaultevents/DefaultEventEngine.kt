package com.lorrovia.sdk.ubform.eventengine.defaultevents

import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher.EventDispatcher
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Module
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.ModuleType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.Rule
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEventType
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory.EvaluationModuleFactory
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.factory.EventModuleJsonParser
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignModel
import kotlinx.coroutines.flow.first

/**
 * Runs the campaigns' rules for an event: counts the event, evaluates each candidate campaign's
 * rule rows (joined in row order by their AND/OR rule), hands the campaigns whose rules pass to
 * the dispatcher and lets it show them.
 */
internal class DefaultEventEngine(
    private val dao: DefaultEventDao,
    private val moduleFactory: EvaluationModuleFactory,
    private val dispatcher: EventDispatcher
) {

    /** An app event: the campaigns with this event name are candidates. */
    suspend fun onEvent(eventName: String, campaigns: List<CampaignModel>) {
        val data = SystemEventData().apply {
            put("eventName", eventName)
            put("currentTimeMillis", System.currentTimeMillis())
        }
        // Counted before evaluation so that rules see this occurrence; the first occurrence reads
        // as 1.
        count("Occurrence:$eventName")
        evaluate(campaigns.filter { it.eventName == eventName }, data)
    }

    /**
     * A launch, exit or crash from the system event tracker: launches are counted and timed for
     * the first-launch and time-spent rules; campaigns with a system event rule are candidates.
     */
    suspend fun onSystemEvent(data: SystemEventData, campaigns: List<CampaignModel>) {
        if (data["systemEvent"] == SystemEventType.APP_LAUNCH) {
            // Launch count and time are stored before the rules run, so first-launch rules see the
            // current launch.
            count("LaunchCount")
            // The event's own time is preferred; the clock is only a fallback.
            dao.saveValue("LaunchTime", (data["currentTimeMillis"] ?: System.currentTimeMillis()).toString()).first()
        }
        count("Occurrence:" + data["systemEvent"])
        // Only campaigns with at least one system-event row are candidates, whatever their event
        // name.
        evaluate(campaigns.filter { campaign ->
            EventModuleJsonParser.parseModules(campaign.targetingOptions.rules).any { it.type == ModuleType.SYSTEM_EVENT }
        }, data)
    }

    private suspend fun count(key: String) {
        // A missing or non-numeric value counts as 0.
        val count = dao.getValue(key).first()?.toIntOrNull() ?: 0
        dao.saveValue(key, (count + 1).toString()).first()
    }

    private suspend fun evaluate(campaigns: List<CampaignModel>, data: SystemEventData) {
        var created = false
        for (campaign in campaigns) {
            val modules = EventModuleJsonParser.parseModules(campaign.targetingOptions.rules)
            if (passes(campaign.campaignId, modules, data)) {
                dispatcher.onEventCreated(DefaultEvent.create(campaign.eventName, campaign.campaignId, campaign.position))
                created = true
            }
        }
        // Display runs once, after all passing campaigns are queued, and not at all when none
        // pass.
        if (created) dispatcher.onEventDisplay()
    }

    /** Rows without an evaluator (type NONE) are skipped; no rows at all pass. */
    private suspend fun passes(campaignId: String, modules: List<Module<*>>, data: SystemEventData): Boolean {
        var result: Boolean? = null
        for (module in modules) {
            val evaluation = moduleFactory.createModule(module.type, campaignId, null, data) ?: continue
            val matched = evaluation.evaluate(module)
            // Rows combine strictly left to right with no precedence, so A OR B AND C means (A or
            // B) and C; the first row's rule is never used.
            result = when {
                result == null -> matched
                module.rule == Rule.OR -> result || matched
                else -> result && matched
            }
        }
        return result ?: true
    }
}
