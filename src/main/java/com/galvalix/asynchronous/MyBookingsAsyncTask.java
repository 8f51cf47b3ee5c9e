/*
 * Fetches upcoming bookings from startDate on a background thread. The reply goes to the common
 * handler under code 102 with the myBookingUpcoming tag. The three-argument constructor also
 * attaches a TaskListener; the other leaves the inherited taskListener field untouched.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.webservice.MyBookingsWebservice;
import com.aldenex.common.util.TaskListener;

public class MyBookingsAsyncTask extends BaseAsyncTask
{
    private String startDate;

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 102, result, "myBookingUpcoming");
    }

    @Override
    protected String doInBackground(Integer... params) {
        MyBookingsWebservice myservice = new MyBookingsWebservice();
        // The session cookie is read from the login-info singleton when the task runs, not when it
        // is built. The third argument is left empty and the fourth is fixed at "1".
        return myservice.getMyBookings(GalvaLixLoginInfo.getInstance().getCookie_string(baseActivity), startDate, "", "1", baseActivity);
    }

    public MyBookingsAsyncTask(CompanyBaseActivity baseActivity, String startDate)
    {
        this.baseActivity = baseActivity;
        this.startDate = startDate;
    }

	public MyBookingsAsyncTask(
			CompanyBaseActivity baseActivity,
			TaskListener taskListener,
			String startDate)
	{
		this.baseActivity = baseActivity;
		this.startDate = startDate;
		this.taskListener = taskListener;
	}
}
