/*
 * XStream-mapped RegisterSupportDevice request whose only field of its own is deviceIdentifier,
 * which is null until set.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.PerlWS;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.lang.reflect.InvocationTargetException;

@XStreamAlias("RegisterSupportDevice")
public class RegisterSupportDevice extends PerlWS {


    @XStreamAlias("deviceIdentifier")
    private String deviceIdentifier;


    /**
     * Only the PerlWS constructor runs here, yet callers must handle every checked reflection
     * exception listed.
     */
    public RegisterSupportDevice() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }
}
