/*
 * Loads the reschedule policy for one entry id on a background thread. The reply goes to the
 * common handler under code 101 with the same myBookingPast tag that PastBookingAsyncTask uses.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.webservice.PolicyWebservice;

public class PolicyAsyncTask extends BaseAsyncTask
{
    private String entryId;

    public PolicyAsyncTask(CompanyBaseActivity baseActivity, String entryId)
    {
        this.baseActivity = baseActivity;
        this.entryId = entryId;
    }

    @Override
    protected String doInBackground(Integer... params) {
        PolicyWebservice policyWebservice = new PolicyWebservice();
        return policyWebservice.getReschedulePolicy(entryId, baseActivity);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result, "myBookingPast");
    }
}
