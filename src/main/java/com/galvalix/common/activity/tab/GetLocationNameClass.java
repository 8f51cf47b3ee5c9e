/*
 * Turns geocoding results into a place name, either from a list of Android Address objects or from
 * a JSON response string. The list form returns the locality of the first address. The string form
 * reads the status, walks the address components of the results and returns
 * "city,state,countryLong,countryShort". Each form returns null when it finds nothing usable.
 */
package com.galvalix.common.activity.tab;

import android.location.Address;

import com.galvalix.common.activity.GetLocationNameInterface;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetLocationNameClass implements GetLocationNameInterface {

    @Override
    public String getCurrentName(List<Address> addList) {
        // A null or empty list gives null; otherwise only the first address is used.
        if (addList != null && addList.size() > 0) {
            String city = "";// 城市
            Address address = addList.get(0);
            if (addList.size() > 0) {
                // getLocality() can be null for an address with no locality, and that null is
                // returned as is.
                city = address.getLocality();

            }
            return city;
        }
        return null;
    }

    @Override
    public String getCurrentName(String result, boolean isChinese) {

        try {
            JSONObject jsonObject = new JSONObject(result);
            // A missing "status" key, or a value that is not a string, throws and ends in the
            // catch blocks, so the method returns null.
            String status = (String)jsonObject.get("status");
            String city = "";
            String state = "";
            String country_Long = "";
            String country_Short= "";

            if (status.equals("OK"))
            {
                JSONArray jsonArray= (JSONArray)jsonObject.get("results");
                int j = 0;
                int length = jsonArray.length();

                // For Chinese lookups with at least two results, the scan starts at the second
                // result. With a single result it still starts at index 0.
                if (isChinese && length >= 2)
                {
                    j = 1;
                }
                // Later results overwrite earlier values, so the last matching component across
                // all scanned results decides each field. For example, a locality in result 1 and
                // another in result 2 leaves city as the one from result 2.
                for (int i = j; i < length; i++)
                {
                    JSONObject results = (JSONObject)jsonArray.get(i);
                    if (results.has("address_components"))
                    {
                        JSONArray address_components = results.getJSONArray("address_components");
                        int address_componentsLength = address_components.length();


                        for (int k = 0; k < address_componentsLength; k++)
                        {
                            JSONObject items = (JSONObject)address_components.get(k);
                            JSONArray types = items.getJSONArray("types");

                            int typesLength = types.length();

                            for (int m = 0; m < typesLength; m++)
                            {
                                if ("locality".equals(types.get(m)))
                                {
                                    city =(String)items.get("long_name");
                                }
                            }
                            for (int n = 0; n < typesLength; n++)
                            {
                                if ("country".equals(types.get(n)))
                                {
                                    country_Short = (String)items.get("short_name");
                                    country_Long= (String)items.get("long_name");
                                }
                            }
                            for (int n = 0; n < typesLength; n++)
                            {
                                if ("administrative_area_level_1".equals(types.get(n)))
                                {
                                    // The state keeps the short name, while the country keeps both
                                    // the long and the short name.
                                    state = (String)items.get("short_name");
                                }
                            }
                        }
                    }
                }
                // City and short country code are required, but the state may be empty. For
                // example, "Paris", "", "France" and "FR" give "Paris,,France,FR".
                if (!city.equals("") && !country_Short.equals(""))
                {
                    return  city + "," + state + "," + country_Long + "," + country_Short;
                }


            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


}
