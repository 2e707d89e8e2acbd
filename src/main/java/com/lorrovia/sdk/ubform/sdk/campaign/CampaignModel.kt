package com.lorrovia.sdk.ubform.sdk.campaign

import com.lorrovia.sdk.ubform.eventengine.TargetingOptionsModel

/**
 * An active campaign: the event that triggers it, its form's banner position and its targeting.
 */
data class CampaignModel(
    val campaignId: String,
    val eventName: String,
    val position: String?,
    val targetingOptions: TargetingOptionsModel
)
