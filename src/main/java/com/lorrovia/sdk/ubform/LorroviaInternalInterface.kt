package com.lorrovia.sdk.ubform

import com.lorrovia.sdk.ubform.eventengine.FormEvent
import com.lorrovia.sdk.ubform.sdk.form.model.LorroviaTheme

/**
 * What the event engine reads from the SDK's running instance.
 */
interface LorroviaInternalInterface {
    val isUnityCampaign: Boolean
    val theme: LorroviaTheme?
    val campaignEventHandler: CampaignEventHandler?
}

/**
 * Receives campaign forms instead of the SDK showing them (unity builds).
 */
interface CampaignEventHandler {
    /**
     * Receives each form together with the name of the event that triggered it.
     */
    fun onFormEvent(formEvent: FormEvent)
}

/**
 * The custom variables set by the app, which campaign rules can target.
 */
interface CustomVariablesAdapter {
    val customVariables: Map<String, String>
}
