/*
 * Holds one visitor's rewards record at a center: ids, start and end dates, a balance next to a
 * threshold, the last purchase date, and scan, bank and restaurant flags. It is Serializable, and
 * every field is an int, boolean, String or Date. Each field has a plain getter and setter with no
 * checks, so dates may be null and numbers default to 0.
 */
package com.pritalia.datas.bean;

import java.io.Serializable;
import java.util.Date;

public class RewardsCenter implements Serializable {

    private int rewardId;
    private String visitorId;
    private boolean isConverted;
    private String pcCode;
    /**
     * Date is mutable, and the getters and setters hand over the same instance rather than a copy,
     * so changing a returned Date changes this record too.
     */
    private Date startDate;
    private Date endDate;
    private int balance;
    private boolean isScan;
    private boolean isBank;
    private boolean isRestaurant;
    private int threshold;
    private Date lastPurchaseDate;
    private String externalId;
    /**
     * upgradedFrom is a free-form String, and nothing here ties it to any other record.
     */
    private String upgradedFrom;

    public int getRewardId() {
        return rewardId;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public void setVisitorId(String visitorId) {
        this.visitorId = visitorId;
    }

    public boolean isConverted() {
        return isConverted;
    }

    /**
     * The boolean setters drop the "is" prefix of their fields, as in setConverted, setScan,
     * setBank and setRestaurant.
     */
    public void setConverted(boolean isConverted) {
        this.isConverted = isConverted;
    }

    public String getPcCode() {
        return pcCode;
    }

    public void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean scan) {
        isScan = scan;
    }

    public boolean isBank() {
        return isBank;
    }

    public void setBank(boolean bank) {
        isBank = bank;
    }

    public boolean isRestaurant() {
        return isRestaurant;
    }

    public void setRestaurant(boolean restaurant) {
        isRestaurant = restaurant;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    public Date getLastPurchaseDate() {
        return lastPurchaseDate;
    }

    public void setLastPurchaseDate(Date lastPurchaseDate) {
        this.lastPurchaseDate = lastPurchaseDate;
    }

    public String getExternalId() {
        return externalId;
    }

    public void setExternalId(String externalId) {
        this.externalId = externalId;
    }

    public String getUpgradedFrom() {
        return upgradedFrom;
    }

    public void setUpgradedFrom(String upgradedFrom) {
        this.upgradedFrom = upgradedFrom;
    }

}
