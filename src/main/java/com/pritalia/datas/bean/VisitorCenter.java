/*
 * Links a visitor to one center by pc code, with TLP, favorite and smart-parker flags, an optional
 * company id and a favorite date. The attached center and company info are marked @JsonIgnore, so
 * Jackson leaves them out of JSON in both directions. The two isDisplayable checks combine the
 * flags with the attached center.
 */
package com.pritalia.datas.bean;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;

import java.io.Serializable;

public class VisitorCenter implements Serializable {
    /**
     * The flags are boxed Booleans that default to false, but the constructors and setters can
     * still store null, and the displayable checks unbox them, which throws NullPointerException
     * when a flag is null.
     */
    private Boolean isTlp = false;
    private Boolean isFavorite = false;
    private Integer centerCompanyId;
    private String pcCode;
    private String favoriteDate;
    private Boolean isSmartparker = false;

    @JsonIgnore
    private VACenterInfoModel center;
    @JsonIgnore
    private VACenterCompanyModel currentCompanyInfo;


    public VisitorCenter() {
    }

    public VisitorCenter(String pcCode, Boolean isTlp, Boolean isFavorite) {
        this.pcCode = pcCode;
        this.isTlp = isTlp;
        this.isFavorite = isFavorite;
    }

    public VisitorCenter(String pcCode, Integer centerCompanyId) {
        this.pcCode = pcCode;
        this.centerCompanyId = centerCompanyId;
    }

    public String getPcCode() {
        return pcCode;
    }

    public void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }

    public String getFavoriteDate() {
        return favoriteDate;
    }

    public void setFavoriteDate(String favoriteDate) {
        this.favoriteDate = favoriteDate;
    }

    public Boolean isTlp() {
        return isTlp;
    }

    public void setTlp(Boolean tlp) {
        isTlp = tlp;
    }

    public Boolean isFavorite() {
        return isFavorite;
    }

    public void setFavorite(Boolean favorite) {
        isFavorite = favorite;
    }

    public Boolean isSmartParker() {
        return isSmartparker;
    }

    public void setSmartParker(Boolean smartParker) {
        isSmartparker = smartParker;
    }

    public Integer getCenterCompanyId() {
        return centerCompanyId;
    }

    public void setCenterCompanyId(Integer centerCompanyId) {
        this.centerCompanyId = centerCompanyId;
    }

    public VACenterInfoModel getCenter() {
        return center;
    }

    public void setCenter(VACenterInfoModel center) {
        this.center = center;
    }

    public VACenterCompanyModel getCurrentCompanyInfo() {
        return currentCompanyInfo;
    }

    public void setCurrentCompanyInfo(VACenterCompanyModel currentCompanyInfo) {
        this.currentCompanyInfo = currentCompanyInfo;
    }

    public boolean isDisplayableWorker() {
        // True when the visitor is tied to the center by a positive company id or by any flag, and
        // a center is attached that reports workers. For example, company id 0 with favorite true
        // gives true only if the center is set and has workers.
        return (((this.centerCompanyId != null && this.centerCompanyId > 0) || isFavorite || isTlp || isSmartparker) && center != null && center.getHasWorker());
    }

    public boolean isDisplayableLicencePlate() {
        // Needs TLP or smart parker, plus an attached center whose parking partner is non-empty;
        // company id and favorite play no part here.
        return ((isTlp || isSmartparker) && center != null && !TextUtils.isEmpty(center.getParkingPartner()));
    }
}
