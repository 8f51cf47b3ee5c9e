/*
 * Fetches the reschedule policy, optionally for one vendor, and hands the reply to
 * commonPostExeCute with code 101 and the "myBookingPast" tag.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.webservice.TicketPolicyWebservice;

public class TicketPolicyAsyncTask extends BaseAsyncTask
{
	private String vendorId;
	/**
	 * vendorId stays null with this constructor and is passed to the web service as null.
	 */
	public TicketPolicyAsyncTask(CompanyBaseActivity baseActivity)
	{
		this.baseActivity = baseActivity;
	}
	public TicketPolicyAsyncTask(CompanyBaseActivity baseActivity,String vendorId)
	{
		this.baseActivity = baseActivity;
		this.vendorId=vendorId;
	}
	
	@Override
	protected String doInBackground(Integer... params)
	{
		TicketPolicyWebservice ticketPolicyWebservice = new com.galvalix.webservice.TicketPolicyWebservice();
		return ticketPolicyWebservice.getReschedulePolicy(baseActivity,vendorId);
	}

	@Override
	protected void onPostExecute(String result)
	{

		commonPostExeCute(result, 101, result,"myBookingPast");
	}
}
