/*
 * Binds a list of sold stock entries into check-in rows and tracks which rows the user has
 * selected. Each row has a checkbox, a person icon coloured by block status, price, card, route,
 * sale time and a phone number that can be called. Selection is kept in two parallel lists,
 * checked positions and checked entries. The checkbox listener, setCheckBoxSelect and setData all
 * change both lists together, and getSelectStockId reads the entries. A position-keyed map keeps
 * at most one row's customer-info panel expanded. The context must be a PActivity, and the path
 * where call permission is refused also casts it to BookingReportCheckInDetailActivity.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galvalix.common.activity.PActivity;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.PermissionUtil;
import com.galvalix.entry.SoldStockList;
import com.galvalix.main.BookingReportCheckInDetailActivity;
import com.galvalix.main.R;
import com.galvalix.tools.GalvalixTools;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;
import io.michaelrocks.libphonenumber.android.Phonenumber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingReportCheckInDetailAdapter extends BaseCheckInMapRecyclerViewAdapter {
    /**
     * Block-status codes matching the colour switch in onBindViewHolder and the filters in
     * setCheckBoxSelect. Status 4 and any value outside 1 to 3 are handled alike in both places.
     */
    public final static int SAFE_STATUS = 1;
    public final static int LIKELY_SAFE_STATUS = 2;
    public final static int LIKELY_UNSAFE_STATUS = 3;
    public final static int UNSAFE_STATUS = 4;

    /**
     * Entries of the checked rows, in the order they were checked. getSelectStockId reads this
     * list, so it must stay in step with checkPositionlist.
     */
    private List<SoldStockList.SoldStockListBean> checkeddata = new ArrayList<>();
    /**
     * Maps a row position to whether its customer-info panel is open. The expand handler clears
     * the map before each put, so it holds at most one entry.
     */
    private Map<Integer,Boolean> customerInfoMap = new HashMap<>();
    private Context mContext;
    private LayoutInflater mInflater;
    private List<SoldStockList.SoldStockListBean> soldStockList;
    /**
     * Positions of the checked rows, stored as boxed Integers. Each bind restores its checkbox
     * from this list, because a recycled view otherwise keeps the checked state of the row it
     * showed before.
     */
    private List<Integer> checkPositionlist;
    /**
     * Refers to the checkbox of the row most recently bound. onBindViewHolder reassigns it on
     * every bind and uses it while binding that row.
     */
    private CheckBox mCheckBox;
    private Boolean isCheckBoxVisible = true;
    /**
     * Stores the given list itself, not a copy, and creates an inflater from the same context for
     * building rows.
     */
    public BookingReportCheckInDetailAdapter(Context context, List<SoldStockList.SoldStockListBean> soldStockList) {
        this.mContext = context;
        mInflater = LayoutInflater.from(context);
        checkPositionlist = new ArrayList<>();

        this.soldStockList = soldStockList;
    }

    public void setCheckBoxVisible(Boolean checkBoxVisible) {
        isCheckBoxVisible = checkBoxVisible;
    }

    public Boolean getCheckBoxVisible() {
        return isCheckBoxVisible;
    }

    /**
     * Replaces the list and clears selection and expanded state. All three are keyed by position
     * and would point at the wrong rows after a change. It does not notify, so the caller must
     * refresh the view.
     */
    public void setData(List<SoldStockList.SoldStockListBean> list) {

        this.soldStockList = list;
        checkeddata.clear();
        checkPositionlist.clear();
        customerInfoMap.clear();
    }

    @Override
    public int getItemCount() {
        return soldStockList != null ? soldStockList.size() : 0;
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so an id matches the same entry only while the list is
        // unchanged.
        return i;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one row layout exists, so every row reports the same type.
        return 1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup vg, int type) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches the
        // view itself.
        return new EntryViewHolder(mContext,mInflater.inflate(R.layout.item_checkin_booking, vg, false));
    }

    /**
     * Looks up the views of item_checkin_booking once per holder, so binding a recycled row needs
     * no new lookups.
     */
    class EntryViewHolder extends RecyclerView.ViewHolder {
        Context context;
        private final CheckBox mCheckBox;
        private RelativeLayout mRelativeLayout;
        private ImageView iv_checkIn_info, iv_vendor_checkIn, iv_person,  iv_combination;
        private TextView tv_customer_name, tv_name, tv_cn, mTv_price, mTv_card, mTv_location, mTv_mapMarker, mTv_phone, mTv_calendar;
        private ImageView mIv_price, mIv_card, mIv_location, mIv_mapMarker, mIv_calendar, mIv_phone;
        private LinearLayout mLl_price, mLl_card, mLl_location, mLl_mapMarker, mLl_calendar, mLl_customer_info, mLl_phone;
        private View v_line;

        public EntryViewHolder(final Context context, View itemView) {
            super(itemView);
            this.context = context;
            mCheckBox = (CheckBox) itemView.findViewById(R.id.item_checkbox_checkin);
            mRelativeLayout = itemView.findViewById(R.id.rl_item_height);
            iv_checkIn_info = itemView.findViewById(R.id.iv_checkIn_info);
            iv_vendor_checkIn = itemView.findViewById(R.id.iv_vendor_checkIn);
            iv_person = itemView.findViewById(R.id.iv_person);
            iv_combination = itemView.findViewById(R.id.iv_combination);
            tv_customer_name = (TextView) itemView.findViewById(R.id.tv_customer_name);
            tv_cn = (TextView) itemView.findViewById(R.id.tv_cn);

            mTv_price = (TextView) itemView.findViewById(R.id.tv_price);
            mTv_card = (TextView) itemView.findViewById(R.id.tv_card);
            mTv_location = (TextView) itemView.findViewById(R.id.tv_location);
            mTv_mapMarker = (TextView) itemView.findViewById(R.id.tv_mapMarker);
            mTv_phone = (TextView) itemView.findViewById(R.id.tv_phone);
            mTv_calendar = (TextView) itemView.findViewById(R.id.tv_calendar);
            mIv_price = itemView.findViewById(R.id.iv_price);
            mIv_card = itemView.findViewById(R.id.iv_card);
            mIv_location = itemView.findViewById(R.id.iv_location);
            mIv_mapMarker = itemView.findViewById(R.id.iv_mapMarker);
            mIv_calendar = itemView.findViewById(R.id.iv_calendar);
            mIv_phone = itemView.findViewById(R.id.iv_phone);

            mLl_price = itemView.findViewById(R.id.ll_price);
            mLl_card = itemView.findViewById(R.id.ll_card);
            mLl_location = itemView.findViewById(R.id.ll_location);
            mLl_mapMarker = itemView.findViewById(R.id.ll_mapMarker);
            mLl_calendar = itemView.findViewById(R.id.ll_calendar);
            mLl_customer_info = itemView.findViewById(R.id.ll_customer_info);
            mLl_phone = itemView.findViewById(R.id.ll_phone);

            v_line = itemView.findViewById(R.id.v_line);


        }


        public TextView getTv_name() {
            return tv_name;
        }
    }

    /**
     * Callback for a row tap, given the row view and its position. When one is set, it replaces
     * the checkbox toggle on row taps.
     */
    public static interface OnItemClickLitener {
        void onItemClick(View view, int position);
    }

    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        if (viewHolder instanceof EntryViewHolder) {
            SoldStockList.SoldStockListBean data = soldStockList.get(position);
            // A vendor check-in value of 0 shows a grey dot; any other value shows green.
            if (data.getDateStock().getVendorCheckIn() == 0) {
                ((EntryViewHolder) viewHolder).iv_vendor_checkIn.setImageResource(R.drawable.point_grey);
            } else {
                ((EntryViewHolder) viewHolder).iv_vendor_checkIn.setImageResource(R.drawable.point_green);
            }
            // The old listener is removed before the checked state is restored below. Otherwise
            // setChecked would fire the listener of the row this view showed before and add or
            // remove that row's position.
            mCheckBox = ((EntryViewHolder) viewHolder).mCheckBox;
            ((EntryViewHolder) viewHolder).mCheckBox.setOnCheckedChangeListener(null);
            if (isCheckBoxVisible) {
                mCheckBox.setVisibility(View.VISIBLE);
            } else {
                mCheckBox.setVisibility(View.GONE);
            }

            ((EntryViewHolder) viewHolder).mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping the row toggles its checkbox, which fires the checkbox listener set
                    // below and so updates the selection. This listener is replaced further down
                    // when an item click listener is registered.
                    CheckBox rowCheckBox = ((EntryViewHolder) viewHolder).mCheckBox;
                    rowCheckBox.setChecked(!rowCheckBox.isChecked());
                }
            });
            // The divider is hidden only under the last row.
            if (position == soldStockList.size() - 1) {
                ((EntryViewHolder) viewHolder).v_line.setVisibility(View.GONE);
            } else {
                ((EntryViewHolder) viewHolder).v_line.setVisibility(View.VISIBLE);
            }

            // Restores the checked state from the stored positions; a position not in the list is
            // shown unchecked.
            if (checkPositionlist != null) {
                if (checkPositionlist.contains(new Integer(position))) {
                    mCheckBox.setChecked(true);
                } else {
                    mCheckBox.setChecked(false);
                }
            } else {
                mCheckBox.setChecked(false);
            }
            // A missing key and a false value both mean the panel is collapsed.
            if (customerInfoMap.get(position) != null) {
                if (customerInfoMap.get(position)) {
                    ((EntryViewHolder) viewHolder).mLl_customer_info.setVisibility(View.VISIBLE);
                } else {
                    ((EntryViewHolder) viewHolder).mLl_customer_info.setVisibility(View.GONE);
                }
            } else {
                ((EntryViewHolder) viewHolder).mLl_customer_info.setVisibility(View.GONE);
            }

            // The listener captures this bind's position, so both lists are keyed by the position
            // the row had when it was bound.
            mCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    SoldStockList.SoldStockListBean entry = new SoldStockList.SoldStockListBean();
                    // If the list was replaced by a shorter one after this row was bound, a new
                    // empty entry is recorded instead of reading past the end.
                    if (position < soldStockList.size())
                        entry = soldStockList.get(position);
                    if (isChecked) {
                        // The contains check keeps both lists free of duplicates when the same
                        // checked state is set twice.
                        if (!checkPositionlist.contains(new Integer(position))) {
                            checkPositionlist.add(new Integer(position));
                            checkeddata.add(entry);
                        }
                    } else {
                        if (checkPositionlist.contains(new Integer(position))) {
                            // Boxing selects remove(Object). A plain int would call remove(int
                            // index) and drop whatever element sits at that index.
                            checkPositionlist.remove(new Integer(position));
                            checkeddata.remove(entry);
                        }
                    }
                }
            });

            // Boarding numbers are appended only when non-null and non-empty; for example, cn
            // "A12" with boarding numbers "3,4" shows "A12 BS:3,4".
            if (data.getBoardingNumbers() != null && !data.getBoardingNumbers().equals("")) {
                ((EntryViewHolder) viewHolder).tv_cn.setText(data.getCn() + " BS:" + data.getBoardingNumbers());
            } else {
                ((EntryViewHolder) viewHolder).tv_cn.setText(data.getCn());
            }

            switch (data.getBlockStatus()) {

                case 1://"safe => green"
                    ((EntryViewHolder) viewHolder).iv_person.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_user,
                            mContext.getResources().getColor(R.color.dark_green), 22));
                    break;
                case 2://"Likely safe => green"
                    ((EntryViewHolder) viewHolder).iv_person.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_user,
                            mContext.getResources().getColor(R.color.green_indicator_dark), 22));
                    break;
                case 3: //"Likely unsafe => yellow"
                    ((EntryViewHolder) viewHolder).iv_person.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_user,
                            mContext.getResources().getColor(R.color.dark_yellow), 22));
                    break;
                // Status 4 and every value outside 1 to 3 fall through to red.
                case 4:// "unsafe => red"
                default:
                    ((EntryViewHolder) viewHolder).iv_person.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_user,
                            mContext.getResources().getColor(R.color.red), 22));
                    break;
            }


            ((EntryViewHolder) viewHolder).iv_checkIn_info.setImageDrawable(DrawableTools.getIconsDrawable(mContext, Ionicons.Icon.ion_ios_arrow_down
                    , mContext.getResources().getColor(R.color.themeColor), 30));
            ((EntryViewHolder) viewHolder).mIv_price.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_tag
                    , mContext.getResources().getColor(R.color.grey_icon), 13));
            ((EntryViewHolder) viewHolder).mIv_card.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_credit_card
                    , mContext.getResources().getColor(R.color.grey_icon), 13));
            ((EntryViewHolder) viewHolder).mIv_location.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_location_arrow
                    , mContext.getResources().getColor(R.color.grey_icon), 13));
            ((EntryViewHolder) viewHolder).mIv_mapMarker.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_map_marker
                    , mContext.getResources().getColor(R.color.grey_icon), 13));
            ((EntryViewHolder) viewHolder).mIv_calendar.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_calendar
                    , mContext.getResources().getColor(R.color.grey_icon), 13));
            ((EntryViewHolder) viewHolder).mIv_phone.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_phone
                    , mContext.getResources().getColor(R.color.grey_icon), 13));

            ((EntryViewHolder) viewHolder).mTv_price.setText("$" + data.getSoldValue());
            // Only null hides the card line; an empty string still shows an empty line.
            if (data.getCreditCardNumber() == null) {
                ((EntryViewHolder) viewHolder).mLl_card.setVisibility(View.GONE);
            } else {
                ((EntryViewHolder) viewHolder).mLl_card.setVisibility(View.VISIBLE);
                ((EntryViewHolder) viewHolder).mTv_card.setText(data.getCreditCardNumber());
            }
            if (data.getCustomerHomePhone() == null) {
                ((EntryViewHolder) viewHolder).mLl_phone.setVisibility(View.GONE);
            } else {
                ((EntryViewHolder) viewHolder).mLl_phone.setVisibility(View.VISIBLE);
                // Held in a local so the click and permission callbacks below use the number bound
                // for this row.
                String phone = data.getCustomerHomePhone();
                PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.createInstance(mContext);
                try {
                    // "US" is the default region for numbers written without a country code. If
                    // parsing throws, the number is shown plain with no click listener.
                    Phonenumber.PhoneNumber phoneNumber = phoneNumberUtil.parse(phone, "US");
                    ((EntryViewHolder) viewHolder).mTv_phone.setText(data.getCustomerHomePhone());
                    // Only numbers that libphonenumber accepts as valid become tappable and take
                    // the theme colour. An invalid number is shown in black with its listener
                    // cleared, so a recycled row cannot dial a number left over from an earlier
                    // bind.
                    if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                        ((EntryViewHolder) viewHolder).mTv_phone.setTextColor(mContext.getResources().getColor(R.color.themeColor));
                        ((EntryViewHolder) viewHolder).mTv_phone.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The tap asks for call permission through the activity's
                                // RxPermissions. If granted, it calls this number through
                                // GalvalixTools; if refused, it passes the number to the
                                // activity's AskForPermission.
                                PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                                    @Override
                                    public void onRequestPermissionSuccess() {
                                        GalvalixTools.CallEventWithDriver(mContext, phone);
                                    }

                                    @Override
                                    public void onRequestPermissionFailure() {
                                        ((BookingReportCheckInDetailActivity) mContext).AskForPermission(phone);
                                    }
                                }, ((PActivity) mContext).getRxPermissions());

                            }
                        });

                    } else {
                        ((EntryViewHolder) viewHolder).mTv_phone.setTextColor(mContext.getResources().getColor(R.color.black));
                        ((EntryViewHolder) viewHolder).mTv_phone.setOnClickListener(null);
                    }
                } catch (NumberParseException e) {
                    e.printStackTrace();
                    ((EntryViewHolder) viewHolder).mTv_phone.setText(phone);
                    ((EntryViewHolder) viewHolder).mTv_phone.setTextColor(mContext.getResources().getColor(R.color.black));
                    ((EntryViewHolder) viewHolder).mTv_phone.setOnClickListener(null);
                }
            }
            ((EntryViewHolder) viewHolder).mTv_location.setText(data.getDeparture());
            ((EntryViewHolder) viewHolder).mTv_mapMarker.setText(data.getArrival());
            // Sale date and time are joined with a single space into one input for the formatter,
            // and the formatted result is trimmed before display.
            String dateTime = DateProcessor.formateDateToUs(data.getSoldDate() + " " + data.getSoldTime(), true);
            ((EntryViewHolder) viewHolder).mTv_calendar.setText(dateTime.trim());
            ((EntryViewHolder) viewHolder).iv_checkIn_info.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // If this row is the open one, it collapses and the map is emptied without a
                    // refresh, since no other row can be open. Otherwise this row opens and
                    // becomes the only entry. notifyDataSetChanged then rebinds all rows, so a row
                    // opened before collapses.
                    if (customerInfoMap.get(position) != null && customerInfoMap.get(position)) {
                        ((EntryViewHolder) viewHolder).mLl_customer_info.setVisibility(View.GONE);
                        customerInfoMap.clear();
                    } else {
                        ((EntryViewHolder) viewHolder).mLl_customer_info.setVisibility(View.VISIBLE);
                        customerInfoMap.clear();
                        customerInfoMap.put(position, true);
                        notifyDataSetChanged();
                    }
                }
            });

            ((EntryViewHolder) viewHolder).tv_customer_name.setText(data.getSoldToName());

            // Registered after the toggle listener above, so while an item click listener exists a
            // row tap goes to it and does not toggle the checkbox.
            if (mOnItemClickLitener != null) {
                ((EntryViewHolder) viewHolder).mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mOnItemClickLitener.onItemClick(((EntryViewHolder) viewHolder).mRelativeLayout, position);
                    }
                });
            }
            // The combination icon appears only when the flag is exactly 1.
            if (data.getBusOrTourComb() == 1) {

                ((EntryViewHolder) viewHolder).iv_combination.setVisibility(View.VISIBLE);
                ((EntryViewHolder) viewHolder).iv_combination.setImageDrawable(DrawableTools.getIconsDrawable(mContext,
                        FontAwesome.Icon.faw_th_large, mContext.getResources().getColor(R.color.grey_medium), 20));

            } else {
                ((EntryViewHolder) viewHolder).iv_combination.setVisibility(View.GONE);

            }
        }
    }

    @Override
    public void setItemClick(View view, int position) {
        // Toggles the checkbox inside the given row view. The listener attached in
        // onBindViewHolder then updates both selection lists.
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.item_checkbox_checkin);
        checkBox.setChecked(!checkBox.isChecked());
    }

    public StringBuffer getSelectStockId() {
        // Joins the stock ids of checked entries in check order, each followed by ";". For
        // example, checking ids 17 then 42 gives "17;42;"; with nothing checked the buffer is
        // empty.
        StringBuffer stringBuffer = new StringBuffer();
        for (SoldStockList.SoldStockListBean data : checkeddata) {
            stringBuffer.append(data.getStockId());
            stringBuffer.append(";");
        }
        return stringBuffer;
    }

    /**
     * Checks or unchecks, in bulk, every row whose block status matches checkItem. Only the two
     * lists change, so rows already on screen show their old checkbox state until they are
     * rebound. A null or empty list does nothing.
     */
    public void setCheckBoxSelect(boolean select, int checkItem) {
        if (select) {
            if (soldStockList != null && soldStockList.size() > 0) {
                for (int i = 0; i < soldStockList.size(); i++) {
                    // A checkItem of 1, 2 or 3 matches rows with exactly that status; any other
                    // checkItem matches the rows handled by the else branch.
                    if (checkItem == SAFE_STATUS || checkItem == LIKELY_SAFE_STATUS || checkItem == LIKELY_UNSAFE_STATUS) {
                        if (soldStockList.get(i).getBlockStatus() == checkItem) {

                            // contains(i) boxes i and so tests for the position value; add(i)
                            // appends it at the end.
                            if (!checkPositionlist.contains(i))
                                checkPositionlist.add(i);
                            if (!checkeddata.contains(soldStockList.get(i)))
                                checkeddata.add(soldStockList.get(i));
                        }

                    } else {
                        // The nested checks pass only for a status other than 1, 2 and 3, the same
                        // rows the switch colours red. For example, with statuses [1, 4, 2, 7],
                        // checkItem 4 selects positions 1 and 3.
                        if (soldStockList.get(i).getBlockStatus() != SAFE_STATUS) {
                            if (soldStockList.get(i).getBlockStatus() != LIKELY_SAFE_STATUS) {
                                if (soldStockList.get(i).getBlockStatus() != LIKELY_UNSAFE_STATUS) {
                                    if (!checkPositionlist.contains(i))
                                        checkPositionlist.add(i);
                                    if (!checkeddata.contains(soldStockList.get(i)))
                                        checkeddata.add(soldStockList.get(i));

                                }

                            }

                        }
                    }

                }
            }
        } else {
            if (soldStockList != null && soldStockList.size() > 0) {
                for (int i = 0; i < soldStockList.size(); i++) {
                    if (checkItem == SAFE_STATUS || checkItem == LIKELY_SAFE_STATUS || checkItem == LIKELY_UNSAFE_STATUS) {
                        if (soldStockList.get(i).getBlockStatus() == checkItem) {
                            if (checkPositionlist.contains(i))
                                checkPositionlist.remove(Integer.valueOf(i));
                            // Removing an entry that is not present leaves the list unchanged, so
                            // this needs no contains check.
                            checkeddata.remove(soldStockList.get(i));
                        }
                    } else {
                        if (soldStockList.get(i).getBlockStatus() != SAFE_STATUS) {
                            if (soldStockList.get(i).getBlockStatus() != LIKELY_SAFE_STATUS) {
                                if (soldStockList.get(i).getBlockStatus() != LIKELY_UNSAFE_STATUS) {
                                    if (checkPositionlist.contains(i))
                                        checkPositionlist.remove(Integer.valueOf(i));
                                    // Same removal as above, applied to rows whose status is none
                                    // of 1, 2 or 3.
                                    checkeddata.remove(soldStockList.get(i));

                                }

                            }

                        }
                    }


                }
            }
        }
    }

    /**
     * 判断是否全部选中
     */
    public boolean isAllItemSelect() {
        // Compares counts only: true when as many positions are checked as there are rows,
        // including an empty list with nothing checked.
        if (checkPositionlist.size() == soldStockList.size())
            return true;
        else
            return false;
    }
}
