package com.galvalix.common.webservice;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.lang.reflect.InvocationTargetException;

/**
 * Sends the names of the uploaded card, photo id and signature images of an order.
 */
@XStreamAlias("VerifyCreditCard")
public class VerifyCreditCard extends PerlWS {

    private String orderCode;
    private String cardFront;
    private String photoId;
    private String signature;

    /**
     * Declares the checked exceptions of the other PerlWS requests' constructors, which its caller
     * catches.
     */
    public VerifyCreditCard() throws ClassNotFoundException, NoSuchMethodException, InvocationTargetException, InstantiationException, IllegalAccessException {
        super();
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setCardFront(String cardFront) {
        this.cardFront = cardFront;
    }

    public void setPhotoId(String photoId) {
        this.photoId = photoId;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
