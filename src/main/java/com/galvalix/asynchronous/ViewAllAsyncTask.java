/*
 * Searches sales for a product, either over a date range with a customer filter and date type, or
 * in check-in mode for one date. Either way the reply goes to commonPostExeCute with code 102.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.webservice.SearchSalesWebservice;

public class ViewAllAsyncTask extends BaseAsyncTask
{
	private String customer_information;
	private String date_from;
	private String date_to;
	private String date_type;
	private boolean isCheckIn;
	private String productId;

	@Override
	protected String doInBackground(Integer... params)
	{
		GalvaLixLoginInfo info = GalvaLixLoginInfo.getInstance();
		SearchSalesWebservice webservice = new SearchSalesWebservice();
		String cookie = info.getCookie_string(baseActivity);
		// The check-in constructor sets neither field, so they are filled here, at run time, with
		// an empty filter and type "1".
		if (isCheckIn)
		{
			customer_information = "";
			date_type = "1";
		}
		return webservice.getSearchSales(cookie, customer_information, date_from,
				date_to, date_type,productId,baseActivity);
	}

	@Override
	protected void onPostExecute(String result)
	{
		commonPostExeCute(result, 102, result);
	}

	public ViewAllAsyncTask(CompanyBaseActivity activity, String customerInf,
			String dateFrom, String dateTo, String dateType,String productId)
	{
		this.baseActivity = activity;
		this.customer_information = customerInf;
		this.date_from = dateFrom;
		this.date_to = dateTo;
		this.date_type = dateType;
		isCheckIn = false;
		this.productId = productId;
	}

	/**
	 * Check-in mode: the single date is used as both ends of the range.
	 */
	public ViewAllAsyncTask(CompanyBaseActivity activity, String date,String productId)
	{
		this.baseActivity = activity;
		this.date_from = date;
		this.date_to = date;
		isCheckIn = true;
		this.productId = productId;
	}
}
