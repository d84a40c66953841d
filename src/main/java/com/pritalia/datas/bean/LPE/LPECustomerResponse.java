/*
 * Carries the result for one customer: numeric ids, messages, balance and threshold, last purchase
 * date, point and cashback totals, and a few contact fields. The counters are primitive ints, so
 * an unset value reads as 0 rather than null, and isScan defaults to false. The messages list has
 * a getter but no setter, and center id, email and premium date have setters but no getters.
 */
package com.pritalia.datas.bean.LPE;

import java.util.List;

public class LPECustomerResponse {

    private int customerId;
    private List<String> messages;

    private int currentBalance;
    private int threshold;
    private String lastPurchaseDate;
    private int totalPoint;
    /**
     * Cashback is split into an int amount and a separate currency string; the int holds no
     * fractional part, so any scaling of units is left to the code that fills or reads it.
     */
    private int totalCashbackAmount;
    private String totalCashbackCurrency;

    private int centerId;
    private String email;
    private String datePremium;
    private boolean isScan;


    public int getCustomerId() {
        return customerId;
    }

    public List<String> getMessages() {
        return messages;
    }


    public int getCurrentBalance() {
        return currentBalance;
    }

    public void setCurrentBalance(int currentBalance) {
        this.currentBalance = currentBalance;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public String getLastPurchaseDate() {
        return lastPurchaseDate;
    }

    public void setLastPurchaseDate(String lastPurchaseDate) {
        this.lastPurchaseDate = lastPurchaseDate;
    }

    public int getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(int totalPoint) {
        this.totalPoint = totalPoint;
    }

    public int getTotalCashbackAmount() {
        return totalCashbackAmount;
    }

    public void setTotalCashbackAmount(int totalCashbackAmount) {
        this.totalCashbackAmount = totalCashbackAmount;
    }

    public String getTotalCashbackCurrency() {
        return totalCashbackCurrency;
    }

    public void setTotalCashbackCurrency(String totalCashbackCurrency) {
        this.totalCashbackCurrency = totalCashbackCurrency;
    }

    public void setCustomerId(int customerId) {
        this.customerId = customerId;
    }

    public void setCenterId(int centerId) {
        this.centerId = centerId;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setDatePremium(String date) {
        this.datePremium = date;
    }

    public boolean isScan() {
        return isScan;
    }

    /**
     * Under bean naming this setter maps to a property called isScan, while the getter isScan()
     * maps to one called scan, so keep that in mind before renaming either.
     */
    public void setIsScan(boolean isScan) {
        this.isScan = isScan;
    }
}
