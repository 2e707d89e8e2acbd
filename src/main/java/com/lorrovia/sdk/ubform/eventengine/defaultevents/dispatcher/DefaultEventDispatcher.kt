/*
 * Decides when stored default events trigger campaign forms and records what was shown.
 * refreshEvents re-fetches campaigns through CampaignManager only when the DAO's last refresh time
 * is over twelve hours old. onEventCreated stores an event unless a "CampaignShown" entry exists
 * for its name. onEventDisplay, launched on the injected scope, matches eligible events to
 * campaigns by event name and calls show for each match. Each successful show writes a shown flag,
 * clears the event queue and saves a last-shown timestamp, keyed as "prefix:eventName".
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher

import com.lorrovia.sdk.ubform.BuildConfig
import com.lorrovia.sdk.ubform.LorroviaInternal
import com.lorrovia.sdk.ubform.LorroviaInternalInterface
import com.lorrovia.sdk.ubform.db.campaign.defaultevent.DefaultEventDao
import com.lorrovia.sdk.ubform.eventengine.FormEvent
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignManager
import com.lorrovia.sdk.ubform.sdk.campaign.CampaignService
import com.lorrovia.sdk.ubform.utils.ext.toTimestamp

import java.util.Calendar
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DefaultEventDispatcher(
    private val campaignService: CampaignService,
    private val campaignManager: CampaignManager,
    private val coroutineScope: CoroutineScope,
    private val defaultEventDao: DefaultEventDao,
    private val lorroviaInternal: LorroviaInternalInterface = LorroviaInternal.getInstance()
) : EventDispatcher {

    override suspend fun refreshEvents() {
        val lastRefreshedTime = defaultEventDao.getLastRefreshTime().first()

        // Example: a refresh 13 hours ago gives 46,800,000 ms, above 43,200,000, so campaigns are
        // fetched; the returned list is not used here.
        if ((System.currentTimeMillis() - lastRefreshedTime) > twelveHours) {
            campaignManager.getCampaigns().first()
        }
    }

    override suspend fun onEventCreated(defaultEvent: DefaultEvent) {
        // async followed directly by await suspends the caller until the lookup and insert finish
        // on Dispatchers.Default.
        coroutineScope.async(Dispatchers.Default) {
            val key = "CampaignShown" + ":" + defaultEvent.name
            val campaign = defaultEventDao.getValue(key).first()
            // A null value means no campaign was shown yet for this name, so events already shown
            // are not stored again.
            if (campaign == null) {
                with(defaultEventDao) {
                    // Both name and value must be non-null or !! throws.
                    defaultEventDao.insert(defaultEvent.name!!, defaultEvent.value!!).first()
                }
            }
        }.await()
    }

    override fun onEventDisplay() {
        coroutineScope.launch(Dispatchers.Default) {
            val defaultEvents = defaultEventDao.getEvents().first()
            // An empty or null queue returns early, before any campaign fetch.
            if (defaultEvents.isNullOrEmpty()) return@launch
            val campaigns = campaignManager.getCampaigns().first()

            val eligibleEvents = defaultEventDao.getEligibleEvents(defaultEvents).first()
            eligibleEvents.forEach { event ->
                val eventCampaign = campaigns.filter { it.eventName == event.name }
                if (eventCampaign.isNotEmpty()) {
                    val result = show(event)
                    if (result) {
                        defaultEventDao.saveFlag("CampaignShown" + ":" + event.name, true).first()
                        // eligibleEvents was read before the loop, so clearing the queue does not
                        // stop later events in this pass.
                        defaultEventDao.clearEventQueue().first()
                        defaultEventDao.saveValue("CampaignLastShownTime" + ":" + event.name, Calendar.getInstance().toTimestamp().toString()).first()
                    }
                }
            }
        }
    }

    private suspend fun show(defaultEvent: DefaultEvent): Boolean {
        var displayed = false

        val formFlow = campaignService.getForm(defaultEvent.campaignId!!, ConcurrentHashMap())
        // A failed or null form fetch returns false, so nothing is recorded for this event.
        val formModel = runCatching { formFlow.first() }
            .getOrNull() ?: return false

        val defaultEventFormModel =
            formModel.copy(
                position = BannerPosition.toPosition(defaultEvent.position),
                isUnityCampaign = lorroviaInternal.isUnityCampaign
            )

        lorroviaInternal.theme?.let {
            defaultEventFormModel.mergeTheme(it)
        }

        // Form display and handler calls run on the main thread.
        withContext(Dispatchers.Main) {
            // Unity builds hand the form to the registered handler instead of showing it
            if (BuildConfig.FLAVOR == "unity") {
                lorroviaInternal.campaignEventHandler?.onFormEvent(FormEvent(defaultEventFormModel, defaultEvent.name!!))
                displayed = true
            } else {
                displayed = campaignManager.showForm(defaultEventFormModel, defaultEvent.name!!)
            }
        }

        return displayed
    }

    companion object {
        /**
         * Twelve hours in milliseconds: 12 × 60 × 60 × 1000.
         */
        private const val twelveHours: Long = 43200000
    }
}
