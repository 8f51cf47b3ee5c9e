/*
 * Holds the state of a sign-in attempt for the login screen and starts its background tasks.
 * Password sign-in goes through LoginAsyncTask after network and empty-field checks. Facebook
 * follow-ups go through FacebookNewAsync with the held token and user details. The activity reads
 * each reply and passes the unwrapped response back to poseResponse, which, once the response is
 * accepted, sets the result, sets up the notification preference and calls killMyself.
 */
package com.galvalix.mvp.login;

import android.content.SharedPreferences;
import android.widget.Toast;

import com.galvalix.asynchronous.LoginAsyncTask;
import com.galvalix.common.asyncTask.FacebookNewAsync;
import com.galvalix.common.mvp.BasePresenter;
import com.galvalix.main.R;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;

public class LoginPresenter extends BasePresenter<LoginContract.View>
        implements LoginContract.Presenter
{
    /**
     * The activity reads this for the email prompt and clears it when a task fails.
     */
    private String email;
    private String userDetails;
    /**
     * Goes, together with userDetails, into every FacebookNewAsync request.
     */
    private String tokenString;
    private String name;

    public LoginPresenter(LoginContract.View rootView) {
        super(rootView);
    }

    /**
     * Sends the flag "1" with the held token and user details; the String argument is not passed
     * on.
     */
    @Override
    public void facebookNewAsync(LogInActivity logInActivity, String s) {

            logInActivity.asynTaskBeforeSend(
                    new FacebookNewAsync(logInActivity, tokenString, userDetails, "1"));

    }
    @Override
    public void facebookNewAsync(LogInActivity logInActivity, String email, String pwd) {

        logInActivity.asynTaskBeforeSend(
                new FacebookNewAsync(logInActivity,
                        tokenString,
                        userDetails,
                        email, pwd));

    }
    /**
     * Checks the network first: offline, only AppTools.connectServer runs. Online, the username is
     * stored in name, and LoginAsyncTask starts with the app version only when both strings are
     * non-empty. For example, "a" with "" shows the empty-field toast and sends nothing.
     */
    @Override
    public void normalLogin(LogInActivity logInActivity, String toString, String s) {

        if (AppTools.isNetworkAvailable(logInActivity)) {
                    name = toString;
                    if (!toString
                            .equals("") && !s.equals("")) {

                        logInActivity.asynTaskBeforeSend(new LoginAsyncTask(name, s, AppTools
                                .getAppVersion(logInActivity), logInActivity));

                    } else {
                        Toast.makeText(
                                logInActivity,
                                logInActivity.getResources()
                                        .getString(R.string.user_password_not_empty),
                                Toast.LENGTH_SHORT).show();
                    }
                } else {
                    AppTools.connectServer(logInActivity);
                }

    }

    @Override
    public String getEmail() {
        return this.email;
    }

    @Override
    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void poseResponse(String loginResponse, LogInActivity logInActivity) {
        // AppTools.loginResponse decides whether the response is accepted; a rejected one changes
        // nothing here.
        if (AppTools.loginResponse(loginResponse, logInActivity)) {

           mRootView.setActivityResultCode();
            SharedPreferences pre = logInActivity.getSharedPreferences(GalvalixConfig.PREFS_NAME, 0);
            SharedPreferences.Editor editor = pre.edit();
            // Reading with a default of true means a missing key is written as true, while a
            // stored false is left as it is.
            if (pre.getBoolean("is_open_notifications", true)) {
                editor.putBoolean("is_open_notifications", true);
                editor.apply();
            }

            // Comes after setActivityResultCode so the result and event are in place before
            // killMyself.
            mRootView.killMyself();
        }
    }
}
