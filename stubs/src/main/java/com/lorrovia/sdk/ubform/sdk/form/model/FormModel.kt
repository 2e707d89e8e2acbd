// Stand-in for the feedback SDK's form model: a form as the form service sends it (see
// FormModelParser), with where and how it is shown.
package com.lorrovia.sdk.ubform.sdk.form.model

import com.lorrovia.sdk.ubform.sdk.banner.BannerPosition
import com.lorrovia.sdk.ubform.sdk.page.model.Page

data class FormModel(
    val formId: String,
    val title: String,
    val pages: List<Page>,
    val position: BannerPosition,
    val isUnityCampaign: Boolean,
    var theme: LorroviaTheme? = null
) {
    fun mergeTheme(theme: LorroviaTheme) {
        this.theme = theme
    }
}
