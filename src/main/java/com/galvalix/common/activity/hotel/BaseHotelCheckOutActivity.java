/*
 * Drives the review step before a hotel booking is placed. onCreate resets the shared check-in
 * holder, reads the localized labels and the room type, hotel and policy extras, binds the views,
 * and computes a local total from the dates and room string in the shared HotelForm. It then shows
 * the stay details and reports the hotel as a cart to the Matomo tracker. Subclasses supply the
 * price-check request, the payment holder and the order placement. CheckPriceAsyncTask builds the
 * traveler XML, calls the subclass request off the UI thread, and on success replaces the local
 * total and tax with the server values and sets isCheck. gotoCheckOut places the order only when
 * every guest has a first and last name.
 */
package com.galvalix.common.activity.hotel;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.adapter.HotelCheckInInfoAdapter;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.ArrayOfCheckIn;
import com.galvalix.common.entry.BasePaymentInfo;
import com.galvalix.common.entry.CheckIn;
import com.galvalix.common.entry.CheckPrice;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.entry.hotelModel.HotelDetail;
import com.galvalix.common.entry.hotelModel.RoomType;
import com.galvalix.common.entry.xmlModel.ArrayOfRoomInfo;
import com.galvalix.common.entry.xmlModel.ChildAge;
import com.galvalix.common.entry.xmlModel.RoomInfo;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.CheckOutBottomView;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.aldenex.common.util.DoubleOperation;
import com.aldenex.common.widget.ListViewForScrollView;

import java.util.List;

import org.piwik.sdk.Tracker;

public abstract class BaseHotelCheckOutActivity extends CompanyBaseActivity {
    /**
     * The last parsed price-check response. It stays null until a check returns text that
     * HotelUtils.toBean can parse.
     */
    protected CheckPrice pricesResponse;
    public static final String HOTELKEY = "hotel_ID_key";
    public static final String ROOMTYPEKEY = "room_type_key";
    protected int layout_2 = 0;
    private TextView checkout_tv_name, checkout_tv_checkin_value, checkout_tv_checkin_tag, checkout_tv_checkout_value, checkout_tv_checkout_tag, checkout_tv_type_value, checkout_tv_type_tag, checkout_tv_tax_tag;

    protected TextView checkout_tv_total;
    private TextView checkout_tv_policy;
    protected TextView checkout_tv_tax_value;

    private ListViewForScrollView checkout_lv_rooms;
    protected TextView checkout_tv_continue;
    private ImageView checkout_iv_right;
    protected RoomType mRoomType = null;
    protected String hotelName = null;
    protected String hotelId = null;
    protected String includeTaxFee = null;
    private HotelCheckInInfoAdapter adapter;
    protected Hotel hotel = null;

    protected Drawable drawableNotice;

    /**
     * Null until calculateTotalPrice finishes. fillDatas treats null as an error, shows a toast
     * and skips cart tracking.
     */
    protected Double total = null;
    protected CheckOutBottomView checkOutBottomView;
    private LinearLayout check_ll_policy;

    protected String policyTag;
    protected String checkInTag;
    protected String checkOutTag;
    protected String type;
    protected String totalPriceTag = "";
    protected String room = null;
    protected String firstNameTag = null;
    protected String lastNameTag = null;
    protected String checkOut = null;
    protected String genderTag = null;
    protected String cancellTag = null;
    protected String maleTag = null;
    protected String femaleTage = null;
    private String mPolicyContent;
    /**
     * Parsed in a field initializer, so the room count used for the guest rows is taken from
     * HotelForm when the activity object is constructed. Later changes to the form do not change
     * the adapter's row count.
     */
    private ArrayOfRoomInfo mArrayOfRoomInfo = HotelUtils.getRoomInfo(HotelForm.getInstance().getRoomInfo());
    /**
     * Set to true only after a price check returns a positive total charge. It is set to false on
     * an error code or on a zero, negative or missing charge, and it is left unchanged when the
     * result is empty or cannot be parsed.
     */
    protected boolean isCheck = false;
    protected String travelerDetails = "";


    protected String calculate = "";
    private String reviewStr;
    private String processToCheckOut;
    protected String fillNameStr;
    protected String mCurrencyCode;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_hotel_checkout);
        //statistical pageview
        MatomoManager.get().trackPage("/HotelCheckOutActivity", "HotelCheckOutActivity");
        // The order of the next calls matters. initView needs the labels and extras loaded by
        // initStr, and fillDatas needs the views and the total that initView sets up.
        ArrayOfCheckIn.destory();
        initStr();
        initView();
        fillDatas();
    }

    //获取前一个页面到该页面的过度数据
    private void initStr() {
        Resources resources = getResources();
        // Each label comes from a pair of _zh/_en string resources, chosen by
        // LanguageUtils.isChinese rather than by locale-qualified resources.
        if (LanguageUtils.isChinese()) {
            policyTag = resources.getString(R.string.terms_and_conditions_zh);
            checkInTag = resources.getString(R.string.checkIn_zh);
            checkOutTag = resources.getString(R.string.checkOut_zh);
            type = resources.getString(R.string.roomType_zh);
            includeTaxFee = resources.getString(R.string.include_tax_fee_zh);
            totalPriceTag = resources.getString(R.string.total_price_zh);
            room = resources.getString(R.string.room_zh);
            firstNameTag = resources.getString(R.string.first_name_zh);
            lastNameTag = resources.getString(R.string.last_name_zh);
            genderTag = resources.getString(R.string.gender_zh);
            cancellTag = resources.getString(R.string.cancel_zh);
            maleTag = resources.getString(R.string.male_zh);
            femaleTage = resources.getString(R.string.female_zh);
            calculate = resources.getString(R.string.calculate_zh);
            processToCheckOut = resources.getString(R.string.process_to_checkout_zh);
            reviewStr = resources.getString(R.string.review_zh);
            fillNameStr = resources.getString(R.string.fill_out_name_zh);
        } else {
            policyTag = resources.getString(R.string.terms_and_conditions_en);
            checkInTag = resources.getString(R.string.checkIn_en);
            checkOutTag = resources.getString(R.string.checkOut_en);
            type = resources.getString(R.string.roomType_en);
            includeTaxFee = resources.getString(R.string.include_tax_fee_en);
            totalPriceTag = resources.getString(R.string.total_price_en);
            room = resources.getString(R.string.room_en);
            firstNameTag = resources.getString(R.string.first_name_en);
            lastNameTag = resources.getString(R.string.last_name_en);
            genderTag = resources.getString(R.string.gender_en);
            cancellTag = resources.getString(R.string.cancel_en);
            maleTag = resources.getString(R.string.male_en);
            femaleTage = resources.getString(R.string.female_en);
            calculate = resources.getString(R.string.calculate_en);
            processToCheckOut = resources.getString(R.string.process_to_checkout_en);
            reviewStr = resources.getString(R.string.review_en);
            fillNameStr = resources.getString(R.string.fill_out_name_en);
        }
        // The HOTELKEY extra is required, because the product name and the hotel ID are read from
        // it straight away. ROOMTYPEKEY must also be present before calculateTotalPrice runs,
        // since that method parses the room prices.
        mRoomType = (RoomType) getIntent().getSerializableExtra(ROOMTYPEKEY);
        hotel = (Hotel) getIntent().getSerializableExtra(HOTELKEY);
        mPolicyContent = getIntent().getStringExtra("policyContent");
        hotelName = hotel.getProductName();
        hotelId = hotel.getHotelDescriptionExt().getHotelBaseInfo().getHotelID();
    }

    /**
     * 初始化组件 控件
     */

    public void initView() {
        createTitleBar(reviewStr);
        checkout_tv_total = (TextView) findViewById(R.id.checkout_tv_total);
        checkout_tv_continue = (TextView) findViewById(R.id.checkout_tv_continue);
        checkout_tv_tax_value = (TextView) findViewById(R.id.checkout_tv_tax_value);
        checkout_tv_continue.setText(processToCheckOut);
        // This call has to come after the total and tax TextViews are looked up, because
        // calculateTotalPrice writes to both of them.
        calculateTotalPrice();
        checkOutBottomView = (CheckOutBottomView) findViewById(R.id.cobv);
        int color = getResources().getColor(R.color.gray_pic);
        Drawable rightDrawable = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_angle_right, color, 13);
        checkout_iv_right = (ImageView) findViewById(R.id.checkout_iv_right);
        checkout_iv_right.setImageDrawable(rightDrawable);
        check_ll_policy = (LinearLayout) findViewById(R.id.check_ll_policy);
        check_ll_policy.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                gotoPolicyActivity();
            }
        });
        checkout_tv_policy = (TextView) findViewById(R.id.checkout_tv_policy);
        checkout_tv_policy.setText(policyTag);
        checkout_tv_name = (TextView) findViewById(R.id.checkout_tv_name);
        checkout_tv_checkin_value = (TextView) findViewById(R.id.checkout_tv_checkin_value);
        checkout_tv_checkin_tag = (TextView) findViewById(R.id.checkout_tv_checkin_tag);
        checkout_tv_checkout_value = (TextView) findViewById(R.id.checkout_tv_checkout_value);
        checkout_tv_checkout_tag = (TextView) findViewById(R.id.checkout_tv_checkout_tag);
        checkout_tv_type_value = (TextView) findViewById(R.id.checkout_tv_type_value);
        checkout_tv_type_tag = (TextView) findViewById(R.id.checkout_tv_type_tag);
        checkout_tv_tax_tag = (TextView) findViewById(R.id.checkout_tv_tax_tag);
        checkout_tv_checkin_tag.setText(checkInTag);
        checkout_tv_checkout_tag.setText(checkOutTag);
        checkout_tv_type_tag.setText(type);
        checkout_tv_tax_tag.setText(includeTaxFee);
        checkout_lv_rooms = (ListViewForScrollView) findViewById(R.id.checkout_lv_rooms);
        // The value is 0 when the room info cannot be parsed or holds no rooms, and otherwise it
        // is the number of rooms. The adapter gets one guest entry per room.
        int size = mArrayOfRoomInfo == null ? 0 : mArrayOfRoomInfo.getRoomInfo().size() == 0 ? 0 : mArrayOfRoomInfo.getRoomInfo().size();
        adapter = new HotelCheckInInfoAdapter(this, size, room, firstNameTag, lastNameTag, genderTag, maleTag, femaleTage, cancellTag);
        checkout_lv_rooms.setAdapter(adapter);
        // Under the take-tours configuration, the standard bottom bar is hidden and
        // CheckOutBottomView is shown in its place.
        if (CompanyConfig.isTakeTours()) {
            findViewById(R.id.ll_bottom).setVisibility(View.GONE);
            checkOutBottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Empty by default and run when the policy row is tapped. A subclass overrides it to open the
     * policy screen.
     */
    public void gotoPolicyActivity() {
    }

    /**
     * 填充数据
     */
    public void fillDatas() {
        if (hotelName != null) {
            checkout_tv_name.setText(hotelName);
        }
        if (mRoomType != null) {
            checkout_tv_type_value.setText(mRoomType.getRoomName());
        }
        HotelForm form = HotelForm.getInstance();
        String check_in = form.getCheck_in();
        String check_out = form.getCheck_out();

        if (check_in != null && check_out != null) {
            // For non-Chinese users the dates go through DateProcessor.formateDateToUs. In Chinese
            // the stored strings are shown as they are.
            if (!LanguageUtils.isChinese()) {
                checkout_tv_checkin_value.setText(DateProcessor.formateDateToUs(check_in, false));
                checkout_tv_checkout_value.setText(DateProcessor.formateDateToUs(check_out, false));
            } else {
                checkout_tv_checkin_value.setText(check_in);
                checkout_tv_checkout_value.setText(check_out);
            }
        }
        // A null total means the form was missing dates or room info. Cart tracking is skipped in
        // that case, but the views filled above keep their values.
        if (total == null) {
            ToastUtil.showShortToast(getString(R.string.an_error_has_occurred));
            return;
        }
        // The cart value is in whole cents, rounded: a total of 123.456 gives 12346.
        int price = (int) Math.round(total * 100);
        String city = HotelForm.getInstance().getDestination();
        Tracker tracker = MatomoManager.get().getTracker();
        // A destination that contains "Washington" keeps all its parts, with commas turned into
        // spaces, so "Washington, DC" becomes "Washington  DC". Any other destination keeps only
        // the text before the first comma, so "Paris, France" becomes "Paris".
        if (city.contains("Washington")) {
            city = city.replace(",", " ");
        } else {
            city = city.split(",")[0];
        }
        // The e-commerce items are cleared first, so the cart holds only this hotel. The same cent
        // value is used as both the item price and the cart total.
        MatomoManager.get().clearEcommerceItems().addCart(hotel.getPid(), hotel.getProductName(), city, price).trackerCart(tracker, price);
    }

    /**
     * Takes a View so that it can be bound as an onClick handler. The order is placed only when
     * check passes.
     */
    public void gotoCheckOut(View view) {
        if (check()) {
            checkOut();
        }
    }

    /**
     * 直接下订单
     * 具体看子类实现
     */
    protected abstract void checkOut();

    /**
     * Returns false, with no message, when there is no check-in holder or its name list is empty.
     * It stops at the first guest whose first or last name is empty, shows fillNameStr and returns
     * false.
     */
    private boolean check() {
        ArrayOfCheckIn checkIn = ArrayOfCheckIn.getInstance();
        if (checkIn != null) {
            List<CheckIn> checkInNames = checkIn.getCheckInNames();
            if (!tools.isEmpty(checkInNames)) {
                int size = checkInNames.size();
                for (int i = 0; i < size; i++) {
                    CheckIn checkIn2 = checkInNames.get(i);
                    if (tools.isEmpty(checkIn2.getFirstName())
                            || tools.isEmpty(checkIn2.getLastName())) {
                        Toast.makeText(this, fillNameStr, Toast.LENGTH_LONG).show();
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 计算总价
     */
    public void calculateTotalPrice() {
        // Reset first so that an early return leaves total as null, which fillDatas then reports
        // as an error.
        total = null;
        HotelForm form = HotelForm.getInstance();
        String checkIn = form.getCheck_in();
        String checkOut = form.getCheck_out();
        String roomInfo = form.getRoomInfo();
        if (tools.isEmpty(checkIn) || tools.isEmpty(checkOut) || tools.isEmpty(roomInfo)) {
            return;
        }
        // Example: 2 nights, 2 rooms, room price 100 and price with tax 112 give taxFee 12,
        // taxTotal 48 and total 448.0. The total is shown with two decimals, so it reads
        // "448.00", like the tax.
        int night = DateProcessor.getNights(checkIn, checkOut);
        //房间数按RoomInfo的个数计算
        int room = HotelUtils.getRoomInfo(roomInfo).getRoomInfo().size();
        // Both price strings must be numeric, because Double.parseDouble throws
        // NumberFormatException on anything else.
        Double roomPrice = Double.parseDouble(mRoomType.getRoomPrice());
        Double taxPrice = Double.parseDouble(mRoomType.getHavaTaxPrice());
        // The per-room-night tax is the price with tax minus the base room price.
        Double taxFee = DoubleOperation.sub(taxPrice, roomPrice);
        double taxTotal = taxFee * (double) (night * room);
        // The total multiplies the tax-inclusive price, so it already contains taxTotal. night *
        // room is an int product that is widened to double.
        total = (double) (night * room) * taxPrice;
        checkout_tv_tax_value.setText("$" + String.format("%.2f", taxTotal));
        checkout_tv_total.setText(totalPriceTag + ": $" + String.format("%.2f", total));
    }

    // escapes user-entered text before it is placed into the request XML
    private static String escapeXml(String text) {
        // TextUtils.htmlEncode turns &, <, >, and the quote characters into entities so that names
        // cannot break the XML structure. A null input is returned as null.
        return text == null ? null : TextUtils.htmlEncode(text);
    }

    /**
     * Builds the request XML from the hotel's own date option, the room type and the shared
     * HotelForm rooms. If the pid, either date or the room type ID is empty, the string ends right
     * after the opening tags.
     */
    public String travelerDetails() {
        StringBuffer travel = new StringBuffer();
        travel.append("<travelerDetails><entry>");
        String pid = hotel.getPid();
        String checkIn = hotel.getDateOption().getCheckIn();
        String checkOut = hotel.getDateOption().getCheckOut();
        String roomTypeId = mRoomType.getRoomTypeId();
        if (tools.isEmpty(pid) || tools.isEmpty(checkIn) || tools.isEmpty(checkOut) || tools.isEmpty(roomTypeId)) {
            return travel.toString();
        }
        travel.append("<pid>").append(pid).append("</pid>");
        travel.append("<option>");
        travel.append("<date>").append("<checkIn>").append(checkIn).append("</checkIn>");
        travel.append("<checkOut>").append(checkOut).append("</checkOut>");
        travel.append("</date>");
        travel.append("<roomTypeId>").append(roomTypeId).append("</roomTypeId>");
        travel.append("</option>");
        HotelForm form = HotelForm.getInstance();
        String roomInfo = form.getRoomInfo();
        ArrayOfRoomInfo roomInfo2 = HotelUtils.getRoomInfo(roomInfo);
        if (roomInfo2 != null) {
            StringBuffer rooms = new StringBuffer("<rooms>");
            List<RoomInfo> roominfos = roomInfo2.getRoomInfo();
            // Room i is paired with guest i from ArrayOfCheckIn, so the name list must have at
            // least as many entries as there are rooms. If a room or its guest is null, that room
            // is skipped, but room_no still uses i + 1, so the numbers can have gaps.
            if (roomInfo != null && roominfos.size() != 0) {
                for (int i = 0; i < roominfos.size(); i++) {
                    RoomInfo roomInfo3 = roominfos.get(i);
                    CheckIn instance = ArrayOfCheckIn.getInstance().getCheckInNames().get(i);
                    if (roomInfo3 != null && instance != null) {
                        String gender = "";
                        // A gender of exactly "Male" gives "Mr."; any other value gives "Ms.".
                        if (instance.getGender().equals("Male")) {
                            gender = "<gender>Mr.</gender>";
                        } else {
                            gender = "<gender>Ms.</gender>";
                        }
                        StringBuffer checkInInfo = new StringBuffer();
                        checkInInfo.append("<room_no>").append((i + 1)).append("</room_no>");
                        // The name is written as the last name, a space, then the first name, with
                        // both parts escaped.
                        checkInInfo.append("<checkInGuest>").append("<name>").append(escapeXml(instance.getLastName())).append(" ").append(escapeXml(instance.getFirstName())).append("</name>").append(gender).append("</checkInGuest>");
                        //start passenges
                        StringBuffer passenges = new StringBuffer("<passengers>");
                        int adultNum = roomInfo3.getAdultNum();
                        int childNum = roomInfo3.getChildNum();
                        List<ChildAge> childAges = roomInfo3.getChildAges().getChildAge();
                        // Each adult adds a passenger with an empty name. Each child adds a
                        // passenger with its age, taken from childAges by position, so childAges
                        // must hold at least childNum entries. For example, 2 adults and 1 child
                        // aged 5 give three passenger elements, and only the last has
                        // <age>5</age>.
                        for (int a = 0; a < adultNum; a++) {

                            passenges.append("<passenger><type>adult</type><name></name></passenger>");
                        }
                        for (int c = 0; c < childNum; c++) {

                            passenges.append("<passenger><type>child</type><name></name><age>");
                            passenges.append(childAges.get(c).getAge());
                            passenges.append("</age></passenger>");
                        }
                        passenges.append("</passengers>");
                        rooms.append("<room>").append(checkInInfo);
                        rooms.append(passenges);
                        rooms.append("</room>");
                    }
                }
                rooms.append("</rooms>");
            }

            travel.append(rooms);
            travel.append("</entry></travelerDetails>");
        }
        return travel.toString();
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
     * thread.
     */
    protected class CheckPriceAsyncTask extends AsyncTask<Void, Void, String> {
        @Override
        protected String doInBackground(Void... params) {
            // Stored in the field before doBackground is called, so a subclass building its
            // request can read travelerDetails. This runs on the worker thread, so
            // travelerDetails() must not touch views.
            travelerDetails = travelerDetails();
            return doBackground();
        }

        @Override
        protected void onPreExecute() {
            asynTaskBeforeSend();
            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            asynTaskComplete();
            if (!tools.isEmpty(result)) {
                // If the response cannot be parsed, the user is asked to try again and
                // pricesResponse becomes null. An empty result skips all of this.
                pricesResponse = HotelUtils.toBean(result, CheckPrice.class);
                if (pricesResponse != null) {
                    String errorCode = pricesResponse.getErrorCode();
                    // A non-empty error code shows the server's message and blocks checkout by
                    // setting isCheck to false.
                    if (!tools.isEmpty(errorCode)) {
                        Toast.makeText(BaseHotelCheckOutActivity.this, pricesResponse.getErrorMessage(), Toast.LENGTH_SHORT).show();
                        isCheck = false;

                    } else {
                        // A disable_coupon value of "1" sets the coupon flag on the shared
                        // HotelDetail. Any other value, including null, clears it.
                        if ("1".equals(pricesResponse.getDisable_coupon())) {
                            HotelDetail.getInstance().setDisable_coupon(true);

                        } else {
                            HotelDetail.getInstance().setDisable_coupon(false);

                        }
                        String totalChargeStr = pricesResponse.getTotal_charge();
                        // The server's total charge string replaces the local estimate exactly as
                        // sent. When the tax is empty, "$0" is shown.
                        checkout_tv_total.setText(totalPriceTag + ": $" + totalChargeStr);
                        String tax = pricesResponse.getTotal_tax();
                        if (TextUtils.isEmpty(tax)) {
                            checkout_tv_tax_value.setText("$" + 0);
                        } else {
                            checkout_tv_tax_value.setText("$" + tax);
                        }

                        if (!TextUtils.isEmpty(totalChargeStr)) {
                            // Double.valueOf throws on a charge that is not numeric. A positive
                            // charge shows drawableNotice beside the total and enables checkout.
                            if (Double.valueOf(totalChargeStr) > 0) {
                                checkout_tv_total.setCompoundDrawables(null, null, drawableNotice, null);
                                isCheck = true;
                            } else {
                                isCheck = false;
                            }
                        } else {
                            isCheck = false;
                        }
                        // The payment holder gets the charge string whenever there is no error
                        // code, even when the charge is empty or zero.
                        getPaymentInstance().setTotal_charge(totalChargeStr);
                    }
                } else {
                    Toast.makeText(BaseHotelCheckOutActivity.this, "please try again.", Toast.LENGTH_SHORT).show();
                }
            }
            super.onPostExecute(result);
        }
    }

    /**
     * 检查价格
     */
    public void checkPrice() {
        // Each call creates and starts a new task, because an AsyncTask instance can be executed
        // only once.
        new CheckPriceAsyncTask().execute();
    }


    /**
     * 获取请求调用后端接口的参数
     */
    protected abstract String doBackground();

    /**
     * Called from onPostExecute on the UI thread to pass the server's total charge to the payment
     * step.
     */
    protected abstract BasePaymentInfo getPaymentInstance();
}
