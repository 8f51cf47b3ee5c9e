package com.galvalix.common.webservice;

/**
 * Body of the call that e-mails a reset code.
 */
public class GetVerificationRequest {

    private String email;

    public void setEmail(String email) {
        this.email = email;
    }
}
