/*
 * Shows the full details of one charter order handed over in the launching Intent and, when the
 * caller marks the order as new, lets the logged-in vendor claim it. onCreate inflates the layout,
 * binds the view fields, reads the order and the isNew flag from the Intent extras, then fills
 * every field from that order. While filling, it adds one row per itinerary day and sizes the
 * vehicle logo to the screen width. Tapping the grab button sends the order id and vendor id to
 * the server. A successful claim hands result code 2 with a success extra back to the caller and
 * closes the screen.
 */
package com.galvalix.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.galvalix.common.api.server.CommonServer;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.ScreenUtils;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.webservice.GrabOrder;
import com.galvalix.webservice.GrabOrderResponse;
import com.galvalix.webservice.OrderListResponse;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.util.Utils;

/**
 * Expects a serializable "CharterOrderListBean" extra and an optional boolean "isNew" extra in its
 * Intent.
 */
public class CharterOrdersBookingDetails extends BaseActivity {

    @BindView(R.id.tv_details_orderID)
    TextView mTvDetailsOrderID;
    @BindView(R.id.tv_details_status)
    TextView mTvDetailsStatus;
    @BindView(R.id.tv_details_bookingTime)
    TextView mTvDetailsBookingTime;
    @BindView(R.id.tv_details_totalPrice)
    TextView mTvDetailsTotalPrice;
    @BindView(R.id.tv_details_vehicleName)
    TextView mTvDetailsVehicleName;
    @BindView(R.id.tv_details_passengers)
    TextView mTvDetailsPassengers;
    @BindView(R.id.tv_details_suitcases)
    TextView mTvDetailsSuitcases;
    @BindView(R.id.tv_details_amenitities)
    TextView mTvDetailsAmenitities;
    @BindView(R.id.tv_number_passengers)
    TextView mTvNumberPassengers;
    @BindView(R.id.tv_pick_up_time)
    TextView mTvPickUpTime;
    @BindView(R.id.tv_drop_off_time)
    TextView mTvDropOffTime;
    @BindView(R.id.tv_pick_up_city)
    TextView mTvPickUpCity;
    @BindView(R.id.tv_drop_off_city)
    TextView mTvDropOffCity;
    @BindView(R.id.tv_pick_up_address)
    TextView mTvPickUpAddress;
    @BindView(R.id.tv_drop_off_address)
    TextView mTvDropOffAddress;
    @BindView(R.id.tv_first_name)
    TextView mTvFirstName;
    @BindView(R.id.tv_last_name)
    TextView mTvLastName;
    @BindView(R.id.tv_email_address)
    TextView mTvEmailAddress;
    @BindView(R.id.tv_phone_number)
    TextView mTvPhoneNumber;
    @BindView(R.id.tv_special_requests)
    TextView mTvSpecialRequests;
    @BindView(R.id.ll_specialRequests)
    LinearLayout mLlSpecialRequests;
    @BindView(R.id.iv_icon_air)
    ImageView mIvIconAir;
    @BindView(R.id.iv_icon_chair)
    ImageView mIvIconChair;
    @BindView(R.id.iv_icon_plug)
    ImageView mIvIconPlug;
    @BindView(R.id.iv_icon_toilet)
    ImageView mIvIconToilet;
    @BindView(R.id.iv_icon_tv)
    ImageView mIvIconTv;
    @BindView(R.id.iv_icon_wifi)
    ImageView mIvIconWifi;
    @BindView(R.id.btn_grab)
    Button mBtnGrab;
    @BindView(R.id.img_vehicle_logo)
    ImageView mImgVehicleLogo;
    @BindView(R.id.ll_day_route)
    LinearLayout mLlDayRoute;

    /**
     * The order being shown, read from the Intent; every display field and the grab request take
     * their values from it.
     */
    private OrderListResponse.CharterOrderListBean mCharterOrderListBean;
    /**
     * Gates all of the field filling in initview; it starts as true.
     */
    private boolean hasBeanDate = true;
    /**
     * Read from the "isNew" extra, false when absent; only a true value keeps the grab button on
     * screen.
     */
    private boolean isNew;
    /**
     * One request object per screen; each tap overwrites its order and vendor ids before sending.
     */
    private GrabOrder mGrabOrder = new GrabOrder();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charter_orders_booking_details);
        // Must run after setContentView and before initview, since the view fields stay null until
        // bound.
        ButterKnife.bind(this);
        createTitleBar(getResources().getString(R.string.book_details));

        // initdata has to come first because initview reads both the order bean and isNew.
        initdata();
        initview();

    }

    /**
     * Copies the order into the bound views, builds the day-by-day route rows and starts the logo
     * download.
     */
    private void initview() {
        // GONE removes the button from the layout entirely, so it takes no space for orders that
        // are not new.
        if (!isNew) {
            mBtnGrab.setVisibility(View.GONE);
        }
        if (hasBeanDate) {
            mTvDetailsOrderID.setText(mCharterOrderListBean.getOrderCodeString());
            // Status codes 0 to 3 map to fixed labels; any other code leaves the status view with
            // whatever text the layout gives it.
            switch (mCharterOrderListBean.getStatus()) {
                case 0:
                    mTvDetailsStatus.setText("New");
                    break;
                case 1:
                    mTvDetailsStatus.setText("In Process");
                    break;
                case 2:
                    mTvDetailsStatus.setText("Confirmed");
                    break;
                case 3:
                    mTvDetailsStatus.setText("Cancelled");
                    break;
            }

            mTvDetailsBookingTime.setText(DateUtils.toAmericanDateUtils(mCharterOrderListBean.getSoldDate()));
            // The raw value is shown after a dollar sign, with no number formatting applied.
            mTvDetailsTotalPrice.setText("$" + mCharterOrderListBean.getVendorTotalPrice());
            // String concatenation turns the name into text; a null name would display as "null".
            mTvDetailsVehicleName.setText("" + mCharterOrderListBean.getVehicle().getName());
            mTvDetailsPassengers.setText(mCharterOrderListBean.getPassengerNumber() + " people");
            mTvDetailsSuitcases.setText(mCharterOrderListBean.getVehicle().getLuggageMax() + " pieces");
            mTvDetailsAmenitities.setText("Amenitities");
            // For example, 2 adults and 1 child give "Adult 2 Child 1".
            mTvNumberPassengers.setText("Adult " + mCharterOrderListBean.getAdultNumber() + " Child " + mCharterOrderListBean.getChildNumber());
            mTvPickUpTime.setText(DateUtils.stitchingDateAndTime(
                    mCharterOrderListBean.getStartDate(), mCharterOrderListBean.getStartTime()));
            mTvDropOffTime.setText(DateUtils.stitchingDateAndTime(
                    mCharterOrderListBean.getEndDate(), mCharterOrderListBean.getEndTime()));
            mTvPickUpCity.setText(mCharterOrderListBean.getPickUpCityName());
            mTvDropOffCity.setText(mCharterOrderListBean.getDropOffCityName());
            mTvPickUpAddress.setText(mCharterOrderListBean.getPickUpAddress());
            mTvDropOffAddress.setText(mCharterOrderListBean.getDropOffAddress());

            mTvFirstName.setText(mCharterOrderListBean.getFirstName());
            mTvLastName.setText(mCharterOrderListBean.getLastName());
            mTvEmailAddress.setText(mCharterOrderListBean.getEmail());
            mTvPhoneNumber.setText(mCharterOrderListBean.getPhone());

            // Appends one row per itinerary entry to mLlDayRoute, in list order; a null list adds
            // no rows.
            if (mCharterOrderListBean.getCharterItinerary().getCharterItineraryCityList() != null) {
                for (OrderListResponse.CharterOrderListBean.CharterItineraryBean.CharterItineraryCityListBean charterItineraryCityListBean : mCharterOrderListBean.getCharterItinerary().getCharterItineraryCityList()) {
                    // Converts 44dp to pixels at the current screen density and truncates, so a
                    // density of 2.0 gives 88 px.
                    int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 44, getResources().getDisplayMetrics());
                    LinearLayout linearLayout = new LinearLayout(new ContextThemeWrapper(CharterOrdersBookingDetails.this, R.style.ll_up_down_demo), null, R.style.ll_up_down_demo);

                    linearLayout.setGravity(Gravity.CENTER_HORIZONTAL);
                    LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, height);
                    // The same 15dp left indent is applied to each row and to its divider so the
                    // two line up.
                    int marginLeft = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics());
                    param.setMargins(marginLeft, 0, 0, 0);
                    mLlDayRoute.addView(linearLayout, param);
                    TextView textupview = new TextView(new ContextThemeWrapper(CharterOrdersBookingDetails.this, R.style.text_up_view), null, R.style.text_up_view);

                    textupview.setText(charterItineraryCityListBean.getAddress());
                    TextView textdownview = new TextView(new ContextThemeWrapper(CharterOrdersBookingDetails.this, R.style.text_down_view), null, R.style.text_down_view);

                    textdownview.setText("Day " + charterItineraryCityListBean.getCityIndex());
                    LinearLayout.LayoutParams paramText = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    // The address is added before the day label, which fixes their order inside
                    // the row.
                    linearLayout.addView(textupview, paramText);
                    linearLayout.addView(textdownview, paramText);
                    TextView textLineview = new TextView(new ContextThemeWrapper(CharterOrdersBookingDetails.this, R.style.bottomLine), null, R.style.bottomLine);
                    // The divider is 1dp tall and full width, minus the shared left indent.
                    int lineHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics());
                    LinearLayout.LayoutParams paramLine = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.MATCH_PARENT, lineHeight);

                    paramLine.setMargins(marginLeft, 0, 0, 0);
                    // No divider after the last day
                    if (charterItineraryCityListBean.getCityIndex() != mCharterOrderListBean.getCharterItinerary().getCharterItineraryCityList().size()) {
                        // For a three-entry list, the entries with cityIndex 1 and 2 get a divider
                        // and the one with cityIndex 3 does not; the test compares the index with
                        // the list size, not the loop position.
                        mLlDayRoute.addView(textLineview, paramLine);
                    }
                }
            }
            // The order's logo path is appended to this fixed host, or to the galvalix.server one
            // when that is set.
            final String vehicleLogoURL = System.getProperty(CommonServer.SERVER_PROPERTY, "http://www.charterbus.example") + mCharterOrderListBean.getVehicle().getLogo();
            // The first load decodes the image only to learn its size. The callback then sets the
            // view height and loads the same URL again into the ImageView.
            Glide.with(this).load(vehicleLogoURL).asBitmap().into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    int width = resource.getWidth();
                    int height = resource.getHeight();
                    // Keeps the aspect ratio at full screen width: a 1080 px screen and a 400×200
                    // bitmap give 1080 * 200 / 400 = 540. Multiplying before dividing keeps
                    // integer precision.
                    int imgH = ScreenUtils.getScreenWidth(CharterOrdersBookingDetails.this) * height / width;
                    ViewGroup.LayoutParams layoutParams = mImgVehicleLogo.getLayoutParams();
                    layoutParams.height = imgH;
                    mImgVehicleLogo.setLayoutParams(layoutParams);
                    // vehicleLogoURL is final so this anonymous callback can capture it.
                    Glide.with(CharterOrdersBookingDetails.this).load(vehicleLogoURL).into(mImgVehicleLogo);
                }
            });

            // The special-requests row is shown only for non-empty text; otherwise it keeps the
            // visibility set in the layout.
            if (!mCharterOrderListBean.getSpecialRequest().equals("")) {
                mTvSpecialRequests.setText(mCharterOrderListBean.getSpecialRequest());
                mLlSpecialRequests.setVisibility(View.VISIBLE);
            }

            // Each amenity icon is shown only when its flag equals exactly 1; any other value
            // leaves the icon at its layout default.
            if (1 == mCharterOrderListBean.getVehicle().getAirConditioning()) {
                mIvIconAir.setVisibility(View.VISIBLE);
            }

            if (1 == mCharterOrderListBean.getVehicle().getElectronic()) {
                mIvIconPlug.setVisibility(View.VISIBLE);
            }

            if (1 == mCharterOrderListBean.getVehicle().getRecliningSeats()) {
                mIvIconChair.setVisibility(View.VISIBLE);
            }

            if (1 == mCharterOrderListBean.getVehicle().getToilet()) {
                mIvIconToilet.setVisibility(View.VISIBLE);
            }

            if (1 == mCharterOrderListBean.getVehicle().getTv()) {
                mIvIconTv.setVisibility(View.VISIBLE);
            }

            if (1 == mCharterOrderListBean.getVehicle().getWifi()) {
                mIvIconWifi.setVisibility(View.VISIBLE);
            }

        }
    }

    /**
     * Reads the Intent extras into fields; isNew defaults to false when the extra is missing.
     */
    private void initdata() {
        mCharterOrderListBean = (OrderListResponse.CharterOrderListBean) getIntent().getSerializableExtra("CharterOrderListBean");
        isNew = getIntent().getBooleanExtra("isNew", false);
    }

    @OnClick(R.id.btn_grab)
    public void onClick() {
        // Both ids are sent as strings, built by concatenating them with an empty string.
        mGrabOrder.setOrderId(mCharterOrderListBean.getId() + "");
        mGrabOrder.setVendorId(GalvaLixLoginInfo.getInstance().getUserId() + "");

        // The tool is configured with this activity as task listener, a JSON return type, the
        // GrabOrderResponse class to parse into, and a callback. execute is called only after all
        // of these are set.
        GetHttpResultTool getHttpResultTool = new GetHttpResultTool(mGrabOrder);
        getHttpResultTool.setTaskListener(this);
        getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
        getHttpResultTool.setResponseClass(GrabOrderResponse.class);
        getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                final GrabOrderResponse mGrabOrderResponse = (GrabOrderResponse) result;
                // The reply is handled through runOnUiThread because it shows toasts or a dialog
                // and may finish the activity.
                CharterOrdersBookingDetails.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-empty error message takes precedence: it is toasted and the status
                        // flag is not looked at.
                        if (!BaseInterface.tools.isEmpty(mGrabOrderResponse.getErrorMessage())) {
                            CompanyUtils.showCenterToast(CharterOrdersBookingDetails.this, mGrabOrderResponse.getErrorMessage(), Toast.LENGTH_SHORT);
                        } else {
                            String message = mGrabOrderResponse.getMessage();
                            // When the status is true, the screen toasts the message, returns a
                            // result and closes; when it is false, it shows the server message in
                            // an OK dialog and stays open.
                            if (((GrabOrderResponse) result).isStatus()) {
                                Utils.showCenterToast(CharterOrdersBookingDetails.this, message, 6);
                                // Return to the previous screen with a success flag
                                Intent intent = new Intent();
                                intent.putExtra("success", true);
                                // Result code 2 plus the "success" extra tell the calling screen
                                // the order was claimed.
                                CharterOrdersBookingDetails.this.setResult(2, intent);
                                finish();
                            } else {
                                Utils.createCustomDialog(CharterOrdersBookingDetails.this, "", message, "OK");
                            }
                        }
                    }
                });
            }

            @Override
            public void fail(Object result) {

            }
        });
        getHttpResultTool.execute();
    }
}
