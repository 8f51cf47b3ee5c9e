/*
 * Feeds a RecyclerView that lists the stops of one bus schedule as timeline rows, followed by one
 * summary row with the total scheduled duration. The constructor stores the stop list and the
 * bus's progress fraction and calls setCarPosition, which picks the row (chooseItem) and line mode
 * (lineStatus) that onBindViewHolder uses to draw the highlighted path. onBindViewHolder fills
 * each stop row with times, lateness colours, passenger counts and click handlers that open
 * BookingReportCheckInDetailActivity or call back into the hosting BusStatusDetailsActivity. For
 * the last position it builds the duration text through getDurationFormat and singularFormat. The
 * setters for schedule id, SBD, combination mode and combination number feed fields that binding
 * and the click handlers read.
 */
package com.galvalix.widget.adapter;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.telephony.SmsManager;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.PermissionUtil;
import com.galvalix.entry.BusStatusDetailBean;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.BookingReportCheckInDetailActivity;
import com.galvalix.main.BusStatusDetailsActivity;
import com.galvalix.main.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.apache.commons.lang3.time.DurationFormatUtils;

public class BusStatusDetailsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Built from the activity once and used to inflate both the stop row layout and the info row
     * layout.
     */
    private LayoutInflater inflater;

    /**
     * Every element but the last backs a stop row; the last position is drawn as the info row,
     * which reads its data from the second-to-last and first elements, so the list needs at least
     * two entries.
     */
    private List<BusStatusDetailBean.ResultListBean> resultList;


    /**
     * Index of the row where the bus is drawn, set together with lineStatus by setCarPosition; at
     * -1 no row equals or precedes it, so every stop row gets a grey dot.
     */
    private int chooseItem;
    // 0代表dot-fl，1代表下一个,2没有fl
    private int lineStatus;

    /**
     * Progress of the bus used to size the theme line: up to 0.5 it extends the chosen row, above
     * 0.5 it starts the row after it.
     */
    private double mLocationPercent;

    private String themeColorString;

    /**
     * Serves as the Context for resources, dialogs and intents, and also receives the callbacks
     * for check-in detail, cash ticket, ticket scanning and call permission.
     */
    private BusStatusDetailsActivity context;

    /**
     * View types returned by getItemViewType: every position before the last is a stop row, the
     * last is the info row.
     */
    private final static int TYPE_BUS_STATUS = 0;
    private final static int TYPE_BUS_INFO = 1;

    /**
     * Put into every check-in intent; the handlers read it when they run, so the value last passed
     * to setScheduleId is the one sent.
     */
    private int mScheduleId;
    private boolean mIsSBD;
    private boolean isBookingReport;
    private boolean isBusStatus;

    /**
     * Date part of the first row's departure date, refreshed on each stop-row bind when that row
     * has a departure status; while it stays null the intents omit the extra.
     */
    private String mDepatrtureDate;

    /**
     * In combination mode, stop rows at or past this position hide the scan and check bar; 0
     * disables that cutoff.
     */
    private int combinationNumber;
    private boolean isCombination;

    /**
     * sdf1 parses combined date and 12-hour time strings with AM/PM in the info row, and sdf2
     * re-formats them into the pattern Timestamp.valueOf accepts; the English locale keeps AM and
     * PM parseable on any device locale.
     */
    private SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.ENGLISH);

    // yyyy-MM-dd HH:mm:ss
    private SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Parses bare times such as 08:30 AM onto one shared day, so the difference of two parses
     * gives the gap in milliseconds within that day.
     */
    private SimpleDateFormat sdf3 = new SimpleDateFormat("hh:mm a", Locale.ENGLISH);


    /**
     * setCarPosition runs here and dereferences the second-to-last element's arrival status and
     * the first element's departure status, so the list must have at least two elements and those
     * statuses set.
     */
    public BusStatusDetailsAdapter(BusStatusDetailsActivity context, List<BusStatusDetailBean.ResultListBean> resultList, double percent, boolean isBookingReport, boolean isBusStatus) {
        inflater = LayoutInflater.from(context);
        this.context = context;
        this.resultList = resultList;
        mLocationPercent = percent;
        this.isBookingReport = isBookingReport;
        this.isBusStatus = isBusStatus;
        themeColorString = CompanyUtils.getHexString(context.getResources().getColor(R.color.themeColor));
        setCarPosition(resultList);
    }

    /**
     * Changes which buttons stop rows show and stops the isCheckIn extra from being added to
     * check-in intents.
     */
    public void setCombination( boolean combination){
        isCombination = combination;
    }


    /**
     * Only swaps the list reference: chooseItem and lineStatus keep the values computed from the
     * constructor's list, and no change notification is sent here.
     */
    public void setData(List<BusStatusDetailBean.ResultListBean> resultList) {
        this.resultList = resultList;
    }

    /**
     * Finds where the bus is. If the last stop row (size-2) has been reached, the bus sits there
     * with a full line (lineStatus 2). If the first stop has not been departed, chooseItem is -1.
     * Otherwise it scans back from size-3, taking the first row whose departure has passed
     * (lineStatus 0) or, failing that, whose arrival has passed (lineStatus 1). Example: with 5
     * elements (stops 0-3), stop 3 not reached, stop 0 departed, and row 2 arrived but not
     * departed, the scan gives chooseItem 2 and lineStatus 1.
     */
    private void setCarPosition(List<BusStatusDetailBean.ResultListBean> resultList) {
        if (resultList.get(resultList.size() - 2).getArrivalStopStatus().getIsPassed() == 1) {
            chooseItem = resultList.size() - 2;
            lineStatus = 2;
        } else {
            // 如果第一个站还没有经过，则不显示车和车走过的线
            if (resultList.get(0).getDepartureStopStatus().getIsPassed() == 0) {
                chooseItem = -1;
                lineStatus = 0;
                return;
            } else {
                // Departure is tested before arrival on the same row, so a row that was both
                // reached and left gets lineStatus 0 rather than 1. With only two elements the
                // loop does not run and chooseItem and lineStatus stay at 0.
                for (int i = resultList.size() - 3; i >= 0; i--) {

                    if (resultList.get(i).getDepartureStopStatus() != null) {
                        if (resultList.get(i).getDepartureStopStatus().getIsPassed() == 1) {
                            chooseItem = i;
                            lineStatus = 0;
                            break;
                        }
                    }
                    if (resultList.get(i).getArrivalStopStatus() != null) {
                        if (resultList.get(i).getArrivalStopStatus().getIsPassed() == 1) {
                            chooseItem = i;
                            lineStatus = 1;
                            break;
                        }
                    }

                }
            }

        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_BUS_STATUS) {
            return new ViewHolder(inflater.inflate(R.layout.item_bus_status, parent, false));
        }else{
            return new InfoViewHolder(inflater.inflate(R.layout.item_bus_info, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        if(position < resultList.size()-1){
            return TYPE_BUS_STATUS;
        }else{
            return TYPE_BUS_INFO;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if(holder instanceof ViewHolder){

            final BusStatusDetailBean.ResultListBean resultListBean = resultList.get(position);
            // Keeps the text before the first space of the first row's departure date for the
            // intent extra.
            if (resultList.get(0).getDepartureStopStatus() != null) {
                mDepatrtureDate = resultList.get(0).getDepartureDate().split(" ")[0];
            }

            ViewHolder holder1 = (ViewHolder) holder;
            // Bus-status mode hides the check-in and scan bars on every row; otherwise only bus
            // drivers, vendors or booking reports see the check-in bar.
            if (isBusStatus) {
                holder1.mLlBusStatusCheckIn.setVisibility(View.GONE);
                holder1.ll_scan_and_check.setVisibility(View.GONE);
            } else {
                if (GalvaLixLoginInfo.getInstance().getIs_bus_driver() || GalvaLixLoginInfo.getInstance().isVendor() || isBookingReport) {
                    holder1.mLlBusStatusCheckIn.setVisibility(View.VISIBLE);

                    // The scan and check bar appears only on rows with a departure status, meaning
                    // stops where passengers board.
                    if (resultListBean.getDepartureStopStatus() != null) {
                        holder1.ll_scan_and_check.setVisibility(View.VISIBLE);
                        // Combination mode hides scan code and shows cash ticket. Example:
                        // combinationNumber 3 shows the bar on rows 0-2 and hides it from row 3
                        // on; with 0 every boarding row shows it.
                        if (isCombination) {
                            holder1.tv_scan_code.setVisibility(View.GONE);
                            if (combinationNumber != 0) {
                                if (position >= combinationNumber) {
                                    holder1.ll_scan_and_check.setVisibility(View.GONE);
                                } else {
                                    holder1.ll_scan_and_check.setVisibility(View.VISIBLE);
                                    holder1.tv_cash_ticket.setVisibility(View.VISIBLE);
                                }
                            } else {
                                holder1.tv_cash_ticket.setVisibility(View.VISIBLE);
                            }
                        } else {
                            holder1.tv_scan_code.setVisibility(View.VISIBLE);
                        }
                    } else {
                        holder1.ll_scan_and_check.setVisibility(View.GONE);
                    }

                    // Drivers get the driver info button and never the cash ticket button; the
                    // driver info visibility is decided again below from the assigned drivers
                    // list.
                    if (GalvaLixLoginInfo.getInstance().getIs_bus_driver()) {
                        holder1.tv_driver_info.setVisibility(View.VISIBLE);
                        holder1.tv_cash_ticket.setVisibility(View.GONE);
                    } else {
                        holder1.tv_driver_info.setVisibility(View.GONE);
                    }

                } else {
                    holder1.mLlBusStatusCheckIn.setVisibility(View.GONE);
                }
            }



            // Each count is turned into text and compared with "0"; a zero count removes the
            // listener so a recycled holder does not keep a handler meant for another row.
            if ("0".equals(resultListBean.getPickUpPassengerNum() + "")) {
                holder1.mLlBoarding.setOnClickListener(null);
            } else {
                // Opens the pick-up detail for this stop, using the adapter position as the
                // request code for the activity result.
                holder1.mLlBoarding.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("scheduleStopId", resultListBean.getScheduleStopId());
                        intent.putExtra("scheduleId",mScheduleId);
                        intent.putExtra("isPickUp", true);
                        intent.putExtra("isDropOff", false);
                        intent.putExtra("isSBD", isSBD());
                        // isCheckIn is added only when a driver is assigned or this is a booking
                        // report, and never in combination mode.
                        if ((resultListBean.isDriverAssigned() || isBookingReport) && !isCombination) {
                            intent.putExtra("isCheckIn", true);
                        }
                        if (mDepatrtureDate != null) {
                            intent.putExtra("depatrtureDate", mDepatrtureDate);
                        }
                        intent.setClass(context, BookingReportCheckInDetailActivity.class);
                        context.bookstartActivityForResult(intent, position);

                    }
                });
            }

            if ("0".equals(resultListBean.getDropOffPassengerNum() + "")) {
                holder1.mLlGetOff.setOnClickListener(null);
            } else {
                // Same extras as the boarding handler but flagged as drop-off instead of pick-up.
                holder1.mLlGetOff.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("scheduleStopId", resultListBean.getScheduleStopId());
                        intent.putExtra("scheduleId",mScheduleId);
                        intent.putExtra("isPickUp", false);
                        intent.putExtra("isDropOff", true);
                        intent.putExtra("isSBD", isSBD());
                        if ((resultListBean.isDriverAssigned() || isBookingReport) && !isCombination) {
                            intent.putExtra("isCheckIn", true);
                        }
                        if (mDepatrtureDate != null) {
                            intent.putExtra("depatrtureDate", mDepatrtureDate);
                        }
                        intent.setClass(context, BookingReportCheckInDetailActivity.class);
                        context.bookstartActivityForResult(intent, position);

                    }
                });
            }

            if ("0".equals(resultListBean.getCheckInPassengerNum() + "")) {
                holder1.mLlCheckinChecked.setOnClickListener(null);
            } else {
                // Tapping the checked-in count sends the same pick-up extras as the boarding
                // handler.
                holder1.mLlCheckinChecked.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("scheduleStopId", resultListBean.getScheduleStopId());
                        intent.putExtra("scheduleId",mScheduleId);
                        intent.putExtra("isPickUp", true);
                        intent.putExtra("isDropOff", false);
                        intent.putExtra("isSBD", isSBD());
                        if ((resultListBean.isDriverAssigned() || isBookingReport) && !isCombination) {
                            intent.putExtra("isCheckIn", true);
                        }
                        if (mDepatrtureDate != null) {
                            intent.putExtra("depatrtureDate", mDepatrtureDate);
                        }
                        intent.setClass(context, BookingReportCheckInDetailActivity.class);
                        context.bookstartActivityForResult(intent, position);
                    }

                });
            }


            // Unchecked count is pick-ups minus check-ins, e.g. 7 - 4 = 3; a listener is attached
            // only when that difference is not zero.
            if ("0".equals((resultListBean.getPickUpPassengerNum() - resultListBean.getCheckInPassengerNum()) + "")) {
                holder1.mLlCheckinUnchecked.setOnClickListener(null);
            } else {
                holder1.mLlCheckinUnchecked.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent();
                        intent.putExtra("scheduleStopId", resultListBean.getScheduleStopId());
                        intent.putExtra("scheduleId",mScheduleId);
                        intent.putExtra("isPickUp", true);
                        intent.putExtra("isDropOff", false);
                        intent.putExtra("isSBD", isSBD());
                        if ((resultListBean.isDriverAssigned() || isBookingReport) && !isCombination) {
                            intent.putExtra("isCheckIn", true);
                        }
                        if (mDepatrtureDate != null) {
                            intent.putExtra("depatrtureDate", mDepatrtureDate);
                        }
                        intent.setClass(context, BookingReportCheckInDetailActivity.class);
                        context.bookstartActivityForResult(intent, position);
                    }

                });
            }


            // Shown only when the row has assigned drivers, which overrides the driver-role
            // visibility set earlier.
            if (resultListBean.getAssignedDrivers() != null && !resultListBean.getAssignedDrivers().isEmpty()) {
                holder1.tv_driver_info.setVisibility(View.VISIBLE);
                holder1.tv_driver_info.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Names are collected in list order, so a tapped item index points at the
                        // same driver in getAssignedDrivers.
                        List<String> nameArray = new ArrayList<>();
                        for (BusStatusDetailBean.ResultListBean.ScheduleDriversBean itemName : resultListBean.getAssignedDrivers()) {
                            nameArray.add(itemName.getName());
                        }
                        final String[] names = nameArray.toArray(new String[nameArray.size()]);
                        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(context, R.layout.phone_normal, names);

                        // The list is shown with the phone_normal item layout, and item taps go to
                        // the setItems listener below.
                        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                                .setTitle("Driver info")
                                .setAdapter(arrayAdapter, null)
                                .setItems(names, new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        // which is the tapped item's index, matching the order in
                                        // which the names were built.
                                        final String phone = resultListBean.getAssignedDrivers().get(which).getPhone();
                                        PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(context);


                                        // Dialing happens only after the call permission is
                                        // granted; on refusal the number is handed to the
                                        // activity's AskForPermission.
                                        PermissionUtil.callPhone(new PermissionUtil.RequestPermission() {
                                            @Override
                                            public void onRequestPermissionSuccess() {
                                                try {
                                                    // If the number cannot be parsed for region US, the
                                                    // exception skips the dial; when parsing succeeds,
                                                    // the parsed result is discarded and the raw string
                                                    // is dialed.
                                                    phoneUtil.parse(phone, "US");
                                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                                                    context.startActivity(intent);
                                                    SmsManager.getDefault();
                                                } catch (NumberParseException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onRequestPermissionFailure() {
                                                context.AskForPermission(phone);
                                            }
                                        }, context.getRxPermissions());


                                    }
                                })
                                .setNegativeButton(context.getString( R.string.cancel_en), new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });

                        AlertDialog alert = builder.create();
                        alert.show();

                    }
                });
            }else{
                holder1.tv_driver_info.setVisibility(View.GONE);
            }

            // Passes this row's schedule stop id to the activity to look up schedule data for a
            // cash ticket.
            holder1.tv_cash_ticket.setOnClickListener(view -> {
                context.getSchduleDate(resultList.get(position).getScheduleStopId());
            });

            // Passes the row's date index together with its schedule stop id to the activity's
            // ticket scanner.
            holder1.tv_scan_code.setOnClickListener(view -> {
                context.scanBusTicket(resultListBean.getDateIndex(), resultListBean.getScheduleStopId());
            });

            // Up and down arrow icons, in grey at size 12, mark the boarding and drop-off counts.
            holder1.mIvDeparturePassenger.setImageDrawable(DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_level_up, context.getResources().getColor(R.color.grey_text), 12));
            holder1.mIvArrivalPassenger.setImageDrawable(DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_level_down, context.getResources().getColor(R.color.grey_text), 12));

            // measure(0, 0) measures the row's line container unconstrained to get a height before
            // layout. On the chosen row, lineStatus 1 draws half that height (e.g. 120 gives 60);
            // other statuses draw the full height.
            if (position == chooseItem) {
                holder1.mTvThemeDot.setVisibility(View.VISIBLE);
                holder1.mTvGreyDot.setVisibility(View.GONE);
                holder1.mTvThemeLine.setVisibility(View.VISIBLE);
                holder1.mLlBusStatusLine.measure(0, 0);
                int height = holder1.mLlBusStatusLine.getMeasuredHeight();
                ViewGroup.LayoutParams params = holder1.mTvThemeLine.getLayoutParams();
                if (lineStatus == 1) {
                    params.height = height / 2;
                    holder1.mTvThemeLine.setLayoutParams(params);
                } else {
                    params.height = height;
                    holder1.mTvThemeLine.setLayoutParams(params);
                }

            } else if (position < chooseItem) {
                holder1.mTvThemeDot.setVisibility(View.VISIBLE);
                holder1.mTvGreyDot.setVisibility(View.GONE);
                holder1.mTvThemeLine.setVisibility(View.VISIBLE);
                holder1.mLlBusStatusLine.measure(0, 0);
                int height = holder1.mLlBusStatusLine.getMeasuredHeight();
                ViewGroup.LayoutParams params = holder1.mTvThemeLine.getLayoutParams();
                params.height = height;
                holder1.mTvThemeLine.setLayoutParams(params);

            } else {
                // Rows ahead of the bus get a grey dot and a hidden theme line; the height is
                // still reset so a recycled holder does not carry a partial length.
                holder1.mTvThemeDot.setVisibility(View.GONE);
                holder1.mTvGreyDot.setVisibility(View.VISIBLE);
                holder1.mTvThemeLine.setVisibility(View.GONE);
                holder1.mLlBusStatusLine.measure(0, 0);
                int height = holder1.mLlBusStatusLine.getMeasuredHeight();
                ViewGroup.LayoutParams params = holder1.mTvThemeLine.getLayoutParams();
                params.height = height;
                holder1.mTvThemeLine.setLayoutParams(params);
            }

            // Progress refines the line: up to 0.5 the chosen row's line becomes height*(p+0.5),
            // e.g. 100*(0.3+0.5) = 80. Above 0.5 the next row shows height*(p-0.5), e.g.
            // 100*(0.8-0.5) = 30. lineStatus 2 forces full height in both cases.
            if (mLocationPercent <= 0.5) {
                if (position == chooseItem) {
                    holder1.mTvThemeLine.setVisibility(View.VISIBLE);
                    holder1.mLlBusStatusLine.measure(0, 0);
                    int height = holder1.mLlBusStatusLine.getMeasuredHeight();
                    ViewGroup.LayoutParams params = holder1.mTvThemeLine.getLayoutParams();
                    params.height = (int) (height * (mLocationPercent + 0.5));
                    holder1.mTvThemeLine.setLayoutParams(params);
                    if (lineStatus == 2) {
                        params.height = height;
                        holder1.mTvThemeLine.setLayoutParams(params);
                    }
                }
            } else {
                if (position == chooseItem + 1) {
                    holder1.mTvThemeLine.setVisibility(View.VISIBLE);
                    holder1.mLlBusStatusLine.measure(0, 0);
                    int height = holder1.mLlBusStatusLine.getMeasuredHeight();
                    ViewGroup.LayoutParams params = holder1.mTvThemeLine.getLayoutParams();
                    params.height = (int) (height * (mLocationPercent - 0.5));
                    holder1.mTvThemeLine.setLayoutParams(params);
                    if (lineStatus == 2) {
                        params.height = height;
                        holder1.mTvThemeLine.setLayoutParams(params);
                    }
                }
            }


            // Without a departure status the stop has no boarding, so the boarding and both
            // check-in counts are hidden.
            if (resultListBean.getDepartureStopStatus() == null) {
                holder1.mLlBoarding.setVisibility(View.GONE);
                holder1.mLlCheckinChecked.setVisibility(View.GONE);
                holder1.mLlCheckinUnchecked.setVisibility(View.GONE);
            } else {
                holder1.mLlCheckinChecked.setVisibility(View.VISIBLE);
                holder1.mLlBoarding.setVisibility(View.VISIBLE);
                holder1.mLlCheckinUnchecked.setVisibility(View.VISIBLE);
                holder1.mTvPickupPassenger.setText(resultListBean.getPickUpPassengerNum() + "");
                holder1.mTvCheckinPassenger.setText(resultListBean.getCheckInPassengerNum() + "");
                holder1.mTvUncheckedPassenger.setText((resultListBean.getPickUpPassengerNum() - resultListBean.getCheckInPassengerNum()) + "");
            }

            // Without an arrival status the drop-off count is hidden.
            if (resultListBean.getArrivalStopStatus() == null) {
                holder1.mLlGetOff.setVisibility(View.GONE);
            } else {
                holder1.mLlGetOff.setVisibility(View.VISIBLE);
                holder1.mTvDropoffPassenger.setText(resultListBean.getDropOffPassengerNum() + "");
            }



            // A date header appears only when this row's nextDayValue differs from the previous
            // row's; row 0 compares against the empty string. The previous row's value must not be
            // null, because equals is called on it.
            String nextDayValue = resultListBean.getNextDayValue();
            String previousNextDayValue = (position - 1 >= 0) ? resultList.get(position - 1).getNextDayValue() : "";
            if (previousNextDayValue.equals(nextDayValue)) {
                holder1.mLlTimeLine.setVisibility(View.GONE);
                holder1.mLlTip.setVisibility(View.GONE);
            } else {
                holder1.mLlTip.setVisibility(View.VISIBLE);
                holder1.mLlTimeLine.setVisibility(View.VISIBLE);

                // Row 0 shows the date in the tip area, and later rows show it in the timeline
                // separator.
                if (position == 0) {
                    holder1.mLlTip.setVisibility(View.VISIBLE);
                    holder1.mLlTimeLine.setVisibility(View.GONE);
                } else {
                    holder1.mLlTimeLine.setVisibility(View.VISIBLE);
                    holder1.mLlTip.setVisibility(View.GONE);
                }

                holder1.mTvBusDate.setText(DateUtils.toAmericanDateUtilsNoHour(nextDayValue));
            }


            holder1.mTvBusStopCity.setText(resultList.get(position).getCityName());


            holder1.mTvBusStopName.setText(resultList.get(position).getScheduleStopName());


            // Scheduled times are hidden when the row has none.
            if (resultList.get(position).getScheduleArrivalTime() == null) {
                holder1.mTvScheduledArrivalTime.setVisibility(View.GONE);
            } else {
                holder1.mTvScheduledArrivalTime.setVisibility(View.VISIBLE);
                holder1.mTvScheduledArrivalTime.setText(getTimeString(true, resultList.get(position).getScheduleArrivalTime()));
            }


            if (resultList.get(position).getScheduleDepartureTime() == null) {
                holder1.mTvScheduledDepartTime.setVisibility(View.GONE);
            } else {
                holder1.mTvScheduledDepartTime.setVisibility(View.VISIBLE);
                holder1.mTvScheduledDepartTime.setText(getTimeString(false, resultList.get(position).getScheduleDepartureTime()));
            }


            // Three cases: no status and no schedule hides the text, no status shows the scheduled
            // time, and a status shows the actual time with cancel styling, lateness colour and a
            // trailing asterisk while not yet passed.
            if (resultList.get(position).getArrivalStopStatus() == null && resultList.get(position).getScheduleArrivalTime() == null) {
                holder1.mTvStatusArrivalTime.setVisibility(View.GONE);
            } else if (resultList.get(position).getArrivalStopStatus() == null && resultList.get(position).getScheduleArrivalTime() != null) {
                holder1.mTvStatusArrivalTime.setVisibility(View.VISIBLE);
                holder1.mTvStatusArrivalTime.setText(getTimeString(true, resultList.get(position).getScheduleArrivalTime()));
            } else {
                holder1.mTvStatusArrivalTime.setVisibility(View.VISIBLE);
                // Status 3 greys the row through stopCancel; the status text set further down
                // replaces the dash written there.
                if (resultList.get(position).getArrivalStopStatus().getStatus() == 3) {
                    stopCancel(holder1);
                } else {
                    // Restores the normal style, because a recycled holder may still carry a
                    // cancelled row's grey background.
                    holder1.mLlBusStatusLine.setBackgroundColor(context.getResources().getColor(R.color.defaultWhite));
                    holder1.mLlBoarding.setBackground(context.getResources().getDrawable(R.drawable.border_grey_withgrey));
                    holder1.mLlGetOff.setBackground(context.getResources().getDrawable(R.drawable.border_grey_withgrey));
                }

                try {
                    String actualTime = resultList.get(position).getArrivalStopStatus().getTime();
                    String scheduledTime = resultList.get(position).getScheduleArrivalTime();
                    // Minutes late is actual minus scheduled: with 08:00 AM scheduled, 08:20 AM
                    // gives 20 and turns red, while 08:10 AM gives 10 and stays black. Early
                    // arrivals give negative values and stay black; a parse failure leaves the
                    // previous colour.
                    Long minutesLate = (sdf3.parse(actualTime).getTime() - sdf3.parse(scheduledTime).getTime()) / (1000 * 60);

                    if (minutesLate >= 15) {
                        holder1.mTvStatusArrivalTime.setTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        holder1.mTvStatusArrivalTime.setTextColor(context.getResources().getColor(R.color.black));
                    }

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (resultList.get(position).getArrivalStopStatus().getIsPassed() == 0) {
                    holder1.mTvStatusArrivalTime.setText(getTimeString(true, resultList.get(position).getArrivalStopStatus().getTime()+"*"));
                } else {
                    holder1.mTvStatusArrivalTime.setText(getTimeString(true, resultList.get(position).getArrivalStopStatus().getTime()));
                }

            }



            // Departure status mirrors the arrival logic above, using the departure status and the
            // scheduled departure time.
            if (resultList.get(position).getDepartureStopStatus() == null && resultList.get(position).getScheduleDepartureTime() == null) {
                holder1.mTvStatusDepartTime.setVisibility(View.GONE);
            } else if (resultList.get(position).getDepartureStopStatus() == null && resultList.get(position).getScheduleDepartureTime() != null) {
                holder1.mTvStatusDepartTime.setVisibility(View.VISIBLE);
                holder1.mTvStatusDepartTime.setText(getTimeString(false, resultList.get(position).getScheduleDepartureTime()));
            } else {
                holder1.mTvStatusDepartTime.setVisibility(View.VISIBLE);
                if (resultList.get(position).getDepartureStopStatus().getStatus() == 3) {
                    stopCancel(holder1);
                } else {
                    holder1.mLlBusStatusLine.setBackgroundColor(context.getResources().getColor(R.color.defaultWhite));
                    holder1.mLlBoarding.setBackground(context.getResources().getDrawable(R.drawable.border_grey_withgrey));
                    holder1.mLlGetOff.setBackground(context.getResources().getDrawable(R.drawable.border_grey_withgrey));
                }

                try {
                    String actualTime = resultList.get(position).getDepartureStopStatus().getTime();
                    String scheduledTime = resultList.get(position).getScheduleDepartureTime();
                    Long minutesLate = (sdf3.parse(actualTime).getTime() - sdf3.parse(scheduledTime).getTime()) / (1000 * 60);

                    if (minutesLate >= 15) {
                        holder1.mTvStatusDepartTime.setTextColor(context.getResources().getColor(R.color.red));
                    } else {
                        holder1.mTvStatusDepartTime.setTextColor(context.getResources().getColor(R.color.black));
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                if (resultList.get(position).getDepartureStopStatus().getIsPassed() == 0) {
                    holder1.mTvStatusDepartTime.setText(getTimeString(false, resultList.get(position).getDepartureStopStatus().getTime()+"*"));
                } else {
                    holder1.mTvStatusDepartTime.setText(getTimeString(false, resultList.get(position).getDepartureStopStatus().getTime()));
                }

            }

            // A row flagged with combinationArrCross hides the check-in bar, the scan bar and both
            // departure times. Otherwise departure times show only when a departure status exists,
            // which overrides the visibility chosen above.
            if (resultList.get(position).getCombinationArrCross() == 1) {
                holder1.mLlBusStatusCheckIn.setVisibility(View.GONE);
                holder1.ll_scan_and_check.setVisibility(View.GONE);
                holder1.mTvStatusDepartTime.setVisibility(View.GONE);
                holder1.mTvScheduledDepartTime.setVisibility(View.GONE);
            } else {
                if (resultListBean.getDepartureStopStatus() != null) {
                    holder1.mTvStatusDepartTime.setVisibility(View.VISIBLE);
                    holder1.mTvScheduledDepartTime.setVisibility(View.VISIBLE);
                } else {
                    holder1.mTvStatusDepartTime.setVisibility(View.GONE);
                    holder1.mTvScheduledDepartTime.setVisibility(View.GONE);
                }
            }

            // Mirror of the previous block for combinationDepCross and the arrival times, keyed on
            // the arrival status.
            if (resultList.get(position).getCombinationDepCross() == 1) {
                holder1.mLlBusStatusCheckIn.setVisibility(View.GONE);
                holder1.ll_scan_and_check.setVisibility(View.GONE);
                holder1.mTvStatusArrivalTime.setVisibility(View.GONE);
                holder1.mTvScheduledArrivalTime.setVisibility(View.GONE);
            } else {
                if (resultListBean.getArrivalStopStatus() != null) {
                    holder1.mTvStatusArrivalTime.setVisibility(View.VISIBLE);
                    holder1.mTvScheduledArrivalTime.setVisibility(View.VISIBLE);
                } else {
                    holder1.mTvStatusArrivalTime.setVisibility(View.GONE);
                    holder1.mTvScheduledArrivalTime.setVisibility(View.GONE);
                }
            }
        }
        // The info row measures from the first row's departure to the last stop's arrival (element
        // size-2), converting both ends to yyyy-MM-dd HH:mm:ss for Timestamp.valueOf.
        if(holder instanceof InfoViewHolder){
            InfoViewHolder holder1 = (InfoViewHolder) holder;
            String arrivalTime, depatrtureTime;
            // Uses the date part of nextDayValue plus the actual arrival time, so a time of 05:40
            // PM becomes 17:40:00 after the sdf1 and sdf2 round trip. If parsing fails the raw
            // string is kept, and Timestamp.valueOf then throws IllegalArgumentException.
            if (resultList.get(resultList.size() - 2).getArrivalStopStatus() != null) {
                String realArrivalDate = resultList.get(resultList.size() - 2).getNextDayValue().split(" ")[0];
                realArrivalDate = realArrivalDate + " " + resultList.get(resultList.size() - 2).getArrivalStopStatus().getTime();

                try {
                    Date date = sdf1.parse(realArrivalDate);
                    realArrivalDate = sdf2.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                arrivalTime = realArrivalDate;
            } else {
                // Without an arrival status the whole nextDayValue is used, with the scheduled
                // arrival time appended only when one exists.
                String realArrivalDate = resultList.get(resultList.size() - 2).getNextDayValue();
                if (resultList.get(resultList.size() - 2).getScheduleArrivalTime() != null) {
                    realArrivalDate += " ";
                    realArrivalDate += resultList.get(resultList.size() - 2).getScheduleArrivalTime();
                }
                try {
                    Date date = sdf1.parse(realArrivalDate);
                    realArrivalDate = sdf2.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                arrivalTime = realArrivalDate;
            }

            // departureDate is either a date and time separated by a space or a single token of
            // digits; a single token is read as epoch milliseconds and formatted with sdf2 before
            // its date part is joined to the scheduled departure time.
            if (resultList.get(0).getDepartureStopStatus() != null) {
                String departureDateRealMore,departureTimeRealMore;
                String[] preStart = resultList.get(0).getDepartureDate().split(" ");
                departureDateRealMore = resultList.get(0).getDepartureDate();
                if(preStart.length == 1){
                    //是否是时间戳
                    Date date = new Date(Long.parseLong(preStart[0]));
                    departureDateRealMore = sdf2.format(date);
                }
                //根据departureDate是否是时间戳构造实际部分时间判断
                departureTimeRealMore = departureDateRealMore.split(" ")[0] + " " + resultList.get(0).getScheduleDepartureTime();

                try {
                    Date date = sdf1.parse(departureTimeRealMore);
                    departureTimeRealMore = sdf2.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                depatrtureTime = departureTimeRealMore;
            } else {
                // Without a departure status, the start is nextDayValue joined with the scheduled
                // departure time.
                String departureDateRealLess = resultList.get(0).getScheduleDepartureTime();
                departureDateRealLess = resultList.get(0).getNextDayValue() + " " + departureDateRealLess;
                try {
                    Date date = sdf1.parse(departureDateRealLess);
                    departureDateRealLess = sdf2.format(date);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                depatrtureTime = departureDateRealLess;
            }

            String time = "Total scheduled duration: ";
            time += getDurationFormat(arrivalTime, depatrtureTime);
            holder1.tv_duration_time.setText(time);

        }
    }

    /**
     * Parses both strings with Timestamp.valueOf and swaps them so the earlier one is the start,
     * then formats the gap as "d days,H hours,m minutes". Leading zero units are dropped: "0
     * days,0 hours,45 minutes" becomes "45 minutes", and "1 days,2 hours,5 minutes" becomes "1
     * day, 2 hours, 5 minutes".
     */
    public String getDurationFormat(String arrivalTime, String depatrtureTime) {
        Date date1 = Timestamp.valueOf(depatrtureTime);
        Date date2 = Timestamp.valueOf(arrivalTime);

        String durationTime = "";

        if (date1.getTime() > date2.getTime()) {
            durationTime = DurationFormatUtils.formatPeriod(date2.getTime(), date1.getTime(), "d' days,'H' hours,'m' minutes'");
        } else {
            durationTime = DurationFormatUtils.formatPeriod(date1.getTime(), date2.getTime(), "d' days,'H' hours,'m' minutes'");
        }

        String changeTime;

        String[] strArray = durationTime.split(",");

        // A days or hours part starts with '0' only when its value is 0, because formatPeriod pads
        // neither field, so 10 days starts with '1'.
        if (durationTime.charAt(0) == '0') {
            if (strArray[1].charAt(0) == '0') {
                singularFormat(strArray);
                changeTime = strArray[2];
            } else {
                singularFormat(strArray);
                changeTime = strArray[1] + ", " + strArray[2];
            }
        } else {
            singularFormat(strArray);
            changeTime = strArray[0] + ", " + strArray[1] + ", " + strArray[2];
        }
        return changeTime;
    }

    /**
     * Edits the three parts in place by reading each part's leading integer; values 0 and 1 both
     * take the singular, so a zero minutes part reads "0 minute".
     */
    private void singularFormat(String[] split) {
        String[] strs1 = split[0].split(" ");
        String[] strs2 = split[1].split(" ");
        String[] strs3 = split[2].split(" ");
        if (Integer.valueOf(strs1[0]) <= 1) {
            split[0] = split[0].replace("days", "day");
        }
        if (Integer.valueOf(strs2[0]) <= 1) {
            split[1] = split[1].replace("hours", "hour");
        }
        if (Integer.valueOf(strs3[0]) <= 1) {
            split[2] = split[2].replace("minutes", "minute");
        }
    }

    /**
     * Fills the arrival or departure string resource with the time and an empty second argument,
     * then parses the result as HTML so any markup in the resource styles the text.
     */
    private Spanned getTimeString(boolean isArrival, String time) {
        if (isArrival) {
            return Html.fromHtml(context.getResources().getString(R.string.arrival_time, time, ""));
        } else {
            return Html.fromHtml(context.getResources().getString(R.string.depart_time, time, ""));
        }
    }

    /**
     * Greys the row's background and both passenger boxes and writes "--" into all four time
     * views.
     */
    private void stopCancel(ViewHolder itemHolder) {
        itemHolder.mLlBusStatusLine.setBackgroundColor(context.getResources().getColor(R.color.grey_fifth));
        itemHolder.mLlBoarding.setBackground(context.getResources().getDrawable(R.drawable.border_grey));
        itemHolder.mLlGetOff.setBackground(context.getResources().getDrawable(R.drawable.border_grey));
        itemHolder.mTvScheduledArrivalTime.setText("--");
        itemHolder.mTvScheduledDepartTime.setText("--");
        itemHolder.mTvStatusDepartTime.setText("--");
        itemHolder.mTvStatusArrivalTime.setText("--");
    }


    @Override
    public int getItemCount() {
        // Includes the trailing info row, so the count is the number of stops plus one.
        return resultList.size();
    }


    /**
     * Fields are package-private so the ViewBinding class created by ButterKnife.bind can assign
     * them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_bus_stop_city)
        TextView mTvBusStopCity;
        @BindView(R.id.tv_bus_stop_name)
        TextView mTvBusStopName;
        @BindView(R.id.tv_scheduled_arrival_time)
        TextView mTvScheduledArrivalTime;
        @BindView(R.id.tv_scheduled_depart_time)
        TextView mTvScheduledDepartTime;
        @BindView(R.id.tv_status_arrival_time)
        TextView mTvStatusArrivalTime;
        @BindView(R.id.tv_status_depart_time)
        TextView mTvStatusDepartTime;
        @BindView(R.id.tv_bus_date)
        TextView mTvBusDate;
        @BindView(R.id.tvThemeDot)
        TextView mTvThemeDot;
        @BindView(R.id.tvGreyDot)
        TextView mTvGreyDot;
        @BindView(R.id.tv_grey_line)
        TextView mTvGreyLine;
        @BindView(R.id.tv_theme_line)
        TextView mTvThemeLine;
        @BindView(R.id.fl_theme_line)
        FrameLayout mFlThemeLine;
        @BindView(R.id.ll_bus_status_line)
        LinearLayout mLlBusStatusLine;
        @BindView(R.id.ll_tip)
        LinearLayout mLlTip;
        @BindView(R.id.iv_departure_passenger)
        ImageView mIvDeparturePassenger;
        @BindView(R.id.iv_arrival_passenger)
        ImageView mIvArrivalPassenger;
        @BindView(R.id.ll_bus_status_check_in)
        LinearLayout mLlBusStatusCheckIn;
        @BindView(R.id.ll_scan_and_check)
        LinearLayout ll_scan_and_check;
        @BindView(R.id.ll_time_line)
        LinearLayout mLlTimeLine;
        @BindView(R.id.ll_boarding)
        LinearLayout mLlBoarding;
        @BindView(R.id.ll_get_off)
        LinearLayout mLlGetOff;
        @BindView(R.id.tv_pickup_passenger)
        TextView mTvPickupPassenger;
        @BindView(R.id.tv_dropoff_passenger)
        TextView mTvDropoffPassenger;
        @BindView(R.id.tv_checkin_passenger)
        TextView mTvCheckinPassenger;
        @BindView(R.id.tv_unchecked_passenger)
        TextView mTvUncheckedPassenger;
        @BindView(R.id.tv_scan_code)
        TextView tv_scan_code;
        @BindView(R.id.tv_cash_ticket)
        TextView tv_cash_ticket;
        @BindView(R.id.tv_driver_info)
        TextView tv_driver_info;
        @BindView(R.id.ll_checkin_checked)
        LinearLayout mLlCheckinChecked;
        @BindView(R.id.ll_checkin_unchecked)
        LinearLayout mLlCheckinUnchecked;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds only the duration text, looked up directly without ButterKnife.
     */
    public class InfoViewHolder extends RecyclerView.ViewHolder{
        private TextView tv_duration_time;

        public InfoViewHolder(View itemView) {
            super(itemView);
            tv_duration_time = itemView.findViewById(R.id.tv_duration_time);
        }
    }

    /**
     * Read by the click handlers when they run, so the flag last passed to setSBD is the one sent.
     */
    public boolean isSBD() {
        return mIsSBD;
    }

    public void setSBD(boolean SBD) {
        mIsSBD = SBD;
    }

    public void setScheduleId(int scheduleId) {
        mScheduleId = scheduleId;
    }

    /**
     * 0 means no cutoff; a positive value hides the scan and check bar on rows at or beyond it in
     * combination mode.
     */
    public void setCombinationNumber(int combinationNumber) {
        this.combinationNumber = combinationNumber;
    }
}
