package com.galvalix.common.webservice;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Cancels an order whose card could not be verified.
 */
@XStreamAlias("VoidOrder")
public class VoidOrder extends PerlWS {

    private String orderCode;

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
