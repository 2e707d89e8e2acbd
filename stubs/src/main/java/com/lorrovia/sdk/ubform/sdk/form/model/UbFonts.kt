// Stand-in for the feedback SDK's form fonts: font resource, bold, text size (sp).
package com.lorrovia.sdk.ubform.sdk.form.model

data class UbFonts(val font: Int, val bold: Boolean, val textSize: Int)
