/*
 * Registers the device for push notifications with the app's server. When the notification setting
 * is on and CompanyUtils does not report a CN user, a Firebase Cloud Messaging token is fetched
 * asynchronously. It is stored under registerToken in shared preferences and, if login data and a
 * platform ARN exist, posted as a RegisterNotificationRequest through RetrofitManager. A 200 reply
 * removes the stored token, so a token still present means registration was not confirmed. Each Rx
 * subscription is passed to the Activity when it implements DisposableHandler.
 */
package com.galvalix.common.tools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.galvalix.common.R;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.interfaces.DisposableHandler;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.webservice.BaseRESTResponse;
import com.galvalix.common.webservice.ChangeNotificationEnableRequest;
import com.galvalix.common.webservice.RegisterNotificationRequest;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang3.math.NumberUtils;

public class NotificationRegisterManager {


    /**
     * Left at the default 0, which is the API type startRegister sends with Firebase tokens, so
     * they take the device-token-plus-ARN branch of registerNotification.
     */
    private static int AWS_API_TYPE;
    /**
     * An API type equal to this sends the token as the endpoint id instead of as the device token.
     */
    private static int JIGUANG_API_TYPE = 1;

    /**
     * The only public entry point; it does nothing unless the notification setting is open.
     */
    public void checkAndRegisterNotification(final Activity context) {
        getAccountToken(context);
    }



    private void getAccountToken(final Activity context) {
        if (!CompanyUtils.isOpenNotifySetting(context)) {
            return;
        }
        startRegister(context);
    }

    /**
     * CN users get no registration from this path. The listener runs when the token task finishes;
     * a failed task or an empty token ends the flow silently.
     */
    private void startRegister(final Activity context) {
        if (!CompanyUtils.isCNUser(context)) {
            FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(Task<String> task) {
                    if (!task.isSuccessful()) {
                        return;
                    }
                    if (task.getResult() != null && !TextUtils.isEmpty(task.getResult())) {
                        registerNotification(context, task.getResult(), AWS_API_TYPE);
                    }
                }
            });
        }
    }

    /**
     * Reads the user's on/off choice, default true, from the PREFS_NAME file, which is a different
     * file from the PREFS_COMMON_NAME one holding the token, and sends it as the enabled flag.
     */
    private void changeNotificationStatus(final Activity context) {
        SharedPreferences sp = context.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE);
        sp.edit();
        final boolean isOpen = sp.getBoolean("is_open_notifications", true);
        if (isLoginInfoEmpty()) {
            return;
        }
        ChangeNotificationEnableRequest request = new ChangeNotificationEnableRequest();
        request.setAccessToken(BaseLoginInfo.getInstance().getCookie_string(context));
        // NumberUtils.toInt returns 0 for a null or non-numeric id, so "abc" is sent as 0 rather
        // than throwing.
        request.setUserDeviceAppId(NumberUtils.toInt(BaseLoginInfo.getInstance().getUserAppId(context)));
        request.setEnabled(isOpen);
        RetrofitManager.getInstance().getServer()
                .changeNotificationEnable(RetrofitManager.getInstance().getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRESTResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (context instanceof DisposableHandler) {
                            ((DisposableHandler) context).addDisposable(d);
                        }
                    }

                    @Override
                    public void onNext(BaseRESTResponse baseResponse) {
                        if (baseResponse != null) {
                            final int code = baseResponse.getCode();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    /**
     * The token is saved before the login and ARN checks, so it is kept even when the network
     * request is skipped.
     */
    private void registerNotification(final Activity context, final String token, final int apiType) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(CompanyConfig.PREFS_COMMON_NAME,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor spEd = sharedPreferences.edit();
        spEd.putString("registerToken", token);
        spEd.apply();
        // getArnName is empty when none of the three company flags is set, and registration then
        // stops here.
        if (isLoginInfoEmpty() || TextUtils.isEmpty(getArnName())) {
            return;
        }
        RegisterNotificationRequest request = new RegisterNotificationRequest();
        request.setAccessToken(BaseLoginInfo.getInstance().getCookie_string(context));
        request.setApiType(apiType);
        request.setUserDeviceAppId(NumberUtils.toInt(BaseLoginInfo.getInstance().getUserAppId(context)));
        // Example: apiType 1 fills only apiEndpointId with the token; any other value, such as the
        // 0 from startRegister, fills deviceToken and apiPlatformApplicationId instead.
        if (apiType == JIGUANG_API_TYPE) {
            request.setApiEndpointId(token);
        } else {
            request.setDeviceToken(token);
            request.setApiPlatformApplicationId(getArnName());
        }
        RetrofitManager.getInstance().getServer()
                .registerNotification(RetrofitManager.getInstance().getRequestBody(request))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRESTResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        if (context instanceof DisposableHandler) {
                            ((DisposableHandler) context).addDisposable(d);
                        }
                    }

                    @Override
                    public void onNext(BaseRESTResponse baseResponse) {
                        if (baseResponse != null) {
                            final int code = baseResponse.getCode();
                            if (code == 200) {
                                // Reuses the same editor; removing the key marks registration as
                                // confirmed.
                                spEd.remove("registerToken");
                                spEd.apply();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are only logged, and the saved token stays in preferences.
                        Logger.d(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * OK retries registration with the same token and API type; Cancel only closes the dialog. A
     * null Activity shows nothing.
     */
    private void showRegisterDialog(final Activity context, final String token, final int apiType) {
        if (context == null) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("Notice")
                .setMessage("Notification subscription failed, please try again.")
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        registerNotification(context, token, apiType);
                    }
                }).
                        setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                            }
                        });
        builder.create();
        builder.show();
    }

    /**
     * Picks the ARN by company flag, with the first matching flag in this order winning; an empty
     * string means no ARN, which makes registerNotification skip the request.
     */
    private String getArnName() {
        if (CompanyConfig.isGalvaLix()) {
            return "arn:aws:sns:us-west-2:<AWS_ACCOUNT_ID>:app/GCM/GalvaLix";
        }
        if (CompanyConfig.isTakeTours()) {
            return "arn:aws:sns:us-west-2:<AWS_ACCOUNT_ID>:app/GCM/TakeTours";
        }
        if (CompanyConfig.isCoachRun()) {
            return "arn:aws:sns:us-west-2:<AWS_ACCOUNT_ID>:app/GCM/COACH_RUN";
        }
        return "";
    }

    /**
     * True when either the cookie or the user app id is empty; both request paths return without
     * calling the server then.
     */
    private boolean isLoginInfoEmpty() {
        return TextUtils.isEmpty(BaseLoginInfo.getInstance().getCookie_string()) || TextUtils.isEmpty(BaseLoginInfo.getInstance().getUserAppId());
    }
}
