/*
 * Runs the last booking step. It takes the booking, payment and login state from shared
 * singletons, shows the order total, tracks the cart in Matomo, and hosts one FragDollarPay
 * fragment that performs the payment. onCreate throws NeedReStartException when the total is
 * missing, sets flags before the base setup runs, then calls initView and statistics. Server
 * replies arrive by tag in TaskSucceed and TaskFailed, and the coupon price check arrives through
 * onTaskSucceed; each reply refreshes the shared checkPrice and the price strings. A placed order
 * leads either to card verification, whose result returns under request 556, or to the
 * order-complete screen; many failure paths reset the fragment's payStep to 0.
 */
package com.galvalix.main;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.galvalix.asynchronous.BookStepOneFragmentAsyncTask;
import com.galvalix.asynchronous.CheckPricesAsync;
import com.galvalix.common.activity.BasePaymentFragActivity;
import com.galvalix.common.activity.PriceDetailsWebViewActivity;
import com.galvalix.common.activity.SecurityVerifyStepOneActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.asyncTask.OnTypeTaskListener;
import com.galvalix.common.entry.CheckPrice;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.entry.ExecuteReservationResponse;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.PaypalPayment;
import com.galvalix.common.entry.book.PeopleType;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.entry.hotelModel.HotelDetail;
import com.galvalix.common.entry.xmlModel.Coupon;
import com.galvalix.common.entry.xmlModel.HotelPrice;
import com.galvalix.common.exception.NeedReStartException;
import com.galvalix.common.fragment.FragDollarPay;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.MatchHtmlElementAttrValue;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.PermissionUtil;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.BookResponse;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.tools.GalvalixTools;
import com.aldenex.common.util.Utils;
import com.aldenex.common.widget.CustomXStream;

import java.util.List;

import org.piwik.sdk.Tracker;

/**
 * Payment screen built on BasePaymentFragActivity; it also receives typed async task callbacks
 * through OnTypeTaskListener.
 */
public class BookFinalStepActivity extends BasePaymentFragActivity implements OnTypeTaskListener {
    /**
     * Parsed order reply from getOrderResponse, forwarded to the verification and order-complete
     * screens; it stays null until an order reply parses.
     */
    private BookResponse bookResponse;
    /**
     * The same order reply parsed as ExecuteReservationResponse; when both parses succeed, the
     * values from bookResponse are used instead.
     */
    private ExecuteReservationResponse mExecuteBookResponse;
    /**
     * Hotel of a bus-hotel booking. initView sets it when isBusHotel, statistics overwrites it for
     * hotel products, and getAsyncTask hands it to the price task.
     */
    private Hotel hotel;
    private String productType;
    private TextView mPayMentType;
    private boolean isBusHotel;
    /**
     * Text of the price-change dialog shown for payment way 1, loaded in onCreate.
     */
    private String sPriceChangePaypal;

    /**
     * Picks the step-3 booking layout as layout_2 and binds the login singleton; onCreate binds
     * the same instance again.
     */
    @Override
    protected void initData() {
        layout_2 = R.layout.schedule_booking_step3;
        mBaseLoginInfo = GalvaLixLoginInfo.getInstance();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mBaseAdapter = new MyBaseAdapter();
        mBaseLoginInfo = GalvaLixLoginInfo.getInstance();
        BookInfo bookInfo = BookInfo.getInstance();
        isNotSupportPayPal = bookInfo.isNotSupportPayPal();
        // These three vendor builds always treat prices as dynamic. Any other build is dynamic
        // when the booking is, when PayPal is unsupported for the booking or the product, or when
        // HotelDetail marks a hotel.
        if ("coachrun".equals(GalvalixConfig.VENDOR_NAME) || "eastern".equals(GalvalixConfig.VENDOR_NAME) || "eastwestbus".equals(GalvalixConfig.VENDOR_NAME)){
            isDyncmic = true;
        } else {
            isDyncmic = bookInfo.isDynamic() || isNotSupportPayPal || bookInfo.isNotSupporttPayPalProduct() || HotelDetail.getInstance().isHotel;
        }
        isNeedXCardCode = bookInfo.isNeedXCardCode();
        mBasePaymentInfo = PaymentInfo.getInstance();
        // Without a total charge there is nothing to pay. Throwing here, before super.onCreate,
        // stops the screen before the base setup runs.
        if (TextUtils.isEmpty(mBasePaymentInfo.getTotal_charge())) {
            throw new NeedReStartException();
        }
        // Both PayPal item strings come from preferences and may be null. They and the flags above
        // are set before super.onCreate, so they already hold values when the base setup runs.
        SharedPreferences settings = getSharedPreferences(GalvalixConfig.PREFS_NAME, 0);
        sPaymentItem = settings.getString("PaypalItems", null);
        sPayPriceItem = settings.getString("PaypalPriceItems", null);
        sPriceChangePaypal = getString(R.string.priceChangePaypal);

        super.onCreate(savedInstanceState);
        MatomoManager.get().trackPage("/BookFinalStepActivity", "BookFinalStepActivity");

        // The flag passed here is true when either the booking or the hotel disables coupons.
        setLlCouponVisibility(bookInfo.isDisable_coupon() || HotelDetail.getInstance().isDisable_coupon());

        // statistics switches on productType, so it is read first. initView also fills hotel for
        // bus-hotel bookings, which the bus_hotel_product branch of statistics reads through
        // this.hotel.
        productType = PaymentInfo.getInstance().getProductType();
        initView();
        statistics();
    }

    /**
     * Hides the pay-type selector and the discount label, looks up the payment-type label, and
     * wires the price-detail icon.
     */
    private void initView() {
        sg_pay_type.setVisibility(View.GONE);
        mTv_discount.setVisibility(View.GONE);
        mPayMentType = (TextView) findViewById(R.id.payMentType);
        isBusHotel = HotelForm.getInstance().isBusHotel();
        if (isBusHotel) {
            hotel = HotelDetail.getInstance().hotel;
        }
        // A tap before any price check has returned does nothing. After that, it opens the
        // price-detail web page with checkPrice's detail view.
        priceDetailInfoIV.setOnClickListener(view -> {
            if (checkPrice == null){
                return;
            }
            Intent intent = new Intent(this, PriceDetailsWebViewActivity.class);
            intent.putExtra("Check_Price",checkPrice.getPriceDetailView());
            startActivity(intent);
        });
        // The icon shows only when a price-detail view exists; onTaskSucceed repeats this check
        // after every coupon price check.
        if (checkPrice != null && checkPrice.getPriceDetailView() != null){
            priceDetailInfoIV.setVisibility(View.VISIBLE);
        }else {
            priceDetailInfoIV.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the cart to Matomo. Every amount is in cents, rounded to int, so "12.50" becomes
     * 1250.
     */
    private void statistics() {
        BookInfo bookInfo = BookInfo.getInstance();
        //各产品的价格
        HotelPrice[] busHotelPrices = checkPrice.getBusHotelPrice();
        //订单总金额
        int orderRevenue = (int) Math.round(Double.parseDouble(checkPrice.getTotal_charge()) * 100);
        Tracker mTracker = MatomoManager.get().getTracker();
        String destination = "Hotel";
        String formDestination;

        // An unknown product type matches no branch, so no cart is tracked. Each branch clears
        // earlier cart items before adding its own, so only this booking's items are sent.
        switch (productType) {
            case "bus_product":
                // A blank outbound price counts as 0 cents; "45.00" gives 4500.
                int go = 0;
                if (!tools.isEmpty(busHotelPrices[0].getTotal_charge())) {
                    go = (int) Math.round(Double.parseDouble(busHotelPrices[0].getTotal_charge()) * 100);
                }
                // A one-way trip sends a single bus item; the round-trip block below sends both
                // legs instead.
                if (!bookInfo.isRoundTrip()) {
                    MatomoManager.get()
                            .clearEcommerceItems()
                            .addCart(bookInfo.getGoSchedules().getPid(), bookInfo.getGoSchedules().getPname(), bookInfo.getDepartureCategory() + " " + "Bus",
                                    go)
                            .trackerCart(mTracker, orderRevenue);
                }
                if (bookInfo.isRoundTrip()) {
                    int back = 0;
                    // With fewer than two per-leg prices, a round trip sends no cart at all. A
                    // blank return price counts as 0.
                    if (busHotelPrices.length >= 2) {
                        if (!tools.isEmpty(busHotelPrices[1].getTotal_charge()).booleanValue()) {
                            back = (int) Math.round(Double.parseDouble(busHotelPrices[1].getTotal_charge()) * 100);
                        }
                        MatomoManager.get()
                                .clearEcommerceItems()
                                .addCart(bookInfo.getGoSchedules().getPid(), bookInfo.getGoSchedules().getPname(), bookInfo.getDepartureCategory() + " " + "Bus"
                                        , go)
                                .addCart(bookInfo.getReturnSchedules().getPid(), bookInfo.getReturnSchedules().getPname(), bookInfo.getReturnCategory() + " " + "Bus"
                                        , back)
                                .trackerCart(mTracker, orderRevenue);
                    }
                }
                break;
            case "hotel_product":
                hotel = HotelDetail.getInstance().hotel;
                // A destination containing Washington keeps every part, with commas turned into
                // spaces, so "Washington, DC" becomes "Washington  DC". Any other destination
                // keeps only the text before the first comma, so "Boston, MA" becomes "Boston".
                // With no destination, the label stays "Hotel".
                formDestination = HotelForm.getInstance().getDestination();
                if (formDestination != null) {
                    if (formDestination.contains("Washington")) {
                        destination = formDestination.replace(",", " ");
                    } else {
                        destination = formDestination.split(",")[0];
                    }
                }
                // The single hotel item carries the whole order revenue as its price.
                MatomoManager.get()
                        .clearEcommerceItems()
                        .addCart(hotel.getPid(), hotel.getProductName(), destination, orderRevenue)
                        .trackerCart(mTracker, orderRevenue);
                break;
            case "bus_hotel_product":
                int busGo = 0;
                int busBack = 0;
                // This local int shadows the hotel field, so the cart line below reaches the Hotel
                // object through this.hotel.
                int hotel = 0;
                // Prices are read by position: 0 is the outbound bus, 1 the return bus and 2 the
                // hotel. Later entries are ignored, and missing entries stay 0.
                for (int i = 0; i < busHotelPrices.length; i++) {
                    if (i == 0) {
                        busGo = (int) Math.round(Double.parseDouble(busHotelPrices[i].getTotal_charge()) * 100);
                    } else if (i == 1) {
                        busBack = (int) Math.round(Double.parseDouble(busHotelPrices[i].getTotal_charge()) * 100);
                    } else if (i == 2) {
                        hotel = (int) Math.round(Double.parseDouble(busHotelPrices[i].getTotal_charge()) * 100);
                    }
                }
                formDestination = HotelForm.getInstance().getDestination();
                if (formDestination != null) {
                    if (formDestination.contains("Washington")) {
                        destination = formDestination.replace(",", " ");
                    } else {
                        destination = formDestination.split(",")[0];
                    }
                }
                MatomoManager.get()
                        .clearEcommerceItems()
                        .addCart(bookInfo.getGoSchedules().getPid(),bookInfo.getGoSchedules().getPname(),bookInfo.getDepartureCategory()+" "+"Bus",busGo)
                        .addCart(bookInfo.getReturnSchedules().getPid(),bookInfo.getReturnSchedules().getPname(),bookInfo.getReturnCategory()+" "+"Bus",busBack)
                        .addCart(this.hotel.getPid(), this.hotel.getProductName(), destination, hotel)
                        .trackerCart(mTracker, orderRevenue);
                break;
        }
    }

    /**
     * Only the dollar payment tab exists here, so this selects index 1.
     */
    @Override
    protected void checkRMBPay() {
        setTabSelection(1);
    }

    @Override
    protected void setTabSelection(int selectPay) {
        // 开启一个Fragment事务
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Hiding first leaves only the chosen fragment visible. currentIndex records the choice,
        // and getOrderResponse reads it.
        hideFragments(transaction);
        currentIndex = selectPay;
        if (selectPay == 1) {
            // The fragment is built once. Its arguments carry the payment flags, the login state
            // and the saved item strings, and later calls only show it again. It receives
            // checkPrice as it stands at this moment.
            if (fragDollarPay == null) {
                fragDollarPay = new FragDollarPay();
                fragDollarPay.setCheckPrice(checkPrice);
                Bundle bundle = new Bundle();
                bundle.putBoolean("isNotSupportPayPal", isNotSupportPayPal);
                bundle.putSerializable("mBasePaymentInfo", mBasePaymentInfo);
                bundle.putBoolean("isNeedXCardCode", isNeedXCardCode);
                bundle.putString("sPaymentItem", sPaymentItem);
                bundle.putBoolean("disable_my_account", disable_my_account);
                bundle.putString("sPayPriceItem", sPayPriceItem);
                bundle.putBoolean("isLogin", mBaseLoginInfo.isLoggedIn());
                final BookInfo bookInfo = BookInfo.getInstance();
                // Each schedule is packed as operator and vendor id joined by "~!", so operator A
                // with vendor 17 gives "A~!17". A missing leg leaves its key out.
                if (bookInfo.getGoSchedules() != null)
                    bundle.putString("goSchedules", bookInfo.getGoSchedules().getOperator() + "~!" + bookInfo.getGoSchedules().getVendorId());
                if (bookInfo.getReturnSchedules() != null)
                    bundle.putString("returnSchedules", bookInfo.getReturnSchedules().getOperator() + "~!" + bookInfo.getReturnSchedules().getVendorId());
                fragDollarPay.setArguments(bundle);
                transaction.add(R.id.fragment, fragDollarPay, "payPal");
            } else {
                transaction.show(fragDollarPay);
            }
            // The order fee label shows the current total from PaymentInfo.
            mTvOrderFee.setText(String.format(strCharge, mBasePaymentInfo.getTotal_charge()));
        }
        // For any index other than 1, the committed transaction only hides the fragment.
        transaction.commit();
    }

    @Override
    protected void hideFragments(FragmentTransaction transaction) {
        // Before the fragment is created there is nothing to hide.
        if (fragDollarPay != null) {
            transaction.hide(fragDollarPay);
        }
    }

    /**
     * 改变价格
     */
    public void setFPrice(String price) {
        // This needs fragDollarPay, which setTabSelection(1) creates. Payment ways 0 to 3 all show
        // the same charge text, and any other way leaves the label unchanged.
        int type = fragDollarPay.getChoosePaymentWay();
        if (type == 0 || type == 2 || type == 3) {
            mTvOrderFee.setText(String.format(strCharge, price));
        } else if (type == 1) {
            mTvOrderFee.setText(String.format(strCharge, price));
        }

        // When payment is still owed and PaymentInfo marks wallet payment, the label switches to
        // the charged-money wording.
        if (checkPrice != null && !"1".equals(checkPrice.getNot_need_pay()) && "1".equals(mBasePaymentInfo.getPaid_by_wallet())) {
            mTvOrderFee.setText(String.format(getString(R.string.chargedMoney), price));
        }

        final String total_charge = checkPrice != null ? checkPrice.getTotal_charge() : "";
        //防止请求失败进入这个方法
        if (!TextUtils.isEmpty(total_charge)) {
            // The checked total becomes PaymentInfo's total. sPayPriceItem holds the single total
            // when no per-product prices exist; otherwise it holds each product price followed by
            // a semicolon, so "30.00" and "25.00" give "30.00;25.00;".
            mBasePaymentInfo.setTotal_charge(total_charge);
            HotelPrice[] busHotelPrices = checkPrice.getBusHotelPrice();
            StringBuilder unityTrade = new StringBuilder();
            if (busHotelPrices == null) {
                sPayPriceItem = total_charge;
                setCouponHasCheckPrice(sPayPriceItem);
            } else {
                for (HotelPrice busHotelPrice : busHotelPrices) {
                    unityTrade.append(busHotelPrice.getTotal_charge()).append(";");
                }
                sPayPriceItem = unityTrade.toString();
                setCouponHasCheckPrice(total_charge, sPayPriceItem);
            }
        }
    }

    @Override
    protected void checkPriceAndAvailibility(String coupon_id) {
        // The coupon id goes into the price task, and its reply comes back through onTaskSucceed.
        asynTaskBeforeSend(getAsyncTask(coupon_id));
    }

    @Override
    public boolean onTaskSucceed(int type, String... args) {
        String result = args[0];
        // The base check gets type 102 whatever type arrived. A false result ends in an error
        // toast.
        if (super.onTaskSucceed(102, args)) {
            final BookInfo bookInfo = BookInfo.getInstance();
            // The aliases map people_type elements and the people_types field so that HotelPrice
            // lists parse. A null parse falls through to return false with no message.
            CustomXStream xStream = new CustomXStream();
            xStream.alias("people_type", PeopleType.class);
            xStream.aliasField("people_types", HotelPrice.class, "people_types");
            checkPrice = HotelUtils.toBean(result, CheckPrice.class, xStream);

            if (checkPrice != null) {
                final String total_charge = checkPrice.getTotal_charge();
                // The new total goes into PaymentInfo and into the fragment before the UI is
                // refreshed.
                PaymentInfo.getInstance().setTotal_charge(total_charge);
                fragDollarPay.setCheckPrice(checkPrice);
                // The server's "1" flag sets the booking's coupon-disable switch; any other value
                // clears it.
                if ("1".equals(checkPrice.getDisable_coupon())) {
                    bookInfo.setDisable_coupon(true);
                } else {
                    bookInfo.setDisable_coupon(false);
                }
                notifyPointChanged();
                notifyWalletChanged();
                if (checkPrice != null && checkPrice.getPriceDetailView() != null){
                    priceDetailInfoIV.setVisibility(View.VISIBLE);
                }else {
                    priceDetailInfoIV.setVisibility(View.GONE);
                }
                // The price-detail row is hidden only when nothing is owed and the wallet or
                // points are marked as paying.
                if ("1".equals(checkPrice.getNot_need_pay()) && ("1".equals(mBasePaymentInfo.getPaid_by_wallet()) || "1".equals(mBasePaymentInfo.getPaid_by_point()))) {
                    findViewById(R.id.rl_price_detail).setVisibility(View.GONE);
                } else {
                    findViewById(R.id.rl_price_detail).setVisibility(View.VISIBLE);
                }
                // When nothing is owed, the fragment gets the server's payment type; otherwise it
                // gets "2".
                if ("1".equals(checkPrice.getNot_need_pay())) {
                    mPayMentType.setVisibility(View.GONE);
                    fragDollarPay.setNotNeedPay(true, checkPrice.getPayment_type());
                } else {
                    mPayMentType.setVisibility(View.VISIBLE);
                    fragDollarPay.setNotNeedPay(false, "2");
                }

                // A reply that has a coupon list replaces the kept coupons with the ones marked
                // applied and shows the success tip; every other coupon shows its own message as a
                // toast. Without a list, earlier coupons stay and are still saved to PaymentInfo
                // below.
                if (checkPrice.getCouponList() != null) {
                    mCouponList.clear();
                    for (Coupon item : checkPrice.getCouponList()) {
                        if ("1".equals(item.getApplied())) {
                            mCouponList.add(item);
                            mTvSuccess.setTextColor(getResources().getColor(R.color.green));
                            mTvSuccess.setText(strCouponTip);
                            mTvSuccess.setVisibility(View.VISIBLE);
                        } else {
                            Toast.makeText(BookFinalStepActivity.this, item.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                    mListView.setAdapter(mBaseAdapter);
                }
                PaymentInfo.getInstance().setCouponList(mCouponList);
                mBaseAdapter.notifyDataSetChanged();

                // The dynamic flag is recomputed only when per-product prices come back. It turns
                // true when any product marks a dynamic price.
                if (!tools.isEmpty(total_charge)) {
                    HotelPrice[] busHotelPrice = checkPrice.getBusHotelPrice();
                    if (busHotelPrice != null) {
                        boolean priceChanged = false;
                        for (HotelPrice hotelPrice : busHotelPrice) {
                            if ("1".equals(hotelPrice.getIs_dynamic_price())) {
                                priceChanged = true;
                            }
                        }
                        BookInfo.getInstance().setDynamic(priceChanged);
                    }
                    setFPrice(total_charge);
                } else {
                    // A reply without a total is shown raw in a dialog, and the label falls back
                    // to NO_PRICE.
                    new AlertDialog.Builder(this).setMessage(result).show();
                    setFPrice(BookStepOneActivity.NO_PRICE);
                    return false;
                }
                return true;
            }
        } else {
            ToastUtil.showShortToast(GalvalixTools.getError(result));
        }
        return false;
    }

    /**
     * Bus-hotel bookings also pass the hotel set in initView to the price task.
     */
    private BaseAsyncTask getAsyncTask(String coupon_id) {
        if (isBusHotel) {
            return new BookStepOneFragmentAsyncTask(this, hotel, coupon_id);
        } else {
            return new BookStepOneFragmentAsyncTask(this, coupon_id);
        }
    }

    @Override
    public void backButtonAction(View view) {
        back();
    }

    /**
     * The screen closes only when no payment id exists and the fragment is not paying; otherwise
     * showDialogTip runs.
     */
    private void back() {
        if (TextUtils.isEmpty(paymentId) && !fragDollarPay.isPaying()) {
            finish();
        } else {
            showDialogTip();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // BACK is consumed and goes through back(). Every other key reaches the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) { // 拦截BACK键
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    //跳转到订单结果界面
    public void gotoOrderComplete(boolean isfromverify, boolean verifysucess, boolean isVerifyLater) {
        // The card and payment singletons are destroyed before leaving. The order replies, the
        // product type and the three verification flags travel as extras. This activity is not
        // finished here.
        CreditCard.destroy();
        PaymentInfo.destroy();
        Intent intent = new Intent();
        intent.setClass(this, OrderCompeltedActivity.class);
        intent.putExtra("bookResponse", bookResponse);
        intent.putExtra("executeBookResponse", mExecuteBookResponse);
        intent.putExtra("prodct_type_key", productType);
        intent.putExtra("isfromverify", isfromverify);
        intent.putExtra("verifysucess", verifysucess);
        intent.putExtra("isVerifyLater", isVerifyLater);
        startActivity(intent);
    }

    //跳转到信用卡验证界面
    public void gotoVerifyCreditCard() {
        PaymentInfo msg = PaymentInfo.getInstance();
        String totalCharge = msg.getTotal_charge();
        // Traveler names are the name attribute values in the traveler-details HTML, joined with "
        // , ", so Ann and Bo give "Ann , Bo". No matches leave the string empty.
        List<String> es = MatchHtmlElementAttrValue.match(msg.getTravelerDetails(), "name");
        StringBuilder travelerNames = new StringBuilder();
        if (es != null && es.size() > 0) {
            for (int i = 0; i < es.size(); i++) {
                if (i == es.size() - 1) {
                    travelerNames.append(es.get(i));
                } else {
                    travelerNames.append(es.get(i)).append(" , ");
                }
            }
        }
        CreditCard cc = msg.getCredit_card();
        String nameOnCard = cc.getHolderName();
        // Street, city, state and country are joined by single spaces.
        String billingAddress = cc.getBillingAddress().getStreet() + " " + cc.getBillingAddress().getCity() + " " + cc.getBillingAddress().getState() + " " + cc.getBillingAddress().getCountry();
        String email = address.getEmail();
        Intent intent = new Intent(this, SecurityVerifyStepOneActivity.class);
        intent.putExtra("bookResponse", bookResponse);
        intent.putExtra("orderCode", bookResponse.getOrderCode());
        intent.putExtra("total_charge", totalCharge);
        intent.putExtra("name_on_card", nameOnCard);
        intent.putExtra("billing_address", billingAddress);
        intent.putExtra("travelerNames", travelerNames.toString());
        intent.putExtra("user_email", email);
        // onActivityResult matches request code 556.
        startActivityForResult(intent, 556);
    }

    /**
     * Returns the PayPal payment from a BookBus reply, or null when the reply carries an error or
     * does not parse; TaskSucceed then starts nothing.
     */
    private PaypalPayment getPaypalResponse(String resp) {
        String errorMsg = CompanyUtils.hasError(101, resp, this);
        if (TextUtils.isEmpty(errorMsg)) {
            BookResponse bookResponse = HotelUtils.toBean(resp, BookResponse.class);
            if (bookResponse == null) {
                return null;
            }
            return bookResponse.getPaypalPayment();
        }
        return null;
    }

    private void getOrderResponse(String resp) {
        // The price-change flag is checked before any error parsing. When it is set, the
        // fragment's payStep is reset and the user is asked to review the cart.
        if ("1".equals(Utils.getContentByTagName(resp, "priceChanged"))) {
            fragDollarPay.payStep = 0;
            priceChangeTip();
            return;
        }
        String errorMsg = CompanyUtils.hasError(101, resp, this);
        if (TextUtils.isEmpty(errorMsg)) {
            // The reply is parsed as both BookResponse and ExecuteReservationResponse. The order
            // is treated as broken only when both parses fail.
            bookResponse = HotelUtils.toBean(resp, BookResponse.class);
            mExecuteBookResponse = HotelUtils.toBean(resp, ExecuteReservationResponse.class);
            if (bookResponse == null && mExecuteBookResponse == null) {
                if (currentIndex == 1) {
                    fragDollarPay.payStep = 0;
                }
                paypalErrorBookBus();
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setMessage("The order may be wrong, please contact customer service to handle it!")
                        .setPositiveButton("OK", null)
                        .show();
                return;
            }
            String orderCode = "";
            String paymentAccepted = "";
            String needVerifyCreditCard = "";
            // Values from bookResponse are read last, so they are the ones used when both parses
            // succeed.
            if (mExecuteBookResponse != null) {
                orderCode = mExecuteBookResponse.getOrderCode();
                paymentAccepted = mExecuteBookResponse.getPaymentAccepted();
                needVerifyCreditCard = mExecuteBookResponse.getNeedVerifyCreditCard();
            }
            if (bookResponse != null) {
                orderCode = bookResponse.getOrderCode();
                paymentAccepted = bookResponse.getPaymentAccepted();
                needVerifyCreditCard = bookResponse.getNeedVerifyCreditCard();
            }
            // An order needs both an order code and a payment-accepted value. Missing either shows
            // the server's error and resets payStep.
            if (TextUtils.isEmpty(orderCode) || TextUtils.isEmpty(paymentAccepted)) {
                new androidx.appcompat.app.AlertDialog.Builder(this)
                        .setMessage(AppTools.getError(resp))
                        .setPositiveButton("OK", null)
                        .show();
                fragDollarPay.payStep = 0;
            } else {
                // A value of "1" sends the user to card verification. Otherwise the order revenue
                // is tracked in cents and the order-complete screen opens.
                if ("1".equals(needVerifyCreditCard)) {
                    gotoVerifyCreditCard();
                } else {
                    int orderRevenue = (int) Math.round(Double.parseDouble(checkPrice.getTotal_charge()) * 100);
                    Tracker mTracker = MatomoManager.get().getTracker();
                    MatomoManager.get().trackerOrder(mTracker, orderCode, orderRevenue);
                    gotoOrderComplete(false, false, false);
                }
            }
        } else {
            fragDollarPay.payStep = 0;
            paypalErrorBookBus();
        }
    }

    private void priceChangeTip() {
        // Marks the price as unchecked before the dialogs below.
        this.setHasCheckPrice(false);
        // Payment ways 0, 2 and 3 can re-run the price check through CheckPricesAsync, and Cancel
        // clears the duplicate-check flag. Way 1 can only call support. Any other way shows
        // nothing.
        if (fragDollarPay.getChoosePaymentWay() == 0 || fragDollarPay.getChoosePaymentWay() == 2 || fragDollarPay.getChoosePaymentWay() == 3) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
            builder.setMessage("ShopCart has been Updated, Please Review and Continue.");
            builder.setPositiveButton("Continue Shopping", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    new CheckPricesAsync(BookFinalStepActivity.this, BookFinalStepActivity.this).execute();
                }
            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    BookFinalStepActivity.this.setHasCheckDuplicated(false);
                    dialog.dismiss();
                }
            }).show();
        } else if (fragDollarPay.getChoosePaymentWay() == 1) {
            new androidx.appcompat.app.AlertDialog.Builder(this).setMessage(sPriceChangePaypal).setPositiveButton("Call us", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Calling needs the phone permission; if it is refused, the settings prompt
                    // appears.
                    PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            GalvalixTools.CallEvent(BookFinalStepActivity.this);
                        }

                        @Override
                        public void onRequestPermissionFailure() {
                            AskForPermission(SETTING_PERMISSION_MORE_PHONE_RESULT);
                        }
                    }, getRxPermissions());
                }
            }).show();
        }
    }

    /**
     * Request code for the app settings screen. onActivityResult in this class passes it only to
     * the base class.
     */
    private static final int SETTING_PERMISSION_MORE_PHONE_RESULT = 10050;

    /**
     * Shows a prompt that cannot be cancelled. SETTING opens this app's details page in system
     * settings, and CANCEL just closes the prompt.
     */
    private void AskForPermission(final int requestCode) {
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage("Travelo needs permission to use your Phone,you can change this in app's settings");
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("SETTING", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, requestCode);
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Does nothing when the activity is no longer running. Resubmit runs the fragment's
     * completeOrder again, and Cancel only closes the dialog.
     */
    @Override
    public void bookAgain() {
        if (!isActivityRunning()) {
            return;
        }
        androidx.appcompat.app.AlertDialog.Builder builderErrorBack = new androidx.appcompat.app.AlertDialog.Builder(this);
        builderErrorBack.setTitle("Resubmit");
        builderErrorBack.setMessage("Please check your connection and try again");
        builderErrorBack.setPositiveButton("Resubmit", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
                fragDollarPay.completeOrder();
            }
        });
        builderErrorBack.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.dismiss();
            }
        });
        builderErrorBack.setCancelable(false);
        builderErrorBack.create().show();
    }

    /**
     * An error reply halts the payment flow by resetting payStep; a reply without errors is parsed
     * by checkPrice.
     */
    private void checkAvaiAndPrice(String result) {
        String error = CompanyUtils.hasError(101, result, this);
        if (TextUtils.isEmpty(error)) {
            checkPrice(result);
        } else {
            fragDollarPay.payStep = 0;
        }
    }

    @Override
    public void TaskSucceed(String result, String tag) {
        // asynTaskComplete runs only while the activity is alive, and a finishing activity ignores
        // the reply.
        if (!isFinishing()) {
            asynTaskComplete();
        }
        if (isFinishing())
            return;
        // Replies are routed by task tag, and unknown tags are ignored.
        if ("CheckAvailabilityAndPrices".equals(tag)) {
            checkAvaiAndPrice(result);
        } else if ("FinalBookBus".equals(tag)) {
            getOrderResponse(result);
        } else if ("BookBus".equals(tag)) {
            // A parsed PayPal payment stores its trade number in PaymentInfo and starts the
            // payment with that number.
            PaypalPayment paypalPayment = getPaypalResponse(result);
            if (paypalPayment != null) {
                fragDollarPay.isFirstBookBus = false;
                PaymentInfo.getInstance().getPaypalPayment().setOut_trade_no(paypalPayment.getOut_trade_no());
                //提交执行支付请求
                fragDollarPay.onBuyPressed(paypalPayment.getOut_trade_no());
            }
        } else if ("PaypalCheckDuplicated".equals(tag)) {
            checkDuplicated(result);
        }
    }

    @Override
    public void TaskFailed(String result, String tag) {
        asynTaskComplete();
        // Every failure resets payStep. Failed price and duplicate checks report the connection
        // problem. A failed final booking does the same for ways 0, 2 and 3 and also clears the
        // duplicate-check flag, while other ways offer to resubmit. Any other tag stops here.
        fragDollarPay.payStep = 0;
        if ("CheckAvailabilityAndPrices".equals(tag) || "PaypalCheckDuplicated".equals(tag)) {
            connectServer();
        } else if ("FinalBookBus".equals(tag)) {
            if (fragDollarPay.getChoosePaymentWay() == 0
                    || fragDollarPay.getChoosePaymentWay() == 2
                    || fragDollarPay.getChoosePaymentWay() == 3) {
                connectServer();
                setHasCheckDuplicated(false);
            } else {
                bookAgain();
            }
        }
    }

    private void checkPrice(String result) {
        // Unlike onTaskSucceed, this parse uses no XStream aliases. A null result or a blank total
        // resets payStep.
        checkPrice = HotelUtils.toBean(result, CheckPrice.class);
        if (checkPrice == null) {
            fragDollarPay.payStep = 0;
            return;
        }
        fragDollarPay.setCheckPrice(checkPrice);
        String totalCharge = checkPrice.getTotal_charge();//总金额费用
        //防止请求失败进入这个方法
        if (!TextUtils.isEmpty(totalCharge)) {
            mBasePaymentInfo.setTotal_charge(totalCharge);
            HotelPrice[] busHotelPrices = checkPrice.getBusHotelPrice();
            StringBuilder unityTrade = new StringBuilder();
            // sPayPriceItem follows the same rules as in setFPrice. The single-total path also
            // tells the base whether the currency code is cny.
            if (busHotelPrices == null) {
                sPayPriceItem = totalCharge;
                setHasCheckPrice(sPayPriceItem, "cny".equals(PaymentInfo.getInstance().getCurrency_code()));
            } else {
                for (HotelPrice busHotelPrice : busHotelPrices) {
                    unityTrade.append(busHotelPrice.getTotal_charge()).append(";");
                }
                sPayPriceItem = unityTrade.toString();
                setHasCheckPrice(totalCharge, sPayPriceItem);
            }
        } else {
            fragDollarPay.payStep = 0;
        }
    }

    /**
     * After the base handling, the label falls back to NO_PRICE and payStep is reset.
     */
    @Override
    public void onTaskFail(String... args) {
        super.onTaskFail(args);
        setFPrice(BookStepOneActivity.NO_PRICE);
        fragDollarPay.payStep = 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 556) {
            // A selectPosition of 0 means verified and 1 means verify later; 2 completes with both
            // flags false. Missing data, or any other value, leaves the user on this screen.
            int returnValue = -1;
            if (data != null) {
                returnValue = data.getIntExtra("selectPosition", -1);
            }
            if (returnValue == 0) {
                //验证成功，跳转到下单成功界面
                gotoOrderComplete(true, true, false);
            }

            if (returnValue == 1) {//稍后验证
                gotoOrderComplete(true, false, true);
            }

            if (returnValue == 2) {
                gotoOrderComplete(true, false, false);
            }
        }
    }


}
