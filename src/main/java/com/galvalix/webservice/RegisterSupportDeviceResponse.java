package com.galvalix.webservice;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Answer to RegisterSupportDevice; success is "1" when the device was registered.
 */
@XStreamAlias("RegisterSupportDeviceResponse")
public class RegisterSupportDeviceResponse implements Serializable {

    @XStreamAlias("success")
    private String success;

    public String getSuccess() {
        return success;
    }
}
