package com.galvalix.common.webservice;

/**
 * Body of the reset call: the new password with the code sent by e-mail.
 */
public class ForgetPasswordRequest {

    private String email;
    private String password;
    private String reTypePassword;
    private String sid;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setReTypePassword(String reTypePassword) {
        this.reTypePassword = reTypePassword;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }
}
