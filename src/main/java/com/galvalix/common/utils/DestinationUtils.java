/*
 * Builds two read-only tables once, in a static initializer, when the class first loads. One holds
 * US states plus the District of Columbia and the other holds Canadian provinces and territories,
 * each keyed by full English name. Both are filled as plain local maps and only then wrapped, so
 * the public fields never expose a writable map.
 */
package com.galvalix.common.utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * US states and Canadian provinces, full name to postal code. Destination names end with the code
 * ("Boston, MA"), so a located area is matched against the codes.
 */
public class DestinationUtils {

    /**
     * This is a read-only view, so put or remove throws UnsupportedOperationException. Keys are
     * case-sensitive, so "Massachusetts" gives "MA" while "massachusetts" finds nothing.
     */
    public static final Map<String, String> USMap;
    public static final Map<String, String> CAMap;

    static {
        // LinkedHashMap keeps insertion order, so iterating walks the names in the alphabetical
        // order used here.
        Map<String, String> us = new LinkedHashMap<>();
        us.put("Alabama", "AL");
        us.put("Alaska", "AK");
        us.put("Arizona", "AZ");
        us.put("Arkansas", "AR");
        us.put("California", "CA");
        us.put("Colorado", "CO");
        us.put("Connecticut", "CT");
        us.put("Delaware", "DE");
        // DC is not a state but is listed, so an area located in the capital still matches the
        // code "DC".
        us.put("District of Columbia", "DC");
        us.put("Florida", "FL");
        us.put("Georgia", "GA");
        us.put("Hawaii", "HI");
        us.put("Idaho", "ID");
        us.put("Illinois", "IL");
        us.put("Indiana", "IN");
        us.put("Iowa", "IA");
        us.put("Kansas", "KS");
        us.put("Kentucky", "KY");
        us.put("Louisiana", "LA");
        us.put("Maine", "ME");
        us.put("Maryland", "MD");
        us.put("Massachusetts", "MA");
        us.put("Michigan", "MI");
        us.put("Minnesota", "MN");
        us.put("Mississippi", "MS");
        us.put("Missouri", "MO");
        us.put("Montana", "MT");
        us.put("Nebraska", "NE");
        us.put("Nevada", "NV");
        us.put("New Hampshire", "NH");
        us.put("New Jersey", "NJ");
        us.put("New Mexico", "NM");
        us.put("New York", "NY");
        us.put("North Carolina", "NC");
        us.put("North Dakota", "ND");
        us.put("Ohio", "OH");
        us.put("Oklahoma", "OK");
        us.put("Oregon", "OR");
        us.put("Pennsylvania", "PA");
        us.put("Rhode Island", "RI");
        us.put("South Carolina", "SC");
        us.put("South Dakota", "SD");
        us.put("Tennessee", "TN");
        us.put("Texas", "TX");
        us.put("Utah", "UT");
        us.put("Vermont", "VT");
        us.put("Virginia", "VA");
        us.put("Washington", "WA");
        us.put("West Virginia", "WV");
        us.put("Wisconsin", "WI");
        us.put("Wyoming", "WY");
        // The local map is never handed out, so the table cannot change after this line.
        USMap = Collections.unmodifiableMap(us);

        // This follows the same pattern as the US table, with entries in alphabetical order by
        // full name.
        Map<String, String> ca = new LinkedHashMap<>();
        ca.put("Alberta", "AB");
        ca.put("British Columbia", "BC");
        ca.put("Manitoba", "MB");
        ca.put("New Brunswick", "NB");
        ca.put("Newfoundland and Labrador", "NL");
        ca.put("Northwest Territories", "NT");
        ca.put("Nova Scotia", "NS");
        ca.put("Nunavut", "NU");
        ca.put("Ontario", "ON");
        ca.put("Prince Edward Island", "PE");
        ca.put("Quebec", "QC");
        ca.put("Saskatchewan", "SK");
        ca.put("Yukon", "YT");
        CAMap = Collections.unmodifiableMap(ca);
    }
}
