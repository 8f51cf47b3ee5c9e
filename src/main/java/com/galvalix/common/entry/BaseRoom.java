/*
 * Holds one room of a hotel search: its number, its room, board and bedding details, and its
 * passengers. The initSearchRoom overloads append adult passengers tagged with the room number to
 * the existing list, so a second call on the same room adds more passengers instead of replacing
 * them.
 */
package com.galvalix.common.entry;

import com.galvalix.common.enums.BasePeopleType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BaseRoom implements Serializable {

    private String beddingId;
    private String roomType;
    private String boardType;
    private String beddingType;
    private String shareRoom;
    private int roomNumber;
    /**
     * Starts empty; initSearchRoom fills it, or setPassengers replaces it.
     */
    private List<BasePassenger> passengers = new ArrayList<BasePassenger>();

    public BaseRoom() {
    }

    /**
     * Adds two adults, the same as initSearchRoom(roomNumber, 2).
     */
    public void initSearchRoom(int roomNumber) {

        for (int m = 0; m < 2; m++) {
            BasePassenger passenger = new BasePassenger();
            setRoomNumber(roomNumber);
            passenger.setRoomNumber(roomNumber);
            passenger.setPeopleType(BasePeopleType.adult);
            passengers.add(passenger);

        }
    }

    /**
     * Adds adultNum adults, so 3 gives three. The room number is set inside the loop, so an
     * adultNum of 0 or less adds nobody and leaves the room's own number unchanged.
     */
    public void initSearchRoom(int roomNumber, int adultNum) {

        for (int m = 0; m < adultNum; m++) {
            BasePassenger passenger = new BasePassenger();
            setRoomNumber(roomNumber);
            passenger.setRoomNumber(roomNumber);
            passenger.setPeopleType(BasePeopleType.adult);
            passengers.add(passenger);

        }
    }

    public String getBeddingType() {
        return beddingType;
    }

    public void setBeddingType(String beddingType) {
        this.beddingType = beddingType;
    }

    public String getShareRoom() {
        return shareRoom;
    }

    public void setShareRoom(String shareRoom) {
        this.shareRoom = shareRoom;
    }

    public List<BasePassenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(List<BasePassenger> passengers) {
        this.passengers = passengers;
    }

    public int getRoomNumber() {
        return roomNumber;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }

    public String getBeddingId() {
        return beddingId;
    }

    public void setBeddingId(String beddingId) {
        this.beddingId = beddingId;
    }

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

}
