package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * Where a hotel is. latitude and longitude are decimal degrees as text; searchingCity is the city
 * the search was made for.
 */
@XStreamAlias("hotelLocation")
public class HotelLocation implements Serializable {

    private String address;
    private String city;
    private String zip;
    private String country;
    private String latitude;
    private String longitude;
    private String searchingCity;

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getSearchingCity() {
        return searchingCity;
    }
}
