/*
 * Splash screen that shows brand-specific artwork, prepares a device UUID and asks the server
 * whether an update is needed before sending the user on. initData waits for the UUID on a
 * background thread. With a network it calls initApp, which posts the init XML and passes the
 * reply to init; without one it goes straight to gotoIntent. init either shows an update dialog or
 * initialises the app and calls gotoIntent, which closes the splash for one brand, opens the main
 * screen when logged in, or opens the login screen. A LoginEvent from EventBus also opens the main
 * screen, and the back key is blocked throughout.
 */
package com.galvalix.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.activity.NotificationInterceptActivity;
import com.galvalix.common.api.ApiService;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.NeedRestartInfo;
import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.common.intercept.URLInterceptManager;
import com.galvalix.common.tools.UUIDManager;
import com.galvalix.common.tools.WebViewSyncManger;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.xml.AppInfoBean;
import com.galvalix.factory.NormalVendorRedirect;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.tools.UserManager;
import com.orhanobut.logger.Logger;
import com.aldenex.common.widget.CustomAlertDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class StartGalvalixActivity extends BaseActivity {

    /**
     * Bound by ButterKnife in setupView. The LinearLayout holds the full-image layout and the
     * RelativeLayout the logo layout; each brand makes only one of them visible.
     */
    @BindView(R.id.ll_appstart)
    LinearLayout appStartLL;
    @BindView(R.id.rl_appstart)
    RelativeLayout appStartRL;
    @BindView(R.id.appstart_img_bg)
    ImageView appStartBgIV;
    @BindView(R.id.iv_fill_appstart_img_bg)
    ImageView appStartFillBgIV;
    @BindView(R.id.appstart_tv_note)
    TextView appStartNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.appstart);
        NeedRestartInfo.getInstance().setNeedRestart(false);
        setupView();
        initData();
    }

    private void setupView() {
        ButterKnife.bind(this);
        // Each brand check selects one layout, image and note; a build that matches none of them
        // keeps the layout's defaults. The note text takes the current year as its format
        // argument.
        if(CompanyConfig.isGalvaLix()) {
            appStartRL.setVisibility(View.VISIBLE);
            appStartBgIV.setImageResource(R.drawable.screen1_logo);
            appStartNote.setVisibility(View.VISIBLE);
            appStartNote.setText(getString(R.string.galvalix_version_info, Calendar.getInstance().get(Calendar.YEAR)));
        }else if (CompanyConfig.isChinaTown()){
            appStartRL.setVisibility(View.VISIBLE);
            appStartBgIV.setImageResource(R.drawable.screen_logo_chinatown);
            appStartNote.setVisibility(View.VISIBLE);
            appStartNote.setText(getString(R.string.chinatown_version_info, Calendar.getInstance().get(Calendar.YEAR)));
        }else if (CompanyConfig.isCoachRun()){
            appStartLL.setVisibility(View.VISIBLE);
            appStartFillBgIV.setImageResource(R.drawable.launch_image);
            appStartNote.setVisibility(View.VISIBLE);
            appStartNote.setText(getString(R.string.coachrun_version_info, Calendar.getInstance().get(Calendar.YEAR)));
        }else if (CompanyConfig.isGotoCharter()){
            appStartRL.setVisibility(View.VISIBLE);
            appStartBgIV.setImageResource(R.drawable.screen_logo_gotocharter);
            appStartNote.setVisibility(View.GONE);
        }
    }

    private void initData() {
        //退出登录
        GalvaLixLoginInfo.getInstance().logOut();

        // Both branches wait on an io thread for the UUID to be ready, then act on the main
        // thread. Only the networked branch contacts the server for the version check and
        // auto-login; the offline branch calls connectServer and routes at once.
        if (AppTools.isNetworkAvailable(this)) {
            addDisposable(UUIDManager.initObservable(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> initApp()));
        } else {
            addDisposable(UUIDManager.initObservable(this)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(s -> {
                        AppTools.connectServer(StartGalvalixActivity.this);
                        gotoIntent();
                    }));
        }
    }

    /**
     * Shared exit point for every startup path: the server reply, a request error, an unreadable
     * reply and the offline branch all end here.
     */
    private void gotoIntent() {

        // For this brand the splash just closes without opening another screen.
        if (GalvalixConfig.isGotoCharter()) {
            finish();
            return;
        }

        if (GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            startMainActivity();
        } else {
            Intent intent = new Intent();
            // isSkip is set to true on the intent handed to the login redirect.
            intent.putExtra("isSkip", true);
            NormalVendorRedirect.getLoginInActivity(StartGalvalixActivity.this, intent);
        }
    }

    /**
     * Cookies are synced before the main screen opens, then any notification extras are forwarded,
     * then the splash finishes so it does not stay on the back stack.
     */
    private void startMainActivity() {
        WebViewSyncManger.syncCookies(this, GalvaLixLoginInfo.getInstance());
        Intent intent = new Intent(StartGalvalixActivity.this, MainFragmentActivity.class);
        startActivity(intent);
        gotoNotificationList(getIntent());
        finish();
    }

    /**
     * Runs on the main thread when a LoginEvent is posted; the activity receives it because
     * useEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        startMainActivity();
    }

    @Override
    public boolean needCheckRestart() {
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * 请求接口初始化app
     */
    private void initApp() {
        // Without a UUID no request is made and nothing routes onward, so the splash stays up
        // showing only an error toast.
        if (TextUtils.isEmpty(UUIDManager.getUUID())) {
            ToastUtil.showShortToast(getString(R.string.error_msg_finish));
            return;
        }

        //获取统一请求体
        String initAppXml = UserManager.getInitAppXml(null);
        //请求初次登陆app的接口
        ApiService apiService = RetrofitManager.getInstance().getRetrofit().create(ApiService.class);
        // The request times out after 10 seconds, which ends in onError and so in gotoIntent; the
        // reply is handled on the main thread.
        apiService.checkVersionAndAutoLogin(initAppXml)
                .subscribeOn(Schedulers.io())
                .timeout(10000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {


                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        try {
                            byte[] bytes = responseBody.bytes();
                            // The body is decoded with the platform default charset, and the
                            // auto-login is recorded as successful before the reply is parsed.
                            String s = new String(bytes);
                            GalvalixConfig.loginEvents(true, "AutoLogin");
                            init(s);
                        } catch (IOException e) {
                            // A read failure is logged and routing goes on as after a request error.
                            e.printStackTrace();
                            gotoIntent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        GalvalixConfig.loginEvents(false, "AutoLogin");
                        gotoIntent();
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void init(String returnXml) {
        // A reply that does not parse into an AppInfoBean skips the version check and routes as if
        // no reply had come.
        AppInfoBean bean = HotelUtils.toBean(returnXml, AppInfoBean.class);
        if (bean == null) {
            gotoIntent();
            return;
        }
        String updateRequired = bean.getAppResponse().getUpdateRequired();
        // "1" forces an update: the dialog has only an update button and cannot be cancelled, so
        // routing never happens on this path. The isFinishing check keeps the dialog off an
        // activity that is already closing.
        if (!tools.isEmpty(updateRequired) && updateRequired.equals("1")) {
            //强制更新,请求更新对话框
            if (!isFinishing()) {
                initUpdateDialog();
            }
        } else if ("2".equals(updateRequired) && CompanyConfig.isEastWestBus()) {
            new CustomAlertDialog.CustomBuilder(this)
                    .setMessage("A newer version update is available on CoachRun.")
                    .setNegativeButton("Open CoachRun", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Uri uri = Uri.parse("coachrun://auth_activity");
                            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            try {
                                StartGalvalixActivity.this.startActivity(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                                AppTools.openMarket(mContext, "com.coachrun.google");
                            }

                        }
                    }).setCancelable(false)
                    .show();
        } else {
            //不用更新则进入主页
            gotoHomeActivity(bean);
        }
    }

    public void initUpdateDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.info_title)
                .setCancelable(false)
                .setMessage(R.string.update_info)
                .setPositiveButton(getResources().getString(R.string.update), (di, i) -> {
                    // Opening the store and finishing leaves no way past the splash without
                    // updating.
                    AppTools.openMarket(StartGalvalixActivity.this);
                    finish();
                })
                .show();
    }

    private void gotoHomeActivity(AppInfoBean appInfoBean) {
        // The server's app info is applied before routing, so gotoIntent runs after doInitApp.
        UserManager.doInitApp(appInfoBean, this);
        gotoIntent();
    }

    /**
     * 屏蔽返回键
     *
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning false for back without calling super keeps the framework's default back
        // handling from starting; every other key goes to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Started from a notification, the splash hands its extras on to the screen that opens its URL.
     */
    private void gotoNotificationList(Intent intent) {
        // Forwarding happens only when the notification URL extra is present, and it copies all
        // extras of the launching intent, not just the URL.
        if (intent.hasExtra(NotificationInterceptActivity.NOTIFICATION_URL)) {
            startActivity(new Intent(this, NotificationInterceptActivity.class).putExtras(intent));
        }
    }

    /**
     * 处理拦截的 URL
     *
     * @param intent
     */
    private void handleInterceptURL(Intent intent) {
        if (Intent.ACTION_VIEW.equals(intent.getAction())) {
            String unhandledURL = intent.getStringExtra("unhandledURL");
            Logger.d("handleInterceptURL: " + unhandledURL);
            URLInterceptManager.get().handleURL(unhandledURL);
        }
    }
}
