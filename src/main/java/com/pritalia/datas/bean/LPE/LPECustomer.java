/*
 * Holds a customer's identifiers and contact details as plain strings, filled in one setter at a
 * time before being passed on. Only the visitor id and pc code can be read back through getters;
 * every other field has a setter alone.
 */
package com.pritalia.datas.bean.LPE;

public class LPECustomer {

    private String pcCode;

    private String phoneNumber;
    private String customerIdTransactionConnect;
    private String customerId;
    private String centerId;
    private String email;
    /**
     * Dates and card type are kept as strings, so their format is whatever the caller passes, and
     * nothing here parses or checks them.
     */
    private String datePremium;
    private String cardType;
    private String bankId;
    private String bankConnectionId;
    private String visitorId;

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public String getPcCode() {
        return pcCode;
    }

    public void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }

    /**
     * Setters store their argument as given, null included, with no validation.
     */
    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setCustomerIdTransactionConnect(String customerIdTransactionConnect) {
        this.customerIdTransactionConnect = customerIdTransactionConnect;
    }

    public void setCenterId(String centerId) {
        this.centerId = centerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankConnectionId(String bankConnectionId) {
        this.bankConnectionId = bankConnectionId;
    }

    public void setDatePremium(String datePremium) {
        this.datePremium = datePremium;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
