/*
 * Runs one booking-report request off the UI thread: doInBackground sends the stored login cookie
 * and the date, and onPostExecute passes the raw reply to commonPostExeCute. No onPreExecute is
 * overridden, so this task shows no progress dialog itself.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.webservice.BookingReportWebservice;

/**
 * Loads the booking summary (sold and available seats per product) of one date. The reply is
 * posted with code 101.
 */
public class BookingReportAsyncTask extends BaseAsyncTask
{
    /**
     * Fixed at construction and sent as given; no format check happens here.
     */
    private String date;

    public BookingReportAsyncTask(CompanyBaseActivity baseActivity, String date)
    {
        this.baseActivity = baseActivity;
        this.date = date;
    }

    @Override
    protected String doInBackground(Integer... params) {
        BookingReportWebservice bookingReportWebservice = new BookingReportWebservice();
        // The cookie is read when the task runs, not when it is built, so a login made in between
        // is used.
        return bookingReportWebservice.getBookingReport(GalvaLixLoginInfo.getInstance().getCookie_string(baseActivity),
                date, baseActivity);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }
}
