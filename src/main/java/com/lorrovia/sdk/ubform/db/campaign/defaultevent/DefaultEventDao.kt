package com.lorrovia.sdk.ubform.db.campaign.defaultevent

import android.content.SharedPreferences
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Store of the event engine: the queue of campaign events waiting to be shown, and the values the
 * rules and the dispatcher keep ("CampaignShown:<name>", "CampaignLastShownTime:<name>", counters).
 * Each call runs when its flow is collected.
 */
class DefaultEventDao(private val prefs: SharedPreferences) {

    fun getLastRefreshTime(): Flow<Long> = flow {
        // Returns 0 when no refresh time has been stored yet.
        emit(prefs.getLong(LAST_REFRESH, 0L))
    }

    fun getValue(key: String): Flow<String?> = flow {
        emit(prefs.getString(VALUE + key, null))
    }

    fun saveValue(key: String, value: String): Flow<Unit> = flow {
        // Values and queued events use separate key prefixes, so a value and an event with the
        // same name never collide.
        emit(prefs.edit().putString(VALUE + key, value).apply())
    }

    fun saveFlag(key: String, flag: Boolean): Flow<Unit> = flow {
        // Stored as the text "true" or "false" and read back through getValue.
        emit(prefs.edit().putString(VALUE + key, flag.toString()).apply())
    }

    /** Queues an event under its name; a later event of the same name replaces it. */
    fun insert(name: String, value: String): Flow<Unit> = flow {
        emit(prefs.edit().putString(QUEUE + name, value).apply())
    }

    fun getEvents(): Flow<List<DefaultEvent>> = flow {
        // Every queued entry must hold a String; anything else fails the cast.
        emit(prefs.all.filterKeys { it.startsWith(QUEUE) }
            .map { (key, value) -> DefaultEvent.fromStored(key.removePrefix(QUEUE), value as String) })
    }

    /** The queued events whose campaign has not been shown yet. */
    fun getEligibleEvents(events: List<DefaultEvent>): Flow<List<DefaultEvent>> = flow {
        // Any stored value under CampaignShown:<name> excludes the event; the value itself is not
        // checked.
        emit(events.filter { prefs.getString(VALUE + "CampaignShown:" + it.name, null) == null })
    }

    fun clearEventQueue(): Flow<Unit> = flow {
        val editor = prefs.edit()
        // Only queued events are removed; kept values and the refresh time stay.
        prefs.all.keys.filter { it.startsWith(QUEUE) }.forEach { editor.remove(it) }
        emit(editor.apply())
    }

    /** Forgets the queue and every kept value (the app's campaign data reset). */
    fun clear(): Flow<Unit> = flow {
        // Also removes lastRefreshTime and every other key in these preferences.
        emit(prefs.edit().clear().apply())
    }

    companion object {
        private const val LAST_REFRESH = "lastRefreshTime"
        private const val VALUE = "value:"
        private const val QUEUE = "queue:"
    }
}
