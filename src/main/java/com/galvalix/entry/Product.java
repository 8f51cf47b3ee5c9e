/*
 * Describes one product read through Simple XML, XStream or Gson annotations, adding to
 * BaseProduct a schedule id, check-in bus stops, start and end points and a room-based flag. The
 * bus stop and label accessors cast the base class's untyped lists to this package's BusStop and
 * Label types. getRoute joins the first comma part of each end point into "start to end" and
 * caches the result in route on the first call.
 */
package com.galvalix.entry;

import com.google.gson.annotations.SerializedName;
import com.galvalix.common.entry.BaseProduct;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Product Information
 */
@Root(strict = false)
@XStreamAlias("product")
public class Product extends BaseProduct implements Serializable {

    /**
     * Gson and XStream both read this from the schedule_id key.
     */
    @SerializedName("schedule_id")
    @XStreamAlias(value = "schedule_id")
    private String scheduleID;


    public ArrayList<BusStop> getCheckInBusStops() {
        return mCheckInBusStops;
    }

    public void setCheckInBusStops(ArrayList<BusStop> checkInBusStops) {
        mCheckInBusStops = checkInBusStops;
    }

    /**
     * Filled from bus_stops; this list is separate from the base class's bus stops reached through
     * getBusStops.
     */
    @XStreamAlias("bus_stops")
    private ArrayList<BusStop> mCheckInBusStops;
    /**
     * Cache for getRoute; once built it is never rebuilt, so changing the points afterwards leaves
     * the route text unchanged.
     */
    private StringBuffer route;
    public String getNext_day() {
        return next_day;
    }

    public void setNext_day(String next_day) {
        this.next_day = next_day;
    }

    private String next_day;
    private String startingPoint;
    private String terminalPoint;

    /*
        * 酒店信息
         */
    @Element(name = "is_room_based")
    @XStreamAlias(value = "is_room_based")
    private boolean isRoomBase;               //是否是酒店产品

    private int internal_schedule_id;


    public boolean isRoomBase() {
        return isRoomBase;
    }

    public void setRoomBase(boolean roomBase) {
        isRoomBase = roomBase;
    }


    /**
     * Keeps only the text before the first comma: "Harbor,North" gives "Harbor", ",North" gives
     * "", and null stays null.
     */
    public String getStartingPoint() {
        if(startingPoint!=null){
            return startingPoint.split(",")[0];
        }
        return startingPoint;
    }

    public void setStartingPoint(String startingPoint) {
        this.startingPoint = startingPoint;
    }

    /**
     * Same trim as getStartingPoint, except that a null end point becomes an empty string.
     */
    public String getTerminalPoint() {
        if(terminalPoint!=null){
            return terminalPoint.split(",")[0];
        }else{
            return "";
        }

    }

    public void setTerminalPoint(String terminalPoint) {
        this.terminalPoint = terminalPoint;
    }

    public String getRoute() {
        if (route == null) {
            route = new StringBuffer();
            // With a null starting point and terminal "Pier", this yields "null to Pier", since
            // StringBuffer appends null as the text "null".
            route.append(getStartingPoint()).append(" to ").append(getTerminalPoint());
            return route.toString();
        } else {
            return route.toString();
        }
    }

    public String getScheduleID() {
        return scheduleID;
    }

    public void setScheduleID(String scheduleID) {
        this.scheduleID = scheduleID;
    }

    /**
     * Unchecked cast: it succeeds even if the base list holds other types, and a wrong element
     * fails only when read as a BusStop.
     */
    public List<BusStop> getBusStops() {
        return (List<BusStop>) super.getBaseBusStops();
    }

    public void setBusStops(List<BusStop> busStops) {
        super.setBaseBusStops(busStops);
    }

    public int getInternal_schedule_id() {
        return internal_schedule_id;
    }

    public void setInternal_schedule_id(int internal_schedule_id) {
        this.internal_schedule_id = internal_schedule_id;
    }

    /**
     * Same unchecked cast as getBusStops, applied to the base label list.
     */
    public List<Label> getLabelList() {
        return (List<Label>) super.getBaseLabelList();
    }

    public void setLabelList(List<Label> labelList) {
        super.setBaseLabelList(labelList);
    }

    @Override
    public String toString() {
        return "Product{" +
                "route=" + route +
                ", scheduleID='" + scheduleID + '\'' +
                ", startingPoint='" + startingPoint + '\'' +
                ", terminalPoint='" + terminalPoint + '\'' +
                ", name='" + name + '\'' +
                ", next_day='" + next_day + '\'' +
                ", internal_schedule_id=" + internal_schedule_id +
                ", isRoomBase=" + isRoomBase +
                ", mCheckInBusStops=" + mCheckInBusStops +
                ", isCheck=" + isCheck +
                ", superProduct=" + super.toString() +
                '}';
    }

    private boolean isCheck;

}
