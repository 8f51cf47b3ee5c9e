package com.galvalix.webservice;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Answer to PunchSupportTimeClock; success is "1" when the check-in or checkout was recorded.
 */
@XStreamAlias("PunchSupportTimeClockResponse")
public class PunchSupportTimeClockResponse implements Serializable {

    @XStreamAlias("success")
    private String success;
    @XStreamAlias("errorMessage")
    private String errorMessage;

    public String getSuccess() {
        return success;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
