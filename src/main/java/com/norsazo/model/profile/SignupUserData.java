package com.norsazo.model.profile;

import android.text.TextUtils;

import com.norsazo.utils.InputValidator;

/**
 * Holds sign-up form input; the fields start as "" so the checks work before any setter runs.
 */
public class SignupUserData {

    private String name = "";
    private String email = "";
    private String password = "";

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public boolean isEmailEmpty() {
        return TextUtils.isEmpty(this.email);
    }

    public boolean isNameEmpty() {
        return TextUtils.isEmpty(this.name);
    }

    public boolean isPasswordEmpty() {
        return TextUtils.isEmpty(this.password);
    }

    /**
     * The empty check runs first, so InputValidator sees only non-empty text; null also counts as
     * empty.
     */
    public boolean isValidEmail() {
        return !isEmailEmpty() && InputValidator.isValidEmail(this.email);
    }

    public boolean isValidName() {
        return !isNameEmpty() && InputValidator.isAlphaSpaces(this.name);
    }

    public boolean isValidPassword() {
        return !isPasswordEmpty() && InputValidator.isValidPassword(this.password);
    }

    /**
     * Method to check for a capital letter in password
     *
     * @return true or false
     */
    public boolean passwordCapitalLetterCheck() {
        return InputValidator.hasUppercase(this.password);
    }

    /**
     * Method to check minimum length of password
     *
     * @return true or false
     */
    public boolean passwordMinCharCheck() {
        return InputValidator.hasMinLength(this.password);
    }

    /**
     * Method to check for a special character in password
     *
     * @return true or false
     */
    public boolean passwordSpecialCharCheck() {
        return InputValidator.hasNonAlphaChar(this.password);
    }

    /**
     * Setters accept null; the is...Empty checks then return true.
     */
    public void setEmail(String s) {
        this.email = s;
    }

    public void setName(String s) {
        this.name = s;
    }

    public void setPassword(String s) {
        this.password = s;
    }

}
