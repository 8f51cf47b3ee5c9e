/*
 * Carries a change-password request: the current password, the new one typed twice, a password
 * type and the access token. Each value is set on its own, and nothing here checks them, such as
 * newPass against reNewPass.
 */
package com.galvalix.common.webservice;

/**
 * Body of the change-password call.
 */
public class ChangePasswordRequest {

    private int passwordType;
    private String password;
    private String newPass;
    private String reNewPass;
    private String accessToken;

    public void setPasswordType(int passwordType) {
        this.passwordType = passwordType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setNewPass(String newPass) {
        this.newPass = newPass;
    }

    public void setReNewPass(String reNewPass) {
        this.reNewPass = reNewPass;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }
}
