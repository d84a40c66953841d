package com.pritalia.datas.bean;

import java.io.Serializable;

/**
 * A visitor's profile as the visitor API returns it. id addresses the visitor API; visitorId is the
 * visitor's number for the other services (logs, marketing, loyalty).
 */
public class Visitor implements Serializable {
    /**
     * Protected so User's constructor can copy them one by one; a field added here must be copied
     * there too.
     */
    protected String id;
    protected String visitorId;
    protected String email;
    protected String firstName;
    protected String lastName;
    protected String gender;
    /**
     * Birth parts are strings here, while VisitorMain sends them as Integers.
     */
    protected String birthDate;
    protected String birthMonth;
    protected String birthYear;
    protected String zipCode;
    protected String phone;
    protected String centerId;
    protected String barCode;
    /**
     * False when the answer omits it.
     */
    protected boolean optinPush;
    protected String origin;

    public String getId() {
        return id;
    }

    public String getVisitorId() {
        return visitorId;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getGender() {
        return gender;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public String getBirthMonth() {
        return birthMonth;
    }

    public String getBirthYear() {
        return birthYear;
    }

    public String getZipCode() {
        return zipCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getCenterId() {
        return centerId;
    }

    public String getBarCode() {
        return barCode;
    }

    public boolean isOptinPush() {
        return optinPush;
    }

    /** Where the visitor signed up (app, web, centre...). */
    public String getOrigin() {
        return origin;
    }
}
