/*
 * Holds one bus schedule read from JSON with Gson, whose @SerializedName annotations map JSON keys
 * onto the snake-case and renamed fields. Departures and arrivals are lists of city groups, each
 * holding stations. The lookup methods walk these groups to flatten station lists, turn them into
 * display names, or pick times and the next-day offset for a city. Several flags are stored as 0/1
 * ints behind boolean accessors. toString writes the chosen date, stations, price type and
 * passengers as an XML fragment keyed by pid, or by scheduleID when pid is null.
 */
package com.galvalix.entry;

import com.google.gson.annotations.SerializedName;
import com.galvalix.common.entry.BusStation;
import com.galvalix.common.entry.book.PeopleType;
import com.galvalix.entry.book.BasicPassenger;
import com.galvalix.entry.book.TravellerDetailEntry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Schedule extends TravellerDetailEntry {

    private String needExchangeRoundtripStation;
    private String apiExtra;
    private String vendorStarRating;
    private String time;
    /**
     * Stored as 0 or 1; isIs_api_product reports true only for 1, so any other number read from
     * JSON counts as false.
     */
    private int is_api_product;//api product or not
    /**
     * Gson reads and writes this under the key purchasedSeparately, and the boolean accessors
     * below convert it to and from 0/1.
     */
    @SerializedName("purchasedSeparately")
    private int purchased_separately;
    private String[] passengerType;

    public String getNeedExchangeRoundtripStation() {
        return needExchangeRoundtripStation;
    }

    public void setNeedExchangeRoundtripStation(String needExchangeRoundtripStation) {
        this.needExchangeRoundtripStation = needExchangeRoundtripStation;
    }

    public String getApiExtra() {
        return apiExtra;
    }

    public void setApiExtra(String apiExtra) {
        this.apiExtra = apiExtra;
    }

    public String getVendorStarRating() {
        return vendorStarRating;
    }

    public void setVendorStarRating(String vendorStarRating) {
        this.vendorStarRating = vendorStarRating;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * True only when the stored int is exactly 1.
     */
    public boolean isIs_api_product() {
        return is_api_product == 1 ? true : false;
    }

    public void setIs_api_product(boolean is_api_product) {
        // The primitive argument cannot be null; true stores 1 and false stores 0.
        if (is_api_product) {
            this.is_api_product = 1;
        } else {
            this.is_api_product = 0;
        }

    }

    public boolean isPurchased_separately() {
        return purchased_separately == 1 ? true : false;
    }

    public void setPurchased_separately(boolean purchased_separately) {
        if (purchased_separately) {
            this.purchased_separately = 1;
        } else {
            this.purchased_separately = 0;
        }

    }

    public String[] getPassengerType() {
        return passengerType;
    }

    public void setPassengerType(String[] passengerType) {
        this.passengerType = passengerType;
    }

    private String policy;

    public String getPolicy() {
        return policy;
    }

    public void setPolicy(String policy) {
        this.policy = policy;
    }

    private String stopScheduleId;

    public String getStopScheduleId() {
        return stopScheduleId;
    }

    public void setStopScheduleId(String stopScheduleId) {
        this.stopScheduleId = stopScheduleId;
    }

    /**
     * Starts as false, so the getter returns a non-null value until a caller stores null.
     */
    private Boolean afterDynamicPrice = false;

    public Boolean getAfterDynamicPrice() {
        return afterDynamicPrice;
    }

    public void setAfterDynamicPrice(Boolean afterDynamicPrice) {
        this.afterDynamicPrice = afterDynamicPrice;
    }

    private FlexiReschedulePolicy flexiReschedulePolicy;

    public FlexiReschedulePolicy getFlexiReschedulePolicy() {
        return flexiReschedulePolicy;
    }

    public void setFlexiReschedulePolicy(FlexiReschedulePolicy flexiReschedulePolicy) {
        this.flexiReschedulePolicy = flexiReschedulePolicy;
    }


    /**
     * Reschedule terms nested in the schedule JSON; Gson maps each camel-case key such as
     * baseTimes or flexiPrice onto the snake-case field, and every value is kept as raw text with
     * no parsing here.
     */
    public static class FlexiReschedulePolicy implements Serializable {
        @SerializedName("baseTimes")
        private String base_times;
        @SerializedName("baseHours")
        private String base_hours;
        @SerializedName("flexiPrice")
        private String flexi_price;
        @SerializedName("afterHours")
        private String after_hours;
        @SerializedName("beforeTimes")
        private String before_times;
        @SerializedName("afterTimes")
        private String after_times;

        public String getFlexi_price() {
            return flexi_price;
        }

        public void setFlexi_price(String flexi_price) {
            this.flexi_price = flexi_price;
        }

        public String getBefore_times() {
            return before_times;
        }

        public void setBefore_times(String before_times) {
            this.before_times = before_times;
        }

        public String getAfter_times() {
            return after_times;
        }

        public void setAfter_times(String after_times) {
            this.after_times = after_times;
        }

        public String getAfter_hours() {
            return after_hours;
        }

        public void setAfter_hours(String after_hours) {
            this.after_hours = after_hours;
        }

        public String getBase_times() {
            return base_times;
        }

        public void setBase_times(String base_times) {
            this.base_times = base_times;
        }

        public String getBase_hours() {
            return base_hours;
        }

        public void setBase_hours(String base_hours) {
            this.base_hours = base_hours;
        }
    }


    private String vendorId;

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    private String pid;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    private String operator;//company name
    private String displayTime;
    private String displayArrivalTime;
    /**
     * Filled from the JSON key currencySymbol, not currency.
     */
    @SerializedName("currencySymbol")
    private String currency;

    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getDisplayTime() {
        return displayTime;
    }

    public void setDisplayTime(String displayTime) {
        this.displayTime = displayTime;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    private boolean hasChild = false;

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public String getWifiSupport() {
        return wifiSupport;
    }

    public void setWifiSupport(String wifiSupport) {
        this.wifiSupport = wifiSupport;
    }

    public String getRoundtrip_discount() {
        return roundtrip_discount;
    }

    public void setRoundtrip_discount(String roundtrip_discount) {
        this.roundtrip_discount = roundtrip_discount;
    }

    private String wifiSupport;

    /**
     * True only when the stored int is 1, so 0 or any other number gives false.
     */
    public Boolean getDynamic() {
        return dynamic == 1;
    }

    public void setDynamic(Boolean dynamic) {
        // The Boolean argument is unboxed here, so passing null throws NullPointerException; true
        // stores 1 and false stores 0.
        if (dynamic) {
            this.dynamic = 1;
        } else {
            this.dynamic = 0;
        }
    }

    /**
     * Gson fills roundtrip_discount from roundtripDiscount and pname from productName; dynamic and
     * ai keep their own names as keys and hold 0/1.
     */
    @SerializedName("roundtripDiscount")
    private String roundtrip_discount;

    private int dynamic;
    private int ai;
    @SerializedName("productName")
    private String pname;

    /**
     * Goes through getBusStationByCityName, so the result holds the stations of all departure
     * groups, not only those of cityName.
     */
    public List<BusStation> getDepartureStations(String cityName) {
        return getBusStationByCityName(cityName, getDepartures());
    }

    public List<BusStation> getArrivalStations(String cityName) {
        return getBusStationByCityName(cityName, getArrivals());
    }

    public List<String> getDepartureStationName(String arrivalCityName) {
        // Turns each departure station into its getNameAndTime text in group order; the result is
        // an empty list, never null, when there are none.
        List<String> listStationName = new ArrayList<>();
        List<BusStation> busStation = getBusStationByCityName(arrivalCityName, getDepartures());
        if (!tools.isEmpty(busStation)) {
            for (BusStation bus : busStation) {
                listStationName.add(bus.getNameAndTime());
            }
        }
        return listStationName;
    }

    public List<String> getArrivalStationName(String departureCityName) {
        // Same as getDepartureStationName, over the arrival groups.
        List<String> listStationName = new ArrayList<>();
        List<BusStation> busStation = getBusStationByCityName(departureCityName, getArrivals());
        if (!tools.isEmpty(busStation)) {
            for (BusStation bus : busStation) {
                listStationName.add(bus.getNameAndTime());
            }
        }
        return listStationName;
    }

    public String getDepartureTime(String deCityName) {
        String deTime = "";
        List<BusStation> busDepartureTime;
        // Every departure group whose city name equals deCityName is checked, and the first
        // station's time is taken; if several groups match, the last one wins, and "" comes back
        // when none match. A matching group must hold at least one station, or get(0) throws
        // IndexOutOfBoundsException.
        for (int i = 0; i < getDepartures().size(); i++) {
            String deCityName_cc = getDepartures().get(i).getStationCityName();//departure city
            busDepartureTime = getDepartures().get(i).getStations();
            if (!tools.isEmpty(deCityName_cc) && deCityName_cc.equals(deCityName)) {
                deTime = busDepartureTime.get(0).getTime();
            }
        }
        return deTime;
    }

    public String getArrivalTime(String deCityName) {
        String arrTime = "";
        List<BusStation> busArrivalTime;
        // Like getDepartureTime but takes the last station's time: a matching group with stations
        // at 10:00 and 11:30 gives "11:30"; again the last matching group wins and no match gives
        // "".
        for (int i = 0; i < getArrivals().size(); i++) {
            String arrCityName_cc = getArrivals().get(i).getStationCityName();//arrival city
            busArrivalTime = getArrivals().get(i).getStations();
            if (!tools.isEmpty(arrCityName_cc) && arrCityName_cc.equals(deCityName)) {
                arrTime = busArrivalTime.get(busArrivalTime.size() - 1).getTime();
            }
        }
        return arrTime;
    }

    // Collects the stations of every city; cityName is not used for filtering
    public List<BusStation> getBusStationByCityName(String cityName, List<CityStation> cityStations) {
        // Stations are appended group by group in list order, keeping duplicates; neither
        // cityStations nor any group's station list is null-checked, so both must be non-null.
        List<BusStation> busStation = new ArrayList<>();

        for (int j = 0; j < cityStations.size(); j++) {
            List<BusStation> sites = cityStations.get(j).getStations();
            for (int k = 0; k < sites.size(); k++) {
                busStation.add(sites.get(k));
            }
        }
        return busStation;

    }

    public List<PeopleType> getPeopleTypeList() {
        return peopleTypeList;
    }

    public void setPeopleTypeList(List<PeopleType> peopleTypeList) {
        this.peopleTypeList = peopleTypeList;
    }

    /**
     * Filled from the JSON key peopleType.
     */
    @SerializedName("peopleType")
    private List<PeopleType> peopleTypeList;

    public String getnTickets() {
        return nTickets;
    }

    public void setnTickets(String nTickets) {
        this.nTickets = nTickets;
    }

    //the remaining number of tickets
    private String nTickets;

    public Integer[] getAges() {
        return ages;
    }

    public void setAges(Integer[] ages) {
        this.ages = ages;
    }

    private Integer[] ages;

    public String getInventory() {
        return inventory;
    }

    public void setInventory(String inventory) {
        this.inventory = inventory;
    }

    private String inventory;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    private String name;

    public List<CityStation> getDepartures() {
        return departures;
    }

    public void setDepartures(List<CityStation> departures) {
        this.departures = departures;
    }

    public List<CityStation> getArrivals() {
        return arrivals;
    }

    public void setArrivals(List<CityStation> arrivals) {
        this.arrivals = arrivals;
    }

    public String getDisplayArrivalTime() {
        return displayArrivalTime;
    }

    public void setDisplayArrivalTime(String displayArrivalTime) {
        this.displayArrivalTime = displayArrivalTime;
    }

    public String getNextDay(String arrCity) {
        // Finds the next-day offset for arrival city arrCity, returned as text.
        String nextday = "";
        List<BusStation> busArrivals = null;
        for (int i = 0; i < getArrivals().size(); i++) {
            List<BusStation> busStations = getArrivals().get(i).getStations();
            String arrivalCityName = getArrivals().get(i).getStationCityName();//arrival city
            // A matching group keeps its stations for the step below. Each non-matching group with
            // stations overwrites nextday with its first station's value, so with no match the
            // result comes from the last such group; with no groups at all it stays "".
            if (!tools.isEmpty(arrCity) && !tools.isEmpty(arrivalCityName) && arrCity.equals(arrivalCityName)) {
                busArrivals = busStations;
            } else if (getArrivals().get(i).getStations().size() > 0) {
                nextday = getArrivals().get(i).getStations().get(0).getNextDay();
            }
        }

        Integer[] ages = null;
        // Every station of the matching group must carry integer text in getNextDay, or
        // Integer.parseInt throws NumberFormatException; this local array shadows the ages field.
        if (busArrivals != null && busArrivals.size() != 0) {
            ages = new Integer[busArrivals.size()];
            for (int i = 0; i < busArrivals.size(); i++) {
                ages[i] = Integer.parseInt(busArrivals.get(i).getNextDay());
            }
        }

        if (ages != null) {
            // Stations with next-day values "0", "1", "0" sort to [0, 0, 1], and the last element
            // gives "1", replacing any value set in the loop.
            Arrays.sort(ages);
            //取最大的
            nextday = String.valueOf(ages[ages.length - 1]);

        }
        return nextday;
    }

    /**
     * Gson fills departures from the key departs, while arrivals uses its own field name as the
     * key.
     */
    @SerializedName("departs")
    private List<CityStation> departures;
    private List<CityStation> arrivals;
    @SerializedName("vendorThreeStarRatingCount")
    private String three_star_rating_count;
    @SerializedName("additionalAmenities")
    private String additional_amenities;

    /**
     * Returns the same vendorStarRating value as getVendorStarRating.
     */
    public String getVendor_rating_value() {
        return vendorStarRating;
    }

    public String getThree_star_rating_count() {
        return three_star_rating_count;
    }

    public void setThree_star_rating_count(String three_star_rating_count) {
        this.three_star_rating_count = three_star_rating_count;
    }

    public Boolean getAi() {
        return ai == 1;
    }

    public void setAi(Boolean ai) {
        if (ai) {
            this.ai = 1;
        } else {
            this.ai = 0;
        }
    }

    public String getAdditional_amenities() {
        return additional_amenities;
    }

    public void setAdditional_amenities(String additional_amenities) {
        this.additional_amenities = additional_amenities;
    }

    public String getPname() {
        return pname;
    }

    public void setPname(String pname) {
        this.pname = pname;
    }

    @Override
    public String toString() {
        // Each passenger's own toString output is wrapped in passenger tags and joined in map
        // iteration order; with no passengers the passengers element is empty.
        String passengerStr = "";
        if (!tools.isEmpty(passengers)) {
            for (BasicPassenger passenger : passengers.values()) {
                String buyer = "<passenger>" + passenger.toString() + "</passenger>";
                passengerStr += buyer;
            }
        }
        // Values are inserted as they are, with no escaping. With pid P and no price type, the
        // shape is
        // <pid>P</pid><option><date>…</date><departure>…</departure><arrival>…</arrival><apiExtra>…</apiExtra></option><passengers>…</passengers>.
        String step2StepStr = "<pid>" + getTruePid() +
                "</pid>" + "<option>" + "<date>" + date + "</date>" +
                "<departure>" + selectedDeparture + "</departure>" +
                "<arrival>" + selectedArrival + "</arrival>"
                + "<apiExtra>" + apiExtra + "</apiExtra>";
        // The priceType element is added only when a price type is selected, and it stays inside
        // option because the closing tag is appended afterwards.
        if (selectedPriceType != null) {
            step2StepStr = step2StepStr + "<priceType>" + selectedPriceType + "</priceType>";
        }
        step2StepStr = step2StepStr + "</option>" +
                "<passengers>" + passengerStr + "</passengers>";
        return step2StepStr;
    }

    /**
     * Falls back to scheduleID only when pid is null; an empty pid is still used as it is.
     */
    private String getTruePid() {
        if (pid == null)
            return scheduleID;
        else
            return pid;
    }

    /**
     * Debug text covering most fields; the arrays go through Arrays.toString so their elements are
     * shown rather than array identities.
     */
    public String toString2() {
        return "Schedule{" +
                "wifiSupport='" + wifiSupport + '\'' +
                ", additional_amenities='" + additional_amenities + '\'' +
                ", vendor_star_rating='" + vendorStarRating + '\'' +
                ", three_star_rating_count='" + three_star_rating_count + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", nTickets='" + nTickets + '\'' +
                ", roundtrip_discount='" + roundtrip_discount + '\'' +
                ", dynamic=" + dynamic +
                ", ai=" + ai +
                ", pname='" + pname + '\'' +
                ", afterDynamicPrice=" + afterDynamicPrice +
                ", policy='" + policy + '\'' +
                ", flexiReschedulePolicy=" + flexiReschedulePolicy +
                ", peopleTypeList=" + peopleTypeList +
                ", passengerType=" + Arrays.toString(passengerType) +
                ", operator='" + operator + '\'' +
                ", displayTime='" + displayTime + '\'' +
                ", displayArrivalTime='" + displayArrivalTime + '\'' +
                ", currency='" + currency + '\'' +
                ", pid='" + pid + '\'' +
                ", hasChild=" + hasChild +
                ", ages=" + Arrays.toString(ages) +
                ", departures=" + departures +
                ", arrivals=" + arrivals +
                ", inventory='" + inventory + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
