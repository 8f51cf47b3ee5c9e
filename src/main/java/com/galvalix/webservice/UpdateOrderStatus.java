/*
 * Holds the order id and the new status to post to the update-order-status path. The constructor
 * joins hostServer and path into restfulUrl, so a later change to hostServer does not reach this
 * request.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

/**
 * Request that sets the status of a charter order.
 */
public class UpdateOrderStatus extends RESTWS {
    private String orderId;
    private String orderStatus;

    public UpdateOrderStatus() {
        path = "/app/rest/api-charter/update-order-status";
        restfulUrl = hostServer + path;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }
}
