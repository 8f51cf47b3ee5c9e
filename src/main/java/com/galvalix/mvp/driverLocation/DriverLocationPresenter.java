/*
 * Runs the logic behind a driver's map screen. It registers geofences around schedule stops with
 * Google Play location services and passes location fixes from a bound foreground service, and
 * from the last known location, to the view. It also posts schedule lookups, stop arrival and
 * departure times, and the driver's clock-in to the backend. Every method casts the view to an
 * Activity or CompanyBaseActivity, so the view must be such an activity. Failed stop-time uploads
 * are saved in a preference list under "BusStatusTime", which a HandlerThread started by
 * initBackThread retries on a timer. onDestroy removes the geofences, stops the thread and unbinds
 * the service that the other methods set up.
 */
package com.galvalix.mvp.driverLocation;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.Gson;
import com.galvalix.api.GTBApiService;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.mvp.BasePresenter;
import com.galvalix.common.service.ForegroundLocationService;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.webservice.BaseRestfulResponse;
import com.galvalix.entry.BusStatusDetailBean;
import com.galvalix.entry.DriverUpLoadEvent;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.GalvaLixApplication;
import com.galvalix.service.GeoFenceTransitionsIntentService;
import com.galvalix.tools.GalvalixPrefUtils;
import com.galvalix.webservice.BusStatusDetail;
import com.galvalix.webservice.ScheduleDriverClockIn;
import com.galvalix.webservice.UpdateBusStatusTime;
import com.aldenex.common.util.BaseInterface;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class DriverLocationPresenter extends BasePresenter<DriverLocationContract.View> implements DriverLocationContract.Presenter {

    static final int DISTANCE_CLOSE_STOP = 500;
    static final int DISTANCE_REMIND = 1000;
    /**
     * Used as the circular region radius, in metres, for every fence built by createGeofence.
     */
    static final float GEOFENCE_RADIUS = 1000.0f; // 1000m
    static final int UPLOAD_TIME = 10; // 10s
    /**
     * Request code for the geofence PendingIntent; with the same code, intent and
     * FLAG_UPDATE_CURRENT, the system hands back the same pending intent on each request.
     */
    private final int GEOFENCE_REQ_CODE = 0;
    /**
     * Cached by getGeofencePendingIntent; onDestroy also uses it as the sign that fences were
     * requested and must be removed.
     */
    private PendingIntent geoFencePendingIntent;
    /**
     * Assigned in startGeoFence and used again in onDestroy to remove the fences added through it.
     */
    private GeofencingClient geofencingClient;

    /**
     * 60 * 60 * 1000 = 3,600,000 ms, so each fence expires one hour after it is added.
     */
    private static final long GEO_DURATION = 60 * 60 * 1000;

    private HandlerThread mCheckMsgThread; // 启动后台线程
    private Handler mCheckMsgHandler; // 因为是子线程所以用handle来进行配合
    /**
     * Holds the connection created in bindLocationService so onDestroy can unbind it and clear it.
     */
    private ServiceConnection mLocationConnection;

    DriverLocationPresenter(DriverLocationContract.View rootView) {
        super(rootView);
    }
     //设置电子围栏对象
    @Override
    public Geofence createGeofence(LatLng latLng, int scheduleStopId) {
        // The request id carries the stop id as text, and the fence reports both entering and
        // leaving the circle around the given point.
        return new Geofence.Builder()
                .setRequestId(String.valueOf(scheduleStopId))
                .setCircularRegion(latLng.latitude, latLng.longitude, GEOFENCE_RADIUS)
                .setExpirationDuration(GEO_DURATION)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER |
                        Geofence.GEOFENCE_TRANSITION_EXIT)
                .build();
    }
     //设置电子围栏接收类型和触发器
    private GeofencingRequest getGeofencingRequest() {
        // The fences are read from the view on every call, so the request reflects whatever list
        // the view holds at that moment.
        List<Geofence> geofenceList = mRootView.getGeofenceList();
        // A null or empty list yields null, which startGeoFence treats as nothing to register.
        if (geofenceList == null || geofenceList.size() < 1) return null;
        GeofencingRequest.Builder builder = new GeofencingRequest.Builder();
        // INITIAL_TRIGGER_ENTER makes the service report an enter event at once if the device is
        // already inside a fence when it is added.
        builder.setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER);
        builder.addGeofences(geofenceList);
        return builder.build();
    }
     //获取电子围栏启动的service
    private PendingIntent getGeofencePendingIntent() {
        // Reusing one instance means the same pending intent is used both for adding fences and
        // for removing them in onDestroy.
        if (geoFencePendingIntent != null)
            return geoFencePendingIntent;
        Intent intent = new Intent((Context) mRootView, GeoFenceTransitionsIntentService.class);
        geoFencePendingIntent = PendingIntent.getService((Context) mRootView, GEOFENCE_REQ_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        return geoFencePendingIntent;
    }

    @Override
    public void startGeoFence() {
        // Returns early when the view holds no fences; getGeofencingRequest is called again below,
        // so the view's list is read twice.
        if (getGeofencingRequest() == null || mRootView == null || getGeofencePendingIntent() == null)
            return;
        // A client is created on each call and kept in the field for removal in onDestroy.
        geofencingClient = LocationServices.getGeofencingClient((Activity) mRootView);
        geofencingClient.addGeofences(getGeofencingRequest(), getGeofencePendingIntent())
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                        // On failure, the report information that the application keeps as JSON is
                        // parsed into a DriverUpLoadEvent, so the failure can be logged with its
                        // schedule id and the exception message.
                        CompanyBaseActivity activity = (CompanyBaseActivity) mRootView;

                        if (activity != null && !activity.isFinishing()) {
                            DriverUpLoadEvent driverUpLoadEvent =
                                    new Gson().fromJson(((GalvaLixApplication)activity.getApplication()).getReportInformation(),
                                            DriverUpLoadEvent.class);
                            MatomoManager.get().addGeoFencesFail(driverUpLoadEvent.getScheduleId()," errorCode:"+e.getMessage());
                            Log.d(TAG, "addGeofences fail");
                        }
                    }
                });

    }

    @Override
    public void getLastKnownLocation() {
        // This local shadows the field, which is why the callback below reaches the view through
        // DriverLocationPresenter.this.mRootView.
        CompanyBaseActivity mRootView = (CompanyBaseActivity) this.mRootView;
        if (mRootView == null || mRootView.isFinishing()) {
            return;
        }
        LocationServices.getFusedLocationProviderClient(mRootView)
                .getLastLocation()
                .addOnSuccessListener(new OnSuccessListener<Location>() {
                    @Override
                    public void onSuccess(Location location) {

                        // getLastLocation can deliver null when no fix is cached; the view is then
                        // left unchanged.
                        if (location != null) {
                            DriverLocationPresenter.this.mRootView.writeActualLocation(location);
                            DriverLocationPresenter.this.mRootView.initCurLocation(location);
                        }
                    }
                });
    }

    //移除电子围栏
    @Override
    public void onDestroy() {
        // Passing the activity to each listener ties them to its lifecycle, so they are dropped
        // once the activity stops.
        if (geoFencePendingIntent != null && mRootView != null) {
            geofencingClient.removeGeofences(geoFencePendingIntent)
                    .addOnSuccessListener((Activity) mRootView, new OnSuccessListener<Void>() {
                        @Override
                        public void onSuccess(Void aVoid) {
                        }
                    })
                    .addOnFailureListener((Activity) mRootView, new OnFailureListener() {
                        @Override
                        public void onFailure(Exception e) {
                        }
                    });
        }
        if (mCheckMsgThread != null) {
            // Quitting the looper discards the pending delayed message, which ends the repeating
            // checkErrorRequest cycle.
            mCheckMsgThread.quit();
        }
        if (mLocationConnection != null && mRootView != null) {
            ((Activity) mRootView).unbindService(mLocationConnection);
            mLocationConnection = null;
        }
        // The base cleanup runs last, after the steps that still need the view as an activity.
        super.onDestroy();
    }
 //获取时刻表信息，1是初始化调用，2是refresh，3是更新操作，4是不加载进度框的refresh
    @Override
    public void updateBusScheduleDate(String searchDataTime, int scheduleId, boolean isEdit, int type) {

        // Final so the callbacks can use it; they check isFinishing again because the response may
        // arrive after the screen starts closing.
        final CompanyBaseActivity mapActivity = (CompanyBaseActivity) mRootView;
        if (mapActivity != null && !mapActivity.isFinishing()) {
            BusStatusDetail mBusStatusDetail = new BusStatusDetail();
            mBusStatusDetail.setApiVersion(1);
            mBusStatusDetail.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(mapActivity));
            mBusStatusDetail.setDepartureDate(searchDataTime);
            mBusStatusDetail.setScheduleId(scheduleId);
            mBusStatusDetail.setEditing(isEdit);

            // The tool sends the request, reports progress to the activity as task listener and
            // parses the JSON reply into a BusStatusDetailBean.
            final GetHttpResultTool getHttpResultTool = new GetHttpResultTool(mBusStatusDetail);
            getHttpResultTool.setTaskListener(mapActivity);
            getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
            getHttpResultTool.setResponseClass(BusStatusDetailBean.class);

            // Only type 4 turns off the progress dialog; types 1 to 3 keep the tool's default.
            if (type == 4) {
                getHttpResultTool.setHasProgressDialog(false);
            }

            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object result) {

                    if (mapActivity.isFinishing()) {
                        return;
                    }

                    // The result's text is checked for this error message before any cast; a match
                    // shows a toast and skips the view update.
                    if (result.toString().contains("An error has occurred, please try again later.")) {
                        Toast.makeText(mapActivity, "An error has occurred, please try again later.", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // An empty result list shows "No Data" and the view is not updated, so a
                    // refresh that returns no rows leaves the old data on screen.
                    if (BaseInterface.tools.isEmpty(((BusStatusDetailBean) result).getResultList())) {
                        Toast.makeText(mapActivity, "No Data", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // Types 2 and 4 both call refresh and differ only in the progress dialog, so
                    // type 4 refreshes with no dialog shown; any other type is ignored.
                    switch (type) {
                        case 1: //初始化赋值
                            mRootView.updateBusScheduleDate(((BusStatusDetailBean) result).getResultList());
                            break;
                        case 2:
                            mRootView.refresh(((BusStatusDetailBean) result).getResultList());
                            break;
                        case 3:
                            mRootView.updateBusStatusWithNoticeDialog(((BusStatusDetailBean) result).getResultList());
                            break;
                        case 4:
                            mRootView.refresh(((BusStatusDetailBean) result).getResultList());
                            break;
                        default:

                    }
                }

                @Override
                public void fail(Object result) {
                    if (mapActivity.isFinishing()) {
                        return;
                    }
                    // A failed schedule lookup only shows a toast; unlike stop-time uploads, it is
                    // not queued for retry.
                    Toast.makeText(mapActivity, "An error has occurred, please try again later.", Toast.LENGTH_SHORT).show();
                }
            });
            getHttpResultTool.setPost(true);
            getHttpResultTool.execute();
        }
    }
     //上传离开到达的动作
    @Override
    public void UpdateBusStatusTimeRequest(String searchDataTime, int scheduleId, int scheduleStopId, boolean isArrival) {

        CompanyBaseActivity mapActivity = (CompanyBaseActivity) mRootView;
        if (mapActivity != null && !mapActivity.isFinishing()) {
            // Final because the fail callback stores this same instance in the retry queue.
            final UpdateBusStatusTime updateBusStatusTimeOld = new UpdateBusStatusTime();
            updateBusStatusTimeOld.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(mapActivity));
            updateBusStatusTimeOld.setScheduleId(scheduleId);
            updateBusStatusTimeOld.setServiceDate(searchDataTime);
            updateBusStatusTimeOld.setStopId(scheduleStopId);
            updateBusStatusTimeOld.setArrival(isArrival);
            // The timestamp is taken when the request is built, so a later retry from the queue
            // still sends the original arrival or departure time.
            updateBusStatusTimeOld.setDateTime(DateUtils.sdf2.format(new Date()));

            final GetHttpResultTool getHttpResultTool = new GetHttpResultTool(updateBusStatusTimeOld);
            getHttpResultTool.setTaskListener(mapActivity);
            getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
            getHttpResultTool.setResponseClass(new BusStatusDetailBean().getClass());

            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(Object result) {
                    Log.i("updateBusStatusTime", "success: " + result);
                }

                @SuppressWarnings("all")
                @Override
                public void fail(Object result) {

                    try {
                        // 网络请求失败,添加到失败队列
                        Log.i("", "网络请求失败,添加到失败队列>" + " " + result);
                        // The whole stored list is read, extended and written back; a missing list
                        // starts as an empty one.
                        List<UpdateBusStatusTime> dataList = GalvalixPrefUtils.getDataList(mapActivity, "BusStatusTime");
                        if (dataList == null) {
                            dataList = new ArrayList<>();
                        }
                        // Marking it unsuccessful is what makes checkErrorRequest pick it up
                        // later.
                        updateBusStatusTimeOld.setSuccess(false);
                        dataList.add(updateBusStatusTimeOld);
                        GalvalixPrefUtils.setDataList(mapActivity, "BusStatusTime", dataList);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            getHttpResultTool.setPost(true);
            getHttpResultTool.execute();
        }
    }

    // 司机是否已打卡
    private boolean clockIn = false;
    private boolean startGeoFence = false;

    // 上传司机的 clock-in 时间，成功后不再重复上传
    @Override
    public void driverClockIn(String date, int scheduleId, int scheduleRouteStopId) {
        // Once a clock-in has been accepted, later calls return without a request for the life of
        // this presenter.
        if (clockIn) {
            return;
        }
        CompanyBaseActivity mapActivity = (CompanyBaseActivity) mRootView;
        if (mapActivity == null || mapActivity.isFinishing()) {
            return;
        }
        ScheduleDriverClockIn mScheduleDriverClockIn = new ScheduleDriverClockIn();
        mScheduleDriverClockIn.setAccessToken(BaseLoginInfo.getInstance().getCookie_string(mapActivity));
        mScheduleDriverClockIn.setCheckInTime(DateUtils.getNormalStringDate(new Date()));
        mScheduleDriverClockIn.setDepartureDate(date);
        mScheduleDriverClockIn.setScheduleId(scheduleId);
        mScheduleDriverClockIn.setScheduleStopId(scheduleRouteStopId);
        // The Retrofit service is created per call; the request runs on the io scheduler and the
        // result is handled on the main thread.
        GTBApiService gtbApiService = RetrofitManager.getInstance().getRetrofit().create(GTBApiService.class);
        gtbApiService
                .scheduleDriverClockIn(RetrofitManager.getInstance().getRequestBody(mScheduleDriverClockIn))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<BaseRestfulResponse>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Passed to the base presenter through addDisposable.
                        addDisposable(disposable);
                    }

                    @Override
                    public void onNext(BaseRestfulResponse baseRestfulResponse) {
                        // clockIn becomes true for a null response or any error code other than
                        // "999"; a "999" code leaves it false so the next call sends the clock-in
                        // again. For example, code "0" sets it true.
                        if (baseRestfulResponse == null || !"999".equals(baseRestfulResponse.getErrorCode())) {
                            clockIn = true;
                        }
                    }

                    // A network error leaves clockIn false, so the next call retries.
                    @Override
                    public void onError(Throwable throwable) {
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Runs on the HandlerThread's looper: each message runs one retry pass and then schedules the
     * next one 300,000 ms (five minutes) later, so passes repeat until the thread is quit.
     */
    private Handler.Callback mSubCallback = new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            checkErrorRequest();
            mCheckMsgHandler.sendEmptyMessageDelayed(1, 300000);
            return false;
        }
    };

    @Override
    public void initBackThread() {
        // The first pass runs 60,000 ms (one minute) after start; after that, mSubCallback keeps a
        // five-minute interval.
        mCheckMsgThread = new HandlerThread("check-message-coming");
        mCheckMsgThread.start();
        mCheckMsgHandler = new Handler(mCheckMsgThread.getLooper(), mSubCallback);
        mCheckMsgHandler.sendEmptyMessageDelayed(1, 60000);
    }

    @SuppressWarnings("all")
    @Override
    public void checkErrorRequest() {
        // Called on the background thread, it stops if the activity is gone or closing.
        final CompanyBaseActivity mapActivity = (CompanyBaseActivity) mRootView;
        if (mapActivity == null || mapActivity.isFinishing()) {
            return;
        }
        List<UpdateBusStatusTime> dataList = GalvalixPrefUtils.getDataList(mapActivity, "BusStatusTime");
        // No stored list, or an empty one, means nothing is pending.
        if (BaseInterface.tools.isEmpty(dataList)) {
            return;
        }
        for (final UpdateBusStatusTime updateBusStatusTimeOld : dataList) {
            // Entries already marked successful remain in the stored list and are skipped; this
            // pass never removes them.
            if (updateBusStatusTimeOld.isSuccess()) {
                continue;
            }
            // 循环执行
            Log.i("", "循环执行网络请求> ");
            // One request is started for each pending entry in the same pass, without waiting for
            // earlier ones to finish.
            final GetHttpResultTool getHttpResultTool = new GetHttpResultTool(updateBusStatusTimeOld);
            getHttpResultTool.setTaskListener(mapActivity);

            getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
            getHttpResultTool.setResponseClass(new BusStatusDetailBean().getClass());
            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object result) {
                    Log.i("", "网络成功，循环结束 " + result);

                    // The list is read again from storage instead of reusing the loop's copy, so
                    // marks saved by other callbacks in the meantime are kept.
                    List<UpdateBusStatusTime> dataList = GalvalixPrefUtils.getDataList(mapActivity, "BusStatusTime");
                    if (!BaseInterface.tools.isEmpty(dataList)) {
                        for (UpdateBusStatusTime bean : dataList) {
                            // Records are matched by schedule id, stop id and arrival flag, so
                            // an arrival's success leaves the departure of that stop queued.
                            if (bean.getScheduleId() == updateBusStatusTimeOld.getScheduleId() && bean.getStopId() == updateBusStatusTimeOld.getStopId()
                                    && bean.isArrival() == updateBusStatusTimeOld.isArrival()) {
                                bean.setSuccess(true);
                            }
                        }
                    }
                    // The whole list is written back, including the newly marked entries.
                    GalvalixPrefUtils.setDataList(mapActivity, "BusStatusTime", dataList);
                }

                @SuppressWarnings("all")
                @Override
                public void fail(Object result) {
                    // On failure the entry stays unsuccessful and is sent again in the next pass.
                    Log.i("", "网络请求失败，继续执行循环 " + result);
                }
            });
            getHttpResultTool.setPost(true);
            getHttpResultTool.execute();
        }

    }

    // 绑定前台服务
    @Override
    public void bindLocationService() {
        // This local shadows the field; the location callback below goes through
        // DriverLocationPresenter.this.mRootView.
        CompanyBaseActivity mRootView = (CompanyBaseActivity) this.mRootView;
        if (mRootView == null || mRootView.isFinishing()) {
            return;
        }
        // BIND_AUTO_CREATE creates the service if it is not running, and the connection is stored
        // in the field so onDestroy can unbind it.
        mRootView.bindService(new Intent(mRootView, ForegroundLocationService.class),
                mLocationConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        // The cast to the service's MyBinder only works for a binding within the
                        // same process, which gives direct access to the service object.
                        ForegroundLocationService.MyBinder binder = (ForegroundLocationService.MyBinder) service;
                        ForegroundLocationService sService = binder.getService();
                        sService.setLocationCallback(new LocationCallback() {// 获取位置回调
                            @Override
                            public void onLocationResult(LocationResult locationResult) {

                                if (locationResult == null) {
                                    return;
                                }
                                // One result can hold several fixes; each is passed to the view in
                                // list order.
                                for (Location location : locationResult.getLocations()) {
                                    // Stops partway through the batch if the view has been
                                    // detached.
                                    if (DriverLocationPresenter.this.mRootView == null) {
                                        return;
                                    }
                                    // 赋值定位点
                                    DriverLocationPresenter.this.mRootView.initCurLocation(location);
                                    DriverLocationPresenter.this.mRootView.writeActualLocation(location);
                                    DriverLocationPresenter.this.mRootView.updateLocation(location);
                                }
                            }
                        });
                    }

                    @Override
                    public void onServiceDisconnected(ComponentName name) {

                    }
                }, Context.BIND_AUTO_CREATE);
    }
}
