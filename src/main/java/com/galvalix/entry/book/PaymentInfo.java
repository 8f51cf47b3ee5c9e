/*
 * Holds the shared payment state for the booking flow, adding refund messages, refund transactions
 * and coupons to what BasePaymentInfo provides. getInstance creates the single object on first
 * use, and destroy drops it. The overridden factory methods give the base payment flow this app's
 * own async tasks for the final booking step, price checks and duplicate-booking checks. Each task
 * receives the calling activity both as its context and, through a cast, as its
 * OnTypeTaskListener.
 */
package com.galvalix.entry.book;

import com.galvalix.asynchronous.BookFinalStepAsyncTask;
import com.galvalix.asynchronous.CheckDuplicatedAsync;
import com.galvalix.asynchronous.CheckPricesAsync;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.asyncTask.OnTypeTaskListener;
import com.galvalix.common.entry.BasePaymentInfo;
import com.galvalix.common.entry.xmlModel.Coupon;
import com.galvalix.entry.xml.RefundTransaction;
import com.thoughtworks.xstream.annotations.XStreamOmitField;

import java.util.ArrayList;
import java.util.List;

public final class PaymentInfo extends BasePaymentInfo {

    /**
     * Both static fields carry XStreamOmitField, so XStream leaves them out of the XML.
     */
    @XStreamOmitField
    private static final long serialVersionUID = 80387343915302736L;
    @XStreamOmitField
    private static PaymentInfo instance = null;
    private String global_refund_alert;
    private String total_refund_message;
    private String charge_message;
    /**
     * Starts as an empty list rather than null, so callers can iterate it until a setter stores
     * something else; the coupon list below does the same.
     */
    private ArrayList<RefundTransaction> refund_transactions = new ArrayList<>();

    private List<Coupon> mCouponList = new ArrayList<>();

    private PaymentInfo() {
    }


    public List<Coupon> getCouponList() {
        return mCouponList;
    }

    public void setCouponList(List<Coupon> mCouponList) {
        this.mCouponList = mCouponList;
    }

    /**
     * Creates the object on the first call. After destroy, the next call returns a new object with
     * empty lists and null messages.
     */
    public static PaymentInfo getInstance() {
        if (instance == null)
            instance = new PaymentInfo();
        return instance;
    }

    public static void destroy() {
        instance = null;
    }

    public String getGlobal_refund_alert() {
        return global_refund_alert;
    }

    public void setGlobal_refund_alert(String global_refund_alert) {
        this.global_refund_alert = global_refund_alert;
    }

    public String getTotal_refund_message() {
        return total_refund_message;
    }

    public void setTotal_refund_message(String total_refund_message) {
        this.total_refund_message = total_refund_message;
    }

    public String getCharge_message() {
        return charge_message;
    }

    public void setCharge_message(String charge_message) {
        this.charge_message = charge_message;
    }

    public ArrayList<RefundTransaction> getRefund_transactions() {
        return refund_transactions;
    }

    public void setRefund_transactions(ArrayList<RefundTransaction> refund_transactions) {
        this.refund_transactions = refund_transactions;
    }

    @Override
    public BaseAsyncTask getNewBookFinalStepAsyncTask(CompanyBaseActivity activity) {
        // The activity must also implement OnTypeTaskListener, or this cast throws
        // ClassCastException.
        return new BookFinalStepAsyncTask(activity, (OnTypeTaskListener) activity);
    }

    @Override
    public BaseAsyncTask getNewBookFinalStepAsyncTask(CompanyBaseActivity activity, String paymentId, String outTradeNo, boolean sandbox, boolean isFirstBookBus) {
        // Passes the payment id, trade number, sandbox flag and first-booking flag to the task
        // unchanged.
        return new BookFinalStepAsyncTask(activity, paymentId, outTradeNo, sandbox, (OnTypeTaskListener) activity, isFirstBookBus);
    }

    @Override
    public BaseAsyncTask getCheckPricesAsync(CompanyBaseActivity activity) {
        // As above, the activity serves as both context and listener, so it must implement
        // OnTypeTaskListener.
        return new CheckPricesAsync(activity, (OnTypeTaskListener) activity);
    }

    @Override
    public BaseAsyncTask checkDuplicatedBookingAsync(CompanyBaseActivity activity) {
        // Same cast requirement as the other factories.
        return new CheckDuplicatedAsync(activity, (OnTypeTaskListener) activity);
    }
}
