package com.galvalix.common.webservice;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.lang.reflect.InvocationTargetException;

/**
 * Cancels an order whose card could not be verified.
 */
@XStreamAlias("VoidOrder")
public class VoidOrder extends PerlWS {

    private String orderCode;

    /**
     * Declares the checked exceptions of the other PerlWS requests' constructors, which its caller
     * catches.
     */
    public VoidOrder() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        super();
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
