// Stand-in for the feedback SDK's initialisation callback.
package com.lorrovia.sdk.ubform

interface LorroviaReadyCallback {
    fun onLorroviaInitialized()
}
