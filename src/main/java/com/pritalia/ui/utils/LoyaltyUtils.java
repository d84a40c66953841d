package com.pritalia.ui.utils;

/**
 * Checks of the loyalty sign-up and profile forms.
 */
public class LoyaltyUtils {

    public static final int PHONE_VALID = 0;
    public static final int PHONE_INVALID = 1;

    /**
     * A phone number is valid when, without spaces, dots, dashes and brackets, it is an optional
     * "+" followed by 6 to 15 digits. Returns PHONE_VALID (0) or PHONE_INVALID (1).
     */
    public static int isPhoneValid(String phone) {
        if (phone == null) {
            return PHONE_INVALID;
        }
        // "+12 (34) 56-78.90" becomes "+1234567890", which has 10 digits and is valid.
        String digits = phone.replaceAll("[\\s.\\-()]", "");
        // Letters, or a "+" anywhere but the start, fail, as do fewer than 6 or more than 15
        // digits.
        return digits.matches("^\\+?[0-9]{6,15}$") ? PHONE_VALID : PHONE_INVALID;
    }
}
