package com.galvalix.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * One booked hotel room of an order (a sales_entry_room of a hotel entry), filled by
 * GalvalixTools while it reads the orders XML: room and board type, dates, the adult count, the
 * children's ages and the check-in guest.
 */
public class HotelSalesRoom implements Serializable {

    private String roomType;
    private String boardType;
    private String checkIn;
    private String checkOut;
    private int adultNum;
    private List<String> childAge = new ArrayList<String>();
    private Stock stock;

    public String getRoomType() {
        return roomType;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public String getBoardType() {
        return boardType;
    }

    public void setBoardType(String boardType) {
        this.boardType = boardType;
    }

    public String getCheckIn() {
        return checkIn;
    }

    public void setCheckIn(String checkIn) {
        this.checkIn = checkIn;
    }

    public String getCheckOut() {
        return checkOut;
    }

    public void setCheckOut(String checkOut) {
        this.checkOut = checkOut;
    }

    public int getAdultNum() {
        return adultNum;
    }

    /**
     * Counts one more adult; called once per adult passenger read.
     */
    public void addAdultNum() {
        adultNum++;
    }

    public List<String> getChildAge() {
        return childAge;
    }

    public void setChildAge(List<String> childAge) {
        this.childAge = childAge;
    }

    public Stock getStock() {
        return stock;
    }

    public void setStock(Stock stock) {
        this.stock = stock;
    }
}
