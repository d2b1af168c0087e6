package com.landalix.saas.nuli.utility;

import android.util.Patterns;

/**
 * Input checks of the login, sign-up and password forms.
 */
public class ValidationUtils {

    public static boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Sign-up's e-mail check; the same rule as isValidEmail. */
    public static boolean emailCheck(String email) {
        return isValidEmail(email);
    }

    /** The entry is a phone number (digits only) rather than an e-mail address. */
    public static boolean isValidTenDigitMobile(String mobile) {
        return mobile != null && mobile.matches("[0-9]+");
    }

    /**
     * Answers true when the number can NOT be used: the login form shows invalid_mobile_number on
     * true. Usable are 10 digits, or 11 digits with the local leading 0 (e.g. 08031234567).
     */
    public static boolean isInvalidMobile(String mobile) {
        return mobile == null || !(mobile.matches("[0-9]{10}") || mobile.matches("0[0-9]{10}"));
    }

    /** Passwords need at least 6 characters. */
    public static boolean isValidPasswordLength(String password) {
        return password != null && password.length() >= 6;
    }
}
