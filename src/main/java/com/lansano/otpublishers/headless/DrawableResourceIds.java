/*
 * Holds four fixed int ids in ascending value order; javac copies each into any class that reads
 * it.
 */
package com.lansano.otpublishers.headless;

/** Raw drawable resource ids. */
public final class DrawableResourceIds {

    public static final int firstDrawableId = 2131230978;
    public static final int secondDrawableId = 2131231173;
    public static final int thirdDrawableId = 2131231351;
    public static final int fourthDrawableId = 2131231352;
}
