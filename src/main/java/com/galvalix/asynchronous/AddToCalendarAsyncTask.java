/*
 * Fetches the signed-in user's bookings on a worker thread, passing today's date, and mirrors each
 * booked sales entry into the device calendar as one event. execute() runs doInBackground off the
 * UI thread and posts the raw response back to onPostExecute, which routes it either through the
 * CompanyBaseActivity path or through the supplied TaskListener before addToCalendar parses it.
 * addToCalendar first deletes the events whose IDs were saved in shared preferences on the
 * previous run, then inserts new events and saves their IDs under the same key, so each successful
 * run replaces the last run's events.
 */
package com.galvalix.asynchronous;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;
import android.provider.CalendarContract;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.BaseAsyncTask;
import com.galvalix.common.entry.BaseVendor;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.HotelSalesRoom;
import com.galvalix.entry.MyBookingRoom;
import com.galvalix.entry.OrderEntry;
import com.galvalix.entry.Product;
import com.galvalix.entry.SalesEntry;
import com.galvalix.entry.Stock;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.webservice.MyBookingsWebservice;
import com.aldenex.common.util.TaskListener;
import com.aldenex.common.util.Utils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AddToCalendarAsyncTask extends BaseAsyncTask{
    /**
     * Serves as the Context for the web request, the calendar provider and preferences, and as the
     * thread used to deliver the result back to the UI.
     */
    private Activity activity;
    /**
     * Only consulted when the activity is not a CompanyBaseActivity, because baseActivity is then
     * left unset.
     */
    private TaskListener mTaskListener;

    /**
     * Returns the raw response string unparsed; both result paths later hand this same string to
     * addToCalendar, which extracts the orders itself.
     */
    @Override
    protected String doInBackground(Integer... integers) {
        MyBookingsWebservice myBookingsWebservice = new MyBookingsWebservice();
        String cookieString = GalvaLixLoginInfo.getInstance().getCookie_string(activity);
        String todayStr = DateProcessor.getCurrentDateString();
        return myBookingsWebservice.getMyBookings(cookieString,todayStr,"","1",activity);
    }

    /**
     * Runs on the UI thread, because execute() posts it through activity.runOnUiThread.
     */
    @Override
    protected void onPostExecute(String s) {
        // baseActivity is set only in the constructor and only for a CompanyBaseActivity, so this
        // chooses the base-class handling over the listener path.
        if (baseActivity != null) {
            commonPostExeCute(s, 102, s);
        } else {
            // A failed request is reported to the listener, and nothing is added to the calendar.
            if (BaseAsyncTask.baseIsTaskFailure(s)) {
                mTaskListener.onTaskFail();
                return;
            }

            // The listener can veto the calendar step by returning false for action 102.
            if (!mTaskListener.onTaskSucceed(102, s)) {
                return;
            }
            addToCalendar(s,activity);
        }
    }

    /**
     * Replaces the inherited execution with a plain Thread; onPreExecute therefore runs on
     * whichever thread calls execute().
     */
    @Override
    public void execute() {
        onPreExecute();
        new Thread(){

            @Override
            public void run() {
                final String string = doInBackground(1);
                // Calendar writes and any error dialog in addToCalendar must happen on the UI
                // thread, so the result is posted there rather than handled on the worker.
                activity.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        onPostExecute(string);
                    }
                });
            }

        }.start();
    }

    /**
     * Calendar events are added only when the base class accepts the result; obj[0] is the
     * response string.
     */
    @Override
    protected boolean onTaskSucceed(int action, String... obj) {
        if (super.onTaskSucceed(action, obj)) {
            addToCalendar(obj[0],activity);
            return true;

        } else {

            return false;
        }
    }

    /**
     * Builds one calendar event per sales entry of every order in the response and records the
     * inserted event IDs so the next call can delete them first.
     */
    private void addToCalendar(String s,Context context){
        // Returns without touching the calendar when Utils reports an Android version of 13 or
        // less.
        if (Utils.getAndroidVersion() <= 13){
            return;
        }
        // A non-empty error message for action 101 means the response carries an error, so the
        // existing events are also left untouched.
        String errorMessage = GalvalixTools.hasError(101,s,context);
        if(!tools.isEmpty(errorMessage)){
            return;
        }
        List<OrderEntry> orderEntries = new ArrayList<>();
        orderEntries = GalvalixTools.getOrderList(s);
        SharedPreferences settings;
        settings = context.getSharedPreferences(GalvalixConfig.PREFS_NAME, 0);
        // IDs stored by the previous run; null on the first run, so nothing is deleted then.
        Set<String> set_old = settings.getStringSet("calId_list", null);
        if (set_old != null) {
            for (String calId : set_old) {
                // Remove the events added last time, by their event id
                long Id = Long.parseLong(calId);
                // Builds the content URI of a single event by appending its numeric ID, which the
                // delete call then targets.
                Uri deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, Id);
                context.getContentResolver().delete(deleteUri, null, null);
            }
        }
        SharedPreferences.Editor editor = settings.edit();

        // Collects only the IDs inserted by this run, so after commit the saved list no longer
        // holds the deleted ones.
        Set<String> set = new HashSet<>();
        if (!tools.isEmpty(orderEntries)) {
            for (OrderEntry orderEntry : orderEntries) {
                List<SalesEntry> salesEntries = orderEntry.getSalesEntries();
                // Each sales entry becomes its own event, so an order with three entries adds
                // three events.
                for (SalesEntry salesEntry : salesEntries){
                    ContentResolver cr = context.getContentResolver();
                    String ticketText = "";
                    String scheduleString = "";
                    String departString = "";
                    String depDesposString = "";
                    String bookingString = "";
                    String itineraryString = "";
                    String statusString = "";
                    String soldTime = "";
                    String soldAmount = "";
                    String purchaser = "";
                    String purchaserPhone = "";
                    String purchaserEmail = "";
                    String passengers = "";
                    String roomDetail = "";
                    scheduleString = "Schedule: " + salesEntry.getProduct().getName()+"\n";
                    departString = "Departure Date: " + salesEntry.getServiceDate()+"\n";
                    // Filled in only on the room-based branch; the other branch never reads it.
                    depDesposString = null;
                    bookingString = "Order ID: " + salesEntry.getOrderEntry().getOrder_id() +"\n";
                    itineraryString = "Itinerary ID: " + salesEntry.getItineraryId() +"\n";
                    statusString = "Status: " + salesEntry.getStatusName()+"\n";
                    soldTime = "Sold on: " + salesEntry.getOrderEntry().getSale_date()+" "+salesEntry.getOrderEntry().getSale_time()+"\n";
                    soldAmount = "Payment: $" + salesEntry.getSoldAmount()+"\n";
                    purchaser = "Purchaser: "+salesEntry.getOrderEntry().getCustomer_name()+"\n";
                    purchaserPhone = "Phone: "+salesEntry.getOrderEntry().getCustomer_home_phone()+"\n";
                    purchaserEmail = "Email: "+salesEntry.getOrderEntry().getCustomer_email();
                    Product product = salesEntry.getProduct();
                    // Room-based products get a room and guest summary plus per-room detail; every
                    // other product gets operator, passenger list and description text.
                    if(product.isRoomBase()){
                        ticketText = product.getName() ;
                        String roomNum = salesEntry.getRoomNum();
                        String peopleNum = salesEntry.getCustomerNumber();
                        StringBuffer sb = new StringBuffer();
                        String rn = "";
                        // Only the exact string "1" is singular, so roomNum "2" gives "rooms";
                        // peopleNum "2" with roomNum "1" yields "2 customers/1 room".
                        if("1".equals(roomNum)){
                            rn = "room";
                        }else {
                            rn = "rooms";
                        }
                        String cn = "";
                        if(peopleNum.equals("1")){
                            cn = "customer";
                        }else {
                            cn = "customers";
                        }
                        sb.append(peopleNum);
                        sb.append(" ");
                        sb.append(cn);
                        sb.append("/");
                        sb.append(roomNum);
                        sb.append(" ");
                        sb.append(rn);
                        passengers = sb.toString();
                        // A fresh buffer so the room detail is built separately from the passenger
                        // summary just taken.
                        sb = new StringBuffer();
                        List<MyBookingRoom> myBookingRoomList = salesEntry.getRoomList();
                        for(MyBookingRoom myBookingRoom : myBookingRoomList){
                            sb.append("Room ");
                            sb.append(myBookingRoom.getRoomNo());
                            sb.append("\n");
                            // Only type "8" products get adult, child, check-in, check-out and
                            // guest lines; other room-based types list just the room numbers.
                            if(product.getType().equals("8")){
                                HotelSalesRoom hotelSalesRoom = myBookingRoom.getHotelSalesRoom();
                                List<String> childAge = hotelSalesRoom.getChildAge();
                                sb.append("Adult: ");
                                sb.append(hotelSalesRoom.getAdultNum());
                                // Pre-incremented, so children are numbered from 1: two ages give
                                // "Child: 1" and "Child: 2".
                                int index = 0;
                                for(String age :childAge){
                                    sb.append(",");
                                    sb.append("Child: ");
                                    sb.append(++index);
                                    sb.append("（");
                                    sb.append("Age:");
                                    sb.append(age);
                                    sb.append(")");
                                    sb.append("\n");
                                }
                                sb.append("Check In");
                                sb.append(":");
                                sb.append(hotelSalesRoom.getCheckIn());
                                sb.append("\n");
                                sb.append("Check"+ "&" +" Out");
                                sb.append(":");
                                sb.append(hotelSalesRoom.getCheckOut());
                                sb.append("\n");
                                Stock stock = hotelSalesRoom.getStock();
                                sb.append("Check-in Name");
                                sb.append(":");
                                sb.append(stock.getGender());
                                sb.append(stock.getSold_to_name());
                                sb.append(" (CN:");
                                sb.append(stock.getCn());
                                sb.append(")");
                                sb.append("\n");
                            }
                        }
                        roomDetail = sb.toString();
                        String hotelDescription = null;
                        // Joins the description map as "key: value" lines in the map's iteration
                        // order; the first entry has no leading newline and each later one is
                        // prefixed by one.
                        for(Map.Entry<String,String> entry : salesEntry.getDescriptionMap().entrySet()){
                            String key = entry.getKey();
                            String value = entry.getValue();
                            if(hotelDescription == null){
                                hotelDescription = key + ": " + value;
                            }else{
                                hotelDescription += ("\n"+ key + ": " + value);
                            }
                        }
                        depDesposString = hotelDescription;
                        // The product name, with no separator, precedes the departure line, then
                        // the joined description, a blank line, the order fields, and finally the
                        // guest summary and room detail.
                        ticketText = ticketText + departString
                                + depDesposString
                                + "\n\n" + bookingString
                                + itineraryString
                                + statusString
                                + soldTime
                                + soldAmount
                                + purchaser
                                + purchaserPhone + purchaserEmail
                                + passengers + roomDetail;
                    } else {
                        // A missing vendor leaves the operator name blank instead of failing.
                        BaseVendor vendor = salesEntry.getProduct().getVendor();
                        ticketText += ("Operator: "+ (vendor == null ? "" : vendor.getShortName()) + "\n");

                        int len = salesEntry.getStockList().size();
                        // One display-name line for the whole stock list comes first, followed by
                        // one formatted line per stock entry.
                        passengers += (GalvalixTools.getDisplayPassengerName(salesEntry.getStockList(), context) + "\n");
                        for (int psg_idx = 0; psg_idx < len; psg_idx++) {
                            passengers += ((GalvalixTools.formatPassengerNameDisplay(salesEntry.getStockList().get(psg_idx)) + "\n"));

                        }
                        ticketText += passengers;

                        ticketText += ("Description: " + salesEntry.getDescriptionString() + "\n\n");

                        // Schedule and departure lines are placed ahead of the operator,
                        // passengers and description already in ticketText, and the purchaser
                        // email ends the text.
                        ticketText = scheduleString + departString + ticketText + bookingString
                                + itineraryString + statusString + soldTime + soldAmount + purchaser + purchaserPhone + purchaserEmail;
                    }
                    // Fields not set below keep the current moment's values, so a date-only event
                    // keeps today's hour and minute, and seconds and milliseconds are carried over
                    // in both cases.
                    final Calendar cal = Calendar.getInstance();
                    String depDate = salesEntry.getServiceDate();
                    // Expects the service date as year-month-day separated by hyphens; the month
                    // is reduced by one because Calendar months start at 0, so month 03 becomes 2.
                    String[] depDates = depDate.split("\\-");
                    ContentValues event = new ContentValues();
                    String stitles = "";
                    // Type "1" entries start at their earliest departure time and get the bus
                    // title; all other types start on the service date only and get the show
                    // title.
                    if(product.getType().equals("1")){
                        String departTime = "";
                        try {
                            departTime = GalvalixTools.getEarliestTimeOfSaleEntry(salesEntry, "Departure");
                        } catch (Exception e) {
                            e.printStackTrace();
                            // A time that cannot be read is reported in a dialog and replaced by
                            // "12:00am", which the parsing below turns into hour 0, minute 0.
                            new AlertDialog.Builder(context).setTitle("Error")
                                    .setMessage("the departure time of the entry with itinerary ID " + salesEntry.getItineraryId() + " is wrong,have been set to 12:00am,please check!")
                                    .setPositiveButton("OK", null).show();
                            departTime = "12:00am";
                        }
                        // The last two characters are the am/pm suffix, dropped before splitting and
                        // then added to the hour. "7:30pm" gives hour 19 and minute 30, "12:05am" hour 0.
                        String[] departTimes = departTime.substring(0, departTime.length() - 2).split(":");
                        int hour = Integer.parseInt(departTimes[0]) % 12 + (departTime.toUpperCase().endsWith("PM") ? 12 : 0);
                        cal.set(Integer.parseInt(depDates[0]), Integer.parseInt(depDates[1]) - 1, Integer.parseInt(depDates[2]), hour, Integer.parseInt(departTimes[1]));
                        stitles = "Bus Ticket - GalvaLix \n";
                    }else{
                        cal.set(Integer.parseInt(depDates[0]), Integer.parseInt(depDates[1]) - 1, Integer.parseInt(depDates[2]));
                        stitles = "Show Ticket - GalvaLix \n";
                    }
                    long startTime = cal.getTimeInMillis();
                    // Each event lasts one millisecond past its start.
                    long endTime = startTime + 1;
                    event.put("dtstart", startTime);
                    event.put("dtend", endTime);
                    event.put("title", stitles);
                    event.put("description", ticketText);
                    // Events go to the calendar with ID 1, with the event time zone fixed below.
                    event.put("calendar_id", Long.parseLong("1"));
                    event.put(CalendarContract.Events.EVENT_TIMEZONE,
                            "America/Los_Angeles");
                    // The returned URI ends with the new event's numeric ID, which is what the
                    // next run deletes.
                    Uri uri = cr.insert(CalendarContract.Events.CONTENT_URI, event);
                    // Parsing to long and back keeps only a numeric ID in the saved set; a
                    // non-numeric segment throws here.
                    String myEventIDstring = uri.getLastPathSegment();
                    String calID = String.valueOf(Long.parseLong(myEventIDstring));
                    set.add(calID);
                }
            }
            // Replaces the previous ID list, and commit writes it synchronously before the method
            // returns.
            editor.putStringSet("calId_list", set);

            editor.commit();
        }else{
            // With no orders, no new events are added; the flag is cleared and a short toast is
            // shown.
            editor.putBoolean("is_add_to_calendar",false);
            editor.commit();
            AppTools.showCenterToast(context, "No Booking Records!", 1000);
        }
    }

    public AddToCalendarAsyncTask(Activity activity, TaskListener mTaskListener) {
        this.activity = activity;
        // Choosing baseActivity here decides which branch onPostExecute takes for the whole life
        // of the task.
        if (this.activity instanceof CompanyBaseActivity) {
            this.baseActivity = (CompanyBaseActivity) this.activity;
        }
        this.mTaskListener = mTaskListener;
    }
}
