package com.lorrovia.sdk.ubform.eventengine.defaultevents.dispatcher

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.DefaultEvent

/**
 * Takes the campaign events that the rules let through and shows their forms.
 */
interface EventDispatcher {
    /**
     * Suspends, unlike onEventDisplay, so callers must run it inside a coroutine.
     */
    suspend fun refreshEvents()
    suspend fun onEventCreated(defaultEvent: DefaultEvent)
    fun onEventDisplay()
}
