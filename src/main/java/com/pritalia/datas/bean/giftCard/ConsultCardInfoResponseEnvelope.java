package com.pritalia.datas.bean.giftCard;

/**
 * Answer of a gift-card balance request: the card's number, balance, currency and expiry date, or an error
 * code when the card is unknown.
 */
public class ConsultCardInfoResponseEnvelope {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {
        private String cardNumber;
        /**
         * A primitive, so it is never null: a balance missing from the answer reads as 0.
         */
        private double balance;
        private String currency;
        private String expiryDate;
        /**
         * Set when the card is unknown; check it before relying on the number, balance or expiry
         * date.
         */
        private String errorCode;

        public String getCardNumber() {
            return cardNumber;
        }

        public double getBalance() {
            return balance;
        }

        public String getCurrency() {
            return currency;
        }

        public String getExpiryDate() {
            return expiryDate;
        }

        public String getErrorCode() {
            return errorCode;
        }
    }
}
