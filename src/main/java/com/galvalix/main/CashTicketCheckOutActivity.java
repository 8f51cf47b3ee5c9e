/*
 * Runs the cash checkout for a bus booking detail passed in the intent, showing its route and date
 * in a list header, passenger counters in the list and a cash field in the footer. On creation,
 * initView builds the header and footer and initData fills them, then calls checkPassengerType.
 * When that load succeeds it sets the header date, rebuilds the adapter in refreshListView and
 * calls getPrice for a suggested price, which the adapter's refreshData callback repeats. Checkout
 * runs setTravelDetails, setSchedules and initPassenger to fill the shared BookInfo, PaymentInfo
 * and ContactInfo instances, then books by cash. setSchedules reads the adapter, which exists only
 * after a successful passenger-type load.
 */
package com.galvalix.main;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.galvalix.common.entry.ContactInfo;
import com.galvalix.common.rx.RxUtil;
import com.galvalix.common.tools.OkHttpManager;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.NetErrorUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.BookResponse;
import com.galvalix.entry.BookingReportSummary;
import com.galvalix.entry.Enum.PassengerType;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.book.BasicPassenger;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.tools.AppTools;
import com.galvalix.webservice.BookBusWebService;
import com.galvalix.webservice.GetPersonPrices;
import com.galvalix.webservice.GetPrices;
import com.galvalix.webservice.GetPricesResponse;
import com.galvalix.widget.adapter.CommonAdapterPasExpandList;
import com.mikepenz.iconics.view.IconicsImageView;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.orhanobut.logger.Logger;
import com.aldenex.common.util.Utils;
import com.aldenex.common.widget.CustomDatePickerDialog;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class CashTicketCheckOutActivity extends BaseActivity implements View.OnClickListener {


    @BindView(R.id.title_bar)
    BaseTitleBar mTopBar;
    @BindView(R.id.list_passengers)
    ExpandableListView listPassengers;

    /**
     * Picks the header format: true shows 12-hour times with station names, false shows each
     * stop's departure/arrival option text.
     */
    private boolean mIsSBD;
    private boolean priceTaskSuccess;
    /**
     * Passenger type names from the first price entry, handed to the adapter; cleared and refilled
     * on each successful passenger-type load.
     */
    List<String> passagerKeyStr = new ArrayList<>();
    /**
     * Counts sent to the price and booking requests; set by the adapter callbacks and reset to 1
     * and 0, or 0 and 0 when no types exist, on each type load.
     */
    private int adultNumber = 1;
    private int childNumer = 0;
    private String price;
    /**
     * Window for the date picker, from about now to six months ahead.
     */
    private Long minTime, maxTime;
    /**
     * The yyyy-MM-dd form used for the requested service date and for parsing the header date back
     * into the picker.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
    private String errorMessage = "";
    /**
     * Read from the "BookingReportDetail" extra; supplies the pid, the departure and arrival stops
     * and the original departure date.
     */
    BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean detailListBean;
    CommonAdapterPasExpandList adapter;
    TextView tvDepartureDate, tvDeparture, tvArrival, tvNumPeople;
    IconicsImageView ivArrow;
    ConstraintLayout ctrDate;
    TextView tvCollect, tvSuggestPrice;
    EditText edtMoney;
    Button btnCheckOut;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_cash_ticket_check_out);
        // Binding must run before initView, which uses mTopBar and listPassengers.
        ButterKnife.bind(this);

        // initView must come first: initData writes into tvDepartureDate, tvDeparture and
        // tvArrival, which initHeadView creates.
        initView();
        initData();
    }

    @Override
    protected void changeSoftInputMode() {
        //输入框弹出时，会自动改变当前布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }


    /**
     * 1、进行页面数据初始化
     */
    private void initData() {
        mIsSBD = getIntent().getBooleanExtra("isSBD", false);

        detailListBean = (BookingReportSummary.BookingReportSummaryListBean.BookingReportDetailListBean) getIntent().getSerializableExtra("BookingReportDetail");

        // The header text is the date the screen works from; getPrice, setSchedules and
        // showDepartureDateDialog all convert it back to yyyy-MM-dd.
        tvDepartureDate.setText(DateProcessor.formateDateToUs(detailListBean.getDepartureDate(), false));

        if (mIsSBD) {
            tvDeparture.setText(DateUtils.format24To12(detailListBean.getDepartureScheduleStop().getLeavingTime())
                    + " " + detailListBean.getDepartureScheduleStop().getStationName());
            tvArrival.setText(DateUtils.format24To12(detailListBean.getArrivalScheduleStop().getArrivalTime())
                    + " " + detailListBean.getArrivalScheduleStop().getStationName());
        } else {
            tvDeparture.setText(detailListBean.getDepartureScheduleStop().getDepartureArrivalOption());
            tvArrival.setText(detailListBean.getArrivalScheduleStop().getDepartureArrivalOption());
        }


        Calendar calendar = Calendar.getInstance();
        // One second before now, so the present moment still falls inside the picker's range.
        minTime = calendar.getTimeInMillis() - 1000;
        calendar.add(Calendar.MONTH, 6);
        maxTime = calendar.getTimeInMillis();

        // The first load uses the booking's own departure date; later loads use the date picked in
        // the dialog.
        checkPassengerType(detailListBean.getDepartureDate());
    }

    /**
     * 设置所有组件属性，包括TopBar、ListView
     */
    private void initView() {
        mTopBar.setTitleText(getResources().getString(R.string.check_out_en));
        mTopBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
            @Override
            public void leftClick() {
                finish();
            }

            @Override
            public void rightClick() {
            }
        });

        // Without an indicator and with group clicks consumed, a tap cannot collapse a group;
        // groups open only through expandGroup.
        listPassengers.setGroupIndicator(null);
        listPassengers.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // edtMoney is null until initFootView has run, so the listener below must be set after it.
        initHeadView();
        initFootView();

        edtMoney.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override

            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    gotoCheckOut();
                }
                // Returning false leaves the action unconsumed, so the default Done handling still
                // follows the checkout call.
                return false;
            }
        });
    }

    /**
     * 2、根据获取到的乘客类型，刷新ListView
     */
    private void refreshListView() {
        // A new adapter is made on every type load, bound to the current passagerKeyStr.
        adapter = new CommonAdapterPasExpandList(this, passagerKeyStr, new CommonAdapterPasExpandList.onPasChangeListener() {
            @Override
            public void onAdultChanged(int number, int groupPosition) {
                adultNumber = number;
                // Pluralises the label by the total: 2 adults and 1 child give "3 Travelers", 1
                // adult and 0 children give "1 Traveler".
                if (adultNumber + childNumer > 1) {
                    tvNumPeople.setText(adultNumber + childNumer + " Travelers");
                } else {
                    tvNumPeople.setText(adultNumber + childNumer + " Traveler");
                }
                Logger.d("adult-groupPosition________" + groupPosition);
                // Re-expands the changed group after the count change.
                listPassengers.expandGroup(groupPosition);
            }

            @Override
            public void onChildChanged(int number, int groupPosition) {
                childNumer = number;
                if (adultNumber + childNumer > 1) {
                    tvNumPeople.setText(adultNumber + childNumer + " Travelers");
                } else {
                    tvNumPeople.setText(adultNumber + childNumer + " Traveler");
                }
                Logger.d("chile-groupPosition________" + groupPosition);
                listPassengers.expandGroup(groupPosition);
            }

            @Override
            public void refreshData() {
                // Re-prices with the counts the callbacks above have just stored.
                getPrice();
            }
        });

        listPassengers.setAdapter(adapter);
        listPassengers.expandGroup(0);

        // Always singular here; after a load the counts are 1 and 0, or 0 and 0 when no passenger
        // types came back.
        tvNumPeople.setText(adultNumber + childNumer + " Traveler");
    }


    private void initFootView() {
        View footView = LayoutInflater.from(this).inflate(R.layout.view_cash_ticket_checkout_foot, null);
        tvCollect = footView.findViewById(R.id.tv_collect);
        tvSuggestPrice = footView.findViewById(R.id.tv_suggest_price);
        edtMoney = footView.findViewById(R.id.edt_money);
        btnCheckOut = footView.findViewById(R.id.ticket__btn_submit);
        btnCheckOut.setOnClickListener(this);
        listPassengers.addFooterView(footView);
    }

    private void initHeadView() {
        View headView = LayoutInflater.from(this).inflate(R.layout.view_cash_ticket_checkout_head, null);
        tvDepartureDate = headView.findViewById(R.id.tv_departure_date);
        ivArrow = headView.findViewById(R.id.iv_arrow);
        ivArrow.setImageDrawable(DrawableTools.getIconsDrawable(this, Ionicons.Icon.ion_ios_arrow_right, getResources().getColor(R.color.light_black), 20));
        ctrDate = headView.findViewById(R.id.ctr_Date);
        ctrDate.setOnClickListener(this);
        tvDeparture = headView.findViewById(R.id.tv_departure);
        tvArrival = headView.findViewById(R.id.tv_arrival);
        tvNumPeople = headView.findViewById(R.id.tv_num_people);

        listPassengers.addHeaderView(headView);
    }

    /**
     * 3、获取价格数据
     */
    private void getPrice() {
        // Posts the pid, the header date, both stop ids and the adult/child counts, expecting a
        // text reply; any exception while building or starting the request is only printed.
        try {
            GetPersonPrices getPrices = new GetPersonPrices();
            getPrices.setPid(String.valueOf(detailListBean.getPid()));
            getPrices.setDate(DateProcessor.formateUsToDate(tvDepartureDate.getText().toString(), false));
            getPrices.setDepartureStopId(detailListBean.getDepartureScheduleStop().getId() + "");
            getPrices.setArrivalStopId(detailListBean.getArrivalScheduleStop().getId() + "");
            GetPersonPrices.PersonDataBean personData = new GetPersonPrices.PersonDataBean();
            personData.setAdult(adultNumber);
            personData.setChild(childNumer);
            getPrices.setPersonData(personData);

            GetHttpResultTool getHttpResultTool = new GetHttpResultTool(getPrices);
            getHttpResultTool.setTaskListener(this);
            getHttpResultTool.setPost(true);
            getHttpResultTool.setReturnType(GetHttpResultTool.returnType.text);

            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Gson gson = new Gson();
                            // The reply is read as a JSON array of price strings; each is summed
                            // exactly with BigDecimal, e.g. ["12.5","7.25"] gives 19.75.
                            ArrayList<String> data = gson.fromJson((String) result, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            // The optional-digit pattern drops trailing zeros, so 19.75 prints as
                            // "19.75" and 20.00 as "20".
                            DecimalFormat decimalFormat = new DecimalFormat("###################.###########");
                            BigDecimal total = new BigDecimal(0);
                            if (data != null && data.size() > 0) {
                                for (String str : data) {
                                    total = total.add(new BigDecimal(str));
                                }
                            } else {
                                // On an empty or null array the total stays 0, so "$0" is still
                                // shown below the error toast.
                                ToastUtil.showShortToast(getString(R.string.error_msg));
                            }

                            String suggest = "(Suggest Price: " + "<font color='#808080'>$" + decimalFormat.format(total) + "</font>)";
                            tvSuggestPrice.setText(Html.fromHtml(suggest));
                        }
                    });
                }

                @Override
                public void fail(Object result) {
                    // Only failures carrying a Throwable reach the user from here.
                    if (result instanceof Throwable) {
                        NetErrorUtils.showErrorMsg(CashTicketCheckOutActivity.this, (Throwable) result);
                    }
                }
            });
            getHttpResultTool.execute();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 4、购票
     * 1、参数获取之前，就对EditText进行判空
     */
    private void gotoCheckOut() {
        //金额输入框不为空，获取信息，进行购票
        if (TextUtils.isEmpty(edtMoney.getText().toString())) {
            // No request is made without a cash amount.
            AppTools.showCenterToast(CashTicketCheckOutActivity.this, "Please enter Cash collected !", Toast.LENGTH_SHORT);
            return;
        }

        // Paired with asynTaskComplete at the start of both the success and error consumers below.
        asynTaskBeforeSend();
        CashTicketCheckOutActivity.this.addDisposable(Observable.create(new ObservableOnSubscribe<String>() {

            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                BookBusWebService bookBus = new BookBusWebService();
                //使用自定义超时设置
                OkHttpManager.getInstance().setOkHttpClientTime(30, 10);
                GalvaLixLoginInfo loginInfo = GalvaLixLoginInfo.getInstance();
                String sessionId = loginInfo.getCookie_string();

                // Shared instance reused between bookings, so the card field is cleared each time
                // before the cash payment type is set.
                PaymentInfo paymentInfo = PaymentInfo.getInstance();
                paymentInfo.setCredit_card(null);
                paymentInfo.setPayment_type("1");
                // Must run before the booking call, which reads the traveler details it stores in
                // PaymentInfo.
                setTravelDetails();
                //Contact Info
                ContactInfo contactInfo = ContactInfo.getInstance();
                contactInfo.setEmail(CompanyUtils.replaceNull(GalvaLixLoginInfo.getInstance().getEmail()));
                contactInfo.setPhone(CompanyUtils.replaceNull(GalvaLixLoginInfo.getInstance().getMobilePhone()));
                contactInfo.setFirst_name(CompanyUtils.replaceNull(GalvaLixLoginInfo.getInstance().getFirstName()));
                contactInfo.setLast_name(CompanyUtils.replaceNull(GalvaLixLoginInfo.getInstance().getLastName()));

                // The typed cash amount and the logged-in user id go with the session cookie,
                // traveler details and contact data.
                emitter.onNext(bookBus.BookBusByCash(sessionId, paymentInfo.getTravelerDetails(), contactInfo.toString(),
                        paymentInfo.getBasicPaymentInfo(), CashTicketCheckOutActivity.this, GalvaLixLoginInfo.getInstance().getUserId(), edtMoney.getText().toString()));
            }
        }).compose(RxUtil.<String>applySchedulers()).subscribe(new Consumer<String>() {

            @Override
            public void accept(String s) throws Exception {
                asynTaskComplete();
                // The reply is parsed before the check; any reply whose text contains "Error" goes
                // to connectServer instead of the result dialogs.
                BookResponse bookResponse = HotelUtils.toBean(s, BookResponse.class);
                if (s.contains("Error")) {
                    CompanyUtils.connectServer(CashTicketCheckOutActivity.this);
                } else {
                    // A non-empty order code is the only sign of success; an empty one shows the
                    // failure dialog.
                    if (!TextUtils.isEmpty(bookResponse.getOrderCode())) {
                        Activity context = CashTicketCheckOutActivity.this;
                        // Climbs to the top parent activity so the dialog is built on the root
                        // when this screen is embedded in another activity.
                        while (context.getParent() != null) {
                            context = context.getParent();
                        }

                        AlertDialog.Builder bulider = new AlertDialog.Builder(context);
                        bulider.setMessage("Booking Bus Successful").setNegativeButton("OK",
                                new DialogInterface.OnClickListener() {

                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Closing the success dialog also closes this screen.
                                        finish();
                                    }
                                });
                        // The dialog is skipped if the root activity is already finishing.
                        if (!context.isFinishing()) {
                            AlertDialog alert = bulider.create();
                            alert.show();
                        }

                    } else {
                        Utils.createCustomDialog(CashTicketCheckOutActivity.this, "", "Booking Bus Failed", "OK");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                asynTaskComplete();
                // Network or parsing errors in the chain surface as a toast with the throwable's
                // message.
                Toast.makeText(CashTicketCheckOutActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }));

    }

    /**
     * 根据出发日期获取乘客类型，然后刷新列表和价格
     *
     * @param s_date ：departure-date
     */
    private void checkPassengerType(final String s_date) {
        // Fetches the price types for the pid on the given service date, read by GET into a
        // GetPricesResponse.
        GetPrices getPrices = new GetPrices();
        getPrices.setPids(String.valueOf(detailListBean.getPid()));
        getPrices.setService_date(s_date);
        getPrices.setIs_api("1");

        GetHttpResultTool tool = new GetHttpResultTool(getPrices);
        tool.setTaskListener(this);
        tool.setReturnType(GetHttpResultTool.returnType.json);
        tool.setResponseClass(GetPricesResponse.class);
        tool.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A reply whose text contains "Error" goes to connectServer; only the
                        // other replies are checked for the generic error text and then used.
                        if (result.toString().contains("Error")) {
                            CompanyUtils.connectServer(CashTicketCheckOutActivity.this);
                        } else {
                            if (result == null || result.toString().contains("An error has occurred, please try again later.")) {
                                Toast.makeText(CashTicketCheckOutActivity.this, "An error has occurred, please try again later.", Toast.LENGTH_SHORT).show();
                            } else {
                                List<GetPricesResponse.PricesBean> passengerPriceList = ((GetPricesResponse) result).getPrices();

                                passagerKeyStr.clear();
                                //1、根据所有类型乘客的个数确定adultNumber和childNumer的值
                                if (passengerPriceList != null && passengerPriceList.size() > 0) {
                                    // Only the first price entry is used; each of its price names
                                    // becomes a passenger group.
                                    List<GetPricesResponse.PricesBean.PriceBean> passengerPrice = passengerPriceList.get(0).getPrice();
                                    for (int i = 0; i < passengerPrice.size(); i++) {
                                        passagerKeyStr.add(passengerPrice.get(i).getName());
                                    }
                                }
                                // The counts are reset on every load, so a new date drops the
                                // previous selection back to 1 adult or to 0 and 0 when no types
                                // exist.
                                if (passagerKeyStr.size() <= 0) {
                                    adultNumber = 0;
                                    childNumer = 0;
                                } else {
                                    adultNumber = 1;
                                    childNumer = 0;
                                }

                                // The header takes the new date only here, after a successful
                                // load, so list, price and header stay in step.
                                tvDepartureDate.setText(DateProcessor.formateDateToUs(s_date, false));
                                refreshListView();

                                // Priced after the list is rebuilt so the request uses the reset
                                // counts and the new header date.
                                getPrice();
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(Object result) {
                // On failure nothing is refreshed; the header, list and price keep the date they
                // belong to. onTaskFail tells the user.
                Log.i("", "fail:------> " + result);
            }
        });
        tool.setPost(false);
        tool.execute();
    }

    /**
     * Set the Traveler Details used for booking
     */
    private void setTravelDetails() {
        // Builds the go schedule first, then wraps its text in the traveler-details field read by
        // the booking call.
        BookInfo bookInfo = BookInfo.getInstance();
        setSchedules(adultNumber, childNumer);
        Schedule bus = bookInfo.getGoSchedules();

        PaymentInfo paymentInfo = PaymentInfo.getInstance();
        StringBuffer strBuffer = new StringBuffer();
        // Yields "<![CDATA[<entry>" + schedule text + "</entry>]]>", with the closing marker
        // appended on the last line.
        StringBuffer buffer = new StringBuffer()
                .append("<![CDATA[")
                .append("<entry>").append(bus.toString())
                .append("</entry>");

        strBuffer.append(bus.getSelectedDeparture())
                .append(" to ")
                .append(bus.getSelectedArrival());

        paymentInfo.setProductType("bus_product");
        paymentInfo.setTravelerDetails(buffer.append("]]>").toString());
    }

    private void setSchedules(int adult, int child) {
        BookInfo bookInfo = BookInfo.getInstance();
        // The new Schedule is stored in BookInfo before it is filled, so setTravelDetails reads
        // this same object through getGoSchedules.
        Schedule bus = new Schedule();
        bookInfo.setGoSchedules(bus);

        initPassenger(adult, child);

        Map<String, BasicPassenger> passengers = new LinkedHashMap<String, BasicPassenger>();
        // Passenger details come from the adapter, so it must already exist.
        passengers = adapter.getPassengers();

        //设置Passengers列表
        bus.setPassengers(passengers);

        //设置Schedule
        bus.setScheduleID(String.valueOf(detailListBean.getPid()));

        // Books the date currently shown in the header, not the booking's original date.
        bus.setDate(DateProcessor.formateUsToDate(tvDepartureDate.getText().toString(), false));

        bus.setSelectedDeparture(String.valueOf(detailListBean.getDepartureScheduleStop().getId()));

        bus.setSelectedArrival(String.valueOf(detailListBean.getArrivalScheduleStop().getId()));
    }

    private void initPassenger(int adult, int child) {
        // The static map is cleared first so only the two current counts remain, stored as strings
        // such as "1" and "0".
        BookInfo.goPassenger.clear();
        BookInfo.goPassenger.put(PassengerType.adult.toString(), "" + adult);
        BookInfo.goPassenger.put(PassengerType.child.toString(), "" + child);
    }

    @Override
    public void onClick(View v) {
        // The header date row opens the picker; the footer button runs the same checkout as the
        // keyboard Done action.
        switch (v.getId()) {
            case R.id.ctr_Date:
                showDepartureDateDialog();
                break;
            case R.id.ticket__btn_submit:
                gotoCheckOut();
                break;
        }
    }


    /**
     * Shared by the dialog and its listener; seeded from the header date before each show.
     */
    Calendar dateCalendar = Calendar.getInstance(Locale.US);

    DatePickerDialog.OnDateSetListener dateListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {

            // Both the picker and Calendar count months from zero, so the month passes through
            // unchanged.
            dateCalendar.set(Calendar.YEAR, year);
            dateCalendar.set(Calendar.MONTH, monthOfYear);
            dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            // The header takes this yyyy-MM-dd date once its passenger types have loaded, and the
            // reload then re-prices.
            checkPassengerType(sdf.format(dateCalendar.getTime().getTime()));
        }

    };

    private void showDepartureDateDialog() {
        try {
            // Converts the US-format header back to yyyy-MM-dd to seed the picker with the current
            // date.
            String date = DateProcessor.formateUsToDate(tvDepartureDate.getText().toString(), false);
            dateCalendar.setTime(sdf.parse(date));
            // The picker is limited to the window set up in initData.
            CustomDatePickerDialog dpd = new CustomDatePickerDialog(this,
                    dateListener, dateCalendar.get(Calendar.YEAR),
                    dateCalendar.get(Calendar.MONTH),
                    dateCalendar.get(Calendar.DAY_OF_MONTH),
                    minTime, maxTime);
            dpd.show();

        } catch (ParseException e) {
            // On a parse failure no dialog opens.
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            // On an out-of-range argument the window is rebuilt from now, without the one-second
            // margin, and no dialog opens until the next tap.
            Calendar calendar = Calendar.getInstance();
            minTime = calendar.getTimeInMillis();
            calendar.add(Calendar.MONTH, 6);
            maxTime = calendar.getTimeInMillis();
        }
    }
}
