/*
 * Fetches the sales of one product on a single departure date, using the logged-in cookie, and
 * hands the reply to commonPostExeCute with code 101.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.webservice.SearchSalesWebservice;

public class SearchSalesAsyncTask extends BaseAsyncTask
{
	private String product_id;
	private String departureDate;
	
	public SearchSalesAsyncTask(CompanyBaseActivity baseActivity,String product_id,String departureDate)
	{
		this.baseActivity = baseActivity;
		this.product_id = product_id;
		this.departureDate = departureDate;
	}

	@Override
	protected String doInBackground(Integer... params)
	{
		String cookie = GalvaLixLoginInfo.getInstance().getCookie_string(
				baseActivity);
		// Sends departureDate as both ends of the range, an empty customer filter and date type
		// "1", the same values ViewAllAsyncTask sends in check-in mode.
		return new SearchSalesWebservice().getSearchSales(cookie, "", departureDate, departureDate, "1", product_id, baseActivity);
	}

	@Override
	protected void onPostExecute(String result)
	{
		commonPostExeCute(result, 101, result);
	}
}
