package com.galvalix.common.asyncTask;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.webservice.HotelSearchWebService;

/**
 * Searches hotels with the filters and page held in HotelForm. The reply is posted with code 101.
 */
public class HotelAsyncTask extends BaseAsyncTask {

    public HotelAsyncTask(CompanyBaseActivity baseActivity) {
        this.baseActivity = baseActivity;
    }

    @Override
    protected String doInBackground(Integer... params) {
        return new HotelSearchWebService().searchHotel();
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }
}
