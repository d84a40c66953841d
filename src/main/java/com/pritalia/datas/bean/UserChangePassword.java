package com.pritalia.datas.bean;

/**
 * A password change: the visitor's email, the current password and the new one.
 */
public class UserChangePassword {
    private String email;
    private String oldPassword;
    private String newPassword;

    public UserChangePassword(String email, String oldPassword, String newPassword) {
        this.email = email;
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
