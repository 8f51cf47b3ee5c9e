package com.galvalix.common.asyncTask;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.webservice.ManagerCreditCardWebService;

/**
 * Adds ("1"), edits ("2") or deletes ("3") a saved credit card. data is the card XML, or the card
 * id for a delete. The reply is posted with code 101, followed by the type.
 */
public class ManagerCreditCardAsync extends BaseAsyncTask {
    private String type;
    private String data;

    public ManagerCreditCardAsync(CompanyBaseActivity baseActivity, String type, String data) {
        this.baseActivity = baseActivity;
        this.type = type;
        this.data = data;
    }

    @Override
    protected String doInBackground(Integer... params) {
        ManagerCreditCardWebService webService = new ManagerCreditCardWebService(baseActivity);
        if ("3".equals(type)) {
            return webService.removeCreditCard(data);
        }
        return webService.updateCreditCard(data);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result, type);
    }
}
