/*
 * Carries one store offer as data: its text and images, the store's name and logo, the visitor's
 * eligibility and the commercial operation it belongs to. Only the favourite flag can change
 * afterwards, through setIsFavorite, because every other field has a getter alone.
 */
package com.pritalia.datas.bean;

import com.prinedor.proxyclient.model.remote.OfferEligibility;

import java.io.Serializable;

/**
 * An offer of a store (older model, used by the carousels of commercial operations).
 */
public class Offer implements Serializable {
    private String id;
    private String name;
    private String teaser;
    private String sticker;
    private String visual;
    private String storeName;
    private String storeLogo;
    private boolean isFavorite;
    private OfferEligibility eligibility;
    /**
     * The Operation constructor reads this field from the first offer to copy that operation's id
     * and name.
     */
    private Operation commercialOperation;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getSticker() {
        return sticker;
    }

    public String getVisual() {
        return visual;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setIsFavorite(boolean favorite) {
        isFavorite = favorite;
    }

    public OfferEligibility getEligibility() {
        return eligibility;
    }

    public Operation getCommercialOperation() {
        return commercialOperation;
    }
}
