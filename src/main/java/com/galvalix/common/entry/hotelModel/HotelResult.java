package com.galvalix.common.entry.hotelModel;

import java.io.Serializable;
import java.util.Map;

/**
 * The SearchHotel reply, read with Gson (HotelUtils.parseHotelJson). resultXml holds the page of
 * hotels; the rest feeds the filter screen: the price range, the star and location choices, and
 * the boards, brands and amenities as id to name.
 */
public class HotelResult implements Serializable {

    private String totalCount;
    private String resultXml;
    private String minPrice;
    private String maxPrice;
    private String[] stars;
    private String[] locations;
    private Map<String, String> borads;
    private Map<String, String> brands;
    private Map<String, String> amenities;

    public String getTotalCount() {
        return totalCount;
    }

    public String getResultXml() {
        return resultXml;
    }

    public String getMinPrice() {
        return minPrice;
    }

    public String getMaxPrice() {
        return maxPrice;
    }

    public String[] getStars() {
        return stars;
    }

    public String[] getLocations() {
        return locations;
    }

    public Map<String, String> getBorads() {
        return borads;
    }

    public Map<String, String> getBrands() {
        return brands;
    }

    public Map<String, String> getAmenities() {
        return amenities;
    }
}
