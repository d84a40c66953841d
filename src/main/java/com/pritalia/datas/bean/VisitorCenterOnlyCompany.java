/*
 * Carries only a pc code and a company id, both set by the single constructor. There is no
 * no-argument constructor, and the boxed id may be null.
 */
package com.pritalia.datas.bean;

import java.io.Serializable;

public class VisitorCenterOnlyCompany implements Serializable {
    private Integer centerCompanyId;
    private String pcCode;

    public VisitorCenterOnlyCompany(Integer centerCompanyId, String pcCode) {
        this.centerCompanyId = centerCompanyId;
        this.pcCode = pcCode;
    }

    public Integer getCenterCompanyId() {
        return centerCompanyId;
    }

    public void setCenterCompanyId(Integer centerCompanyId) {
        this.centerCompanyId = centerCompanyId;
    }

    public String getPcCode() {
        return pcCode;
    }

    public void setPcCode(String pcCode) {
        this.pcCode = pcCode;
    }
}
