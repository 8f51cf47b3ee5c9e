/*
 * Shows the details of one hotel, read as a serialized Hotel from the launching intent, and lets
 * the user open sub-screens or book a room. initView builds the whole screen in one pass: header
 * image, name, stars, address, amenity icons, airport distance, check-in and check-out times,
 * labels in Chinese or English, and an expandable room-type list whose book clicks go to
 * gotoHotelCheckOutPage. The fields hotel and hotelDescriptionExt are set once in initView and
 * read later by the click listeners. The title-bar phone button asks for the call permission
 * first; if that is refused, AskForPermission stores the number in selectedPhone and opens the app
 * settings, and onActivityResult places the call if the permission is now granted.
 */
package com.galvalix.common.activity.hotel;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.adapter.RoomTypeExpListViewAdapter;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BaseRoom;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.hotelModel.Amenity;
import com.galvalix.common.entry.hotelModel.ArrayOfAmenity;
import com.galvalix.common.entry.hotelModel.ArrayOfImage;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.entry.hotelModel.HotelBaseInfo;
import com.galvalix.common.entry.hotelModel.HotelDescriptionExt;
import com.galvalix.common.entry.hotelModel.HotelDetail;
import com.galvalix.common.entry.hotelModel.HotelLocation;
import com.galvalix.common.entry.hotelModel.HotelRefPoints;
import com.galvalix.common.entry.hotelModel.RoomType;
import com.galvalix.common.utils.CompanyPropertyUtil;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.PermissionUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.NonScrollExpandListView;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.aldenex.common.util.BaseInterface;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public class BaseHotelDetailActivity extends CompanyBaseActivity {

    /**
     * Set from the HOTEL_PRODUCT extra at the start of initView; the rest of initView, the
     * listeners and the booking step all read it.
     */
    protected Hotel hotel;
    /**
     * Taken from hotel; it may be null, which is why each listener that reads it checks it again
     * when clicked.
     */
    protected HotelDescriptionExt hotelDescriptionExt;
    protected TextView location;
    /**
     * Request code for the settings screen opened by AskForPermission; onActivityResult matches on
     * it.
     */
    private static final int SETTING_PERMISSION_HOTEL_RESULT = 10018;
    private LinearLayout star;
    private ImageView fitness;
    private ImageView casino;
    private ImageView meetingRoom;
    private ImageView restaurant;
    private ImageView wheelChair;
    private ImageView bar;
    private ImageView pool;
    private ImageView internet;
    private TextView descriptionEx;
    private TextView hotelName;
    private ImageView hotelImg;
    private TextView tips;
    private TextView roomType;
    private TextView everyNightRate;
    private NonScrollExpandListView expandListView;
    /**
     * Extra keys shared with BaseHotelMapActivity; the map and location clicks put the hotel
     * location and a true ISHOTEL flag under them.
     */
    public static String HOTEL_LOCATION = "HOTEL_LOCATION";
    public static String ISHOTEL = "ISHOTEL";
    private TextView featuresAmenities;
    private TextView mTv_map;
    private TextView mTv_reviews;
    private TextView mTv_picture;
    private ImageView mImage_review;
    /**
     * Read from the IsBusHotel extra; it picks the English price label and is passed to the room
     * adapter.
     */
    private boolean isBusHotel;
    /**
     * Filled only when isBusHotel is true; otherwise it stays null and the adapter gets null.
     */
    private String busPrice;
    private TextView tvDistance;
    protected int layout_2 = 0;

    /**
     * UI labels chosen by language near the end of initView; the description click, the check-in
     * and check-out rows and the room adapter read them after that.
     */
    protected String strTips;
    protected String strRoomType;
    protected String strAvgNightlyRate;
    protected String strFeaturesAmenities;
    protected String strBook;
    protected String strPolicy;
    protected String strDescription;
    protected String strCheckIn;
    protected String strCheckOut;



    /**
     * The layout must be set before initView, because initView looks up every view by id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_hotel_detail);
        MatomoManager.get().trackPage("/BaseHotelDetailActivity","BaseHotelDetailActivity");
        // The permission helper is created before initView, so the phone button's handler already
        // has one when it runs.
        mRxPermissions = new RxPermissions(this);
        initView();
    }


    /**
     * The order here matters: hotel is read from the intent before anything uses it, and the
     * labels are chosen before they are applied and before adapter.setStr gets them at the end.
     */
    private void initView() {
        Resources resources = getResources();
        int gray = resources.getColor(R.color.gray_pic);
        // A gray map-marker icon of size 13, drawn later on the right of the address text.
        Drawable mapMarker = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_map_marker, gray, 13);

        Drawable airport = resources.getDrawable(R.drawable.icon_airport);
        airport.setBounds(0, 0, airport.getIntrinsicWidth(), airport.getIntrinsicHeight());

        hotelImg = (ImageView) findViewById(R.id.hotelImg);
        Intent tempIntent = getIntent();
        // The extra must be present, since almost every later step calls methods on hotel.
        hotel = (Hotel) tempIntent.getSerializableExtra("HOTEL_PRODUCT");
        // This statistics call can fail in five reflective ways; each is only printed, so the
        // screen is still built.
        try {
            CompanyPropertyUtil.setStatisticalEvents(hotel.getProductName(),"hotel",hotel.getPid());
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        }
        hotelName = (TextView) findViewById(R.id.hotelName);
        star = (LinearLayout) findViewById(R.id.rating_bar);
        location = (TextView) findViewById(R.id.location);
        fitness = (ImageView) findViewById(R.id.fitness);
        mImage_review = (ImageView) findViewById(R.id.image_review);
        casino = (ImageView) findViewById(R.id.casino);
        meetingRoom = (ImageView) findViewById(R.id.meeting_room);
        restaurant = (ImageView) findViewById(R.id.restaurant);
        wheelChair = (ImageView) findViewById(R.id.wheel_chair);
        bar = (ImageView) findViewById(R.id.bar);
        pool = (ImageView) findViewById(R.id.pool);
        internet = (ImageView) findViewById(R.id.internet);
        tvDistance = (TextView) findViewById(R.id.distance);

        // Each amenity icon gets the same blue tint here; setFacilities later only makes icons
        // visible and never hides them.
        Drawable fitnessDrawable = resources.getDrawable(R.drawable.fitness);
        Drawable iconsDrawable = CompanyUtils.tintDrawable(fitnessDrawable, mContext.getResources().getColor(R.color.blue_button));
        fitness.setImageDrawable(iconsDrawable);

        Drawable meetingRoomDrawable = resources.getDrawable(R.drawable.meeting_room);
        Drawable iconsDrawable1 = CompanyUtils.tintDrawable(meetingRoomDrawable, mContext.getResources().getColor(R.color.blue_button));
        meetingRoom.setImageDrawable(iconsDrawable1);

        Drawable restaurantDrawable = resources.getDrawable(R.drawable.restaurant);
        Drawable iconsDrawable2 = CompanyUtils.tintDrawable(restaurantDrawable, mContext.getResources().getColor(R.color.blue_button));
        restaurant.setImageDrawable(iconsDrawable2);

        Drawable wheelChairDrawable = resources.getDrawable(R.drawable.wheel_chair_access);
        Drawable iconsDrawable3 = CompanyUtils.tintDrawable(wheelChairDrawable, mContext.getResources().getColor(R.color.blue_button));
        wheelChair.setImageDrawable(iconsDrawable3);

        Drawable barDrawable = resources.getDrawable(R.drawable.bar);
        Drawable iconsDrawable4 = CompanyUtils.tintDrawable(barDrawable, mContext.getResources().getColor(R.color.blue_button));
        bar.setImageDrawable(iconsDrawable4);

        Drawable poolDrawable = resources.getDrawable(R.drawable.pool);
        Drawable iconsDrawable5 = CompanyUtils.tintDrawable(poolDrawable, mContext.getResources().getColor(R.color.blue_button));
        pool.setImageDrawable(iconsDrawable5);

        Drawable casinoDrawable = resources.getDrawable(R.drawable.casino);
        Drawable iconsDrawable6 = CompanyUtils.tintDrawable(casinoDrawable, mContext.getResources().getColor(R.color.blue_button));
        casino.setImageDrawable(iconsDrawable6);

        Drawable internetDrawable = resources.getDrawable(R.drawable.internet_access);
        Drawable iconsDrawable7 = CompanyUtils.tintDrawable(internetDrawable, mContext.getResources().getColor(R.color.blue_button));
        internet.setImageDrawable(iconsDrawable7);

        tips = (TextView) findViewById(R.id.tips);
        roomType = (TextView) findViewById(R.id.roomType);
        everyNightRate = (TextView) findViewById(R.id.everyNightRate);

        expandListView = (NonScrollExpandListView) findViewById(R.id.expandListView);
        // A null indicator removes the default expand arrow from the room-type groups.
        expandListView.setGroupIndicator(null);

        featuresAmenities = (TextView) findViewById(R.id.features_amenities);
        mTv_map = (TextView) findViewById(R.id.tv_map);
        // The map link checks hotelDescriptionExt and its location at click time, and does nothing
        // if either is missing; the address text is sent as the map title.
        mTv_map.setOnClickListener(new View.OnClickListener() {
            public void onClick(View arg0) {
                if (hotelDescriptionExt != null) {
                    HotelLocation hotelLocation = hotelDescriptionExt.getHotelLocation();
                    if (hotelLocation != null) {

                        Intent intent = new Intent(BaseHotelDetailActivity.this,
                                BaseHotelMapActivity.class);
                        intent.putExtra(ISHOTEL, true);
                        intent.putExtra("Title", location.getText());
                        intent.putExtra(HOTEL_LOCATION, hotelLocation);
                        startActivity(intent);
                    }

                }
            }
        });
        mTv_picture = (TextView) findViewById(R.id.tv_picture);
        // The gallery opens at index 0 with every URL in the list; with no description, no image
        // list or an empty list, the click does nothing.
        mTv_picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hotelDescriptionExt == null) {
                    return;
                }
                ArrayOfImage arrayOfImage = hotelDescriptionExt.getArrayOfImage();
                if (arrayOfImage != null) {
                    List<String> urlList = arrayOfImage.getImageUrls();
                    if (!BaseInterface.tools.isEmpty(urlList)) {
                        Intent intent = new Intent(BaseHotelDetailActivity.this,
                                CheckImageActivity.class);
                        intent.putExtra("curPosition", 0);
                        intent.putExtra("image", urlList.toArray(new String[urlList.size()]));
                        intent.putExtra("hotelName", hotel.getProductName());
                        startActivity(intent);
                    }
                }
            }
        });
        mTv_reviews = (TextView) findViewById(R.id.tv_review);
        // The reviews link is shown only when a review URL exists, although the click listener
        // below is set either way.
        if (!TextUtils.isEmpty(hotel.getTripadvisor_reviews_url()))
        {
            mTv_reviews.setVisibility(View.VISIBLE);
        }
        mTv_reviews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BaseHotelDetailActivity.this,
                        BaseHotelReviewsActivity.class);
                intent.putExtra("url", hotel.getTripadvisor_reviews_url());
                startActivity(intent);
            }
        });

        // The rating image is loaded and shown only when its URL is non-empty; otherwise the view
        // keeps its layout visibility.
        String url = hotel.getTripadvisor_image_url();
        if (!TextUtils.isEmpty(hotel.getTripadvisor_image_url()))
        {
            Glide.with(this)
                    .load(url)
                    .into(mImage_review);
            mImage_review.setVisibility(View.VISIBLE);
        }

        descriptionEx = (TextView) findViewById(R.id.descriptionEx);

        featuresAmenities.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goFeaturesAmenities();
            }
        });

        // The bus-package price is read only for bus hotels; for the others busPrice stays null.
        isBusHotel = tempIntent.getBooleanExtra("IsBusHotel", false);
        if (isBusHotel) {
            busPrice = tempIntent.getStringExtra("BusHotelBusPrice");
        }

        hotelName.setText(hotel.getProductName());
        // The icon goes in the end (right) slot of the address text; the other three slots are
        // cleared.
        location.setCompoundDrawables(null, null, mapMarker, null);

        String hotelPhone = null;
        String checkInTime = null;
        String checkOutTime = null;
        // Everything up to the else below needs the description. Without it, the address, stars,
        // amenities, long description link, header image, distance and address click are skipped,
        // and only the features link is hidden.
        hotelDescriptionExt = hotel.getHotelDescriptionExt();
        if (hotelDescriptionExt != null) {
            HotelLocation hotelLocation = hotelDescriptionExt.getHotelLocation();
            if (hotelLocation != null) {
                // The four location parts are joined with single spaces, for example address,
                // city, zip and country in that order.
                location.setText(hotelLocation.getAddress() + " " + hotelLocation.getCity() + " " + hotelLocation.getZip() + " " + hotelLocation.getCountry());
            }
            // Old stars are removed first, so adding them again cannot leave duplicates.
            star.removeAllViews();

            HotelBaseInfo hotelBaseInfo = hotelDescriptionExt.getHotelBaseInfo();
            if (hotelBaseInfo != null) {
                // The star level is passed as text to a helper that fills the row, in blue_star at
                // size 15.
                DrawableTools.addStarImageViewToLLSize(star, String.valueOf(hotelBaseInfo.getStarLevel())
                        , this, false, R.color.blue_star, 15);
                hotelPhone = hotelBaseInfo.getHotelPhone();

                checkInTime = hotelBaseInfo.getCheckInTime();
                checkOutTime = hotelBaseInfo.getCheckOutTime();
            }

            setFacilities(hotelDescriptionExt);

            // Declared final so the click listener can keep it; when it is empty the description
            // link is hidden instead of opening BaseDescriptionActivity.
            final String freeTextLongDescription = hotelDescriptionExt.getFreeTextLongDescription();
            if (!tools.isEmpty(freeTextLongDescription)) {

                descriptionEx.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.setClass(BaseHotelDetailActivity.this
                                , BaseDescriptionActivity.class);
                        intent.putExtra("title", strDescription);
                        intent.putExtra("content", freeTextLongDescription);
                        startActivity(intent);
                    }
                });
            } else {
                descriptionEx.setVisibility(View.GONE);
            }

            // This call needs hotelDescriptionExt to be non-null, which holds only inside this
            // branch.
            setImgClickListener(hotelImg);

            HotelRefPoints hotelRefPoints = hotelDescriptionExt.getHotelRefPoints();
            // The distance text is shown in miles for English and as-is for Chinese. With unit
            // "Km" and English, "16" becomes 16 / 1.6 = "10.00". With another unit and Chinese,
            // "10" becomes 10 * 1.6 = "16.00". In the other two cases the raw text is kept. An
            // empty distance leaves the view untouched.
            if (hotelRefPoints != null) {
                String unit = hotelRefPoints.getUnit();
                String distance = hotel.getHotelDescriptionExt().getHotelRefPoints().getDistance();
                boolean isEnglish = !LanguageUtils.isChinese();
                if (!TextUtils.isEmpty(distance)) {
                    if ("Km".equals(unit)) {
                        if (isEnglish) {
                            distance = String.format("%.2f", Float.valueOf(distance) / 1.6);
                        }
                    } else {
                        if (!isEnglish) {
                            distance = String.format("%.2f", Float.valueOf(distance) * 1.6);
                        }
                    }
                    if (isEnglish) {
                        tvDistance.setText(distance + " Mile(s) To Airport");
                    } else {
                        tvDistance.setText(resources.getString(R.string.distance_airport_zh) + distance + resources.getString(R.string.distance_unit_zh));
                    }
                }
            }

            // Tapping the address does the same as the map link: it opens the map with the hotel
            // location and the address as the title.
            location.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (hotelDescriptionExt != null) {
                        HotelLocation hotelLocation = hotelDescriptionExt.getHotelLocation();
                        if (hotelLocation != null) {

                            Intent intent = new Intent(BaseHotelDetailActivity.this,
                                    BaseHotelMapActivity.class);
                            intent.putExtra(ISHOTEL, true);
                            intent.putExtra("Title", location.getText());
                            intent.putExtra(HOTEL_LOCATION, hotelLocation);
                            startActivity(intent);
                        }
                    }
                }
            });
        } else {
            featuresAmenities.setVisibility(View.GONE);
        }
        // The stay dates come from the shared HotelForm singleton, not from this intent, so the
        // search form must have filled it before this screen opens.
        HotelForm form = HotelForm.getInstance();
        RoomTypeExpListViewAdapter adapter = new RoomTypeExpListViewAdapter(this,
                hotel, form.getCheck_in(), form.getCheck_out(), busPrice, isBusHotel);
        expandListView.setAdapter(adapter);
        // Each book click passes the room type, prices and policy text to gotoHotelCheckOutPage,
        // which subclasses may override.
        adapter.setOnBookClickListener(new RoomTypeExpListViewAdapter.OnBookClickListener() {
            @Override
            public void onBookClick(RoomType roomType, String savePrice, String totalPrice, String policyContent) {
                gotoHotelCheckOutPage(roomType, hotel, savePrice, totalPrice, policyContent);
            }
        });
        // Only the English branch tells bus hotels apart: they get the package-price label instead
        // of the average nightly rate.
        String title;
        if (LanguageUtils.isChinese()) {
            strTips = getString(R.string.room_taxes_tips_zh);
            strRoomType = getString(R.string.roomType_zh);
            strAvgNightlyRate = getString(R.string.avgNightlyRate_zh);
            strFeaturesAmenities = getString(R.string.features_amenities_zh);
            strBook = getString(R.string.Book_zh);
            strPolicy = getString(R.string.hotel_cancellation_policies_zh);
            title = getString(R.string.details_zh);
            strDescription = getString(R.string.description_zh);
            strCheckIn = getString(R.string.checkInTime_zh);
            strCheckOut = getString(R.string.checkOutTime_zh);
            mTv_reviews.setText(getString(R.string.reviews_new_zh));
            mTv_picture.setText(getString(R.string.image_zh));
            mTv_map.setText(getString(R.string.map_zh));
        } else {
            strTips = getString(R.string.room_taxes_tips_en);
            strRoomType = getString(R.string.roomType_en);
            if (isBusHotel) {
                strAvgNightlyRate = getString(R.string.package_price_en);
            } else {
                strAvgNightlyRate = getString(R.string.avgNightlyRate_en);
            }
            strFeaturesAmenities = getString(R.string.features_amenities_en);
            strBook = getString(R.string.Book_en);
            strPolicy = getString(R.string.hotel_cancellation_policies_en);
            title = getString(R.string.details_en);
            strDescription = getString(R.string.description_en);
            strCheckIn = getString(R.string.checkInTime_en);
            strCheckOut = getString(R.string.checkOutTime_en);
            mTv_reviews.setText(getString(R.string.reviews_new_en));
            mTv_picture.setText(getString(R.string.image_en));
            mTv_map.setText(getString(R.string.map_en));
        }

        // The title is created after the language choice because it is localized. The phone icon
        // and its handler are added only when the hotel has a phone number.
        createTitleBar(title);
        if (!tools.isEmpty(hotelPhone)) {
            setTitleBarRightDrawable(FontAwesome.Icon.faw_phone);
            // Copied into a final local so the listener can capture it. If the permission is
            // granted the call is placed at once; if not, the settings dialog is shown.
            final String finalHotelPhone = hotelPhone;
            titleBar.setOnTitleBarRightClickListener(new BaseTitleBar.OnTitleBarRightClickListener() {
                @Override
                public void onClick() {
                    PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                        @Override
                        public void onRequestPermissionSuccess() {
                            CompanyUtils.CallEvent(BaseHotelDetailActivity.this, finalHotelPhone);
                        }

                        @Override
                        public void onRequestPermissionFailure() {
                            AskForPermission(finalHotelPhone);
                        }
                    }, mRxPermissions);
                }
            });
        }

        TextView checkIn = (TextView) findViewById(R.id.checkIn);
        // The 24-hour times are converted for display, and each row is shown only when the result
        // is non-empty. The times are null when the description or its base info is missing.
        String checkInHour12 = HotelUtils.TimeHour24To12(checkInTime);
        if (!tools.isEmpty(checkInHour12)) {
            checkIn.setVisibility(View.VISIBLE);
            checkIn.setText(strCheckIn + checkInHour12);
        }
        TextView checkOut = (TextView) findViewById(R.id.checkOut);
        String checkOutHour12 = HotelUtils.TimeHour24To12(checkOutTime);
        if (!tools.isEmpty(checkOutHour12)) {
            checkOut.setVisibility(View.VISIBLE);
            checkOut.setText(strCheckOut + checkOutHour12);
        }

        tips.setText(strTips);
        roomType.setText(strRoomType);
        everyNightRate.setText(strAvgNightlyRate);
        descriptionEx.setText(strDescription);
        featuresAmenities.setText(strFeaturesAmenities);

        // Passed last because strBook and strPolicy are chosen only in the language block above.
        adapter.setStr(strBook, strPolicy);
    }

    /**
     * This records the chosen hotel in the HotelDetail and HotelForm singletons, and the room type
     * as each room's bedding, before launching, so the checkout screen can read them as well as the
     * extras. The target is named by string, so that class must exist in whichever app is running.
     */
    protected void gotoHotelCheckOutPage(RoomType roomType, Hotel hotel, String savePrice, String totalPrice, String policyContent) {
        // The room type and hotel travel as serializable extras; the policy key is added only when
        // there is policy text, so the next screen finds no key otherwise.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("room_type_key", roomType);
        bundle.putSerializable("hotel_ID_key", hotel);
        if (policyContent != null) {
            bundle.putString("policyContent", policyContent);
        }

        HotelDetail.getInstance().hotel = hotel;

        HotelForm.getInstance().setHotel(true);
        // Every room in the form gets the same room type id, so all rooms are booked in the one
        // chosen type.
        for (BaseRoom room : HotelForm.getInstance().getRooms()) {
            room.setBeddingId(roomType.getRoomTypeId());
        }

        intent.putExtras(bundle);
        // A flag in HotelUtils decides which of the two class names is launched.
        if (HotelUtils.isTakeTours())
        {
            intent.setClassName(this
                    , "com.taketours.main.HotelCheckOutActivity");
        } else {
            intent.setClassName(this
                    , "com.galvalix.main.BookStepOneActivity");
        }
        startActivity(intent);
    }

    /**
     * This needs hotelDescriptionExt to be non-null. It loads the first image URL, prefixed with
     * the image base of the current server, showing a placeholder until it loads. A click opens
     * the gallery at index 0 with the full unprefixed list. With no images, the view keeps its
     * layout default and gets no listener.
     */
    private void setImgClickListener(ImageView hotelImg) {

        ArrayOfImage arrayOfImage = hotelDescriptionExt.getArrayOfImage();
        if (arrayOfImage != null) {
            final List<String> urlList = arrayOfImage.getImageUrls();
            if (!BaseInterface.tools.isEmpty(urlList)) {
                Glide.with(this)
                        .load(ServerManager.getInstance().getBaseServer().getTakeTours_IMAGE_URL() + urlList.get(0))
                        .placeholder(R.drawable.image_place_holder)
                        .into(hotelImg);
                hotelImg.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(BaseHotelDetailActivity.this, CheckImageActivity.class);
                        intent.putExtra("curPosition", 0);
                        intent.putExtra("image", urlList.toArray(new String[urlList.size()]));
                        intent.putExtra("hotelName", hotel.getProductName());
                        startActivity(intent);
                    }
                });
            }
        }
    }

    /**
     * The whole description object is passed on as one serializable extra; subclasses may replace
     * the target screen.
     */
    protected void goFeaturesAmenities() {
        Intent intent = new Intent(this, BaseHotelFeaturesActivity.class);
        intent.putExtra("HotelDescriptionExt", hotelDescriptionExt);
        startActivity(intent);
    }

    /**
     * Each amenity id is matched against eight known string ids and the matching icon is made
     * visible. Unknown ids are ignored, a repeated id just sets the same icon again, and a null or
     * empty list leaves every icon as it was.
     */
    private void setFacilities(HotelDescriptionExt hotelDescriptionExt) {
        ArrayOfAmenity arrayOfAmenity = hotelDescriptionExt.getArrayOfAmenity();
        if (arrayOfAmenity != null) {
            List<Amenity> amenities = arrayOfAmenity.getAmenities();
            if (amenities != null && amenities.size() > 0) {
                for (Amenity ame : amenities) {
                    switch (ame.getAmenityId()) {
                        case "67"://Casino
                            casino.setVisibility(View.VISIBLE);
                            break;
                        case "7"://Meeting room
                            meetingRoom.setVisibility(View.VISIBLE);
                            break;
                        case "4"://Fitness room
                            fitness.setVisibility(View.VISIBLE);
                            break;
                        case "9"://Restaurant
                            restaurant.setVisibility(View.VISIBLE);
                            break;
                        case "13"://Wheelchair access
                            wheelChair.setVisibility(View.VISIBLE);
                            break;
                        case "19"://Bar/Lounge
                            bar.setVisibility(View.VISIBLE);
                            break;
                        case "38"://Pool
                            pool.setVisibility(View.VISIBLE);
                            break;
                        case "1004555"://Internet
                            internet.setVisibility(View.VISIBLE);
                            break;
                    }
                }
            }
        }
    }

    /**
     * Written by the dialog's SETTING button and read in onActivityResult; it stays empty until
     * the user chooses to open settings.
     */
    private String selectedPhone = "";

    /**
     * On return from the settings screen, the permission is checked again and the call is placed
     * only if it is now granted. If it is still denied, nothing happens.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == SETTING_PERMISSION_HOTEL_RESULT) {
            if (mRxPermissions.isGranted(Manifest.permission.CALL_PHONE)) {
                CompanyUtils.CallEvent(this, selectedPhone);
            }
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside; CANCEL just closes it. SETTING saves the
     * number for onActivityResult, then opens this app's details page using a package URI under
     * the shared request code.
     */
    public void AskForPermission(final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");
        builder.setMessage(CompanyConfig.getAppName()+" needs permission to use your Phone,you can change this in app's settings");
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("SETTING", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                selectedPhone = phone;
                Intent it = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                it.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(it, SETTING_PERMISSION_HOTEL_RESULT);
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }
}
