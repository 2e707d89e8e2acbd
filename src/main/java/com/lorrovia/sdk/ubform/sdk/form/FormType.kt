package com.lorrovia.sdk.ubform.sdk.form

/**
 * A passive form (opened by the app) or a campaign form (opened by an event); each has its own
 * close broadcast and result extra.
 */
enum class FormType(val closeAction: String, val resultExtra: String) {
    /**
     * Each type closes with its own action and extra, so the two pairs must stay distinct.
     */
    PASSIVE_FEEDBACK("com.lorrovia.closeForm", "feedbackResult"),
    CAMPAIGN("com.lorrovia.closeCampaign", "feedbackResultCampaign")
}
