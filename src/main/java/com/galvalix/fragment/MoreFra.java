/*
 * Builds the signed-in and signed-out "My Account" menu, opens a screen for each tapped row, and
 * runs the logout flow, the add-to-calendar switch and a staff time clock. setupView finds every
 * view and picks setLogIn or setLogOut from the GalvaLixLoginInfo singleton. Later login, logout
 * and notification changes come in through EventBus events or the logout dialog. The time clock is
 * a fixed chain: checkEvironment, then checkDevice (and bindDevice if the device is not
 * registered), then getCheckInState, a confirmation dialog, fetchIPAndchangeCheckFlag and finally
 * changeCheckFlag. The checkFlag field carries the server's check-in state from the status call to
 * the punch result. A broadcast receiver and the NewCharterOrdersActivity result also adjust
 * single rows while the fragment is alive.
 */
package com.galvalix.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.galvalix.asynchronous.AddToCalendarAsyncTask;
import com.galvalix.common.activity.ChangePasswordActivity;
import com.galvalix.common.activity.CommonWebViewActivity;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.activity.MyDealsWebViewActivity;
import com.galvalix.common.activity.MyPointsWebViewActivity;
import com.galvalix.common.activity.MyWalletWebViewActivity;
import com.galvalix.common.activity.NotificationWebViewActivity;
import com.galvalix.common.activity.ShowMessageActivity;
import com.galvalix.common.activity.userInfo.MagrAddressActivity;
import com.galvalix.common.activity.userInfo.MagrCreditCardActivity;
import com.galvalix.common.api.ApiService;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.api.server.CommonServer;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.Address;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.common.entry.event.LogoutEvent;
import com.galvalix.common.entry.event.NotificationReadEvent;
import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.common.rx.RxUtil;
import com.galvalix.common.tools.UUIDManager;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.PermissionUtil;
import com.galvalix.common.utils.StatusBarUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.webservice.BaseRestfulResponse;
import com.galvalix.common.webservice.LogoutRequest;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.SwitchButton;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.factory.NormalVendorRedirect;
import com.galvalix.main.AboutActivity;
import com.galvalix.main.BaseActivity;
import com.galvalix.main.FeedbackActivity;
import com.galvalix.main.FillPageActivity;
import com.galvalix.main.MyBookingActivity;
import com.galvalix.main.NewCharterOrdersActivity;
import com.galvalix.main.R;
import com.galvalix.main.SearchCharterOrdersActivity;
import com.galvalix.main.TicketPolicyActivity;
import com.galvalix.main.TrackStatusActivity;
import com.galvalix.mvp.login.LogInActivity;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.vendor.ChinatownHistoryActivity;
import com.galvalix.webservice.GetSupportTimeClockStatus;
import com.galvalix.webservice.GetSupportTimeClockStatusResponse;
import com.galvalix.webservice.PunchSupportTimeClock;
import com.galvalix.webservice.PunchSupportTimeClockResponse;
import com.galvalix.webservice.RegisterSupportDevice;
import com.galvalix.webservice.RegisterSupportDeviceResponse;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.aldenex.common.util.TaskListener;
import com.aldenex.common.util.Utils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * One onClick method serves every menu row, switching on the view id. The TaskListener callbacks
 * are forwarded to the host BaseActivity, so this fragment can be handed to async tasks as their
 * listener.
 */
public class MoreFra extends BaseFragment implements View.OnClickListener, TaskListener {
    private CardView logOut;
    private TextView loginIn;
    private TextView about_page;
    private TextView feedBack;
    private TextView about_ticket_policy;
    private TextView help;
    private RelativeLayout mNewCharterOrder;
    private TextView mSearchCharterOrder;
    private TextView mSocre_to_play;
    private TextView about_history;
    private RelativeLayout my_bookings_page;
    private TextView bookingTips;
    private TextView busCharterTips;
    private SwitchButton add_to_calendar;
    private RelativeLayout relAddToCalendar;
    private TextView myPointsTV;
    private TextView myWalletTV;
    private TextView myDealsTV;
    private TextView managerAddress;
    private TextView managerCreditCard;
    private LinearLayout supportCheckIn;
    private LinearLayout rooterLL;
    private TextView more_first_purchase_discount;
    private TextView tv_change_password;

    /**
     * Registered against the host activity in addListener and unregistered in onDestroy. Both
     * calls must stay paired for the life of the fragment.
     */
    BuyBusTicketsCompleteReceiver mReceiver;

    /**
     * Set in onAttach and cleared in onDetach. The network callbacks use it for runOnUiThread,
     * progress display, connectServer and as the GetHttpResultTool listener, so they expect the
     * fragment to be attached when they run.
     */
    CompanyBaseActivity activity;
    /**
     * True when the last status call reported "1", which means the user is checked in and the next
     * punch is a checkout. It is set in getCheckInState and flipped in changeCheckFlag after a
     * successful punch.
     */
    private boolean checkFlag;
    /**
     * The host comes from the CommonServer.SERVER_PROPERTY system property, with the literal host
     * as the fallback when the property is unset. "/cityjson" is appended, and
     * fetchIPAndchangeCheckFlag reads the caller's public IP from this endpoint.
     */
    private static final String URL = System.getProperty(CommonServer.SERVER_PROPERTY, "http://pv.sohu.com") + "/cityjson";
    /**
     * Kept in a field rather than a local, so it holds the last parsed value between calls. It is
     * written on an io thread inside fetchIPAndchangeCheckFlag.
     */
    private String ip;
    /**
     * Filled from UUIDManager in checkDevice, before bindDevice sends it as the device identifier.
     */
    private String szImei;

    private TextView tv_profile;
    private TextView tv_setting;

    private View view_divider1;
    private View view_divider3;

    private TextView tv_account_name;
    private TextView tv_account_email;
    private TextView trackBusTV;
    private TextView more_explore;
    private RelativeLayout ll_login_top;
    private RelativeLayout rlOpenNotifications;
    private ImageView iv_notification_read;

    /**
     * New-charter count returned by NewCharterOrdersActivity through onActivityResult. When it is
     * positive, setLogIn shows it in preference to the count held in the login info.
     */
    private int mCount;

    private static final int SETTING_PERMISSION_MORE_CALEANDAR_RESULT = 10051;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.more, container, false);
        // Views must be looked up, and the login state applied, before addListener attaches
        // listeners to those same fields. A null field there would throw.
        setupView(view);
        addListener();

        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a CompanyBaseActivity, otherwise this cast throws ClassCastException as
        // soon as the fragment attaches.
        activity = (CompanyBaseActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        activity = null;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment becomes visible again after a hide/show transaction, the calendar
        // switch is re-read from the stored preference.
        if (!hidden) {
            refreshSwitchButtonState();
        }
    }

    private void setupView(View view) {
        BaseTitleBar baseTitleBar = view.findViewById(R.id.fragment_more_top_bar);
        baseTitleBar.setTitleText("My Account");
        baseTitleBar.setLeftViewVisibility(false);
        rooterLL = view.findViewById(R.id.fragment_more_root_ll);
        // Inserts the StatusBarUtils status view into the root layout so the content starts below
        // the system status bar.
        StatusBarUtils.addStatusView(rooterLL, getContext());

        more_explore = view.findViewById(R.id.more_explore);
        mSocre_to_play = view.findViewById(R.id.tv_score_to_app);
        mSearchCharterOrder = view.findViewById(R.id.more_search_charter_orders);
        mNewCharterOrder = view.findViewById(R.id.rl_more_new_charter_orders);

        loginIn = view.findViewById(R.id.more_login);
        logOut = view.findViewById(R.id.more_login_out);
        tv_profile = view.findViewById(R.id.tv_profile);
        tv_setting = view.findViewById(R.id.tv_setting);

        my_bookings_page = view.findViewById(R.id.more_my_bookings_page);
        rlOpenNotifications = view.findViewById(R.id.rl_open_notifications);
        relAddToCalendar = view.findViewById(R.id.add_to_calendar);
        about_page = view.findViewById(R.id.more_about_page);
        feedBack = view.findViewById(R.id.moreFeedBack);

        about_history = view.findViewById(R.id.about_history);
        about_ticket_policy = view.findViewById(R.id.about_ticket_policy);
        help = view.findViewById(R.id.more_live_help);
        bookingTips = view.findViewById(R.id.booking_tips);
        busCharterTips = view.findViewById(R.id.new_charter_tips);
        add_to_calendar = view.findViewById(R.id.more_add_to_calendar);

        managerAddress = view.findViewById(R.id.manager_address);
        managerCreditCard = view.findViewById(R.id.manager_creditCard);
        supportCheckIn = view.findViewById(R.id.support_checkin);
        tv_change_password = view.findViewById(R.id.tv_change_password);

        ll_login_top = view.findViewById(R.id.ll_login_top);
        view_divider1 = view.findViewById(R.id.view_divider1);
        view_divider3 = view.findViewById(R.id.view_divider3);

        tv_account_name = view.findViewById(R.id.tv_account_name);
        tv_account_email = view.findViewById(R.id.tv_account_email);
        more_first_purchase_discount = view.findViewById(R.id.more_first_purchase_discount);
        iv_notification_read = view.findViewById(R.id.iv_notification_read);
        myPointsTV = view.findViewById(R.id.more_my_points);
        myWalletTV = view.findViewById(R.id.more_my_wallet);
        myDealsTV = view.findViewById(R.id.more_my_deals);
        trackBusTV = view.findViewById(R.id.more_track_bus_status);

        IconicsDrawable iconicsDrawable = new IconicsDrawable(getActivity())
                .icon(FontAwesome.Icon.faw_list)
                .color(Color.GRAY)
                .sizeDp(20);

        Resources resources = getResources();
        // The view has not been laid out yet in onCreateView, so getRight() and getTop() return 0.
        // The bounds therefore become (0, 0, minimumWidth, minimumHeight), the arrow's natural
        // size.
        Drawable drawable = resources.getDrawable(R.drawable.icon_arrow_right_grey);
        drawable.setBounds(about_ticket_policy.getRight(), about_ticket_policy.getTop(),
                drawable.getMinimumWidth(), drawable.getMinimumHeight());

        // setCompoundDrawables draws each drawable with the bounds it already has, unlike the
        // intrinsic-bounds variant. That is why the arrow's bounds are set just above.
        about_ticket_policy.setCompoundDrawables(iconicsDrawable, null, drawable, null);

        // A theme-coloured right-angle icon at size 20 becomes the trailing arrow of the
        // first-purchase discount row.
        Drawable iconsDrawable = DrawableTools.getIconsDrawable(getContext(), FontAwesome.Icon.faw_angle_right, resources.getColor(R.color.themeColor), 20);
        Drawable drawable0 = resources.getDrawable(R.drawable.img_first_purchase_discount);
        // Width comes from the intrinsic width and height from the minimum height. Without
        // explicit bounds, setCompoundDrawables would draw nothing for this image.
        drawable0.setBounds(0, 0, drawable0.getIntrinsicWidth(), drawable0.getMinimumHeight());
        more_first_purchase_discount.setCompoundDrawables(drawable0, null, iconsDrawable, null);

        // The initial layout is chosen from the login singleton. Later switches go through
        // onLoginEvent (to the logged-in layout) or through Logout (to the logged-out layout).
        if (GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            setLogIn();
        } else {
            setLogOut();
        }
    }

    private void addListener() {
        mSearchCharterOrder.setOnClickListener(this);
        more_first_purchase_discount.setOnClickListener(this);
        mNewCharterOrder.setOnClickListener(this);
        mSocre_to_play.setOnClickListener(this);
        loginIn.setOnClickListener(this);
        logOut.setOnClickListener(this);
        my_bookings_page.setOnClickListener(this);
        about_page.setOnClickListener(this);
        feedBack.setOnClickListener(this);
        about_history.setOnClickListener(this);
        about_ticket_policy.setOnClickListener(this);
        help.setOnClickListener(this);
        managerAddress.setOnClickListener(this);
        managerCreditCard.setOnClickListener(this);
        supportCheckIn.setOnClickListener(this);
        more_explore.setOnClickListener(this);
        tv_change_password.setOnClickListener(this);
        rlOpenNotifications.setOnClickListener(this);
        myPointsTV.setOnClickListener(this);
        myWalletTV.setOnClickListener(this);
        myDealsTV.setOnClickListener(this);
        trackBusTV.setOnClickListener(this);

        // The switch listener reads and writes the same private preferences file that
        // refreshSwitchButtonState reads, under the key "is_add_to_calendar".
        final SharedPreferences sharedPreferences = getActivity().getSharedPreferences(GalvalixConfig.PREFS_NAME,
                Context.MODE_PRIVATE);
        // Turned on, the user's upcoming trips go into the calendar once it may be written.
        add_to_calendar.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The choice is saved before permission is requested. If permission is denied,
            // setChecked(false) fires this listener again with false, which stores false and skips
            // the request. So the stored value ends up matching the switch.
            sharedPreferences.edit().putBoolean("is_add_to_calendar", isChecked).apply();
            if (isChecked) {
                PermissionUtil.readCalendars(new PermissionUtil.RequestPermission() {
                    @Override
                    public void onRequestPermissionSuccess() {
                        // The fragment is passed as the task's TaskListener, so the task's success
                        // or failure reaches the host BaseActivity through onTaskSucceed and
                        // onTaskFail.
                        new AddToCalendarAsyncTask(getActivity(), MoreFra.this).execute();
                    }

                    @Override
                    public void onRequestPermissionFailure() {
                        add_to_calendar.setChecked(false);
                    }
                }, new RxPermissions(getActivity()));
            }
        });

        // Listens for broadcasts with the action "first_purchase_discount". Any exception during
        // registration is logged, and the fragment carries on without the receiver.
        try {
            IntentFilter filter = new IntentFilter();
            filter.addAction("first_purchase_discount");
            mReceiver = new BuyBusTicketsCompleteReceiver();
            getActivity().registerReceiver(mReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.more_login:
                // getContext() is only non-null while the fragment is added, so the login redirect
                // is skipped if a click arrives after detachment.
                if (isAdded()) {
                    NormalVendorRedirect.getLoginInActivity(getContext());
                }
                break;
            case R.id.more_login_out:
                Logout();
                break;
            case R.id.more_my_bookings_page:
                // Under the charter vendor config, bookings open as a web page in
                // FillPageActivity. The URL is the app server base plus the booking path, and
                // isLoadUrl tells the page to load it. All other vendors use the native
                // MyBookingActivity.
                if (CompanyConfig.isGotoCharter()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getString(R.string.tab_explore));
                    bundle.putBoolean("isLoadUrl", true);
                    bundle.putString("loadUrl", ServerManager.getInstance().getBaseServer().getAppServer() + "/app/user-member/charter-order/user-booking");
                    Intent intent = new Intent();
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), FillPageActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyBookingActivity.class));
                }
                break;
            case R.id.more_about_page:
                startActivity(new Intent(getActivity(), AboutActivity.class));
                break;
            case R.id.moreFeedBack:
                startActivity(new Intent(getActivity(), FeedbackActivity.class));
                break;
            case R.id.about_history:
                startActivity(new Intent(getActivity(), ChinatownHistoryActivity.class));
                break;
            case R.id.about_ticket_policy:
                startActivity(new Intent(getActivity(), TicketPolicyActivity.class));
                break;
            case R.id.more_live_help:
                // Live help opens FillPageActivity with only a title. Unlike the charter cases it
                // sets neither isLoadUrl nor loadUrl.
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", getString(R.string.live_help));

                Intent intent1 = new Intent();
                intent1.putExtras(bundle1);
                intent1.setClass(getActivity(), FillPageActivity.class);
                startActivity(intent1);
                break;
            case R.id.manager_address: {
                if (CompanyConfig.isGotoCharter()) {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("title", getString(R.string.tab_explore));
                    bundle2.putBoolean("isLoadUrl", true);
                    bundle2.putString("loadUrl", ServerManager.getInstance().getBaseServer().getAppServer() + "/app/member/account");
                    Intent intent2 = new Intent();
                    intent2.putExtras(bundle2);
                    intent2.setClass(getActivity(), FillPageActivity.class);
                    startActivity(intent2);
                } else {
                    Intent intent2 = new Intent();
                    // The address and card managers receive isLogin=true because they are only
                    // reachable from the logged-in layout.
                    intent2.putExtra("isLogin", true);
                    intent2.setClass(getActivity(), MagrAddressActivity.class);
                    startActivity(intent2);
                }
                break;
            }
            case R.id.manager_creditCard: {
                Intent intent3 = new Intent();
                intent3.putExtra("isLogin", true);
                intent3.setClass(getActivity(), MagrCreditCardActivity.class);
                startActivity(intent3);
                break;
            }
            case R.id.more_search_charter_orders: {
                Intent intent33 = new Intent(getActivity(), SearchCharterOrdersActivity.class);
                startActivity(intent33);
                break;
            }
            case R.id.tv_score_to_app: {
                AppTools.openMarket(getActivity());
                break;
            }
            case R.id.tv_change_password: {
                startActivity(new Intent(getActivity(), ChangePasswordActivity.class));
                break;
            }
            case R.id.rl_more_new_charter_orders:
                Intent intent4 = new Intent(getActivity(), NewCharterOrdersActivity.class);
                Bundle bundle4 = new Bundle();
                bundle4.putBoolean("isNew", true);
                intent4.putExtras(bundle4);
                // Request code 3. onActivityResult tests the result code 3, not this request code,
                // to pick up the returned count.
                startActivityForResult(intent4, 3);
                break;
            case R.id.more_explore: {
                Intent intent5 = new Intent();
                // The web view receives the perl server base URL under the "urlKey" extra.
                intent5.putExtra("urlKey", ServerManager.getInstance().getBaseServer().getPerlServer());
                intent5.setClass(getActivity(), CommonWebViewActivity.class);
                startActivity(intent5);
                break;
            }
            case R.id.support_checkin:
                // Starts the time-clock chain. Nothing is sent unless checkDevice confirms the
                // device is already registered.
                checkEvironment();
                break;
            case R.id.more_first_purchase_discount: {
                if (GalvaLixLoginInfo.getInstance().isLoggedIn()) {
                    Intent intent6 = new Intent(getActivity(), ShowMessageActivity.class);
                    intent6.putExtra("title", GalvaLixLoginInfo.getInstance().getLogin_account_promotion_title());
                    intent6.putExtra("message", GalvaLixLoginInfo.getInstance().getLogin_account_promotion_body());
                    startActivity(intent6);
                } else {
                    // Promotion details are only shown to logged-in users.
                    ToastUtil.showShortToast(getResources().getString(R.string.error_msg));
                }
                break;
            }
            case R.id.more_my_points: {
                Intent intent9 = new Intent(getActivity(), MyPointsWebViewActivity.class);
                startActivity(intent9);
                break;
            }
            case R.id.more_my_wallet: {
                Intent intent10 = new Intent(getActivity(), MyWalletWebViewActivity.class);
                startActivity(intent10);
                break;
            }
            case R.id.more_my_deals: {
                Intent intent11 = new Intent(getActivity(), MyDealsWebViewActivity.class);
                startActivity(intent11);
                break;
            }
            case R.id.more_track_bus_status: {
                Intent intent12 = new Intent(getActivity(), TrackStatusActivity.class);
                startActivity(intent12);
                break;
            }
            case R.id.rl_open_notifications:
                Intent notificationsIntent = new Intent(getActivity(), NotificationWebViewActivity.class);
                startActivity(notificationsIntent);
                break;
        }
    }

    private void Logout() {
        new AlertDialog.Builder(getActivity())
                .setTitle("Log Out")
                .setMessage("Logout will not delete your bookings, the history will still be there when you log in next time.")
                .setPositiveButton(getResources().getString(R.string.ok),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog,
                                                int whichButton) {
                                // With no stored user app id there is no server session to end, so
                                // logout happens locally only. It clears the singleton, resets the
                                // layout and notifies subscribers.
                                if (TextUtils.isEmpty(GalvaLixLoginInfo.getInstance().getUserAppId(getContext()))) {
                                    GalvaLixLoginInfo.getInstance().logOut();
                                    setLogOut();
                                    EventBus.getDefault().post(new LogoutEvent());
                                } else {
                                    // Progress is shown before the request. Every callback path
                                    // below calls asynTaskComplete so the indicator is hidden
                                    // again.
                                    asynTaskBeforeSend();
                                    LogoutRequest logoutRequest = new LogoutRequest();
                                    logoutRequest.setAccessToken(BaseLoginInfo.getInstance().getCookie_string(getContext()));
                                    // The stored app id must be a numeric string. Integer.valueOf
                                    // throws NumberFormatException for anything else, and the
                                    // request is then never sent.
                                    logoutRequest.setUserAppId(Integer.valueOf(GalvaLixLoginInfo.getInstance().getUserAppId(getContext())));
                                    RetrofitManager.getInstance().getRetrofit()
                                            .create(ApiService.class).logoutDeprecated(RetrofitManager.getInstance()
                                            .getRequestBody(logoutRequest))
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Observer<BaseRestfulResponse>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                    // The subscription is handed to BaseFragment's
                                                    // addDisposable rather than being kept here.
                                                    addDisposable(d);
                                                }

                                                @Override
                                                public void onNext(BaseRestfulResponse baseRestfulResponse) {
                                                    asynTaskComplete();
                                                    // Only error code "999" counts as a failed logout. A
                                                    // null response, or any other code, is treated as
                                                    // success and clears local state.
                                                    if(baseRestfulResponse != null && "999".equals(baseRestfulResponse.getErrorCode())) {
                                                        ToastUtil.showShortToast("Logout failed, please try again.");
                                                    } else {
                                                        // The stored userId is blanked in both the main
                                                        // preferences file and the last-user-id file.
                                                        // Blanking both keeps either one from identifying
                                                        // the old user after logout.
                                                        SharedPreferences settings = getActivity().getSharedPreferences(
                                                                GalvalixConfig.PREFS_NAME, Context.MODE_PRIVATE);
                                                        SharedPreferences.Editor editor = settings.edit();
                                                        editor.putString("userId", "");
                                                        editor.apply();

                                                        SharedPreferences settings1 = getActivity().getSharedPreferences(
                                                                GalvalixConfig.PREFS_LASTED_USERID, Context.MODE_PRIVATE);
                                                        SharedPreferences.Editor editor1 = settings1.edit();
                                                        editor1.putString("userId", "");
                                                        editor1.apply();

                                                        // Local logout runs only after the server accepts
                                                        // it. LogoutEvent then lets other subscribers react
                                                        // to the same state change.
                                                        GalvaLixLoginInfo.getInstance().logOut();
                                                        setLogOut();
                                                        EventBus.getDefault().post(new LogoutEvent());
                                                    }
                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    // On a network error, local login state is left
                                                    // untouched, so the user stays logged in and can
                                                    // retry.
                                                    asynTaskComplete();
                                                    ToastUtil.showShortToast("Logout failed, please try again.");
                                                }

                                                @Override
                                                public void onComplete() {
                                                    // onComplete also hides progress. This covers a
                                                    // stream that completes without emitting a response.
                                                    asynTaskComplete();
                                                }
                                            });
                                }
                            }
                        })
                .setNegativeButton(getResources().getString(R.string.cancel),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface alertDialog, int whichButton) {
                                alertDialog.cancel();
                            }
                        }).show();
    }

    private void setLogOut() {
        // The vendor branch decides whether the history row or the ticket-policy row applies. The
        // common settings that follow then hide every member-only row.
        if (CompanyConfig.isChinaTown()) {
            about_history.setVisibility(View.VISIBLE);
            about_ticket_policy.setVisibility(View.GONE);
        } else if (CompanyConfig.isCoachRun() || CompanyConfig.isEastWestBus()
                || CompanyConfig.isGotoCharter()) {
            about_history.setVisibility(View.GONE);
            about_ticket_policy.setVisibility(View.VISIBLE);
        } else if (CompanyConfig.isGalvaLix()) {
            about_ticket_policy.setVisibility(View.GONE);
            about_history.setVisibility(View.GONE);
        }

        more_first_purchase_discount.setVisibility(View.GONE);

        help.setVisibility(View.GONE);
        myPointsTV.setVisibility(View.GONE);
        myWalletTV.setVisibility(View.GONE);
        myDealsTV.setVisibility(View.GONE);
        supportCheckIn.setVisibility(View.GONE);
        more_explore.setVisibility(View.GONE);

        loginIn.setVisibility(View.GONE);
        logOut.setVisibility(View.GONE);

        // Logged out, the header text becomes a login prompt, and tapping the header opens the
        // login screen. setLogIn clears that click listener again.
        tv_account_email.setText("Login/Register");
        tv_account_name.setVisibility(View.GONE);
        tv_account_name.setText("");
        ll_login_top.setOnClickListener(view -> {
            if (isAdded()) {
                NormalVendorRedirect.getLoginInActivity(getContext());
            }
        });
        tv_profile.setVisibility(View.GONE);
        tv_setting.setVisibility(View.GONE);
        my_bookings_page.setVisibility(View.GONE);
        rlOpenNotifications.setVisibility(View.GONE);
        view_divider1.setVisibility(View.GONE);
        view_divider3.setVisibility(View.GONE);
        relAddToCalendar.setVisibility(View.GONE);
        feedBack.setVisibility(View.VISIBLE);
        about_history.setVisibility(View.GONE);
        managerAddress.setVisibility(View.GONE);
        managerCreditCard.setVisibility(View.GONE);
        AppTools.deleteFacebookApplication();
        mSearchCharterOrder.setVisibility(View.GONE);
        mNewCharterOrder.setVisibility(View.GONE);
        tv_change_password.setVisibility(View.GONE);
    }

    private void setLogIn() {
        GalvaLixLoginInfo mLoginInfo = GalvaLixLoginInfo.getInstance();
        // The account type is stored as a numeric string. Values of 3 and above unlock help and
        // explore, and "1" or "2" hide My Bookings.
        String type = mLoginInfo.getAccount_type();
        if (CompanyConfig.isChinaTown()) {
            about_history.setVisibility(View.VISIBLE);
            about_ticket_policy.setVisibility(View.GONE);
            mSearchCharterOrder.setVisibility(View.GONE);
            mNewCharterOrder.setVisibility(View.GONE);
        } else if (CompanyConfig.isCoachRun() || CompanyConfig.isEastWestBus()) {
            about_history.setVisibility(View.GONE);
            about_ticket_policy.setVisibility(View.VISIBLE);
            mSearchCharterOrder.setVisibility(View.GONE);
            mNewCharterOrder.setVisibility(View.GONE);
        }
        else if (CompanyConfig.isGalvaLix()) {
            about_ticket_policy.setVisibility(View.GONE);
            about_history.setVisibility(View.GONE);
            if (mLoginInfo.getAccount_type() != null) {
                // For the GalvaLix vendor, accounts at level 3 or above get help and a new-charter
                // badge. The charter search and new-order rows stay hidden at every level.
                if (Integer.parseInt(mLoginInfo.getAccount_type()) >= 3) {
                    help.setVisibility(View.VISIBLE);
                    mSearchCharterOrder.setVisibility(View.GONE);
                    mNewCharterOrder.setVisibility(View.GONE);
                    String newCharterCount = mLoginInfo.getNewBusCharterCount();
                    // The badge needs a count that is non-empty and not "0". A positive mCount
                    // from a returned NewCharterOrdersActivity wins over it. For example, a stored
                    // "5" with mCount 0 shows "5", and after returning a count of 2 it shows "2".
                    if (!tools.isEmpty(newCharterCount) && !"0".equals(newCharterCount)) {
                        if (mCount > 0) {
                            busCharterTips.setText(String.valueOf(mCount));
                        } else {
                            busCharterTips.setText(newCharterCount);
                        }
                    } else {
                        busCharterTips.setVisibility(View.GONE);
                    }
                } else {
                    mSearchCharterOrder.setVisibility(View.GONE);
                    mNewCharterOrder.setVisibility(View.GONE);
                }
            }
            String enableTimeClockPunch = mLoginInfo.getEnable_time_clock_punch();
            // The time-clock row appears only when the login info reports the punch feature as
            // "1".
            if ("1".equals(enableTimeClockPunch)) {
                supportCheckIn.setVisibility(View.VISIBLE);
            } else {
                supportCheckIn.setVisibility(View.GONE);
            }
            String app_first_purchase_discount_banner_shown = mLoginInfo.getApp_first_purchase_discount_banner_shown();
            // A value of "1" shows the first-purchase discount row, titled with the promotion
            // title. The broadcast receiver can later hide it for the rest of the fragment's life.
            if ("1".equals(app_first_purchase_discount_banner_shown)) {
                more_first_purchase_discount.setVisibility(View.VISIBLE);
                more_first_purchase_discount.setText(GalvaLixLoginInfo.getInstance().getLogin_account_promotion_title());
            }
            myPointsTV.setVisibility(View.VISIBLE);
            myWalletTV.setVisibility(View.VISIBLE);
            myDealsTV.setVisibility(View.VISIBLE);
        }
        // Types "1" and "2" hide My Bookings. Every other type, including null, shows it.
        if ("1".equals(type) || "2".equals(type)) {
            my_bookings_page.setVisibility(View.GONE);
        } else {
            my_bookings_page.setVisibility(View.VISIBLE);
        }


        // Unlike the guarded parse further down, this one needs type to be a numeric string.
        // Otherwise parseInt throws from inside setLogIn.
        if (Integer.parseInt(type) >= 3) {
            help.setVisibility(View.VISIBLE);
        } else {
            help.setVisibility(View.GONE);
        }

        ll_login_top.setVisibility(View.VISIBLE);
        String email = mLoginInfo.getEmail();
        if (!tools.isEmpty(email)) {
            tv_account_email.setText(email);
        } else {
            tv_account_email.setText("");
        }
        // Show the first name of the default shipping address
        List<Address> addressList = GalvaLixLoginInfo.getInstance().getShippingAddList(getActivity());
        if (addressList != null && addressList.size() > 0) {
            tv_account_name.setVisibility(View.VISIBLE);
            for (Address address : addressList) {
                if (address.isDefault()) {
                    tv_account_name.setText(address.getFirstName());
                    break;
                }
            }
            if (tv_account_name.getText().toString().trim().equals("")) {
                tv_account_name.setVisibility(View.GONE);
            }
        } else {
            tv_account_name.setVisibility(View.GONE);
            tv_account_name.setText("");
        }

        // Clears the login-prompt click handler that setLogOut installs on the header.
        ll_login_top.setOnClickListener(null);
        view_divider1.setVisibility(View.VISIBLE);
        view_divider3.setVisibility(View.VISIBLE);
        loginIn.setVisibility(View.GONE);
        logOut.setVisibility(View.VISIBLE);
        rlOpenNotifications.setVisibility(View.VISIBLE);
        // The add-to-calendar row is hidden in both layouts, so its switch is reachable only if
        // some other code makes this row visible.
        relAddToCalendar.setVisibility(View.GONE);
        feedBack.setVisibility(View.VISIBLE);
        managerAddress.setVisibility(View.VISIBLE);
        managerCreditCard.setVisibility(View.VISIBLE);
        tv_change_password.setVisibility(View.VISIBLE);

        String count = mLoginInfo.getUpcomingItsCount();
        // The upcoming-trips badge shows the count string as given. An empty value or "0" hides
        // the badge instead.
        if (!tools.isEmpty(count) && !"0".equals(count)) {
            bookingTips.setText(count);
        } else {
            bookingTips.setVisibility(View.GONE);
        }
        if (!tools.isEmpty(GalvaLixLoginInfo.getInstance().getAccount_type())) {
            // This parse is wrapped, so a non-numeric account type only leaves the explore row in
            // its previous visibility.
            try {
                if (Integer.parseInt(GalvaLixLoginInfo.getInstance().getAccount_type()) >= 3) {
                    more_explore.setVisibility(View.VISIBLE);
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        // Syncs the switch with the stored preference without firing its listener.
        refreshSwitchButtonState();

        // Applied after all vendor branches so it overrides them when VENDOR_NAME is
        // "gotocharter": ticket policy shown, and explore, history and charter rows hidden.
        if ("gotocharter".equals(GalvalixConfig.VENDOR_NAME)) {
            more_explore.setVisibility(View.GONE);
            about_history.setVisibility(View.GONE);
            about_ticket_policy.setVisibility(View.VISIBLE);
            mSearchCharterOrder.setVisibility(View.GONE);
            mNewCharterOrder.setVisibility(View.GONE);
        }
        tv_profile.setVisibility(View.VISIBLE);
        tv_setting.setVisibility(View.VISIBLE);

        final SharedPreferences sharedPreferences = getActivity().getSharedPreferences(
                GalvalixConfig.PREFS_NAME, Context.MODE_PRIVATE);
        // The "NotReadNotification" preference decides the unread dot when the layout is built.
        // onNotificationReadEvent updates the dot live afterwards.
        boolean isNotReading = sharedPreferences.getBoolean("NotReadNotification", false);
        if (isNotReading) {
            iv_notification_read.setVisibility(View.VISIBLE);
        } else {
            iv_notification_read.setVisibility(View.GONE);
        }
    }

    @Override
    public boolean onTaskSucceed(int errorAlertType, String... args) {
        // Requires the host to be a BaseActivity. The result is whatever the activity's own
        // onTaskSucceed returns.
        BaseActivity activity = (BaseActivity) getActivity();
        return activity.onTaskSucceed(errorAlertType, args);
    }

    @Override
    public void onTaskFail(String... args) {
        BaseActivity activity = (BaseActivity) getActivity();
        activity.onTaskFail(args);
    }

    /**
     * Inner class, so it can reach the fragment's views. Any "first_purchase_discount" broadcast
     * hides the discount row.
     */
    class BuyBusTicketsCompleteReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            more_first_purchase_discount.setVisibility(View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // This branch keys on the result code 3, whatever the request code was. When it matches,
        // data must be non-null, because the "count" extra is read from it without a check.
        if (resultCode == 3) {
            int count = data.getIntExtra("count", 0);
            if (count > 0) {
                // A positive count is remembered in mCount so a later setLogIn keeps showing it
                // instead of the login-info count. A count of 0 hides the badge but leaves mCount
                // unchanged.
                mCount = data.getIntExtra("count", 0);
                busCharterTips.setVisibility(View.VISIBLE);
                busCharterTips.setText(String.valueOf(mCount));
            } else {
                busCharterTips.setVisibility(View.GONE);
            }
        }
    }

    private void refreshSwitchButtonState() {
        final SharedPreferences sharedPreferences = getActivity().getSharedPreferences(GalvalixConfig.PREFS_NAME,
                Context.MODE_PRIVATE);
        // setCheckedNoEvent updates the switch without calling its listener. This avoids rewriting
        // the preference and requesting calendar permission again.
        add_to_calendar.setCheckedNoEvent(sharedPreferences.getBoolean("is_add_to_calendar", false));
    }

    /**
     * Entry point of the time clock. It is also called again from bindDevice after a successful
     * registration, and this time checkDevice passes.
     */
    private void checkEvironment() {
        if (!checkDevice()) {
            return;
        }

        getCheckInState();
    }

    private boolean checkDevice() {
        // The identifier is read before the registration check, so bindDevice always has it when
        // the dialog's OK button calls it.
        szImei = UUIDManager.getUUID();
        // The value "1" means this device is registered, so the chain continues. Any other value
        // shows a dialog whose OK starts registration, and false is returned to stop the chain for
        // now.
        if ("1".equals(GalvaLixLoginInfo.getInstance().getDevice_registered())) {
            return true;
        }

        Utils.createAlertDialog(getActivity(), "Register Device",
                "Please register your device first!", "OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        bindDevice();
                    }
                });
        return false;
    }

    private void bindDevice() {
        try {
            RegisterSupportDevice deviceRequest = new RegisterSupportDevice();
            // The request carries the device identifier and the login cookie as its access token.
            deviceRequest.setDeviceIdentifier(szImei);
            deviceRequest.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string());
            GetHttpResultTool getHttpResultTool = new GetHttpResultTool(deviceRequest);
            getHttpResultTool.setTaskListener(activity);
            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object json) {
                    final String jsonString = (String) json;
                    Log.i("String", "success: " + jsonString);

                    // The tool's callback may run off the main thread, so toasts and dialogs are
                    // posted to the UI thread through the host activity.
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            // An empty body, or any body containing "Error", is treated as a
                            // connection problem and handed to the host's connectServer.
                            if (tools.isEmpty(jsonString) || jsonString.contains("Error")) {
                                activity.connectServer();
                                return;
                            }

                            RegisterSupportDeviceResponse response = HotelUtils.toBean(jsonString,
                                    RegisterSupportDeviceResponse.class);
                            String deviceRegisterResult = response.getSuccess();
                            // On success "1", the device is marked registered in the login
                            // singleton and the chain restarts. The restart moves straight on to
                            // getCheckInState.
                            if ("1".equals(deviceRegisterResult)) {
                                ToastUtil.showShortToast("Register Device succeed.");
                                GalvaLixLoginInfo.getInstance().setDevice_registered("1");
                                checkEvironment();
                            } else {
                                ToastUtil.showShortToast("Register Device failed.");
                            }
                        }
                    });
                }

                @Override
                public void fail(Object json) {
                    Log.i("", "fail:------> " + json);
                }
            });
            // setPost(false) makes the tool send this request as a non-POST call.
            getHttpResultTool.setPost(false);
            getHttpResultTool.execute();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void fetchIPAndchangeCheckFlag() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) {
                try {
                    OkHttpClient mOkHttpClient = new OkHttpClient();
                    // A blocking OkHttp call, which is acceptable here because subscribe runs on
                    // the io scheduler.
                    Request request = new Request.Builder().url(URL).build();
                    Response mResponse = mOkHttpClient.newCall(request).execute();
                    String result = mResponse.body().string();
                    result = result.substring(result.indexOf("{"), result.indexOf("}") + 1);
                    JSONObject jsonObject = new JSONObject(result);
                    ip = jsonObject.optString("cip");

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // An IP is emitted to onNext, which goes on to changeCheckFlag. With no IP, the
                // user is told to use the office network and the stream completes without
                // punching.
                if (!tools.isEmpty(ip)) {
                    emitter.onNext(ip);
                } else {
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtil.showLongToast("Please confirm that you have connected to the office wifi.");
                        }
                    });
                    emitter.onComplete();
                }
            }
        }).subscribeOn(Schedulers.io())
                .compose(RxUtil.applySchedulers())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        // Progress is shown through the host activity as soon as the subscription
                        // starts. onError and onComplete hide it.
                        activity.asynTaskBeforeSend();
                    }

                    @Override
                    public void onNext(String s) {
                        changeCheckFlag(s);
                    }

                    @Override
                    public void onError(Throwable e) {
                        activity.asynTaskComplete();
                    }

                    @Override
                    public void onComplete() {
                        activity.asynTaskComplete();
                    }
                });
    }

    private void changeCheckFlag(String ip) {
        try {
            PunchSupportTimeClock timeClockRequest = new PunchSupportTimeClock();
            // A punch needs a logged-in user. Without a userId the login screen opens and nothing
            // is sent.
            if (null == GalvaLixLoginInfo.getInstance().getUserId()) {
                startActivity(new Intent(activity, LogInActivity.class));
                return;
            }

            // The request carries the office IP from fetchIPAndchangeCheckFlag, the device UUID
            // and the login cookie.
            timeClockRequest.setOfficeIp(ip);
            final String szImei = UUIDManager.getUUID();
            timeClockRequest.setDeviceIdentifier(szImei);
            timeClockRequest.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string());
            GetHttpResultTool getHttpResultTool = new GetHttpResultTool(timeClockRequest);
            getHttpResultTool.setTaskListener(activity);
            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object json) {
                    final String jsonString = (String) json;
                    Log.i("String", "success: " + jsonString);
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            if (tools.isEmpty(jsonString) || jsonString.contains("Error")) {
                                activity.connectServer();
                                return;
                            }

                            PunchSupportTimeClockResponse response = HotelUtils.toBean(jsonString,
                                    PunchSupportTimeClockResponse.class);
                            // Any error message from the server is shown as-is, and checkFlag is
                            // left unchanged.
                            if (!tools.isEmpty(response.getErrorMessage())) {
                                Toast.makeText(activity, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // checkFlag says which action this punch was: true means checkout,
                            // false means check-in. Only a success "1" flips it. For example, a
                            // checked-in user (true) with success "1" sees "Checkout succeed." and
                            // the flag becomes false. A failed punch keeps the flag, so the retry
                            // repeats the same action.
                            if ("1".equals(response.getSuccess()) && checkFlag) {
                                Toast.makeText(activity, "Checkout succeed.", Toast.LENGTH_SHORT).show();
                                checkFlag = false;
                            } else if (!"1".equals(response.getSuccess()) && checkFlag) {
                                Toast.makeText(activity, "Checkout failed,please try again.", Toast.LENGTH_SHORT).show();
                            } else if ("1".equals(response.getSuccess()) && !checkFlag) {
                                Toast.makeText(activity, "Check-in succeed.", Toast.LENGTH_SHORT).show();
                                checkFlag = true;
                            } else if (!"1".equals(response.getSuccess()) && !checkFlag) {
                                Toast.makeText(activity, "Check-in failed,please try again.", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }

                @Override
                public void fail(Object json) {
                    Log.i("", "fail:------> " + json);
                }
            });
            getHttpResultTool.setPost(false);
            getHttpResultTool.execute();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    private void getCheckInState() {
        try {
            GetSupportTimeClockStatus checkInRequest = new GetSupportTimeClockStatus();
            String accessToken = GalvaLixLoginInfo.getInstance().getCookie_string();
            // A missing cookie means no session, so the login screen opens instead of querying the
            // status.
            if (null == accessToken) {
                startActivity(new Intent(activity, LogInActivity.class));
                return;
            }
            checkInRequest.setAccessToken(accessToken);
            // Progress is shown here. Both the success and fail callbacks hide it.
            asynTaskBeforeSend();
            GetHttpResultTool getHttpResultTool = new GetHttpResultTool(checkInRequest);
            getHttpResultTool.setTaskListener(activity);
            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object json) {
                    final String jsonString = (String) json;
                    Log.i("String", "success: " + jsonString);
                    activity.runOnUiThread(new Runnable() {
                        public void run() {
                            // Progress is hidden before any result check, so it also goes away
                            // when the response is empty, an error, or carries an error message.
                            asynTaskComplete();
                            if (tools.isEmpty(jsonString) || jsonString.contains("Error")) {
                                activity.connectServer();
                                return;
                            }

                            GetSupportTimeClockStatusResponse response = HotelUtils.toBean(jsonString,
                                    GetSupportTimeClockStatusResponse.class);
                            if (!tools.isEmpty(response.getErrorMessage())) {
                                Toast.makeText(activity, response.getErrorMessage(), Toast.LENGTH_SHORT).show();
                                return;
                            }

                            // A check flag of "1" means the user is currently checked in. The
                            // dialog then offers checkout; otherwise it offers check-in.
                            checkFlag = "1".equals(response.getCheckFlag()) ? true : false;

                            Utils.createAlertDialog(getActivity(), checkFlag ? "Checkout" : "CheckIn",
                                    checkFlag ? "Please remember to checkout, before you leave." :
                                            "Please check in to record your working hours.", "OK",
                                    new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            // OK starts the IP lookup, which leads to the punch
                                            // itself. Dismissing the dialog sends nothing.
                                            fetchIPAndchangeCheckFlag();
                                        }
                                    });
                        }
                    });
                }

                @Override
                public void fail(Object json) {
                    asynTaskComplete();
                    Log.i("", "fail:------> " + json);
                }
            });
            getHttpResultTool.setPost(false);
            getHttpResultTool.execute();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Pairs with the registerReceiver call in addListener. It uses the same activity context
        // and then drops the reference.
        getActivity().unregisterReceiver(mReceiver);
        mReceiver = null;
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        // Only the logged-in layout is rebuilt here. The switch back to the logged-out layout
        // happens directly in the logout dialog through setLogOut.
        if (GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            setLogIn();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onNotificationReadEvent(NotificationReadEvent event) {
        if (GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            // Updates the unread dot live for a logged-in user. NOTIFICATION_UNREAD shows it, and
            // any other read type hides it.
            if (event.getReadType() == NotificationReadEvent.NOTIFICATION_UNREAD) {
                iv_notification_read.setVisibility(View.VISIBLE);
            } else {
                iv_notification_read.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean useEventBus() {
        // Returns true. The two @Subscribe methods above only receive events while this fragment
        // is registered with EventBus.
        return true;
    }
}
