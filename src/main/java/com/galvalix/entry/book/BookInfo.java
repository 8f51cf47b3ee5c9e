/*
 * Keeps the booking in progress as one shared object. It holds the search inputs (places, dates,
 * passenger counts), the chosen outbound, return and new schedules, and flags for round trips,
 * rescheduling, coupons, payment options and packages. Callers set the counts and schedules first,
 * then call initPassengers. That call builds empty passenger slots on each selected schedule and
 * records the counts in the static goPassenger and returnPassenger maps. getInstance creates the
 * object lazily, and destroy drops it so the next call starts again from the defaults.
 */
package com.galvalix.entry.book;

import com.galvalix.common.entry.BaseEntry;
import com.galvalix.common.entry.CheckPrice;
import com.galvalix.entry.Enum.PassengerType;
import com.galvalix.entry.Schedule;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BookInfo extends BaseEntry {
    /**
     * volatile works with the double-checked locking in getInstance: a thread that reads a
     * non-null value also sees a fully constructed object.
     */
    private static volatile BookInfo instance;
    /**
     * These are static, so they are shared by every instance and are not cleared by destroy. They
     * hold counts as text keyed by type name, for example {"adult":"2","child":"1"}.
     */
    public static Map<String, String> goPassenger = new HashMap<>();
    public static Map<String, String> returnPassenger = new HashMap<>();
    private List<Schedule> departList,returnList;
    public CheckPrice mCheckPrice;

    private boolean coupon_applied;

    private boolean disable_coupon;

    private boolean needXCardCode;
    private boolean reschedule;
    private boolean roundTrip;
    private boolean rescheduleSelected;
    private boolean departSchedule;
    private boolean isNotSupportPayPal;
    private boolean isNotSupporttPayPalProduct;
    private boolean isEnable_advanced_reschedule;
    private boolean isDynamic;
    private boolean isBusHotelPackage;
    private String hotelCategory;
    private String departureCategory;
    private String returnCategory;

    /**
     * Each count is kept twice, as text and as an int. The text setters update both forms, but the
     * int setters change only the int.
     */
    private String goAdultsNumber = "0";
    private String goChildrenNumber = "0";
    private String returnAdultsNumber = "0";
    private String returnChildrenNumber = "0";
    private int goAdultsNumberInt;
    private int goChildrenNumberInt;
    private int returnAdultsNumberInt;
    private int returnChildrenNumberInt;
    private String departureDate;
    private String returnDate;
    private String departure;
    private String arrival;
    private Schedule goSchedules, returnSchedules, newSchedule;
    private String priceType;
    private String pageUrl;
    private String referral_source;
    private boolean shouldAutoCompleteReturn = false;

    /**
     * needXCardCode starts true, while every other flag starts false.
     */
    private BookInfo() {
        needXCardCode = true;
    }

    public String getReferral_source() {
        return referral_source;
    }

    public void setReferral_source(String referral_source) {
        this.referral_source = referral_source;
    }

    public List<Schedule> getDepartList() {
        return departList;
    }

    public void setDepartList(List<Schedule> departList) {
        this.departList = departList;
    }

    public List<Schedule> getReturnList() {
        return returnList;
    }

    public void setReturnList(List<Schedule> returnList) {
        this.returnList = returnList;
    }

    public CheckPrice getCheckPrice() {
        return mCheckPrice;
    }

    public void setCheckPrice(CheckPrice mCheckPrice) {
        this.mCheckPrice = mCheckPrice;
    }

    public boolean isCoupon_applied() {
        return coupon_applied;
    }

    public void setCoupon_applied(boolean coupon_applied) {
        this.coupon_applied = coupon_applied;
    }

    public boolean isDisable_coupon() {
        return disable_coupon;
    }

    public void setDisable_coupon(boolean disable_coupon) {
        this.disable_coupon = disable_coupon;
    }

    public String getHotelCategory() {
        return hotelCategory;
    }

    public void setHotelCategory(String hotelCategory) {
        this.hotelCategory = hotelCategory;
    }

    public void setDepartureCategory(String departureCategory) {
        this.departureCategory = departureCategory;
    }

    public void setReturnCategory(String returnCategory) {
        this.returnCategory = returnCategory;
    }

    public String getDepartureCategory() {
        return departureCategory;
    }

    public String getReturnCategory() {
        return returnCategory;
    }

    public boolean isShouldAutoCompleteReturn() {
        return shouldAutoCompleteReturn;
    }

    public void setShouldAutoCompleteReturn(boolean shouldAutoCompleteReturn) {
        this.shouldAutoCompleteReturn = shouldAutoCompleteReturn;
    }

    /**
     * The unsynchronized first check skips locking once the object exists. The second check,
     * inside the lock, stops two threads from each creating one.
     */
    public static BookInfo getInstance() {
        if (instance == null) {
            synchronized (BookInfo.class) {
                if (instance == null) {
                    instance = new BookInfo();
                }
            }
        }
        return instance;
    }

    /**
     * Only the instance is dropped; the static passenger maps keep their last contents.
     */
    public static void destroy() {
        instance = null;
    }

    public Schedule getReturnSchedules() {
        return returnSchedules;
    }

    public void setReturnSchedules(Schedule returnSchedules) {
        this.returnSchedules = returnSchedules;
    }

    public Schedule getGoSchedules() {
        return goSchedules;
    }

    public void setGoSchedules(Schedule goSchedules) {
        this.goSchedules = goSchedules;
    }

    public String getGoAdultsNumber() {
        return goAdultsNumber;
    }

    /**
     * Integer.parseInt throws NumberFormatException for null or non-numeric text. The text field
     * is assigned first, so after a failure it holds the new text while the int keeps its old
     * value.
     */
    public void setGoAdultsNumber(String goAdultsNumber) {
        this.goAdultsNumber = goAdultsNumber;
        this.goAdultsNumberInt = Integer.parseInt(goAdultsNumber);
    }

    public String getGoChildrenNumber() {
        return goChildrenNumber;
    }

    public void setGoChildrenNumber(String goChildrenNumber) {
        this.goChildrenNumber = goChildrenNumber;
        this.goChildrenNumberInt = Integer.parseInt(goChildrenNumber);
    }

    public String getReturnAdultsNumber() {
        return returnAdultsNumber;
    }

    public void setReturnAdultsNumber(String returnAdultsNumber) {
        this.returnAdultsNumber = returnAdultsNumber;
        this.returnAdultsNumberInt = Integer.parseInt(returnAdultsNumber);
    }

    public String getReturnChildrenNumber() {
        return returnChildrenNumber;
    }

    public void setReturnChildrenNumber(String returnChildrenNumber) {
        this.returnChildrenNumber = returnChildrenNumber;
        this.returnChildrenNumberInt = Integer.parseInt(returnChildrenNumber);

    }

    public int getGoAdultsNumberInt() {
        return goAdultsNumberInt;
    }

    public int getGoChildrenNumberInt() {
        return goChildrenNumberInt;
    }

    public int getReturnAdultsNumberInt() {
        return returnAdultsNumberInt;
    }

    public int getReturnChildrenNumberInt() {
        return returnChildrenNumberInt;
    }

    /**
     * Does not update goAdultsNumber, so getGoAdultsNumber can then report a different count.
     */
    public void setGoAdultsNumberInt(int goAdultsNumberInt) {
        this.goAdultsNumberInt = goAdultsNumberInt;
    }

    public void setGoChildrenNumberInt(int goChildrenNumberInt) {
        this.goChildrenNumberInt = goChildrenNumberInt;
    }

    public void setReturnAdultsNumberInt(int returnAdultsNumberInt) {
        this.returnAdultsNumberInt = returnAdultsNumberInt;
    }

    public void setReturnChildrenNumberInt(int returnChildrenNumberInt) {
        this.returnChildrenNumberInt = returnChildrenNumberInt;
    }

    public String getDepartureDate() {
        return departureDate;
    }

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getArrival() {
        return arrival;
    }

    public void setArrival(String arrival) {
        this.arrival = arrival;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public boolean isNeedXCardCode() {
        return needXCardCode;
    }

    public void setNeedXCardCode(boolean needXCardCode) {
        this.needXCardCode = needXCardCode;
    }

    public boolean isReschedule() {
        return reschedule;
    }

    public void setReschedule(boolean reschedule) {
        this.reschedule = reschedule;
    }

    public boolean isRoundTrip() {
        return roundTrip;
    }

    public void setRoundTrip(boolean roundTrip) {
        this.roundTrip = roundTrip;
    }

    public boolean isRescheduleSelected() {
        return rescheduleSelected;
    }

    public void setRescheduleSelected(boolean rescheduleSelected) {
        this.rescheduleSelected = rescheduleSelected;
    }

    public boolean isDepartSchedule() {
        return departSchedule;
    }

    public void setDepartSchedule(boolean departSchedule) {
        this.departSchedule = departSchedule;
    }

    public Schedule getNewSchedule() {
        return newSchedule;
    }

    public void setNewSchedule(Schedule newSchedule) {
        this.newSchedule = newSchedule;
    }

    /**
     * 整理乘客資料
     */
    public void initPassengers() {
        // If the outbound schedule has no child fares, the child count is forced to zero before
        // any slots are built, so no child slots are created.
        if (getGoSchedules() != null && !getGoSchedules().isHasChild()) {
            setGoChildrenNumber("0");
        }

        // On a round trip the return schedule must already be set, because this line dereferences
        // it without a null check.
        if (isRoundTrip() && !getReturnSchedules().isHasChild()) {
            setReturnChildrenNumber("0");
        }
        // setSchedulesPassengers calls setPassengers on the schedule, so the outbound schedule
        // must be set before initPassengers is called.
        setSchedulesPassengers(getGoSchedules(), getGoAdultsNumberInt(), getGoChildrenNumberInt());
        if (isRoundTrip()) {
            setSchedulesPassengers(getReturnSchedules(), getReturnAdultsNumberInt(), getReturnChildrenNumberInt());
        }
    }

    /**
     * Each call refreshes the static count maps and then builds new slots. With 2 adults and 1
     * child the keys are adult1, adult2 and child1, in that order. The new map replaces the
     * schedule's existing passengers, along with any details already entered.
     */
    private void setSchedulesPassengers(Schedule schedules, int adultsInt, int childrenInt) {
        initPassenger();
        // Insertion order is kept, so when TravellerDetailEntry writes the XML, adults come before
        // children.
        Map<String, BasicPassenger> passengers = new LinkedHashMap<>();
        BasicPassenger passenger;
        for (int i = 0; i < adultsInt; i++) {
            passenger = new BasicPassenger(PassengerType.adult, i + 1);
            passengers.put(passenger.generateKey(), passenger);
        }
        for (int i = 0; i < childrenInt; i++) {
            passenger = new BasicPassenger(PassengerType.child, i + 1);
            passengers.put(passenger.generateKey(), passenger);
        }
        schedules.setPassengers(passengers);
    }

    /**
     * The maps always use the outbound and return counts, whichever schedule is being filled. On a
     * round trip this runs twice with the same result. On a one-way trip returnPassenger is left
     * unchanged.
     */
    private void initPassenger() {
        goPassenger.clear();
        goPassenger.put(PassengerType.adult.toString(), getGoAdultsNumberInt() + "");
        goPassenger.put(PassengerType.child.toString(), getGoChildrenNumberInt() + "");
        if (isRoundTrip()) {
            returnPassenger.clear();
            returnPassenger.put(PassengerType.adult.toString(), getReturnAdultsNumberInt() + "");
            returnPassenger.put(PassengerType.child.toString(), getReturnChildrenNumberInt() + "");
        }
    }

    public boolean isDynamic() {
        return isDynamic;
    }

    public void setDynamic(boolean dynamic) {
        this.isDynamic = dynamic;
    }

    public boolean isNotSupportPayPal() {
        return isNotSupportPayPal;
    }

    public void setNotSupportPayPal(boolean notSupportPayPal) {
        isNotSupportPayPal = notSupportPayPal;
    }

    public boolean isNotSupporttPayPalProduct() {
        return isNotSupporttPayPalProduct;
    }

    public void setNotSupporttPayPalProduct(boolean notSupporttPayPalProduct) {
        isNotSupporttPayPalProduct = notSupporttPayPalProduct;
    }

    public boolean isEnable_advanced_reschedule() {
        return isEnable_advanced_reschedule;
    }

    public void setEnable_advanced_reschedule(boolean enable_advanced_reschedule) {
        isEnable_advanced_reschedule = enable_advanced_reschedule;
    }

    public String getPriceType() {
        return priceType;
    }

    public void setPriceType(String priceType) {
        this.priceType = priceType;
    }

    public boolean isBusHotelPackage() {
        return isBusHotelPackage;
    }

    public void setBusHotelPackage(boolean busHotelPackage) {
        isBusHotelPackage = busHotelPackage;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }
}
