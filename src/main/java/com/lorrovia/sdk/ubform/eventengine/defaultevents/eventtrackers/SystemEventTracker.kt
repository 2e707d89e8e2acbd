/*
 * Sends crash, exit and launch events from the two trackers to one listener. startTracking
 * registers this class's handlers with both trackers, and each handler passes its event on
 * unchanged.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers

import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData

internal class SystemEventTracker(
    private val appStateChanged: AppStateChanged,
    private val appCrashed: AppCrashed
) {

    /**
     * While this is null, for example before onSystemEvent is called, events are dropped.
     */
    private var listener: ((SystemEventData) -> Unit)? = null

    fun startTracking() {
        appCrashed.onCrash(::onAppCrashed)
        appStateChanged.onExit(::onAppExit)
        appStateChanged.onLaunch(::onAppLaunch)
    }

    private fun onAppCrashed(eventData: SystemEventData) {
        listener?.invoke(eventData)
    }

    private fun onAppExit(eventData: SystemEventData) {
        listener?.invoke(eventData)
    }

    private fun onAppLaunch(eventData: SystemEventData) {
        listener?.invoke(eventData)
    }

    /**
     * Only one listener is kept; a later call replaces the earlier one.
     */
    fun onSystemEvent(block: (SystemEventData) -> Unit) {
        listener = block
    }
}
