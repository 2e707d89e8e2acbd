// Stand-in for the feedback SDK's form theme: fonts and images (drawable ids by name).
package com.lorrovia.sdk.ubform.sdk.form.model

data class LorroviaTheme(val fonts: UbFonts, val images: Map<String, Int>?)
