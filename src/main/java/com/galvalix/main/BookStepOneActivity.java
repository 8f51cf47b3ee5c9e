/*
 * Runs the first review step of a booking. It loads the bus schedules, hotel or membership to
 * book, either from the shared BookInfo and HotelForm singletons or from a shop-cart link whose
 * base64 JSON it unpacks. It shows the matching review fragment in one container and prices the
 * booking with BookStepOneAsyncTask. onTaskSucceed parses the XML reply into a CheckPrice, updates
 * the total label and BookInfo flags, and reports cart items for analytics. Checkout runs
 * passenger, name, check-in and price checks in order, writes traveler XML and PayPal item text,
 * then opens the final step or the login screen, whose result returns as a LoginEvent.
 */
package com.galvalix.main;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.internal.LinkedTreeMap;
import com.galvalix.asynchronous.BookStepOneAsyncTask;
import com.galvalix.common.activity.PriceDetailsWebViewActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.ArrayOfCheckIn;
import com.galvalix.common.entry.BasePassenger;
import com.galvalix.common.entry.BaseRoom;
import com.galvalix.common.entry.BusStation;
import com.galvalix.common.entry.CheckIn;
import com.galvalix.common.entry.CheckPrice;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.book.PeopleType;
import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.entry.hotelModel.HotelDetail;
import com.galvalix.common.entry.xmlModel.ArrayOfChildAge;
import com.galvalix.common.entry.xmlModel.ArrayOfRoomInfo;
import com.galvalix.common.entry.xmlModel.ChildAge;
import com.galvalix.common.entry.xmlModel.HotelPrice;
import com.galvalix.common.entry.xmlModel.RoomInfo;
import com.galvalix.common.enums.BasePeopleType;
import com.galvalix.common.fragment.HotelReviewFragment;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.EncryptUtils;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.CityStation;
import com.galvalix.entry.GTBCartProductEntry;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.Product;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.ShopCartEntry;
import com.galvalix.entry.book.BasicPassenger;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.entry.book.MemberShipEntry;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.factory.NormalVendorRedirect;
import com.galvalix.fragment.BusReviewFragment;
import com.galvalix.fragment.MemberReviewFragment;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.tools.UserManager;
import com.galvalix.widget.SegmentedGroup;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.ionicons_typeface_library.Ionicons;
import com.orhanobut.logger.Logger;
import com.aldenex.common.util.Utils;
import com.aldenex.common.widget.CustomXStream;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.piwik.sdk.Tracker;

/**
 * Receives price task results through the onTaskSucceed and onTaskFail overrides. Receives radio
 * changes from whichever segmented group is visible, and login results through the event bus. The
 * fields below are the state these callbacks share.
 */
public class BookStepOneActivity extends BaseActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Latest parsed price reply. It stays null until a task succeeds and a reply parses. The price
     * label click, setFPrice, statistics and checkout all read it.
     */
    private CheckPrice checkPrice;
    private Hotel hotel;
    /**
     * The three booking shapes are fixed once in initData. The bus plus hotel case has both
     * isHotel and isBusHotel set, so checks that test isHotel first also catch it.
     */
    private boolean isHotel, isBusHotel,isRoundTrip;
    public static String IS_DEPARTURE = "isDeparture";
    /**
     * Sentinel total shown after any failed or empty pricing. setFPrice compares against it to
     * hide the detail icon.
     */
    public static String NO_PRICE = "0.00";
    private String price;
    /**
     * Holds the last pricing error. It is reset to empty at the start of every reply, and
     * checkPrice refuses to continue while it is non-empty.
     */
    private String errorMessage = "";
    private BusReviewFragment departureReviewFrag, arrivalReviewFrag;
    private HotelReviewFragment HotelReviewFrag;
    /**
     * Set to true only when a reply yields a non-empty total. getAsyncTask clears it, so it never
     * outlives the task that produced it.
     */
    private boolean priceTaskSuccess;
    /**
     * Per-item totals from the last reply, each followed by ";". It is rebuilt only when the reply
     * lists per-item prices; otherwise it keeps its previous text.
     */
    private StringBuffer paypalPriceItems = new StringBuffer();
    private boolean isMemberShipBooking = false;
    private MemberReviewFragment memberReviewFragment;
    public static String CAN_NOT_CHANGE_PEOPLE = "canNotChangePeopleNumber";
    private MemberShipEntry memberShipEntry;
    private static final int MOBILE_CART_VERSION = 1;
    /**
     * Gates the price label click. It becomes true only when setFPrice shows a real total and the
     * reply has a price detail view to open.
     */
    private boolean canItGo;
    /**
     * True when a round trip's return reverses the departure's stations. The two legs then share
     * one passenger set and a single review fragment.
     */
    private boolean needExchangeRoundTripStation;
    /**
     * Total: $price
     */
    @BindView(R.id.step_one_tv_price)
    TextView priceTV;
    /**
     * Note shown below the total price
     */
    @BindView(R.id.tv_first_purchase_discount)
    TextView discountTV;
    /**
     * selected two ticket departure and arrival
     */
    @BindView(R.id.step_one_ll_dep_arr)
    RelativeLayout topTabLayout;
    @BindView(R.id.return_tips)
    ImageView returnTips;
    /**
     * Info icon placed beside the total when price details can be opened.
     */
    private Drawable drawableNotice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.schedule_booking_step1);
        MatomoManager.get().trackPage("/BookStepOneActivity", "BookStepOneActivity");
        // Views must be bound before initView and initData, because both touch the bound TextViews
        // and layout right away.
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        createTitleBar(getString(R.string.review));
        setTitleBarRightDrawable(Ionicons.Icon.ion_android_refresh);
        titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
            @Override
            public void rightClick() {
                // Refreshing starts a new price task; getAsyncTask also clears the success flag
                // before it runs.
                asynTaskBeforeSend(getAsyncTask());
            }

            @Override
            public void leftClick() {
                finish();
            }
        });

        priceTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without this guard the click would read checkPrice before any reply had arrived.
                if (canItGo){
                    Intent intent = new Intent(BookStepOneActivity.this, PriceDetailsWebViewActivity.class);
                    intent.putExtra("Check_Price",checkPrice.getPriceDetailView());
                    startActivity(intent);
                }

            }
        });
        drawableNotice = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_info_circle,
                getResources().getColor(R.color.white));
        // setCompoundDrawables draws nothing unless the drawable has bounds, so a 14dp square is
        // set here once.
        drawableNotice.setBounds(0, 0, Utils.dip2px(mContext, 14), Utils.dip2px(mContext, 14));
    }

    private void initData() {
        int noVendorDetail = 0;
        Intent intent = getIntent();
        Uri uri = intent.getData();
       // Both singletons are shared with the screens that opened this one. They are read and also
       // filled in here.
       BookInfo bookInfo = BookInfo.getInstance();
       HotelForm hotelForm = HotelForm.getInstance();
       // A room picked in the hotel detail: the hotel it recorded and the policy it handed on, none
       // where the room's policy was not loaded there.
       if (hotelForm.isHotel()) {
           hotel = HotelDetail.getInstance().hotel;
           hotelForm.setCancellationPolicies(Objects.toString(intent.getStringExtra("policyContent"), ""));
       }
        // A view link opened in a non-GalvaLix build is not handled here. It sends the user to the
        // main screen and closes this one.
        if (Intent.ACTION_VIEW.equals(intent.getAction()) && uri != null) {
            if (CompanyConfig.isGalvaLix()) {
                Logger.d(uri.toString());
                // Passing true makes the cart data wait for a login check. noVendorDetail = 1 then
                // keeps the bus branch below from pricing before that check finishes.
                fromMobileSetData(bookInfo, uri.toString(), hotelForm, true);
                noVendorDetail = 1;
            } else {
                Intent intent1 = new Intent(this, MainFragmentActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent1);
                finish();
                return;
            }
        }
        // A cart handed over as an intent extra is parsed the same way as a link, but without the
        // login check.
        String shopCart = intent.getStringExtra("shopCartData");
        if (!TextUtils.isEmpty(shopCart)) {
            Logger.d(shopCart);
            fromMobileSetData(bookInfo, shopCart, hotelForm, false);
        }
        // These flags are read only after the cart parsing above, because fromMobileSetData can
        // switch on hotel, bus plus hotel and round trip.
        isHotel = hotelForm.isHotel();
        isBusHotel = hotelForm.isBusHotel();
        isRoundTrip = bookInfo.isRoundTrip();
        // Plain bus bookings cannot go on without a departure schedule. Hotel and membership
        // bookings do not need one.
        if (bookInfo.getGoSchedules() == null && !isHotel && !isMemberShipBooking) {
            ToastUtil.showLongToast("Get the wrong departure schedule, please choose again.");
            hasErrorBackMainActivity();
            return;
        }
        if((isBusHotel|| !isHotel) && !isMemberShipBooking) {
            bookInfo.setGoAdultsNumber(bookInfo.getGoAdultsNumber());
            bookInfo.setGoChildrenNumber(bookInfo.getGoChildrenNumber());
            bookInfo.setReturnAdultsNumber(bookInfo.getReturnAdultsNumber());
            bookInfo.setReturnChildrenNumber(bookInfo.getReturnChildrenNumber());
            bookInfo.initPassengers();
            // Links opened from outside wait for the login check before pricing
            if ((!bookInfo.getGoSchedules().isPurchased_separately()
                    || bookInfo.getGoAdultsNumberInt() != 0 && bookInfo.getGoAdultsNumberInt() <= 5) && noVendorDetail == 0){
                asynTaskBeforeSend(getAsyncTask());
            }
        } else {
            // Hotel-only and membership bookings price at once. This branch does not look at
            // noVendorDetail.
            asynTaskBeforeSend(getAsyncTask());
        }
        if (isRoundTrip) {
            Schedule retrunSchedule = bookInfo.getReturnSchedules();
            if (retrunSchedule == null) {
                ToastUtil.showLongToast("Get the wrong schedule, please choose again.");
                hasErrorBackMainActivity();
                return;
            }
            // Once the stations match in reverse, the return schedule takes the departure's
            // passengers. Only the departure review fragment is shown, and the departure and
            // return tabs stay hidden.
            if (isNeedExchangeRoundTripStation(bookInfo.getGoSchedules(),retrunSchedule)){
                needExchangeRoundTripStation = true;
                BookInfo.getInstance().getReturnSchedules().setPassengers(BookInfo.getInstance().getGoSchedules().getPassengers());
                topTabLayout.setVisibility(View.GONE);
                setTabSelection(0);
            } else {
                // With equal adult and child counts on both legs, BookInfo is told the return
                // passengers may be filled from the departure ones.
                if ((bookInfo.getGoAdultsNumberInt() == bookInfo.getReturnAdultsNumberInt()) && (bookInfo.getGoChildrenNumberInt() == bookInfo.getReturnChildrenNumberInt())) {
                    bookInfo.setShouldAutoCompleteReturn(true);
                }
                // Shows a segmented control whose initial check opens the departure review.
                setSegmentButton();
            }
        } else {
            if (isHotel) {
                topTabLayout.setVisibility(View.GONE);
                // Tab indices match onCheckedChanged: 0 departure, 1 return, 2 hotel and 3
                // membership.
                setTabSelection(2);
            } else if (isMemberShipBooking) {
                topTabLayout.setVisibility(View.GONE);
                setTabSelection(3);
            } else {
                topTabLayout.setVisibility(View.GONE);
                setTabSelection(0);
            }
        }
    }
    /*
     * True when the return trip uses the departure trip's stations in reverse, so both can be reviewed together
     * */
    private boolean isNeedExchangeRoundTripStation(Schedule Schedule1, Schedule Schedule2){

        // Only two schedules from the same vendor, both flagged "1", are checked. Any other pair
        // returns false without a toast.
        if (Schedule1.getVendorId().equals(Schedule2.getVendorId())){
            if ("1".equals(Schedule1.getNeedExchangeRoundtripStation())&&
                    ("1".equals(Schedule2.getNeedExchangeRoundtripStation()))){
                String Schedule1Dep , Schedule1Arr, Schedule2Dep, Schedule2Arr;
                Schedule1Dep = Schedule1Arr = Schedule2Dep = Schedule2Arr = "";
                // Each loop finds a station id by matching its name-and-time text to the selected
                // stop. The last match wins, and the id stays "" when nothing matches.
                for (CityStation cityStation :Schedule1.getDepartures()){
                    for (BusStation busStation : cityStation.getStations()) {
                        if (busStation.getNameAndTime().equals(Schedule1.getSelectedDeparture())){
                            Schedule1Dep = busStation.getAid();
                        }
                    }
                }
                for (CityStation cityStation :Schedule2.getArrivals()){
                    for (BusStation busStation : cityStation.getStations()) {
                        if (busStation.getNameAndTime().equals(Schedule2.getSelectedArrival())){
                            Schedule2Arr = busStation.getAid();
                        }
                    }
                }
                for (CityStation cityStation :Schedule1.getArrivals()){
                    for (BusStation busStation : cityStation.getStations()) {
                        if (busStation.getNameAndTime().equals(Schedule1.getSelectedArrival())){
                            Schedule1Arr = busStation.getAid();
                        }
                    }
                }
                for (CityStation cityStation :Schedule2.getDepartures()){
                    for (BusStation busStation : cityStation.getStations()) {
                        if (busStation.getNameAndTime().equals(Schedule2.getSelectedDeparture())){
                            Schedule2Dep = busStation.getAid();
                        }
                    }
                }
                // For a departure A to B and a return B to A, Schedule1Arr = B matches
                // Schedule2Dep = B, and Schedule1Dep = A matches Schedule2Arr = A, so the result
                // is true. Any mismatch shows the toast and returns false, so the legs are
                // reviewed apart.
                if (!(Schedule1Arr.equals(Schedule2Dep))||!(Schedule1Dep.equals(Schedule2Arr))){
                    ToastUtil.showShortToast("Sorry, you have two ticket(s) with different stations selected in shopping cart which can't be purchased together. Please book tickets separately or select schedule which has same stations.");
                    return false;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bus plus hotel uses the second group, which has a hotel button, and hides the return tip.
     * Other round trips use the first group. In both cases the listener is set before check(), so
     * the initial check runs onCheckedChanged and adds the departure fragment.
     */
    private void setSegmentButton() {
        SegmentedGroup segmentedButton = findViewById(R.id.booking1_sg_segment);
        SegmentedGroup segmentedButton1 = findViewById(R.id.booking2_sg_segment);
        if (isBusHotel) {
            segmentedButton.setVisibility(View.GONE);

            segmentedButton1.setVisibility(View.VISIBLE);
            segmentedButton1.setOnCheckedChangeListener(this);
            segmentedButton1.check(R.id.booking2_rb_departure);
            ArrayOfCheckIn.destory();
            returnTips.setVisibility(View.GONE);
        } else {
            segmentedButton.setVisibility(View.VISIBLE);
            segmentedButton.setOnCheckedChangeListener(this);
            segmentedButton.check(R.id.booking1_rb_departure);

            segmentedButton1.setVisibility(View.GONE);
            returnTips.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Steps: URL-decode, take the query after the shop-cart path, read the version and data
     * parameters, base64-decode the data, and parse it with Gson into a ShopCartEntry. The cart
     * entries are then mapped onto BookInfo, HotelForm, the hotel field or a membership entry.
     */
    private void fromMobileSetData(BookInfo bookInfo, String s, HotelForm hotelForm, boolean isNeedLogin) {
        String decode = "";
        try {
            // If decoding fails, decode stays "". The split below then yields a single element, so
            // the method returns without changing anything.
            decode = URLDecoder.decode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        // For example, ".../context/shopcart-view?version=1&data=XYZ" gives splits[1] =
        // "version=1&data=XYZ". Input without that marker leaves the method at once.
        String[] splits = decode.split("context/shopcart-view\\?");
        if (splits.length < 2) {
            return;
        }
        Map mapData = CompanyUtils.getUrlParams(splits[1]);
        if (mapData.get("version") != null && !String.valueOf(mapData.get("version")).isEmpty()) {
            int mobile_version = Integer.parseInt(mapData.get("version").toString());
            // A cart version newer than this build's version 1 only shows an update notice;
            // parsing still goes on.
            if (MOBILE_CART_VERSION < mobile_version) {
                ToastUtil.showShortToast(getString(R.string.mobile_update_info));
            }
        }
        String data = (String) mapData.get("data");
        byte[] decodeData = EncryptUtils.safeUrlBase64Decode(data);
        String json = new String(decodeData);
        Logger.d(json);
        ShopCartEntry shopCartEntry = null;
        try {
            Gson gson = new Gson();
            shopCartEntry = gson.fromJson(json, ShopCartEntry.class);
        } catch (Exception e) {
            String json_error = "BookStepOneActivity:Exception:: e:" + e.getMessage() + "json: " + json+"  data: "+s;
            MatomoManager.get().uploadErrorByService(json_error);
        }
        if (shopCartEntry == null) {
            ToastUtil.showShortToast(getString(R.string.error_msg));
            return;
        }
        List<GTBCartProductEntry> gtbCartList = shopCartEntry.getEntries();
        // The entry count sets the shape: 2 or more entries mean a round trip, and exactly 3 mean
        // bus plus hotel. With 3 entries both flags are true.
        bookInfo.setRoundTrip(gtbCartList.size() >= 2);
        hotelForm.setBusHotel(gtbCartList.size() == 3);
        bookInfo.setReferral_source(shopCartEntry.getReferral_source());
        for (int i = 0; i < gtbCartList.size(); i++) {
            GTBCartProductEntry gtbCartProductEntry = gtbCartList.get(i);
            Product product = gtbCartProductEntry.getProduct();
            String type = product.getType();
            // Type "1" entries become bus schedules. Only index 0 is stored as the departure and
            // index 1 as the return; a schedule built at a later index is dropped.
            if ("1".equals(type)) {
                Schedule schedule = new Schedule();
                schedule.setPname(product.getName());
                schedule.setSchedule_code(product.getScheduleID());
                Map options = gtbCartProductEntry.getOption();
                schedule.setPid(product.getId());
                schedule.setSelectedDeparture(options.get("departure").toString());
                schedule.setSelectedArrival(options.get("arrival").toString());
                // The full date text goes to BookInfo, so the last bus entry's date wins. The
                // schedule keeps only the text before the first space.
                String date = options.get("date").toString();
                bookInfo.setDepartureDate(date);
                schedule.setDate(date.split(" ")[0]);
                List<BasePassenger> passengers = gtbCartProductEntry.getPassengers();
                int adultNum = 0;
                int childNum = 0;
                // Passengers of any type other than "adult" or "child" are counted in neither
                // total.
                for (BasePassenger passenger : passengers) {
                    if ("adult".equals(passenger.getType())) {
                        adultNum++;
                    } else if ("child".equals(passenger.getType())) {
                        childNum++;
                    }
                }
                schedule.setHasChild(childNum > 0);
                List<PeopleType> peopleTypes = product.getPeople_types();
                schedule.setPeopleTypeList(peopleTypes);
                List<String> people = new ArrayList<>();
                for (PeopleType peopleType : peopleTypes) {
                    people.add(peopleType.getName());
                }
                schedule.setPassengerType(people.toArray(new String[]{}));
                schedule.setOperator(product.getVendor().getShortName());

                if (i == 0) {
                    bookInfo.setGoSchedules(schedule);
                    bookInfo.setGoAdultsNumber(String.valueOf(adultNum));
                    bookInfo.setGoChildrenNumber(String.valueOf(childNum));
                } else if (i == 1) {
                    bookInfo.setReturnSchedules(schedule);
                    bookInfo.setReturnAdultsNumber(String.valueOf(adultNum));
                    bookInfo.setReturnChildrenNumber(String.valueOf(childNum));
                }
            } else if ("8".equals(type)) {
                hotel = new Hotel();
                hotelForm.setHotel(true);
                HotelDetail.getInstance().hotel = hotel;
                hotel.setProductName(product.getName());
                hotel.setPid("91528");
                Object date = gtbCartProductEntry.getOption().get("date");
                // Gson turns a JSON object held in an Object-typed slot into a LinkedTreeMap. A
                // date in any other form leaves the check-in and check-out dates unchanged.
                if (date instanceof LinkedTreeMap) {
                    LinkedTreeMap<String, Object> dateMap = (LinkedTreeMap<String, Object>) date;
                    hotelForm.setCheck_in((String) dateMap.get("checkIn"));
                    hotelForm.setCheck_out((String) dateMap.get("checkOut"));
                }
                List<BaseRoom> baseRooms = gtbCartProductEntry.getRooms();
                ArrayOfRoomInfo arrayOfRoomInfo = new ArrayOfRoomInfo();
                for (BaseRoom baseRoom : baseRooms) {
                    RoomInfo roomInfo = new RoomInfo();
                    ArrayOfChildAge arrayOfChildAge = new ArrayOfChildAge();
                    int adultNum = 0;
                    int childNum = 0;
                    List<BasePassenger> passengers = baseRoom.getPassengers();
                    // The counts and ages are written into roomInfo inside the loop. A room with
                    // no passengers therefore adds a RoomInfo whose fields were never set.
                    for (BasePassenger passenger : passengers) {
                        if (passenger.getType().equals("child")) {
                            passenger.setPeopleType(BasePeopleType.child);
                            childNum++;
                            ChildAge childAge1 = new ChildAge();
                            childAge1.setAge(passenger.getAge());
                            arrayOfChildAge.getChildAge().add(childAge1);
                        } else {
                            passenger.setPeopleType(BasePeopleType.adult);
                            adultNum++;
                        }
                        roomInfo.setChildAges(arrayOfChildAge);
                        roomInfo.setAdultNum(adultNum);
                        roomInfo.setChildNum(childNum);
                    }
                    arrayOfRoomInfo.getRoomInfo().add(roomInfo);
                }
                hotelForm.setRooms(baseRooms);
                // The room list goes to HotelForm both as objects and as the JSON of the per-room
                // adult, child and age counts.
                hotelForm.setRoomInfo(new Gson().toJson(arrayOfRoomInfo));
                hotelForm.setRoomNum(baseRooms.size());
                hotelForm.setCancellationPolicies(product.getCancellationPolicies());
            } else if ("5".equals(type)) {
                Map options = gtbCartProductEntry.getOption();
                memberShipEntry = new MemberShipEntry();
                memberShipEntry.setPid(gtbCartProductEntry.getProduct().getId());
                memberShipEntry.setMembershipType(options.get("membershipType").toString());
                memberShipEntry.setStartDate(options.get("date").toString());
                memberShipEntry.setExpirationDate(options.get("expirationDate").toString());
                memberReviewFragment = MemberReviewFragment.newInstance(memberShipEntry);
                isMemberShipBooking = true;
            }
        }
        if (isNeedLogin) {
            // startLogin only calls the no-argument asynTaskBeforeSend and starts no price task;
            // pricing begins in onLoginSuccess. On failure the progress is closed with an error
            // toast.
            UserManager.compareUserId(this, shopCartEntry.getUser_id(), new UserManager.LoginCallBack() {
                @Override
                public void startLogin() {
                    asynTaskBeforeSend();
                }

                @Override
                public void onLoginSuccess() {
                    asynTaskBeforeSend(getAsyncTask());
                }

                @Override
                public void onLoginFail() {
                    ToastUtil.showShortToast(getString(R.string.error_msg));
                    asynTaskComplete();
                }
            });
        }
    }

    /**
     * Every call clears priceTaskSuccess, so an older success cannot satisfy checkPrice while a
     * new task runs. Bus plus hotel is tested first, so it gets the hotel task.
     */
    private BaseAsyncTask getAsyncTask() {
        priceTaskSuccess = false;
        if (isBusHotel || isHotel) {
            return new BookStepOneAsyncTask(this, hotel, isHotel);
        } else if(isMemberShipBooking){
            return new BookStepOneAsyncTask(this,true,memberShipEntry);
        } else {
            return new BookStepOneAsyncTask(this);
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Both segmented groups share these ids' meanings. Ids not listed here change nothing.
        int selection = 0;
        switch (checkedId) {
            case R.id.booking1_rb_departure:
            case R.id.booking2_rb_departure:
                selection = 0;
                break;
            case R.id.booking1_rb_return:
            case R.id.booking2_rb_return:
                selection = 1;
                break;
            case R.id.booking2_rb_hotel://bus + hotel
                selection = 2;
                break;
            default:
                return;
        }
        setTabSelection(selection);
    }

    /**
     * When no price is confirmed, this starts a new task and returns false, so checkout stops and
     * the user must tap again once the total arrives. With a price but a stored error, it only
     * shows the error. Otherwise it records the total in PaymentInfo.
     */
    private boolean checkPrice() {
        if (!priceTaskSuccess || TextUtils.isEmpty(price)) {
            ToastUtil.showShortCenterToast("Checking price...");
            priceTV.setCompoundDrawables(null, null, null, null);
            asynTaskBeforeSend();
            priceTV.setText(getString(R.string.calculating));
            discountTV.setVisibility(View.GONE);
            getAsyncTask().execute();
            return false;
        }
        if (!tools.isEmpty(errorMessage)) {
            ToastUtil.showShortCenterToast(errorMessage);
            return false;
        }
        PaymentInfo.getInstance().setTotal_charge(price);
        return true;
    }

    @Override
    public void onTaskFail(String... result) {
        super.onTaskFail(result);
        // Any failed task leaves the label at "0.00". The success flag stays false from
        // getAsyncTask.
        setFPrice(NO_PRICE);
    }

    @Override
    public boolean onTaskSucceed(int errorAlertType, String... result) {
        String response = result[0];
        errorMessage = "";
        // 102 is passed to the base class in place of the caller's errorAlertType.
        if (super.onTaskSucceed(102, result)) {
            BookInfo bookInfo = BookInfo.getInstance();
            CustomXStream xStream = new CustomXStream();
            // The aliases map the reply's people_type elements and people_types field onto the
            // entry classes before the XML is turned into a CheckPrice.
            xStream.alias("people_type", PeopleType.class);
            xStream.aliasField("people_types", HotelPrice.class, "people_types");
            checkPrice = HotelUtils.toBean(response, CheckPrice.class, xStream);
            // A reply that does not parse returns false and keeps the previous label.
            // priceTaskSuccess stays false.
            if (checkPrice == null) {
                return false;
            }
            bookInfo.setCheckPrice(checkPrice);
            String price = checkPrice.getTotal_charge();
            if ("1".equals(checkPrice.getDisable_coupon())) {
                bookInfo.setDisable_coupon(true);
            } else {
                bookInfo.setDisable_coupon(false);
            }
            if (checkPrice.getDisable_paypal().equals("1")) {
                bookInfo.setNotSupporttPayPalProduct(true);
            } else {
                bookInfo.setNotSupporttPayPalProduct(false);
            }
            // An empty total counts as an error. The raw reply becomes errorMessage and is shown
            // in a dialog, so checkPrice will refuse to continue.
            if (!tools.isEmpty(price)) {
                priceTaskSuccess = true;
                setFPrice(price);
                // This only clears the card-code requirement. A "1" here leaves BookInfo's earlier
                // value as it was.
                if (!"1".equals(checkPrice.getNeed_x_card_code())) {
                    bookInfo.setNeedXCardCode(false);
                }
                // per-item charges for PayPal
                HotelPrice[] busHotelPrices = checkPrice.getBusHotelPrice();
                if (busHotelPrices != null) {
                    // Items are written with a trailing separator: charges 10.00 and 20.00 give
                    // "10.00;20.00;". Analytics run only when per-item prices exist.
                    paypalPriceItems = new StringBuffer();
                    boolean isDynamicPrice = false;
                    for (HotelPrice busHotelPrice : busHotelPrices) {
                        // One dynamic item is enough to mark the whole booking dynamic.
                        if ("1".equals(busHotelPrice.getIs_dynamic_price())) {
                            isDynamicPrice = true;
                        }
                        paypalPriceItems.append(busHotelPrice.getTotal_charge()).append(";");
                    }
                    BookInfo.getInstance().setDynamic(isDynamicPrice);
                    statistics();
                }
                return true;
            } else {
                errorMessage = response;
                new AlertDialog.Builder(this).setMessage(errorMessage).show();
                setFPrice(NO_PRICE);
            }
        } else {
            // A reply the base class rejects is turned into a message through
            // GalvalixTools.getError, and the label shows "0.00".
            errorMessage = GalvalixTools.getError(response);
            setFPrice(NO_PRICE);
        }
        return false;
    }

    @SuppressWarnings("unused")
    public void BookStepOneCheckOut(View view) {
        if (!checkPassenger() || !checkValid() || !checkHotelValid() || !checkPrice()) {
            return;
        }
        if (GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            setTravelDetails();
            Intent intent = new Intent(this, BookFinalStepActivity.class);
            intent.putExtra("checkPrice", checkPrice);
            startActivity(intent);
        } else {
            letUserLogin();
        }
    }

    private void letUserLogin() {
        // The "check" extra goes to the login screen. Its result comes back through onLoginEvent.
        Intent intent = new Intent();
        intent.putExtra("check", true);
        NormalVendorRedirect.getLoginInActivity(mContext, intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent loginEvent) {
        switch (loginEvent.getLoginType()) {
            case LoginEvent.LOGIN_MODE_NORMAL:
                asynTaskBeforeSend(getAsyncTask());
                break;
            case LoginEvent.LOGIN_MODE_GUEST:
                setTravelDetails();
                Intent intent = new Intent(this, BookFinalStepActivity.class);
                intent.putExtra("checkPrice", checkPrice);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    /**
     * Builds one CDATA-wrapped string of entry XML for PaymentInfo, sets the product type, and
     * stores PayPal item names joined by ";". A round-trip bus gives "A to B;B to A". A membership
     * booking leaves the item names empty.
     */
    private void setTravelDetails() {
        BookInfo bookInfo = BookInfo.getInstance();
        PaymentInfo paymentInfo = PaymentInfo.getInstance();
        StringBuilder paypalItems;
        paypalItems = new StringBuilder();
        Schedule departure = bookInfo.getGoSchedules();
        StringBuilder stringBuilder = new StringBuilder();
        if (isBusHotel) {
            stringBuilder.append("<![CDATA[<entry>");
            stringBuilder.append(departure.toString());
            stringBuilder.append("</entry>");
            paypalItems.append(departure.getSelectedDeparture()).append(" to ").append(departure.getSelectedArrival());

            Schedule arrival = bookInfo.getReturnSchedules();
            paymentInfo.setProductType("bus_hotel_product");
            stringBuilder.append("<entry>");
            stringBuilder.append(arrival.toString());
            stringBuilder.append("</entry>");
            stringBuilder.append(HotelUtils.getHotelCheckXml(hotel));
            paypalItems.append(";").append(arrival.getSelectedDeparture()).append(" to ").append(arrival.getSelectedArrival());
            paypalItems.append(";").append(hotel.getProductName());

        } else if (isHotel) {
            paymentInfo.setProductType("hotel_product");
            stringBuilder.append("<![CDATA[").append(HotelUtils.getHotelCheckXml(hotel));
            paypalItems.append(hotel.getProductName());
        } else if(isMemberShipBooking){
            paymentInfo.setProductType("membership_product");
            stringBuilder.append("<![CDATA[<entry>");
            stringBuilder.append(memberShipEntry.toString());
            stringBuilder.append("</entry>");
        }else {
            paymentInfo.setProductType("bus_product");
            stringBuilder.append("<![CDATA[<entry>");
            stringBuilder.append(departure.toString());
            stringBuilder.append("</entry>");
            paypalItems.append(departure.getSelectedDeparture()).append(" to ").append(departure.getSelectedArrival());
            if (bookInfo.isRoundTrip()) {
                Schedule arrival = bookInfo.getReturnSchedules();
                stringBuilder.append("<entry>");
                stringBuilder.append(arrival.toString());
                stringBuilder.append("</entry>");

                paypalItems.append(";").append(arrival.getSelectedDeparture()).append(" to ").append(arrival.getSelectedArrival());
            }
        }
        // The item names are stored next to the per-item charges from the last price reply, so the
        // two lists line up by position.
        SharedPreferences.Editor editor = getSharedPreferences(GalvalixConfig.PREFS_NAME, 0).edit();
        editor.putString("PaypalItems", paypalItems.toString());
        editor.putString("PaypalPriceItems", paypalPriceItems.toString());
        editor.apply();
        // The CDATA section is closed only after every branch has appended its entries.
        stringBuilder.append("]]>");
        paymentInfo.setTravelerDetails(stringBuilder.toString());
    }

    private boolean checkPassenger() {
        // Hotel, bus plus hotel and membership bookings skip this check.
        if (isHotel || isMemberShipBooking) {
            return true;
        }
        BookInfo bookInfo = BookInfo.getInstance();
        if (tools.isEmpty(bookInfo.getGoSchedules().getPassengers())) {
            ToastUtil.showShortCenterToast("Please select at least 1 passenger!");
            return false;
        }
        if (bookInfo.isRoundTrip() && tools.isEmpty(bookInfo.getReturnSchedules().getPassengers())) {
            ToastUtil.showShortCenterToast("Please select at least 1 passenger!");
            return false;
        }
        return true;
    }

    /**
     * Every name on each leg must be non-empty. A name that fails the pattern goes to
     * showNameInvalid, which may still accept it.
     */
    public boolean checkValid() {
        if (isHotel || isMemberShipBooking) {
            return true;
        }
        String emptyNamesMessage = isRoundTrip ? "Please fill out the traveler names for both departure and arrival schedule!" : "Please fill out the traveler names!";
        BookInfo bookInfo = BookInfo.getInstance();
        Collection<BasicPassenger> passengers = bookInfo.getGoSchedules().getPassengers().values();
        // The pattern wants exactly one space between a first part of 1 to 9 non-space characters
        // and a last part of 1 to 15. "Ann Lee" matches; "Alexandrina Smith" fails it, because its
        // first part has 11 characters.
        Pattern pattern = Pattern.compile("[\\S]{1,9} [\\S]{1,15}");
        String name;
        for (BasicPassenger passenger : passengers) {
            name = passenger.getName();
            if (tools.isEmpty(passenger.getName())) {
                ToastUtil.showShortCenterToast(emptyNamesMessage);
                return false;
            } else if (!pattern.matcher(name).matches() && !showNameInvalid(name)) {
                return false;
            }
        }
        if (isRoundTrip) {
            for (BasicPassenger passenger : bookInfo.getReturnSchedules().getPassengers().values()) {
                name = passenger.getName();
                if (tools.isEmpty(name)) {
                    ToastUtil.showShortCenterToast(emptyNamesMessage);
                    return false;
                } else if (!pattern.matcher(name).matches() && !showNameInvalid(name)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Returns true only for a two-part name with a first part over 9 characters or a last part
     * over 15; "Alexandrina Smith" is accepted here. "Ann " splits to one part and asks for a last
     * name. " Lee" has an empty first part and asks for a first name. Three or more parts, as with
     * a double space, get the two-names message.
     */
    private boolean showNameInvalid(String name) {
        String[] names = name.split(" ");
        if (names.length == 1) {
            ToastUtil.showShortToast("Please enter a valid last name");
        } else if (names.length == 2) {
            if (names[0].length() > 9) {
                return true;
            } else if (names[0].length() == 0) {
                ToastUtil.showShortToast("Please enter a valid First name");
            }
            if (names[1].length() > 15) {
                return true;
            }
        } else {
            ToastUtil.showShortToast("Only need to enter the first name and last name");
        }
        return false;
    }

    private boolean isVendorThird(Schedule schedule){
        if (schedule != null){
            // A null schedule counts as not purchased separately.
            return schedule.isPurchased_separately();
        }
        return false;
    }

    /**
     * Bus-only bookings pass. Otherwise every check-in needs both a first and a last name. An
     * empty list fails with a toast, and a null check-in singleton fails without one.
     */
    private boolean checkHotelValid() {
        if (!isBusHotel && !isHotel) {
            return true;
        } else {
            ArrayOfCheckIn arrayOfCheckIn = ArrayOfCheckIn.getInstance();
            if (arrayOfCheckIn != null) {
                List<CheckIn> checkInNames = arrayOfCheckIn.getCheckInNames();
                if (!tools.isEmpty(checkInNames)) {
                    int size = checkInNames.size();
                    for (int i = 0; i < size; i++) {
                        CheckIn checkIn = checkInNames.get(i);
                        if (tools.isEmpty(checkIn.getFirstName()) || tools.isEmpty(checkIn.getLastName())) {
                            ToastUtil.showLongToast("Please fill out check-in name!");
                            return false;
                        }
                    }
                    return true;
                }
                ToastUtil.showLongToast("Please fill out check-in name!");
            }
            return false;
        }
    }

    public void setFPrice(String currentPrice) {
        // The stored value is what checkPrice later hands to PaymentInfo. "0.00" always hides the
        // icon. A real total shows the icon and enables the click only when the reply has a price
        // detail view.
        this.price = currentPrice;
        if (NO_PRICE.equals(price)) {
            priceTV.setText(String.format("Total: $%s", currentPrice));
            priceTV.setCompoundDrawables(null, null, null, null);
        } else {
            priceTV.setText(String.format("Total: $%s", price));
            if (checkPrice == null || checkPrice.getPriceDetailView() ==  null){
                canItGo = false;
                priceTV.setCompoundDrawables(null, null, null, null);

            } else {
                canItGo = true;
                priceTV.setCompoundDrawables(null, null, drawableNotice, null);
            }

        }
        // The note is only shown or updated here. It is hidden again by checkPrice and setPrice
        // when a new task starts.
        if (checkPrice != null && !tools.isEmpty(checkPrice.getTotalNote())) {
            discountTV.setVisibility(View.VISIBLE);
            discountTV.setText(checkPrice.getTotalNote());
        }
    }

    /**
     * Takes a value and starts repricing. The stored value is replaced by setFPrice when the new
     * reply arrives.
     */
    public void setPrice(String currentPrice) {
        priceTV.setCompoundDrawables(null, null, null, null);
        price = currentPrice;
        priceTV.setText(getString(R.string.calculating));
        discountTV.setVisibility(View.GONE);
        asynTaskBeforeSend();
        getAsyncTask().execute();
    }

    /**
     * Hides the known review fragments, then shows the one for index or adds it to the shared
     * container on first use. Everything is committed in one transaction.
     */
    private void setTabSelection(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = manager.beginTransaction();
        hideFragments(fragmentTransaction);
        Bundle args;
        switch (index) {
            case 0:
                if (departureReviewFrag != null) {
                    fragmentTransaction.show(departureReviewFrag);
                } else {
                    departureReviewFrag = new BusReviewFragment();
                    args = new Bundle();
                    args.putBoolean(IS_DEPARTURE, true);
                    // With reversed stations this single fragment reviews both legs.
                    args.putBoolean("isRoundTripInOneReview",needExchangeRoundTripStation);
                    departureReviewFrag.setArguments(args);
                    fragmentTransaction.add(R.id.step_one_fl_detail, departureReviewFrag);// 添加Fragment
                }
                break;
            case 1:
                if (arrivalReviewFrag == null) {
                    arrivalReviewFrag = new BusReviewFragment();
                    args = new Bundle();
                    // A separately purchased return schedule is marked so its people count cannot
                    // change in the fragment.
                    args.putBoolean(CAN_NOT_CHANGE_PEOPLE,isVendorThird(BookInfo.getInstance().getReturnSchedules()));
                    args.putBoolean(IS_DEPARTURE, false);
                    arrivalReviewFrag.setArguments(args);
                    fragmentTransaction.add(R.id.step_one_fl_detail, arrivalReviewFrag);
                    // The return tip is hidden once the return review is first opened.
                    returnTips.setVisibility(View.INVISIBLE);
                } else {
                    if (isVendorThird(BookInfo.getInstance().getReturnSchedules())){
                        // For a separately purchased return, changeDate is called each time the
                        // tab is shown again.
                        arrivalReviewFrag.changeDate();
                    }
                    fragmentTransaction.show(arrivalReviewFrag);
                }
                break;
            case 2:
                if (HotelReviewFrag == null) {
                    HotelReviewFrag = HotelReviewFragment.newInstance(hotel);
                    fragmentTransaction.add(R.id.step_one_fl_detail, HotelReviewFrag);
                } else {
                    fragmentTransaction.show(HotelReviewFrag);
                }
                break;
            case 3:
                // No null check: case 3 is reached only after a type "5" cart entry has created
                // the fragment. isAdded decides between show and add.
                if (memberReviewFragment.isAdded()){
                    fragmentTransaction.show(memberReviewFragment);
                }else {
                    fragmentTransaction.add(R.id.step_one_fl_detail,memberReviewFragment);
                }
                break;
            default:
                break;
        }
        fragmentTransaction.commit();
    }

    /**
     * Covers the departure, return and hotel fragments.
     */
    private void hideFragments(FragmentTransaction transaction) {
        if (departureReviewFrag != null) {
            transaction.hide(departureReviewFrag);
        }
        if (arrivalReviewFrag != null) {
            transaction.hide(arrivalReviewFrag);
        }
        if (HotelReviewFrag != null) {
            transaction.hide(HotelReviewFrag);
        }
    }

    /**
     * Amounts are sent as cents, rounded to int: "12.50" becomes 1250. Bus plus hotel needs two
     * per-item prices. Its hotel line uses the whole total, not a per-item price.
     */
    private void statistics() {
        HotelPrice[] busHotelPrice = checkPrice.getBusHotelPrice();
        BookInfo bookInfo = BookInfo.getInstance();
        // For example, "19.99" becomes 1999. Parsing assumes a numeric total, as the other price
        // fields here do.
        int totalPrice = (int) Math.round(Double.parseDouble(checkPrice.getTotal_charge()) * 100);
        Tracker tracker = MatomoManager.get().getTracker();
        if (isBusHotel) {    //bus + hotel
            String destination = HotelForm.getInstance().getDestination();
            // "Washington, DC" becomes "Washington  DC" with commas replaced. "Boston, MA" keeps
            // only "Boston".
            String category = destination.contains("Washington") ? destination.replace(",", " ") : destination.split(",")[0];
            int priceBus1 = (int) Math.round(Double.parseDouble(busHotelPrice[0].getTotal_charge()) * 100);
            int priceBus2 = (int) Math.round(Double.parseDouble(busHotelPrice[1].getTotal_charge()) * 100);

            MatomoManager.get().clearEcommerceItems()
                    .addCart(bookInfo.getGoSchedules().getPid(), bookInfo.getGoSchedules().getPname(),
                            bookInfo.getDepartureCategory() + " Bus", priceBus1)
                    .addCart(bookInfo.getReturnSchedules().getPid(), bookInfo.getReturnSchedules().getPname(),
                            bookInfo.getReturnCategory() + " Bus", priceBus2)
                    .addCart(hotel.getPid(), hotel.getProductName(), category, totalPrice)
                    .trackerCart(tracker, totalPrice);

        } else {  // bus
            int price1 = (int) Math.round(Double.parseDouble(busHotelPrice[0].getTotal_charge()) * 100);
            // A round trip with fewer than two item prices reports only the departure, still
            // paired with the whole total.
            if (bookInfo.isRoundTrip() && busHotelPrice.length >= 2) {
                int price2 = (int) Math.round(Double.parseDouble(busHotelPrice[1].getTotal_charge()) * 100);
                MatomoManager.get().clearEcommerceItems()
                        .addCart(bookInfo.getGoSchedules().getPid(), bookInfo.getGoSchedules().getPname(),
                                bookInfo.getDepartureCategory() + " Bus", price1)
                        .addCart(bookInfo.getReturnSchedules().getPid(), bookInfo.getReturnSchedules().getPname(),
                                bookInfo.getReturnCategory() + " Bus", price2)
                        .trackerCart(tracker, totalPrice);
            } else {
                MatomoManager.get().clearEcommerceItems()
                        .addCart(bookInfo.getGoSchedules().getPid(), bookInfo.getGoSchedules().getPname(),
                                bookInfo.getDepartureCategory() + " Bus", price1)
                        .trackerCart(tracker, totalPrice);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Resets the shared hotel flag so the next booking does not start in hotel mode.
        HotelForm.getInstance().setHotel(false);
        // When this screen is the last in its task, as after opening a link, the main screen is
        // started so the app does not close.
        if (isTaskRoot()){
            hasErrorBackMainActivity();
        }
    }

    @Override
    public boolean useEventBus() {
        // Turns on event-bus registration, which onLoginEvent needs to receive login results.
        return true;
    }

    private void hasErrorBackMainActivity(){
        // Single-top and clear-top reuse an existing main screen and drop the screens above it
        // before this one finishes.
        Intent intent = new Intent(this, MainFragmentActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }
}
