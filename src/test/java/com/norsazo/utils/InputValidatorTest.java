package com.norsazo.utils;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The sign-in and sign-up forms' rules: an e-mail address and a password of 8+ with a capital and a non-letter. */
@RunWith(RobolectricTestRunner.class)
public class InputValidatorTest {

    @Test
    public void emailAndPasswordRules() {
        assertFalse(InputValidator.isValidEmail(""));
        // An address without an @ fails.
        assertFalse(InputValidator.isValidEmail("anna.example"));
        assertTrue(InputValidator.isValidEmail("anna@example.com"));

        // Each failing password breaks one rule that the valid one keeps: no capital, no
        // non-letter, then "Pass1" with only 5 characters.
        assertTrue(InputValidator.isValidPassword("Password1"));
        assertFalse(InputValidator.isValidPassword("password1"));
        assertFalse(InputValidator.isValidPassword("Password"));
        assertFalse(InputValidator.isValidPassword("Pass1"));
    }
}
