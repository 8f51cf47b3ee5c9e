package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The promotion of a room type; absent when the room has none.
 */
@XStreamAlias("promotion")
public class Promotion implements Serializable {

    private String promotionInfo;

    public String getPromotionInfo() {
        return promotionInfo;
    }
}
