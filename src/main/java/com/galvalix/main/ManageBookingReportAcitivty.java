/*
 * Shows a booking report for one departure date. onCreate binds the views, and initData posts a
 * RouteBookingReport request that carries the date and the session cookie as an access token. On
 * success, it flattens each route's schedules into one list of SchedulesBean rows, each tagged
 * with its route's name, status, combination flag and type. It then hands that list and the raw
 * route list to ManagerBookingReportAdapter. An error code of "401" sends the user to log in
 * again, and other errors or failures show toasts.
 */
package com.galvalix.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.DestinationRoute;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.webservice.RouteBookingReport;
import com.galvalix.widget.adapter.ManagerBookingReportAdapter;

import java.util.ArrayList;
import java.util.List;

public class ManageBookingReportAcitivty extends BaseActivity {

    /**
     * Bound by ButterKnife in onCreate; rvManageBooking is looked up by hand in initView instead.
     */
    @BindView(R.id.choose_stop_top_bar)BaseTitleBar mChooseStopTopBar;
    private RecyclerView rvManageBooking;
    private ManagerBookingReportAdapter adapter;
    private String departureDate;
    /**
     * Set only here, so the adapter always receives true.
     */
    private boolean mIsSBD=true;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manage_booking_report);
        // Binding and initView must run before initData, because initData sets the title bar at
        // once and the success callback uses rvManageBooking.
        ButterKnife.bind(this);
        initView();
        initData();
    }
    private void initData() {
        // The date comes from the launching intent and serves as both the title and a request
        // field; a missing extra gives null.
        departureDate = getIntent().getStringExtra("departure_date");
        mChooseStopTopBar.setTitleText(departureDate);
        RouteBookingReport routeBookingReport = new RouteBookingReport();
        routeBookingReport.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(this));
        routeBookingReport.setDepartureDate(departureDate);
        GetHttpResultTool getHttpResultTool = new GetHttpResultTool(routeBookingReport);
        getHttpResultTool.setTaskListener(this);
        // The response body is parsed as JSON into a DestinationRoute, which the callbacks receive
        // as an Object.
        getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
        getHttpResultTool.setResponseClass(DestinationRoute.class);
        getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                // Every view update in the callback is posted to the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any result that is not a DestinationRoute gets the generic error toast.
                        if (result instanceof DestinationRoute) {
                            DestinationRoute destinationRoute = (DestinationRoute) result;
                            // The checks run in order: a "401" code first, then any non-empty
                            // error message, and only then the data.
                            if ( "401".equals(destinationRoute.getErrorCode())){
                                CompanyUtils.gotoLoginForSessionExpired(ManageBookingReportAcitivty.this);
                            } else if (!TextUtils.isEmpty(destinationRoute.getErrorMessage())) {
                                ToastUtil.showShortToast(destinationRoute.getErrorMessage());
                            } else {
                                List<DestinationRoute.RouteListBean> routeList= destinationRoute.getRouteList();
                                // A null route list shows "No Data", while an empty list still
                                // installs an adapter with no rows.
                                if(routeList!=null){
                                    List<DestinationRoute.RouteListBean.SchedulesBean> dataList= new ArrayList<>();
                                    for(DestinationRoute.RouteListBean routeBean:routeList){
                                        // A non-null stopSchedules list takes priority, and
                                        // schedules is read only when stopSchedules is null. A
                                        // route with both null adds no rows.
                                        if(routeBean.getStopSchedules()!=null){
                                            // A route with an empty schedule list still gets one
                                            // placeholder row that holds only route-level fields,
                                            // so it stays visible. For example, route A with two
                                            // schedules, route B with none and route C with both
                                            // lists null give three rows: A's two rows and B's
                                            // placeholder.
                                            if(routeBean.getStopSchedules().size()==0){
                                                DestinationRoute.RouteListBean.SchedulesBean schedulesBean
                                                        = new DestinationRoute.RouteListBean.SchedulesBean();
                                                schedulesBean.setRouteName(routeBean.getName());
                                                schedulesBean.setRouteStatus(routeBean.getStatus());
                                                schedulesBean.setIsCombinationRoute(routeBean.getIsCombinationRoute());
                                                schedulesBean.setType(routeBean.getType());
                                                dataList.add(schedulesBean);
                                                continue;
                                            }
                                            // Each schedule is stamped with its parent route's
                                            // fields so the adapter can show them without looking
                                            // up the route.
                                            for(DestinationRoute.RouteListBean.SchedulesBean b: routeBean.getStopSchedules()){
                                                b.setRouteName(routeBean.getName());
                                                b.setRouteStatus(routeBean.getStatus());
                                                b.setIsCombinationRoute(routeBean.getIsCombinationRoute());
                                                b.setType(routeBean.getType());
                                                dataList.add(b);
                                            }
                                        }
                                        else if(routeBean.getSchedules()!=null){
                                            if(routeBean.getSchedules().size()==0){
                                                DestinationRoute.RouteListBean.SchedulesBean schedulesBean
                                                        = new DestinationRoute.RouteListBean.SchedulesBean();
                                                schedulesBean.setRouteName(routeBean.getName());
                                                schedulesBean.setRouteStatus(routeBean.getStatus());
                                                schedulesBean.setIsCombinationRoute(routeBean.getIsCombinationRoute());
                                                schedulesBean.setType(routeBean.getType());
                                                dataList.add(schedulesBean);
                                                continue;
                                            }
                                            for(DestinationRoute.RouteListBean.SchedulesBean b: routeBean.getSchedules()){
                                                b.setRouteName(routeBean.getName());
                                                b.setRouteStatus(routeBean.getStatus());
                                                b.setIsCombinationRoute(routeBean.getIsCombinationRoute());
                                                b.setType(routeBean.getType());
                                                dataList.add(b);
                                            }
                                        }
                                    }
                                    // A new adapter and layout manager are installed on every
                                    // successful response.
                                    adapter=new ManagerBookingReportAdapter(ManageBookingReportAcitivty.this,dataList,routeList,departureDate);
                                    adapter.setSBD(mIsSBD);
                                    rvManageBooking.setLayoutManager(new LinearLayoutManager(ManageBookingReportAcitivty.this));
                                    rvManageBooking.setAdapter(adapter);
                                }
                                else {
                                    Toast.makeText(ManageBookingReportAcitivty.this,"No Data",Toast.LENGTH_SHORT).show();
                                }
                            }
                        } else {
                            ToastUtil.showShortToast(getString(R.string.error_msg));
                        }
                    }
                });

            }

            @Override
            public void fail(Object result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Calls the activity's asynTaskComplete before showing the generic error
                        // toast.
                        asynTaskComplete();
                        ToastUtil.showShortToast(getString(R.string.error_msg));
                    }
                });
            }
        });
        // The request is sent as a POST; execute starts it, and the callbacks above handle the
        // outcome.
        getHttpResultTool.setPost(true);
        getHttpResultTool.execute();
    }

    private void initView() {
        rvManageBooking=(RecyclerView)findViewById(R.id.rv_manage_booking);
    }
}
