/*
 * Describes a bookable product with mappings for XStream, Simple XML and Gson. Stops arrive as one
 * list in mBaseBusStops, and getArrivalStops and getDepartStops split it by
 * BaseBusStop.getIsArrival and cache the two halves. setBaseBusStops and setBaseLabelList link
 * each item back to this product, so they need non-null, complete lists. The wildcard types let a
 * subclass pass lists of a BaseBusStop or BaseLabel subtype through the protected accessors.
 */
package com.galvalix.common.entry;

import com.google.gson.annotations.SerializedName;
import com.galvalix.common.entry.book.PeopleType;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.aldenex.common.util.BaseInterface;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.simpleframework.xml.Element;

public class BaseProduct implements Serializable, BaseInterface {
    /**
     * Product type codes as strings, in the same form as the p_type field.
     */
    public static final String TYPE_BUS = "1";
    public static final String TYPE_HOTEL = "8";
    public static final String TYPE_SHOW = "9";
    public static final String TYPE_MEMBERSHIP = "5";
    /**
     * A fixed version keeps Java-serialized objects readable across builds, and XStreamOmitField
     * keeps it out of XStream output.
     */
    @XStreamOmitField
    private static final long serialVersionUID = -7537274598369805967L;
    @XStreamAlias("stops")
    private List<? extends BaseBusStop> mBaseBusStops;

    private String cancellationPolicies;

    /**
     * Cache built on demand from mBaseBusStops and not cleared when the stops change.
     */
    private List<BaseBusStop> arrivalStops;

    private List<BaseBusStop> departStops;

    @XStreamAlias("product_id")
    @Element(name = "product_id")
    @SerializedName("product_id")
    private String id;

    @XStreamAlias("name")
    @Element(name = "product_name")
    @SerializedName("name")
    protected String name;

    @XStreamAlias("vendor")
    @Element(name = "product_vendor")
    private String vendorId;

    @SerializedName("vendor_obj")
    private BaseVendor vendor;

    @SerializedName("p_type")
    @XStreamAlias("p_type")
    private String type;

    private String cid;

    private String max_people_count;

    /**
     * Primitive, so it stays 0 when the source data has no value.
     */
    private int max_people_per_type;

    private List<PeopleType> people_types;


    @XStreamAlias("labels")
    @SerializedName("labels")
    private List<? extends BaseLabel> labelList;

    @XStreamAlias("listing_hour")
    private String listingHour;

    @XStreamAlias("listing_departure_time")
    private String listingDepartureTime;

    @XStreamAlias("listing_arrival_time")
    private String listing_arrival_time;


    public int getMax_people_per_type() {
        return max_people_per_type;
    }

    public void setMax_people_per_type(int max_people_per_type) {
        this.max_people_per_type = max_people_per_type;
    }

    public String getCancellationPolicies() {
        return cancellationPolicies;
    }

    public void setCancellationPolicies(String cancellationPolicies) {
        this.cancellationPolicies = cancellationPolicies;
    }

    public List<PeopleType> getPeople_types() {
        return people_types;
    }

    public void setPeople_types(List<PeopleType> people_types) {
        this.people_types = people_types;
    }

    public String getListing_arrival_time() {
        return listing_arrival_time;
    }

    public void setListing_arrival_time(String listing_arrival_time) {
        this.listing_arrival_time = listing_arrival_time;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Rebuilds whenever the cache is empty per tools.isEmpty and stops exist, so when no stop is
     * an arrival the filter reruns on every call; with no stops and no cache it returns null.
     * Example: stops A (arrival), B, C (arrival) give [A, C].
     */
    public List<BaseBusStop> getArrivalStops() {
        if (tools.isEmpty(arrivalStops) && getBaseBusStops() != null) {
            arrivalStops = new ArrayList<>();
            for (BaseBusStop s : getBaseBusStops()) {
                if (s.getIsArrival()) {
                    arrivalStops.add(s);
                }
            }
        }
        return arrivalStops;
    }

    public void setArrivalStops(List<BaseBusStop> arrivalStops) {
        this.arrivalStops = arrivalStops;
    }

    /**
     * Builds only when the cache is null, so an empty result stays cached, and returns an empty
     * list rather than null when there are no stops. With the stops A, B, C above it gives [B].
     */
    public List<BaseBusStop> getDepartStops() {
        if (departStops == null) {
            departStops = new ArrayList<>();
            if (getBaseBusStops() != null) {
                for (BaseBusStop s : getBaseBusStops()) {
                    if (!s.getIsArrival()) {
                        departStops.add(s);
                    }
                }
            }
        }
        return departStops;
    }

    public void setDepartStops(List<BaseBusStop> departStops) {
        this.departStops = departStops;
    }

    public BaseVendor getVendor() {
        return vendor;
    }

    public void setVendor(BaseVendor vendor) {
        this.vendor = vendor;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    protected List<? extends BaseBusStop> getBaseBusStops() {
        return mBaseBusStops;
    }

    /**
     * set current product on each stop
     */
    protected void setBaseBusStops(List<? extends BaseBusStop> baseBusStops) {
        // The list must not be null, because the loop iterates it; the arrival and departure
        // caches are not reset, so lists already built keep the previous stops.
        this.mBaseBusStops = baseBusStops;
        for (BaseBusStop bus : baseBusStops) {
            bus.setProduct(this);
        }
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getListingHour() {
        return listingHour;
    }

    public void setListingHour(String listingHour) {
        this.listingHour = listingHour;
    }

    public String getListingDepartureTime() {
        return listingDepartureTime;
    }

    public void setListingDepartureTime(String listingDepartureTime) {
        this.listingDepartureTime = listingDepartureTime;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    protected List<? extends BaseLabel> getBaseLabelList() {
        return labelList;
    }

    /**
     * set current product on each label
     */
    protected void setBaseLabelList(List<? extends BaseLabel> baseLabelList) {
        // The list must not be null, because the loop iterates it to link each label to this
        // product.
        this.labelList = baseLabelList;
        for (BaseLabel label : baseLabelList) {
            label.setBaseProduct(this);
        }
    }

    /**
     * Prints the stop caches as they stand without building them, so they show null until a getter
     * has filled them.
     */
    @Override
    public String toString() {
        return "BaseProduct{" +
                "arrivalStops=" + arrivalStops +
                ", departStops=" + departStops +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", vendorId='" + vendorId + '\'' +
                ", vendor=" + vendor +
                ", type='" + type + '\'' +
                ", cid='" + cid + '\'' +
                ", labelList=" + labelList +
                ", listingHour='" + listingHour + '\'' +
                ", listingDepartureTime='" + listingDepartureTime + '\'' +
                ", listing_arrival_time='" + listing_arrival_time + '\'' +
                ", mBaseBusStops=" + mBaseBusStops +
                '}';
    }

    public static long getSerialVersionUID() {
        return serialVersionUID;
    }
}
