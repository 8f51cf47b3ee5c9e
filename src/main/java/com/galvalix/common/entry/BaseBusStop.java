/*
 * Holds one stop as a plain serializable bean, so it can travel between screens. Some fields, such
 * as reference, adTime, ssTime and the product, have setters but no getters here.
 */
package com.galvalix.common.entry;

import java.io.Serializable;

/**
 * A stop of a product's route: its station, whether it is an arrival, and its times.
 */
public class BaseBusStop implements Serializable {

    private String reference;
    private BusStation busStation;
    /**
     * Stays false until setIsArrival(true) is called.
     */
    private boolean isArrival;
    private String adTime;
    private String ssTime;
    private String timeValue;
    private String addressDesc;
    private String optionValue;
    /**
     * Because it is transient, serializing a stop leaves out its product. After the stop is read
     * back, this field is null and must be set again with setProduct if it is needed.
     */
    private transient BaseProduct product;

    public void setReference(String reference) {
        this.reference = reference;
    }

    public BusStation getBusStation() {
        return busStation;
    }

    public void setBusStation(BusStation busStation) {
        this.busStation = busStation;
    }

    public boolean getIsArrival() {
        return isArrival;
    }

    public void setIsArrival(boolean isArrival) {
        this.isArrival = isArrival;
    }

    public void setAdTime(String adTime) {
        this.adTime = adTime;
    }

    public void setSsTime(String ssTime) {
        this.ssTime = ssTime;
    }

    public String getTimeValue() {
        return timeValue;
    }

    public void setTimeValue(String timeValue) {
        this.timeValue = timeValue;
    }

    public String getAddressDesc() {
        return addressDesc;
    }

    public void setAddressDesc(String addressDesc) {
        this.addressDesc = addressDesc;
    }

    public String getOptionValue() {
        return optionValue;
    }

    public void setOptionValue(String optionValue) {
        this.optionValue = optionValue;
    }

    public void setProduct(BaseProduct product) {
        this.product = product;
    }
}
