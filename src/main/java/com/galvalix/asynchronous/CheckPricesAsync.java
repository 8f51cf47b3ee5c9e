package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.asyncTask.OnTypeTaskListener;
import com.galvalix.common.entry.xmlModel.Coupon;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.webservice.AvailablePricesWebservice;

/**
 * Checks the prices right before paying, with the applied coupons and the chosen payment. Shows
 * the progress dialog, and hands the reply to the listener under the tag
 * "CheckAvailabilityAndPrices".
 */
public class CheckPricesAsync extends BaseAsyncTask
{
    private static final String TAG = "CheckAvailabilityAndPrices";
    private OnTypeTaskListener listener;

    public CheckPricesAsync(CompanyBaseActivity baseActivity, OnTypeTaskListener listener)
    {
        this.baseActivity = baseActivity;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        baseActivity.asynTaskBeforeSend();
    }

    @Override
    protected String doInBackground(Integer... params) {
        PaymentInfo paymentInfo = PaymentInfo.getInstance();
        // The same coupon string as the coupon box sends: each code followed by ";".
        StringBuilder couponCode = new StringBuilder();
        for (Coupon coupon : paymentInfo.getCouponList()) {
            couponCode.append(coupon.getCode_number()).append(";");
        }
        AvailablePricesWebservice availablePricesWebservice = new AvailablePricesWebservice();
        return availablePricesWebservice.getAvailableAndPriceFinal(paymentInfo.getTravelerDetails(), baseActivity,
                couponCode.toString());
    }

    @Override
    protected void onPostExecute(String result) {
        if (baseIsTaskFailure(result)) {
            listener.TaskFailed(result, TAG);
        } else {
            listener.TaskSucceed(result, TAG);
        }
    }
}
