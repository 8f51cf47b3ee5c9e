/*
 * Lists the signed-in user's bookings in two segments, upcoming and past, and shows a login prompt
 * when the user is signed out. refreshData is the central entry. It runs on view creation, when
 * the fragment becomes visible again, from the title bar refresh button, and on login and logout
 * events. It fetches only the checked segment, and only while isNeedRefresh is set, then clears
 * that flag. Each fetch goes through an async task, and onTaskSucceed routes the reply by the tag
 * in result[1]. The orders are sorted by their earliest service date and flattened into
 * OrderAdapter rows: one header row per order, followed by one row per sales entry.
 */
package com.galvalix.fragment;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.asynchronous.MyBookingsAsyncTask;
import com.galvalix.asynchronous.PastBookingAsyncTask;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.common.entry.event.LogoutEvent;
import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.StatusBarUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.OrderContent;
import com.galvalix.entry.OrderEntry;
import com.galvalix.entry.OrderItem;
import com.galvalix.entry.OrderItemType;
import com.galvalix.entry.SalesEntry;
import com.galvalix.factory.NormalVendorRedirect;
import com.galvalix.main.R;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.widget.SegmentedGroup;
import com.galvalix.widget.adapter.OrderAdapter;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.TimeZone;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyBookingFra extends BaseFragment implements
        RadioGroup.OnCheckedChangeListener {
    /**
     * Still null until onCreateView runs. The signed-out branch of refreshData checks it so it
     * does not touch views that do not exist yet.
     */
    private View rootView;

    @BindView(R.id.mybooking_ll_upcoming)
    LinearLayout upcomingLL;
    @BindView(R.id.mybooking_ll_past)
    LinearLayout pastLL;
    @BindView(R.id.mybooking_ll_past_list)
    LinearLayout pastListLL;
    @BindView(R.id.mybooking_sg_segment)
    SegmentedGroup segmentedGroup;
    @BindView(R.id.last_days_spinner)
    Spinner sortSpinner;
    @BindView(R.id.fragment_my_booking_linear)
    LinearLayout linearLayout;
    @BindView(R.id.suitcase)
    ImageView suitcaseIV;
    @BindView(R.id.tab_my_booking_down_iv)
    ImageView downArrawIV;
    @BindView(R.id.fl_login)
    LinearLayout loginAlertLL;
    @BindView(R.id.tv_login)
    Button loginBtn;
    @BindView(R.id.fragment_my_booking_top_bar)
    BaseTitleBar topBar;

    /**
     * Read from the arguments. When true, the title bar shows a refresh icon, hides its left view,
     * and a status bar view is added.
     */
    private boolean isMain;
    /**
     * The past list is fetched the first time its tab is chosen, and again the first time after a
     * logout. Otherwise it reloads only when the spinner changes or refreshData runs on the past tab.
     */
    private boolean isPostBookingFirst = true;
    /**
     * The gate for refreshData. While it is true the next call fetches the checked segment, and
     * that call then sets it back to false.
     */
    public boolean isNeedRefresh = true;

    /**
     * Overwritten at the start of every fetch, so it holds the time of the latest request.
     */
    private Date now;


    public static MyBookingFra newInstance(boolean isMain) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isMain", isMain);
        MyBookingFra fra = new MyBookingFra();
        fra.setArguments(bundle);
        return fra;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.tab_my_bookings, container, false);
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        // The arguments must come from newInstance; otherwise getArguments() is null here.
        isMain = getArguments().getBoolean("isMain");
        if (isMain) {
            Drawable drawable = DrawableTools.getIconsDrawable(getContext(), Ionicons.Icon.ion_android_refresh, getResources().getColor(R.color.white));
            // Gives the icon square bounds of title_bar_drawable on each side, so it has a size
            // when drawn.
            drawable.setBounds(0,
                    0,
                    getResources().getDimensionPixelOffset(R.dimen.title_bar_drawable),
                    getResources().getDimensionPixelOffset(R.dimen.title_bar_drawable));
            topBar.setRightImageDrawable(drawable);
            topBar.setLeftViewVisibility(false);
            topBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {
                    // Sets the flag first, because otherwise refreshData would skip the fetch.
                    isNeedRefresh = true;
                    refreshData();
                }
            });
            topBar.setTitleText(getResources().getString(R.string.my_bookings));
            StatusBarUtils.addStatusView(linearLayout, getContext());
        } else {
            topBar.setTitleText(getResources().getString(R.string.my_bookings));
        }

        segmentedGroup.setTintColor(getResources().getColor(R.color.themeColor));
        segmentedGroup.setOnCheckedChangeListener(this);
        Drawable suitcase = DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_suitcase, getResources().getColor(R.color.grey_new));
        suitcaseIV.setImageDrawable(suitcase);
        Drawable downArrow = DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_angle_down, getResources().getColor(R.color.themeColor), 21);
        downArrawIV.setImageDrawable(downArrow);
        // postPastBooking maps these exact labels to day counts in its switch. Renaming a label
        // here without changing that switch makes the range fall back to 14 days.
        String[] lastDays = {"Last 14 days", "Last 30 days", "Last 90 days",
                "Last 180 days", "Last 360 days"};
        ArrayAdapter<String> lastDays_adapter = new ArrayAdapter<String>(
                getActivity(), android.R.layout.simple_spinner_item,
                lastDays);
        lastDays_adapter
                .setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sortSpinner.setAdapter(lastDays_adapter);
        sortSpinner.setOnItemSelectedListener(new PastLastDayListener());
        // The past panel starts hidden. Which segment starts checked is decided by the layout, not
        // by this code.
        pastLL.setVisibility(View.GONE);
        // isNeedRefresh is still true at this point, so a signed-in user gets the checked segment
        // fetched right away.
        refreshData();
    }

    // isHidden 加载fragment
    @Override
    public void onHiddenChanged(boolean hidden) {
        // This method only refreshes when the fragment is shown. Data is fetched again only if
        // isNeedRefresh has been set in the meantime.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            refreshData();
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {
            case R.id.mybooking_rb_upcoming:
                upcomingLL.setVisibility(View.VISIBLE);
                pastLL.setVisibility(View.GONE);
                break;
            case R.id.mybooking_rb_past:
                // Only the first switch to the past tab, or the first one after a logout, fetches.
                // Later switches show the list already built.
                if (isPostBookingFirst) {
                    postPastBooking();
                    isPostBookingFirst = false;
                }
                upcomingLL.setVisibility(View.GONE);
                pastLL.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void refreshData() {
        if (isMain) {
            // The refresh button is visible only to a signed-in user.
            topBar.setRightViewVisibility(GalvaLixLoginInfo.getInstance().isLoggedIn());
        }
        if (GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            loginAlertLL.setVisibility(View.GONE);
            if (isNeedRefresh) {
                // When neither button is checked, nothing is fetched, but the flag below is still
                // cleared.
                if (segmentedGroup.getCheckedRadioButtonId() == R.id.mybooking_rb_upcoming) {
                    postMyBookings();
                } else if (segmentedGroup.getCheckedRadioButtonId() == R.id.mybooking_rb_past) {
                    postPastBooking();
                }
                isNeedRefresh = false;
            }
        } else {
            if (rootView == null) return;
            loginAlertLL.setVisibility(View.VISIBLE);
            // The click listener is replaced on every signed-out refresh. The isAdded check keeps
            // the login redirect from using a detached fragment's context.
            loginBtn.setOnClickListener(view -> {
                if (isAdded()) {
                    NormalVendorRedirect.getLoginInActivity(getContext());
                }
            });
        }
    }

    private void postMyBookings() {
        if (!GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            ToastUtil.showShortToast(getString(R.string.error_msg_and_login));
        } else {
            asynTaskComplete();
            now = new Date();
            // The upcoming request sends only today's date, formatted with DateUtils.sdf3.
            asynTaskBeforeSend(new MyBookingsAsyncTask(((CompanyBaseActivity) getActivity()), this, DateUtils.sdf3.format(now)));
        }
    }

    /**
     * Fetches past bookings again whenever the user picks another range. The first callback, which
     * comes from the initial selection, is skipped.
     */
    class PastLastDayListener implements AdapterView.OnItemSelectedListener {
        //第一次自动加载时会触发这里方法，所以要排除第一次
        private boolean isFirst = true;

        public void onItemSelected(AdapterView<?> parent, View view,
                                   int position, long id) {
            if (!isFirst)
                postPastBooking();
            else
                isFirst = false;
        }

        public void onNothingSelected(AdapterView<?> parent) {
        }
    }

    private void postPastBooking() {
        if (!GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            ToastUtil.showShortToast(getString(R.string.error_msg_and_login));
        } else {
            asynTaskComplete();
            int days;
            // The selected label is turned into a day count. The default of 14 covers "Last 14
            // days" and any label not listed.
            String lastday = sortSpinner.getSelectedItem()
                    .toString();
            now = new Date();
            switch (lastday) {
                case "Last 90 days":
                    days = 90;
                    break;
                case "Last 180 days":
                    days = 180;
                    break;
                case "Last 360 days":
                    days = 360;
                    break;
                case "Last 30 days":
                    days = 30;
                    break;
                default:
                    days = 14;
                    break;
            }
            // The date range is built from whole days counted since the epoch, in UTC
            // milliseconds. Example: now is day 20000 at 15:00 and days is 14. Then d is 19986,
            // start is midnight of day 19986, and end is 15:00 on day 19999, exactly 24 hours
            // earlier. So today is left out, and only start is aligned to midnight.
            long d = now.getTime() / (24 * 60 * 60 * 1000) - days;
            long start = d * (24 * 60 * 60 * 1000);
            long end = now.getTime() - 24 * 60 * 60 * 1000;
            String endStr = DateUtils.sdf3.format(new Date(end));
            String startStr = DateUtils.sdf3.format(new Date(start));
            // Both dates are formatted with sdf3, and the end date is passed before the start
            // date.
            asynTaskBeforeSend(new PastBookingAsyncTask(((CompanyBaseActivity) getActivity()), this, endStr, startStr));
        }
    }

    @Override
    public boolean onTaskSucceed(int i, String... result) {
        asynTaskComplete();
        String data = result[0];
        // The tag in result[1] picks the target panel, and any other tag is ignored. Every reply
        // must have at least two elements.
        if (result[1].equals("myBookingUpcoming")) {
            List<OrderEntry> list = GalvalixTools.getOrderList(data);
            generatePageWithList(list, upcomingLL, true);
        } else if (result[1].equals("myBookingPast")) {
            // Past results are shown only when hasError, called with code 101, returns no error
            // text. Otherwise the previous list stays on screen.
            String error = GalvalixTools.hasError(101, data, getContext());
            if (tools.isEmpty(error)) {
                List<OrderEntry> list = GalvalixTools.getOrderList(data);
                generatePageWithList(list, pastListLL, false);
            }
        }
        return true;
    }

    public void generatePageWithList(List<OrderEntry> list,
                                     LinearLayout linearLayout, boolean isUpcoming) {
        // Old rows are cleared first, so each successful reply replaces the panel's content
        // instead of adding to it.
        linearLayout.removeAllViews();
        List<OrderEntry> sortEntryList = sortOrderList(list, isUpcoming);
        LayoutInflater layoutInflater;
        if (!tools.isEmpty(sortEntryList) && sortEntryList.size() > 0) {
            // A detached fragment returns here and leaves the panel empty, because it was already
            // cleared above.
            if (getActivity() == null) {
                return;
            }
            ListView listView = new ListView(getActivity());
            List<OrderItem> orderItems = new LinkedList<>();
            for (int i = 0; i < sortEntryList.size(); i++) {
                OrderEntry sEntry = sortEntryList.get(i);

                String sale_date = sEntry.getSale_date();
                String orderCode = sEntry.getOrder_code();
                String time = sEntry.getSale_time();

                // The header row carries no sales entry. It holds the order id, sale date, sale
                // time and the total price.
                OrderItem orderContent = new OrderItem(OrderItemType.OrderContent, null);
                OrderContent content = new OrderContent();
                content.setOrderId(orderCode);
                content.setSaleTime(time);
                content.setSaleDate(sale_date);
                List<SalesEntry> salesEntries = sEntry.getSalesEntries();
                String orderPrice = sEntry.getOrderPrice(salesEntries);
                content.setOrderPrice(orderPrice);
                orderContent.setOrderContent(content);
                orderItems.add(orderContent);
                for (int j = 0; j < salesEntries.size(); j++) {
                    SalesEntry eve = salesEntries.get(j);
                    // Each itinerary row carries one sales entry plus the order's price. For an
                    // order with 2 sales entries, this loop adds 3 rows in total, counting the
                    // header.
                    OrderItem itineraryContent = new OrderItem(OrderItemType.ItineraryContent, eve);
                    OrderContent content1 = new OrderContent();
                    content1.setOrderPrice(orderPrice);
                    itineraryContent.setOrderContent(content1);
                    orderItems.add(itineraryContent);
                }
            }
            OrderAdapter adapter = new OrderAdapter(getContext(), orderItems, isUpcoming, this);
            listView.setAdapter(adapter);
            listView.setDivider(null);
            linearLayout.addView(listView);

        } else {
            if (getActivity() == null) {
                return;
            }
            layoutInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            if (layoutInflater != null) {
                // When there are no orders, an empty-state layout is shown instead of a list.
                linearLayout.addView(layoutInflater.inflate(R.layout.no_booking, linearLayout, false));
            }
        }
    }

    /**
     * 将list进行排序，排序依据为获取每个OrderEntry中sales entry中的minimum service date,
     * 比较minimum service date进行排序(默认从小到大)
     *
     * @param orderEntries orderEntry List
     */
    public List<OrderEntry> sortOrderList(List<OrderEntry> orderEntries, final boolean isUpcoming) {
        // Each order is compared by its earliest service date. Upcoming orders are sorted earliest
        // first, and past orders latest first. The sort happens in place, so the caller's list is
        // reordered too.
        Collections.sort(orderEntries, (o1, o2) -> {
            String minServiceDate1 = getMinServiceDate(o1.getSalesEntries());
            String minServiceDate2 = getMinServiceDate(o2.getSalesEntries());
            Date date1 = strToDate(minServiceDate1);
            Date date2 = strToDate(minServiceDate2);
            if (isUpcoming) {
                return date1.compareTo(date2);
            }
            return date2.compareTo(date1);
        });
        // Returns a copy of the sorted list, not the list that was passed in.
        return new ArrayList<>(orderEntries);
    }

    /**
     * 将sales entry中 拥有最小的service date的service date返回
     *
     * @param salesEntries sales entry
     * @return minimum service date
     */
    public String getMinServiceDate(List<SalesEntry> salesEntries) {
        // Collects the service dates, sorts them in ascending order and returns the first one. An
        // empty sales list makes get(0) throw IndexOutOfBoundsException.
        List<String> serviceDates = new ArrayList<>();
        for (int i = 0; i < salesEntries.size(); i++) {
            serviceDates.add(salesEntries.get(i).getServiceDate());
        }
        // 按serviceDates 排序list
        Collections.sort(serviceDates, (o1, o2) -> {
            Date date1 = strToDate(o1);
            Date date2 = strToDate(o2);
            return date1.compareTo(date2);
        });
        return serviceDates.get(0);
    }

    /**
     * String 转换 date
     *
     * @param str date format as yyyy-MM-dd
     * @return date，解析失败时为 null
     */
    public Date strToDate(String str) {
        Date date;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            TimeZone timeZone = TimeZone.getTimeZone("America/New_York");
            date = format.parse(str);
            format.setTimeZone(timeZone);
        } catch (ParseException e) {
            // On a parse failure the method prints the message and returns null instead of
            // throwing.
            System.out.println(e.getMessage());
            return null;
        }
        return date;
    }

    @Override
    public void onTaskFail(String... errorEvent) {
        // A failed task only ends the task state; both panels keep their current content.
        asynTaskComplete();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        // Refreshes only if the fragment is visible. Whether data is fetched still depends on
        // isNeedRefresh, which a logout sets to true.
        if (GalvaLixLoginInfo.getInstance().isLoggedIn() && isVisible()) {
            refreshData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        // Both flags are reset, so the next login fetches the checked segment again and the past
        // tab fetches on its first selection. refreshData then shows the login prompt.
        isNeedRefresh = true;
        isPostBookingFirst = true;
        refreshData();
    }

    @Override
    public boolean useEventBus() {
        // Turns on event bus delivery for the fragment, which the two @Subscribe handlers depend
        // on.
        return true;
    }
}
