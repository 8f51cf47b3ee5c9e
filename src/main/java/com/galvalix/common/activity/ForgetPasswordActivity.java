/*
 * Runs a two-step password reset: the user asks the server to send a verification code to an email
 * address, then submits that code with a new password typed twice. Both steps check the form
 * locally, call the shared Retrofit server on an I/O thread, and handle the reply on the main
 * thread in the same order: a 401 error code sends the user to login, a non-empty error message is
 * toasted, and an apply state of "1" counts as success. Validation copies the trimmed form values
 * into fields, and the request builders then read them. A successful code request starts a
 * countdown on the code button, and a successful reset shows a dialog that closes the screen.
 */
package com.galvalix.common.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.R;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.webservice.ForgetPasswordRequest;
import com.galvalix.common.webservice.ForgetPasswordResponse;
import com.galvalix.common.webservice.GetVerificationRequest;
import com.galvalix.common.webservice.GetVerificationResponse;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;
import java.util.concurrent.TimeUnit;

public class ForgetPasswordActivity extends CompanyBaseActivity implements
		View.OnClickListener {
	/**
	 * Read from the "domainId" Intent extra, defaulting to 0 when the extra is absent.
	 */
	private int mDomainId;
	protected  TextView hintTV;
	protected  EditText emailET;
	protected  EditText passwordET;
	protected  EditText rePasswordET;
	protected  EditText codeET;
	protected Button getCodeBtn;
	protected Button commitBtn;

	/**
	 * Trimmed form values set by verifyAndAssignment (email also by getVerification); commit reads
	 * them right after a successful check.
	 */
	protected String email;
	protected String password;
	protected String rePassword;
	protected String sid;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_base_forget_password);

		Intent intent = getIntent();
		mDomainId = intent.getIntExtra("domainId", 0);
		findView();

	}

	/**
	 * Binds the form views and routes both button clicks to onClick; it must run after
	 * setContentView, or the lookups find no views.
	 */
	private void findView() {

		hintTV = findViewById(R.id.activity_fp_hint_tv);
		emailET = findViewById(R.id.activity_fp_email_value);
		passwordET = findViewById(R.id.activity_fp_password_value);
		rePasswordET = findViewById(R.id.activity_fp_re_password_value);
		codeET = findViewById(R.id.activity_fp_code_value);
		getCodeBtn = findViewById(R.id.activity_fp_get_code_btn);
		commitBtn = findViewById(R.id.activity_fp_commit_btn);
		commitBtn.setOnClickListener(this);
		getCodeBtn.setOnClickListener(this);
		passwordET.setTypeface(Typeface.DEFAULT);
		rePasswordET.setTypeface(Typeface.DEFAULT);

		String t = getResources().getString(R.string.forget_password_hint);
		// The hint string is a format pattern whose placeholder is filled with the app name from
		// CompanyConfig.
		hintTV.setText(String.format(t, CompanyConfig.getAppName()));

		String titleStr = getResources().getString(R.string.forget_password_title);
		createTitleBar(titleStr);

	}

	@Override
	public void onClick(final View v) {

		int resId = v.getId();
		if (resId == R.id.activity_fp_get_code_btn) {
			getVerification();
		} else if (resId == R.id.activity_fp_commit_btn) {
			commit();
		}

	}

	/**
	 * Despite the name, shows a long centered toast rather than a dialog, with the field name t
	 * formatted into the "please enter" pattern.
	 */
	protected void createNewDialog(String t) {
		String tips = getResources().getString(R.string.please_enter);
		CompanyUtils.showCenterToast(this, String.format(tips, t),
				Toast.LENGTH_LONG);
	}

	/**
	 * Checks run in a fixed order and stop at the first failure with a prompt: empty email, code,
	 * password and confirmation, then email format, password rules and finally whether both
	 * passwords match. Emptiness is tested on the raw text, while the stored values are trimmed
	 * copies. Returns true only when every check passes.
	 */
	protected boolean verifyAndAssignment() {
		if (tools.isEmpty(emailET.getText())) {
			createNewDialog(getResources().getString(R.string.email));
			return false;
		}

		if (tools.isEmpty(codeET.getText())) {
			createNewDialog(getResources().getString(R.string.sid));
			return false;
		}
		if (tools.isEmpty(passwordET.getText())) {
			createNewDialog(getResources().getString(R.string.password));
			return false;
		}
		if (tools.isEmpty(rePasswordET.getText())) {
			createNewDialog(getResources().getString(R.string.confirm_password));
			return false;
		}
		email = emailET.getText().toString().trim();
		sid = codeET.getText().toString().trim();
		password = passwordET.getText().toString().trim();
		rePassword = rePasswordET.getText().toString().trim();

		if (!CompanyUtils.isEmail(email)) {
			createNewDialog(getResources().getString(R.string.valid_email_format));
			return false;
		}
		// The returned map carries a "flag" entry for pass or fail and a "msg" entry with the
		// reason; a failure appears in an alert dialog with " !" appended, unlike the toasts used
		// for the other checks.
		Map<String, Object> vailPassword = CompanyUtils.isVailPassword("", email, password);
		if (!(Boolean) vailPassword.get("flag")) {
			String msg = (String) vailPassword.get("msg");
			new AlertDialog.Builder( ForgetPasswordActivity.this).setMessage(msg + " !").setPositiveButton(R.string.ok, null).show();
			return false;
		}


		// Compares the trimmed values, so "abc " and "abc" count as matching.
		if (!rePassword.equals(password)) {
			createNewDialog(getResources().getString(R.string.confirm_password_error));
			return false;
		}

		return true;
	}

	/**
	 * Disables and greys the code button, then ticks once a second on the main thread to show the
	 * seconds left.
	 */
	protected void startCountDown(){
		String str = getResources().getString(R.string.get_verification_code_sent);
		getCodeBtn.setClickable(false);
		getCodeBtn.setBackground(getResources().getDrawable(R.drawable.gray_rectangle));
		getCodeBtn.setTextColor(getResources().getColor(R.color.grey_light_2));
		// The label starts at 60, and the first tick arrives after one second with time 0, so 60
		// shows for about two seconds; tick 60 shows 0.
		getCodeBtn.setText(String.format(str, 60));
		Observable.interval( 1000, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Long>() {
					private Disposable disposable;
					@Override
					public void onSubscribe(Disposable d) {
						// Registering with addDisposable lets the base activity dispose of the
						// timer, and the kept reference lets onNext stop it itself.
						addDisposable(d);
						disposable = d;
					}

					@Override
					public void onNext(Long time) {
						// At tick 61, about 62 seconds after the start, restores the orange style
						// and white text, re-enables the button and disposes the timer so no more
						// ticks arrive.
						if(time > 60)
						{
							getCodeBtn.setBackground(getResources().getDrawable(R.drawable.orange_rectangle));
							getCodeBtn.setClickable(true);
							getCodeBtn.setTextColor(getResources().getColor(R.color.defaultWhite));
							getCodeBtn.setText(R.string.get_verification_code);
							disposable.dispose();
						}else {
							getCodeBtn.setText(String.format(str, 60 - time));
						}

					}

					@Override
					public void onError(Throwable e) {
						disposable.dispose();
					}

					@Override
					public void onComplete() {

					}
				});

	}

	/**
	 * Checks only the email, first for emptiness and then for format, before asking the server to
	 * send a code.
	 */
	protected void getVerification() {
		if (tools.isEmpty(emailET.getText())) {
			createNewDialog(getResources().getString(R.string.email));
			return;
		}
		email = emailET.getText().toString().trim();

		if (!CompanyUtils.isEmail(email)) {
			createNewDialog(getResources().getString(R.string.valid_email_format));
			return;
		}
		final GetVerificationRequest request = new GetVerificationRequest();
		request.setEmail(email);

		// Paired with asynTaskComplete in both onNext and onError, so whichever callback arrives
		// ends the busy state.
		asynTaskBeforeSend();
		RetrofitManager.getInstance().getServer()
				.getVerification(RetrofitManager.getInstance().getRequestBody(request))
				.subscribeOn(Schedulers.io())
				.observeOn( AndroidSchedulers.mainThread())
				.subscribe(new Observer<GetVerificationResponse>() {
					@Override
					public void onSubscribe(Disposable d) {
						addDisposable(d);
					}

					@Override
					public void onNext(GetVerificationResponse response) {
						asynTaskComplete();
						// Replies are checked in this order: expired session, then server error
						// message, then apply state "1" for success; any other state does nothing.
						if("401".equals(response.getErrorCode())) {
							CompanyUtils.gotoLoginForSessionExpired(ForgetPasswordActivity.this);
							return;
						}
						if (!tools.isEmpty(response.getErrorMessage())) {
							ToastUtil.showShortToast(response.getErrorMessage());
							return;
						}
						if("1".equals(response.getApplyState())) {
							ToastUtil.showLongToast(getResources().getString(R.string.sent_verification_code));
							// The countdown starts only on a confirmed send, so a failed request
							// leaves the button clickable for a retry.
							startCountDown();
						}
					}

					@Override
					public void onError(Throwable e) {
						asynTaskComplete();
						Logger.d(e);
						ToastUtil.showShortToast(getResources().getString(R.string.an_error_has_occurred));
					}

					@Override
					public void onComplete() {

					}
				});
	}

	/**
	 * Sends the reset only if verifyAndAssignment passes, using the fields it just filled; the
	 * code from the form goes out as sid.
	 */
	protected void commit() {
		if (verifyAndAssignment()) {
			ForgetPasswordRequest forgetPasswordRequest = new ForgetPasswordRequest();
			forgetPasswordRequest.setEmail(email);
			forgetPasswordRequest.setPassword(password);
			forgetPasswordRequest.setReTypePassword(rePassword);
			forgetPasswordRequest.setSid(sid);

			asynTaskBeforeSend();
			RetrofitManager.getInstance().getServer()
					.commitForgetPassword(RetrofitManager.getInstance().getRequestBody(forgetPasswordRequest))
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeOn(Schedulers.io())
					.subscribe(new Observer<ForgetPasswordResponse>() {

						@Override
						public void onSubscribe(Disposable d) {
							addDisposable(d);
						}

						@Override
						public void onNext(ForgetPasswordResponse forgetPasswordResponse) {
							asynTaskComplete();
							if("401".equals(forgetPasswordResponse.getErrorCode())) {
								CompanyUtils.gotoLoginForSessionExpired(ForgetPasswordActivity.this);
								return;
							}
							if (!tools.isEmpty(forgetPasswordResponse.getErrorMessage())) {
								ToastUtil.showShortToast(forgetPasswordResponse.getErrorMessage());
								return;
							}
							if("1".equals(forgetPasswordResponse.getApplyState())) {
								// The dialog cannot be cancelled, so only its OK button dismisses
								// it, and that button also finishes the activity.
								new AlertDialog.Builder(ForgetPasswordActivity.this)
										.setTitle(R.string.info_title)
										.setMessage(R.string.successfully_modified)
										.setPositiveButton(R.string.ok, (dialog, which) -> {
											ForgetPasswordActivity.this.finish();
										})
										.setCancelable(false).create().show();
							}
						}

						@Override
						public void onError(Throwable e) {
							asynTaskComplete();
							Logger.d(e);
							ToastUtil.showShortToast(getResources().getString(R.string.an_error_has_occurred));
						}

						@Override
						public void onComplete() {

						}
					});


		}

	}


}
