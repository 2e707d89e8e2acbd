package com.lorrovia.sdk.ubform.sdk.entity

/**
 * What the user left in a closed form: the rating given (-1 for none), the page left on
 * (-1 when the form was submitted).
 */
data class FormEntry(val rating: Int, val abandonedPageIndex: Int) {
    /**
     * Only -1 means sent; 0 is the first page of an abandoned form.
     */
    val sent: Boolean
        get() = abandonedPageIndex == -1

    fun toFeedbackResult() = FeedbackResult(rating, abandonedPageIndex, sent)
}
