/*
 * Decides whether to sign in automatically and as which user, then calls the init_app web service
 * and applies its reply. compareUserId compares an incoming user id with the one stored under
 * "userId", may ask the user through a dialog, and then either calls autoLogin or goes straight to
 * onLoginSuccess. autoLogin builds the request with getInitAppXml, sends it on an IO thread, and
 * on the main thread parses the reply, stores session and cache digests through doInitApp, and
 * reports through LoginCallBack. The GalvaLixLoginInfo singleton is the shared state checked
 * before and after the request.
 */
package com.galvalix.tools;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.api.ApiService;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.DeviceInfo;
import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.common.interfaces.DisposableHandler;
import com.galvalix.common.tools.UUIDManager;
import com.galvalix.common.tools.WebViewSyncManger;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.xml.AppInfoBean;
import com.galvalix.entry.xml.LoginResponse;
import com.galvalix.main.GalvaLixApplication;
import com.galvalix.main.R;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;

public class UserManager {
    /**
     * Outcomes: with no new id, a stored id re-logs in unless already logged in; a new id with
     * nothing stored logs in as the new id; equal ids act like the first case. Different ids, for
     * example stored "u1" and incoming "u2", open a dialog.
     */
    public static void compareUserId(Activity context, String newUserId, LoginCallBack loginCallBack) {
        SharedPreferences preferences = context.getSharedPreferences(GalvalixConfig.PREFS_NAME, Context.MODE_PRIVATE);
        String oldUserId = preferences.getString("userId", "");
        final String finalOldUserId = oldUserId;

        // If both ids are empty nothing runs, so the callback gets neither success nor failure.
        if (TextUtils.isEmpty(newUserId)) {
            if (!TextUtils.isEmpty(oldUserId)) {
                if (!GalvaLixLoginInfo.getInstance().isLoggedIn()) {
                    autoLogin(context, oldUserId, loginCallBack);
                } else {
                    loginCallBack.onLoginSuccess();
                }
            }
        } else {
            if (TextUtils.isEmpty(oldUserId)) {
                autoLogin(context, newUserId, loginCallBack);
            } else {
                final String finalNewUserId = newUserId;
                if (newUserId.equals(oldUserId)) {
                    if (!GalvaLixLoginInfo.getInstance().isLoggedIn()) {
                        autoLogin(context, oldUserId, loginCallBack);
                    } else {
                        loginCallBack.onLoginSuccess();
                    }
                } else {
                    // "No" always logs in as the new id, even when a session already exists; "Yes"
                    // keeps the stored account and re-logs in only when not logged in.
                    new AlertDialog.Builder(context).setMessage("You currently log into a different account. Do you want to stay with app sign-in?").setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            autoLogin(context, finalNewUserId, loginCallBack);
                        }
                    }).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            if (!GalvaLixLoginInfo.getInstance().isLoggedIn()) {
                                autoLogin(context, finalOldUserId, loginCallBack);
                            } else {
                                loginCallBack.onLoginSuccess();
                            }
                        }
                    }).show();
                }
            }
        }
    }


    private static void autoLogin(Activity context, String userId, LoginCallBack loginCallBack) {
        // Without a UUID the request is never sent: only a toast shows, and no callback runs, not
        // even startLogin.
        if (TextUtils.isEmpty(UUIDManager.getUUID())) {
            ToastUtil.showShortToast(GalvaLixApplication.getAppContext().getString(R.string.error_msg_finish));
            return;
        }
        // startLogin fires before the request, so the caller can show progress; onLoginSuccess or
        // onLoginFail follows on the main thread.
        loginCallBack.startLogin();
        String xml = getInitAppXml(userId);
        RetrofitManager.getInstance().getRetrofit().create(ApiService.class).checkVersionAndAutoLogin(xml).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is handed to the activity only when it implements
                // DisposableHandler; otherwise nothing here keeps the Disposable.
                if (context instanceof DisposableHandler)
                    ((DisposableHandler) context).addDisposable(d);
            }

            @Override
            public void onNext(ResponseBody responseBody) {
                try {
                    // The whole body is read into memory and decoded with the platform default
                    // charset before XML parsing.
                    byte[] rep = responseBody.bytes();
                    AppInfoBean bean = HotelUtils.toBean(new String(rep), AppInfoBean.class);
                    // An unparseable reply is routed to onError, so the caller sees onLoginFail.
                    if (bean == null) {
                        onError(new NullPointerException());
                        return;
                    }
                    doInitApp(bean, GalvaLixApplication.getAppContext());
                    // doInitApp marks the singleton logged in only when the reply has a user and a
                    // non-empty cookie; if it is still logged out, the login counts as failed.
                    if (!GalvaLixLoginInfo.getInstance().isLoggedIn()) {
                        onError(new IllegalStateException());
                        return;
                    }
                    // The LoginEvent is posted before onLoginSuccess, so subscribers are notified
                    // before the caller's callback runs.
                    EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_MODE_NORMAL));
                    loginCallBack.onLoginSuccess();
                } catch (IOException e) {
                    e.printStackTrace();
                    onError(e);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Every failure path here, whether parse, read, network or not-logged-in, ends in
                // this one callback.
                loginCallBack.onLoginFail();
            }

            @Override
            public void onComplete() {

            }
        });
    }


    /**
     * 获取init_app接口的参数
     *
     * @return xml
     */
    public static String getInitAppXml(String userId) {
        String uuid = UUIDManager.getUUIDNotName();
        //获取设备信息
        DeviceInfo deviceInfo = new DeviceInfo();
        deviceInfo.setDeviceType(2);
        deviceInfo.setUniqueIdentifier(uuid);
        deviceInfo.setSystemName("Android" + " " + CompanyUtils.getBuildVersion());
        deviceInfo.setModelName(CompanyUtils.getPhoneBrand() + " " + CompanyUtils.getPhoneModel());
        // The double underscores in the XML tags are collapsed (a__b becomes a_b), and the
        // device_info wrapper is stripped, so only its inner elements fill the "device_info"
        // entry.
        String deviceXml = CompanyUtils.toXml(deviceInfo).replace("__", "_").replace("<device_info>", "").replace("</device_info>", "");
        String appXml = "<bundle_name>" + GalvaLixApplication.getAppContext().getResources().getString(R.string.app_name) + "</bundle_name>" + "<bundle_version>" + AppTools.getAppVersion(GalvaLixApplication.getAppContext()) + "</bundle_version>";
        String login_access_token = GalvaLixLoginInfo.getInstance().getCookie_string();
        StringBuilder loginXml = new StringBuilder();
        // With a user id, login_info gets user_secret, auto_login 1 and debug 1. With only a
        // stored token, it gets just auto_login 1. With neither, it stays empty.
        if (!TextUtils.isEmpty(userId)) {
            loginXml.append("<user_secret>").append(userId).append("</user_secret>");
        }
        if (!TextUtils.isEmpty(userId) || !TextUtils.isEmpty(login_access_token)) {
            loginXml.append("<auto_login>1</auto_login>");
        }
        if (!TextUtils.isEmpty(userId)) {
            loginXml.append("<debug>1</debug>");
        }


        // A new LinkedHashMap, so the puts below leave the config map untouched; config entries
        // come first, then the added keys in this order, unless a key already exists.
        Map<String, String> map = new LinkedHashMap<>(CompanyConfig.getWebServiceConfig());
        map.put("apiVersion", CompanyConfig.WEB_SERVICE_LOGIN_VERSION.toString());
        map.put("accessToken", login_access_token);
        map.put("device_info", deviceXml);
        map.put("app_info", appXml);
        map.put("login_info", loginXml.toString());
        return AppTools.getOneTierXml("init_app", map);
    }

    /**
     * Writes login fields to the PREFS_NAME file and cache digests to the "SP_APP" file; autoLogin
     * relies on it to set the singleton's logged-in flag.
     */
    public static void doInitApp(AppInfoBean appInfoBean, Context context) {
        SharedPreferences.Editor editor = context.getSharedPreferences(GalvalixConfig.PREFS_NAME, Context.MODE_PRIVATE).edit();
        LoginResponse loginResponse = appInfoBean.getLoginResponse();
        if (loginResponse != null && loginResponse.getUser() != null) {
            GalvalixTools.setSession(loginResponse);
            GalvaLixLoginInfo galvaLixLoginInfo = GalvaLixLoginInfo.getInstance();
            // An empty cookie means no usable session, so GalvaLixLoginInfo.destroy() is called,
            // nothing is written to preferences, and the user stays logged out.
            if (TextUtils.isEmpty(galvaLixLoginInfo.getCookie_string())) {
                GalvaLixLoginInfo.destroy();
            } else {
                galvaLixLoginInfo.setLoggedIn(true);
                UpdateSP.setLoginInfo(editor, galvaLixLoginInfo, context);
            }
        }
        // The editor is applied even when nothing was put into it.
        editor.apply();
        SharedPreferences preferences = context.getSharedPreferences("SP_APP", Context.MODE_PRIVATE);
        SharedPreferences.Editor sharedEd = preferences.edit();
        if (appInfoBean.getAppResponse() != null) {
            String web_cache_version = appInfoBean.getAppResponse().getWeb_cache_version();
            // Each digest acts only when it is non-empty and differs from the stored one. For
            // example, stored "" and server "abc" clears the cache and saves "abc"; a later reply
            // with "abc" does nothing.
            if (!TextUtils.isEmpty(web_cache_version) && !preferences.getString("web_cache_version", "").equals(web_cache_version)) {
                WebViewSyncManger.clearCache(context);
                sharedEd.putString("web_cache_version", web_cache_version);
            }
            String busDataDigest = appInfoBean.getAppResponse().getBusDataDigest();
            if (!TextUtils.isEmpty(busDataDigest) && !preferences.getString("bus_search_data_source_digest", "").equals(busDataDigest)) {
                AppTools.clearBusSearchData(context);
                sharedEd.putString("bus_search_data_source_digest", busDataDigest);
            }
            String hotelDataDigest = appInfoBean.getAppResponse().getHotelDataDigest();
            if (!TextUtils.isEmpty(hotelDataDigest) && !preferences.getString("hotel_search_data_source_digest", "").equals(hotelDataDigest)) {
                AppTools.clearHotelSearchData(context);
                sharedEd.putString("hotel_search_data_source_digest", hotelDataDigest);
            }
        }

        // Only digests that changed were put, so applying here records them after their data was
        // cleared.
        sharedEd.apply();
    }



    /**
     * Callbacks run in this order: startLogin first, then onLoginSuccess or onLoginFail;
     * compareUserId may call onLoginSuccess alone without startLogin.
     */
    public interface LoginCallBack {
        void startLogin();

        void onLoginSuccess();

        void onLoginFail();
    }
}
