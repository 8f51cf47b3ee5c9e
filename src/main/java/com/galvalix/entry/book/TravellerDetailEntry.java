/*
 * Describes one schedule choice and its passengers, and renders both as an XML fragment for a
 * booking request. toString joins three parts: the scheduleId, an option block (date, departure,
 * arrival and an optional price type), and a passengers list built from each BasicPassenger's own
 * fragment. Gson uses the SerializedName values as JSON keys for the date and schedule code
 * fields.
 */
package com.galvalix.entry.book;

import com.google.gson.annotations.SerializedName;
import com.galvalix.common.entry.BaseEntry;

import java.util.HashMap;
import java.util.Map;

public class TravellerDetailEntry extends BaseEntry {
    protected String scheduleID;
    @SerializedName("dateOption")
    protected String date;
    protected String selectedDeparture;
    protected String selectedArrival;
    protected String selectedPriceType;
    @SerializedName("scheduleCode")
    protected String schedule_code;

    /**
     * The constructor sets an empty HashMap, but BookInfo replaces it with an ordered map, and its
     * iteration order decides the passenger order in the XML.
     */
    protected Map<String,BasicPassenger> passengers;

    public TravellerDetailEntry(){
        passengers=new HashMap<>();
    }

    public Map<String, BasicPassenger> getPassengers() {
        return passengers;
    }

    public void setPassengers(Map<String, BasicPassenger> passengers) {
        this.passengers = passengers;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    @Override
    public String toString() {
        String passengerXML="";
        // When there are no passengers the loop is skipped and the result contains an empty
        // passengers element.
        if (!tools.isEmpty(passengers)) {
            for (BasicPassenger passenger : passengers.values())
                passengerXML+="<passenger>"+passenger.toString()+"</passenger>";
        }
        // Values are inserted without escaping, and a null field prints as the text "null".
        String header="<scheduleId>"+scheduleID+"</scheduleId><option><date>"+date+"</date><departure>"+selectedDeparture+"</departure><arrival>"+selectedArrival+"</arrival>";
        // The priceType element is added only when a price type is set; otherwise the option block
        // ends right after the arrival element.
        if(selectedPriceType==null)
            return header
                    + "</option><passengers>"+passengerXML+"</passengers>";

        return header
                +"<priceType>"+selectedPriceType+"</priceType></option><passengers>"+passengerXML+"</passengers>";
    }

    public String getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(String scheduleID) {
        this.scheduleID = scheduleID;
    }

    public String getSelectedDeparture() {
        return selectedDeparture;
    }

    public void setSelectedDeparture(String selectedDeparture) {
        this.selectedDeparture = selectedDeparture;
    }

    public String getSelectedArrival() {
        return selectedArrival;
    }

    public void setSelectedArrival(String selectedArrival) {
        this.selectedArrival = selectedArrival;
    }

    public String getSelectedPriceType() {
        return selectedPriceType;
    }

    public void setSelectedPriceType(String selectedPriceType) {
        this.selectedPriceType = selectedPriceType;
    }

    public String getSchedule_code() {
        return schedule_code;
    }

    public void setSchedule_code(String schedule_code) {
        this.schedule_code = schedule_code;
    }
}
