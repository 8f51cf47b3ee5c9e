/*
 * Runs the sign-in screen: it builds a LoginPresenter, sends password sign-in through it, and
 * reads the replies of the tasks the presenter starts in onTaskSucceed. A password reply is
 * unwrapped from its login_response tag. A Facebook reply either asks for the existing account's
 * password, offers to link an account, or is unwrapped from FacebookLoginResponse. Unwrapped text
 * goes back to the presenter's poseResponse. Sign-up and guest results arrive through
 * onActivityResult, and a successful sign-in posts a LoginEvent on the default EventBus before the
 * screen closes.
 */
package com.galvalix.mvp.login;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.activity.BaseLoginActivity;
import com.galvalix.common.activity.BaseRegisterActivity;
import com.galvalix.common.activity.ForgetPasswordActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.main.R;
import com.galvalix.main.RegisterActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;
import com.orhanobut.logger.Logger;
import com.aldenex.common.util.Utils;
import com.aldenex.common.widget.CustomAlertDialog;

import org.greenrobot.eventbus.EventBus;

public class LogInActivity extends
        BaseLoginActivity<LoginPresenter> implements
        LoginContract.View {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter keeps this activity as its root view, which poseResponse later uses to set
        // the result and close the screen.
        mPresenter = new LoginPresenter(this);
    }

    @Override
    public void setActivityResultCode() {
        // Event code 1 is also what a successful sign-up (request REGISTER_REQUEST_CODE) posts, so
        // listeners see both the same way.
        EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_MODE_NORMAL));
        // RESULT_OK is set before the presenter calls killMyself, so the activity that started
        // this screen receives it.
        setResult(RESULT_OK);
    }

    @Override
    public void showDialog(String msg) {
        // A dialog shown on a finishing activity has no live window to attach to, so the message
        // is dropped instead.
        if (!isFinishing()) {
            CustomAlertDialog.CustomBuilder cb = new CustomAlertDialog.CustomBuilder(this);
            cb.setMessage(msg);
            cb.show();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Result 2 from request LOGIN_REQUEST_CODE_GUEST posts event 2. REGISTER_RESULT_OK from the
        // sign-up screen posts event 1. Any other pair leaves this screen open.
        if (requestCode == LOGIN_REQUEST_CODE_GUEST && resultCode == 2) {
            EventBus.getDefault()
                    .post(new LoginEvent(LoginEvent.LOGIN_MODE_GUEST));
            finish();
        }
        if (requestCode == BaseRegisterActivity.REGISTER_REQUEST_CODE && resultCode == BaseRegisterActivity.REGISTER_RESULT_OK) {
            EventBus.getDefault()
                    .post(new LoginEvent(LoginEvent.LOGIN_MODE_NORMAL));
            finish();
        }
    }

    /**
     * Sorts a task reply by argument count. Two arguments with FACEBOOK_LOGIN as args[1] mean a
     * Facebook reply, and that branch returns false in every case, success included. Any count
     * other than two is a password reply, which returns true only when the base handler accepts it
     * and a login_response tag is present, even if poseResponse then throws. Two arguments with
     * any other tag fall through to the final false without any action.
     */
    @Override
    public boolean onTaskSucceed(int errorAlertType, String... args) {
        // Replies that arrive after the screen has stopped running are ignored.
        if (!isActivityRunning()) {
            return false;
        }
        Logger.d(args[0]);
        if (args.length == 2) {
            if ("FACEBOOK_LOGIN".equals(args[1])) {
                String response = args[0];
                // The flags are checked in order, emailExisted first and then shouldLink, so a
                // reply with both set to 1 only opens the password prompt.
                if ("1".equals(AppTools.getContentByTagName(response,
                        "emailExisted"))) {
                    emailExisted();
                } else if ("1".equals(AppTools.getContentByTagName(response,
                        "shouldLink"))) {
                    selectAccount();
                } else {
                    // The FacebookLoginResponse body is read only when the base handler accepts
                    // the reply. An empty body is logged as a failed Facebook login and shown as a
                    // generic error.
                    if (super.onTaskSucceed(errorAlertType, args)) {
                        if (TextUtils
                                .isEmpty(AppTools.getContentByTagName(response,
                                        "FacebookLoginResponse"))) {
                            GalvalixConfig.loginEvents(false, "Facebook");
                            Utils.createCustomDialog(this,
                                    getString(R.string.error),
                                    getString(R.string.error_msg),
                                    getString(R.string.ok));
                            return false;
                        }
                        try {
                            // Success is logged before poseResponse runs, so an exception inside
                            // it adds a second, failed event.
                            GalvalixConfig.loginEvents(true, "Facebook");
                            poseResponse(AppTools.getContentWithTagName(
                                    response, "FacebookLoginResponse"));
                        } catch (Exception e) {
                            GalvalixConfig.loginEvents(false, "Facebook");
                            Utils.createCustomDialog(this,
                                    getString(R.string.error),
                                    getString(R.string.error_msg),
                                    getString(R.string.ok));
                        }
                    }
                    return false;
                }
            }
        }
        else{
            if (super.onTaskSucceed(errorAlertType, args)) {
                if (TextUtils.isEmpty(AppTools.getContentByTagName(args[0],
                        "login_response"))) {
                    GalvalixConfig.loginEvents(false, "Password");
                    Utils.createCustomDialog(this,
                            getString(R.string.error),
                            getString(R.string.error_msg),
                            getString(R.string.ok));
                    return false;
                }
                try {
                    // Unlike the Facebook branch, success is logged only after poseResponse
                    // returns, so a throw produces just the failure event.
                    poseResponse(AppTools.getContentWithTagName(args[0],
                            "login_response"));
                    GalvalixConfig.loginEvents(true, "Password");
                } catch (Exception e) {
                    GalvalixConfig.loginEvents(false, "Password");
                    Utils.createCustomDialog(this,
                            getString(R.string.error),
                            getString(R.string.error_msg),
                            getString(R.string.ok));
                }
                return true;
            }
            return false;
        }
    return false;
    }

    @Override
    public void onTaskFail(String... args) {
        // Clears the email that emailExisted shows and resends, then leaves the rest of the
        // failure handling to the base class.
        if (mPresenter != null)
            mPresenter.setEmail(null);
        super.onTaskFail(args);
    }

    /**
     * Passes this activity along because the presenter needs it for AppTools.loginResponse and for
     * the preferences.
     */
    private void poseResponse(String loginResponse) {
        mPresenter.poseResponse(loginResponse, this);
    }

    /**
     * Asks whether to link the Facebook sign-in to an existing account. The dialog can't be
     * cancelled, so the user must pick a button: linking opens the username and password prompt,
     * while continuing sends a new Facebook request with the flag "1" and dismisses the dialog.
     */
    private void selectAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("If you already have a GalvaLix account," +
                "we recommend that you link to it now so that all " +
                "your travel plans are in one place.");
        builder.setPositiveButton("Link to exiting GalvaLix account",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        enterAccount();
                    }
                });
        builder.setNegativeButton("Continue with Facebook account",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mPresenter.facebookNewAsync(LogInActivity.this, "1");
                        dialog.dismiss();
                    }
                });
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Asks for an existing account's username and password and sends them with the held Facebook
     * details. If either field is empty, nothing is sent and false goes to
     * AppTools.canCloseDialog. Values aren't trimmed, so spaces count as input. Cancel passes
     * true.
     */
    private void enterAccount() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        final View v = factory.inflate(R.layout.login_dialog, null);
        final EditText userNameET = (EditText) v.findViewById(R.id.edt_username);
        final EditText passwordET = (EditText) v.findViewById(R.id.edt_password);
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        String username = userNameET.getText().toString();
                        String password = passwordET.getText().toString();
                        if (TextUtils.isEmpty(username)
                                || TextUtils.isEmpty(password)) {
                            AppTools.canCloseDialog(dialog, false);
                        } else {
                            mPresenter.facebookNewAsync(LogInActivity.this, username, password);
                            AppTools.canCloseDialog(dialog, true);
                        }
                    }
                }).setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int whichButton) {
                        AppTools.canCloseDialog(dialog, true);
                    }
                });
        builder.setView(v);
        AlertDialog dialog = builder.create();
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * Asks for the password of the account whose email the presenter holds, filling
     * exist_account_en with the brand name, that email and the brand name again.
     */
    private void emailExisted() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater factory = LayoutInflater.from(this);
        View alertLayout = factory.inflate(R.layout.login_email_existed, null);

        final TextView tvInstruction = (TextView) alertLayout.findViewById(R.id.tvInstruction);
        tvInstruction.setText(String.format(
                getString(R.string.exist_account_en),
                "GalvaLix",
                mPresenter.getEmail(),
                "GalvaLix"));
        final EditText passwordET = (EditText) alertLayout.findViewById(R.id.edt_password);
        builder.setPositiveButton(R.string.ok,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        // Trimmed, so a password made only of spaces counts as empty and nothing
                        // is sent.
                        String password = passwordET.getText().toString()
                                .trim();
                        if (TextUtils.isEmpty(password)) {
                            AppTools.canCloseDialog(dialog, false);
                        } else {
                            mPresenter.facebookNewAsync(LogInActivity.this, mPresenter.getEmail(), password);
                            AppTools.canCloseDialog(dialog, true);
                        }
                    }
                }).setNegativeButton(R.string.cancel,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog,
                                        int which) {
                        AppTools.canCloseDialog(dialog, true);
                    }
                });
        builder.setView(alertLayout);
        builder.setCancelable(false);
        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    protected void login() {
        // Sends the raw field text; the presenter checks the network and empty fields before it
        // starts LoginAsyncTask.
        mPresenter.normalLogin(this, emailET.getText().toString(), passwordET.getText().toString());
    }

    @Override
    protected void GoogleLogIn() {

    }
    @Override
    protected void signUp() {
        Intent intent = new Intent();
        intent.setClass(LogInActivity.this,
                RegisterActivity.class);
        // onActivityResult matches this request code to post the normal login event when sign-up
        // returns REGISTER_RESULT_OK.
        startActivityForResult(intent, BaseRegisterActivity.REGISTER_REQUEST_CODE);
    }

    @Override
    protected void forgetPassword() {
        Intent it = new Intent(LogInActivity.this, ForgetPasswordActivity.class);
        // The company's domain id travels as the domainId extra.
        it.putExtra("domainId", CompanyConfig.getDomainId());
        startActivity(it);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Menu and back are consumed; other keys reach default handling. Back with no repeat
        // closes the screen unless isSkip is set.
        if (keyCode == KeyEvent.KEYCODE_MENU) {
            return true;
        } else if ((keyCode == KeyEvent.KEYCODE_BACK)
                && (event.getRepeatCount() == 0)) {
            if (isSkip) {
                return true;
            }
            finish();
        }
        // Every back event returns true, so repeated back events from a held key are consumed
        // without closing the screen.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    private void initFacebookBtn() {

    }

    private void initFacebookLoginButton() {

    }


}
