package com.galvalix.common.webservice;

/**
 * The error fields every JSON reply of the app server carries; errorCode "401" means the session
 * expired.
 */
public class BaseRestfulResponse {

    private String errorCode;
    private String errorMessage;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
