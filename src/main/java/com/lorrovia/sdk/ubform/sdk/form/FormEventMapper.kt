/*
 * Builds the Intent broadcast when a form closes, using the action and result extra key of its
 * FormType.
 */
package com.lorrovia.sdk.ubform.sdk.form

import android.content.Intent
import com.lorrovia.sdk.ubform.sdk.entity.FormEntry

/**
 * Builds the close broadcast of a form.
 */
object FormEventMapper {
    fun toIntent(formType: FormType, entry: FormEntry?): Intent {
        val intent = Intent(formType.closeAction)
        // Without an entry the Intent carries no result extra.
        entry?.let { intent.putExtra(formType.resultExtra, it.toFeedbackResult()) }
        return intent
    }
}
