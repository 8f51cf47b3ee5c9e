/*
 * Holds the filters for an order-list request: user id, status, e-mail, first and last name, a
 * date range, a report flag and an order code. The fields have setters only, and each stays null
 * until a caller sets it.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

public class OrderList extends RESTWS {
    private String uId;
    private String orderStatus;
    private String searchEmail;
    private String firstName;
    private String lastName;
    private String fromDate;
    private String toDate;
    /**
     * Boxed Boolean, so it stays null rather than false until setOrderReport is called.
     */
    private Boolean isOrderReport;
    private String orderCode;

    /**
     * Joins the inherited hostServer and the order-list path into restfulUrl. hostServer is read
     * only once, here at construction.
     */
    public OrderList() {
        path = "/app/rest/api-charter/order-list";
        restfulUrl = hostServer + path;
    }

    public void setuId(String uId) {
        this.uId = uId;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setSearchEmail(String searchEmail) {
        this.searchEmail = searchEmail;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }

    public void setOrderReport(Boolean orderReport) {
        isOrderReport = orderReport;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
