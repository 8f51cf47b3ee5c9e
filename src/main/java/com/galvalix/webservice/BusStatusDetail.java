/*
 * Holds the parameters of a bus status detail request: a departure date, product and schedule ids,
 * and an editing flag. The constructor sets the guest API path and joins it to the inherited
 * hostServer to form restfulUrl.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

public class BusStatusDetail extends RESTWS {
    private String departureDate;
    private int productId;
    private int scheduleId;
    private boolean editing;

    public BusStatusDetail() {
        path = "/app/rest/guest/api-stop-schedule/bus-status-detail";
        // This line runs after the superclass constructor, so hostServer holds whatever that
        // constructor set up.
        restfulUrl = hostServer + path;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public int getProductId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    public int getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(int scheduleId) {
        this.scheduleId = scheduleId;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }
}
