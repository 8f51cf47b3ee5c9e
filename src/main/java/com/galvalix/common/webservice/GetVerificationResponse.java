package com.galvalix.common.webservice;

/**
 * Reply of the call that e-mails a reset code; applyState "1" means sent.
 */
public class GetVerificationResponse extends BaseRestfulResponse {

    private String applyState;

    public String getApplyState() {
        return applyState;
    }
}
