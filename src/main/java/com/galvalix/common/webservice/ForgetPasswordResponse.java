package com.galvalix.common.webservice;

/**
 * Reply of the reset call; applyState "1" means done.
 */
public class ForgetPasswordResponse extends BaseRestfulResponse {

    private String applyState;

    public String getApplyState() {
        return applyState;
    }
}
