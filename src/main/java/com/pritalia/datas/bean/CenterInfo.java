package com.pritalia.datas.bean;

/**
 * The centre's information bundled with the app (infos.json): name, address and contact.
 */
public class CenterInfo {
    /**
     * Read from the bundled infos.json; there are no setters, so these change only with that file.
     */
    private String name;
    private String address;
    private String phone;
    private String email;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }
}
