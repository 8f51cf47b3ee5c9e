/*
 * Lets the user pick a date range, a date basis (departure or sold), an order status and optional
 * email, order code and name filters, then sends them as an order-list request and opens the
 * results screen. setupView wires views and listeners and sets both dates to today. The two date
 * pickers share one Calendar, and picking a start date also moves the end date forward when it
 * would fall before the start. searchSalesSubmit packs the chosen fields into an OrderList and
 * runs it through GetHttpResultTool with a JSON response type. On success it either passes the
 * OrderListResponse to NewCharterOrdersActivity or shows its error text as a toast.
 */
package com.galvalix.main;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.webservice.OrderList;
import com.galvalix.webservice.OrderListResponse;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.widget.CustomDatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class SearchCharterOrdersActivity extends BaseActivity implements View.OnClickListener {

    private ImageView mAngleDown;
    private LinearLayout mLl_search_start_date;
    private LinearLayout mLl_search_end_date;

    private LinearLayout ll_Departure;
    private LinearLayout ll_Sold;
    private ImageView img_Departure;
    private ImageView img_Sold;
    /**
     * Chooses which date the range filters on: false for departure, which is the default because a
     * boolean field starts false, and true for sold. It is sent with the request as the
     * order-report flag.
     */
    private boolean isOrderReport;

    private TextView mTvsearchStatus;

    /**
     * Shared scratch calendar: each picker loads it from the current date string before opening,
     * and each date listener writes the picked day into it, which CheckToDate then reads.
     */
    private final Calendar search_calendar = Calendar.getInstance(Locale.US);
    /**
     * Pattern used both to format today's date at startup and to parse the stored date strings.
     * Picked dates are stored unpadded, such as month 5 day 9 as "-5-9", and still parse because
     * numeric fields accept fewer digits than the pattern shows.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private DatePickerDialog.OnDateSetListener fromDateListener;
    private DatePickerDialog.OnDateSetListener toDateListener;

    private String searchStartTime;
    private String searchEndTime;
    /**
     * Status code sent with the request, set only in the status dialog: choice 0 maps to an empty
     * string and choices 1 to 3 map to their own index as text.
     */
    private String orderStatus;

    private Button search_sales_submit = null;
    private TextView search_service_date;
    private TextView search_sold_date;

    private RelativeLayout llClassOne;
    private EditText mEdtEmail;
    private EditText mEdtOrderCode;
    private EditText mEdtFirstName;
    private EditText mEdtLastName;

    private OrderList mOrderList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_charter_orders);
        setupView();
        addListener();
    }

    /**
     * Opens the status picker when the status row is tapped; the title is empty, so the dialog
     * shows only the choices from the search_charter array and a cancel button.
     */
    private View.OnClickListener durationClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String title = "";
            String[] stringsArray = getResources().getStringArray(R.array.search_charter);
            createListDialog(SearchCharterOrdersActivity.this, title, stringsArray);
        }
    };

    /**
     * checkedItem preselects the last choice, so reopening the dialog shows the current status.
     * Tapping a row stores its index, shows its label and sets orderStatus before closing, with no
     * confirm step. The switch covers only indexes 0 to 3, so a longer array would leave
     * orderStatus unchanged for any extra rows.
     */
    public void createListDialog(Context context, String title, final String[] stringsArray) {
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle(title)
                .setSingleChoiceItems(stringsArray, checkedItem, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        checkedItem = which;
                        mTvsearchStatus.setText(stringsArray[which]);
                        switch (which) {
                            case 3:
                                orderStatus = "3";
                                break;
                            case 2:
                                orderStatus = "2";
                                break;
                            case 1:
                                orderStatus = "1";
                                break;
                            case 0:
                                orderStatus = "";
                                break;
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton(getResourcesStringByResId(this,"cancel"), null).show();
    }

    /**
     * Index of the last chosen status row, kept between dialog openings; 0 is the first row, which
     * maps to an empty status.
     */
    private int checkedItem = 0;

    private void setupView() {
        mLl_search_start_date = (LinearLayout) findViewById(R.id.ll_search_start_date);
        mLl_search_end_date = (LinearLayout) findViewById(R.id.ll_search_end_date);
        mAngleDown = (ImageView) findViewById(R.id.iv_vendor_checkIn);
        mTvsearchStatus = (TextView) findViewById(R.id.index_search_status);

        llClassOne = (RelativeLayout) findViewById(R.id.classOne);
        mEdtEmail = (EditText) findViewById(R.id.edt_order_email);
        mEdtOrderCode = (EditText) findViewById(R.id.edt_order_orderCode);
        mEdtFirstName = (EditText) findViewById(R.id.edt_order_firstName);
        mEdtLastName = (EditText) findViewById(R.id.edt_order_lastName);


        search_service_date = (TextView) findViewById(R.id.index3_search_start_date);
        search_sold_date = (TextView) findViewById(R.id.index3_search_end_date);
        search_sales_submit = (Button) findViewById(R.id.index3_search_sales_submit);

        ll_Departure = (LinearLayout) findViewById(R.id.ll_departure);
        ll_Sold = (LinearLayout) findViewById(R.id.ll_sold);
        img_Departure = (ImageView) findViewById(R.id.img_departure_date);
        img_Sold = (ImageView) findViewById(R.id.img_sold_date);

        // 更新Search sales from Data
        searchStartTime = sdf.format(new Date());
        // Both dates start as today, so a search made without picking dates covers a single day.
        searchEndTime = searchStartTime;

        // The labels show the dates in DateProcessor's US display form, while the fields keep the
        // "yyyy-MM-dd" form used for parsing and for the request.
        updateFromDate(searchStartTime);
        updateToDate(searchEndTime);

        ll_Departure.setOnClickListener(this);
        ll_Sold.setOnClickListener(this);
        // The start listener stores the picked date and then calls CheckToDate, which relies on
        // search_calendar still holding this start date when it adds days. Calling CheckToDate
        // before these set calls would base the end date on an older value.
        fromDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                search_calendar.set(Calendar.YEAR, year);
                search_calendar.set(Calendar.MONTH, monthOfYear);
                search_calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                // monthOfYear is zero-based, so 1 is added: picking month index 0 and day 5 stores
                // "...-1-5", unpadded.
                searchStartTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                updateFromDate(searchStartTime);
                CheckToDate();
            }
        };

        // The end listener only stores and shows the date; it does not compare it with the start
        // date.
        toDateListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                search_calendar.set(Calendar.YEAR, year);
                search_calendar.set(Calendar.MONTH, monthOfYear);
                search_calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                searchEndTime = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                updateToDate(searchEndTime);
            }
        };

        llClassOne.setOnClickListener(durationClickListener);

        // One theme colour tints the check marks on both date-basis rows and the chevron on the
        // status row.
        int iconColor = getResources().getColor(R.color.themeColor);

        IconicsDrawable radioDrawable = new IconicsDrawable(this)
                .icon(FontAwesome.Icon.faw_check)
                .color(iconColor)
                .sizeDp(20);

        // Both rows get the same check icon; onClick switches which one is visible, together with
        // isOrderReport.
        img_Departure.setImageDrawable(radioDrawable);
        img_Sold.setImageDrawable(radioDrawable);

        IconicsDrawable angleDownDrawable = new IconicsDrawable(this)
                .icon(FontAwesome.Icon.faw_chevron_down)
                .color(iconColor)
                .sizeDp(20);
        mAngleDown.setImageDrawable(angleDownDrawable);
    }

    private void addListener() {
        search_sales_submit.setOnClickListener(this);
        mLl_search_start_date.setOnClickListener(this);
        mLl_search_end_date.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Routes taps from the two date-basis rows, the two date rows and the submit button; any
        // other view is ignored.
        switch (v.getId()) {
            case R.id.ll_departure:
                img_Departure.setVisibility(View.VISIBLE);
                img_Sold.setVisibility(View.INVISIBLE);
                isOrderReport = false;
                break;
            case R.id.ll_sold:
                img_Departure.setVisibility(View.INVISIBLE);
                img_Sold.setVisibility(View.VISIBLE);
                isOrderReport = true;
                break;
            case R.id.ll_search_start_date:
                //点击Date from这一栏，会显示日期，然后进行选择
                this.searchServiceDate(v);
                break;
            case R.id.ll_search_end_date:
                this.searchOldDate(v);
                break;
            case R.id.index3_search_sales_submit:
                this.searchSalesSubmit(v);
                break;
            default:
                break;
        }
    }

    /**
     * 选择服务日期
     *
     * @param v
     */
    public void searchServiceDate(View v) {
        try {
            // Loads the stored start date so the picker opens on it; if parsing fails, the
            // calendar keeps its last value and the dialog opens there. The last argument here is
            // false, while the end picker passes a time value in that place.
            search_calendar.setTime(sdf.parse(searchStartTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new CustomDatePickerDialog(this, fromDateListener, search_calendar.get(Calendar.YEAR),
                search_calendar.get(Calendar.MONTH), search_calendar.get(Calendar.DAY_OF_MONTH),
                false).show();
    }

    /**
     * 选择出售日期
     *
     * @param v
     */
    public void searchOldDate(View v) {
        // Start date in epoch milliseconds, passed as the last picker argument. It stays 0 if the
        // start date fails to parse, and that failure also skips loading the end date into the
        // calendar.
        long time = 0;
        try {
            time = sdf.parse(searchStartTime).getTime();
            search_calendar.setTime(sdf.parse(searchEndTime));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        new CustomDatePickerDialog(this, toDateListener, search_calendar.get(Calendar.YEAR),
                search_calendar.get(Calendar.MONTH), search_calendar.get(Calendar.DAY_OF_MONTH),
                time).show();
    }

    /**
     * 检查出售日期
     */
    private void CheckToDate() {
        // 如果结束日期早于开始日期，则结束日期改为开始日期加两天
        try {
            // Only an end date strictly earlier than the start is replaced, so equal dates stay as
            // they are. search_calendar still holds the just-picked start date, which is why
            // adding to it gives start plus two days. A parse failure lands in the catch below and
            // leaves the end date unchanged.
            if (sdf.parse(searchEndTime).before(sdf.parse(searchStartTime))) {
                search_calendar.add(Calendar.DAY_OF_MONTH, 2);
                // The end date becomes the start date plus two days, rolling into the next month
                // when needed, e.g. start "2024-5-30" gives end "2024-6-1".
                searchEndTime = search_calendar.get(Calendar.YEAR) + "-" + (search_calendar.get(Calendar.MONTH) + 1) + "-" + search_calendar.get(Calendar.DAY_OF_MONTH);
                updateToDate(searchEndTime);
            }
        } catch (Exception e) {

        }
    }

    /**
     * 更新结束时间
     *
     * @param date
     */
    private void updateToDate(String date) {
        search_sold_date.setText(DateProcessor.formateDateToUs(date, false));
    }

    /**
     * 更新开始时间
     *
     * @param date
     */
    private void updateFromDate(String date) {
        search_service_date.setText(DateProcessor.formateDateToUs(date, false));
    }

    public void searchSalesSubmit(View view) {
        // A fresh OrderList is built on every submit from the current dates and the logged-in user
        // id, so nothing carries over from an earlier request.
        String start = searchStartTime;
        String end = searchEndTime;
        String accountId = GalvaLixLoginInfo.getInstance().getUserId();
        mOrderList = new OrderList();
        mOrderList.setFromDate(start);
        mOrderList.setToDate(end);
        mOrderList.setuId(accountId);
        mOrderList.setOrderReport(isOrderReport);
        mOrderList.setOrderStatus("");
        // Each text filter is trimmed and set only when it is not blank, so blank fields are left
        // unset on the request rather than sent as empty strings.
        if (!mEdtEmail.getText().toString().trim().equals("")) {
            mOrderList.setSearchEmail(mEdtEmail.getText().toString().trim());
        }
        if (!mEdtOrderCode.getText().toString().trim().equals("")) {
            mOrderList.setOrderCode(mEdtOrderCode.getText().toString().trim());
        }
        if (!mEdtFirstName.getText().toString().trim().equals("")) {
            mOrderList.setFirstName(mEdtFirstName.getText().toString().trim());
        }
        if (!mEdtLastName.getText().toString().trim().equals("")) {
            mOrderList.setLastName(mEdtLastName.getText().toString().trim());
        }
        // The status chosen in the dialog replaces the empty default set above.
        mOrderList.setOrderStatus(orderStatus);

        GetHttpResultTool tool = new GetHttpResultTool(mOrderList);
        tool.setTaskListener(this);
        // The reply is read as JSON into the class given next; the new OrderListResponse instance
        // exists only to supply that class.
        tool.setReturnType(GetHttpResultTool.returnType.json);
        OrderListResponse orderListResponse = new OrderListResponse();
        tool.setResponseClass(orderListResponse.getClass());
        tool.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(Object result) {
                final  OrderListResponse orderListResponse = (OrderListResponse) result;

                // runOnUiThread moves the navigation and the toast to the main thread, whichever
                // thread the callback runs on.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty error message counts as success: the whole response goes to
                        // NewCharterOrdersActivity as a Serializable under the "OrderListResponse"
                        // key. Otherwise the message is shown as a centred toast.
                        if (BaseInterface.tools.isEmpty(orderListResponse.getErrorMessage())){
                            Intent intent = new Intent(SearchCharterOrdersActivity.this, NewCharterOrdersActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("OrderListResponse", orderListResponse);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }else {
                            CompanyUtils.showCenterToast(SearchCharterOrdersActivity.this, orderListResponse.getErrorMessage(), 0);
                        }


                    }
                });
            }

            @Override
            public void fail(Object result) {

            }
        });
        // Starts the request once the listener, return type, response class and callback are all
        // set.
        tool.execute();
    }
}
