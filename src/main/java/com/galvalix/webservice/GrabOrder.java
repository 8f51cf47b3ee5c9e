package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

/**
 * Request by which a vendor takes a new charter order.
 */
public class GrabOrder extends RESTWS {
    private String orderId;
    private String vendorId;

    public GrabOrder() {
        path = "/app/rest/api-charter/grab-order";
        restfulUrl = hostServer + path;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }
}
