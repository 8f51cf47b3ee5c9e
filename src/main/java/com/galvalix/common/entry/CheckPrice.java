/*
 * Holds the availability-and-price reply as XStream fills it: error fields, totals, payment and
 * display flags, point and wallet amounts, per-part hotel prices and coupons. Every field has only
 * a getter, so callers read the reply but cannot change its values through this class. Fields
 * without an alias depend on their own names for mapping, so renaming one changes which element
 * fills it.
 */
package com.galvalix.common.entry;

import com.galvalix.common.entry.xmlModel.Coupon;
import com.galvalix.common.entry.xmlModel.HotelPrice;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

/**
 * XStream reads the CheckAvailabilityAndPricesResponse element into this class. Amounts are kept
 * as the text received and the flags are "1" when set. priceDetailView is an HTML page.
 */
@XStreamAlias("CheckAvailabilityAndPricesResponse")
public class CheckPrice implements Serializable {

    @XStreamAlias("error_code")
    private String errorCode;
    @XStreamAlias("error_message")
    private String errorMessage;
    /**
     * Left null when the element is missing, so a caller that parses it as a number has to handle
     * null first.
     */
    private String total_charge;
    private String total_tax;
    @XStreamAlias("total_note")
    private String totalNote;
    @XStreamAlias("price_detail_view")
    private String priceDetailView;
    private String payment_type;
    private String not_need_pay;
    private String disable_coupon;
    private String disable_paypal;
    private String disable_my_account;
    private String hide_contact_info;
    private String need_x_card_code;
    private String my_point;
    private String pay_point;
    private String my_wallet;
    private String pay_wallet;
    /**
     * One price per part of a bus-hotel booking, in booking order.
     */
    @XStreamAlias("bus_hotel_prices")
    private HotelPrice[] busHotelPrice;
    /**
     * The field is not marked implicit, so the coupon entries are read from inside a wrapping
     * coupons element; if that element is absent, the list stays null.
     */
    @XStreamAlias("coupons")
    private List<Coupon> couponList;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getTotal_charge() {
        return total_charge;
    }

    public String getTotal_tax() {
        return total_tax;
    }

    public String getTotalNote() {
        return totalNote;
    }

    public String getPriceDetailView() {
        return priceDetailView;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getNot_need_pay() {
        return not_need_pay;
    }

    public String getDisable_coupon() {
        return disable_coupon;
    }

    public String getDisable_paypal() {
        return disable_paypal;
    }

    public String getDisable_my_account() {
        return disable_my_account;
    }

    public String getHide_contact_info() {
        return hide_contact_info;
    }

    public String getNeed_x_card_code() {
        return need_x_card_code;
    }

    public String getMy_point() {
        return my_point;
    }

    public String getPay_point() {
        return pay_point;
    }

    public String getMy_wallet() {
        return my_wallet;
    }

    public String getPay_wallet() {
        return pay_wallet;
    }

    /**
     * Returns the array itself, not a copy, so a caller that changes an entry changes this reply
     * too.
     */
    public HotelPrice[] getBusHotelPrice() {
        return busHotelPrice;
    }

    /**
     * Returns the stored list itself, so changes made through it show in this object.
     */
    public List<Coupon> getCouponList() {
        return couponList;
    }
}
