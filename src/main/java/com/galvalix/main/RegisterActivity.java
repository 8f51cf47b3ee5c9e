/*
 * Registration screen built on BaseRegisterActivity, which supplies the form, logo view and task
 * callbacks. signUp fills the registration data from the form, then starts a RegisterAsynTask once
 * a local IP address is found. onTaskSucceed reads the RegistrationResponse element and hands it
 * to AppTools.registerResponse. It then stores the notification setting, calls
 * GalvalixConfig.registerEvents, clears RegisterUserInfo, sets a success result and closes.
 */
package com.galvalix.main;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.galvalix.asynchronous.RegisterAsynTask;
import com.galvalix.common.activity.BaseRegisterActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.RegisterUserInfo;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;
import com.aldenex.common.util.Utils;

public class RegisterActivity extends BaseRegisterActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	private void initView() {
		// A logo is shown only for the GalvaLix and ChinaTown configs. Otherwise the visibility is
		// left as the base class set it.
		if (CompanyConfig.isGalvaLix()) {
			logoIV.setVisibility(View.VISIBLE);
			logoIV.setImageResource(R.drawable.galvalix_logo);
		} else if (CompanyConfig.isChinaTown()) {
			logoIV.setVisibility(View.VISIBLE);
			logoIV.setImageResource(R.drawable.china_town_logo);
		}
	}

	@Override
	public boolean onTaskSucceed(int errorAlertType, String... values) {

		if (!super.onTaskSucceed(errorAlertType, values)) {
			return false;
		} else {
			// Only the content inside the RegistrationResponse tag is passed on; a false result
			// from registerResponse stops everything below.
			String appToolsRgRspStr = AppTools.getContentWithTagName(values[0], "RegistrationResponse");
			if (!AppTools.registerResponse(appToolsRgRspStr, mContext)) {
				return false;
			}
			SharedPreferences settings = this.getSharedPreferences(GalvalixConfig.PREFS_NAME, Context.MODE_PRIVATE);
			
			/**
			 * Check whether the Notifications are subscribe or not
			 */
			SharedPreferences.Editor editor = settings.edit();
			// The setting defaults to true when absent, so a first registration stores true
			// explicitly. A stored false is left unchanged.
			if (settings.getBoolean("is_open_notifications", true)) {
				editor.putBoolean("is_open_notifications", true);
				editor.apply();
			}
			GalvalixConfig.registerEvents(true);

			// Clears the shared registration data once it has been accepted.
			RegisterUserInfo.destory();
			Utils.showCenterToast(this, getString(R.string.register_success), Toast.LENGTH_SHORT);

			// REGISTER_RESULT_OK tells the caller that registration succeeded.
			setResult(REGISTER_RESULT_OK);
			finish();
			return true;
		}
	}

	@Override
	public void onTaskFail(String... values) {
		super.onTaskFail(values);
	}

	@Override
	public void signUp() {
		// Nothing is sent unless setRegisterUserInfo accepts the form.
		if (setRegisterUserInfo()) {
			// A null local IP address counts as no connection: a toast is shown and no task
			// starts.
			if (AppTools.getLocalIpAddress() == null) {
				Toast.makeText(this, getResources().getString(R.string.no_internet_connection), Toast.LENGTH_SHORT).show();
			} else {
				asynTaskBeforeSend(new RegisterAsynTask(this));
			}

		}
	}

}
