/*
 * Binds a hotel's room types to an expandable list: each group row shows the room name, price,
 * saving and a book button, and each group has one child showing boards, promotion, cancellation
 * policy, special remarks and facilities. Policy text is fetched per child by PolicyAsyncTask from
 * HotelSearchWebService and cached in policyMap under the "group,child" key and in
 * policyPositionMap under the group. Later binds of that child show the cached text, and a book
 * click passes the group's cached policy to the OnBookClickListener. For bus hotels, prices come
 * from HotelUtils using the bus price, nights and room count read in the constructor.
 */
package com.galvalix.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.hotelModel.ArrayOfBorad;
import com.galvalix.common.entry.hotelModel.ArrayOfRoomType;
import com.galvalix.common.entry.hotelModel.Borad;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.entry.hotelModel.HotelPolicy;
import com.galvalix.common.entry.hotelModel.RoomType;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.MatchHtmlElementAttrValue;
import com.galvalix.common.webservice.HotelSearchWebService;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each group is one RoomType from roomTypeList, and getChildView reads the same RoomType by group
 * position because getChild returns nothing.
 */
public class RoomTypeExpListViewAdapter extends BaseExpandableListAdapter {
    private Context mContext;
    private LayoutInflater inflater;
    private List<RoomType> roomTypeList;
    private String checkIn, checkOut, hotelId;//获取政策的参数
    private Hotel hotel;
    private String roomTypeId;
    private ArrayOfRoomType arrayOfRoomType;
    private int orangeColor; //字体颜色 普通橘色
    private float textSize;
    private Drawable redCheck;//打钩
    private Drawable drawableInfo;
    /**
     * Stays null until setOnBookClickListener is called, and while it is null book clicks do
     * nothing.
     */
    OnBookClickListener onBookClickListener;
    /**
     * Parsed only when isBusHotel is true; Double.valueOf throws on a null or non-numeric string,
     * for example "120.5" becomes 120.5.
     */
    private Double busPrice;//包车价格
    private boolean isBusHotel;
    /**
     * Turned on by setStr; once true, every later bind writes bookStr and policyStr over the
     * layout's own labels.
     */
    private boolean isChangeStr;
    private String policyStr;
    private String bookStr;
    /**
     * Only filled for bus hotels and left at 0 otherwise; they feed the HotelUtils price calls in
     * getGroupView.
     */
    int night, roomNum;
    /**
     * key, keyGroupPosition and roomTypeId are overwritten on every getChildView call, and
     * PolicyAsyncTask copies them when it is created.
     */
    private String key, strSave;
    /**
     * Group half of key; it is used as the policyPositionMap key so a book click can find the
     * policy without knowing the child.
     */
    private int keyGroupPosition;

    private HashMap<String, String> policyMap = null;//已加载的政策，key 为 "group,child"
    /**
     * Keyed by group only; since every group has one child, each group holds at most one policy
     * here.
     */
    private HashMap<Integer, String> policyPositionMap = null;//随点击预定，回传政策

    /**
     * hotel, its room types and its description ext are dereferenced without checks, so they must
     * be present; a bus hotel also needs a numeric busPrice and a numeric nights value in
     * HotelForm.
     */
    public RoomTypeExpListViewAdapter(Context mContext, Hotel hotel, String checkIn, String checkOut, String busPrice, boolean isBusHotel) {
        this.mContext = mContext;
        this.hotel = hotel;
        this.isBusHotel = isBusHotel;
        HotelForm hotelForm = HotelForm.getInstance();
        if (isBusHotel) {
            this.busPrice = Double.valueOf(busPrice);
            night = Integer.valueOf(hotelForm.getNights());
            roomNum = hotelForm.getRoomNum();
        }
        this.arrayOfRoomType = hotel.getRoomTypes();
        this.roomTypeList = arrayOfRoomType.getRoomTypes();
        policyMap = new HashMap<>();
        policyPositionMap = new HashMap<>();
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        hotelId = hotel.getHotelDescriptionExt().getHotelBaseInfo().getHotelID();
        inflater = LayoutInflater.from(mContext);
        Resources resources = mContext.getResources();
        orangeColor = resources.getColor(R.color.darkerOrange);
        textSize = mContext.getResources().getDimension(R.dimen.textXs);
        redCheck = resources.getDrawable(R.drawable.red_check);
        // setCompoundDrawables draws a drawable with its own bounds, so without these bounds the
        // check mark in the board rows would not appear.
        redCheck.setBounds(0, 0, redCheck.getIntrinsicWidth(), redCheck.getIntrinsicHeight());
        drawableInfo = DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_info_circle, resources.getColor(R.color.themeColor), 13);
        // The "save" prefix is picked once by language here and reused in every group row.
        if (LanguageUtils.isChinese()) {
            strSave = resources.getString(R.string.save_zh);
        } else {
            strSave = resources.getString(R.string.save_en);
        }
    }

    /**
     * Nothing is redrawn here; the new labels show on the next bind of each row.
     */
    public void setStr(String bookStr, String policyStr) {
        isChangeStr = true;
        this.bookStr = bookStr;
        this.policyStr = policyStr;
    }

    @Override
    public int getGroupCount() {
        // A null room type list shows an empty list instead of failing.
        return roomTypeList == null ? 0 : roomTypeList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child per room type, holding all of its details.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return roomTypeList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;

    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        // Ids are plain positions, so they are not stable across data changes.
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup viewHolderGroup;
        final RoomType roomType = roomTypeList.get(groupPosition);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hotel_room_type, null);
            viewHolderGroup = new ViewHolderGroup();
            viewHolderGroup.itemRel = (RelativeLayout) convertView.findViewById(R.id.item_rel);
            viewHolderGroup.tvRoomType = (TextView) convertView.findViewById(R.id.roomType);
            viewHolderGroup.tvPrice = (TextView) convertView.findViewById(R.id.price);
            viewHolderGroup.tvDiscountPrice = (TextView) convertView.findViewById(R.id.discountPrice);
            viewHolderGroup.tvBook = (TextView) convertView.findViewById(R.id.book);
            viewHolderGroup.imgTips = (ImageView) convertView.findViewById(R.id.img_i);
            convertView.setTag(viewHolderGroup);
        } else {
            viewHolderGroup = (ViewHolderGroup) convertView.getTag();
        }
        // Without setStr the recycled view keeps the layout's book label.
        if (isChangeStr) {
            viewHolderGroup.tvBook.setText(bookStr);
        }
        viewHolderGroup.imgTips.setImageDrawable(drawableInfo);
        viewHolderGroup.tvRoomType.setText(roomType.getRoomName());
        String discountPrice;
        final String price;
        // For a bus hotel the saving is formatted to two decimals, for example 12.5 becomes
        // "12.50", and the package price is computed using that same saving; otherwise both
        // strings come straight from the room type.
        if (isBusHotel) {
            Double saveTmp = HotelUtils.getSavePrice(roomType, night, roomNum);
            discountPrice = String.format("%.2f", saveTmp);
            price = HotelUtils.getDiscountPackagePrice(roomType, night, roomNum, busPrice, saveTmp);
        } else {
            discountPrice = roomType.getNoDiscountRoomPrice();
            price = roomType.getRoomPrice();
        }
        final String finalDiscountPrice = discountPrice;
        // Set on every bind so a recycled row books the room type and position it now shows.
        viewHolderGroup.tvBook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onBookClickListener != null) {//点击预定时回传该房型已加载的政策
                    Boolean isMach = false;
                    // Looks up the policy cached for this group; if the child was never expanded
                    // or its task has not finished, the listener gets null as the policy.
                    for (Map.Entry<Integer, String> entry : policyPositionMap.entrySet()) {
                        if (entry.getKey().equals(groupPosition)) {
                            isMach = true;
                            onBookClickListener.onBookClick(roomType, finalDiscountPrice, price, entry.getValue());
                        }
                    }
                    if (!isMach) {
                        onBookClickListener.onBookClick(roomType, finalDiscountPrice, price, null);
                    }
                }
            }
        });
        viewHolderGroup.tvPrice.setText("$" + price);
        // In bus mode the formatted saving is never an empty string, so the saving line is always
        // shown there.
        if (TextUtils.isEmpty(discountPrice)) {
            viewHolderGroup.tvDiscountPrice.setVisibility(View.GONE);
        } else {
            viewHolderGroup.tvDiscountPrice.setText(strSave + "$" + discountPrice);
            viewHolderGroup.tvDiscountPrice.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    public void setOnBookClickListener(OnBookClickListener onBookClickListener) {
        this.onBookClickListener = onBookClickListener;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild viewHolderChild;
        // For example group 2 gives "2,0", since the child position is always 0.
        key = groupPosition + "," + childPosition;
        keyGroupPosition = groupPosition;
        final RoomType roomType = roomTypeList.get(groupPosition);
        // Assigned before the task below is created so the task's field initializer picks up this
        // room's id.
        roomTypeId = roomType.getRoomTypeId();
        ArrayOfBorad arrayOfBorad = roomType.getArrayOfBorad();
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_hotel_policy, null);
            viewHolderChild = new ViewHolderChild();
            viewHolderChild.discountInfo = (TextView) convertView.findViewById(R.id.discountInfo);
            viewHolderChild.policy = (TextView) convertView.findViewById(R.id.policy);
            viewHolderChild.policyContent = (TextView) convertView.findViewById(R.id.policyContent);
            viewHolderChild.linBorad = (LinearLayout) convertView.findViewById(R.id.linBorad);
            viewHolderChild.progressBar = (ProgressBar) convertView.findViewById(R.id.progressBar);
            viewHolderChild.ll_special_remarks = convertView.findViewById(R.id.ll_special_remarks);
            viewHolderChild.tv_special_remarks = convertView.findViewById(R.id.tv_special_remarks);
            viewHolderChild.ll_room_facilities = convertView.findViewById(R.id.ll_room_facilities);
            viewHolderChild.tv_room_facilities = convertView.findViewById(R.id.tv_room_facilities);
            viewHolderChild.tv_special_remarks_title = convertView.findViewById(R.id.tv_special_remarks_title);
            convertView.setTag(viewHolderChild);
        } else {
            viewHolderChild = (ViewHolderChild) convertView.getTag();
        }
        if (isChangeStr) {
            viewHolderChild.policy.setText(policyStr);
        }
        // A recycled child view may still hold the board rows of another group.
        viewHolderChild.linBorad.removeAllViews();
        if (arrayOfBorad != null) {
            List<Borad> borads = arrayOfBorad.getBorads();
            if (borads != null && borads.size() > 0) {
                for (Borad borad : borads) {
                    // Only the TextView with id text is added, so it must have no parent; that
                    // holds when it is the root of item_stextview.
                    View view_child = inflater.inflate(R.layout.item_stextview, null);
                    TextView textView = (TextView) view_child.findViewById(R.id.text);
                    textView.setCompoundDrawables(null, null, redCheck, null);
                    textView.setTextColor(orangeColor);
                    textView.setText(borad.getBdname() + " ");
                    viewHolderChild.linBorad.addView(textView);
                }
            }
        }
        if (roomType.getPromotion() != null) {
            viewHolderChild.discountInfo.setVisibility(View.VISIBLE);
            viewHolderChild.discountInfo.setText(roomType.getPromotion().getPromotionInfo() + " ");
        } else {
            viewHolderChild.discountInfo.setVisibility(View.GONE);
        }
        // Clearing the text and tagging the view with the current key before the lookup means a
        // late task started for another key sees a different tag and leaves this view alone.
        viewHolderChild.policyContent.setText(null);
        viewHolderChild.policyContent.setTag(key);
        viewHolderChild.progressBar.setVisibility(View.GONE);
        // A cached entry is shown at once; a miss shows the progress bar and starts a request.
        String tmpContent = policyMap.get(key);
        if (!TextUtils.isEmpty(tmpContent)) {
            List<String> list = MatchHtmlElementAttrValue.match(tmpContent, "li");
            StringBuffer stringBuffer = new StringBuffer();
            // Joins the li items with newlines, for example ["A", "B", "C"] becomes "A\nB\nC".
            for (int i = 0; i < list.size(); i++) {
                if (i == list.size() - 1) {//最后一行不加换行
                    stringBuffer.append(list.get(i));
                    break;
                } else {
                    stringBuffer.append(list.get(i));
                    stringBuffer.append("\n");
                }
            }
            viewHolderChild.policyContent.setText(stringBuffer);
        } else {
            viewHolderChild.progressBar.setVisibility(View.VISIBLE);
            // The task copies key, keyGroupPosition and roomTypeId as they were just set in this
            // call; the argument order must be TextView then ProgressBar to match the casts in
            // doInBackground.
            new PolicyAsyncTask().execute(viewHolderChild.policyContent, viewHolderChild.progressBar);
        }
        /**
         * 酒店特殊备注 和 房间服务设施
         */
        if (LanguageUtils.isChinese()) {
            viewHolderChild.tv_special_remarks_title.setText(mContext.getString(R.string.special_remarks_zh));
        } else {
            viewHolderChild.tv_special_remarks_title.setText(mContext.getString(R.string.special_remarks_en));
        }

        // The remarks title is set above for every bind, but the remarks and facilities sections
        // are only updated when hotel is non-null.
        if (hotel != null) {
            if (!TextUtils.isEmpty(hotel.getHotelDescriptionExt().getVoucher_remark())) {
                viewHolderChild.ll_special_remarks.setVisibility(View.VISIBLE);
                viewHolderChild.tv_special_remarks.setText(hotel.getHotelDescriptionExt().getVoucher_remark());
            } else {
                viewHolderChild.ll_special_remarks.setVisibility(View.GONE);
            }

            // Facility names are joined with ", ", for example Wifi and TV become "Wifi, TV".
            if (roomType.getFacilities() != null && roomType.getFacilities().getFacility() != null && roomType.getFacilities().getFacility().size() > 0) {
                viewHolderChild.ll_room_facilities.setVisibility(View.VISIBLE);
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < roomType.getFacilities().getFacility().size(); i++) {
                    if (i == roomType.getFacilities().getFacility().size() - 1) {//最后一项不加分隔符
                        stringBuffer.append(roomType.getFacilities().getFacility().get(i).getName());
                        break;
                    } else {
                        stringBuffer.append(roomType.getFacilities().getFacility().get(i).getName());
                        stringBuffer.append(", ");
                    }
                }
                viewHolderChild.tv_room_facilities.setText(stringBuffer.toString());
            } else {
                viewHolderChild.ll_room_facilities.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children take no clicks; booking goes through the button in the group row.
        return false;
    }

    class ViewHolderGroup {
        ImageView imgTips;
        RelativeLayout itemRel;
        TextView tvRoomType;
        TextView tvPrice;
        TextView tvBook;
        TextView tvDiscountPrice;
    }

    class ViewHolderChild {
        TextView discountInfo;
        TextView policy;
        TextView policyContent;
        LinearLayout linBorad;
        ProgressBar progressBar;
        LinearLayout ll_special_remarks;
        TextView tv_special_remarks;
        LinearLayout ll_room_facilities;
        TextView tv_room_facilities;
        TextView tv_special_remarks_title;
    }

    /**
     * Its field initializers run when it is created inside getChildView on the UI thread, freezing
     * that bind's key, group and room id against later binds.
     */
    class PolicyAsyncTask extends AsyncTask<View, Void, String> {
        TextView tvPolicy;
        ProgressBar progressBar;
        String result;
        boolean isSuccess;
        String taskKey = key;
        int taskGroupPosition = keyGroupPosition;
        String taskRoomTypeId = roomTypeId;

        @Override
        protected String doInBackground(View... params) {
            // The views are only stored here and are touched only in onPostExecute, which runs on
            // the UI thread.
            tvPolicy = (TextView) params[0];
            progressBar = (ProgressBar) params[1];
            HotelSearchWebService hotelSearchWebService = new HotelSearchWebService();
            // The network request runs off the UI thread with the dates and hotel id given to the
            // constructor.
            result = hotelSearchWebService.getHotelPolicy(hotelId, taskRoomTypeId, checkIn, checkOut);
            // An empty reply or one containing "Error" caches nothing and leaves the view as it
            // is, so the next bind of that child sends the request again.
            if (TextUtils.isEmpty(result) || result.contains("Error")) {
                isSuccess = false;
                return null;
            } else {
                isSuccess = true;
                return result;
            }
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if (!isSuccess) {
                return;
            }
            if (s != null && !s.equals("")) {
                // A reply with an empty error is treated as a policy; otherwise the error text is
                // shown instead.
                HotelPolicy hotelPolicy = HotelUtils.getHotelPolicy(s);
                String error = hotelPolicy.getError();
                if (error == null || error.equals("")) {
                    List<String> list = MatchHtmlElementAttrValue.match(hotelPolicy.getCancellPolicy(), "li");
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < list.size(); i++) {
                        if (i == list.size() - 1) {//最后一行不加换行
                            stringBuffer.append(list.get(i));
                            break;
                        } else {
                            stringBuffer.append(list.get(i));
                            stringBuffer.append("\n");
                        }
                    }
                    // The view is only written if it still carries this task's key, because it may
                    // have been recycled for another child meanwhile.
                    if (taskKey.equals(tvPolicy.getTag())) {
                        tvPolicy.setText(stringBuffer);
                    }
                    // Both maps are filled under the key and group of the bind that started
                    // this task.
                    policyMap.put(taskKey, hotelPolicy.getCancellPolicy());
                    policyPositionMap.put(taskGroupPosition, hotelPolicy.getCancellPolicy());
                } else {
                    if (taskKey.equals(tvPolicy.getTag())) {
                        // The error is rendered as HTML and cached in policyMap only, so a book
                        // click for this group still passes null as the policy.
                        tvPolicy.setText(Html.fromHtml(hotelPolicy.getError()));
                    }
                    policyMap.put(taskKey, hotelPolicy.getError());
                }
                // The progress bar is hidden under the same check so a view now bound to another
                // key keeps its own loading state.
                if (taskKey.equals(tvPolicy.getTag())) {
                    progressBar.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * policy is the cached cancellation policy HTML for the room's group, or null when none has
     * been loaded.
     */
    public interface OnBookClickListener {
        void onBookClick(final RoomType roomType, String discountPrice, String price, String policy);
    }
}
