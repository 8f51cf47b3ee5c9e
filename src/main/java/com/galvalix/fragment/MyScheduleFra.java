/*
 * Asks the server for the logged-in driver's assigned schedule as soon as the view is created, and
 * again each time the check-in text is tapped. autoChoose builds a request from the stored access
 * token and user id and runs it through GetHttpResultTool, with the host MainFragmentActivity as
 * task listener. The callback then picks the next screen. With no routes, it offers a switch to
 * the "MyScheduleListFra" tab through an EventBus event. With one route, it opens
 * DriverLocationMapActivity for it, and with more than one, it shows a picker dialog. The host
 * must be a MainFragmentActivity, since getActivity() is cast without a check.
 */
package com.galvalix.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galvalix.common.entry.event.TabFragmentEvent;
import com.galvalix.common.exception.NeedReStartException;
import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.StatusBarUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.DriverAssignInfoScheduleDetail;
import com.galvalix.entry.DriverAssignInfoScheduleDetailResponse;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.R;
import com.galvalix.mvp.driverLocation.DriverLocationMapActivity;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.widget.adapter.BusDriverAssignInfoAdapter;
import com.aldenex.common.util.Utils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description 司机查询行程
 */
public class MyScheduleFra extends BaseFragment {

    @BindView(R.id.tv_myschedule_checkIn)
    TextView mTvMyScheduleCheckIn;
    /**
     * Holds the binding returned by ButterKnife.bind in onCreateView; onDestroyView uses it to
     * null the bound views.
     */
    private Unbinder mBind;

    @BindView(R.id.fragment_my_schedule_top_bar)
    BaseTitleBar topBar;
    @BindView(R.id.fragment_my_schedule_linear)
    LinearLayout linearLayout;

    /**
     * Routes from the latest non-error response; left as they were when the request fails or the
     * result carries the error text.
     */
    private List<DriverAssignInfoScheduleDetailResponse.ResponseBean> mRouteList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.my_schedule, container, false);

        // Binding has to come before initView, which reads topBar, linearLayout and
        // mTvMyScheduleCheckIn.
        mBind = ButterKnife.bind(this, view);
        initView();
        initData();
        return view;
    }

    private void initView() {
        topBar.setTitleText(getString(R.string.map_en));
        topBar.setLeftViewVisibility(false);
        StatusBarUtils.addStatusView(linearLayout, getContext());
        mTvMyScheduleCheckIn.setOnClickListener(v -> autoChoose());
    }

    private void initData() {
        autoChoose();
    }

    /**
     * 自动匹兑
     */
    private void autoChoose() {
        // asynTaskBeforeSend is matched by asynTaskComplete in both callbacks, which reach it only
        // while the activity is still alive.
        asynTaskBeforeSend();
        DriverAssignInfoScheduleDetail driverAssignInfoSchedule = new DriverAssignInfoScheduleDetail();
        driverAssignInfoSchedule.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(getContext()));
        driverAssignInfoSchedule.setEditing(true);
        try {
            // The stored user id is parsed as an int; a non-numeric value is turned into
            // NeedReStartException, and the request is never built or sent.
            driverAssignInfoSchedule.setUserId(Integer.valueOf(GalvaLixLoginInfo.getInstance().getUserId()));
        }catch (NumberFormatException e){
            throw new NeedReStartException();
        }
        final GetHttpResultTool taskDriverAssignInfoScheduleDetail = new GetHttpResultTool(driverAssignInfoSchedule);

        //设置主类
        taskDriverAssignInfoScheduleDetail.setTaskListener((MainFragmentActivity) getActivity());
        taskDriverAssignInfoScheduleDetail.setReturnType(GetHttpResultTool.returnType.json);
        taskDriverAssignInfoScheduleDetail.setResponseClass(DriverAssignInfoScheduleDetailResponse.class);
        taskDriverAssignInfoScheduleDetail.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                // Callback work stops once the activity is gone or finishing, because getString,
                // the toast and the dialogs below need a live activity.
                if (getActivity() == null || getActivity().isFinishing()) return;
                asynTaskComplete();
                // Errors are detected by text: if the result's toString contains the error_msg
                // string, only a toast is shown and mRouteList keeps its old value.
                if (result.toString().contains(getString(R.string.error_msg))) {
                    ToastUtil.showShortToast(getString(R.string.error_msg));
                } else {
                    mRouteList = ((DriverAssignInfoScheduleDetailResponse) result).getResponse();
                    if (mRouteList == null || mRouteList.size() == 0) { //该天没有分配行程
                        // The button posts a TabFragmentEvent naming "MyScheduleListFra"; EventBus
                        // delivers it to whatever subscriber is registered for that event type.
                        Utils.createAlertDialog(getActivity(), "", "No schedule assigned for today.", "View my schedules", (dialogInterface, i) -> {
                            EventBus.getDefault().post(new TabFragmentEvent("MyScheduleListFra"));
                        });
                    } else {
                        // Sends the route count to Matomo analytics, for example "mRouteList: 3".
                        MatomoManager.get().schedulesCondition("mRouteList: " + mRouteList.size());
                        // With exactly one route, its trip opens at once. With more than one, the
                        // driver picks a route from a list dialog.
                        if (mRouteList.size() > 1) { //选择行程弹窗
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                            builder.setTitle("");
                            View dialogView = View.inflate(getActivity(), R.layout.dialog_driver_choose, null);
                            RecyclerView mRvScheduleDriverInfo = dialogView.findViewById(R.id.rv_schedule_driver_info);
                            BusDriverAssignInfoAdapter busDriverAssignInfoAdapter = new BusDriverAssignInfoAdapter(getContext(), mRouteList);
                            mRvScheduleDriverInfo.setLayoutManager(new LinearLayoutManager(getContext()));
                            mRvScheduleDriverInfo.setAdapter(busDriverAssignInfoAdapter);
                            builder.setView(dialogView);
                            AlertDialog dialog = builder.create();
                            // The adapter receives the dialog after create(), so it holds the same
                            // instance that show() displays next.
                            busDriverAssignInfoAdapter.setDialog(dialog);
                            dialog.show();
                        } else {
                            // Here the list holds exactly one route (it is neither empty nor
                            // larger than one), so index 0 is that route.
                            DriverLocationMapActivity.start(getActivity(), mRouteList.get(0));
                        }
                    }
                }
            }

            @Override
            public void fail(Object result) {
                // Logging runs before the activity check. The toast and asynTaskComplete run only
                // while the activity is alive.
                MatomoManager.get().schedulesCondition("error: " + result.toString());
                if (getActivity() == null || getActivity().isFinishing()) return;
                ToastUtil.showShortToast(getString(R.string.error_msg));
                asynTaskComplete();
            }
        });
        // The tool shows no progress dialog of its own; all settings are made before execute,
        // which sends the request as a POST.
        taskDriverAssignInfoScheduleDetail.setHasProgressDialog(false);
        taskDriverAssignInfoScheduleDetail.setPost(true);
        taskDriverAssignInfoScheduleDetail.execute();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields through the binding object, which throws if unbind has
        // already run.
        mBind.unbind();
    }
}
