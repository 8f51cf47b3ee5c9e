/*
 * Shows a paged list of hotel search results for the query held in the shared HotelForm singleton.
 * onCreate builds the header from the form, then getData writes the page number into the form and
 * starts HotelAsyncTask. onTaskSucceed parses a JSON envelope and then its XML, re-decodes English
 * text fields, appends the hotels to the adapter and updates the title. Pulling the footer moves
 * to the next page, a failed fetch rolls the page back, and a filter result with code 2574 reloads
 * from page 1. In bus-hotel mode the loading dialog stays open until count reaches 2 or
 * getBusPriceFail is set.
 */
package com.galvalix.common.activity.hotel;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.Gson;
import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.adapter.HotelResultAdapter;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.asyncTask.HotelAsyncTask;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.hotelModel.Amenity;
import com.galvalix.common.entry.hotelModel.ArrayOfHotel;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.entry.hotelModel.HotelDescriptionExt;
import com.galvalix.common.entry.hotelModel.HotelResult;
import com.galvalix.common.entry.hotelModel.RoomType;
import com.galvalix.common.entry.xmlModel.ArrayOfRoomInfo;
import com.galvalix.common.entry.xmlModel.RoomInfo;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.PullToRefreshView;
import com.mikepenz.community_material_typeface_library.CommunityMaterial;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the footer listener only; pull-down refresh is turned off in initView, so the footer
 * pull is the only way to load another page.
 */
public class BaseHotelSearchResultActivity extends CompanyBaseActivity implements PullToRefreshView.OnFooterRefreshListener {
    /**
     * Request code for the app-settings screen opened by AskForPermission; onActivityResult
     * matches it to redraw rows once storage permission is granted and data has loaded.
     */
    private static final int SETTING_PERMISSION_SEARCHHOTEL_RESULT = 10100;
    /**
     * Extra key under which the current HotelResult is passed to the filter screen.
     */
    public static final String HOTEL_RESULT = "HOTEL_RESULT";
    /**
     * Extra keys read by the detail screen; the price extra is attached only in bus-hotel mode.
     */
    public static final String ISBUSHOTEL = "IsBusHotel";
    public static final String BUSHOTELBUSPRICE = "BusHotelBusPrice";
    /**
     * These display strings are filled in initView from either the Chinese or the English
     * resources.
     */
    protected String loadMoreStr;
    protected String loadingStr;
    protected String noMoreData;
    protected String noResultStr;
    protected String foundStr;
    protected String hotelStr;
    protected String hotelsStr;
    protected String reslectStr;
    protected String loadingDataStr;
    /**
     * Handed to the adapter when it is built; a first-page success or failure clears it and
     * notifies the adapter.
     */
    protected List<Hotel> hotelResultList = new ArrayList<>();
    private ListView listView;
    private PullToRefreshView pullToRefreshView;
    /**
     * One-based page counter: the footer pull increments it, a failed fetch decrements it, and a
     * filter result resets it to 1.
     */
    private int page = 1;
    protected int layout_2 = 0;
    protected int defaultImgRes = 0;
    private TextView tvNoMoreData;
    private TextView tvNoResult;
    private TextView tv_hotel_title;
    private TextView tv_hotel_detail;
    private TextView tv_bed;
    private TextView tv_person_number;
    private RelativeLayout mRl_edit;
    private ImageView mIv_edit;
    private LinearLayout ll_edit;
    protected HotelResultAdapter adapter;
    protected HotelResult hotelResult;

    /**
     * Records whether tvNoMoreData is attached as a list footer, so onActivityResult removes it
     * only once before a reload.
     */
    private boolean isNoMoreData = false;
    private boolean isBusHotel;
    /**
     * Incremented on every successful hotel response; completeDialog compares it with 2 to decide
     * when bus-hotel loading is finished.
     */
    protected int count = 0;
    protected boolean getBusPriceFail = false;
    /**
     * The last parsed page of hotels, kept so the no-argument setHotelAdapter can append it later.
     */
    private List<Hotel> tempList;
    protected String error;
    /**
     * Bus price; while it is empty in bus-hotel mode, parsed hotels are held back rather than
     * shown.
     */
    protected String price;
    /**
     * Set after the first successful response; the permission refresh in onActivityResult waits
     * for it.
     */
    private boolean isDataLoaded = false;
    private boolean isPermissionGranted = false;
    /**
     * Read from the "isWebView" extra and defaults to false; it decides whether the edit row opens
     * the web-view hook.
     */
    private boolean mIsWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_listview);
        MatomoManager.get().trackPage("/BaseHotelSearchResultActivity", "BaseHotelSearchResultActivity");
        mRxPermissions = new RxPermissions(this);
        // isBusHotel must be set before initView runs, because the adapter receives the flag when
        // it is constructed.
        if (HotelForm.getInstance().isBusHotel()) {
            isBusHotel = true;
            getBusPriceTask();
        }
        // Extras can be absent, so the web-view flag stays false unless the launching intent
        // supplies it.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mIsWebView = bundle.getBoolean("isWebView", false);
        }
        initView();
        // getData runs after initView because it relies on the adapter and the pull view that
        // initView creates.
        getData();
    }

    /**
     * Loads the localized strings, builds the summary header from HotelForm (city, dates, room
     * count, guest count), and wires the edit row and the row taps.
     */
    private void initView() {
        Resources resources = getResources();
        // Both branches use the same placeholder image; only the text resources differ.
        if (LanguageUtils.isChinese()) {
            defaultImgRes = R.drawable.image_place_holder;
            loadMoreStr = resources.getString(R.string.load_more_zh);
            loadingStr = resources.getString(R.string.loading_zh);
            noMoreData = resources.getString(R.string.no_more_data_zh);
            noResultStr = resources.getString(R.string.noResult_zh);
            foundStr = resources.getString(R.string.found_zh);
            hotelStr = resources.getString(R.string.hotel_num_zh);
            hotelsStr = resources.getString(R.string.hotels_num_zh);
            reslectStr = resources.getString(R.string.reslect_zh);
            loadingDataStr = resources.getString(R.string.loading_data_zh);
        } else {
            defaultImgRes = R.drawable.image_place_holder;
            loadMoreStr = resources.getString(R.string.load_more_en);
            loadingStr = resources.getString(R.string.loading_en);
            noMoreData = resources.getString(R.string.no_more_data_en);
            noResultStr = resources.getString(R.string.noResult_en);
            foundStr = resources.getString(R.string.found_en);
            hotelStr = resources.getString(R.string.hotel_num_en);
            hotelsStr = resources.getString(R.string.hotels_num_en);
            reslectStr = resources.getString(R.string.reslect_en);
            loadingDataStr = resources.getString(R.string.loading_data_en);
        }

        setToolbar();
        listView = (ListView) findViewById(R.id.listView);
        mRl_edit = (RelativeLayout) findViewById(R.id.rl_edit);
        tvNoResult = (TextView) findViewById(R.id.noResult);
        tv_hotel_title = (TextView) findViewById(R.id.tv_hotel_city_name);
        tv_hotel_detail = (TextView) findViewById(R.id.tv_hotel_detail);
        tv_bed = (TextView) findViewById(R.id.tv_bed);
        tv_person_number = (TextView) findViewById(R.id.tv_person_number);
        tvNoResult.setText(noResultStr);
        // The "no more data" footer is a plain inflated list item; setNoMatchResult attaches it
        // only when a later page comes back empty.
        tvNoMoreData = (TextView) LayoutInflater.from(this).inflate(android.R.layout.simple_list_item_1, null);
        tvNoMoreData.setBackgroundColor(Color.WHITE);
        tvNoMoreData.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        tvNoMoreData.setTextSize(13.0f);
        tvNoMoreData.setText(noMoreData);
        pullToRefreshView = (PullToRefreshView) findViewById(R.id.pullView);
        pullToRefreshView.setHasRefresh(false);
        pullToRefreshView.setOnFooterRefreshListener(this);

        WindowManager wm = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // The adapter receives the display width in pixels from the default display.
        adapter = new HotelResultAdapter(this, hotelResultList, defaultImgRes, wm.getDefaultDisplay().getWidth(), isBusHotel);
        mIv_edit = findViewById(R.id.iv_edit);
        ll_edit = findViewById(R.id.ll_edit);
        Drawable drawable = CompanyUtils.getFontDrawable(getResources().getColor(R.color.themeColor), 20, BaseHotelSearchResultActivity.this, FontAwesome.Icon.faw_edit);
        mIv_edit.setImageDrawable(drawable);
        final HotelForm hotelForm = HotelForm.getInstance();
        // Guest total is the sum of adults and children across every room in the RoomInfo JSON;
        // for rooms of 2+1 and 1+0 it shows 4. A null or empty RoomInfo string leaves it at 0.
        int total = 0;
        if (null != hotelForm.getRoomInfo() && hotelForm.getRoomInfo().length() > 0) {
            ArrayOfRoomInfo arrayOfRoomInfo = new Gson().fromJson(hotelForm.getRoomInfo(), ArrayOfRoomInfo.class);
            for (int i = 0; i < arrayOfRoomInfo.getRoomInfo().size(); i++) {
                RoomInfo roomInfo = arrayOfRoomInfo.getRoomInfo().get(i);
                total = total + roomInfo.getAdultNum() + roomInfo.getChildNum();
            }
        }
        // With an empty destination the method returns early, so the header text, edit row,
        // adapter binding and row-click listener are never set, but onCreate still calls getData.
        if (TextUtils.isEmpty(hotelForm.getDestination())) {
            ToastUtil.showLongToast(getString(R.string.an_error_has_occurred));
            return;
        }
        // Only the part before the first comma becomes the title; "Paris, France" shows "Paris".
        String[] strings = hotelForm.getDestination().split(",");
        tv_hotel_title.setText(strings[0]);
        if (LanguageUtils.isChinese()) {
            tv_hotel_detail.setText(DateUtils.getChineseDate(DateUtils.toMMMD(hotelForm.getCheck_in())) + " - " + DateUtils.getChineseDate(DateUtils.toMMMD(hotelForm.getCheck_out())) + ", ");

        } else {
            tv_hotel_detail.setText(DateUtils.toMMMD(hotelForm.getCheck_in()) + " - " + DateUtils.toMMMD(hotelForm.getCheck_out()) + ", ");
        }
        Drawable drawable2 = new IconicsDrawable(this).icon(FontAwesome.Icon.faw_bed).color(getResources().getColor(R.color.black)).sizeDp(CompanyUtils.dip2px(this, 5.0f));
        Drawable drawable3 = new IconicsDrawable(this).icon(FontAwesome.Icon.faw_male).color(getResources().getColor(R.color.black)).sizeDp(CompanyUtils.dip2px(this, 5.0f));
        // setCompoundDrawables draws each icon at its explicit bounds, so both icons are given a
        // 12dp square here.
        drawable2.setBounds(0, 0, CompanyUtils.dip2px(this, 12.0f), CompanyUtils.dip2px(this, 12.0f));
        drawable3.setBounds(0, 0, CompanyUtils.dip2px(this, 12.0f), CompanyUtils.dip2px(this, 12.0f));
        tv_bed.setCompoundDrawables(drawable2, null, null, null);
        tv_bed.setText(String.valueOf(hotelForm.getRoomNum()));
        tv_person_number.setCompoundDrawables(drawable3, null, null, null);
        tv_person_number.setText(String.valueOf(total));

        // The edit row gets a click action only in web-view mode; otherwise the inner edit
        // container is hidden, while the row itself is still made visible below.
        if (mIsWebView) {
            mRl_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToWebViewActivity(hotelForm);
                }
            });
        } else {
            ll_edit.setVisibility(View.GONE);
        }
        mRl_edit.setVisibility(View.VISIBLE);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the list size is the footer row added by setNoMatchResult,
                // so taps on it are ignored.
                if (position == hotelResultList.size()) {
                    return;
                }
                Intent intent = new Intent(BaseHotelSearchResultActivity.this, BaseHotelDetailActivity.class);
                intent.putExtra("HOTEL_PRODUCT", hotelResultList.get(position));
                intent.putExtra(ISBUSHOTEL, isBusHotel);
                // Price is attached only in bus-hotel mode; in other modes the detail screen
                // receives just the flag.
                if (isBusHotel) {
                    intent.putExtra(BUSHOTELBUSPRICE, price);
                }
                startActivity(intent);
            }
        });
    }

    /**
     * Empty hook called from the edit row in web-view mode; it does nothing unless overridden.
     */
    protected void jumpToWebViewActivity(HotelForm form) {
    }

    /**
     * Writes the page number onto the shared form as a string before starting the task. Only page
     * 1 shows the loading state via asynTaskBeforeSend, because later pages rely on the footer
     * spinner.
     */
    private void getData() {
        HotelForm.getInstance().setCurrent_page(String.valueOf(page));
        if (page == 1) {
            asynTaskBeforeSend();
        }
        new HotelAsyncTask(this).execute();
    }

    @Override
    public boolean onTaskSucceed(int which, String... response) {
        // Later pages stop the footer spinner. Page 1 clears earlier rows before anything is
        // appended, so a reload after filtering replaces the list instead of extending it.
        if (page > 1) {
            pullToRefreshView.onFooterRefreshComplete();
        } else if (page == 1) {
            hotelResultList.clear();
            adapter.notifyDataSetChanged();
        }
        if (BaseAsyncTask.baseIsTaskSuccess(which, this, response)) {
            count++;
            // Two-stage parse: a null JSON envelope sets the title to the reselect text, and a
            // null XML body goes to no-match handling.
            hotelResult = HotelUtils.parseHotelJson(response[0]);
            if (hotelResult != null) {
                ArrayOfHotel arrayOfHotel = HotelUtils.parseHotelXml(hotelResult.getResultXml());
                if (arrayOfHotel == null) {
                    setNoMatchResult();
                } else {
                    //查完后的Hotel list
                    tempList = arrayOfHotel.getHotels();
                    // The text repair runs only for non-Chinese display. It covers facility names,
                    // the voucher remark, the description lists, amenity names and the long
                    // description.
                    if (!LanguageUtils.isChinese() && tempList != null && tempList.size() > 0) {
                        // Every nested collection is null-checked, because any level of the parsed
                        // XML may be missing.
                        for (Hotel hotel : tempList) {
                            if (null != hotel.getRoomTypes() && null != hotel.getRoomTypes().getRoomTypes()) {
                                for (RoomType tempRoomTypeList : hotel.getRoomTypes().getRoomTypes()) {
                                    if (null != tempRoomTypeList.getFacilities() && null != tempRoomTypeList.getFacilities().getFacility()) {
                                        for (int i = 0; i < tempRoomTypeList.getFacilities().getFacility().size(); i++) {
                                            // Each facility name is replaced in place inside the
                                            // parsed model, so the adapter and the detail screen
                                            // see the repaired text.
                                            tempRoomTypeList.getFacilities().getFacility().get(i).setName(stringEncodingForKey(tempRoomTypeList.getFacilities().getFacility().get(i).getName()));
                                        }
                                    }
                                }
                            }
                            HotelDescriptionExt descriptionExt = hotel.getHotelDescriptionExt();
                            if (descriptionExt != null) {
                                // Null fields pass through stringEncodingForKey unchanged, so no
                                // null check is needed for single strings.
                                descriptionExt.setVoucher_remark(stringEncodingForKey(descriptionExt.getVoucher_remark()));
                                if (null != descriptionExt.getArrayOfGeneralDescription() && null != descriptionExt.getArrayOfGeneralDescription().getGeneralDescriptions()) {
                                    setListEncoding(descriptionExt.getArrayOfGeneralDescription().getGeneralDescriptions());
                                }
                                if (null != descriptionExt.getArrayOfDLocation() && null != descriptionExt.getArrayOfDLocation().getdLocations()) {
                                    setListEncoding(descriptionExt.getArrayOfDLocation().getdLocations());
                                }
                                if (null != descriptionExt.getLocationAttractions() && null != descriptionExt.getLocationAttractions().getLocationAttractions()) {
                                    setListEncoding(descriptionExt.getLocationAttractions().getLocationAttractions());
                                }
                                if (null != descriptionExt.getArrayOfRecreation() && null != descriptionExt.getArrayOfRecreation().getRecreations()) {
                                    setListEncoding(descriptionExt.getArrayOfRecreation().getRecreations());
                                }
                                if (null != descriptionExt.getRestaurantsLounges() && null != descriptionExt.getRestaurantsLounges().getRestaurantsLounges()) {
                                    setListEncoding(descriptionExt.getRestaurantsLounges().getRestaurantsLounges());
                                }
                                if (null != descriptionExt.getArrayOfService() && null != descriptionExt.getArrayOfService().getServices()) {
                                    setListEncoding(descriptionExt.getArrayOfService().getServices());
                                }
                                if (null != descriptionExt.getAccommodations() && null != descriptionExt.getAccommodations().getAccommodations()) {
                                    setListEncoding(descriptionExt.getAccommodations().getAccommodations());
                                }
                                if (null != descriptionExt.getMeetingFacilities() && null != descriptionExt.getMeetingFacilities().getMeetingFacilities()) {
                                    setListEncoding(descriptionExt.getMeetingFacilities().getMeetingFacilities());
                                }
                                if (null != descriptionExt.getParkings() && null != descriptionExt.getParkings().getParking()) {
                                    setListEncoding(descriptionExt.getParkings().getParking());
                                }
                                if (null != descriptionExt.getArrayOfAmenity() && null != descriptionExt.getArrayOfAmenity().getAmenities()) {
                                    for (int i = 0; i < descriptionExt.getArrayOfAmenity().getAmenities().size(); i++) {
                                        Amenity amenity = descriptionExt.getArrayOfAmenity().getAmenities().get(i);
                                        amenity.setAmenityName(stringEncodingForKey(amenity.getAmenityName()));
                                    }
                                }
                                descriptionExt.setFreeTextLongDescription(stringEncodingForKey(descriptionExt.getFreeTextLongDescription()));
                            }
                        }
                    }
                    // In bus-hotel mode, results and the total appear only once price is
                    // non-empty; otherwise the page stays in tempList for the no-argument
                    // setHotelAdapter.
                    if (!isBusHotel || (isBusHotel && !TextUtils.isEmpty(price))) {
                        setHotelAdapter(tempList);
                        showingProductTotal(hotelResult.getTotalCount());
                    }
                }
            } else {
                showingProductTotal("");
            }
            // completeDialog runs on every successful parse path, including no-match, so the
            // dialog can close even when nothing is shown.
            completeDialog();
            isDataLoaded = true;
            return true;
        } else {
            return false;
        }
    }

    /**
     * Replaces each element in place, so the list passed in must support set.
     */
    private void setListEncoding(List<String> richText) {
        for (int i = 0; i < richText.size(); i++) {
            String source = richText.get(i);
            richText.set(i, stringEncodingForKey(source));
        }
    }

    // Re-decodes text that arrived as latin1 bytes into UTF-8
    private String stringEncodingForKey(String richText) {
        // Turns the string back into Latin-1 bytes and decodes those bytes as UTF-8. For example,
        // "Ã©" becomes the bytes C3 A9, which decode to "é". ASCII text comes back unchanged.
        if (null != richText) {
            try {
                return new String(richText.getBytes("latin1"), StandardCharsets.UTF_8);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Reached for null input and after an encoding exception; in both cases the original value
        // is returned.
        return richText;
    }

    /**
     * With no rows yet, it shows the empty-result view and the reselect title; otherwise it ends
     * paging and attaches the footer.
     */
    private void setNoMatchResult() {
        // if there is no match result at first load and we dont have any data in arraylist before
        if (tools.isEmpty(hotelResultList)) {
            tvNoResult.setVisibility(View.VISIBLE);
            titleBar.setTitleText(reslectStr);
        } else {
            // if there is no match result at the end of pull to load more view
            pullToRefreshView.setHasMore(false);
            // addFooterView is guarded only by the isNoMoreData flag that onActivityResult clears,
            // which keeps the footer from being attached twice between reloads.
            listView.addFooterView(tvNoMoreData);
            isNoMoreData = true;
        }
    }

    /**
     * Appends the held-back tempList when it is non-empty; unlike the private overload, a null or
     * empty cache does nothing.
     */
    protected void setHotelAdapter() {
        if (tempList != null && tempList.size() != 0) {
            adapter.addHotelLists(tempList);
        }
    }

    /**
     * A null list is treated as no match; an empty list is still handed to the adapter.
     */
    private void setHotelAdapter(List<Hotel> hotelList) {
        if (hotelList == null) {
            setNoMatchResult();
        } else {
            adapter.addHotelLists(hotelList);
        }
    }

    protected void completeDialog() {
        // Closes the loading dialog at once for ordinary searches. In bus-hotel mode it closes
        // only after a price failure or once count equals 2.
        if (!isBusHotel || getBusPriceFail || count == 2) {
            asynTaskComplete();
        }
    }

    /**
     * Expects a decimal string or an empty or null value; Integer.valueOf throws on anything else.
     * "1" uses the singular word and "12" uses the plural.
     */
    public void showingProductTotal(String total) {
        if (total == null || total.equals("")) {
            titleBar.setTitleText(reslectStr);
        } else if (Integer.valueOf(total) > 1) {
            titleBar.setTitleText(foundStr + " " + total + " " + hotelsStr);
        } else {
            titleBar.setTitleText(foundStr + " " + total + " " + hotelStr);
        }
    }


    @Override
    public void onTaskFail(String... responses) {
        super.onTaskFail(responses);
        if (page > 1) {
            page--;
        } else if (page == 1) {
            hotelResultList.clear();
            adapter.notifyDataSetChanged();
        }
        pullToRefreshView.onFooterRefreshComplete();
    }


    @Override
    public void onFooterRefresh(PullToRefreshView view) {
        // The page number is raised before fetching; onTaskFail undoes the increment if the
        // request fails.
        page++;
        getData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // On return from app settings, rows are redrawn only if storage permission is now granted
        // and data has already loaded.
        if (requestCode == SETTING_PERMISSION_SEARCHHOTEL_RESULT && mRxPermissions.isGranted(Manifest.permission.READ_EXTERNAL_STORAGE) && isDataLoaded) {
            adapter.notifyDataSetChanged();
        }
        // Result code 2574 is checked whatever the request code was; it restarts the search from
        // page 1.
        if (resultCode == 2574) {
            page = 1;
            // When the bus price has failed, the list is not reloaded: either the stored error is
            // shown or connectServer is called, and the title shows the loading text.
            if (getBusPriceFail) {
                if (!TextUtils.isEmpty(error)) {
                    Toast.makeText(this, error, Toast.LENGTH_LONG).show();
                } else {
                    connectServer();
                }
                titleBar.setTitleText(loadingDataStr);
                return;
            }
            // Resets the empty-result view, detaches the footer and re-enables paging before
            // fetching, so the new first page starts clean.
            tvNoResult.setVisibility(View.GONE);
            if (isNoMoreData) {
                listView.removeFooterView(tvNoMoreData);
                isNoMoreData = false;
                pullToRefreshView.setHasMore(true);
            }
            getData();
        }
    }

    /**
     * The title shows the loading text until the first result sets it. The filter icon passes the
     * current hotelResult, which is null before any response, and starts the filter screen with
     * request code 1.
     */
    private void setToolbar() {
        createTitleBar(loadingDataStr);
        setTitleBarRightDrawable(CommunityMaterial.Icon.cmd_filter_outline);
        titleBar.setOnTitleBarRightClickListener(new BaseTitleBar.OnTitleBarRightClickListener() {
            @Override
            public void onClick() {
                Intent intent = new Intent(BaseHotelSearchResultActivity.this, BaseHotelFilterActivity.class);
                intent.putExtra(HOTEL_RESULT, hotelResult);
                startActivityForResult(intent, 1);
            }
        });
    }

    /**
     * Builds a dialog whose positive button opens this app's settings page with
     * SETTING_PERMISSION_SEARCHHOTEL_RESULT, which onActivityResult recognizes on return.
     */
    protected void AskForPermission() {
        AlertDialog.Builder builder = new AlertDialog.Builder(BaseHotelSearchResultActivity.this);
        builder.setTitle("Info");//設定「對話框標題」
        builder.setMessage(CompanyConfig.getAppName() + " needs permission to use your Storage,you can change this in app's settings");//設定「對話框內容」
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });
        builder.setPositiveButton("SETTING", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, SETTING_PERMISSION_SEARCHHOTEL_RESULT);
            }
        });
        // Not cancelable, so the user has to pick one of the two buttons to close it.
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Empty hook that onCreate calls in bus-hotel mode before the views exist; here it fetches
     * nothing.
     */
    protected void getBusPriceTask() {

    }

}
