/*
 * Runs a login screen built on a shared base login activity. It reads the email and password
 * fields, starts a login task, and when the task succeeds it parses the login_response tag from
 * the reply. A successful password login, a finished sign-up or a guest result each post a
 * LoginEvent on the default EventBus and close the screen. Only the password path also sets
 * RESULT_OK. Company config flags decide whether the forgot-password link is hidden and whether a
 * logo is shown.
 */
package com.galvalix.vendor;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.galvalix.asynchronous.LoginAsyncTask;
import com.galvalix.common.activity.BaseLoginActivity;
import com.galvalix.common.activity.BaseRegisterActivity;
import com.galvalix.common.activity.ForgetPasswordActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.main.R;
import com.galvalix.main.RegisterActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;
import com.aldenex.common.util.Utils;

import org.greenrobot.eventbus.EventBus;

public class ChinatownLogInActivity extends BaseLoginActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Under the isGotoCharter config the forgot-password link is set to GONE, so it takes no
        // layout space.
        if (CompanyConfig.isGotoCharter()) {
            forgetPasswordTV.setVisibility(View.GONE);
        }
        initView();
    }


    private void initView() {
        // The logo is shown and given its image only for the isChinaTown config. Otherwise it
        // keeps the state the base layout gave it.
        if (CompanyConfig.isChinaTown()) {
            logoIV.setVisibility(View.VISIBLE);
            logoIV.setImageResource(R.drawable.china_town_logo);
        }
    }

    /**
     * Menu and back are consumed; every other key reaches the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch ( keyCode )
        {
            case KeyEvent.KEYCODE_MENU:
                return true;

            case KeyEvent.KEYCODE_BACK:
                // Only the first back event is handled. Repeats from a held key skip to the final
                // return true, so they are consumed without finishing again. While isSkip is set,
                // back is consumed and the screen stays open.
                if ( event.getRepeatCount() == 0 ) {
                    if ( isSkip ) {
                        return true;
                    }
                    finish();
                }

                return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onTaskSucceed(int taskStatus, String... results) {
        // The base class judges the result first. results[0] is read only when super returns true,
        // and a false from super returns false without parsing.
        if (super.onTaskSucceed(taskStatus, results)) {
            String errorAlertStatus = AppTools.getContentByTagName(results[0], "login_response");
            // A missing or empty login_response tag counts as a failed password login and shows a
            // generic error dialog.
            if (TextUtils.isEmpty(errorAlertStatus)) {
                GalvalixConfig.loginEvents(false, "Password");
                Utils.createCustomDialog(this, getString(R.string.error), getString(R.string.error_msg), getString(R.string.ok));
                return false;
            }
            String loginResult = AppTools.getContentWithTagName(results[0], "login_response");
            // The success event, RESULT_OK and finish happen only when loginResponse accepts the
            // tag content. True is returned either way once the response has been parsed.
            if (AppTools.loginResponse(loginResult, this)) {
                GalvalixConfig.loginEvents(true, "Password");
                EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_MODE_NORMAL));
                setResult(Activity.RESULT_OK);
                finish();
            }
            return true;
        }
        return false;
    }

    @Override
    protected void login() {
        if (AppTools.isNetworkAvailable(this)) {
            name = emailET.getText().toString();
            password = passwordET.getText().toString();
            // Whitespace-only input is not empty by this test and is sent as typed.
            if (name.equals("") || password.equals("")) {
                Toast.makeText(ChinatownLogInActivity.this, "Username and Password should not empty", Toast.LENGTH_SHORT).show();
            } else {
                asynTaskBeforeSend(new LoginAsyncTask(name, password, AppTools.getAppVersion(this), this));
            }
        } else {
            // With no network, connectServer is called and nothing is sent.
            AppTools.connectServer(this);
        }
    }

    @Override
    protected void GoogleLogIn() {

    }

    @Override
    protected void signUp() {
        Intent intent = new Intent();
        intent.setClass(this, RegisterActivity.class);
        // onActivityResult must use the same request code.
        startActivityForResult(intent, BaseRegisterActivity.REGISTER_REQUEST_CODE);
    }

    @Override
    protected void forgetPassword() {
        Intent intent = new Intent();
        intent.setClass(this, ForgetPasswordActivity.class);
        startActivity(intent);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent results) {
        super.onActivityResult(requestCode, resultCode, results);
        // Request code LOGIN_REQUEST_CODE_GUEST with result 2 posts LoginEvent(2) and closes. This
        // is separate from the sign-up case below.
        if (requestCode == LOGIN_REQUEST_CODE_GUEST && resultCode == 2) {
            EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_MODE_GUEST));
            finish();
        }

        // Sign-up returned REGISTER_RESULT_OK, so this posts the same login event as a password
        // login.
        if (requestCode == BaseRegisterActivity.REGISTER_REQUEST_CODE && resultCode == BaseRegisterActivity.REGISTER_RESULT_OK) {
            EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_MODE_NORMAL));
            finish();
        }
    }
}
