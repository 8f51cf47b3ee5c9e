/*
 * Changes one of two passwords, chosen with a segmented control that sets isLogin. The submit
 * handler checks the three trimmed fields, builds a ChangePasswordRequest with the access token
 * from BaseLoginInfo, and posts it through the Retrofit ApiService. The request runs on an I/O
 * thread, and its callbacks run on the main thread. A response carrying an error message is shown
 * in a dialog, and one without an error message clears the fields and confirms. A null response or
 * a failed call shows a generic error, and asynTaskBeforeSend and asynTaskComplete bracket the
 * call.
 */
package com.galvalix.common.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;

import com.galvalix.common.R;
import com.galvalix.common.api.ApiService;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.webservice.BaseRestfulResponse;
import com.galvalix.common.webservice.ChangePasswordRequest;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.widget.MySegmentedGroup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChangePasswordActivity extends CompanyBaseActivity implements RadioGroup.OnCheckedChangeListener {
    Button mBtnChangeSubmit;

    EditText mEtNewPassword;

    EditText mEtCurrentPassword;

    EditText mEtConfirmPassword;

    /**
     * Starts true, so password type 1 is sent until the segment changes; false sends type 2.
     */
    private boolean isLogin = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tab_changepassword);
        setupView();
        setSegmentButton();
    }

    /************** set password type Segment Button **********/
    private void setSegmentButton() {
        MySegmentedGroup segmented = (MySegmentedGroup) findViewById(R.id.ticket_segment);
        segmented.setOnCheckedChangeListener(this);
    }

    /************************* RadioGroup.OnCheckedChangeListener ********************/
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Any other checked id leaves the current choice unchanged.
        if (checkedId == R.id.ticket_rbroundtrip) {
            this.isLogin = true;
        } else if (checkedId == R.id.ticket_rboneway) {
            this.isLogin = false;
        }
    }

    /*********************** Initial activity view *********************/
    private void setupView() {
        this.createTitleBar(getString(R.string.change_password));
        this.setThemeMode();
        mEtCurrentPassword = (EditText) findViewById(R.id.et_currentpassword);
        mEtNewPassword = (EditText) findViewById(R.id.et_newpassword);
        mEtConfirmPassword = (EditText) findViewById(R.id.et_confirmpassword);
        mBtnChangeSubmit = (Button) findViewById(R.id.btn_change_submit);
        mBtnChangeSubmit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String currentPassword = mEtCurrentPassword.getText()
                        .toString().trim();
                // Fields are trimmed first, so input made only of spaces is treated as empty.
                if (currentPassword.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.invalid_current_password));
                    return;
                }
                String newPassword = mEtNewPassword.getText().toString().trim();
                if (newPassword.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.new_password_is_empty));
                    return;
                }
                String confirmNewPassword = mEtConfirmPassword.getText()
                        .toString().trim();
                if (confirmNewPassword.isEmpty()) {
                    ToastUtil.showShortToast(getString(R.string.confirm_password_is_empty));
                    return;
                }
                // The comparison uses trimmed text, so a new password abc matches a confirmation
                // of abc with a trailing space.
                if (!confirmNewPassword.equals(newPassword)) {
                    ToastUtil.showShortToast(getString
                            (R.string.confirm_password_not_equal_new_password));
                    return;
                }
                // Starts the loading state before the request; each callback path below ends it.
                asynTaskBeforeSend();
                ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
                changePasswordRequest.setPasswordType(isLogin ? 1 : 2);
                changePasswordRequest
                        .setPassword(currentPassword);
                changePasswordRequest.setNewPass(newPassword);
                changePasswordRequest.setReNewPass(confirmNewPassword);
                // The access token travels in the request body and is read with this activity as
                // the context.
                changePasswordRequest.setAccessToken(BaseLoginInfo.getInstance().getCookie_string(ChangePasswordActivity.this));


                // subscribeOn moves the request onto the I/O scheduler and observeOn delivers
                // results on the main thread, where the toasts, the dialog and the setText calls
                // below have to run.
                RetrofitManager.getInstance().getRetrofit().create(ApiService.class).
                        changePassword(RetrofitManager.getInstance().getRequestBody(changePasswordRequest))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<BaseRestfulResponse>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                // The subscription is handed to the activity's addDisposable.
                                addDisposable(d);
                            }

                            @Override
                            public void onNext(BaseRestfulResponse responseMessage) {
                                // On a normal response, asynTaskComplete runs here and again in
                                // onComplete, so it is called twice.
                                asynTaskComplete();
                                if (responseMessage != null) {
                                    // A non-empty error message marks a failure and is passed to
                                    // createCustomDialog between two empty strings.
                                    if (!BaseInterface.tools.isEmpty(responseMessage
                                            .getErrorMessage())) {
                                        CompanyUtils.createCustomDialog(ChangePasswordActivity.this, "",
                                                responseMessage
                                                        .getErrorMessage(), "");
                                    } else {
                                        // An empty error message counts as success: the
                                        // confirmation toast is shown and all three fields are
                                        // cleared.
                                        ToastUtil.showShortToast(getString(R.string.password_has_been_updated));
                                        mEtCurrentPassword.setText("");
                                        mEtNewPassword.setText("");
                                        mEtConfirmPassword.setText("");
                                    }
                                } else {
                                    // A null body gets the same generic error as a failed call.
                                    ToastUtil.showShortToast(getString(R.string.error_msg));
                                }
                            }

                            @Override
                            public void onError(Throwable e) {
                                asynTaskComplete();
                                ToastUtil.showShortToast(getString(R.string.error_msg));
                            }

                            @Override
                            public void onComplete() {
                                asynTaskComplete();
                            }
                        });
            }

        });
    }

}
