/*
 * Builds a read-only page of hotel features from a HotelDescriptionExt passed in the launching
 * Intent. onCreate inflates the layout and calls initView, which finds two sets of TextViews:
 * protected heading views that initStr labels in Chinese or English, and private body views that
 * receive the hotel's text. For each section, initView pulls a list out of its container object
 * and either writes it into the body view or hides both the heading and the body when there is
 * nothing to show. Services and accommodations feed a single section, and amenities are formatted
 * here as one bulleted line each.
 */
package com.galvalix.common.activity.hotel;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.entry.hotelModel.Amenity;
import com.galvalix.common.entry.hotelModel.ArrayOfAccommodation;
import com.galvalix.common.entry.hotelModel.ArrayOfAmenity;
import com.galvalix.common.entry.hotelModel.ArrayOfDLocation;
import com.galvalix.common.entry.hotelModel.ArrayOfGeneralDescription;
import com.galvalix.common.entry.hotelModel.ArrayOfLocationAttraction;
import com.galvalix.common.entry.hotelModel.ArrayOfMeetingFacilitie;
import com.galvalix.common.entry.hotelModel.ArrayOfParking;
import com.galvalix.common.entry.hotelModel.ArrayOfRecreation;
import com.galvalix.common.entry.hotelModel.ArrayOfRestaurantsLounge;
import com.galvalix.common.entry.hotelModel.ArrayOfService;
import com.galvalix.common.entry.hotelModel.HotelDescriptionExt;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseHotelFeaturesActivity extends CompanyBaseActivity {
    /**
     * Intent extra key under which the caller must put a serializable HotelDescriptionExt before
     * starting this activity, since initView reads its sections without checking the extra first.
     */
    public final static String HotelDescriptionExt = "HotelDescriptionExt";

    /**
     * Body views that hold each section's text; each one pairs with a heading view below, and the
     * two are hidden together when the section is empty.
     */
    private TextView sp_generalDescription, sp_dLocation, sp_locationAttraction, sp_recreation;
    private TextView sp_restaurantsLounge, sp_service, sp_meetingFacility, sp_parking, sp_hotel_amenities;

    /**
     * Heading views, protected so that subclasses, for example an overridden initStr, can relabel
     * them.
     */
    protected TextView general_description, d_location, location_attraction, recreation;
    protected TextView restaurants_lounge, service, meeting_facility, parking, hotel_amenities;

    protected  int layout_2 = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before initView, because every findViewById lookup there resolves against this
        // layout.
        setContentView(R.layout.base_hotel_features);
        initView();
    }

    private void initView() {
        sp_generalDescription = (TextView) findViewById(R.id.sp_general_description);
        sp_dLocation = (TextView) findViewById(R.id.sp_d_location);
        sp_locationAttraction = (TextView) findViewById(R.id.sp_location_attraction);
        sp_recreation = (TextView) findViewById(R.id.sp_recreation);
        sp_restaurantsLounge = (TextView) findViewById(R.id.sp_restaurants_lounge);
        sp_service = (TextView) findViewById(R.id.sp_service);
        sp_meetingFacility = (TextView) findViewById(R.id.sp_meeting_facility);
        sp_parking = (TextView) findViewById(R.id.sp_parking);
        sp_hotel_amenities = (TextView) findViewById(R.id.sp_hotel_amenities);


        general_description = (TextView) findViewById(R.id.general_description);
        d_location = (TextView) findViewById(R.id.d_location);
        location_attraction = (TextView) findViewById(R.id.location_attraction);
        recreation = (TextView) findViewById(R.id.recreation);
        restaurants_lounge = (TextView) findViewById(R.id.restaurants_lounge);
        service= (TextView) findViewById(R.id.service);
        meeting_facility = (TextView) findViewById(R.id.meeting_facility);
        parking = (TextView) findViewById(R.id.parking);
        hotel_amenities = (TextView) findViewById(R.id.hotel_amenities);

        // Runs only after the heading views above are assigned, because initStr calls setText on
        // each of them; it also creates the title bar.
        initStr();

        Intent intent = getIntent();
        HotelDescriptionExt hotelDescriptionExt = (HotelDescriptionExt) intent.getSerializableExtra(HotelDescriptionExt);
        List<String> mList;

        ArrayOfGeneralDescription arrayOfGeneralDescription = hotelDescriptionExt.getArrayOfGeneralDescription();
        // A missing container yields a null mList, which goes to tools.isEmpty the same way an
        // empty list does; mList is reused with this pattern for every string-list section below.
        mList = arrayOfGeneralDescription!=null?arrayOfGeneralDescription.getGeneralDescriptions():null;

        // Setting both views to GONE removes their space from the layout, so no heading is left
        // standing over an empty body.
        if (tools.isEmpty(mList)) {
            general_description.setVisibility(View.GONE);
            sp_generalDescription.setVisibility(View.GONE);
        } else {
            sp_generalDescription.setText(HotelUtils.ListToString(mList));
        }

        ArrayOfDLocation dLocation = hotelDescriptionExt.getArrayOfDLocation();
        mList = dLocation!=null?dLocation.getdLocations():null;

        if (tools.isEmpty(mList)) {
            d_location.setVisibility(View.GONE);
            sp_dLocation.setVisibility(View.GONE);
        } else {
            sp_dLocation.setText(HotelUtils.ListToString(mList));
        }

        ArrayOfLocationAttraction locationAttractions = hotelDescriptionExt.getLocationAttractions();
        mList = locationAttractions!=null?locationAttractions.getLocationAttractions():null;

        if (tools.isEmpty(mList)) {
            location_attraction.setVisibility(View.GONE);
            sp_locationAttraction.setVisibility(View.GONE);
        } else {
            sp_locationAttraction.setText(HotelUtils.ListToString(mList));
        }

        ArrayOfRecreation arrayOfRecreation = hotelDescriptionExt.getArrayOfRecreation();
        mList = arrayOfRecreation!=null?arrayOfRecreation.getRecreations():null;

        if (tools.isEmpty(mList)) {
            recreation.setVisibility(View.GONE);
            sp_recreation.setVisibility(View.GONE);
        } else {
            sp_recreation.setText(HotelUtils.ListToString(mList));
        }

        ArrayOfRestaurantsLounge restaurantsLounges = hotelDescriptionExt.getRestaurantsLounges();
        mList = restaurantsLounges!=null?restaurantsLounges.getRestaurantsLounges():null;

        if (tools.isEmpty(mList)) {
            sp_restaurantsLounge.setVisibility(View.GONE);
            restaurants_lounge.setVisibility(View.GONE);
        } else {
            sp_restaurantsLounge.setText(HotelUtils.ListToString(mList));
        }

        ArrayOfService arrayOfService =  hotelDescriptionExt.getArrayOfService();
        // Services and accommodations are shown together
        ArrayOfAccommodation accommodations = hotelDescriptionExt.getAccommodations();
        // The merged list keeps services first and accommodations after them, so services [A, B]
        // and accommodations [C] give [A, B, C]; with both containers null it stays empty and the
        // section is hidden.
        List<String>  newList = new ArrayList<>();
        if (arrayOfService == null) {
            if(accommodations !=null){
                newList.addAll(accommodations.getAccommodations());
            }
        } else {
            newList.addAll(arrayOfService.getServices());
            if(accommodations !=null){
                newList.addAll(accommodations.getAccommodations());
            }

        }
        // Unlike mList, newList is never null here, since it is created just above and only
        // appended to.
        if (tools.isEmpty(newList)) {
            sp_service.setVisibility(View.GONE);
            service.setVisibility(View.GONE);
        } else {
            sp_service.setText(HotelUtils.ListToString(newList));
        }

        ArrayOfMeetingFacilitie meetingFacilities = hotelDescriptionExt.getMeetingFacilities();
        mList = meetingFacilities!=null?meetingFacilities.getMeetingFacilities():null;

        if (tools.isEmpty(mList)) {
            sp_meetingFacility.setVisibility(View.GONE);
            meeting_facility.setVisibility(View.GONE);
        } else {
            sp_meetingFacility.setText(HotelUtils.ListToString(mList));
        }

        ArrayOfParking parkings = hotelDescriptionExt.getParkings();
        mList = parkings!=null?parkings.getParking():null;

        if (tools.isEmpty(mList)) {
            sp_parking.setVisibility(View.GONE);
            parking.setVisibility(View.GONE);
        } else {
            sp_parking.setText(HotelUtils.ListToString(mList));
        }

        ArrayOfAmenity arrayOfAmenity = hotelDescriptionExt.getArrayOfAmenity();
        List<Amenity> amenities = null;
        // Amenities are objects rather than strings, so they are formatted by the loop below
        // instead of HotelUtils.ListToString.
        amenities = arrayOfAmenity!=null?arrayOfAmenity.getAmenities():null;

        if (tools.isEmpty(amenities)) {
            sp_hotel_amenities.setVisibility(View.GONE);
            hotel_amenities.setVisibility(View.GONE);
        } else {
            String dot = getResources().getString(R.string.dot);
            StringBuffer sb = new StringBuffer();
            // Each amenity becomes the dot string, its name and a newline, so names Pool and Gym
            // give dot+"Pool\n"+dot+"Gym\n", with a trailing newline after the last entry.
            for (Amenity amenity:amenities) {
                sb.append(dot);
                sb.append(amenity.getAmenityName());
                sb.append("\n");
            }
            sp_hotel_amenities.setText(sb.toString());
        }
    }

    /**
     * Picks one language for the whole page: Chinese labels when LanguageUtils.isChinese returns
     * true, English for every other case. A subclass that overrides this without calling super
     * must create the title bar itself, because createTitleBar is only reached from here.
     */
    protected void initStr() {
        Resources resources = getResources();
        String titleStr;
        if (LanguageUtils.isChinese()) {
            titleStr = resources.getString(R.string.features_amenities_zh);
            general_description.setText(resources.getString(R.string.general_description_zh));
            d_location.setText(resources.getString(R.string.hotel_location_zh));
            location_attraction.setText(resources.getString(R.string.location_attractions_zh));
            recreation.setText(resources.getString(R.string.recreation_zh));
            restaurants_lounge.setText(resources.getString(R.string.restaurants_lounges_zh));
            service.setText(resources.getString(R.string.service_zh));
            meeting_facility.setText(resources.getString(R.string.meeting_facility_zh));
            parking.setText(resources.getString(R.string.parking_zh));
            hotel_amenities.setText(resources.getString(R.string.hotel_amenities_zh));

        } else {
            titleStr = resources.getString(R.string.features_amenities_en);
            general_description.setText(resources.getString(R.string.general_description_en));
            d_location.setText(resources.getString(R.string.hotel_location_en));
            location_attraction.setText(resources.getString(R.string.location_attractions_en));
            recreation.setText(resources.getString(R.string.recreation_en));
            restaurants_lounge.setText(resources.getString(R.string.restaurants_lounges_en));
            service.setText(resources.getString(R.string.service_en));
            meeting_facility.setText(resources.getString(R.string.meeting_facility_en));
            parking.setText(resources.getString(R.string.parking_en));
            hotel_amenities.setText(resources.getString(R.string.hotel_amenities_en));
        }
        // The title bar uses the same language branch as the headings, so page title and section
        // labels always match.
        createTitleBar(titleStr);
    }
}
