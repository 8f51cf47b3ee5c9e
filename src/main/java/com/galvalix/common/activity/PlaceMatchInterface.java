package com.galvalix.common.activity;

import com.galvalix.common.entry.listViewModel.IndexOption;

import java.util.ArrayList;

/**
 * Matches the place the device is at against the places the app serves.
 */
public interface PlaceMatchInterface {

    /**
     * @return "name;true" when the place is served, with the name to show, else "name;false"
     */
    String IsAvailableLocation(String locationName, String administrativeArea, String longCountry,
                               String isoCountryCode, ArrayList<IndexOption> options);
}
