package com.galvalix.webservice;

import com.galvalix.common.webservice.BaseRestfulResponse;

/**
 * Gson bean of the reply: status tells whether it worked, message says what happened.
 */
public class GrabOrderResponse extends BaseRestfulResponse {

    private boolean status;
    private String message;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
