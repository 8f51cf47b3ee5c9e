package com.galvalix.common.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * The ExecuteReservation reply: the fields of a booking reply under its own root element. It is no
 * BookResponse, so that a BookBusResponse read as this class gives null, as its callers expect.
 */
@XStreamAlias("ExecuteReservationResponse")
public class ExecuteReservationResponse implements Serializable {
    @XStreamAlias("order_summary")
    private OrderSummary orderSummary;
    @XStreamAlias("order_code")
    private String orderCode;
    @XStreamAlias("payment_accepted")
    private String paymentAccepted;
    @XStreamAlias("need_verify_credit_card")
    private String needVerifyCreditCard;
    @XStreamAlias("etickets")
    private List<ETicket> list;
    @XStreamAlias("post_sale_html")
    private String post_sale_html;

    public OrderSummary getOrderSummary() {
        return orderSummary;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public String getPaymentAccepted() {
        return paymentAccepted;
    }

    public String getNeedVerifyCreditCard() {
        return needVerifyCreditCard;
    }

    public List<ETicket> getList() {
        return list;
    }

    public String getPost_sale_html() {
        return post_sale_html;
    }
}
