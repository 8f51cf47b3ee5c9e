/*
 * Caches destination cities for hotel search in one shared object that holds two parallel sets,
 * chosen by an isCn flag. Each set has a list of city objects and a list of city names built from
 * it. getDesCityList fills the chosen name list from its city list when that name list is null or
 * empty, and after that it returns the cached names. The static getId and getName methods scan the
 * chosen city list of the shared instance from start to end.
 */
package com.galvalix.common.entry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 酒店搜索数据
 */
public class HotelSearchData implements Serializable {
    /**
     * Shared object, created on the first getInstance call.
     */
    private static HotelSearchData instance = null;
    private List<BaseCity> destinationsList = new ArrayList<>();
    private List<BaseCity> destinationsListCn = new ArrayList<>();
    private List<String> desCityListCN = new ArrayList<>();
    private List<String> desCityList = new ArrayList<>();


    private HotelSearchData() {

    }

    public List<String> getDesCityList(boolean isCn) {
        if (isCn) {
            // The name list is built only while it is null or empty. For example, cities A and B
            // give the names ["A","B"]. Once the list is filled it is not rebuilt if
            // setDestinationsList later swaps in other cities.
            if (desCityListCN==null||desCityListCN.size() == 0) {
                desCityListCN=new ArrayList<>();
                for(BaseCity city:destinationsListCn) {
                    desCityListCN.add(city.getCityName());
                }
            }
            return desCityListCN;
        }
        if (desCityList==null||desCityList.size() == 0) {
            desCityList=new ArrayList<>();
            for(BaseCity city:destinationsList) {
                desCityList.add(city.getCityName());
            }
        }
        return desCityList;
    }

    /**
     * Sets only the non-isCn name list; a null or empty list here makes the next
     * getDesCityList(false) rebuild it from destinationsList.
     */
    public void setDesCityList(List<String> desCityList) {
        this.desCityList = desCityList;
    }
    public List<BaseCity> getDestinationsList(boolean isCn) {
        if (isCn) {
            return destinationsListCn;
        }
        return destinationsList;
    }

    /**
     * Stores the caller's list by reference in the set that isCn selects.
     */
    public void setDestinationsList(List<BaseCity> destinationsList, boolean isCn) {
        if (isCn) {
            this.destinationsListCn = destinationsList;
        } else {
            this.destinationsList = destinationsList;
        }
    }

    /**
     * Substring match: it returns the id of the first city whose name contains the given text, so
     * with the names "Newark" and "New York", "New" matches "Newark". It returns null when no name
     * matches.
     */
    public static String getId(String city, boolean isCn) {
        List<BaseCity> destinationsList = getInstance().getDestinationsList(isCn);
        for (BaseCity des : destinationsList) {
            if (des.getCityName().contains(city)) {
                return des.getCityId();
            }
        }
        return null;
    }

    /**
     * Exact match on the id; it returns the first matching name, or null when no id matches.
     */
    public static String getName(String cid, boolean isCn) {
        List<BaseCity> destinationsList = getInstance().getDestinationsList(isCn);
        for (BaseCity des : destinationsList) {
            if (des.getCityId().equals(cid)) {
                return des.getCityName();
            }
        }
        return null;
    }


    public static HotelSearchData getInstance() {
        if (null == instance) {
            instance = new HotelSearchData();
        }
        return instance;
    }

}
