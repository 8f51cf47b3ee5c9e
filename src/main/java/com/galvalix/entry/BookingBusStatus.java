/*
 * Holds the live status of one booked bus trip: the time and station of the latest report,
 * passenger counts and whether the bus is late. Four constructors fill different subsets of fields
 * and leave the rest at Java defaults, null for strings, 0 for counts and false for the delay
 * flag. Attendance rate and drop-off count are set only through setters. No field is checked or
 * derived from another.
 */
package com.galvalix.entry;

public class BookingBusStatus {
    /**
     * Held as text, so any rate formatting is left to the code that sets it.
     */
    private String attendanceRate;
    private String acceptTime;
    private String acceptStation;
    private int boardingNumber;
    private int totalNumber;
    /**
     * Read through isDelay and written through setDelay, following the JavaBean boolean naming.
     */
    private boolean isDelay;
    private String delayTimes;
    private String busStatus;
    private int getOffNumber;

    public String getAttendanceRate() {
        return attendanceRate;
    }

    public void setAttendanceRate(String attendanceRate) {
        this.attendanceRate = attendanceRate;
    }

    public int getBoardingNumber() {
        return boardingNumber;
    }

    public void setBoardingNumber(int boardingNumber) {
        this.boardingNumber = boardingNumber;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }


    public int getGetOffNumber() {
        return getOffNumber;
    }

    public void setGetOffNumber(int getOffNumber) {
        this.getOffNumber = getOffNumber;
    }

    /**
     * Full form; attendanceRate and getOffNumber are still left unset.
     */
    public BookingBusStatus(String acceptTime, String acceptStation, int boardingNumber, int
            totalNumber, boolean isDelay, String delayTimes, String busStatus) {
        this.acceptTime = acceptTime;
        this.acceptStation = acceptStation;
        this.boardingNumber = boardingNumber;
        this.busStatus = busStatus;
        this.totalNumber = totalNumber;
        this.isDelay = isDelay;
        this.delayTimes = delayTimes;
    }

    /**
     * Leaves the delay flag false and the delay text and bus status null.
     */
    public BookingBusStatus(String acceptTime, String acceptStation, int boardingNumber, int totalNumber) {
        this.acceptTime = acceptTime;
        this.acceptStation = acceptStation;
        this.boardingNumber = boardingNumber;
        this.totalNumber = totalNumber;
    }

    public boolean isDelay() {
        return isDelay;
    }

    public void setDelay(boolean delay) {
        isDelay = delay;
    }

    public String getBusStatus() {
        return busStatus;
    }

    public void setBusStatus(String busStatus) {
        this.busStatus = busStatus;
    }

    public String getDelayTimes() {
        return delayTimes;
    }

    public void setDelayTimes(String delayTimes) {
        this.delayTimes = delayTimes;
    }

    /**
     * Empty form for code that fills the object through setters.
     */
    public BookingBusStatus() {
    }

    /**
     * Sets only time and station; both counts stay 0.
     */
    public BookingBusStatus(String acceptTime, String acceptStation) {
        this.acceptTime = acceptTime;
        this.acceptStation = acceptStation;
    }

    public String getAcceptTime() {
        return acceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        this.acceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return acceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        this.acceptStation = acceptStation;
    }
}
