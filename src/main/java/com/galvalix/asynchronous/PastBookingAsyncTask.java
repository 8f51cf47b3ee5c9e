/*
 * Fetches past bookings between two dates on a background thread and passes the reply to the
 * common handler under code 101 with the myBookingPast tag. The four-argument constructor also
 * sets the inherited TaskListener.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.webservice.MyBookingsWebservice;
import com.aldenex.common.util.TaskListener;

public class PastBookingAsyncTask extends BaseAsyncTask
{
    private String startDate;
    private String lastDate;

    @Override
    protected String doInBackground(Integer... params) {
        MyBookingsWebservice myservice = new MyBookingsWebservice();
        // The argument order differs from MyBookingsAsyncTask: lastDate fills the slot that task
        // uses for its start date, and startDate fills the slot it leaves empty. The cookie is
        // read when the task runs.
        return myservice.getMyBookings(GalvaLixLoginInfo.getInstance().getCookie_string(baseActivity), lastDate, startDate, "1", baseActivity);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result, "myBookingPast");
    }

    public PastBookingAsyncTask(CompanyBaseActivity baseActivity, String startDate,String lastDate)
    {
        this.baseActivity = baseActivity;
        this.startDate = startDate;
        this.lastDate = lastDate;
    }

	public PastBookingAsyncTask(
			CompanyBaseActivity baseActivity,
			TaskListener taskListener,
			String startDate,
			String lastDate)
	{
		this.baseActivity = baseActivity;
		this.startDate = startDate;
		this.lastDate = lastDate;
		this.taskListener = taskListener;
	}
}
