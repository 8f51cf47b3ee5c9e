package com.galvalix.entry;

import com.galvalix.common.entry.BasePassenger;
import com.galvalix.common.entry.BaseRoom;

import java.util.List;
import java.util.Map;

/**
 * One product of a shop-cart link (Gson): the product, its options (date, departure, arrival; a
 * hotel's date is an object with checkIn and checkOut), and its passengers or rooms.
 */
public class GTBCartProductEntry {

    private Product product;
    private Map<String, Object> option;
    private List<BasePassenger> passengers;
    private List<BaseRoom> rooms;

    public Product getProduct() {
        return product;
    }

    public Map<String, Object> getOption() {
        return option;
    }

    public List<BasePassenger> getPassengers() {
        return passengers;
    }

    public List<BaseRoom> getRooms() {
        return rooms;
    }
}
