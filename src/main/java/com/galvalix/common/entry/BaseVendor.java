/*
 * Maps a vendor XML element onto four string fields through XStream aliases; only id and shortName
 * can be read back here, while the disable date and the location-awareness value have setters
 * alone.
 */
package com.galvalix.common.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A bus operator.
 */
@XStreamAlias("vendor")
public class BaseVendor implements Serializable {

    @XStreamAlias("id")
    private String id;

    /**
     * The alias matters because the element is short_name while the field is shortName; without
     * it, XStream's default mapping would look for a shortName element.
     */
    @XStreamAlias("short_name")
    private String shortName;

    @XStreamAlias("disable_service_date")
    private String disableServiceDate;

    @XStreamAlias("enable_location_awareness")
    private String enable_location_awareness;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setDisableServiceDate(String disableServiceDate) {
        this.disableServiceDate = disableServiceDate;
    }

    public void setEnable_location_awareness(String enable_location_awareness) {
        this.enable_location_awareness = enable_location_awareness;
    }
}
