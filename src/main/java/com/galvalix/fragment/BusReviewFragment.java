/*
 * Shows the review screen for one leg of a bus booking: a header card describing the chosen
 * schedule, optionally followed by the return leg, above an expandable list of passenger groups.
 * All booking data comes from the shared BookInfo singleton. getData picks the go or return leg
 * from the fragment arguments, derives the route title, and writes the category strings back to
 * BookInfo; initView then builds the header and the adapter from those fields. changeDate reruns
 * the same pipeline to rebuild the header and the list. A traveler chosen on another screen under
 * request code 100 is copied into the matching passenger of the current schedule.
 */
package com.galvalix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.book.BasicPassenger;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.BookStepOneActivity;
import com.galvalix.main.BusStatusInfoActivity;
import com.galvalix.main.R;
import com.galvalix.tools.AppTools;
import com.galvalix.widget.adapter.AdapterPasExpandList;

public class BusReviewFragment extends BaseFragment {
    /**
     * Argument key. When true, the header also fills the return-leg block below the current leg,
     * so one review page covers both directions of a round trip.
     */
    public static final String ROUND_TRIP_IN_ONE_REVIEW = "isRoundTripInOneReview";
    /**
     * Extra key under which a returned Intent carries the chosen traveler as a serialized
     * BasicPassenger, read in onActivityResult.
     */
    public static final String TRAVELER_INFO_CHOOSE_ENTRY = "TRAVELER_INFO_CHOOSE_ENTRY";
    /**
     * Request code that onActivityResult matches before it reads a chosen traveler.
     */
    public static final int TRAVELER_INFO_CHOOSE_INDEX = 100;
    private ExpandableListView list_passengers;
    private AdapterPasExpandList adapter;
    /**
     * Captured once per fragment instance; getHeadView fetches the singleton again for the return
     * leg, and initView reads it directly for the go schedule.
     */
    private BookInfo bookInfo = BookInfo.getInstance();
    private Schedule schedule;
    /**
     * Set to true here and overwritten from the arguments in getData, which also falls back to
     * true.
     */
    private boolean isDeparture;
    private String title;
    private View mView;
    private String date;
    /**
     * Passenger counts for the shown leg, handed to the adapter; initView may lower adultNumber to
     * 5.
     */
    private int adultNumber;
    private int childNumer;
    /**
     * When true, the header shows the rl_info_greyhound_peter notice block, and the adapter is
     * told the counts are locked.
     */
    private boolean canNotChangePeopleNumber;
    private boolean needExchangeRoundTripStation;
    /**
     * Kept so that changeDate can remove this header before adding a new one; otherwise every
     * rebuild would stack another header above the list.
     */
    private View mHeadView;

    public BusReviewFragment() {
        isDeparture = true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getData must run before initView, because getHeadView reads the title, date and schedule
        // that getData sets.
        getData();
        mView = inflater.inflate(R.layout.expandlistview, container, false);
        // If the leg has no schedule, the bare inflated layout is returned with no header and no
        // adapter.
        if (schedule != null) {
            initView(mView);
        }
        return mView;
    }

    private void getData() {
        // The fragment must be created with arguments, since getArguments is dereferenced without
        // a check.
        isDeparture = getArguments().getBoolean(BookStepOneActivity.IS_DEPARTURE, true);
        canNotChangePeopleNumber = getArguments().getBoolean(BookStepOneActivity.CAN_NOT_CHANGE_PEOPLE, false);
        needExchangeRoundTripStation = getArguments().getBoolean(ROUND_TRIP_IN_ONE_REVIEW, false);
        String departure, arrival;
        // The return leg swaps the stored stations. For example, departure "Boston, MA" and
        // arrival "Albany, NY" give the return title "Albany to Boston".
        if (isDeparture) {
            schedule = bookInfo.getGoSchedules();
            adultNumber = bookInfo.getGoAdultsNumberInt();
            childNumer = bookInfo.getGoChildrenNumberInt();
            departure = bookInfo.getDeparture();
            arrival = bookInfo.getArrival();
            date = bookInfo.getDepartureDate();
        } else {
            schedule = bookInfo.getReturnSchedules();
            adultNumber = bookInfo.getReturnAdultsNumberInt();
            childNumer = bookInfo.getReturnChildrenNumberInt();
            departure = bookInfo.getArrival();
            arrival = bookInfo.getDeparture();
            date = bookInfo.getReturnDate();
        }
        String returnCategory;
        if (!TextUtils.isEmpty(departure) && !TextUtils.isEmpty(arrival)) {
            // A station keeps only the text before its first comma, unless it contains
            // "Washington"; then the commas become spaces, so "Washington,DC" stays "Washington
            // DC" while "Albany, NY" becomes "Albany".
            String departureStation = departure.contains("Washington") ? departure.replace(",", " ") : departure.split(",")[0];
            String arrivalStation = arrival.contains("Washington") ? arrival.replace(",", " ") : arrival.split(",")[0];
            title = departureStation + " to " + arrivalStation;
            returnCategory = arrivalStation + " to " + departureStation;
        } else if (schedule == null) {
            MatomoManager.get().uploadErrorByService("BookStepOneFragment:::getSchedules=null;departureDate="
                    + bookInfo.getDepartureDate() + " Departure: " + bookInfo.getDeparture() + " arrival: "
                    + bookInfo.getArrival() + "isDeparture: " + isDeparture);
            ToastUtil.showShortToast(getString(R.string.error_msg_finish));
            return;
        } else {
            // With a schedule but a missing station, the schedule's pname becomes the title, and
            // the return category joins the raw arrival and departure strings.
            title = schedule.getPname();
            returnCategory = arrival + " to " + departure;
        }
        // Only the departure leg stores the categories, so the return fragment's reversed strings
        // never overwrite them; getHeadView later reads getReturnCategory for the round-trip
        // block.
        if (isDeparture) {
            bookInfo.setDepartureCategory(title);
            bookInfo.setReturnCategory(returnCategory);
        }
    }

    private void initView(View mView) {
        list_passengers = mView.findViewById(R.id.list_passengers);
        mHeadView = getHeadView();
        // The header is added as a non-selectable row, so it scrolls with the passenger groups.
        list_passengers.addHeaderView(mHeadView, null, false);
        list_passengers.setGroupIndicator(null);
        // Separately purchased schedules allow at most 5 adults
        if (BookInfo.getInstance().getGoSchedules().isPurchased_separately() && adultNumber > 5) {
            adultNumber = 5;
            bookInfo.setGoAdultsNumber(5 + "");
            bookInfo.setReturnAdultsNumber(5 + "");
            bookInfo.initPassengers();
            ((BookStepOneActivity) getActivity()).setPrice(BookStepOneActivity.NO_PRICE);
            ToastUtil.showShortToast("The number cannot be greater than 5 and has been automatically modified for you.");
        }
        // The adapter gets this fragment along with the clamped counts and the lock flag.
        adapter = new AdapterPasExpandList(getActivity(), this, isDeparture, schedule, adultNumber, childNumer, canNotChangePeopleNumber);
        list_passengers.setAdapter(adapter);

        // Left empty; groups are opened by the loop and by the adapter callback below.
        list_passengers.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {

            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });

        // Consume group clicks so groups cannot be collapsed
        list_passengers.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition,
                                        long id) {
                return true;
            }
        });
        // Opens every group that already has children. An exception thrown for any index is
        // printed, and the loop carries on with the next index.
        for (int i = 0; i < list_passengers.getCount(); i++) {
            try {
                if (adapter.getChildrenCount(i) != 0) {
                    list_passengers.expandGroup(i);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // The adapter reports a group through this callback, and the group is expanded once it has
        // children, since group clicks are consumed and cannot open it.
        adapter.setOnPeopleTypeExpandListener(new AdapterPasExpandList.OnPeopleTypeExpandListener() {
            @Override
            public void onPeopleTypeExpand(int groupPosition) {
                if (adapter.getChildrenCount(groupPosition) != 0) {
                    list_passengers.expandGroup(groupPosition);
                }
            }
        });
    }

    private View getHeadView() {
        // Inflated with no parent, so the layout params of the root are not applied until the list
        // attaches it as a header.
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.schedule_info, null);
        TextView schedule_info_round_trip = inflate.findViewById(R.id.schedule_info_departure_title_tv);
        TextView tv_title = inflate.findViewById(R.id.schInfo_tv_title);
        TextView tv_date = inflate.findViewById(R.id.schInfo_tv_date);
        TextView tv_depart = inflate.findViewById(R.id.schInfo_tv_depart);
        TextView tv_arrival = inflate.findViewById(R.id.schInfo_tv_arrival);
        TextView tv_operator = inflate.findViewById(R.id.schInfo_tv_operator);
        TextView tv_schID = inflate.findViewById(R.id.schInfo_tv_schID);
        TextView tv_ticket_type = inflate.findViewById(R.id.tv_ticket_type);
        LinearLayout ll_term_and_conditions = inflate.findViewById(R.id.ll_term_and_conditions);

        LinearLayout schedule_info_review = inflate.findViewById(R.id.schedule_info_round_trip_review_ll);
        TextView tv_return_title = inflate.findViewById(R.id.schInfo_tv_return_title);
        TextView tv_return_date = inflate.findViewById(R.id.schInfo_tv_return_date);
        TextView tv_return_operator = inflate.findViewById(R.id.schInfo_tv_return_operator);
        TextView tv_return_scheID = inflate.findViewById(R.id.schInfo_tv_return_schID);
        TextView tv_return_depart = inflate.findViewById(R.id.schInfo_tv_return_depart);
        TextView return_arrival = inflate.findViewById(R.id.schInfo_tv_return_arrival);
        TextView return_ticket_type = inflate.findViewById(R.id.tv_return_ticket_type);
        LinearLayout return_term_and_conditions = inflate.findViewById(R.id.ll_return_term_and_conditions);


        RelativeLayout rl_info_greyhound_peter = (RelativeLayout) inflate.findViewById(R.id.rl_info_greyhound_peter);

        // The notice is shown only when the passenger counts cannot be changed.
        rl_info_greyhound_peter.setVisibility(canNotChangePeopleNumber ? View.VISIBLE : View.GONE);

        tv_title.setText(title);

        // Each row pairs a value with a label through formatTableTextAndTag; the date is first
        // converted by formateDateToUs.
        tv_date.setText(AppTools.formatTableTextAndTag(DateProcessor.formateDateToUs(date, false),
                "Departure Date", getActivity()));
        tv_depart.setText(AppTools.formatTableTextAndTag(schedule.getSelectedDeparture(),
                "Departure", getActivity()));
        tv_arrival.setText(AppTools.formatTableTextAndTag(schedule.getSelectedArrival(),
                "Arrival", getActivity()));
        tv_operator.setText(AppTools.formatTableTextAndTag(schedule.getOperator(),
                "Operator", getActivity()));
        tv_schID.setText(AppTools.formatTableTextAndTag(schedule.getSchedule_code(),
                "Bus ID", getActivity()));

        // A selected price type shows the ticket-type row and the terms link; without one, both
        // are hidden.
        if (schedule.getSelectedPriceType() != null) {
            ll_term_and_conditions.setVisibility(View.VISIBLE);
            tv_ticket_type.setText(AppTools.formatTableTextAndTag(schedule.getSelectedPriceType(),
                    "Ticket Type", getActivity()));
            Schedule.FlexiReschedulePolicy flexiReschedulePolicy = schedule.getFlexiReschedulePolicy();
            String temp;
            // Only an exact "Flexi Ticket" fills the flexi template with four policy values. Any
            // other type fills the value template with the base times and hours. Either way,
            // getFlexiReschedulePolicy must not return null here.
            if (schedule.getSelectedPriceType().equals("Flexi Ticket")) {
                temp = String.format(getResources().getString(R.string.flexi_ticket_str),
                        flexiReschedulePolicy.getBefore_times(),
                        flexiReschedulePolicy.getAfter_times(),
                        flexiReschedulePolicy.getAfter_hours(),
                        flexiReschedulePolicy.getFlexi_price());
            } else {
                temp = String.format(getResources().getString(R.string.value_ticket_str),
                        flexiReschedulePolicy.getBase_times(),
                        flexiReschedulePolicy.getBase_hours());
            }
            // Copied into a final local so that the anonymous click listener can capture it.
            final String contentString = temp;
            // Opens BusStatusInfoActivity with the terms text and a fixed title, with no
            // transition animation.
            ll_term_and_conditions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("contentString", contentString);
                    intent.putExtra("title", "Terms and Conditions");
                    intent.setClass(getActivity(), BusStatusInfoActivity.class);
                    startActivity(intent);
                    getActivity().overridePendingTransition(0, 0);
                }
            });
        } else {
            tv_ticket_type.setVisibility(View.GONE);
            ll_term_and_conditions.setVisibility(View.GONE);
        }

        // Round-trip mode fills the second block from the return schedule using the same rows and
        // terms logic as the current leg. The return schedule must not be null here.
        if (needExchangeRoundTripStation) {
            schedule_info_review.setVisibility(View.VISIBLE);
            schedule_info_round_trip.setVisibility(View.VISIBLE);
            BookInfo bookInfo = BookInfo.getInstance();
            Schedule returnSchedule = bookInfo.getReturnSchedules();

            // The title is the return category stored earlier by the departure leg's getData.
            tv_return_title.setText(bookInfo.getReturnCategory());
            tv_return_date.setText(AppTools.formatTableTextAndTag(DateProcessor.formateDateToUs(bookInfo.getReturnDate(), false),
                    "Departure Date", getActivity()));
            tv_return_depart.setText(AppTools.formatTableTextAndTag(returnSchedule.getSelectedDeparture(),
                    "Departure", getActivity()));
            return_arrival.setText(AppTools.formatTableTextAndTag(returnSchedule.getSelectedArrival(),
                    "Arrival", getActivity()));
            tv_return_operator.setText(AppTools.formatTableTextAndTag(returnSchedule.getOperator(),
                    "Operator", getActivity()));
            tv_return_scheID.setText(AppTools.formatTableTextAndTag(returnSchedule.getSchedule_code(),
                    "Bus ID", getActivity()));

            // Same visibility rule as for the current leg: without a price type, the return ticket
            // row and terms link are hidden.
            if (returnSchedule.getSelectedPriceType() != null) {
                return_term_and_conditions.setVisibility(View.VISIBLE);
                return_ticket_type.setText(AppTools.formatTableTextAndTag(returnSchedule.getSelectedPriceType(),
                        "Ticket Type", getActivity()));
                Schedule.FlexiReschedulePolicy flexiReschedulePolicy = returnSchedule.getFlexiReschedulePolicy();
                String temp;
                if (returnSchedule.getSelectedPriceType().equals("Flexi Ticket")) {
                    temp = String.format(getResources().getString(R.string.flexi_ticket_str),
                            flexiReschedulePolicy.getBefore_times(),
                            flexiReschedulePolicy.getAfter_times(),
                            flexiReschedulePolicy.getAfter_hours(),
                            flexiReschedulePolicy.getFlexi_price());
                } else {
                    temp = String.format(getResources().getString(R.string.value_ticket_str),
                            flexiReschedulePolicy.getBase_times(),
                            flexiReschedulePolicy.getBase_hours());
                }
                final String contentString = temp;
                return_term_and_conditions.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent();
                        intent.putExtra("contentString", contentString);
                        intent.putExtra("title", "Terms and Conditions");
                        intent.setClass(getActivity(), BusStatusInfoActivity.class);
                        startActivity(intent);
                        getActivity().overridePendingTransition(0, 0);
                    }
                });
            } else {
                return_ticket_type.setVisibility(View.GONE);
                return_term_and_conditions.setVisibility(View.GONE);
            }
        }
        return inflate;

    }

    /**
     * Re-reads the leg from BookInfo and rebuilds the header and adapter. It needs mView from
     * onCreateView, and it leaves the view untouched when no schedule is found.
     */
    public void changeDate() {
        getData();
        if (schedule == null) {
            return;
        }
        list_passengers = mView.findViewById(R.id.list_passengers);
        // mHeadView is still null if the first onCreateView skipped initView, so there is nothing
        // to remove.
        if (mHeadView != null) {
            list_passengers.removeHeaderView(mHeadView);
        }
        mHeadView = null;
        initView(mView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TRAVELER_INFO_CHOOSE_INDEX) {
            // Only result code 2574 with a non-null Intent is applied; any other result leaves the
            // passengers unchanged.
            if (2574 == resultCode && null != data) {
                BasicPassenger basicPassenger = (BasicPassenger) data.getSerializableExtra(TRAVELER_INFO_CHOOSE_ENTRY);
                // The index string is the key used to look up the passenger in the schedule's
                // passengers.
                String index = data.getStringExtra("TRAVELER_INFO_LIST_INDEX");

                BasicPassenger passenger = schedule.getPassengers().get(index);
                // Clears the save-traveler flag, copies the names and the traveller id, and builds
                // the display name as "First Last", for example "Ann Lee". The adapter is then
                // notified so that it redraws.
                passenger.setShowSaveTraveler(false);
                passenger.setFirstName(basicPassenger.getFirstName());
                passenger.setLastName(basicPassenger.getLastName());
                passenger.setTraveller_id(basicPassenger.getTraveller_id());
                passenger.setName(String.format("%s %s", basicPassenger.getFirstName(), basicPassenger.getLastName()));
                adapter.notifyDataSetChanged();
            }
        }
    }
}
