/*
 * XStream-mapped PunchSupportTimeClock request that carries the office IP and the device
 * identifier as elements named after the fields. Both stay null until set.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.PerlWS;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.lang.reflect.InvocationTargetException;

@XStreamAlias("PunchSupportTimeClock")
public class PunchSupportTimeClock extends PerlWS {
    @XStreamAlias("officeIp")
    private String officeIp;
    @XStreamAlias("deviceIdentifier")
    private String deviceIdentifier;


    /**
     * The body is empty, so any of the declared reflection exceptions can only come from the
     * PerlWS constructor. Callers must still catch or declare them.
     */
    public PunchSupportTimeClock() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
    }

    public String getOfficeIp() {
        return officeIp;
    }

    public void setOfficeIp(String officeIp) {
        this.officeIp = officeIp;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }
}
