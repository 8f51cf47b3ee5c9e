/*
 * Looks up the order behind a scanned stock id on a background thread through
 * SearchSalesWebservice.find_unique_order, and passes the reply to the common handler under code
 * 101.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.BaseActivity;
import com.galvalix.webservice.SearchSalesWebservice;

public class ParseBarCodeAsyncTask extends BaseAsyncTask{
    private String stockId;
    @Override
    protected String doInBackground(Integer... params) {
        SearchSalesWebservice searchSalesWebservice = new SearchSalesWebservice();
        // Only the cookie and stockId are filled in; the four other search arguments are sent as
        // empty strings.
        return searchSalesWebservice.find_unique_order(GalvaLixLoginInfo.getInstance().getCookie_string(baseActivity), stockId, "", "", "", "", baseActivity);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }

    public ParseBarCodeAsyncTask(BaseActivity baseActivity,String stockId) {
        this.stockId = stockId;
        this.baseActivity = baseActivity;
    }
}
