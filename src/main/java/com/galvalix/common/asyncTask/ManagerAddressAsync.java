package com.galvalix.common.asyncTask;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.webservice.ManagerAddressWebService;

/**
 * Adds ("1"), edits ("2") or deletes ("3") a saved contact address. data is the address XML, or
 * the address id for a delete. The reply is posted with code 101, followed by the type.
 */
public class ManagerAddressAsync extends BaseAsyncTask {
    private String type;
    private String data;

    public ManagerAddressAsync(CompanyBaseActivity baseActivity, String type, String data) {
        this.baseActivity = baseActivity;
        this.type = type;
        this.data = data;
    }

    @Override
    protected String doInBackground(Integer... params) {
        ManagerAddressWebService webService = new ManagerAddressWebService(baseActivity);
        if ("3".equals(type)) {
            return webService.removeAddress(data);
        }
        return webService.updateAddress(data);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result, type);
    }
}
