/*
 * Asks on a background thread whether a reschedule can be made free of charge. It passes the
 * stored reschedule info and the activity to FinishRescheduleWebService.checkFree, then hands the
 * reply unchanged to the base class's common handler under code 101.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.webservice.FinishRescheduleWebService;

public class FinishRescheduleCheckFreeAsyncTask extends BaseAsyncTask {
    private String rescheduleInfo;

    public FinishRescheduleCheckFreeAsyncTask(String rescheduleInfo, final CompanyBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
        this.rescheduleInfo = rescheduleInfo;
    }

    @Override
    protected String doInBackground(Integer... params) {
        FinishRescheduleWebService finishRescheduleWebService = new FinishRescheduleWebService();
        // The base class's own doInBackground runs with the same params before the check request.
        super.doInBackground(params);
        return finishRescheduleWebService.checkFree(rescheduleInfo, baseActivity);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }
}
