/*
 * Groups one room's data for a list row: a generic list of stock entries, a HotelSalesRoom and a
 * room number. The list and the room start non-null, so a fresh object can be filled without null
 * checks unless a setter stores null.
 */
package com.galvalix.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Hotel Booking's table data,listViewMode
 */

public class MyBookingRoom<T> implements Serializable {

    List<T> stockLists = new ArrayList<T>();
    HotelSalesRoom hotelSalesRoom = new HotelSalesRoom();
    String roomNo;//房间号


    public HotelSalesRoom getHotelSalesRoom() {
        return hotelSalesRoom;
    }

    public void setHotelSalesRoom(HotelSalesRoom hotelSalesRoom) {
        this.hotelSalesRoom = hotelSalesRoom;
    }

    public List<T> getStockLists() {
        return stockLists;
    }

    public void setStockLists(List<T> stockLists) {
        this.stockLists = stockLists;
    }

    public String getRoomNo() {
        return roomNo;
    }

    public void setRoomNo(String roomNo) {
        this.roomNo = roomNo;
    }


}
