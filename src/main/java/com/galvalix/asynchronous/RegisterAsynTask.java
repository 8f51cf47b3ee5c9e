/*
 * Registers a new user on a background thread from the values held in the RegisterUserInfo
 * singleton, then passes the reply to the common handler under code 101.
 */
package com.galvalix.asynchronous;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.entry.RegisterUserInfo;
import com.galvalix.webservice.RegisterWebservice;

public class RegisterAsynTask extends BaseAsyncTask
{

	public RegisterAsynTask(CompanyBaseActivity baseActivity)
	{
		this.baseActivity = baseActivity;
	}

    protected String doInBackground(Integer... params) {

        // All nine fields are read only when the task runs, so the singleton must be filled in
        // before execute is called. They go to registerUser in this fixed order, with the activity
        // last.
        RegisterUserInfo registerUserInfo = RegisterUserInfo.getInstance();
        String email = registerUserInfo.getEmail();
        String userid = registerUserInfo.getUserId();
        String password = registerUserInfo.getPassword();
        String firstname = registerUserInfo.getFirstName();
        String lastname = registerUserInfo.getLastName();
        String phone = registerUserInfo.getPhone();
        String country = registerUserInfo.getCountry();
        String zipcode = registerUserInfo.getZipcode();
        String subscription = registerUserInfo.getSubscription();
        RegisterWebservice registerWebservice = new RegisterWebservice();
	    return registerWebservice.registerUser(email, userid, password, firstname, 
	    		lastname, phone, country, zipcode, subscription, baseActivity);
    }

    @Override
    protected void onPostExecute(String result) {
        commonPostExeCute(result, 101, result);
    }
}
