/*
 * Runs three background jobs for the main screen: notification registration is handed to
 * NotificationRegisterManager, stored bus status times are sent again, and the server is asked
 * whether an update is required. checkBusDriverErrorRequest casts the view given to the
 * constructor to CompanyBaseActivity, so that view must be one. It reads the shared
 * "BusStatusTime" preference list, and each reply writes that list back. checkUpdate's
 * subscription is registered through addDisposable. Its answer reaches the screen only as a
 * message on the Handler passed in.
 */
package com.galvalix.mvp.main;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.api.ApiService;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.mvp.BasePresenter;
import com.galvalix.common.tools.NotificationRegisterManager;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.entry.BusStatusDetailBean;
import com.galvalix.entry.xml.AppInfoBean;
import com.galvalix.tools.GalvalixPrefUtils;
import com.galvalix.tools.UserManager;
import com.galvalix.webservice.UpdateBusStatusTime;
import com.aldenex.common.util.BaseInterface;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The main screen's background work: notification registration, the bus status times a driver's
 * earlier uploads failed to send, and the check for a required update.
 */
public class MainPresenter extends BasePresenter<MainContract.View> implements MainContract.Presenter {

    public MainPresenter(MainContract.View rootView) {
        super(rootView);
    }

    @Override
    public void checkAndRegisterNotification(Activity activity) {
        new NotificationRegisterManager().checkAndRegisterNotification(activity);
    }

    /**
     * Sends again each stored "BusStatusTime" record that is not marked sent, and marks it sent when
     * the server takes it.
     */
    @Override
    public void checkBusDriverErrorRequest() {
        // The cast throws ClassCastException unless the view is a CompanyBaseActivity. The same
        // object then serves as the Context for the preferences and as the task listener of every
        // request.
        final CompanyBaseActivity activity = (CompanyBaseActivity) mRootView;
        List<UpdateBusStatusTime> dataList = GalvalixPrefUtils.getDataList(activity, "BusStatusTime");
        // When the tool reports the stored list as empty, no request is made.
        if (BaseInterface.tools.isEmpty(dataList)) {
            return;
        }
        // One request is started per unsent record, all in the same pass and without waiting for
        // one another. Records already marked successful are skipped.
        for (final UpdateBusStatusTime updateBusStatusTimeOld : dataList) {
            if (updateBusStatusTimeOld.isSuccess()) {
                continue;
            }
            // The stored record itself is what the tool sends. The reply is read as JSON into
            // BusStatusDetailBean, but success ignores the parsed result.
            final GetHttpResultTool getHttpResultTool = new GetHttpResultTool(updateBusStatusTimeOld);
            getHttpResultTool.setTaskListener(activity);
            getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
            getHttpResultTool.setResponseClass(BusStatusDetailBean.class);
            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(Object result) {
                    // The stored list is read again here rather than reusing the loop's copy. That
                    // way, marks written by other replies since the pass began are kept when this
                    // reply writes the list back.
                    List<UpdateBusStatusTime> dataList = GalvalixPrefUtils.getDataList(activity, "BusStatusTime");
                    for (UpdateBusStatusTime bean : dataList) {
                        // Records are matched by schedule id, stop id and arrival flag, and every
                        // stored record with all three equal is marked. Example: a reply for
                        // schedule 12, stop 3, arrival true marks each stored 12/3/true record and
                        // leaves 12/3/false unsent.
                        if (bean.getScheduleId() == updateBusStatusTimeOld.getScheduleId() && bean.getStopId() == updateBusStatusTimeOld.getStopId()
                                && bean.isArrival() == updateBusStatusTimeOld.isArrival()) {
                            bean.setSuccess(true);
                        }
                    }
                    GalvalixPrefUtils.setDataList(activity, "BusStatusTime", dataList);
                }

                // A failed send leaves the record unmarked, so the next call of
                // checkBusDriverErrorRequest tries it again.
                @Override
                public void fail(Object result) {
                }
            });
            getHttpResultTool.setPost(true);
            getHttpResultTool.execute();
        }
    }

    /**
     * Asks init_app again; when it answers that an update is required, the handler gets
     * MSG_UPDATE_REQUIRED.
     */
    @Override
    public void checkUpdate(Context context, Handler handler) {
        // A new ApiService is created from the shared Retrofit instance on every call.
        ApiService apiService = RetrofitManager.getInstance().getRetrofit().create(ApiService.class);
        addDisposable(apiService.checkVersionAndAutoLogin(UserManager.getInitAppXml(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(responseBody -> {
                    // The whole body is read as a string and parsed into AppInfoBean. An exception
                    // thrown here, like a failed request, goes to printStackTrace, and the handler
                    // gets nothing.
                    AppInfoBean bean = HotelUtils.toBean(new String(responseBody.bytes()), AppInfoBean.class);
                    // Only the exact string "1" counts as required; null, a missing appResponse or
                    // any other value sends no message. This runs on the main thread because of
                    // observeOn.
                    if (bean != null && bean.getAppResponse() != null && "1".equals(bean.getAppResponse().getUpdateRequired())) {
                        handler.sendEmptyMessage(MainFragmentActivity.MSG_UPDATE_REQUIRED);
                    }
                }, Throwable::printStackTrace));
    }
}
