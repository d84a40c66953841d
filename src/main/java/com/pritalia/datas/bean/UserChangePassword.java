package com.pritalia.datas.bean;

/**
 * A password change: the current password and the new one.
 */
public class UserChangePassword {
    private String oldPassword;
    private String newPassword;

    public UserChangePassword(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }
}
