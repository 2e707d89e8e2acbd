/*
 * Reports an app crash by installing itself, at construction, as the default uncaught-exception
 * handler for the whole process, after saving the handler that was there before. On a crash it
 * gives an APP_CRASH event to the callback set through onCrash, waits 500 ms on the crashing
 * thread, and then passes the exception on to the saved handler.
 */
package com.lorrovia.sdk.ubform.eventengine.defaultevents.eventtrackers

import com.lorrovia.sdk.ubform.Logger
import com.lorrovia.sdk.ubform.eventengine.defaultevents.model.SystemEventData
import com.lorrovia.sdk.ubform.eventengine.defaultevents.modules.common.SystemEventType
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking

internal class AppCrashed {

    /**
     * Read before the init block replaces it, so this holds the previous handler, which may be
     * null.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? = Thread.getDefaultUncaughtExceptionHandler()
    private val exceptionHandler: Thread.UncaughtExceptionHandler

    private var callback: ((SystemEventData) -> Unit)? = null

    init {
        exceptionHandler = Thread.UncaughtExceptionHandler { thread: Thread, e: Throwable ->
            handleUncaughtException(thread, e)
        }
        try {
            // If this throws, the handler is not installed, and neither the crash callback nor the
            // forwarding ever runs.
            Thread.setDefaultUncaughtExceptionHandler(exceptionHandler)
        } catch (e: SecurityException) {
            Logger.logError("Exception handler failed to start.")
        }
    }

    private fun handleUncaughtException(thread: Thread?, e: Throwable?) {
        // runBlocking holds the crashing thread until the callback and the delay finish, so the
        // event goes out before the previous handler can end the process.
        runBlocking {
            callback?.let { callback ->
                val eventData = SystemEventData()
                eventData.put("systemEvent", SystemEventType.APP_CRASH)
                callback(eventData)
            }
            // Wait before handing the crash over to the previous handler
            delay(500)
        }
        // With no previous handler, nothing more happens here after the event.
        defaultHandler?.uncaughtException(thread, e)
    }

    /**
     * Replaces any earlier callback; until one is set, a crash only adds the delay.
     */
    fun onCrash(block: (SystemEventData) -> Unit) {
        callback = block
    }

}
