/*
 * Turns activity lifecycle callbacks into app launch and exit events. Started, resumed, paused and
 * created activities are added to a set; when the set is empty, the first addition fires a launch,
 * and a stop that empties the set fires an exit. The launched flag allows only one launch per
 * session until an exit resets it, and configChanging skips one exit while an activity is
 * recreated.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks2
import android.content.res.Configuration
import android.os.Bundle
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEventType

internal class AppStateChanged : Application.ActivityLifecycleCallbacks, ComponentCallbacks2 {

    /**
     * Holds activity hash codes, so the same activity reported by several callbacks counts once.
     */
    private val startedActivities = mutableSetOf<Int>()

    private var configChanging = false

    private var paused = false

    private var launched = false

    private var exitCallback: ((SystemEventData) -> Unit)? = null

    private var launchCallback: ((SystemEventData) -> Unit)? = null

    fun onExit(block: (SystemEventData) -> Unit) {
        exitCallback = block
    }

    fun onLaunch(block: (SystemEventData) -> Unit) {
        launchCallback = block
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // Calling this again while the set stays empty is harmless, because notifyAppLaunch
        // returns once launched is true.
        if (startedActivities.size == 0) notifyAppLaunch()
        startedActivities.add(activity.hashCode())
        paused = false
    }

    override fun onActivityDestroyed(activity: Activity) {
        // Destruction removes the activity but never fires an exit event.
        startedActivities.remove(activity.hashCode())
    }

    override fun onActivityPaused(activity: Activity) {
        if (startedActivities.size == 0) notifyAppLaunch()
        startedActivities.add(activity.hashCode())
        paused = true
    }

    override fun onActivityResumed(activity: Activity) {
        if (startedActivities.size == 0) notifyAppLaunch()
        startedActivities.add(activity.hashCode())
        paused = false
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // Not used
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities.size == 0) notifyAppLaunch()
        startedActivities.add(activity.hashCode())
        paused = false
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities.remove(activity.hashCode())

        // Example: during a rotation with one resumed activity, onConfigurationChanged sets the
        // flag, and the stop empties the set but returns here without an exit. The new instance
        // then finds the set empty, and launched is still true, so no second launch fires.
        if (configChanging) {
            configChanging = false
            return
        }

        if (startedActivities.isEmpty()) {
            // Cleared so that the next activity added to an empty set fires a new launch.
            launched = false
            exitCallback?.let { exitCallback ->
                val eventData = SystemEventData().apply {
                    put("systemEvent", SystemEventType.APP_EXIT)
                    put("currentTimeMillis", System.currentTimeMillis())
                }
                exitCallback.invoke(eventData)
            }
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Only a visible, unpaused activity is expected to be recreated, so the skip is armed only
        // in that case.
        if (startedActivities.size > 0 && !paused) {
            configChanging = true
        }
    }

    override fun onTrimMemory(level: Int) {
        // Not used
    }

    override fun onLowMemory() {
        // Not used
    }

    fun notifyAppLaunch(force: Boolean = false) {
        // With force, a launch fires only if no activity is tracked; after that, the launched
        // check applies as usual.
        if (force && startedActivities.size > 0) {
            return
        }
        if (launched) return
        // This is set even when no launch callback is registered, so a launch before onLaunch is
        // lost.
        launched = true
        launchCallback?.let { launchCallback ->
            val eventData = SystemEventData().apply {
                put("systemEvent", SystemEventType.APP_LAUNCH)
                put("currentTimeMillis", System.currentTimeMillis())
            }
            launchCallback.invoke(eventData)
        }
    }

}
