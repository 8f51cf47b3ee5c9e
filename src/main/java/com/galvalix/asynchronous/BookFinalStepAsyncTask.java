package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.asyncTask.OnTypeTaskListener;
import com.galvalix.common.entry.ContactInfo;
import com.galvalix.common.entry.PaypalPayment;
import com.galvalix.common.entry.xmlModel.Coupon;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.webservice.BookBusWebService;

/**
 * Places the booking. Card, account or no-pay bookings send BookBus with the traveler details,
 * contact and payment info, tagged "FinalBookBus". For PayPal the first booking sends BookBus with
 * the PayPal payment, tagged "BookBus" (its reply carries the trade number to pay); once paid,
 * ExecuteReservation with that trade number completes the order, tagged "FinalBookBus". Shows the
 * progress dialog and hands the reply to the listener.
 */
public class BookFinalStepAsyncTask extends BaseAsyncTask
{
    private OnTypeTaskListener listener;
    private String paymentId;
    private String outTradeNo;
    private boolean sandbox;
    private boolean isFirstBookBus;
    private String tag;

    public BookFinalStepAsyncTask(CompanyBaseActivity baseActivity, OnTypeTaskListener listener)
    {
        this.baseActivity = baseActivity;
        this.listener = listener;
        this.tag = "FinalBookBus";
    }

    public BookFinalStepAsyncTask(CompanyBaseActivity baseActivity, String paymentId, String outTradeNo, boolean sandbox,
            OnTypeTaskListener listener, boolean isFirstBookBus)
    {
        this.baseActivity = baseActivity;
        this.paymentId = paymentId;
        this.outTradeNo = outTradeNo;
        this.sandbox = sandbox;
        this.listener = listener;
        this.isFirstBookBus = isFirstBookBus;
        this.tag = isFirstBookBus ? "BookBus" : "FinalBookBus";
    }

    @Override
    protected void onPreExecute() {
        baseActivity.asynTaskBeforeSend();
    }

    @Override
    protected String doInBackground(Integer... params) {
        BookBusWebService bookBusWebService = new BookBusWebService();
        String cookie_string = GalvaLixLoginInfo.getInstance().getCookie_string(baseActivity);
        PaymentInfo paymentInfo = PaymentInfo.getInstance();
        if (paymentId != null) {
            if (!isFirstBookBus) {
                return bookBusWebService.executeReservation(cookie_string, baseActivity, outTradeNo);
            }
            PaypalPayment paypalPayment = new PaypalPayment(paymentId, sandbox);
            paypalPayment.setOut_trade_no(outTradeNo);
            paymentInfo.setPaypalPayment(paypalPayment);
        }
        StringBuilder couponCode = new StringBuilder();
        for (Coupon coupon : paymentInfo.getCouponList()) {
            couponCode.append(coupon.getCode_number()).append(";");
        }
        return bookBusWebService.BookBus(cookie_string, paymentInfo.getTravelerDetails(),
                ContactInfo.getInstance().toString(), paymentInfo.getBasicPaymentInfo(), baseActivity,
                couponCode.toString());
    }

    @Override
    protected void onPostExecute(String result) {
        if (baseIsTaskFailure(result)) {
            listener.TaskFailed(result, tag);
        } else {
            listener.TaskSucceed(result, tag);
        }
    }
}
