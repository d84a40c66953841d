/*
 * Mirrors the history answer as nested data. The envelope holds a Body, and the Body holds the
 * card number, an error code and a list of Operation entries, each a dated, labelled amount.
 */
package com.pritalia.datas.bean.giftCard;

import java.util.List;

/**
 * Answer of a gift-card history request: the card's operations since the start date, or an error code.
 */
public class ConsultHistoryResponseEnvelope {
    private Body body;

    public Body getBody() {
        return body;
    }

    public static class Body {
        private String cardNumber;
        private List<Operation> operations;
        private String errorCode;

        public String getCardNumber() {
            return cardNumber;
        }

        public List<Operation> getOperations() {
            return operations;
        }

        public String getErrorCode() {
            return errorCode;
        }
    }

    /**
     * This nested class is distinct from com.pritalia.datas.bean.Operation, and the Body's list
     * refers to this one.
     */
    public static class Operation {
        private String date;
        private String label;
        private double amount;

        public String getDate() {
            return date;
        }

        public String getLabel() {
            return label;
        }

        public double getAmount() {
            return amount;
        }
    }
}
