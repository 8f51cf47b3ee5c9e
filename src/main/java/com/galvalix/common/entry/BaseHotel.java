/*
 * Models a hotel search as a list of rooms whose passengers are seeded as adults by
 * BaseRoom.initSearchRoom; the constructor adds room 1 with two adults, so a new hotel starts with
 * one room.
 */
package com.galvalix.common.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseHotel implements Serializable {

    private List<BaseRoom> rooms = new ArrayList<BaseRoom>();

    public BaseHotel() {
        addRoom(1);
    }

    public void addRoom(int roomNumber, int adultNum) {
        BaseRoom room = new BaseRoom();
        room.initSearchRoom(roomNumber, adultNum);
        rooms.add(room);
    }

    public void addRoom(int roomNumber) {
        BaseRoom room = new BaseRoom();
        room.initSearchRoom(roomNumber);
        rooms.add(room);
    }

    public List<BaseRoom> getRooms() {
        return rooms;
    }

    public void setRooms(List<BaseRoom> rooms) {
        this.rooms = rooms;
    }


}
