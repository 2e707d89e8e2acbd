package com.lorrovia.sdk.ubform

/**
 * Metadata of the hosting app that campaign rules can target.
 */
data class AppInfo(val appVersion: String)
