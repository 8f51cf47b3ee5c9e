/*
 * Sends a caller-built CheckRescheduleFee XML to the fee service off the UI thread, then passes
 * the raw reply to commonPostExeCute. The task shows no progress dialog of its own.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.webservice.CheckRescheduleFeeWebservice;

/**
 * Asks the fee of the reschedule described by the CheckRescheduleFee XML. The reply is posted
 * with code 101.
 */
public class CheckRescheduleFeeAsyncTask extends BaseAsyncTask
{
    /**
     * Sent unchanged; this task neither builds nor checks the XML.
     */
    private String xml;

    public CheckRescheduleFeeAsyncTask(CompanyBaseActivity baseActivity, String xml)
    {
        this.baseActivity = baseActivity;
        this.xml = xml;
    }

    @Override
    protected String doInBackground(Integer... params) {
        CheckRescheduleFeeWebservice checkRescheduleFeeWebservice = new CheckRescheduleFeeWebservice();
        return checkRescheduleFeeWebservice.getPrice(xml, baseActivity);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }
}
