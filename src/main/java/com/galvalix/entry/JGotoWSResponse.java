package com.galvalix.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The error elements a restful.fcgi XML reply may carry; error_code "401" means the session
 * expired.
 */
public class JGotoWSResponse {

    @XStreamAlias("error")
    private String error;

    @XStreamAlias("error_code")
    private String error_code;

    public String getError() {
        return error;
    }

    public String getError_code() {
        return error_code;
    }
}
