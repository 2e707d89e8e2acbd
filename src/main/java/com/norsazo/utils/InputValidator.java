/*
 * Static checks for sign-up and login input: email syntax through the platform email pattern,
 * ASCII-only names, and password rules, which isValidPassword combines.
 */
package com.norsazo.utils;

import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Pattern;

public class InputValidator {
    /**
     * A bare lookahead, so find() succeeds if any A-Z appears anywhere in the input.
     */
    public final static Pattern uppercasePattern = Pattern.compile("(?=.*[A-Z])");
    public final static Pattern namePattern = Pattern.compile("[a-zA-Z ]+");
    /**
     * Matches any character that is not an ASCII letter or a space, such as a digit, punctuation
     * or an accented letter.
     */
    public final static Pattern specialCharPattern =
            Pattern.compile("[^a-z ]", Pattern.CASE_INSENSITIVE);

    public static Pattern getUppercasePattern() {
        return uppercasePattern;
    }

    public static int getMinPasswordLength() {
        return 8;
    }

    public static Pattern getNonAlphaPattern() {
        return specialCharPattern;
    }

    public static boolean hasUppercase(final String password) {
        return getUppercasePattern().matcher(password).find();
    }

    public static boolean hasNonAlphaChar(final String password) {
        return getNonAlphaPattern().matcher(password).find();
    }

    public static boolean hasMinLength(final String password) {
        return password.length() >= getMinPasswordLength();
    }

    public static boolean isValidEmail(String emailAddress) {
        if (TextUtils.isEmpty(emailAddress)) return false;
        return Patterns.EMAIL_ADDRESS.matcher(emailAddress).matches();
    }

    /**
     * Requires at least one character, so an empty string fails.
     */
    public static boolean isAlphaSpaces(String value) {
        return namePattern.matcher(value).matches();
    }

    /**
     * password must be non-null. Example: "Password1" has 9 characters, an uppercase P and the
     * digit 1, so it passes; "password1" fails for lack of an uppercase letter.
     */
    public static boolean isValidPassword(final String password) {
        // Min 8 characters with at least 1 uppercase and non alphabetic character
        return password.length() >= getMinPasswordLength() && hasNonAlphaChar(password) && hasUppercase(password);
    }
}
