/*
 * Lets the user edit the rooms and passengers of a BaseHotel received under the "BASE_HOTEL"
 * extra, and returns it under the same key. A top counter adds or removes whole rooms. Each room
 * card has a counter per BasePeopleType, and each child gets an age row that opens a single-choice
 * dialog. Counter callbacks change the hotel's room and passenger lists in place and append or
 * remove views at the end of the layouts to match. The title bar's right action validates the
 * counts and child ages before finishing with result code 2574, while the back key finishes with
 * no result.
 */
package com.galvalix.common.activity.hotel;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.entry.BaseHotel;
import com.galvalix.common.entry.BasePassenger;
import com.galvalix.common.entry.BaseRoom;
import com.galvalix.common.enums.BasePeopleType;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.widget.AddAndSubView;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.List;

public class BaseHotelPickRoomActivity extends CompanyBaseActivity implements AddAndSubView.OnNumChangeListener {

    private LinearLayout pick_ll_parent;
    private LayoutInflater inflater;
    BaseHotel baseHotel;
    Drawable downArrow;
    private String age;
    /**
     * Index i holds age i + 1, so a dialog selection index is the age minus 1.
     */
    private String[] ageArray = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11", "12", "13", "14", "15", "16", "17"};
    protected int layout_2 = 0;
    protected boolean isChange = true;
    protected String cancelStr, adultStr, childStr, errorSelectAge, errorMaxRoom, errorMinRoom, roomStr, ageStr, age12Str, selectAgeStr, maxPassenger;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.base_hotel_pick);
        // Runs before any view is built because it fills the label strings that setText and
        // addRoomUI read, and it creates titleBar.
        init();
        // Built once and shared by every age row's arrow.
        downArrow = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_angle_down, getResources().getColor(R.color.gray_pic), 13);
        pick_ll_parent = (LinearLayout) findViewById(R.id.pick_ll_parent);
        TextView tv_room = (TextView) findViewById(R.id.pick_tv_room);

        tv_room.setText(roomStr);
        AddAndSubView fragment_hotel_room_AS = (AddAndSubView) findViewById(R.id.fragment_hotel_room_AS);
        fragment_hotel_room_AS.setOnNumChangeListener(this);
        baseHotel = (BaseHotel) getIntent().getSerializableExtra("BASE_HOTEL");
        List<BaseRoom> rooms = baseHotel.getRooms();

        // Seeds the room counter with the current room count, passing 1 and 15 in the same min and
        // max order used for the passenger counters.
        fragment_hotel_room_AS.setNum(rooms.size(), 1, 15);

        // Must be set before the loop below, since addRoomUI inflates with it.
        inflater = LayoutInflater.from(this);

        for (BaseRoom room : rooms) {
            addRoomUI(room);
        }

    }

    private void init() {
        Resources resources = getResources();
        if (LanguageUtils.isChinese()) {
            cancelStr = resources.getString(R.string.cancel_zh);
            roomStr = resources.getString(R.string.room_zh);
            adultStr = resources.getString(R.string.adult_zh);
            childStr = resources.getString(R.string.child_zh);
            errorSelectAge = resources.getString(R.string.selectChildAge_zh);
            errorMaxRoom = resources.getString(R.string.max_num_passengers_per_room_zh);
            errorMinRoom = resources.getString(R.string.min_num_passengers_per_room_zh);
            maxPassenger = resources.getString(R.string.max_number_passenger_zh);
            ageStr = resources.getString(R.string.years_zh);
            age12Str = resources.getString(R.string.yearsold12_zh);
            selectAgeStr = resources.getString(R.string.selectage_zh);
        } else {
            cancelStr = resources.getString(R.string.cancel_en);
            roomStr = resources.getString(R.string.room_en);
            adultStr = resources.getString(R.string.adult_en);
            childStr = resources.getString(R.string.child_en);
            errorSelectAge = resources.getString(R.string.selectChildAge_en);
            errorMaxRoom = resources.getString(R.string.max_num_passengers_per_room_en);
            errorMinRoom = resources.getString(R.string.min_num_passengers_per_room_en);
            maxPassenger = resources.getString(R.string.max_number_passenger_en);
            ageStr = resources.getString(R.string.years_en);
            age12Str = resources.getString(R.string.yearsold12_en);
            selectAgeStr = resources.getString(R.string.selectage_en);
        }

        createTitleBar(roomStr);
        titleBar.setOnTitleBarRightClickListener(this::onToolBarRightClick);
        titleBar.setLeftText(getString(R.string.cancel));
        titleBar.setRightText(getString(R.string.done));

    }

    /**
     * Builds one room card: a numbered header, then a counter row per BasePeopleType, then age
     * rows for children. Listener closures capture this room and type, so counter changes edit
     * only this room's passenger list.
     */
    private void addRoomUI(BaseRoom room) {
        View viewRoom = inflater.inflate(R.layout.hotel_room_people_pick, pick_ll_parent, false);
        LinearLayout linRoom = (LinearLayout) viewRoom.findViewById(R.id.linear_room_pick);
        int roomNumber = room.getRoomNumber();

        TextView tv_roomNumber = (TextView) linRoom.findViewById(R.id.tv_roomNumber);
        tv_roomNumber.setText(roomStr + roomNumber);

        for (BasePeopleType type : BasePeopleType.values())
        {
            List<BasePassenger> passengers = room.getPassengers();

            View view = inflater.inflate(R.layout.hotel_adder_subtractor, linRoom, false);
            AddAndSubView as = (AddAndSubView) view.findViewById(R.id.item_pick_room_traveller_AS);
            TextView tvPeopleType = (TextView) view.findViewById(R.id.tvPeopleType);

            // The counter starts at the number of passengers of this type already in the room.
            int count = 0;
            for (BasePassenger passenger : passengers) {
                BasePeopleType peopleType = passenger.getPeopleType();
                if (peopleType.equals(type)) count++;
            }

            // Adults range 1 to 4 and children 0 to 2; any other type stays at 0 to 0.
            int min = 0, max = 0;
            if (type.equals(BasePeopleType.adult)) {
                max = 4;
                min = 1;
            } else if (type.equals(BasePeopleType.child)) {
                max = 2;
            }

            int finalCount = count;
            as.setNum(finalCount, min, max);
            as.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
                @Override
                public void onNumAdd(int num) {
                    BasePassenger passenger = new BasePassenger(type);
                    room.getPassengers().add(passenger);
                    if (type.equals(BasePeopleType.child)) {
                        // number the new child after the children already in the room
                        int childNumber = 0;
                        for (BasePassenger p : room.getPassengers()) {
                            if (type.equals(p.getPeopleType())) childNumber++;
                        }
                        // The count includes the passenger just added, so a room that already had
                        // one child labels the new row "2".
                        addAgeView(linRoom, room, childNumber, passenger);
                    }
                }

                @Override
                public void onNumSub(int num) {
                    List<BasePassenger> passengers = room.getPassengers();
                    // Scans from the end so the most recently added passenger of this type goes
                    // first, matching the removal of the last view in the room layout, which is
                    // taken as that child's age row.
                    for (int i = passengers.size() - 1; i >= 0; i--) {
                        BasePassenger passenger = passengers.get(i);
                        if (type.equals(passenger.getPeopleType())) {
                            room.getPassengers().remove(i);
                            if (type.equals(BasePeopleType.child)) {
                                linRoom.removeViewAt(linRoom.getChildCount() - 1);
                            }
                            break;
                        }

                    }
                }

                @Override
                public void onNumEdit(int num) {

                }
            });
            // The counter row is added before any age rows, so a child counter's age rows follow
            // it.
            linRoom.addView(view);

            if (type.equals(BasePeopleType.child)) {
                tvPeopleType.setText(childStr);
                // Children are numbered 1, 2, … in their list order, the same numbering later
                // additions continue.
                if (finalCount > 0) {
                    int index = 0;
                    for (BasePassenger passenger : passengers) {
                        BasePeopleType passengerType = passenger.getPeopleType();
                        if (passengerType.equals(BasePeopleType.child)) {
                            index++;
                            addAgeView(linRoom, room, index, passenger);
                        }
                    }
                }
            } else {
                tvPeopleType.setText(adultStr);
            }

        }

        // Cards are appended at the end, which onNumSub relies on when it removes the last view
        // together with the last room.
        pick_ll_parent.addView(viewRoom);
    }

    /**
     * Adds an age row labeled "child N" that shows the passenger's age; tapping either the text or
     * the arrow opens the picker bound to this passenger.
     */
    private void addAgeView(LinearLayout linRoom, BaseRoom room, int index, BasePassenger passenger) {
        View view = inflater.inflate(R.layout.pick_age, linRoom, false);
        LinearLayout lin_pick_age1 = (LinearLayout) view.findViewById(R.id.lin_pick_age);

        TextView tvPeopleType = (TextView) lin_pick_age1.findViewById(R.id.tvPeopleType);
        ImageView imgArrow = (ImageView) lin_pick_age1.findViewById(R.id.imgArrow);
        TextView tvAge = (TextView) lin_pick_age1.findViewById(R.id.peopleAge);
        if (isChange) {
            tvAge.setText(age12Str);
        }

        tvPeopleType.setText(childStr + " " + index);
        imgArrow.setImageDrawable(downArrow);
        // This overwrites the text set above. An age of 0 means none has been picked, which the
        // done action rejects.
        tvAge.setText(passenger.getAge() + ageStr);

        tvAge.setOnClickListener((v) -> {
            createListDialog(selectAgeStr, tvAge, room, passenger);
        });
        imgArrow.setOnClickListener((v) -> {
            createListDialog(selectAgeStr, tvAge, room, passenger);
        });

        linRoom.addView(lin_pick_age1);
    }

    public void createListDialog(String title, final TextView tvAge, final BaseRoom room, BasePassenger passenger) {
        // Finds the passenger again each time the dialog opens; if a child counter decrement has
        // already removed it, no dialog is shown.
        int indexOfPassenger = room.getPassengers().indexOf(passenger);

        if (indexOfPassenger == -1) return;
        int oldAge = passenger.getAge();

        // For example, age 5 gives index 4, so "5" is preselected; age 0 gives -1, so nothing is
        // checked.
        int select = oldAge - 1;
        new AlertDialog.Builder(this)
                .setTitle(title)
                .setSingleChoiceItems(ageArray, select, (dialog, which) -> {
                    age = ageArray[which];
                    tvAge.setText(age + ageStr);
                    // Writes through the index taken when the dialog opened, so the list must not
                    // be reordered while the dialog is showing.
                    BasePassenger passenger1 = room.getPassengers().get(indexOfPassenger);
                    passenger1.setAge(Integer.valueOf(age));
                    dialog.dismiss();
                })
                .setNegativeButton(cancelStr, null)
                .show();
    }

    /**
     * Checks rooms in order. The first room with more than 4 or fewer than 1 passengers stops the
     * loop with that error, and a child with age 0 shows a toast and returns at once. The
     * 30-passenger total is checked only after every room passes. For example, 8 rooms of 4
     * passengers total 32, which gives the maximum-passenger error.
     */
    public void onToolBarRightClick() {
        String errorMessage = "";
        int totalPerson = 0;
        for (BaseRoom room : baseHotel.getRooms()) {

            if (room.getPassengers().size() > 4) {
                errorMessage = errorMaxRoom + "4";
                break;
            } else if (room.getPassengers().size() < 1) {
                errorMessage = errorMinRoom + "1";
                break;
            }

            List<BasePassenger> passengers = room.getPassengers();
            for (BasePassenger passenger : passengers) {

                BasePeopleType peopleType = passenger.getPeopleType();
                if (peopleType.equals(BasePeopleType.child)) {
                    int age = passenger.getAge();

                    if (age == 0) {
                        Toast.makeText(this, errorSelectAge, Toast.LENGTH_LONG).show();
                        return;
                    }
                }
            }

            // Only rooms that passed both checks reach this line; after an error the total is
            // ignored.
            totalPerson += room.getPassengers().size();
        }

        if (tools.isEmpty(errorMessage) && totalPerson > 30) {
            errorMessage = maxPassenger + "30";
        }

        if (tools.isEmpty(errorMessage)) {
            // The caller reads the edited hotel under the same key it sent, with result code 2574.
            setResult(2574, new Intent().putExtra("BASE_HOTEL", baseHotel));
            finish();
        } else {
            Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {

            // Key code 4 is KEYCODE_BACK. It closes without setResult, so the caller gets
            // RESULT_CANCELED and no hotel. Other keys reach the default handling.
            case 4:

                finish();

                break;
        }
        // Returning true for back stops the default back handling from running again after finish.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * Appends a room numbered size + 1 through addRoom(size + 1, 1), then reads index size (the
     * slot after the previous last room) to build its card.
     */
    @Override
    public void onNumAdd(int num) {
        int size = baseHotel.getRooms().size();
        baseHotel.addRoom(size + 1, 1);
        BaseRoom baseRoom = baseHotel.getRooms().get(size);
        addRoomUI(baseRoom);

    }

    @Override
    public void onNumSub(int num) {
        // Removes the last card and the last room together; this relies on the card order matching
        // the room list order kept by addRoomUI.
        int childCount = baseHotel.getRooms().size();
        pick_ll_parent.removeViewAt(pick_ll_parent.getChildCount() - 1);
        baseHotel.getRooms().remove(childCount - 1);
    }

    /**
     * Typed counts are ignored; rooms change only through add and subtract.
     */
    @Override
    public void onNumEdit(int num) {

    }

}
