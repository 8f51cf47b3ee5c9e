/*
 * Runs the duplicate-booking check off the UI thread. onPreExecute shows the screen's progress
 * dialog. doInBackground sends the traveler details and the contact's toString form, both read
 * from the shared PaymentInfo and ContactInfo singletons when the task runs. onPostExecute routes
 * the reply to the listener's failure or success callback by baseIsTaskFailure.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.asyncTask.OnTypeTaskListener;
import com.galvalix.common.entry.ContactInfo;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.webservice.BookBusWebService;

/**
 * Asks whether the same trip was already booked for this contact. Shows the progress dialog, and
 * hands the reply (isDuplicated) to the listener under the tag "PaypalCheckDuplicated".
 */
public class CheckDuplicatedAsync extends BaseAsyncTask
{
    /**
     * Passed with every callback so a listener that serves several tasks can tell this reply
     * apart.
     */
    private static final String TAG = "PaypalCheckDuplicated";
    private OnTypeTaskListener listener;

    public CheckDuplicatedAsync(CompanyBaseActivity baseActivity, OnTypeTaskListener listener)
    {
        this.baseActivity = baseActivity;
        this.listener = listener;
    }

    @Override
    protected void onPreExecute() {
        // onPreExecute runs on the UI thread before doInBackground, so the dialog is showing
        // before the request starts.
        baseActivity.asynTaskBeforeSend();
    }

    @Override
    protected String doInBackground(Integer... params) {
        BookBusWebService bookBusWebService = new BookBusWebService();
        return bookBusWebService.checkDuplicatedBooking(baseActivity, PaymentInfo.getInstance().getTravelerDetails(),
                ContactInfo.getInstance().toString());
    }

    @Override
    protected void onPostExecute(String result) {
        // Neither branch closes the progress dialog in this method.
        if (baseIsTaskFailure(result)) {
            listener.TaskFailed(result, TAG);
        } else {
            listener.TaskSucceed(result, TAG);
        }
    }
}
