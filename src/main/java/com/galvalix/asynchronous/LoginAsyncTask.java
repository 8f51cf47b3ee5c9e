/*
 * Sends a login check with name, password and app version on a background thread, then passes the
 * reply to the base class's common handler under code 101.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.tools.OkHttpManager;
import com.galvalix.webservice.LoginWebservice;

public class LoginAsyncTask extends BaseAsyncTask
{
	private String name;
	private String password;
	private String appVersion;

    @Override
    protected String doInBackground(Integer... params) {
	    LoginWebservice loginWebservice = new LoginWebservice();
	    // Sets the client timing on the OkHttpManager instance to 25 and 25 before the request, so
	    // the login call is made under those values.
	    OkHttpManager.getInstance().setOkHttpClientTime(25, 25);
	    return loginWebservice.loginCheck(name, password, appVersion, baseActivity);
    }

    public LoginAsyncTask(String name, String password, String appVersion, CompanyBaseActivity baseActivity)
    {
        this.name=name;
        this.password=password;
        this.appVersion=appVersion;
        this.baseActivity=baseActivity;
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }

}
