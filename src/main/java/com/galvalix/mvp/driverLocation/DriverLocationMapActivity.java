/*
 * Shows a driver's live trip on a Google map and follows the bus through its stops as location
 * updates arrive. Setup starts only after the location permission callbacks reach init. The stop
 * list then comes either from the launching intent or through the presenter, and each stop gets a
 * marker and a geofence while a directions request draws the route. Every location fix is compared
 * with the last recorded distance to each stop. Crossing the 500 mark inward or outward moves the
 * previous/next stop pair indexed by chooseItem and asks the presenter to record arrival or
 * departure times. On every tenth fix that has a previous stop, the position is pushed over a
 * WebSocket, which reconnects itself after failure or close.
 */
package com.galvalix.mvp.driverLocation;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.galvalix.asynchronous.DownloadTask;
import com.galvalix.common.api.server.CommonServer;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.LocationData;
import com.galvalix.common.entry.event.GeofenceEvent;
import com.galvalix.common.exception.NeedReStartException;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DeviceNetUtil;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.BusStatusDetailBean;
import com.galvalix.entry.DriverAssignInfoScheduleDetailResponse;
import com.galvalix.entry.DriverUpLoadEvent;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.BookingReportCheckInDetailActivity;
import com.galvalix.main.BusStatusDetailsActivity;
import com.galvalix.main.GalvaLixApplication;
import com.galvalix.main.GalvalixWebSocketActivity;
import com.galvalix.main.R;
import com.galvalix.service.OnClearFromRecentService;
import com.galvalix.tools.AppTools;
import com.galvalix.websocket.UploadBusStatusLocation;
import com.galvalix.widget.ChooseStopDialog;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.orhanobut.logger.Logger;
import com.aldenex.common.util.PermissionListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DriverLocationMapActivity extends GalvalixWebSocketActivity<DriverLocationContract.Presenter> implements GoogleMap.OnMarkerClickListener,
        PermissionListener, DriverLocationContract.View {

    @BindView(R.id.btn_log)
    Button mBtnLog;
    @BindView(R.id.sv_log)
    ScrollView mSvLog;
    @BindView(R.id.ll_log)
    LinearLayout mLlLog;
    @BindView(R.id.textView_lan)
    TextView mTextViewLan;
    @BindView(R.id.textView_lgn)
    TextView mTextViewLgn;
    @BindView(R.id.title_bar)
    BaseTitleBar mTopBar;
    @BindView(R.id.textView12)
    TextView mTextView12;
    @BindView(R.id.btn_refresh)
    ImageView mBtnRefresh;
    @BindView(R.id.btn_location)
    ImageView mBtnLocation;
    @BindView(R.id.btn_geofence)
    Button mBtnGeofence;
    @BindView(R.id.tv_bus_stop_city)
    TextView mTvBusStopCity;
    @BindView(R.id.tv_bus_stop_name)
    TextView mTvBusStopName;
    @BindView(R.id.iv_departure_passenger)
    ImageView mIvDeparturePassenger;
    @BindView(R.id.tv_pickup_passenger)
    TextView mTvPickupPassenger;
    @BindView(R.id.iv_arrival_passenger)
    ImageView mIvArrivalPassenger;
    @BindView(R.id.tv_dropoff_passenger)
    TextView mTvDropoffPassenger;
    @BindView(R.id.ll_boarding)
    LinearLayout mLlBoarding;
    @BindView(R.id.ll_get_off)
    LinearLayout mLlGetOff;
    @BindView(R.id.tv_scheduled_arrival_time)
    TextView mTvScheduledArrivalTime;
    @BindView(R.id.tv_scheduled_depart_time)
    TextView mTvScheduledDepartTime;
    @BindView(R.id.rb_checkin_checked)
    TextView mRbCheckinChecked;
    @BindView(R.id.ll_checkin_checked)
    LinearLayout mLlCheckinChecked;
    @BindView(R.id.rb_checkin_unchecked)
    TextView mRbCheckinUnchecked;
    @BindView(R.id.ll_checkin_unchecked)
    LinearLayout mLlCheckinUnchecked;
    /**
     * Service date from the "searchDataTime" extra; it is passed to every presenter request and to
     * each location upload.
     */
    private String mServiceDate;
    /**
     * Value of the "editing" extra, forwarded unchanged to each presenter.updateBusScheduleDate
     * call.
     */
    private boolean mEditing;
    /**
     * Counts location fixes while a previous stop is known; at 10 the position is uploaded and the
     * count returns to 0.
     */
    private int timeCount;
    /**
     * Last measured distance from the bus to each driver-assigned stop, keyed by the stop object.
     * A value of 0 means not measured yet: the next fix only stores the distance and makes no
     * arrival/departure decision.
     */
    private Map<BusStatusDetailBean.ResultListBean, Double> mStopDistanceMap = new HashMap<>();
    /**
     * Same distance bookkeeping for stops the driver is not assigned to; crossings here are only
     * reported through MatomoManager, never uploaded as stop times.
     */
    private Map<BusStatusDetailBean.ResultListBean, Double> mIllegalStopDistanceMap = new HashMap<>();
    /**
     * Circle centres for drawGeoFence, one per stop added in initCurLocation, kept in the same
     * order as geoFenceList.
     */
    private List<LatLng> geoFenceLatLngList = new ArrayList<>();
    private List<Geofence> geoFenceList = new ArrayList<>();
    /**
     * Keyed by schedule stop id as a string. It holds the stop whose arrival or departure was last
     * handled, so a geofence exit can skip a departure upload the distance check already made.
     */
    private Map<String, BusStatusDetailBean.ResultListBean> stopArrivalDepartureMap = new HashMap<>();
    /**
     * Both stops are set from chooseItem, by UpdateScheduleStop or UpdateBusStatusTime;
     * mNextScheduleStop feeds the bottom panel and the check-in buttons.
     */
    private BusStatusDetailBean.ResultListBean mPreviousScheduleStop;
    private BusStatusDetailBean.ResultListBean mNextScheduleStop;
    /**
     * Index in mResultList of the previous stop. A value of -1 means the trip has not started.
     */
    private int chooseItem;
    /**
     * Ordered stop list of the schedule, replaced by each presenter response; chooseItem and
     * mAllMarkersList indices refer to it.
     */
    private List<BusStatusDetailBean.ResultListBean> mResultList;
    private int mScheduleID;
    /**
     * Tracks whether the debug log panel is shown; the log button flips it.
     */
    private boolean isFirst = false;
    /**
     * Skips the reload on the first onResume, because mapReady loads the stops at that point;
     * later resumes reload them.
     */
    private boolean isFirstInitActivity = true;
    /**
     * Trip passed in the intent as "routeList"; when present, mapReady draws its stops without a
     * server request.
     */
    private DriverAssignInfoScheduleDetailResponse.ResponseBean response;
    /**
     * Markers appended in stop order, so marker i sits on stop i of mResultList; the camera bounds
     * code reads positions by that index.
     */
    private ArrayList<Marker> mAllMarkersList;
    protected Location mCurLocation;
    /**
     * Toggles the location button between zooming onto the bus and fitting the bus together with
     * its nearby stops.
     */
    private boolean isFocusCurLocation;
    /**
     * Makes getNearestStop pick the starting stop only once per activity.
     */
    private boolean isCheckedForNearestStop;
    /**
     * Assigned stop that was closest at the first fix; driverClockIn is requested for it on every
     * later fix.
     */
    private BusStatusDetailBean.ResultListBean mNearestStop;
    /**
     * Guard so geofences and initial distances are built only once, even if several first
     * locations arrive.
     */
    private boolean initCurLocation = false;
    /**
     * Current socket; onOpen replaces it with the connected instance, and each reconnection
     * attempt assigns a new one.
     */
    protected WebSocket mWebSocket;
    /**
     * Request modes handed to presenter.updateBusScheduleDate: INIT from mapReady, REFRESH from
     * the refresh button and geofence entry, SHOW_DIALOG when 1000 is crossed inward,
     * REFRESH_NOT_PROGRESS from later onResume calls.
     */
    public static final int INIT = 1;
    public static final int REFRESH = 2;
    public static final int SHOW_DIALOG = 3;
    public static final int REFRESH_NOT_PROGRESS = 4;
    /**
     * Counts fixes while a previous stop is known; every sixth fix sends uploadLocationDebug and
     * resets it.
     */
    private int locationDebugCount;
    private Marker mMarker;
    /**
     * Stops split from the latest stop list by isDriverAssigned; the stops with false go into
     * illegalStopList.
     */
    private List<BusStatusDetailBean.ResultListBean> assignedStopList;
    private List<BusStatusDetailBean.ResultListBean> illegalStopList;
    /**
     * Only one stop dialog is kept: a new one replaces the old one after dismissing it.
     */
    private ChooseStopDialog mChooseStopDialog;

    /**
     * Opens the live trip of one of the driver's assigned schedules, with its stops.
     */
    public static void start(Context context, DriverAssignInfoScheduleDetailResponse.ResponseBean trip) {
        // The whole trip goes in as "routeList", so mapReady can use its stop list at once;
        // "editing" is always true from this entry point.
        Intent intent = new Intent(context, DriverLocationMapActivity.class);
        intent.putExtra("searchDataTime", trip.getSearchDateTime());
        intent.putExtra("scheduleID", trip.getScheduleID());
        intent.putExtra("editing", true);
        intent.putExtra("routeList", trip);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_driver_location_map);
        // The presenter exists before any callback needs it. init is not called here: it runs from
        // onRequestPermissionSuccess or from onActivityResult once location permission is granted.
        mPresenter = new DriverLocationPresenter(this);
        ButterKnife.bind(this);
    }

    private void init() {
        // Order matters: initData fills mServiceDate, mScheduleID and response, which mapReady and
        // the presenter requests read. The location service is bound first so location callbacks
        // can start arriving.
        mPresenter.bindLocationService();
        // Started here and stopped again in exitConnection, so it runs only while this trip screen
        // is active.
        startService(new Intent(getBaseContext(), OnClearFromRecentService.class));//退出App时执行以下操作

        initWebSocketRegist();
        initView();
        initData();
        initilizeMap();
        mPresenter.initBackThread();
        mPresenter.checkErrorRequest();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isFirstInitActivity) {
            isFirstInitActivity = false;
        } else {
            // Returning from the detail screens reloads the stop list so that passenger counts and
            // statuses are current.
            mPresenter.updateBusScheduleDate(mServiceDate, mScheduleID, mEditing, REFRESH_NOT_PROGRESS);
        }

    }

    private void initView() {
        // Shows or hides the scrolling debug log that writeActualLocation, UpdateBusStatusTime and
        // the 1000 crossing append to.
        mBtnLog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isFirst) {
                    mSvLog.setVisibility(View.VISIBLE);
                    isFirst = true;
                } else {
                    isFirst = false;
                    mSvLog.setVisibility(View.GONE);
                }
            }
        });
        mBtnGeofence.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.startGeoFence();
            }
        });
        mTopBar.setTitleText("Map");
        mTopBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
            @Override
            public void rightClick() {
                // Opens the stop status list of the same schedule and date, flagged as coming from
                // the driver location screen.
                Intent bundle_intent = new Intent(DriverLocationMapActivity.this, BusStatusDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("searchDataTime", mServiceDate);
                bundle.putBoolean("editing", true);
                bundle.putBoolean("isBusStatus", false);
                bundle.putBoolean("isSBD", true);
                bundle.putBoolean("isDriverLocation", true);
                bundle.putInt("scheduleID", mScheduleID);
                bundle_intent.putExtras(bundle);
                startActivity(bundle_intent);
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        Drawable iconDrawable = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_list, getResources().getColor(R.color.defaultWhite), 20);
        mTopBar.setRightImageDrawable(iconDrawable);
        mBtnRefresh.setImageDrawable(DrawableTools.getIconsDrawable(this, Ionicons.Icon.ion_ios_refresh_empty, getResources().getColor(R.color.themeColor), 25));
        mBtnRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPresenter.updateBusScheduleDate(mServiceDate, mScheduleID, mEditing, REFRESH);
            }
        });

        mBtnLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens before the first fix, because both camera moves need the bus
                // position.
                if (mCurLocation == null) {
                    return;
                }
                if (isFocusCurLocation) {
                    // Zooms out to bounds holding the bus plus the previous and next stops if they
                    // are assigned. If neither of them is assigned, every assigned stop from
                    // chooseItem onward is added instead, read from the marker at the same index.
                    isFocusCurLocation = false;
                    LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    builder.include(new LatLng(mCurLocation.getLatitude(),
                            mCurLocation.getLongitude()));
                    if (mNextScheduleStop != null) {
                        if (mPreviousScheduleStop != null && mPreviousScheduleStop.isDriverAssigned()) {
                            builder.include(new LatLng(mPreviousScheduleStop.getLatitude(),
                                    mPreviousScheduleStop.getLongitude()));
                        }

                        if (mNextScheduleStop.isDriverAssigned()) {
                            builder.include(new LatLng(mNextScheduleStop.getLatitude(),
                                    mNextScheduleStop.getLongitude()));
                        }
                        if (mPreviousScheduleStop != null && !mPreviousScheduleStop.isDriverAssigned() && !mNextScheduleStop.isDriverAssigned()) {
                            for (int i = chooseItem; i < mResultList.size(); i++) {
                                if (mResultList.get(i).isDriverAssigned()) {
                                    builder.include(mAllMarkersList.get(i).getPosition());
                                }
                            }
                        }
                    }
                    // The bounds always contain at least the bus point, so build() has a point.
                    // The move happens only while the map's view tree is alive; padding is 100 dp.
                    if (mMapView.getViewTreeObserver().isAlive()) {
                        LatLngBounds bounds = builder.build();
                        mGoogleMap.animateCamera(
                                CameraUpdateFactory.newLatLngBounds(bounds, CompanyUtils.dip2px(DriverLocationMapActivity.this, 100)));
                    }
                } else {
                    isFocusCurLocation = true;
                    // Zoom level 16 centred on the latest fix.
                    mGoogleMap.animateCamera(
                            CameraUpdateFactory.newLatLngZoom(new LatLng(mCurLocation.getLatitude(),
                                    mCurLocation.getLongitude()), 16));
                }
            }
        });
        mIvDeparturePassenger.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_level_up, getResources().getColor(R.color.grey_text), 12));
        mIvArrivalPassenger.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_level_down, getResources().getColor(R.color.grey_text), 12));
        mLlBoarding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The string comparison is true only when the count is 0, so the detail screen
                // opens only if the next stop has passengers to board.
                if (mNextScheduleStop == null || ("0".equals("" + mNextScheduleStop.getPickUpPassengerNum()))) {
                    return;
                }
                startCheckInDetailActivity(true, false);
            }
        });
        mLlGetOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNextScheduleStop == null || "0".equals("" + mNextScheduleStop.getDropOffPassengerNum())) {
                    return;
                }
                startCheckInDetailActivity(false, true);
            }
        });

        mLlCheckinChecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mNextScheduleStop == null || "0".equals("" + mNextScheduleStop.getCheckInPassengerNum())) {
                    return;
                }
                startCheckInDetailActivity(true, false);
            }
        });
        mLlCheckinUnchecked.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unchecked passengers are pickups minus check-ins; for example 5 pickups with 3
                // checked in gives 2 and opens the pickup detail, while 4 with 4 gives 0 and
                // returns.
                if (mNextScheduleStop == null || "0".equals("" + (mNextScheduleStop.getPickUpPassengerNum() - mNextScheduleStop.getCheckInPassengerNum()))) {
                    return;
                }
                startCheckInDetailActivity(true, false);
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        mAllMarkersList = new ArrayList<>();
        // A missing bundle is reported through MatomoManager before the extras are read.
        if (bundle == null) {
            MatomoManager.get().uploadErrorByService("DriverLocationMapActivity::bundle==null");
        }
        mServiceDate = bundle.getString("searchDataTime");
        mScheduleID = bundle.getInt("scheduleID");
        Gson gson = new Gson();
        DriverUpLoadEvent driverUploadEvent = new DriverUpLoadEvent();
        driverUploadEvent.setScheduleId(String.valueOf(mScheduleID));
        driverUploadEvent.setUserId(GalvaLixLoginInfo.getInstance().getUserId());
        driverUploadEvent.setServiceTime(mServiceDate);
        // The schedule, user and service time are serialised to JSON and stored on the application
        // as report information.
        String jsonString = gson.toJson(driverUploadEvent);
        ((GalvaLixApplication) mContext.getApplication()).setReportInformation(jsonString);
        mEditing = bundle.getBoolean("editing");
        response = (DriverAssignInfoScheduleDetailResponse.ResponseBean) bundle.getSerializable("routeList");
        MatomoManager.get().driverCheckIn(driverUploadEvent.getScheduleId());

        // gpsPermission is true when fine location is denied, and that value is what goes into the
        // report string.
        boolean gpsPermission = (PackageManager.PERMISSION_DENIED == ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION));
        MatomoManager.get().locationPermission(driverUploadEvent.getScheduleId(), "Location:" + gpsPermission + " BGLocation: false");

        MatomoManager.get().networkCondition(driverUploadEvent.getScheduleId(), "NetWork:" + AppTools.getNetworkType(this));

    }

    @Override
    public void writeActualLocation(Location location) {
        // Appends the raw coordinates as a new line in the debug log and scrolls it to the bottom.
        TextView latLang = new TextView(this);
        latLang.setText("Lat: " + location.getLatitude() + "   Long: " + location.getLongitude());
        mLlLog.addView(latLang);
        mSvLog.fullScroll(View.FOCUS_DOWN);
    }

    @Override
    public void drawGeoFence() {
        // Draws one translucent circle with a 1000 m radius per stop centre. Each call adds
        // circles again and none are removed.
        for (LatLng latLang : geoFenceLatLngList) {
            CircleOptions circleOptions = new CircleOptions()
                    .center(latLang)   //设置圆心
                    .strokeColor(Color.argb(50, 70, 70, 70))  //设置边框颜色
                    .fillColor(Color.argb(100, 150, 150, 150)) //设置填充色
                    .radius(1000);  //设置半径
            mGoogleMap.addCircle(circleOptions);
        }
    }

    /**
     * Precondition: mCurLocation and mWebSocket are set. The timestamp is the fix's own time, not
     * the send time.
     */
    private void BuildSendUploadDriverLocation(int userId, String departureDate, int scheduleId, int stopId) {
        Date date = new Date(mCurLocation.getTime());
        UploadBusStatusLocation.DataBean data = new UploadBusStatusLocation.DataBean();
        data.setScheduleId(scheduleId);
        data.setDepartureDate(departureDate);
        data.setUserId(userId);
        data.setStopId(stopId);
        data.setLatitude(mCurLocation.getLatitude());
        data.setLongitude(mCurLocation.getLongitude());
        data.setTimestamp(DateUtils.sdf11.format(date));
        // The raw offset is converted from milliseconds to minutes, for example 28,800,000 ms
        // becomes 480. The raw offset leaves out daylight saving time.
        data.setTimezoneOffset((int) TimeUnit.MINUTES.convert(TimeZone.getDefault().getRawOffset(), TimeUnit.MILLISECONDS));

        UploadBusStatusLocation uploadDriverLocation = new UploadBusStatusLocation(data);
        // The action field is the class's simple name, which tells the server what kind of message
        // the frame carries.
        uploadDriverLocation.setAction(uploadDriverLocation.getClass().getSimpleName());
        String json = mGson.toJson(uploadDriverLocation);
        Logger.i(json);
        // The JSON is sent as a binary frame of its UTF-8 bytes, not as a text frame.
        mWebSocket.send(ByteString.encodeUtf8(json));
    }

    @Override
    protected void initWebSocket(final String webSocketUrl) {
        // A read timeout of 0 turns off OkHttp's read timeout, so a quiet socket is not dropped
        // between uploads.
        OkHttpClient client = new OkHttpClient.Builder().readTimeout(0, TimeUnit.MILLISECONDS).build();
        Request request = new Request.Builder().url(webSocketUrl).build();
        mWebSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                // A successful open clears the retry count and the reconnection flag, and the loop
                // in webSocketReconnection stops once it sees isWebsocketConnected.
                times = 0;
                isWebsocketConnected = true;
                isReconnection = false;
                mWebSocket = webSocket;
                System.out.println("client onOpen");
                System.out.println("client request header:" + response.request().headers());
                System.out.println("client response header:" + response.headers());
                System.out.println("client response:" + response);
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                System.out.println("client onMessage");
                System.out.println("message:" + text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Logger.i(bytes.utf8());
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                System.out.println("client onClosing");
                System.out.println("code:" + code + " reason:" + reason);
                isWebsocketConnected = false;
                // Any close started by the server leads to a reconnection attempt, with times set
                // to 1.
                times = 1;
                isReconnection = false;
                webSocketReconnection();//重新连接
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                System.out.println("client onClosed");
                System.out.println("code:" + code + " reason:" + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, final Throwable throwable, final Response response) {
                System.out.println("client onFailure");
                System.out.println("throwable:" + throwable);
                System.out.println("response:" + response);
                // Failures also trigger reconnection; webSocketReconnection ignores the call while
                // a retry loop is running or the network is down.
                isWebsocketConnected = false;
                webSocketReconnection();
            }
        });
    }

    private void webSocketReconnection() {
        // Starts a retry thread only when the device is online, no loop is running yet, and the
        // socket is not connected.
        if (DeviceNetUtil.isConnected(this) && !isReconnection && !isWebsocketConnected) {// reconnection switch
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // At most 5000 attempts, 5 seconds apart, about 25,000 s or roughly 7 hours.
                    // The loop ends early once the activity is destroyed or a connection opens.
                    for (int i = 0; i < 5000; i++) {
                        if (activityDestroy) {
                            break;
                        }
                        if (isWebsocketConnected) {
                            break;
                        }
                        try {
                            Thread.sleep(5000);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        if (isWebsocketConnected) {//检查连接是否已连上
                            isReconnection = false;
                            return;
                        }
                        System.out.println("sleep:" + i);
                        initWebSocket(mWebsocketUrl);
                        isWebsocketConnected = false;
                        // Set after each attempt so that failure callbacks from that attempt do
                        // not start a second retry thread.
                        isReconnection = true;
                    }
                }
            }).start();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGeofenceEvent(GeofenceEvent event) {
        String scheduleStopId = event.getScheduleStopId();
        if (!tools.isEmpty(illegalStopList)) {
            for (BusStatusDetailBean.ResultListBean stop : illegalStopList) {
                if (String.valueOf(stop.getScheduleStopId()).equals(scheduleStopId)) {
                    String nextStopId = mNextScheduleStop != null ? String.valueOf(mNextScheduleStop.getScheduleStopId()) : "";
                    MatomoManager.get().illegalStop(String.valueOf(mScheduleID), nextStopId);
                    return;
                }
            }
        }
        // An empty bean is used when the id matches no assigned stop, and that bean is what gets
        // stored in stopArrivalDepartureMap below.
        BusStatusDetailBean.ResultListBean intersectionStop = new BusStatusDetailBean.ResultListBean();
        if (!tools.isEmpty(assignedStopList)) {
            for (BusStatusDetailBean.ResultListBean stop : assignedStopList) {
                if (String.valueOf(stop.getScheduleStopId()).equals(scheduleStopId)) {
                    intersectionStop = stop;
                    break;
                }
            }
        }

        // status 1: entered the geofence, status 2: left it
        if (1 == event.getStatus()) {
            UpdateAndUploadStop(Integer.valueOf(scheduleStopId), true, false);
            mPresenter.updateBusScheduleDate(mServiceDate, mScheduleID, mEditing, REFRESH);
        } else if (2 == event.getStatus()) {
            // A departure is uploaded when the stop has no entry yet, or when its entry has no
            // temp departure time. The distance check in updateLocation stamps that time on its
            // own exit, so the same exit is not uploaded twice.
            if (stopArrivalDepartureMap.get(scheduleStopId) == null) {
                UpdateAndUploadStop(Integer.valueOf(scheduleStopId), false, true);
            } else if (TextUtils.isEmpty(stopArrivalDepartureMap.get(scheduleStopId).getTempDepartureTime())) {
                UpdateAndUploadStop(Integer.valueOf(scheduleStopId), false, true);
            }
            stopArrivalDepartureMap.put(scheduleStopId, intersectionStop);
        }
    }

    @Override
    public void updateLocation(Location location) {
        mTextViewLan.setText("当前坐标：" + location.getLatitude() + " : " + location.getLongitude());
        mCurLocation = location;
        // Shares the fix through LocationData, which updateBusScheduleDate reads as the last known
        // location.
        LocationData.getInstance().setLocation(location);
        getNearestStop(location);
        if (mNearestStop != null) {
            mPresenter.driverClockIn(mServiceDate, mScheduleID, mNearestStop.getScheduleStopId());
        }

        if (mPreviousScheduleStop != null) {
            timeCount++;
            locationDebugCount++;
            // Counted only after a previous stop exists, so the first report comes on the sixth
            // such fix.
            if (locationDebugCount == 6) {
                MatomoManager.get().uploadLocationDebug(String.valueOf(mScheduleID), String.valueOf(mNextScheduleStop.getScheduleStopId()));
                locationDebugCount = 0;
            }
            if (timeCount == 10) {
                try {
                    // The stored user id must parse as an int; if it does not, the activity raises
                    // NeedReStartException instead of uploading.
                    int uid = Integer.valueOf(GalvaLixLoginInfo.getInstance().getUserId());
                    BuildSendUploadDriverLocation(uid, mServiceDate, mScheduleID, mPreviousScheduleStop.getScheduleStopId());
                } catch (NumberFormatException e) {
                    throw new NeedReStartException();
                }
                timeCount = 0;
            }
        }

        if (mNextScheduleStop != null) {
            // Seeds every stop with 0 when initCurLocation has not filled the map yet, so the next
            // pass stores real distances before comparing any.
            if (mStopDistanceMap == null || mStopDistanceMap.size() < 1) {
                if (assignedStopList != null && assignedStopList.size() > 0) {
                    if (mStopDistanceMap == null) {
                        mStopDistanceMap = new HashMap<>();
                    }
                    for (BusStatusDetailBean.ResultListBean item : assignedStopList) {
                        mStopDistanceMap.put(item, 0d);
                    }
                    for (BusStatusDetailBean.ResultListBean item : illegalStopList) {
                        mIllegalStopDistanceMap.put(item, 0d);
                    }
                }
            }

            if (mStopDistanceMap != null) {
                for (Map.Entry<BusStatusDetailBean.ResultListBean, Double> item : mStopDistanceMap.entrySet()) {
                    double curDistance = CompanyUtils.getDistance(mCurLocation.getLongitude(), mCurLocation.getLatitude(),
                            item.getKey().getLongitude(), item.getKey().getLatitude());
                    double recordDistance = item.getValue();
                    if (recordDistance == 0) {
                        mStopDistanceMap.put(item.getKey(), curDistance);
                        continue;
                    }
                    // A positive difference means the bus got closer since the last fix.
                    double differenceValue = recordDistance - curDistance;
                    // Entering: for example a record of 620 and a current distance of 480 is an
                    // arrival at a stop in the list. The return leaves the other stops unmeasured
                    // until the next fix.
                    if ((differenceValue > 0 && curDistance < 500 && recordDistance >= 500)) {
                        if (getChooseItem(item.getKey().getScheduleStopId()) != -1) {
                            int scheduleStopId = item.getKey().getScheduleStopId();
                            UpdateAndUploadStop(scheduleStopId, true, true);
                            BusStatusDetailBean.ResultListBean previousStop = item.getKey();
                            stopArrivalDepartureMap.put(String.valueOf(scheduleStopId), previousStop);
                            mStopDistanceMap.put(item.getKey(), curDistance);
                            MatomoManager.get().interStop(String.valueOf(mScheduleID), String.valueOf(mNextScheduleStop.getScheduleStopId()));
                            return;
                        }
                    } else if ((differenceValue < 0 && curDistance >= 500 && recordDistance <= 500)) {
                        if (getChooseItem(item.getKey().getScheduleStopId()) != -1) {
                            int scheduleStopId = item.getKey().getScheduleStopId();
                            UpdateAndUploadStop(scheduleStopId, false, true);
                            BusStatusDetailBean.ResultListBean exitStop = item.getKey();
                            exitStop.setTempDepartureTime(DateUtils.sdf2.format(new Date()));
                            stopArrivalDepartureMap.put(String.valueOf(scheduleStopId), exitStop);
                            mStopDistanceMap.put(item.getKey(), curDistance);
                            MatomoManager.get().outStop(String.valueOf(mScheduleID), String.valueOf(mNextScheduleStop.getScheduleStopId()));
                            return;
                        }
                    } else if (differenceValue > 0 && curDistance <= 1000 && recordDistance >= 1000) {
                        mPresenter.updateBusScheduleDate(mServiceDate, mScheduleID, mEditing, SHOW_DIALOG);
                        TextView latLang = new TextView(this);
                        latLang.setText("1000米更新数据");
                        mLlLog.addView(latLang);
                        mSvLog.fullScroll(View.FOCUS_DOWN);
                    }
                    mStopDistanceMap.put(item.getKey(), curDistance);
                }
            }

            if (mIllegalStopDistanceMap != null) {
                for (Map.Entry<BusStatusDetailBean.ResultListBean, Double> item : mIllegalStopDistanceMap.entrySet()) {
                    double curDistance = CompanyUtils.getDistance(mCurLocation.getLongitude(), mCurLocation.getLatitude(),
                            item.getKey().getLongitude(), item.getKey().getLatitude());
                    double recordDistance = item.getValue();
                    if (recordDistance == 0) {
                        mIllegalStopDistanceMap.put(item.getKey(), curDistance);
                        continue;
                    }
                    double differenceValue = recordDistance - curDistance;
                    // Crossing 500 in either direction near an unassigned stop is only reported;
                    // the stop pair and uploads stay the same.
                    if ((differenceValue > 0 && curDistance < 500 && recordDistance >= 500)) {
                        MatomoManager.get().illegalStop(String.valueOf(mScheduleID), String.valueOf(mNextScheduleStop.getScheduleStopId()));
                    } else if ((differenceValue < 0 && curDistance >= 500 && recordDistance <= 500)) {
                        MatomoManager.get().illegalStop(String.valueOf(mScheduleID), String.valueOf(mNextScheduleStop.getScheduleStopId()));
                    }
                    mIllegalStopDistanceMap.put(item.getKey(), curDistance);
                }
            }
        }
    }

    /**
     * Same bounds rule as the location button, but the size passed is the full screen width and
     * height, which lets it run before the map view is measured.
     */
    private void showOverallLocation() {
        if (mCurLocation == null) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(new LatLng(mCurLocation.getLatitude(),
                mCurLocation.getLongitude()));
        if (mPreviousScheduleStop != null && mPreviousScheduleStop.isDriverAssigned()) {
            builder.include(new LatLng(mPreviousScheduleStop.getLatitude(),
                    mPreviousScheduleStop.getLongitude()));
        }
        if (mNextScheduleStop != null && mNextScheduleStop.isDriverAssigned()) {
            builder.include(new LatLng(mNextScheduleStop.getLatitude(),
                    mNextScheduleStop.getLongitude()));
        }
        if (mPreviousScheduleStop != null && !mPreviousScheduleStop.isDriverAssigned() && !mNextScheduleStop.isDriverAssigned()) {
            for (int i = chooseItem; i < mResultList.size(); i++) {
                if (mResultList.get(i).isDriverAssigned()) {
                    builder.include(mAllMarkersList.get(i).getPosition());
                }
            }
        }
        if (mMapView.getViewTreeObserver().isAlive()) {
            LatLngBounds bounds = builder.build();
            int width = getResources().getDisplayMetrics().widthPixels;
            int height = getResources().getDisplayMetrics().heightPixels;
            try {
                // An exception from animateCamera is swallowed, so the camera just stays where it
                // is.
                mGoogleMap.animateCamera(CameraUpdateFactory.newLatLngBounds(bounds, width, height, CompanyUtils.dip2px(this, 100)));
            } catch (Exception ex) {
            }
        }
    }

    private void UpdateAndUploadStop(int scheduleStopId, boolean isArrival, boolean isInterStopStatus) {
        // Index minus one makes the reached stop the next stop; for example a stop at index 3
        // gives previous 2 and next 3, and the upload then targets that stop.
        chooseItem = getChooseItem(scheduleStopId) - 1;
        UpdateScheduleStop();
        UpdateBusStatusTime(isArrival, isInterStopStatus);
    }

    @Override
    public void updateBusScheduleDate(List<BusStatusDetailBean.ResultListBean> resultList) {
        mResultList = resultList;

        assignedStopList = new ArrayList<>();
        illegalStopList = new ArrayList<>();

        for (BusStatusDetailBean.ResultListBean item : resultList) {
            if (item.isDriverAssigned()) {
                assignedStopList.add(item);
            } else {
                illegalStopList.add(item);
            }
        }

        // -1 makes UpdateScheduleStop treat the trip as not started, with previous and next both
        // set to the first stop.
        chooseItem = -1;
        UpdateScheduleStop();
        mGoogleMap.setInfoWindowAdapter(new CustomInfoWindowAdapter());

        // The route runs from the first stop to the last; getDirectionsUrl adds the stops in
        // between as waypoints.
        LatLng origin = new LatLng(resultList.get(0).getLatitude(), resultList.get(0).getLongitude());
        LatLng dest = new LatLng(resultList.get(resultList.size() - 1).getLatitude(), resultList.get(resultList.size() - 1).getLongitude());

        DownloadTask downloadTask = new DownloadTask(mGoogleMap, this);
        String url = getDirectionsUrl(origin, dest, resultList);

        downloadTask.execute(url);

        for (int i = 0; i < resultList.size(); i++) {
            // The last stop gets the red icon and every earlier stop a green one.
            if (i == resultList.size() - 1) {
                MarkerOptions markerOptions = new MarkerOptions().position(
                        new LatLng(resultList.get(i).getLatitude(), resultList.get(i).getLongitude())).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.stop_red));
                Marker marker = mGoogleMap.addMarker(markerOptions);
                // The title is "city:stop", which CustomInfoWindowAdapter splits on the colon.
                marker.setTitle(resultList.get(i).getCityName() + ":" + resultList.get(i).getScheduleStopName());
                mAllMarkersList.add(marker);
            } else {
                MarkerOptions markerOptions = new MarkerOptions().position(
                        new LatLng(resultList.get(i).getLatitude(), resultList.get(i).getLongitude())).
                        icon(BitmapDescriptorFactory.fromResource(R.drawable.stop_green));
                Marker marker = mGoogleMap.addMarker(markerOptions);
                marker.setTitle(resultList.get(i).getCityName() + ":" + resultList.get(i).getScheduleStopName());
                mAllMarkersList.add(marker);
            }
        }
        Location lastLocation = LocationData.getInstance().getLocation();
        if (lastLocation != null) {
            initCurLocation(lastLocation);
        } else {
            // Without a stored location the user sees an error toast, and no geofences are built
            // on this path.
            ToastUtil.showShortToast(getString(R.string.error_msg));
        }
    }

    @Override
    public void initCurLocation(Location location) {
        if (initCurLocation) return;
        initCurLocation = true;
        mCurLocation = location;
        getNearestStop(location);

        if (assignedStopList != null) {
            for (BusStatusDetailBean.ResultListBean item : assignedStopList) {
                geoFenceLatLngList.add(new LatLng(item.getLatitude(), item.getLongitude()));
                geoFenceList.add(mPresenter.createGeofence(new LatLng(item.getLatitude(), item.getLongitude()), item.getScheduleStopId()));
                double distance = CompanyUtils.getDistance(location.getLongitude(), location.getLatitude(),
                        item.getLongitude(), item.getLatitude());
                // Real starting distances mean the first updateLocation already compares against a
                // known value instead of seeding 0.
                mStopDistanceMap.put(item, distance);
            }
        }

        if (!tools.isEmpty(illegalStopList)) {
            for (BusStatusDetailBean.ResultListBean item : illegalStopList) {
                geoFenceLatLngList.add(new LatLng(item.getLatitude(), item.getLongitude()));
                geoFenceList.add(mPresenter.createGeofence(new LatLng(item.getLatitude(), item.getLongitude()), item.getScheduleStopId()));
                double distance = CompanyUtils.getDistance(location.getLongitude(), location.getLatitude(),
                        item.getLongitude(), item.getLatitude());
                mIllegalStopDistanceMap.put(item, distance);
            }
        }
        mPresenter.startGeoFence();
        showOverallLocation();
    }

    @Override
    public List<Geofence> getGeofenceList() {
        return geoFenceList;
    }

    private void getNearestStop(Location location) {
        // Only the first call with a loaded assigned list does anything. The 0 start value serves
        // as a not-set-yet marker.
        if (!isCheckedForNearestStop && !tools.isEmpty(assignedStopList)) {
            double distance = 0;
            for (BusStatusDetailBean.ResultListBean stop : assignedStopList) {
                double curDistance = CompanyUtils.getDistance(location.getLongitude(), location.getLatitude(),
                        stop.getLongitude(), stop.getLatitude());
                if (distance == 0) {
                    distance = curDistance;
                    mNearestStop = stop;
                } else if (distance > 0 && distance >= curDistance) {
                    distance = curDistance;
                    mNearestStop = stop;
                }
            }
            // An already-passed nearest stop becomes the previous stop. Otherwise it becomes the
            // next stop: a non-passed stop at index 4 gives chooseItem 3, previous 3 and next 4.
            if ((mNearestStop.getArrivalStopStatus() != null && mNearestStop.getArrivalStopStatus().getIsPassed() == 1) || (mNearestStop.getDepartureStopStatus() != null && mNearestStop.getDepartureStopStatus().getIsPassed() == 1)) {
                chooseItem = getChooseItem(mNearestStop.getScheduleStopId());
            } else {
                chooseItem = getChooseItem(mNearestStop.getScheduleStopId()) - 1;
            }
            UpdateScheduleStop();
            isCheckedForNearestStop = true;
        }
    }
    /**
     * chooseItem -1 means the trip has not started, so previous and next are both the first stop
     * and chooseItem becomes 0. On the last index, both point at the last stop. Otherwise next
     * moves to the stop after chooseItem.
     */
    private void UpdateScheduleStop() {
        if (chooseItem == -1) {
            chooseItem = 0;
            mPreviousScheduleStop = mResultList.get(0);
            mNextScheduleStop = mResultList.get(0);
        } else if (chooseItem == mResultList.size() - 1) {
            mPreviousScheduleStop = mResultList.get(chooseItem);
            mNextScheduleStop = mResultList.get(chooseItem);
        } else {
            mPreviousScheduleStop = mResultList.get(chooseItem);
            mNextScheduleStop = mResultList.get(chooseItem + 1);
        }
        updateTabButton();
        // The header is refreshed only while at least two stops follow chooseItem. With 5 stops,
        // chooseItem 2 updates it (4 < 5) and chooseItem 3 leaves the earlier name.
        if (chooseItem + 2 < mResultList.size())
            UpdateNextStopName();
    }

    private void updateTabButton(){
        // Scheduled times are hidden when the next stop has none.
        if (mNextScheduleStop.getScheduleArrivalTime() == null)
            mTvScheduledArrivalTime.setVisibility(View.GONE);
        else {
            mTvScheduledArrivalTime.setVisibility(View.VISIBLE);
            mTvScheduledArrivalTime.setText(Html.fromHtml(getResources().getString(R.string.arrival_time, mNextScheduleStop.getScheduleArrivalTime(), "")));
        }
        if (mNextScheduleStop.getScheduleDepartureTime() == null)
            mTvScheduledDepartTime.setVisibility(View.GONE);
        else {
            mTvScheduledDepartTime.setVisibility(View.VISIBLE);
            mTvScheduledDepartTime.setText(Html.fromHtml(getResources().getString(R.string.depart_time, mNextScheduleStop.getScheduleDepartureTime(), "")));
        }

        // Boarding and check-in rows need a departure status on the next stop, and the drop-off
        // row needs an arrival status.
        if (mNextScheduleStop.getDepartureStopStatus() == null) {
            mLlBoarding.setVisibility(View.GONE);
            mLlCheckinChecked.setVisibility(View.GONE);
            mLlCheckinUnchecked.setVisibility(View.GONE);
        } else {
            mLlCheckinChecked.setVisibility(View.VISIBLE);
            mLlBoarding.setVisibility(View.VISIBLE);
            mLlCheckinUnchecked.setVisibility(View.VISIBLE);
            mTvPickupPassenger.setText(mNextScheduleStop.getPickUpPassengerNum() + "");
            mRbCheckinChecked.setText(mNextScheduleStop.getCheckInPassengerNum() + "");
            mRbCheckinUnchecked.setText((mNextScheduleStop.getPickUpPassengerNum() - mNextScheduleStop.getCheckInPassengerNum()) + "");
        }
        if (mNextScheduleStop.getArrivalStopStatus() == null) {
            mLlGetOff.setVisibility(View.GONE);
        } else {
            mLlGetOff.setVisibility(View.VISIBLE);
            mTvDropoffPassenger.setText(mNextScheduleStop.getDropOffPassengerNum() + "");
        }
    }

    @Override
    public void updateBusStatusWithNoticeDialog(List<BusStatusDetailBean.ResultListBean> resultList) {
        mResultList = resultList;
        if (chooseItem == resultList.size() - 1) {
            mPreviousScheduleStop = resultList.get(chooseItem);
            mNextScheduleStop = resultList.get(chooseItem);
        }
        // The dialog shows only while chooseItem is below size minus 2; with 6 stops that means
        // chooseItem 0 to 3. Any open dialog is dismissed first.
        if (chooseItem < resultList.size() - 2) {
            if (mChooseStopDialog != null) {
                mChooseStopDialog.dismiss();
                mChooseStopDialog = new ChooseStopDialog(this, 0, mNextScheduleStop);
                mChooseStopDialog.show();
            } else {
                mChooseStopDialog = new ChooseStopDialog(this, 0, mNextScheduleStop);
                mChooseStopDialog.show();
            }
        }
        // Counts are read from the current mNextScheduleStop object, which this method does not
        // replace with the entry from the new list.
        mTvPickupPassenger.setText(mNextScheduleStop.getPickUpPassengerNum() + "");
        mRbCheckinChecked.setText(mNextScheduleStop.getCheckInPassengerNum() + "");
        mRbCheckinUnchecked.setText((mNextScheduleStop.getPickUpPassengerNum() - mNextScheduleStop.getCheckInPassengerNum()) + "");
        mTvDropoffPassenger.setText(mNextScheduleStop.getDropOffPassengerNum() + "");
    }

    private int getChooseItem(int scheduleStopId) {
        // With no list loaded yet it requests a REFRESH and returns -1. Otherwise it is a linear
        // search by schedule stop id, returning -1 when no stop matches.
        if (mResultList == null) {
            mPresenter.updateBusScheduleDate(mServiceDate, mScheduleID, mEditing, REFRESH);
        } else {
            for (int i = 0; i < mResultList.size(); i++) {
                if (scheduleStopId == mResultList.get(i).getScheduleStopId()) {
                    return i;
                }
            }
        }
        return -1;
    }

    private void UpdateBusStatusTime(boolean isArrival, boolean isShowDialog) {
        if (isArrival) {
            TextView latLang = new TextView(this);
            latLang.setText("更新站点时间: 进站");
            mLlLog.addView(latLang);
            mSvLog.fullScroll(View.FOCUS_DOWN);
        } else {
            TextView latLang = new TextView(this);
            latLang.setText("更新站点时间: 出站");
            mLlLog.addView(latLang);
            mSvLog.fullScroll(View.FOCUS_DOWN);
        }

        // Arrival is sent only for a next stop with an arrival status. Near the end, chooseItem
        // above size minus 3 (4 or 5 of 6 stops), the last-stop dialog appears and all connections
        // close.
        if (mNextScheduleStop.getArrivalStopStatus() != null && isArrival) {
            mPresenter.UpdateBusStatusTimeRequest(mServiceDate, mScheduleID, mNextScheduleStop.getScheduleStopId(), isArrival);
            if (chooseItem > mResultList.size() - 3 && isShowDialog) {
                CompanyUtils.createCustomNotCancelDialog(DriverLocationMapActivity.this, "", "You has reached last stop. App will suspend your check-in. Please contact us if you have any question.", "OK");
                exitConnection();
            }
        } else if (mNextScheduleStop.getDepartureStopStatus() != null && !isArrival && chooseItem <= mResultList.size() - 3) {
            mPresenter.UpdateBusStatusTimeRequest(mServiceDate, mScheduleID, mNextScheduleStop.getScheduleStopId(), isArrival);

            // At trip start previous and next are both the first stop, so leaving it keeps
            // chooseItem at 0 and only moves next to index 1.
            if (!mNextScheduleStop.getScheduleStopName().equals(mResultList.get(0).getScheduleStopName())) {
                chooseItem++;
            }
            mPreviousScheduleStop = mResultList.get(chooseItem);
            mNextScheduleStop = mResultList.get(chooseItem + 1);
            UpdateNextStopName();
            if (mNextScheduleStop.getScheduleArrivalTime() == null)
                mTvScheduledArrivalTime.setVisibility(View.GONE);
            else {
                mTvScheduledArrivalTime.setVisibility(View.VISIBLE);
                mTvScheduledArrivalTime.setText(Html.fromHtml(getResources().getString(R.string.arrival_time, mNextScheduleStop.getScheduleArrivalTime(), "")));
            }
            if (mNextScheduleStop.getScheduleDepartureTime() == null)
                mTvScheduledDepartTime.setVisibility(View.GONE);
            else {
                mTvScheduledDepartTime.setVisibility(View.VISIBLE);
                mTvScheduledDepartTime.setText(Html.fromHtml(getResources().getString(R.string.depart_time, mNextScheduleStop.getScheduleDepartureTime(), "")));
            }
            updateTabButton();
        }
    }

    private void UpdateNextStopName() {
        // The city name is wrapped in a black font tag and rendered with Html.fromHtml after the
        // "NEXT STOP:" label.
        String nextStopCity = "NEXT STOP: <font color='#000000'>" + mNextScheduleStop.getCityName() + "</font>";
        mTvBusStopCity.setText(Html.fromHtml(nextStopCity));
        mTvBusStopName.setText(mNextScheduleStop.getScheduleStopName());
    }

    @Override
    public void mapReady() {
        if (response == null)
            mPresenter.updateBusScheduleDate(mServiceDate, mScheduleID, mEditing, INIT);
        else
            updateBusScheduleDate(response.getResultList());

        mPresenter.getLastKnownLocation();
    }

    private String getDirectionsUrl(LatLng origin, LatLng dest, List<BusStatusDetailBean.ResultListBean> resultList) {
        String str_origin = "origin=" + origin.latitude + "," + origin.longitude;
        String str_dest = "destination=" + dest.latitude + "," + dest.longitude;
        String sensor = "sensor=false";
        String mode = "mode=driving";
        String waypoints = "";
        if (resultList.size() > 2) {
            // With more than two stops, indices 0 to size minus 2 become waypoints joined by '|';
            // for 4 stops that is s0|s1|s2, which includes the origin stop.
            for (int i = 0; i < resultList.size() - 1; i++) {
                waypoints = waypoints + resultList.get(i).getLatitude() + "," + resultList.get(i).getLongitude();
                if (i != resultList.size() - 2) {
                    waypoints = waypoints + "|";
                }
            }
        }
        String parameters = str_origin + "&" + str_dest + "&" + sensor + "&" + mode + "&waypoints=" + waypoints;
        String output = "json";
        String apiKey = CompanyConfig.GOOGLE_MAP_DIRECTIONS_KEY;
        // The base URL can be replaced through the system property named by
        // CommonServer.SERVER_PROPERTY. The printed URL leaves out the key.
        String urlWithoutKey = System.getProperty(CommonServer.SERVER_PROPERTY, "https://maps.googleapis.com") + "/maps/api/directions/" + output + "?" + parameters;
        String url = urlWithoutKey + "&key=" + apiKey;
        System.out.println("getDerectionsURL--->: " + urlWithoutKey);
        return url;
    }

    private void startCheckInDetailActivity(boolean isPickUp, boolean isDropOff) {
        Intent intent = new Intent();
        intent.putExtra("scheduleStopId", mNextScheduleStop.getScheduleStopId());
        intent.putExtra("isPickUp", isPickUp);
        intent.putExtra("isDropOff", isDropOff);
        intent.putExtra("isSBD", true);
        intent.putExtra("scheduleId", mScheduleID);
        boolean isCheckIn = false;
        // isCheckIn is true when the next stop is one of the driver's assigned stops.
        for (BusStatusDetailBean.ResultListBean item : assignedStopList) {
            if (item.getScheduleStopId() == mNextScheduleStop.getScheduleStopId()) {
                isCheckIn = true;
            }
        }
        if (!TextUtils.isEmpty(mServiceDate)) {
            // The key "depatrtureDate" is used as written here, and it is added only when a date
            // exists.
            intent.putExtra("depatrtureDate", mServiceDate);
        }
        intent.putExtra("isCheckIn", isCheckIn);
        intent.setClass(DriverLocationMapActivity.this, BookingReportCheckInDetailActivity.class);
        startActivity(intent);
    }

    @Override
    public void refresh(List<BusStatusDetailBean.ResultListBean> resultList) {
        mResultList = resultList;
        // Once the last stop's arrival is marked passed, the last-stop dialog appears and the
        // connections close instead of a refresh.
        if (!tools.isEmpty(mResultList) && mResultList.get(mResultList.size() - 1).getArrivalStopStatus() != null
                && mResultList.get(mResultList.size() - 1).getArrivalStopStatus().getIsPassed() == 1) {
            CompanyUtils.createCustomNotCancelDialog(DriverLocationMapActivity.this, "", "You has reached last stop. App will suspend your check-in. Please contact us if you have any question.", "OK");
            exitConnection();
            return;
        }
        // Matches by stop name, not id, so if several stops share a name the last match becomes
        // mNextScheduleStop.
        for (BusStatusDetailBean.ResultListBean item : resultList) {
            if (item != null && mNextScheduleStop.getScheduleStopName().equals(item.getScheduleStopName())) {
                mNextScheduleStop = item;
            }
        }
        updateTabButton();
        showOverallLocation();
    }

    @Override
    protected void changeSlidingState(int state, boolean exclusive) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        exitConnection();
    }

    /**
     * Also reached from the last-stop dialogs, so it may run twice. Setting activityDestroy ends
     * the retry loop, and the close uses the normal closure code 1000.
     */
    private void exitConnection() {
        stopService(new Intent(getBaseContext(), OnClearFromRecentService.class));
        activityDestroy = true;
        if (mWebSocket != null)
            mWebSocket.close(1000, "主动关闭");
        try {
            // The IllegalArgumentException, which Android throws for a receiver that is not
            // registered, is caught so that a second call finishes quietly.
            DeviceNetUtil.unregisterReceiver(this, mConnectivityChangeReceiver);
        } catch (IllegalArgumentException e) {
            System.out.println("normal close webSocket");
        }
    }

    @Override
    protected String getPermissionType() {
        // From API 29 onward background location is a separate permission, so that type is
        // requested there.
        if (Build.VERSION.SDK_INT >= 29) {
            return "BackgroundLocation";
        }
        return "Location";
    }

    @Override
    protected PermissionListener getPermissionCallBack() {
        return this;
    }
    @Override
    public void onRequestPermissionSuccess() {
        init();
    }

    @Override
    public void onRequestPermissionFailure(){
        // A denial asks again; cancelling finishes the screen and the settings choice opens the
        // app details page.
        AskForPermission();
    }
    @Override
    protected boolean getfirstCreatePermission() {
        return true;
    }

    @Override
    public void onPermissionClikCancel() {
       finish();
    }

    @Override
    public void onPermissionClikSetting() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + getPackageName()));
        startActivityForResult(intent, PERMISSION_START_ACTIVITY_REQUEST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from system settings, the grant is checked again: granted runs init, otherwise the
        // screen closes.
        if (requestCode == PERMISSION_START_ACTIVITY_REQUEST) {
            isPermissionok = true;
            if (isGranted()) {
                init();
            }else {
                finish();
            }
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Returning false keeps the map's default marker click behaviour, which shows the info
        // window built by CustomInfoWindowAdapter.
        return false;
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Returning null from getInfoWindow keeps the default window frame and fills it with
     * getInfoContents. One inflated view is reused for every marker.
     */
    class CustomInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        private final View stop_info = getLayoutInflater().inflate(R.layout.track_bus_stop_info, null);

        @Override
        public View getInfoWindow(Marker marker) {
            return null;
        }

        @Override
        public View getInfoContents(Marker marker) {
            renderStop(marker, stop_info);
            return stop_info;
        }

        private void renderStop(Marker marker, View view) {
            // Part 0 is the city and part 1 is the stop name; text after a second colon is not
            // shown.
            String[] cityNamesAndStopNamesList = marker.getTitle().split(":");
            TextView cityName = (TextView) view.findViewById(R.id.tv_city_name);
            TextView stopName = (TextView) view.findViewById(R.id.tv_stop_name);
            cityName.setText(cityNamesAndStopNamesList[0]);
            stopName.setText(cityNamesAndStopNamesList[1]);
        }
    }
}
