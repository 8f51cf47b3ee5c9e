/*
 * Carries the payment side of a booking: amount, currency, method, the chosen payment object
 * (card, PayPal, account or a third-party payment) and point or wallet amounts.
 * getBasicPaymentInfo turns these into an XML fragment. Each task factory method returns null in
 * this class, so a caller receives a task only from a subclass that overrides it.
 */
package com.galvalix.common.entry;

import com.galvalix.common.BaseThirdPartyPayment;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;

import java.io.Serializable;

public class BasePaymentInfo implements Serializable {


    /**
     * Product kind codes, kept as strings.
     */
    public static final String BUSHOTEL = "bus_hotel_product"; //Hotel+bus bundling
    public static final String HOTEL = "hotel_product";
    public static final String BUS = "bus_product";
    public static final String TOUR = "tour_product";
    public static final String MEMBERSHIP_PRODUCT  = "membership_product";

    private String currency_code;
    private String total_charge;
    private String payment_type;
    private CreditCard credit_card;
    private PaypalPayment paypalPayment;
    private MyAccountPayment myAccountPayment;
    private BaseThirdPartyPayment weChatPayment;
    private BaseThirdPartyPayment unionpayPayment;
    private BaseThirdPartyPayment alipayPayment;

    /**
     * Point and wallet amounts appear in the XML only when non-null.
     */
    private String paid_by_point;

    private String paid_by_wallet;

    public String getPaid_by_wallet() {
        return paid_by_wallet;
    }

    public void setPaid_by_wallet(String paid_by_wallet) {
        this.paid_by_wallet = paid_by_wallet;
    }

    public String getPaid_by_point() {
        return paid_by_point;
    }

    public void setPaid_by_point(String paid_by_point) {
        this.paid_by_point = paid_by_point;
    }

    public String getCurrency_code() {
        return currency_code;
    }

    public void setCurrency_code(String currency_code) {
        this.currency_code = currency_code;
    }

    /**
     * Booking context fields that getBasicPaymentInfo does not include.
     */
    private String travelerDetails;
    private String outTradeNo;
    private String productType;

    public void setPaypalPayment(PaypalPayment paypalPayment) {
        this.paypalPayment = paypalPayment;
    }

    public String getTravelerDetails() {
        return travelerDetails;
    }

    public void setTravelerDetails(String travelerDetails) {
        this.travelerDetails = travelerDetails;
    }

    public String getOutTradeNo() {
        return outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }

    public String getProductType() {
        return productType;
    }

    public void setProductType(String productType) {
        this.productType = productType;
    }

    public String getTotal_charge() {
        return total_charge;
    }

    public void setTotal_charge(String total_charge) {
        this.total_charge = total_charge;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public CreditCard getCredit_card() {
        return credit_card;
    }

    public void setCredit_card(CreditCard credit_card) {
        this.credit_card = credit_card;
    }

    public PaypalPayment getPaypalPayment() {
        return paypalPayment;
    }

    public BaseThirdPartyPayment getWeChatPayment() {
        return weChatPayment;
    }

    public void setWeChatPayment(BaseThirdPartyPayment weChatPayment) {
        this.weChatPayment = weChatPayment;
    }

    public BaseThirdPartyPayment getAlipayPayment() {
        return alipayPayment;
    }

    public void setAlipayPayment(BaseThirdPartyPayment alipayPayment) {
        this.alipayPayment = alipayPayment;
    }

    public BaseThirdPartyPayment getUnionpayPayment() {
        return unionpayPayment;
    }

    public void setUnionpayPayment(BaseThirdPartyPayment unionpayPayment) {
        this.unionpayPayment = unionpayPayment;
    }

    public MyAccountPayment getMyAccountPayment() {
        return myAccountPayment;
    }

    public void setMyAccountPayment(MyAccountPayment myAccountPayment) {
        this.myAccountPayment = myAccountPayment;
    }

    /**
     * Total, payment type and currency are always emitted; every other block appears only when its
     * field is non-null, and myAccountPayment is inserted without a wrapping tag. The final
     * replaceAll removes every literal "null" in the whole string, which blanks unset mandatory
     * fields but also strips that text from inside real values or nested toString output. Example:
     * total "12.50", type null, currency "USD" gives
     * <total_charge>12.50</total_charge><payment_type></payment_type><currency_code>USD</currency_code>.
     */
    public String getBasicPaymentInfo() {
        return ("<total_charge>" + total_charge + "</total_charge>"
                + "<payment_type>" + payment_type + "</payment_type>"
                + "<currency_code>" + currency_code + "</currency_code>"
                + (paypalPayment == null ? "" : "<paypal_payment>"
                + paypalPayment.toString() + "</paypal_payment>")
                + (credit_card == null ? "" : "<credit_card>"
                + credit_card.toString() + "</credit_card>")
                + (myAccountPayment == null ? "" : myAccountPayment.toString())
                + (weChatPayment == null ? "" : "<wechat_payment>"+ weChatPayment.toString() + "</wechat_payment>")
                + (alipayPayment == null ? "" : "<alipay_payment>"+ alipayPayment.toString() + "</alipay_payment>")
                + (unionpayPayment == null ? "" : "<unionpay_payment>"+ unionpayPayment.toString() + "</unionpay_payment>")
                + (paid_by_point == null ? "" : "<paid_by_point>" + paid_by_point + "</paid_by_point>")
                + (paid_by_wallet == null ? "" : "<paid_by_wallet>" + paid_by_wallet + "</paid_by_wallet>"))
                .replaceAll("null", "");

    }

    /**
     * Returns null in this class; callers must check for null before running the task.
     */
    public BaseAsyncTask getNewBookFinalStepAsyncTask(CompanyBaseActivity companyBaseActivity, String selectedPaymentType, String outTradeNo, boolean isCurrencySwitch, boolean isNewFlow) {
        return null;
    }


    /**
     * Returns null in this class, like the longer overload.
     */
    public BaseAsyncTask getNewBookFinalStepAsyncTask(CompanyBaseActivity companyBaseActivity, String selectedPaymentType, boolean isNewFlow) {
        return null;
    }

    /**
     * Returns null in this class.
     */
    public BaseAsyncTask getNewBookFinalStepAsyncTask(CompanyBaseActivity companyBaseActivity) {
        return null;
    }

    /**
     * Returns null in this class, so a price check needs an overriding subclass.
     */
    public BaseAsyncTask getCheckPricesAsync(CompanyBaseActivity companyBaseActivity) {
        return null;
    }

    /**
     * Returns null in this class, so a duplicate-booking check needs an overriding subclass.
     */
    public BaseAsyncTask checkDuplicatedBookingAsync(CompanyBaseActivity companyBaseActivity) {
        return null;
    }
}
