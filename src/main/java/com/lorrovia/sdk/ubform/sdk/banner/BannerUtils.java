/*
 * Declares an empty final utility class that has no members.
 */
package com.lorrovia.sdk.ubform.sdk.banner;

public final class BannerUtils {}
