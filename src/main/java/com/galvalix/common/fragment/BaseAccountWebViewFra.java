/*
 * Shows the member account dashboard page in a web view and reacts to bridge messages from that
 * page. Log-out asks for confirmation, then calls the logout API off the main thread and, whether
 * the call succeeds or fails, clears the shared preferences, resets the login singleton and posts
 * a LogoutEvent. Password change and account deletion skip the dialog and the API call and go
 * straight to that same local cleanup. A DashboardReloadEvent reloads the page only while the web
 * view still shows the dashboard URL.
 */
package com.galvalix.common.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Message;
import android.text.TextUtils;

import com.galvalix.common.R;
import com.galvalix.common.api.ApiService;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.entry.event.DashboardReloadEvent;
import com.galvalix.common.entry.event.LogoutEvent;
import com.galvalix.common.js.AppBridge;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.StatusBarUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.webservice.ApiBaseResponse;
import com.galvalix.common.webservice.LogoutRequest;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseAccountWebViewFra extends BaseWebViewFragment {



    @Override
    protected void initData() {
        handleLoginInside = true;
        hidesBottomBarWhenForward = true;
        showsRefreshButtonAtFirst = true;
        // The status bar spacer is added to the layout only when the TakeTours configuration is
        // off.
        if (!CompanyConfig.isTakeTours()){
            StatusBarUtils.addStatusView(linearLayout,getContext());
        }
    }

    @Override
    public boolean needRefreshData() {
        return false;
    }

    @Override
    public String getTabTitle() {
        return null;
    }

    @Override
    protected String getLoadUrl() {
        // Built from the main server base plus a fixed path; onDashboardReloadEvent matches the
        // current page against this same string, so changing it changes both.
        return ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/dashboard";
    }

    @Override
    protected String getWebViewTitle() {
        return getString(R.string.my_account);
    }

    /**
     * Routes the three account messages to local handlers and passes every other message code to
     * the base implementation, so unknown codes keep their default handling.
     */
    @Override
    public void handleBridge(Message msg) {
        if (msg.what == AppBridge.LOG_OUT) {
            Logout();
        } else if (msg.what == AppBridge.CHANGE_PASSWORD_SUCCESS) {
            changePasswordSuccess();
        } else if (msg.what == AppBridge.ACCOUNT_DELETION_SUCCESS) {
            accountDeletionSuccess();
        } else {
            super.handleBridge(msg);
        }
    }

    protected static final int SETTING_PERMISSION_MORE_CALENDAR_RESULT = 10051;
    protected void AskForPermission(){
    }


    /**
     * 退出登录
     */
    private void Logout() {
        // The title and message pick Chinese or English strings by the current language, while
        // both buttons use the regular localized ok and cancel strings.
        new AlertDialog.Builder(getActivity()).setTitle(LanguageUtils.isChinese() ? R.string.logout_zh : R.string.logout_en)
                .setMessage(LanguageUtils.isChinese() ? R.string.logout_message_zh : R.string.logout_message_en)
                .setPositiveButton(getActivity().getString(R.string.ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // Without a stored user app id there is no request to send, so the user
                        // sees an error toast and the session is left as it was.
                        if (TextUtils.isEmpty(BaseLoginInfo.getInstance().getUserAppId(getActivity()))) {
                            ToastUtil.showShortToast(getString(R.string.logout_error));
                            return;
                        }

                        // Tells the host activity a request is starting; every terminal callback
                        // below calls asynTaskComplete to match it.
                        asynTaskBeforeSend();
                        LogoutRequest logoutRequest = new LogoutRequest();
                        // NumberUtils.toInt returns 0 for text that is not a valid integer, so a
                        // non-numeric stored id is sent as 0 instead of throwing.
                        logoutRequest.setUserDeviceAppId(NumberUtils.toInt(BaseLoginInfo.getInstance().getUserAppId(getActivity())));

                        ApiService bookInformationService =
                                RetrofitManager.getInstance().getRetrofit().create(ApiService.class);
                        Observable<ApiBaseResponse> logout =
                                bookInformationService.logout(
                                        RetrofitManager.getInstance().getRequestBody(logoutRequest));

                        // The request runs on the io scheduler while its callbacks run on the main
                        // thread, where the dialog, preferences and event posting happen.
                        logout
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new Observer<ApiBaseResponse>() {
                                    // Set by onNext so that onComplete, which follows a successful
                                    // item, does not run the cleanup a second time.
                                    private boolean handled;

                                    @Override
                                    public void onSubscribe(Disposable d) {
                                        // Registered with the fragment so onDestroy disposes the
                                        // request if the fragment is destroyed before a response
                                        // arrives.
                                        addDisposable(d);
                                    }

                                    @Override
                                    public void onNext(ApiBaseResponse apiBaseResponse) {
                                        handled = true;
                                        asynTaskComplete();
                                        handleLogOut();
                                    }

                                    // A failed call still runs the local log-out, so a server or
                                    // network error does not keep the user signed in on this
                                    // device.
                                    @Override
                                    public void onError(Throwable e) {
                                        asynTaskComplete();
                                        handleLogOut();
                                    }

                                    @Override
                                    public void onComplete() {
                                        // Covers a stream that completes without any item: the
                                        // cleanup then runs here exactly once.
                                        if (handled) {
                                            return;
                                        }
                                        asynTaskComplete();
                                        handleLogOut();
                                    }
                                });

                    }
                })
                .setNegativeButton(getActivity().getString(R.string.cancel), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface alertDialog, int id) {
                        alertDialog.cancel();
                    }
                }).show();
    }

    /**
     * Local log-out shared by all three paths: removes every value in the company preferences
     * file, resets BaseLoginInfo and broadcasts a LogoutEvent to other subscribers. It needs an
     * attached activity, since the preferences are read through getActivity().
     */
    private void handleLogOut() {

        SharedPreferences settings = getActivity().getSharedPreferences(CompanyConfig.PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        editor.apply();
        BaseLoginInfo.getInstance().logOut();
        EventBus.getDefault().post(new LogoutEvent());
    }

    /**
     * Delivered on the main thread only while the fragment is registered with EventBus. Matching
     * with contains lets a dashboard URL followed by extra query text still trigger a reload,
     * while any other page is left alone.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDashboardReloadEvent(DashboardReloadEvent dashboardReloadEvent) {
        if (mWebView.getUrl().contains(getLoadUrl())) {
            webViewReload();
        }
    }

    private void changePasswordSuccess() {
        // The flag is set before handleLogOut, so it already holds its new value while the cleanup
        // runs and the LogoutEvent is posted.
        needLoginAgainWhenLogout = true;
        handleLogOut();
    }

    /**
     * Runs only the local cleanup, with no confirmation dialog and no logout request.
     */
    private void accountDeletionSuccess() {
        handleLogOut();
    }
}
