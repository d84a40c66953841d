/*
 * Holds the profile changes for a partial update, and every field stays null until its setter is
 * called. The birth date is split into three Integer parts and the zip code is named
 * addressZipCode. Visitor keeps its birth fields as Strings and names its zip code zipCode, so
 * values must be converted when one is filled from the other.
 */
package com.pritalia.datas.bean;

/**
 * The fields of a visitor's profile that the app changes (PATCH body): only those set are sent.
 */
public class VisitorMain {
    private String firstName;
    private String lastName;
    private String gender;
    /**
     * The birth parts are Integer rather than int, so an unset part stays null instead of reading
     * as 0.
     */
    private Integer birthYear;
    private Integer birthMonth;
    private Integer birthDay;
    private String addressZipCode;
    private String phone;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public Integer getBirthYear() {
        return birthYear;
    }

    public void setBirthYear(Integer birthYear) {
        this.birthYear = birthYear;
    }

    public Integer getBirthMonth() {
        return birthMonth;
    }

    public void setBirthMonth(Integer birthMonth) {
        this.birthMonth = birthMonth;
    }

    public Integer getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(Integer birthDay) {
        this.birthDay = birthDay;
    }

    public String getAddressZipCode() {
        return addressZipCode;
    }

    public void setAddressZipCode(String addressZipCode) {
        this.addressZipCode = addressZipCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
