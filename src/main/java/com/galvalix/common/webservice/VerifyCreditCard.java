package com.galvalix.common.webservice;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Sends the names of the uploaded card, photo id and signature images of an order.
 */
@XStreamAlias("VerifyCreditCard")
public class VerifyCreditCard extends PerlWS {

    private String orderCode;
    private String cardFront;
    private String photoId;
    private String signature;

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
