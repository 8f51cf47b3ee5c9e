package com.galvalix.common.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * The device part of the init_app request. Written with XStream (CompanyUtils.toXml), which
 * doubles the underscores of the element names; the request builder collapses them again.
 */
@XStreamAlias("device_info")
public class DeviceInfo {

    /**
     * 2 for Android.
     */
    private int device_type;
    private String unique_identifier;
    private String system_name;
    private String model_name;

    public void setDeviceType(int deviceType) {
        this.device_type = deviceType;
    }

    public void setUniqueIdentifier(String uniqueIdentifier) {
        this.unique_identifier = uniqueIdentifier;
    }

    public void setSystemName(String systemName) {
        this.system_name = systemName;
    }

    public void setModelName(String modelName) {
        this.model_name = modelName;
    }
}
