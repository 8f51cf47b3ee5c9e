package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.webservice.AvailablePricesWebservice;

/**
 * Checks the prices again on the final step with the coupon codes (each followed by ";") and the
 * payment info. The traveler details are the ones step one stored in PaymentInfo. The reply is
 * posted with code 101.
 */
public class BookStepOneFragmentAsyncTask extends BaseAsyncTask
{
    private String couponCode;

    /**
     * For a bus and hotel package. The hotel entry is already part of the stored traveler details.
     */
    public BookStepOneFragmentAsyncTask(CompanyBaseActivity baseActivity, Hotel hotel, String couponCode)
    {
        this(baseActivity, couponCode);
    }

    public BookStepOneFragmentAsyncTask(CompanyBaseActivity baseActivity, String couponCode)
    {
        this.baseActivity = baseActivity;
        this.couponCode = couponCode;
    }

    @Override
    protected String doInBackground(Integer... params) {
        AvailablePricesWebservice availablePricesWebservice = new AvailablePricesWebservice();
        return availablePricesWebservice.getAvailableAndPriceFinal(PaymentInfo.getInstance().getTravelerDetails(),
                baseActivity, couponCode);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }
}
