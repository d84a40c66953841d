package com.pritalia.datas.bean.liveShopping;

import java.io.Serializable;

/**
 * A retailer that takes part in a live-shopping stream.
 */
public class Retailer implements Serializable {
    /**
     * Serializable because Videostream, which holds retailers, is Serializable too.
     */
    private String retailerId;
    private String retailerName;

    public String getRetailerId() {
        return retailerId;
    }

    public String getRetailerName() {
        return retailerName;
    }
}
