/* Stand-in for the card model of stripe-android (com.stripe.android.model.Card): the served versions lack the
 * mutable card the app uses. It validates the number (Luhn and length), the expiry date and the CVC, and tells
 * the brand from the number's prefix. */
package com.stripe.android.model;

import java.util.Calendar;

public class Card {

    public static final String AMERICAN_EXPRESS = "American Express";
    public static final String DISCOVER = "Discover";
    public static final String MASTERCARD = "MasterCard";
    public static final String VISA = "Visa";

    public static final class CardBrand {
        public static final String AMERICAN_EXPRESS = Card.AMERICAN_EXPRESS;
        public static final String DISCOVER = Card.DISCOVER;
        public static final String MASTERCARD = Card.MASTERCARD;
        public static final String VISA = Card.VISA;

        private CardBrand() {
        }
    }

    private String number;
    private String cvc;
    private Integer expMonth;
    private Integer expYear;
    private String name;
    private String addressZip;

    public Card(String number, Integer expMonth, Integer expYear, String cvc) {
        this.number = number;
        this.expMonth = expMonth;
        this.expYear = expYear;
        this.cvc = cvc;
    }

    public boolean validateNumber() {
        String raw = digits(number);
        if (raw == null || !isValidLuhnNumber(raw)) {
            return false;
        }
        String type = getType();
        if (AMERICAN_EXPRESS.equals(type)) {
            return raw.length() == 15;
        }
        // A number that passes the Luhn check must have 15 digits for American Express and 16 for
        // every other brand in this stub, so a 14-digit Diners Club number fails here while
        // stripe-android's Card accepts it.
        return raw.length() == 16;
    }

    public boolean validateExpiryDate() {
        if (expMonth == null || expMonth < 1 || expMonth > 12 || expYear == null) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int year = expYear < 100 ? now.get(Calendar.YEAR) / 100 * 100 + expYear : expYear;
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || (year == thisYear && expMonth >= now.get(Calendar.MONTH) + 1);
    }

    public boolean validateCVC() {
        if (cvc == null || !cvc.trim().matches("[0-9]+")) {
            return false;
        }
        int length = cvc.trim().length();
        String type = getType();
        if (type == null) {
            return length == 3 || length == 4;
        }
        return AMERICAN_EXPRESS.equals(type) ? length == 4 : length == 3;
    }

    /** The brand that the number's prefix names, or null when the number is empty or has no known prefix. */
    public String getType() {
        String raw = number == null ? null : number.replaceAll("\\s+|-", "");
        if (raw == null || raw.isEmpty()) {
            return null;
        }
        if (raw.startsWith("34") || raw.startsWith("37")) {
            return AMERICAN_EXPRESS;
        }
        if (raw.startsWith("60") || raw.startsWith("62") || raw.startsWith("64") || raw.startsWith("65")) {
            return DISCOVER;
        }
        if (raw.startsWith("4")) {
            return VISA;
        }
        if (raw.length() >= 2 && raw.charAt(0) == '5' && raw.charAt(1) >= '1' && raw.charAt(1) <= '5') {
            return MASTERCARD;
        }
        if (raw.length() >= 4 && raw.matches("[0-9]{4}.*")) {
            int prefix = Integer.parseInt(raw.substring(0, 4));
            if (prefix >= 2221 && prefix <= 2720) {
                return MASTERCARD;
            }
        }
        // A number with no prefix listed here gives null in this stub, where stripe-android's Card
        // gives "Unknown" and also knows JCB, Diners Club and UnionPay prefixes.
        return null;
    }

    private static String digits(String number) {
        if (number == null) {
            return null;
        }
        String raw = number.trim().replaceAll("\\s+|-", "");
        return raw.matches("[0-9]+") ? raw : null;
    }

    private static boolean isValidLuhnNumber(String raw) {
        int sum = 0;
        boolean odd = true;
        for (int i = raw.length() - 1; i >= 0; i--) {
            int digit = raw.charAt(i) - '0';
            if (!odd) {
                digit *= 2;
                if (digit > 9) {
                    digit -= 9;
                }
            }
            sum += digit;
            odd = !odd;
        }
        return sum % 10 == 0;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getCVC() {
        return cvc;
    }

    public void setCVC(String cvc) {
        this.cvc = cvc;
    }

    public Integer getExpMonth() {
        return expMonth;
    }

    public void setExpMonth(Integer expMonth) {
        this.expMonth = expMonth;
    }

    public Integer getExpYear() {
        return expYear;
    }

    public void setExpYear(Integer expYear) {
        this.expYear = expYear;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddressZip() {
        return addressZip;
    }

    public void setAddressZip(String addressZip) {
        this.addressZip = addressZip;
    }
}
