package com.galvalix.common.entry.xmlModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The rooms of a hotel search, one RoomInfo per room. Carried as JSON in HotelForm.roomInfo.
 */
public class ArrayOfRoomInfo {
    protected List<RoomInfo> roomInfo;

    /**
     * The live list, created empty on first use; add rooms to it directly.
     */
    public List<RoomInfo> getRoomInfo() {
        if (roomInfo == null) {
            roomInfo = new ArrayList<RoomInfo>();
        }
        return this.roomInfo;
    }

}
