package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The extended description of a hotel: base info, location, images, amenities and the text
 * sections of the features screen. Any part may be absent.
 */
@XStreamAlias("hotelDescriptionExt")
public class HotelDescriptionExt implements Serializable {

    private HotelBaseInfo hotelBaseInfo;
    private HotelLocation hotelLocation;
    private HotelRefPoints hotelRefPoints;
    @XStreamAlias("images")
    private ArrayOfImage arrayOfImage;
    @XStreamAlias("amenities")
    private ArrayOfAmenity arrayOfAmenity;
    @XStreamAlias("general_descriptions")
    private ArrayOfGeneralDescription arrayOfGeneralDescription;
    @XStreamAlias("d_locations")
    private ArrayOfDLocation arrayOfDLocation;
    @XStreamAlias("location_attractions")
    private ArrayOfLocationAttraction locationAttractions;
    @XStreamAlias("recreations")
    private ArrayOfRecreation arrayOfRecreation;
    @XStreamAlias("restaurants_lounges")
    private ArrayOfRestaurantsLounge restaurantsLounges;
    @XStreamAlias("services")
    private ArrayOfService arrayOfService;
    private ArrayOfAccommodation accommodations;
    @XStreamAlias("meeting_facilities")
    private ArrayOfMeetingFacilitie meetingFacilities;
    private ArrayOfParking parkings;
    private String freeTextLongDescription;
    private String voucher_remark;

    public HotelBaseInfo getHotelBaseInfo() {
        return hotelBaseInfo;
    }

    public HotelLocation getHotelLocation() {
        return hotelLocation;
    }

    public HotelRefPoints getHotelRefPoints() {
        return hotelRefPoints;
    }

    public ArrayOfImage getArrayOfImage() {
        return arrayOfImage;
    }

    public ArrayOfAmenity getArrayOfAmenity() {
        return arrayOfAmenity;
    }

    public ArrayOfGeneralDescription getArrayOfGeneralDescription() {
        return arrayOfGeneralDescription;
    }

    public ArrayOfDLocation getArrayOfDLocation() {
        return arrayOfDLocation;
    }

    public ArrayOfLocationAttraction getLocationAttractions() {
        return locationAttractions;
    }

    public ArrayOfRecreation getArrayOfRecreation() {
        return arrayOfRecreation;
    }

    public ArrayOfRestaurantsLounge getRestaurantsLounges() {
        return restaurantsLounges;
    }

    public ArrayOfService getArrayOfService() {
        return arrayOfService;
    }

    public ArrayOfAccommodation getAccommodations() {
        return accommodations;
    }

    public ArrayOfMeetingFacilitie getMeetingFacilities() {
        return meetingFacilities;
    }

    public ArrayOfParking getParkings() {
        return parkings;
    }

    public String getFreeTextLongDescription() {
        return freeTextLongDescription;
    }

    public void setFreeTextLongDescription(String freeTextLongDescription) {
        this.freeTextLongDescription = freeTextLongDescription;
    }

    public String getVoucher_remark() {
        return voucher_remark;
    }

    public void setVoucher_remark(String voucher_remark) {
        this.voucher_remark = voucher_remark;
    }
}
