/*
 * Shows the passengers booked on one schedule stop and lets staff mark them as boarded or not
 * boarded. On creation it posts a booking-report request. A successful reply becomes the master
 * list mSoldStockList1, which updateCheckIn splits into an unchecked list and a checked list. A
 * RecyclerView adapter then shows one of these lists at a time, chosen by three tabs. The ids of
 * the selected rows are posted in a second request. On success, a Handler message flips each
 * bean's vendorCheckIn flag, splits the lists again, redraws the active tab and stores the two
 * counts as the activity result. All three lists hold the same bean objects, and every listener is
 * set up only after the first successful fetch, because mAdapter is null until then.
 */
package com.galvalix.main;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.activity.PActivity;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.SoldStockList;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.webservice.CustomerBookingReport;
import com.galvalix.webservice.UpdateStocksCheckIn;
import com.galvalix.webservice.UpdateStocksCheckInResponse;
import com.galvalix.widget.adapter.BookingReportCheckInDetailAdapter;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements PActivity so that the activity itself can be passed to each GetHttpResultTool through
 * setTaskListener.
 */
public class BookingReportCheckInDetailActivity extends BaseActivity implements PActivity {


    /**
     * 未登机
     */
    @BindView(R.id.ll_checkin_unchecked)
    RelativeLayout mLlCheckinUnchecked;
    /**
     * Shows the size of the unchecked list; updateCheckIn rewrites it after every split.
     */
    @BindView(R.id.tv_checkin_unchecked)
    TextView mTvCheckinUnchecked;
    /**
     * Each tab handler makes only its own divider visible. The Handler later reads these
     * visibilities to decide which list to show again after an update.
     */
    @BindView(R.id.login_view_divider_unchecked)
    View mLoginViewDividerUnchecked;
    /**
     * 已登机
     */
    @BindView(R.id.ll_checkin_checked)
    RelativeLayout mLlCheckinChecked;
    /**
     * Shows the size of the checked list; updateCheckIn rewrites it after every split.
     */
    @BindView(R.id.tv_checkin_checked)
    TextView mTvCheckinChecked;
    /**
     * Visible only while the checked tab is active.
     */
    @BindView(R.id.login_view_divider_checked)
    View mLoginViewDividerChecked;
    /**
     * 全部
     */
    @BindView(R.id.ll_checkin_total)
    RelativeLayout mLlCheckinTotal;
    @BindView(R.id.textView9)
    TextView mTextView9;
    /**
     * Visible only while the all tab is active; clickUnchecked and the checked tab hide it.
     */
    @BindView(R.id.login_view_divider_total)
    View mLoginViewDividerTotal;
    /**
     * Sends "0" for the selected rows through updateCheckInState, which marks them as not boarded.
     */
    @BindView(R.id.tv_passenger_undo_checkIn)
    TextView mTvPassengerUndoCheckIn;
    /**
     * Sends "1" for the selected rows through updateCheckInState, which marks them as boarded.
     */
    @BindView(R.id.tv_passenger_checkIn)
    TextView mTvPassengerCheckIn;
    @BindView(R.id.rv_checkin_detail)
    RecyclerView mRvCheckinDetail;
    /**
     * Legend icons; initView tints each one with the same colour as its matching filter icon.
     */
    @BindView(R.id.iv_tip_safe)
    ImageView mIvTipSafe;
    @BindView(R.id.iv_tip_likely_safe)
    ImageView mIvTipLikelySafe;
    @BindView(R.id.iv_tip_likely_unsafe)
    ImageView mIvTipLikelyUnsafe;
    @BindView(R.id.iv_tip_unsafe)
    ImageView mIvTipUnsafe;
    /**
     * Legend row, shown only when the screen is not opened in check-in mode.
     */
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    /**
     * Filter row with the four status checkboxes, shown only in check-in mode.
     */
    @BindView(R.id.ll_check)
    LinearLayout mLlCheck;
    @BindView(R.id.activity_booking_report_check_in_detail)
    LinearLayout mActivityBookingReportCheckInDetail;
    /**
     * Each status has an icon, a CheckBox and an enclosing layout. The layout's click listener
     * toggles the CheckBox from code and forwards the new state to the adapter.
     */
    @BindView(R.id.iv_item_safe_checkbox)
    ImageView mIvItemSafeCheckbox;
    @BindView(R.id.item_safe_checkbox)
    CheckBox mItemSafeCheckbox;
    @BindView(R.id.ll_item_safe_checkbox)
    LinearLayout mLlItemSafeCheckbox;
    @BindView(R.id.iv_item_likely_safe_checkbox)
    ImageView mIvItemLikelySafeCheckbox;
    @BindView(R.id.item_likely_safe_checkbox)
    CheckBox mItemLikelySafeCheckbox;
    @BindView(R.id.ll_item_likely_safe_checkbox)
    LinearLayout mLlItemLikelySafeCheckbox;
    @BindView(R.id.iv_item_likely_unsafe_checkbox)
    ImageView mIvItemLikelyUnsafeCheckbox;
    @BindView(R.id.item_likely_unsafe_checkbox)
    CheckBox mItemLikelyUnsafeCheckbox;
    @BindView(R.id.ll_item_likely_unsafe_checkbox)
    LinearLayout mLlItemLikelyUnsafeCheckbox;
    @BindView(R.id.iv_item_unsafe_checkbox)
    ImageView mIvItemUnsafeCheckbox;
    @BindView(R.id.item_unsafe_checkbox)
    CheckBox mItemUnsafeCheckbox;
    @BindView(R.id.ll_item_unsafe_checkbox)
    LinearLayout mLlItemUnsafeCheckbox;

    /**
     * Created only in the success path of the first fetch. clickUnchecked, the tab listeners and
     * the Handler all dereference it, so none of them may run before that point.
     */
    private BookingReportCheckInDetailAdapter mAdapter;

    /**
     * 未登机
     */
    private List<SoldStockList.SoldStockListBean> mSoldStockListUnchecked = new ArrayList<>();
    /**
     * 已登机
     */
    private List<SoldStockList.SoldStockListBean> mSoldStockLisChecked = new ArrayList<>();
    /**
     * Full list as returned by the server. The unchecked and checked lists hold the same bean
     * objects, so a change made to a bean through any one list is seen in all three.
     */
    private List<SoldStockList.SoldStockListBean> mSoldStockList1;
    /**
     * Request code for the app-settings screen opened by AskForPermission; onActivityResult
     * handles only this code.
     */
    private static final int SETTING_PERMISSION_CHICKIN_RESULT = 10015;
    /**
     * 选择的售票编号
     */
    private StringBuffer mSelectStockId = new StringBuffer();
    /**
     * Phone number kept while the user is in the settings screen, so that it can be dialled once
     * the permission is granted.
     */
    private String selectedPhone = "";
    /**
     * Taken from the intent; used as the title bar text and as a field of the booking-report
     * request.
     */
    private String departureDate;

    /**
     * Status codes passed to the adapter's setCheckBoxSelect, one per filter checkbox, running
     * from 1 for safe to 4 for unsafe.
     */
    public final static int SAFE_STATUS = 1;
    public final static int LIKELY_SAFE_STATUS = 2;
    public final static int LIKELY_UNSAFE_STATUS = 3;
    public final static int UNSAFE_STATUS = 4;

    /**
     * ButterKnife.bind must come before initView, which uses the bound views. mRxPermissions is
     * created here so that onActivityResult can query it later.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_report_check_in_detail);
        ButterKnife.bind(this);
        mRxPermissions = new RxPermissions(this);
        initView();
        initData();


    }

    /**
     * Tints the same user icon in four colours: dark green, light green, dark yellow and red, one
     * per status. The filter icons and the legend icons get identical colours so that the two rows
     * match.
     */
    private void initView() {
        mIvItemSafeCheckbox.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_user,
                getResources().getColor(R.color.dark_green), 17));
        mIvItemLikelySafeCheckbox.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_user,
                getResources().getColor(R.color.green_indicator_dark), 17));
        mIvItemLikelyUnsafeCheckbox.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_user,
                getResources().getColor(R.color.dark_yellow), 17));
        mIvItemUnsafeCheckbox.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_user,
                getResources().getColor(R.color.red), 17));


        mIvTipSafe.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_user,
                getResources().getColor(R.color.dark_green), 17));
        mIvTipLikelySafe.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_user,
                getResources().getColor(R.color.green_indicator_dark), 17));
        mIvTipLikelyUnsafe.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_user,
                getResources().getColor(R.color.dark_yellow), 17));
        mIvTipUnsafe.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_user,
                getResources().getColor(R.color.red), 17));
    }


    /**
     * Reads the schedule context from the intent. A missing int extra becomes 0 and a missing
     * boolean becomes false, so without extras the request is sent with ids of 0.
     */
    private void initData() {
        int scheduleStopId = getIntent().getIntExtra("scheduleStopId", 0);
        int scheduleId = getIntent().getIntExtra("scheduleId", 0);
        boolean isPickUp = getIntent().getBooleanExtra("isPickUp", false);
        boolean isDropOff = getIntent().getBooleanExtra("isDropOff", false);
        boolean isCheckIn = getIntent().getBooleanExtra("isCheckIn", false);
        getIntent().getBooleanExtra("isSBD", false);
        // The key must match the sender's spelling exactly, or departureDate becomes null.
        departureDate = getIntent().getStringExtra("depatrtureDate");
        createTitleBar(departureDate);
        // Check-in mode shows the filter checkboxes and hides the legend; any other mode does the
        // reverse.
        if (isCheckIn) {
            mLlTip.setVisibility(View.GONE);
            mLlCheck.setVisibility(View.VISIBLE);
        } else {
            mLlTip.setVisibility(View.VISIBLE);
            mLlCheck.setVisibility(View.GONE);
        }
        // The access token is read from the stored login cookie each time a request is built.
        CustomerBookingReport getCustomerBookingReport = new CustomerBookingReport();
        String accessToken = GalvaLixLoginInfo.getInstance().getCookie_string(this);
        getCustomerBookingReport.setAccessToken(accessToken);
        getCustomerBookingReport.setScheduleStopId(scheduleStopId);
        getCustomerBookingReport.setScheduleId(scheduleId);
        getCustomerBookingReport.setDepartureDate(departureDate);
        getCustomerBookingReport.setPickUp(isPickUp);
        getCustomerBookingReport.setDropOff(isDropOff);
        GetHttpResultTool getHttpResultTool = new GetHttpResultTool(getCustomerBookingReport);
        getHttpResultTool.setTaskListener(this);
        getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
        getHttpResultTool.setResponseClass(SoldStockList.class);
        // Both callbacks wrap their work in runOnUiThread because they change views and adapter
        // data.
        getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                BookingReportCheckInDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result instanceof SoldStockList) {
                            SoldStockList customerBookingReport1 = (SoldStockList) result;
                            // Checks run in a fixed order: error code "401" sends the user to the
                            // login screen, then a non-empty error message is shown as a toast,
                            // and only then is the list used. A null list with no error message
                            // does nothing at all.
                            if ("401".equals(customerBookingReport1.getErrorCode())) {
                                CompanyUtils.gotoLoginForSessionExpired(BookingReportCheckInDetailActivity.this);
                            } else if (!TextUtils.isEmpty(customerBookingReport1.getErrorMessage())) {
                                ToastUtil.showShortToast(customerBookingReport1.getErrorMessage());
                            } else if (customerBookingReport1.getSoldStockList() != null) {
                                mSoldStockList1 = customerBookingReport1.getSoldStockList();
                                mRvCheckinDetail.setLayoutManager(new LinearLayoutManager(BookingReportCheckInDetailActivity.this, LinearLayoutManager.VERTICAL, false));
                                mAdapter = new BookingReportCheckInDetailAdapter(BookingReportCheckInDetailActivity.this, mSoldStockList1);
                                // Row checkboxes are shown only in check-in mode, matching the
                                // filter row shown in initView.
                                if (isCheckIn) {
                                    mAdapter.setCheckBoxVisible(true);
                                } else {
                                    mAdapter.setCheckBoxVisible(false);
                                }
                                // Row clicks are handed back to the adapter's setItemClick. The
                                // selection that getSelectStockId returns later is read from the
                                // adapter.
                                mAdapter.setOnItemClickLitener(new BookingReportCheckInDetailAdapter.OnItemClickLitener() {
                                    @Override
                                    public void onItemClick(View view, int position) {
                                        mAdapter.setItemClick(view, position);
                                    }

                                });
                                mRvCheckinDetail.setNestedScrollingEnabled(false);
                                mRvCheckinDetail.setAdapter(mAdapter);
                                // updateCheckIn must run before clickUnchecked, because
                                // clickUnchecked shows mSoldStockListUnchecked, which stays empty
                                // until the split fills it.
                                updateCheckIn();
                                clickUnchecked();

                                /**
                                 * 未登机
                                 */
                                mLlCheckinUnchecked.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Switching tabs unticks all four filter checkboxes.
                                        clickUnchecked();
                                        mItemSafeCheckbox.setChecked(false);
                                        mItemLikelySafeCheckbox.setChecked(false);
                                        mItemLikelyUnsafeCheckbox.setChecked(false);
                                        mItemUnsafeCheckbox.setChecked(false);

                                    }
                                });


                                /**
                                 * 已登机
                                 */
                                mLlCheckinChecked.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // On the checked tab every row is already boarded. So the
                                        // undo button is coloured and clickable, while the
                                        // check-in button is greyed and disabled.
                                        mTvPassengerUndoCheckIn.setTextColor(getResources().getColor(R.color.themeColor));
                                        mTvPassengerCheckIn.setTextColor(getResources().getColor(R.color.grey_light_2));
                                        if (Build.VERSION.SDK_INT >= 16) {
                                            mTvPassengerUndoCheckIn.setBackground(getResources().getDrawable(R.drawable.yellow_borde_rounded));
                                            mTvPassengerCheckIn.setBackground(getResources().getDrawable(R.drawable.gray_borde_rounded_focused));
                                        }
                                        mTvPassengerCheckIn.setClickable(false);
                                        mTvPassengerUndoCheckIn.setClickable(true);
                                        // Passes the list object itself, so a later refill by
                                        // updateCheckIn shows up here after notifyDataSetChanged.
                                        mAdapter.setData(mSoldStockLisChecked);
                                        mAdapter.notifyDataSetChanged();
                                        /**
                                         * 更新线条状态
                                         */
                                        mLoginViewDividerTotal.setVisibility(View.GONE);
                                        mLoginViewDividerUnchecked.setVisibility(View.GONE);
                                        mLoginViewDividerChecked.setVisibility(View.VISIBLE);
                                        mItemSafeCheckbox.setChecked(false);
                                        mItemLikelySafeCheckbox.setChecked(false);
                                        mItemLikelyUnsafeCheckbox.setChecked(false);
                                        mItemUnsafeCheckbox.setChecked(false);

                                    }
                                });
                                /**
                                 * 全部
                                 */
                                mLlCheckinTotal.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The all tab mixes boarded and unboarded rows, so both
                                        // buttons are enabled.
                                        setCheckInButton();
                                        mAdapter.setData(mSoldStockList1);
                                        mAdapter.notifyDataSetChanged();
                                        /**
                                         * 更新线条状态
                                         */
                                        mLoginViewDividerTotal.setVisibility(View.VISIBLE);
                                        mLoginViewDividerUnchecked.setVisibility(View.GONE);
                                        mLoginViewDividerChecked.setVisibility(View.GONE);
                                        mItemSafeCheckbox.setChecked(false);
                                        mItemLikelySafeCheckbox.setChecked(false);
                                        mItemLikelyUnsafeCheckbox.setChecked(false);
                                        mItemUnsafeCheckbox.setChecked(false);
                                    }
                                });


                                mTvPassengerUndoCheckIn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        /**
                                         * 未登机
                                         */

                                        mSelectStockId = mAdapter.getSelectStockId();

                                        updateCheckInState("0", mSelectStockId.toString());
                                    }
                                });
                                mTvPassengerCheckIn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        /**
                                         * 已登机
                                         */
                                        mSelectStockId = mAdapter.getSelectStockId();

                                        // "1" makes updateCheckInState send checkIn true.
                                        updateCheckInState("1", mSelectStockId.toString());
                                    }
                                });


                                /**
                                 * 点击‘安全’，‘有可能安全’，‘有可能不安全’，‘不安全’
                                 */
                                mLlItemSafeCheckbox.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The row toggles the checkbox itself and tells the
                                        // adapter to add or remove that status, then redraws. For
                                        // example, a first click ticks the box and calls
                                        // setCheckBoxSelect(true, 1); a second click calls
                                        // setCheckBoxSelect(false, 1).
                                        if (mItemSafeCheckbox.isChecked() == true) {
                                            mItemSafeCheckbox.setChecked(false);
                                            mAdapter.setCheckBoxSelect(false, SAFE_STATUS);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            mItemSafeCheckbox.setChecked(true);
                                            mAdapter.setCheckBoxSelect(true, SAFE_STATUS);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                                mLlItemLikelySafeCheckbox.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same toggle as the safe row, with status 2.
                                        if (mItemLikelySafeCheckbox.isChecked() == true) {
                                            mItemLikelySafeCheckbox.setChecked(false);
                                            mAdapter.setCheckBoxSelect(false, LIKELY_SAFE_STATUS);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            mItemLikelySafeCheckbox.setChecked(true);
                                            mAdapter.setCheckBoxSelect(true, LIKELY_SAFE_STATUS);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                                mLlItemLikelyUnsafeCheckbox.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same toggle as the safe row, with status 3.
                                        if (mItemLikelyUnsafeCheckbox.isChecked() == true) {
                                            mItemLikelyUnsafeCheckbox.setChecked(false);
                                            mAdapter.setCheckBoxSelect(false, LIKELY_UNSAFE_STATUS);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            mItemLikelyUnsafeCheckbox.setChecked(true);
                                            mAdapter.setCheckBoxSelect(true, LIKELY_UNSAFE_STATUS);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }
                                });
                                mLlItemUnsafeCheckbox.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Same toggle as the safe row, with status 4.
                                        if (mItemUnsafeCheckbox.isChecked() == true) {
                                            mItemUnsafeCheckbox.setChecked(false);
                                            mAdapter.setCheckBoxSelect(false, UNSAFE_STATUS);
                                            mAdapter.notifyDataSetChanged();
                                        } else {
                                            mItemUnsafeCheckbox.setChecked(true);
                                            mAdapter.setCheckBoxSelect(true, UNSAFE_STATUS);
                                            mAdapter.notifyDataSetChanged();
                                        }
                                    }

                                });


                            }
                        } else {
                            // The reply did not parse as a SoldStockList.
                            ToastUtil.showShortToast(getString(R.string.error_msg));
                        }
                    }
                });
            }


            @Override
            public void fail(Object result) {
                BookingReportCheckInDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On a network or parse failure the screen stays empty, and none of the
                        // tab or button listeners are set up.
                        ToastUtil.showShortToast(getString(R.string.error_msg));

                    }
                });
            }
        });
        getHttpResultTool.setPost(true);
        getHttpResultTool.execute();
    }

    /**
     * 未登机
     */
    private void clickUnchecked() {
        // Makes the unchecked tab active. Its rows are not yet boarded, so only the check-in
        // button is clickable. It requires mAdapter to exist already.
        mTvPassengerCheckIn.setTextColor(getResources().getColor(R.color.defaultWhite));
        mTvPassengerUndoCheckIn.setTextColor(getResources().getColor(R.color.grey_light_2));
        if (Build.VERSION.SDK_INT >= 16) {
            mTvPassengerCheckIn.setBackground(getResources().getDrawable(R.drawable.yellow_borde_rounded_focused));
            mTvPassengerUndoCheckIn.setBackground(getResources().getDrawable(R.drawable.gray_borde_rounded));
        }
        mTvPassengerUndoCheckIn.setClickable(false);
        mTvPassengerCheckIn.setClickable(true);
        mAdapter.setData(mSoldStockListUnchecked);
        mAdapter.notifyDataSetChanged();
        /**
         * 更新线条状态
         */
        mLoginViewDividerTotal.setVisibility(View.GONE);
        mLoginViewDividerUnchecked.setVisibility(View.VISIBLE);
        mLoginViewDividerChecked.setVisibility(View.GONE);
    }

    /**
     * 更新登机状态
     */
    private void updateCheckIn() {
        // Both lists are cleared first so that repeated calls never add duplicates. A flag of 0
        // counts as unchecked and any other value counts as checked: flags [0, 1, 0] give 2
        // unchecked and 1 checked. Every bean must return a non-null getDateStock.
        mSoldStockListUnchecked.clear();
        mSoldStockLisChecked.clear();
        if (mSoldStockList1 != null) {
            for (SoldStockList.SoldStockListBean customerBooking : mSoldStockList1) {
                if (customerBooking.getDateStock().getVendorCheckIn() == 0) {
                    mSoldStockListUnchecked.add(customerBooking);
                } else {
                    mSoldStockLisChecked.add(customerBooking);
                }
            }
        } else {
            // A null master list shows an error toast, and both counts are written as 0.
            ToastUtil.showShortToast(getString(R.string.error_msg));
        }
        // The counts are written as text; for example, 3 boarded rows give "3".
        mTvCheckinChecked.setText(mSoldStockLisChecked != null ? "" + mSoldStockLisChecked.size() : "0");
        mTvCheckinUnchecked.setText(mSoldStockListUnchecked != null ? "" + mSoldStockListUnchecked.size() : "0");
    }

    /**
     * Used by the all tab: both buttons are enabled and coloured, because the shown rows can be in
     * either state.
     */
    private void setCheckInButton() {
        mTvPassengerCheckIn.setClickable(true);
        mTvPassengerUndoCheckIn.setClickable(true);
        mTvPassengerCheckIn.setTextColor(getResources().getColor(R.color.defaultWhite));
        mTvPassengerUndoCheckIn.setTextColor(getResources().getColor(R.color.themeColor));
        if (Build.VERSION.SDK_INT >= 16) {
            mTvPassengerCheckIn.setBackground(getResources().getDrawable(R.drawable.yellow_borde_rounded_focused));
            mTvPassengerUndoCheckIn.setBackground(getResources().getDrawable(R.drawable.yellow_borde_rounded));
        }
    }

    /**
     * 上车
     *
     * @param isCheckIn
     */
    public void updateCheckInState(final String isCheckIn, String selectStockId) {
        // mSelectStockId keeps the selection because the Handler reads it after the request
        // succeeds. An empty string returns before any request is sent, leaving the buffer empty.
        mSelectStockId.setLength(0);
        mSelectStockId.append(selectStockId);
        if (selectStockId.equals("")) {
            return;
        }
        String soldKeys = mSelectStockId.toString();
        // Ids are joined with ";". For example, "12;34" becomes ["12", "34"]; a trailing ";" adds
        // no element, because String.split drops trailing empty strings.
        final List<String> stockIds = Arrays.asList(soldKeys.split(";"));
        // Only "1" maps to checkIn true; any other string sends false.
        boolean whichCheckIn = false;
        if (isCheckIn.equals("1")) {
            whichCheckIn = true;
        }
        UpdateStocksCheckIn updateStocksCheckIn = new UpdateStocksCheckIn();
        updateStocksCheckIn.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(this));
        updateStocksCheckIn.setCheckIn(whichCheckIn);
        updateStocksCheckIn.setSelfCheckIn(false);
        updateStocksCheckIn.setStockIds(stockIds);
        GetHttpResultTool getHttpResultTool = new GetHttpResultTool(updateStocksCheckIn);
        getHttpResultTool.setTaskListener(this);
        getHttpResultTool.setReturnType(GetHttpResultTool.returnType.json);
        getHttpResultTool.setResponseClass(UpdateStocksCheckInResponse.class);
        getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
            @Override
            public void success(final Object result) {
                BookingReportCheckInDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (result instanceof UpdateStocksCheckInResponse) {
                            UpdateStocksCheckInResponse response = (UpdateStocksCheckInResponse) result;
                            if ("401".equals(response.getErrorCode())) {
                                CompanyUtils.gotoLoginForSessionExpired(BookingReportCheckInDetailActivity.this);
                            } else if (!TextUtils.isEmpty(response.getErrorMessage())) {
                                ToastUtil.showShortToast(response.getErrorMessage());
                            } else {
                                // Boarding numbers are paired with ids by position, since only the
                                // i == j cases are stored. For ids ["12", "34"] and numbers
                                // ["A7"], only "12" is mapped to "A7". Pairs beyond the shorter
                                // list are skipped.
                                Map<String, String> boardingNumberMap = new HashMap<String, String>();
                                if (response.getBoardingNumbers() != null) {
                                    List<String> boardingNumbers = ((UpdateStocksCheckInResponse) result).getBoardingNumbers();
                                    for (int i = 0; i < stockIds.size(); i++) {
                                        for (int j = 0; j < boardingNumbers.size(); j++) {
                                            if (i == j) {
                                                boardingNumberMap.put(stockIds.get(i), boardingNumbers.get(j));
                                            }
                                        }
                                    }
                                }
                                // Only beans that were both selected and given a number in the
                                // reply get a new boarding number; all other beans keep theirs.
                                for (SoldStockList.SoldStockListBean b : mSoldStockList1) {
                                    if (stockIds.contains(String.valueOf(b.getStockId())) && boardingNumberMap.containsKey(String.valueOf(b.getStockId()))) {
                                        b.setBoardingNumbers(boardingNumberMap.get(String.valueOf(b.getStockId())));
                                    }
                                }
                                // The vendorCheckIn flags are still unchanged here, so this split
                                // reflects the old state. The Handler message sent below sets the
                                // flags and splits again.
                                updateCheckIn();
                                mAdapter.notifyDataSetChanged();
                                dismissDialog();
                                // The message value carries the direction: 1 sets the selected
                                // rows to boarded and 0 sets them to not boarded.
                                if (isCheckIn.equals("1")) {
                                    mHandler.sendEmptyMessage(1);
                                } else {
                                    mHandler.sendEmptyMessage(0);
                                }
                            }
                        } else {
                            ToastUtil.showShortToast(getString(R.string.error_msg));
                        }
                    }
                });
            }

            @Override
            public void fail(Object result) {
                BookingReportCheckInDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showShortToast(getString(R.string.error_msg));
                    }
                });
            }
        });
        getHttpResultTool.setPost(true);
        getHttpResultTool.execute();

    }

    /**
     * Created on the activity's construction thread, so messages are handled on the main looper.
     * Returning false lets the Handler's own handleMessage run as well.
     */
    Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // 按整个编号匹配，避免一个编号是另一个编号的子串时误匹配
            List<String> selectedIds = mSelectStockId != null
                    ? Arrays.asList(mSelectStockId.toString().split(";"))
                    : new ArrayList<String>();
            // Message 0 sets vendorCheckIn to 0 on every selected bean, and message 1 sets it to
            // 1. Any other value changes no flag, but still splits the lists again and sets the
            // result.
            switch (msg.what) {
                case 0:
                    for (int i = 0; i < mSoldStockList1.size(); i++) {
                        if (selectedIds.contains(String.valueOf(mSoldStockList1.get(i).getStockId()))) {
                            mSoldStockList1.get(i).getDateStock().setVendorCheckIn(0);
                        }
                    }
                    break;
                case 1:
                    for (int i = 0; i < mSoldStockList1.size(); i++) {
                        if (selectedIds.contains(String.valueOf(mSoldStockList1.get(i).getStockId()))) {
                            mSoldStockList1.get(i).getDateStock().setVendorCheckIn(1);
                        }
                    }
                    break;
            }
            //更新
            updateCheckIn();
            // Reloads whichever tab's divider is visible. If no divider is visible, the adapter
            // keeps its current data.
            if (mLoginViewDividerTotal.getVisibility() == View.VISIBLE) {
                mAdapter.setData(mSoldStockList1);
                mAdapter.notifyDataSetChanged();
            } else if (mLoginViewDividerUnchecked.getVisibility() == View.VISIBLE) {
                mAdapter.setData(mSoldStockListUnchecked);
                mAdapter.notifyDataSetChanged();
            } else if (mLoginViewDividerChecked.getVisibility() == View.VISIBLE) {
                mAdapter.setData(mSoldStockLisChecked);
                mAdapter.notifyDataSetChanged();
            }
            // The caller gets both counts: with 5 rows of which 3 are boarded, checkIn_number is 3
            // and uncheckIn_number is 2. Each update replaces the previous result, which is
            // delivered when the activity finishes.
            Intent it = new Intent();
            it.putExtra("checkIn_number", mSoldStockLisChecked.size());
            it.putExtra("uncheckIn_number", mSoldStockListUnchecked.size());
            setResult(RESULT_OK, it);
            return false;
        }
    });


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On return from the settings screen, the phone permission is checked again. If it is
        // granted, the saved number is dialled; if it is still denied, nothing happens.
        switch (requestCode) {
            case SETTING_PERMISSION_CHICKIN_RESULT:
                if (mRxPermissions.isGranted(Manifest.permission.CALL_PHONE)) { //拥有了该权限，拨打电话

                    GalvalixTools.CallEventWithDriver(this, selectedPhone);
                }
                break;
        }


    }

    /**
     * Shows a dialog explaining that phone permission is needed. CANCEL only closes the dialog.
     * SETTING saves the phone number and opens this app's details page in system settings, and its
     * result comes back to onActivityResult.
     */
    public void AskForPermission(final String phone) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Info");// 设置对话框标题
        builder.setMessage("Galvalix needs permission to use your Phone,you can change this in app's settings");// 设置显示的内容
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int i) {

            }
        });
        builder.setPositiveButton("SETTING", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int i) {
                selectedPhone = phone;
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The "package:" URI points the settings screen at this app's own entry.
                intent.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(intent, SETTING_PERMISSION_CHICKIN_RESULT);

            }
        });
        // The dialog cannot be closed with back or an outside tap; only its two buttons close it.
        builder.setCancelable(false);
        builder.create().show();
    }

}
