/*
 * Holds two string maps, one for the return and one for the departure direction, plus the lowest
 * value of each and the From and To strings. It can be passed through an Android Parcel.
 * writeToParcel and the Parcel constructor must keep the same order: each map as a count followed
 * by key/value pairs, then the four strings. The no-argument constructor leaves every field null,
 * to be filled through the setters.
 */
package com.galvalix.common.entry;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class DayTicketPriceBean implements Parcelable {

    private Map<String,String> Return;
    private Map<String,String> Departure;
    private String ReturnLowest;
    private String DepartureLowest;
    private String From;
    private String To;



    public void setReturn(Map<String, String> aReturn) {
        Return = aReturn;
    }

    public void setDeparture(Map<String, String> departure) {
        Departure = departure;
    }

    public void setReturnLowest(String returnLowest) {
        ReturnLowest = returnLowest;
    }

    public void setDepartureLowest(String departureLowest) {
        DepartureLowest = departureLowest;
    }

    public void setFrom(String from) {
        From = from;
    }

    public void setTo(String to) {
        To = to;
    }

    public Map<String, String> getReturn() {
        return Return;
    }

    public Map<String, String> getDeparture() {
        return Departure;
    }

    public String getReturnLowest() {
        return ReturnLowest;
    }

    public String getDepartureLowest() {
        return DepartureLowest;
    }

    public String getFrom() {
        return From;
    }

    public String getTo() {
        return To;
    }

    @Override
    public String toString() {
        // Departure must be set before calling, since its toString is invoked directly.
        return "DayTicketPriceBean{" +
                ", Departure=" + Departure.toString() +
                ", ReturnLowest='" + ReturnLowest + '\'' +
                ", DepartureLowest='" + DepartureLowest + '\'' +
                ", From='" + From + '\'' +
                ", To='" + To + '\'' +
                '}';
    }

    /**
     * Android's Parcel reading looks up this field by name to rebuild the bean, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<DayTicketPriceBean> CREATOR = new Parcelable.Creator<DayTicketPriceBean>(){

        @Override
        public DayTicketPriceBean createFromParcel(Parcel source) {
            return new DayTicketPriceBean(source);
        }

        @Override
        public DayTicketPriceBean[] newArray(int size) {
            return new DayTicketPriceBean[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Both maps must be non-null, since their sizes are written first. E.g. a Return map
        // {"A"="10"} is written as 1, "A", "10".
        dest.writeInt(Return.size());
        for (Map.Entry<String, String> entry : Return.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }

        dest.writeInt(Departure.size());
        for (Map.Entry<String, String> entry : Departure.entrySet()) {
            dest.writeString(entry.getKey());
            dest.writeString(entry.getValue());
        }

        // These four strings may be null, as Parcel.writeString and readString carry a null
        // through.
        dest.writeString(ReturnLowest);
        dest.writeString(DepartureLowest);
        dest.writeString(From);
        dest.writeString(To);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public DayTicketPriceBean() {
    }
    protected DayTicketPriceBean(Parcel in) {
        int ReturnSize = in.readInt();
        // The count read here sizes the HashMap and bounds the loop; reading out of step with
        // writeToParcel would shift every later value. The rebuilt maps are HashMaps, so their
        // entry order may differ from the written maps.
        Return = new HashMap<String, String>(ReturnSize);
        for (int i = 0; i < ReturnSize; i++) {
            String key = in.readString();
            String value = in.readString();
            Return.put(key, value);
        }
        int DepartureSize = in.readInt();
        Departure = new HashMap<String, String>(DepartureSize);
        for (int i = 0; i < DepartureSize; i++) {
            String key = in.readString();
            String value = in.readString();
            Departure.put(key, value);
        }
        ReturnLowest = in.readString();
        DepartureLowest = in.readString();
        From = in.readString();
        To = in.readString();
    }
}
