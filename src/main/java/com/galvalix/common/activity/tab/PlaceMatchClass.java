/*
 * Decides which display name to look up for a located city, and whether that name appears among
 * the names of the given IndexOption list. For US and CA, the administrative area is kept only if
 * it matches, ignoring case, a value in DestinationUtils.USMap or CAMap. The name is then tried as
 * "city, area", or as the bare city when there is no area. For CN the name is "city, CN", and for
 * any other country it is "city, long country name". The answer is the chosen name and "true" or
 * "false", joined by ";".
 */
package com.galvalix.common.activity.tab;

import com.galvalix.common.activity.PlaceMatchInterface;
import com.galvalix.common.entry.listViewModel.IndexOption;
import com.galvalix.common.utils.DestinationUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public class PlaceMatchClass implements PlaceMatchInterface {

    /**
     * A null country code, or a null area for US or CA, throws a NullPointerException. For
     * example, "Austin" with area "TX", when "TX" is a USMap value, is checked as "Austin, TX" and
     * returns "Austin, TX;true" if a list name equals that text ignoring case.
     */
    @Override
    public String IsAvailableLocation(String locationName, String str_AdministrativeArea, String str_Longcountry, String str_ISOcountryCode,
                                      ArrayList<IndexOption> mIndexOption_normal) {
        //如果是美国
        if (str_ISOcountryCode.equals("US")) {
            //验证是否为美国州名
            boolean isStateName = isNameMatch("US", str_AdministrativeArea);
            // An area not found in the country's map is dropped, so the lookup falls back to the
            // city name alone.
            if (!isStateName) {
                str_AdministrativeArea = "";
            }

            //当str_AdministrativeArea不为""的时候验证自动组合后的字符串是否在接口中存在
            if (!str_AdministrativeArea.equals("")) {
                boolean isAvailable = isAvailable(true, locationName + ", " + str_AdministrativeArea, mIndexOption_normal);
                if (isAvailable) {
                    return locationName + ", " + str_AdministrativeArea + ";true";
                }
            } //当str_AdministrativeArea为空的时候，直接使用cityname判断是否在接口中存在
            else {

                boolean isAvailable = isAvailable(false, locationName, mIndexOption_normal);
                if (isAvailable) {
                    return locationName + ";true";
                }
            }
            // When the area form does not match, the result carries only the city name, without
            // the area.
            return locationName + ";false";
        }
        //如果是加拿大
        else if (str_ISOcountryCode.equals("CA")) {
            //验证是否为加拿大省份名
            boolean isStateName = isNameMatch("CA", str_AdministrativeArea);
            if (!isStateName) {
                str_AdministrativeArea = "";
            }

            //当str_AdministrativeArea不为""的时候验证自动组合后的字符串是否在接口中存在
            if (!str_AdministrativeArea.equals("")) {
                boolean isAvailable = isAvailable(true, locationName + ", " + str_AdministrativeArea, mIndexOption_normal);
                if (isAvailable) {
                    return locationName + ", " + str_AdministrativeArea + ";true";
                }
            } //当str_AdministrativeArea为空的时候，直接使用cityname判断是否在接口中存在
            else {

                boolean isAvailable = isAvailable(false, locationName, mIndexOption_normal);
                if (isAvailable) {
                    return locationName + ";true";
                }
            }
            // Same rule as for US: on a miss, the result carries only the city name.
            return locationName + ";false";
        }
        //如果是中国
        else if (str_ISOcountryCode.equals("CN")) {
            boolean isAvailable = isAvailable(true, locationName + ", " + str_ISOcountryCode, mIndexOption_normal);
            if (isAvailable) {
                return locationName + ", " + str_ISOcountryCode + ";true";
            }
            // Unlike US and CA, the CN form keeps the country code in the name even when the
            // lookup fails.
            return locationName + ", " + str_ISOcountryCode + ";false";
        }
        //其他国家
        else {
            boolean isAvailable = isAvailable(true, locationName + ", " + str_Longcountry, mIndexOption_normal);
            if (isAvailable) {
                return locationName + ", " + str_Longcountry + ";true";
            }

            return locationName + ", " + str_Longcountry + ";false";
        }
    }

    /**
     * Linear, case-insensitive scan that returns false for an empty list. In full-name mode the
     * whole list name must match, including the ", " separator and any spacing. Otherwise only the
     * text before the first comma is compared, so "Austin, TX" matches the name "austin".
     */
    public boolean isAvailable(boolean isFullName, String name, ArrayList<IndexOption> mIndexOption_normal) {
        if (isFullName) {

            for (IndexOption item : mIndexOption_normal) {
                String itemciteName = item.getName();
                if (itemciteName.toLowerCase().equals(name.toLowerCase())) {
                    return true;
                }

            }
        } else {
            for (IndexOption item : mIndexOption_normal) {
                // With no comma in the name, split returns the whole name as element 0.
                String itemciteName = item.getName().split(",")[0];
                if (itemciteName.toLowerCase().equals(name.toLowerCase())) {
                    return true;
                }
            }
        }
        return false;

    }


    /**
     * Compares against the map values, not the keys, ignoring case. Any country code other than
     * "US" or "CA" gives false.
     */
    public boolean isNameMatch(String countryCode, String key) {

        if (countryCode.equals("US")) {
            Iterator<Map.Entry<String, String>> it = DestinationUtils.USMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pEntry = it.next();
                if (key.toLowerCase().equals(pEntry.getValue().toLowerCase())) {
                    return true;
                }
            }
        }
        if (countryCode.equals("CA")) {

            Iterator<Map.Entry<String, String>> it = DestinationUtils.CAMap.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry<String, String> pEntry = it.next();
                if (key.toLowerCase().equals(pEntry.getValue().toLowerCase())) {
                    return true;
                }
            }
        }

        return false;
    }

}
