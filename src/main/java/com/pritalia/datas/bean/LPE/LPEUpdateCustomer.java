/*
 * Describes a change to a customer: the visitor it targets, an outside opt-in flag, bank ids, and
 * one card type to add and one to remove. The constructors set only the visitor id and,
 * optionally, the opt-in flag, and everything else is set afterwards through setters. outsideOptIn
 * is a primitive, so it is false when not given.
 */
package com.pritalia.datas.bean.LPE;

public class LPEUpdateCustomer {

    private String visitorId;
    private boolean outsideOptIn;
    private String bankId;
    private String bankConnectionId;
    /**
     * Add and remove are separate fields, so one update can carry both, and nothing here stops
     * them naming the same card type.
     */
    private String addCardType;
    private String removeCardType;

    public String getAddCardType() {
        return addCardType;
    }

    public void setAddCardType(String addcardType) {
        this.addCardType = addcardType;
    }

    public String getRemoveCardType() {
        return removeCardType;
    }

    public void setRemoveCardType(String removecardType) {
        this.removeCardType = removecardType;
    }

    public LPEUpdateCustomer() {
    }

    public LPEUpdateCustomer(String visitorId) {
        this.visitorId = visitorId;
    }

    public LPEUpdateCustomer(String visitorId, boolean outsideOptIn) {
        this.visitorId = visitorId;
        this.outsideOptIn = outsideOptIn;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public boolean isOutsideOptIn() {
        return outsideOptIn;
    }

    public void setOutsideOptIn(boolean outsideOptIn) {
        this.outsideOptIn = outsideOptIn;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankConnectionId() {
        return bankConnectionId;
    }

    public void setBankConnectionId(String bankConnectionId) {
        this.bankConnectionId = bankConnectionId;
    }
}
