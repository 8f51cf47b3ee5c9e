/*
 * Request for the scan-ticket-barcode REST endpoint. It carries the scanned barcode, the schedule
 * stop id and the service date.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

public class ScanTicketBarcode extends RESTWS {
    private String barcode;
    /**
     * Primitive int, so an unset stop id reads as 0, not null.
     */
    private int scheduleStopId;
    private String serviceDate;

    /**
     * Builds restfulUrl from the inherited hostServer and the scan path.
     */
    public ScanTicketBarcode() {
        path = "/app/rest/api-ticket-status/scan-ticket-barcode";
        restfulUrl = hostServer + path;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getScheduleStopId() {
        return scheduleStopId;
    }

    public void setScheduleStopId(int scheduleStopId) {
        this.scheduleStopId = scheduleStopId;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }
}
