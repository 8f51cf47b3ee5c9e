/*
 * Holds the result of a bus booking as mapped by XStream from an XML document whose root element
 * is BookBusResponse. Each field's alias names the child element it is filled from, so renaming an
 * alias changes which element is read. Order summary, PayPal payment and e-tickets are nested
 * objects, while the payment and card-check flags stay as the raw text received. The class is
 * Serializable, so every nested type must also be serializable for Java serialization to succeed.
 */
package com.galvalix.entry;

import com.galvalix.common.entry.ETicket;
import com.galvalix.common.entry.OrderSummary;
import com.galvalix.common.entry.PaypalPayment;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@XStreamAlias("BookBusResponse")
public class BookResponse implements Serializable {
    @XStreamAlias("order_summary")
    private OrderSummary orderSummary;
    @XStreamAlias("order_code")
    private String orderCode;
    /**
     * Kept as text rather than a boolean, so callers compare the string value themselves.
     */
    @XStreamAlias("payment_accepted")
    private String paymentAccepted;
    /**
     * Raw text of the card verification flag; no parsing is done here.
     */
    @XStreamAlias("need_verify_credit_card")
    private String needVerifyCreditCard;
    @XStreamAlias("paypal_payment")
    private PaypalPayment paypalPayment;
    /**
     * Starts as an empty list for objects made with new; setList replaces the reference and may
     * put null in its place.
     */
    @XStreamAlias("etickets")
    private List<ETicket> list = new ArrayList<>();

    /**
     * Named with the XML spelling; its getter and setter follow the same underscore form.
     */
    @XStreamAlias("post_sale_html")
    private String post_sale_html;

    public OrderSummary getOrderSummary() {
        return orderSummary;
    }

    public void setOrderSummary(OrderSummary orderSummary) {
        this.orderSummary = orderSummary;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getPaymentAccepted() {
        return paymentAccepted;
    }

    public void setPaymentAccepted(String paymentAccepted) {
        this.paymentAccepted = paymentAccepted;
    }

    public List<ETicket> getList() {
        return list;
    }

    public void setList(List<ETicket> list) {
        this.list = list;
    }

    public String getNeedVerifyCreditCard() {
        return needVerifyCreditCard;
    }

    public void setNeedVerifyCreditCard(String needVerifyCreditCard) {
        this.needVerifyCreditCard = needVerifyCreditCard;
    }

    public PaypalPayment getPaypalPayment() {
        return paypalPayment;
    }

    public void setPaypalPayment(PaypalPayment paypalPayment) {
        this.paypalPayment = paypalPayment;
    }

    @Override
    public String toString() {
        // The summary and other nested objects are printed through their own toString methods.
        return "BookResponse{" +
                "orderSummary='" + orderSummary + '\'' +
                ", orderCode='" + orderCode + '\'' +
                ", paymentAccepted='" + paymentAccepted + '\'' +
                ", needVerifyCreditCard='" + needVerifyCreditCard + '\'' +
                ", paypalPayment=" + paypalPayment +
                ", list=" + list +
                '}';
    }

    public String getPost_sale_html() {
        return post_sale_html;
    }

    public void setPost_sale_html(String post_sale_html) {
        this.post_sale_html = post_sale_html;
    }
}
