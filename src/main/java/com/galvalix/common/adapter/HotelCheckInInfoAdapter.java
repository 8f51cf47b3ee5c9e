/*
 * Binds one check-in row per room, each with a room label, optional bed and room-type text, a
 * gender picker and first and last name fields, and keeps every row's entries in the CheckIn list
 * returned by ArrayOfCheckIn.getInstance(). Either constructor fills that list with one entry per
 * room, defaulted to maleTag, when it holds none. getView then reads the entry at the row's
 * position to fill the fields. Each bind attaches new NameTextWatcher instances that write typed
 * names back into that entry, plus a GenderOnClickListener that opens a single-choice dialog. The
 * dialog stores the picked gender in the entry and shows it in the row. The list needs at least
 * getCount() entries for rows to bind.
 */
package com.galvalix.common.adapter;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.R;
import com.galvalix.common.entry.ArrayOfCheckIn;
import com.galvalix.common.entry.BaseRoom;
import com.galvalix.common.entry.CheckIn;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.xmlModel.RoomInfo;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.List;

public class HotelCheckInInfoAdapter extends BaseAdapter {
    /**
     * Holder of the per-room CheckIn entries; every read and write in this adapter goes through
     * its getCheckInNames() list, indexed by row position.
     */
    private ArrayOfCheckIn arrayOfCheckInName;
    private Context mContext;
    private List<BaseRoom> rooms;
    /**
     * Row count used only when rooms is null; the count constructor sets roomNum and the list
     * constructor sets rooms.
     */
    private int roomNum;
    /**
     * Display strings from the caller: roomTag prefixes the row number, the name and gender tags
     * become hints and labels, maleTag and femaleTag are both the dialog choices and the stored
     * gender values, and cancelTag labels the dialog's negative button.
     */
    private String roomTag;
    private String firstNameTag;
    private String lastNameTag;
    private String genderTag;
    private String maleTag;
    private String femaleTag;
    private String cancelTag;

    // tag 0 writes the first name, tag 1 the last name
    class NameTextWatcher implements TextWatcher{
        /**
         * Row index into the CheckIn list, fixed when getView creates the watcher.
         */
        private int position;
        private int tag;

        NameTextWatcher(int position,int tag){
            this.position = position;
            this.tag = tag;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Each change copies the whole field text, so the stored name matches what is shown; a
            // tag other than 0 or 1 stores nothing.
            if(s != null){
                if(this.tag == 0) {
                    arrayOfCheckInName.getCheckInNames().get(position).setFirstName(s.toString());
                }else if(this.tag == 1){
                    arrayOfCheckInName.getCheckInNames().get(position).setLastName(s.toString());
                }
            }
        }
    }
    @Override
    public int getCount() {
        // With a rooms list of three, there are three rows; without one, roomNum rows.
        return rooms != null ? rooms.size() : roomNum;
    }

    @Override
    public Object getItem(int position) {
        // Returns the row's CheckIn entry, the same object the watchers and the gender dialog
        // update.
        return arrayOfCheckInName.getCheckInNames().get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * With roomNum 3 and an empty check-in list, three CheckIn entries with gender maleTag are
     * appended; with roomNum 0, or a list that already has entries, nothing is added and the
     * existing entries stay as they are.
     */
    public HotelCheckInInfoAdapter(Context context, int roomNum, String roomTag, String firstNameTag,
        String lastNameTag, String genderTag, String maleTag, String femaleTag, String cancelTag) {
        mContext = context;
        this.roomNum = roomNum;
        this.roomTag = roomTag;
        this.firstNameTag = firstNameTag;
        this.lastNameTag = lastNameTag;
        this.genderTag = genderTag;
        this.maleTag = maleTag;
        this.femaleTag = femaleTag;
        this.cancelTag = cancelTag;
        arrayOfCheckInName = ArrayOfCheckIn.getInstance();
        if (roomNum != 0){
            List<CheckIn> CheckInNames = arrayOfCheckInName.getCheckInNames();
            if (CheckInNames ==null || CheckInNames.size() == 0){

                for (int i=0;i<roomNum;i++){
                    CheckIn checkIn = new CheckIn();
                    checkIn.setGender(maleTag);
                    arrayOfCheckInName.getCheckInNames().add(checkIn);
                }
            }
        }


    }

    /**
     * Same filling rule as the count constructor, with rooms.size() as the count; a null or empty
     * rooms list adds nothing.
     */
    public HotelCheckInInfoAdapter(Context context,List<BaseRoom> rooms, String roomTag, String firstNameTag,
        String lastNameTag, String genderTag, String maleTag, String femaleTag, String cancelTag) {
        mContext = context;
        this.rooms = rooms;
        this.roomTag = roomTag;
        this.firstNameTag = firstNameTag;
        this.lastNameTag = lastNameTag;
        this.genderTag = genderTag;
        this.maleTag = maleTag;
        this.femaleTag = femaleTag;
        this.cancelTag = cancelTag;
        arrayOfCheckInName = ArrayOfCheckIn.getInstance();
        if (rooms!= null && !rooms.isEmpty()){
            List<CheckIn> CheckInNames = arrayOfCheckInName.getCheckInNames();
            if (CheckInNames ==null || CheckInNames.size() == 0){

                for (int i = 0;i<rooms.size();i++){
                    CheckIn checkIn = new CheckIn();
                    checkIn.setGender(maleTag);
                    arrayOfCheckInName.getCheckInNames().add(checkIn);
                }
            }
        }

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHoder = null;
        View view = null;
        if (convertView == null) {
            viewHoder = new ViewHolder();
            // The icon and hints are set only when a row is inflated, because they do not depend
            // on position; the gender label gets its default here and is refreshed on each bind.
            int color = mContext.getResources().getColor(R.color.gray_pic);
            int fontSize = 13;
            // Down-arrow icon built from the FontAwesome angle-down glyph in the gray_pic color at
            // size 13, shown beside the gender label.
            final Drawable ic_down = DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_angle_down, color, fontSize);
            view = LayoutInflater.from(mContext).inflate(
                    R.layout.base_hotel_checkin_name, parent, false);
            viewHoder.item_tv_room = (TextView) view.findViewById(R.id.item_tv_room);
            viewHoder.item_tv_info = (TextView) view.findViewById(R.id.item_tv_info);
            viewHoder.item_tv_room_type = (TextView) view.findViewById(R.id.item_tv_room_type);
            viewHoder.item_tv_gender = (TextView) view.findViewById(R.id.item_tv_gender);
            viewHoder.item_tv_gender.setText(maleTag);
            viewHoder.item_tv_down = (ImageView) view.findViewById(R.id.item_tv_down);
            viewHoder.item_tv_down.setImageDrawable(ic_down);
            viewHoder.item_tv_first_name = (TextView) view.findViewById(R.id.item_tv_first_name);
            viewHoder.item_tv_last_name = (TextView) view.findViewById(R.id.item_tv_last_name);
            // The hint and label texts are HTML whose font tag paints a leading asterisk red to
            // mark the field as required.
            String required = "<font color='#ff0000'>* </font>" + firstNameTag;
            String requiredLast = "<font color='#ff0000'>* </font>" + lastNameTag;
            viewHoder.item_tv_first_name.setHint(Html.fromHtml(required));
            viewHoder.item_tv_last_name.setHint(Html.fromHtml(requiredLast));
            viewHoder.item_tv_tag = (TextView) view.findViewById(R.id.item_tv_tag);
            String gender_required = "<font color='#ff0000'>* </font>" + genderTag;
            viewHoder.item_tv_tag.setText(Html.fromHtml(gender_required));
            viewHoder.item_ll_gender = (LinearLayout) view.findViewById(R.id.item_ll_gender);
            // The holder is kept on the view tag so that a recycled convertView returns its
            // looked-up children without more findViewById calls.
            view.setTag(viewHoder);
        } else {

            view = convertView;
            viewHoder = (ViewHolder) view.getTag();
        }
        // The listener is replaced on every bind, so it keeps the position passed here.
        viewHoder.item_ll_gender.setOnClickListener(new GenderOnClickListener(viewHoder,position));

        // Rows are numbered from 1: with roomTag T, position 2 shows T:3.
        viewHoder.item_tv_room.setText(roomTag + String.format(":%d",position+1));
        String roomInfo= HotelForm.getInstance().getRoomInfo();

        // Bed text comes from the room-info string held by HotelForm, parsed by HotelUtils and
        // indexed by position, so the parsed list needs an entry for every row;
        // LanguageUtils.isChinese() picks the Chinese or English wording.
        if(!TextUtils.isEmpty(roomInfo)){
            RoomInfo roomInfo1=(RoomInfo) HotelUtils.getRoomInfo(roomInfo).getRoomInfo().get(position);
            String bedType;
            if(LanguageUtils.isChinese()){
                bedType= HotelUtils.getCnReviewRoomInfo(roomInfo1);
            }else{
                bedType= HotelUtils.getEnReviewRoomInfo(roomInfo1);
            }

            if (!TextUtils.isEmpty(bedType)){
                viewHoder.item_tv_info.setText(bedType);
            }
        }
        // The room type line appears only with a rooms list whose entry has a non-empty type,
        // prefixed with Type:. Otherwise it is hidden, which also clears it on a recycled row.
        if (rooms != null && !TextUtils.isEmpty(rooms.get(position).getRoomType())){
            viewHoder.item_tv_room_type.setText("Type:" + rooms.get(position).getRoomType());
            viewHoder.item_tv_room_type.setVisibility(View.VISIBLE);
        }else{
            viewHoder.item_tv_room_type.setVisibility(View.GONE);
        }

        // The watchers this row got on its previous bind are removed before the fields are filled.
        if(viewHoder.firstNameTextWatcher != null) {
            viewHoder.item_tv_first_name.removeTextChangedListener(viewHoder.firstNameTextWatcher);
        }
        if(viewHoder.lastNameTextWatcher != null) {
            viewHoder.item_tv_last_name.removeTextChangedListener(viewHoder.lastNameTextWatcher);
        }
        // A null entry skips the name and gender binding.
        CheckIn name = arrayOfCheckInName.getCheckInNames().get(position);
        if(name!=null){
            String first_name = name.getFirstName();
            String last_name = name.getLastName();
            // A null or empty stored name clears the field.
            if(first_name != null && !first_name.equals("")){
                viewHoder.item_tv_first_name.setText(first_name);
            }else{
                viewHoder.item_tv_first_name.setText("");
            }
            if(last_name != null && !last_name.equals("")){
                viewHoder.item_tv_last_name.setText(last_name);
            }else{
                viewHoder.item_tv_last_name.setText("");
            }
            String stored_gender = name.getGender();
            // A null stored gender falls back to maleTag on screen only; the entry itself is not
            // changed.
            viewHoder.item_tv_gender.setText(stored_gender != null ? stored_gender : maleTag);
        }

        // The stored names are set above before the new watchers are added, so filling them in
        // does not write them back. Each row keeps the watcher pair it was last given.
        viewHoder.firstNameTextWatcher = new NameTextWatcher(position,0);
        viewHoder.lastNameTextWatcher = new NameTextWatcher(position,1);
        viewHoder.item_tv_first_name.addTextChangedListener(viewHoder.firstNameTextWatcher);
        viewHoder.item_tv_last_name.addTextChangedListener(viewHoder.lastNameTextWatcher);
        return view;
    }

    /**
     * Click listener for a row's gender area, holding the row's holder and the position it was
     * bound with.
     */
    public class GenderOnClickListener implements View.OnClickListener{

        private ViewHolder mViewHolder;
        private int position;

        GenderOnClickListener(ViewHolder viewHolder,int position){
            mViewHolder = viewHolder;
            this.position = position;
        }

        @Override
        public void onClick(View v)
        {
            createListDialog(mContext,position,mViewHolder);
        }

    }

    /**
     * Opens a single-choice dialog of maleTag and femaleTag with the stored choice pre-checked.
     * Picking an item writes it into the row's CheckIn and updates the label. The negative button
     * closes the dialog and changes nothing.
     */
    private void createListDialog(Context context,final int position,final ViewHolder viewHoder)
    {
        final String[] gender = {maleTag, femaleTag};
        final String sex = arrayOfCheckInName.getCheckInNames().get(position).getGender();
        int i = 0;
        // Any stored value other than maleTag checks the second item: with gender set to
        // femaleTag, i becomes 1.
        if (!sex.equals(maleTag))
            i = 1;
        new AlertDialog.Builder(context)
                .setSingleChoiceItems(gender, i, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the tapped index into gender, so 0 stores maleTag and 1 stores
                        // femaleTag; the label then shows the value read back from the entry.
                        arrayOfCheckInName.getCheckInNames().get(position).setGender(gender[which]);
                        String new_gender = arrayOfCheckInName.getCheckInNames().get(position).getGender();
                        viewHoder.item_tv_gender.setText(new_gender);

                        dialog.dismiss();
                    }
                })
                .setNegativeButton(cancelTag, null)
                .show();
    }

    /**
     * Children of one inflated row plus the name watchers it currently carries, so the next bind
     * can detach exactly those.
     */
    static final class ViewHolder {
        TextView item_tv_room;
        TextView item_tv_info;
        TextView item_tv_room_type;
        TextView item_tv_gender;
        ImageView item_tv_down;
        TextView item_tv_first_name;
        TextView item_tv_last_name;
        TextView item_tv_tag;
        LinearLayout item_ll_gender;
        NameTextWatcher firstNameTextWatcher;
        NameTextWatcher lastNameTextWatcher;
    }
}
