/*
 * Backs an expandable list on the booking step where each group is a passenger type with a count
 * stepper, and each child row holds one passenger's name, age and saved-traveler controls. Counts
 * per type live in expandLists as strings. Passengers live in the schedule's passenger map under
 * keys made of the type name plus a 1-based index, so group position, row position and map key all
 * line up through keyStr. Any count change updates expandLists and the booking singleton's counts,
 * resets the activity's price and calls notifyDataSetChanged, which rebuilds the rows. When the
 * schedule is bought separately on a round trip, the return schedule is pointed at the departure
 * passenger map so both legs share passengers.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvalix.common.entry.book.PeopleType;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.AddAndSubView;
import com.galvalix.common.widget.SwitchButton;
import com.galvalix.entry.Enum.PassengerType;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.book.BasicPassenger;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.BookStepOneActivity;
import com.galvalix.main.R;
import com.galvalix.main.TravelerInfoWebViewActivity;
import com.aldenex.common.widget.CustomEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * 乘客信息填充的列表适配器
 */
public class AdapterPasExpandList extends BaseExpandableListAdapter {

    /**
     * Maps a passenger type name to its current count, kept as a decimal string; getChildrenCount
     * parses it to decide how many passenger rows a group shows.
     */
    private Map<String, String> expandLists = new HashMap<>();
    private Context mContext;
    private BookStepOneActivity mBookStepOneActivity;
    private Schedule schedule;
    private Fragment fragment;
    /**
     * 是否是去程
     */
    private boolean isDeparture;
    /**
     * When true, every stepper is pinned to its current value and the name fields are made
     * non-editable.
     */
    private boolean canNotChangePeopleNumber;
    /**
     * Type names in display order, taken from the schedule; group position N is keyStr.get(N), and
     * that name is both the key into expandLists and the prefix of each passenger key.
     */
    private List<String> keyStr = new ArrayList<>();
    /**
     * Child age range read from the child people type; a child row's age stepper runs from
     * childFrom to childTo, and stored ages below childFrom are raised to it.
     */
    private int childFrom;
    private int childTo;
    private int adultNum;
    private int childNum;
    /**
     * The group count comes from the people-type list size, not from keyStr, so the two lists must
     * have the same length.
     */
    private int groupSize;
    /**
     * Lowest count the adult stepper allows at first; initGroup lowers it to 0 once any type other
     * than child or adult appears.
     */
    private int adultLimit = 1;
    private final String CHILD = PassengerType.child.toString();
    private final String ADULT = PassengerType.adult.toString();
    /**
     * Upper bound for each type's stepper; the constructor lowers it to 5 for schedules bought
     * separately.
     */
    private int limitPersonNum = 50;

    private OnPeopleTypeExpandListener onPeopleTypeExpandListener;

    /**
     * Called with the group position after each count change or row deletion.
     */
    public interface OnPeopleTypeExpandListener {
        void onPeopleTypeExpand(int groupPosition);
    }


    /**
     * The context must be a BookStepOneActivity, because it is cast here and later asked to reset
     * the price. adultNum and childNum seed the adult and child counts in initGroup, and every
     * other type starts at 0.
     */
    public AdapterPasExpandList(Context context, Fragment fragment, boolean isDeparture, Schedule schedule, int adultNum, int childNum, boolean canNotChangePeopleNumber) {
        mContext = context;
        this.fragment = fragment;
        mBookStepOneActivity = (BookStepOneActivity) context;
        List<PeopleType> pasLists = schedule.getPeopleTypeList();
        this.isDeparture = isDeparture;
        this.schedule = schedule;
        this.adultNum = adultNum;
        this.childNum = childNum;
        this.canNotChangePeopleNumber = canNotChangePeopleNumber;
        groupSize = pasLists.size();
        BookInfo bookInfo = BookInfo.getInstance();
        initGroup(pasLists);
        // On the return leg, automatic copying of departure details into return passengers is
        // turned off.
        if (!isDeparture)
            bookInfo.setShouldAutoCompleteReturn(false);
        // Separately bought schedules set the booking flag against that payment option and cap
        // each type at 5 passengers.
        if (schedule.isPurchased_separately()) {// 单独程
        	BookInfo.getInstance().setNotSupportPayPal(true);
            limitPersonNum = 5;
        }
    }

    /**
     * 初始化填充列表
     *
     * @param pasLists
     */
    private void initGroup(List<PeopleType> pasLists) {
        // A null list leaves every count unset, so getChildrenCount reports 0 for each group.
        if (pasLists != null) {
            for (PeopleType pas : pasLists) {
                String name = pas.getName();
                if (name.equals(CHILD)) {
                    // Ages arrive as strings and are parsed with Integer.valueOf; a missing bound
                    // leaves the field at 0.
                    if (pas.getAgeFrom() != null)
                        childFrom = Integer.valueOf(pas.getAgeFrom());
                    if (pas.getAgeTo() != null)
                        childTo = Integer.valueOf(pas.getAgeTo());
                    expandLists.put(name, String.valueOf(childNum));
                } else if (name.equals(ADULT)) {
                    expandLists.put(name, String.valueOf(adultNum));
                } else {
                    adultLimit = 0;
                    expandLists.put(name, String.valueOf(0));
                }
            }
        }
        // keyStr is replaced whether or not pasLists is null, so group order follows the
        // schedule's passenger type array rather than the people-type list.
        keyStr = Arrays.asList(schedule.getPassengerType());
    }


    @Override
    public int getGroupCount() {
        return groupSize;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An absent type yields 0 rows; otherwise the stored count string is parsed, so "3" gives
        // three passenger rows.
        return expandLists.get(keyStr.get(groupPosition)) == null ? 0 : Integer.valueOf(expandLists.get(keyStr.get(groupPosition)));
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Both the group object and the child object are just the type's count string.
        return expandLists.get(keyStr.get(groupPosition));
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return expandLists.get(keyStr.get(groupPosition));
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    /**
     * IDs are plain positions, so they identify slots rather than particular passengers.
     */
    @Override
    public boolean hasStableIds() {
        return true;
    }


    /**
     * Holds the group row's type label and count stepper; a new one is built for each group view.
     */
    class PassengerTypeViewHolder {
        /**
         * 1.乘客类型（如成人旅客），乘客数量加减控制
         */
        TextView groupHeader;
        AddAndSubView addSubView;

        PassengerTypeViewHolder(View itemView) {
            addSubView = (AddAndSubView) itemView.findViewById(R.id.addView);
            groupHeader = (TextView) itemView.findViewById(R.id.pasType);
        }
    }

    /**
     * 1.以乘客类型的顺序呈现,乘客信息列表是否展开，取决于"乘客数量"是否大于0
     * 乘客的数量,最小为0（成人最小为adultLimit），不能超过limitPersonNum
     * 2.不管乘客的数量是否等于0，乘客类型都会显示
     */
    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        // A new row is inflated on every call and convertView is ignored, so each group view gets
        // a fresh stepper and a fresh listener bound to this groupPosition.
        final View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_passenger, parent, false);
        PassengerTypeViewHolder viewHolder = new PassengerTypeViewHolder(inflate);
        final String type = keyStr.get(groupPosition);
        int pasNum = getChildrenCount(groupPosition);
        viewHolder.groupHeader.setText(firstToUpper(type));

        //乘客数量不可修改时，固定为当前数量
        if (canNotChangePeopleNumber) {
            viewHolder.addSubView.setNum(pasNum, pasNum, pasNum);//第一个表示当前值，第二个表示能减小的最小值，第三个表示能增益的最大值
        } else {

            viewHolder.addSubView.setEditEnable();
            viewHolder.addSubView.setEditInputType();

            // Adults stop at adultLimit and other types at 0; every type is capped at
            // limitPersonNum.
            if (type.equals(ADULT)) {
                viewHolder.addSubView.setNum(pasNum, adultLimit, limitPersonNum);
            } else
                viewHolder.addSubView.setNum(pasNum, 0, limitPersonNum);


            final AddAndSubView.OnNumChangeListener o = new AddAndSubView.OnNumChangeListener() {
                @Override
                public void onNumAdd(int num) {
                    // Builds the passenger for the new count and stores it under its generated
                    // key; a child passenger starts at the lowest child age. Counts are written to
                    // the booking singleton only on the departure leg.
                    BasicPassenger pas = new BasicPassenger(PassengerType.fromString(type), num);
                    if (type.contains(CHILD)) {
                        pas.setAge(childFrom + "");
                        if (isDeparture)
                            //设置购买参数中的儿童人数
                            BookInfo.getInstance().setGoChildrenNumberInt(num);
                    } else {
                        if (isDeparture)
                            BookInfo.getInstance().setGoAdultsNumberInt(num);

                    }
                    schedule.getPassengers().put(pas.generateKey(), pas);
                    // After the first change, the stepper's lower bound becomes 0 for every type;
                    // the adult floor is then kept by the early returns in onNumSub and in the
                    // delete button.
                    viewHolder.addSubView.setNum(num, 0, limitPersonNum);
                    BookInfo.getInstance().setShouldAutoCompleteReturn(false);
                    // changePassenger stores the new count and triggers the rebuild that shows or
                    // hides passenger rows.
                    changePassenger(type, num);
                    if (onPeopleTypeExpandListener != null) {
                        onPeopleTypeExpandListener.onPeopleTypeExpand(groupPosition);
                    }
                }

                @Override
                public void onNumSub(int num) {
                    // Taking adults down to 0 is ignored, so at least one adult remains.
                    if (type.contains(ADULT) && num == 0) {
                        return;
                    }

                    BasicPassenger pas = new BasicPassenger(PassengerType.fromString(type), num);
                    if (type.contains(CHILD)) {
                        pas.setAge(childFrom + "");
                        if (isDeparture)
                            BookInfo.getInstance().setGoChildrenNumberInt(num);
                    } else {
                        if (isDeparture)
                            BookInfo.getInstance().setGoAdultsNumberInt(num);
                    }
                    // pasNum is the count captured when this row was built, so the removed key is
                    // the last passenger's key at that count, e.g. "child3" when the group showed
                    // three children.
                    schedule.getPassengers().remove(type + pasNum);
                    viewHolder.addSubView.setNum(num, 0, limitPersonNum);
                    BookInfo.getInstance().setShouldAutoCompleteReturn(false);
                    changePassenger(type, num);
                    if (onPeopleTypeExpandListener != null) {
                        onPeopleTypeExpandListener.onPeopleTypeExpand(groupPosition);
                    }
                }

                @Override
                public void onNumEdit(int num) {
                    // A typed count reconciles the passenger map with the new value directly,
                    // instead of going through changePassenger.
                    BasicPassenger passenger = new BasicPassenger(PassengerType.fromString(type), num);
                    if (type.contains(CHILD)) {
                        passenger.setAge(childFrom + "");
                        if (isDeparture)
                            BookInfo.getInstance().setGoChildrenNumberInt(num);
                    } else {
                        if (num == 0)
                            // 非儿童乘客数量为0时不处理
                            return;
                        if (isDeparture)
                            BookInfo.getInstance().setGoAdultsNumberInt(num);
                    }
                    // temp is the stored count before the edit.
                    int temp = Integer.parseInt(expandLists.get(type));
                    //新加乘客
                    if (temp < num) {
                        // temp is incremented after each comparison, so keys temp+1 through num
                        // are added; going from 2 to 4 adds type+"3" and type+"4".
                        while (temp++ < num) {
                            BasicPassenger pas = new BasicPassenger(PassengerType.fromString(type), num);
                            schedule.getPassengers().put(type + temp, pas);
                        }
                    } else {
                        //去除乘客
                        for (int i = num + 1; i <= temp; i++) {
                            // Keys num+1 through the old count are dropped; going from 4 down to 1
                            // removes type+"2", type+"3" and type+"4".
                            schedule.getPassengers().remove(type + i);
                        }
                    }

                    // The remaining steps mirror changePassenger: store the count, reset the
                    // price, rebuild the list and record the per-leg count.
                    expandLists.put(type, String.valueOf(num));
                    mBookStepOneActivity.setPrice(BookStepOneActivity.NO_PRICE);

                    notifyDataSetChanged();

                    if (isDeparture) {
                        BookInfo.goPassenger.put(type, String.valueOf(num));
                        // For a separately bought round trip, the return leg gets the same counts
                        // and shares the departure passenger map.
                        if (schedule.isPurchased_separately() && BookInfo.getInstance().isRoundTrip()) {
                            BookInfo bookInfo = BookInfo.getInstance();
                            BookInfo.returnPassenger.put(type, String.valueOf(num));
                            if (bookInfo.getReturnSchedules() != null) {
                                bookInfo.getReturnSchedules().setPassengers(bookInfo.getGoSchedules().getPassengers());
                                bookInfo.setReturnAdultsNumberInt(bookInfo.getGoAdultsNumberInt());
                                bookInfo.setReturnChildrenNumberInt(bookInfo.getGoChildrenNumberInt());
                            }
                        }
                    } else {
                        BookInfo.returnPassenger.put(type, String.valueOf(num));
                    }

                    if (onPeopleTypeExpandListener != null) {
                        onPeopleTypeExpandListener.onPeopleTypeExpand(groupPosition);
                    }
                }
            };
            // The listener is attached only in the editable branch, so a pinned stepper reports no
            // changes.
            viewHolder.addSubView.setOnNumChangeListener(o);
        }
        return inflate;
    }

    /**
     * Stores tempNum as the type's count and records it in the outbound or return per-type map,
     * depending on the leg, then resets the activity price to NO_PRICE and rebuilds the list. On
     * the departure leg of a separately bought round trip, it also copies the count to the return
     * map. When a return schedule exists, it makes that schedule share the departure passengers
     * and counts.
     */
    private void changePassenger(String type, int tempNum) {
        expandLists.put(type, String.valueOf(tempNum));
        if (isDeparture) {
            BookInfo.goPassenger.put(type, String.valueOf(tempNum));
            if (BookInfo.getInstance().isRoundTrip() && schedule.isPurchased_separately()) {
                BookInfo bookInfo = BookInfo.getInstance();
                BookInfo.returnPassenger.put(type, String.valueOf(tempNum));
                if (bookInfo.getReturnSchedules() != null) {
                    bookInfo.getReturnSchedules().setPassengers(bookInfo.getGoSchedules().getPassengers());
                    bookInfo.setReturnAdultsNumberInt(bookInfo.getGoAdultsNumberInt());
                    bookInfo.setReturnChildrenNumberInt(bookInfo.getGoChildrenNumberInt());
                }
            }
        } else {
            BookInfo.returnPassenger.put(type, String.valueOf(tempNum));
        }
        mBookStepOneActivity.setPrice(BookStepOneActivity.NO_PRICE);

        notifyDataSetChanged();
    }


    /**
     * Caches a passenger row's views; getChildView stores it as the row's tag so that recycled
     * rows skip the lookups.
     */
    class PassengerViewHolder {
        /**
         * 2.填乘客信息输入的Item.包括姓名，年龄，常用人，删除选中
         */
        TextView typeTV;
        CustomEditText firstName;
        CustomEditText lastName;
        TextView ageTV;
        AddAndSubView ageAddSubView;
        TextView saveTravelerTV;
        SwitchButton saveTravelerCB;
        ImageView travelerInfoIV, deleteIV;


        PassengerViewHolder(View itemView) {
            typeTV = (TextView) itemView.findViewById(R.id.listview_item_passengerX);
            firstName = (CustomEditText) itemView.findViewById(R.id.listview_item_passenger_first_name);
            lastName = (CustomEditText) itemView.findViewById(R.id.listview_item_passenger_last_name);
            ageTV = (TextView) itemView.findViewById(R.id.listview_item_age);
            ageAddSubView = (AddAndSubView) itemView.findViewById(R.id.age_addView);
            saveTravelerTV = (TextView) itemView.findViewById(R.id.item_passenger_traveler_remember_tv);
            saveTravelerCB = (SwitchButton) itemView.findViewById(R.id.item_passenger_traveler_remember_cb);
            travelerInfoIV = (ImageView) itemView.findViewById(R.id.item_passenger_traveler_choose_iv);
            deleteIV = (ImageView) itemView.findViewById(R.id.item_passenger_delete_iv);
        }
    }


    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        View view;
        // Rows are recycled: a layout is inflated only when convertView is null; otherwise the
        // previous holder is reused, and every field below must be reset.
        if (convertView == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.listview_item_passenger, parent, false);
            view.setTag(new PassengerViewHolder(view));
        } else {
            view = convertView;
        }

        final PassengerViewHolder finalChildViewHolder = (PassengerViewHolder) view.getTag();
        final String type = keyStr.get(groupPosition);
        // Row positions are 0-based while passenger keys are 1-based, so row 0 in the "adult"
        // group reads key "adult1".
        final String passKey = type + (childPosition + 1);
        finalChildViewHolder.typeTV.setText(firstToUpper(type) + " " + (childPosition + 1));

        final BasicPassenger currentPassenger = schedule.getPassengers().get(passKey);

        // 处理儿童信息
        if (keyStr.get(groupPosition).contains(CHILD)) {
            finalChildViewHolder.ageTV.setVisibility(View.VISIBLE);
            finalChildViewHolder.ageAddSubView.setVisibility(View.VISIBLE);

            String age = currentPassenger.getAge();
            // Ages are stored as strings; an age below the range is raised and written back, so
            // with childFrom 2 a stored "0" becomes "2".
            if (Integer.valueOf(age) < childFrom) {
                age = String.valueOf(childFrom);
                currentPassenger.setAge(age);
            }
            if (canNotChangePeopleNumber) {
                // A pinned count also pins the age, by using it as both minimum and maximum.
                finalChildViewHolder.ageAddSubView.setNum(Integer.valueOf(age), Integer.valueOf(age), Integer.valueOf(age));
            } else {
                finalChildViewHolder.ageAddSubView.setNum(Integer.valueOf(age), childFrom, childTo);
                finalChildViewHolder.ageAddSubView.setOnNumChangeListener(new AddAndSubView.OnNumChangeListener() {
                    @Override
                    public void onNumAdd(int num) {
                        finalChildViewHolder.ageAddSubView.setNum(num, childFrom, childTo);
                        synchroPassgenger(passKey, num);
                    }

                    @Override
                    public void onNumSub(int num) {
                        // A 0 from the age stepper is ignored.
                        if (num == 0)
                            return;
                        finalChildViewHolder.ageAddSubView.setNum(num, childFrom, childTo);
                        synchroPassgenger(passKey, num);
                    }

                    @Override
                    public void onNumEdit(int num) {

                    }
                });
            }
        } else {
            finalChildViewHolder.ageTV.setVisibility(View.GONE);
            finalChildViewHolder.ageAddSubView.setVisibility(View.GONE);
        }

        //填充姓名
        finalChildViewHolder.firstName.clearTextChangedListeners();//必须加，否则展开列表重新绘制时，可能触发记录上个被编辑的输入框
        if (currentPassenger != null) {
            finalChildViewHolder.firstName.setText(currentPassenger.getFirstName());
        } else {
            finalChildViewHolder.firstName.setText("");
        }
        // The watcher is added only after setText, so filling the field does not write the text
        // back into the passenger.
        finalChildViewHolder.firstName.addTextChangedListener(new PassengerNameTextWatcher(passKey, true));

        finalChildViewHolder.lastName.clearTextChangedListeners();//必须加，否则展开列表重新绘制时，可能触发记录上个被编辑的输入框
        if (currentPassenger != null) {
            finalChildViewHolder.lastName.setText(currentPassenger.getLastName());
        } else {
            finalChildViewHolder.lastName.setText("");
        }
        finalChildViewHolder.lastName.addTextChangedListener(new PassengerNameTextWatcher(passKey, false));

        if (canNotChangePeopleNumber) {
            // setEditTextEnable with false removes focus, long-press and keyboard input.
            setEditTextEnable(finalChildViewHolder.firstName, false);
            setEditTextEnable(finalChildViewHolder.lastName, false);
        }

        // The delete button is hidden but keeps its space when the schedule holds a single
        // passenger in total, across all types.
        if (schedule.getPassengers().size() == 1) {
            finalChildViewHolder.deleteIV.setVisibility(View.INVISIBLE);
        } else {
            finalChildViewHolder.deleteIV.setVisibility(View.VISIBLE);
        }

        finalChildViewHolder.deleteIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Removes the passenger at this row. The stored count drops by one, and deleting
                // the last adult is refused. The departure count is updated before the map is
                // shifted.
                int temp = Integer.parseInt(expandLists.get(type));
                int tempNum = temp - 1;
                if (type.contains(ADULT) && tempNum == 0)
                    return;
                if (type.contains(CHILD)) {
                    if (isDeparture) {
                        BookInfo.getInstance().setGoChildrenNumberInt(tempNum);
                    }
                } else {
                    if (isDeparture) {
                        BookInfo.getInstance().setGoAdultsNumberInt(tempNum);
                    }
                }

                int startIndex = childPosition + 1;
                Map<String, BasicPassenger> passengers = schedule.getPassengers();
                // 去除乘客信息,后面的乘客前移
                for (int i = startIndex; i < temp; i++) {
                    // Each later passenger moves down one key, and the last key is then removed;
                    // deleting row 0 of three children copies child2 into child1 and child3 into
                    // child2, then drops child3.
                    BasicPassenger nextPassenger = passengers.get(type + (i + 1));
                    passengers.put(type + i, nextPassenger);
                }
                passengers.remove(type + temp);
                finalChildViewHolder.ageAddSubView.setNum(tempNum, 0, limitPersonNum);
                BookInfo.getInstance().setShouldAutoCompleteReturn(false);
                changePassenger(type, tempNum);
                if (onPeopleTypeExpandListener != null) {
                    onPeopleTypeExpandListener.onPeopleTypeExpand(groupPosition);
                }
            }
        });

        // The remember switch shows the passenger's stored choice, where "1" means on; when the
        // switch is hidden, the choice is forced to "0".
        if (currentPassenger.isShowSaveTraveler()) {
            finalChildViewHolder.saveTravelerCB.setChecked("1".equals(currentPassenger.getTraveller_remember()));
            finalChildViewHolder.saveTravelerTV.setVisibility(View.VISIBLE);
            finalChildViewHolder.saveTravelerCB.setVisibility(View.VISIBLE);
        } else {
            finalChildViewHolder.saveTravelerTV.setVisibility(View.GONE);
            finalChildViewHolder.saveTravelerCB.setVisibility(View.GONE);
            currentPassenger.setTraveller_remember("0");
        }

        /*未登录状态，隐藏/绕过 常旅客选中逻辑*/
        if (!GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            // Signed-out users get neither the remember switch nor the traveler picker, even if
            // the check above showed the switch.
            finalChildViewHolder.saveTravelerTV.setVisibility(View.GONE);
            finalChildViewHolder.saveTravelerCB.setVisibility(View.GONE);
            finalChildViewHolder.travelerInfoIV.setVisibility(View.GONE);
        }

        finalChildViewHolder.travelerInfoIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker in choose mode with the passenger's traveler id and key; it is
                // started through the fragment with request code 100, so the result goes to that
                // fragment.
                Intent intent = new Intent(mContext, TravelerInfoWebViewActivity.class);
                intent.putExtra("traveler_id", currentPassenger.getTraveller_id());
                intent.putExtra("TRAVELER_INFO_LIST_INDEX", passKey);
                intent.putExtra("isChooseMode", true);
                fragment.startActivityForResult(intent, 100);
            }
        });

        finalChildViewHolder.saveTravelerCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Toggling stores "1" or "0" on the passenger captured when this row was bound.
                currentPassenger.setTraveller_remember(b ? "1" : "0");
            }
        });

        return view;
    }

    /**
     * Passing false blocks focus, long-press and typing by setting TYPE_NULL; passing true
     * restores plain text input.
     */
    private void setEditTextEnable(EditText editText, boolean mode) {
        editText.setFocusable(mode);
        editText.setFocusableInTouchMode(mode);
        editText.setLongClickable(mode);
        editText.setInputType(mode ? InputType.TYPE_CLASS_TEXT : InputType.TYPE_NULL);
    }

    /**
     * Writes the age as a string onto the passenger under key. When return auto-completion is on
     * and this is the departure leg, it also writes the age onto the return passenger with the
     * same key, if one exists.
     */
    private void synchroPassgenger(String key, int ageInt) {
        BasicPassenger ageP = schedule.getPassengers().get(key);
        ageP.setAge(ageInt + "");
        BasicPassenger ageReturnPass = null;
        if (BookInfo.getInstance().isShouldAutoCompleteReturn() && isDeparture)
            ageReturnPass = BookInfo.getInstance().getReturnSchedules().getPassengers().get(key);
        if (ageReturnPass != null)
            ageReturnPass.setAge(ageInt + "");

    }


    /**
     * Encodes a row position as "group;child", so group 1, row 3 gives "1;3".
     */
    public String getPosition(int checkGroupPosition, int checkChildPosition) {
        return checkGroupPosition + ";" + checkChildPosition;
    }

    //2.姓名输入框监听
    class PassengerNameTextWatcher implements TextWatcher {

        /**
         * Key of the passenger this field edits, such as "child2", fixed when the row is bound.
         */
        private String key;
        private boolean isFirstName;

        PassengerNameTextWatcher(String key, boolean isFirstName) {
            this.key = key;
            this.isFirstName = isFirstName;
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if (editable == null)
                return;
            String name = editable.toString().trim();
            // The passenger is looked up on every change, so edits land on whichever passenger
            // holds this key now; if none does, an error toast is shown and the text is dropped.
            BasicPassenger pas = schedule.getPassengers().get(key);
            if (pas == null) {
                ToastUtil.showShortToast(mContext.getString(R.string.error_msg_finish));
                return;
            }

            // Applies to a signed-in user whose remember option is not yet shown. A passenger
            // without a traveler id (empty or "0") gets the option shown and switched on. A
            // passenger filled from a saved traveler instead has that link and both names cleared,
            // and the typed text is discarded.
            if (!pas.isShowSaveTraveler() && GalvaLixLoginInfo.getInstance().isLoggedIn()) {
                if (TextUtils.isEmpty(pas.getTraveller_id()) || "0".equals(pas.getTraveller_id())) {
                    pas.setShowSaveTraveler(true);
                    pas.setTraveller_remember("1");
                } else {
                    pas.setTraveller_id("");
                    pas.setFirstName("");
                    pas.setLastName("");
                    AdapterPasExpandList.this.notifyDataSetChanged();
                    name = "";
                }
            }

            if (isFirstName) {
                pas.setFirstName(name);
            } else {
                pas.setLastName(name);
            }
            // The full name is rebuilt from both parts joined by one space, so "A" and "B" give "A
            // B"; an empty part still leaves the space.
            pas.setName(String.format("%s %s", pas.getFirstName(), pas.getLastName()));
            BasicPassenger returnPassenger = null;
            // With return auto-completion on, the departure leg copies the same name part into the
            // return passenger with this key, if present.
            if (BookInfo.getInstance().isShouldAutoCompleteReturn()) {
                if (isDeparture)
                    returnPassenger = BookInfo.getInstance().getReturnSchedules().getPassengers().get(key);

                if (returnPassenger != null) {
                    if (isFirstName) {
                        returnPassenger.setFirstName(name);
                    } else {
                        returnPassenger.setLastName(name);
                    }
                    returnPassenger.setName(String.format("%s %s", returnPassenger.getFirstName(), returnPassenger.getLastName()));
                }
            }
            // For separately bought round trips, the return schedule is pointed at the departure
            // passenger map after every edit.
            if (schedule.isPurchased_separately() && BookInfo.getInstance().isRoundTrip()) {
                BookInfo bookInfo = BookInfo.getInstance();
                bookInfo.getReturnSchedules().setPassengers(bookInfo.getGoSchedules().getPassengers());
            }
        }

    }

    /**
     * Capitalises by subtracting 32, the ASCII gap between lower and upper case, from the first
     * char, so "child" becomes "Child"; s must be non-empty and start with a lowercase ASCII
     * letter.
     */
    private String firstToUpper(String s) {
        char[] cs = s.toCharArray();
        cs[0] -= 32;
        return String.valueOf(cs);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }


    /**
     * Only one listener is held; a later call replaces it, and passing null turns notifications
     * off.
     */
    public void setOnPeopleTypeExpandListener(OnPeopleTypeExpandListener onPeopleTypeExpandListener) {
        this.onPeopleTypeExpandListener = onPeopleTypeExpandListener;
    }
}
