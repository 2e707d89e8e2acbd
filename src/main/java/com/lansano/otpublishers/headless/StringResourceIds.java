/*
 * Holds two ascending int ids that javac inlines into callers.
 */
package com.lansano.otpublishers.headless;

/** Raw string resource ids. */
public final class StringResourceIds {

    public static final int firstStringId = 2131952078;
    public static final int secondStringId = 2131952352;
}
