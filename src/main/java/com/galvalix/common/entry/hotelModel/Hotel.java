package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * One hotel of a search result. pid is its product id; hotelLocation is a short location line for
 * the result list (the full address is in hotelDescriptionExt); bestValue "1" marks an exclusive
 * deal.
 */
@XStreamAlias("hotel")
public class Hotel implements Serializable {

    private String pid;
    private String productName;
    private String thumbPath;
    private String hotelLocation;
    private String bestValue;
    private String tripadvisor_image_url;
    private String tripadvisor_reviews_url;
    private DateOption dateOption;
    @XStreamAlias("room_types")
    private ArrayOfRoomType roomTypes;
    private HotelDescriptionExt hotelDescriptionExt;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public String getHotelLocation() {
        return hotelLocation;
    }

    public String getBestValue() {
        return bestValue;
    }

    public String getTripadvisor_image_url() {
        return tripadvisor_image_url;
    }

    public String getTripadvisor_reviews_url() {
        return tripadvisor_reviews_url;
    }

    public DateOption getDateOption() {
        return dateOption;
    }

    public ArrayOfRoomType getRoomTypes() {
        return roomTypes;
    }

    public HotelDescriptionExt getHotelDescriptionExt() {
        return hotelDescriptionExt;
    }
}
