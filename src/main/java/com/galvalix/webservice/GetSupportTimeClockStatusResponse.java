/*
 * Maps the GetSupportTimeClockStatusResponse element onto two string fields through XStream
 * aliases. Either field is null when its element is absent from the reply.
 */
package com.galvalix.webservice;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Answer to GetSupportTimeClockStatus; checkFlag is "1" while the user is checked in.
 */
@XStreamAlias("GetSupportTimeClockStatusResponse")
public class GetSupportTimeClockStatusResponse implements Serializable {

    @XStreamAlias("checkFlag")
    private String checkFlag;
    @XStreamAlias("errorMessage")
    private String errorMessage;

    public String getCheckFlag() {
        return checkFlag;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}
