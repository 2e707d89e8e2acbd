package com.lorrovia.sdk.ubform.sdk.banner

/**
 * Where a campaign banner is shown.
 */
enum class BannerPosition {
    TOP, BOTTOM;

    /**
     * Null is accepted: it is not equal to "top" and gives BOTTOM.
     */
    companion object {
        /** BOTTOM unless the campaign says "top". */
        fun toPosition(position: String?): BannerPosition =
            if (position.equals("top", ignoreCase = true)) TOP else BOTTOM
    }
}
