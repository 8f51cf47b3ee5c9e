/*
 * Bus search request for the app-search path. Setters fill the search fields, and toString turns
 * the non-empty ones into an encoded URL query string using Android's Uri.Builder. XStream maps
 * the class to a SearchBus element and departureCity to an element of the same name; the other
 * fields carry no alias.
 */
package com.galvalix.webservice;

import android.net.Uri;

import com.galvalix.common.webservice.RESTWS;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import org.apache.commons.lang3.StringUtils;

@XStreamAlias("SearchBus")
public class SearchBus extends RESTWS {
    @XStreamAlias("departureCity")
    private String departureCity;
    private String arrivalCity;
    private String startDate;
    private String returnDate;
    /**
     * The round-trip, reschedule and package flags are held as strings, not booleans.
     */
    private String isRoundTrip;
    private String isRescheduleBus;
    private String isBusHotelPackage;
    private String vendorId;
    private String pageUrl;
    private boolean returnJson;

    public SearchBus() {
        path = "/bus/app-search";
        restfulUrl = hostServer + path;
    }

    public boolean isReturnJson() {
        return returnJson;
    }

    public void setReturnJson(boolean returnJson) {
        this.returnJson = returnJson;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getIsRoundTrip() {
        return isRoundTrip;
    }

    public void setIsRoundTrip(String isRoundTrip) {
        this.isRoundTrip = isRoundTrip;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getIsRescheduleBus() {
        return isRescheduleBus;
    }

    public void setIsRescheduleBus(String isRescheduleBus) {
        this.isRescheduleBus = isRescheduleBus;
    }

    public String getIsBusHotelPackage() {
        return isBusHotelPackage;
    }

    public void setIsBusHotelPackage(String isBusHotelPackage) {
        this.isBusHotelPackage = isBusHotelPackage;
    }
    public String getPageUrl() {
        return pageUrl;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    @Override
    public String toString() {
        // Builds only a query, with no scheme, host or path. It adds departureCity, arrivalCity,
        // startDate, returnDate, isRescheduleBus, vendorId and pageUrl, in that order, each only
        // when StringUtils.isNotEmpty holds. Null and empty values are skipped, but a single space
        // is kept. isRoundTrip, isBusHotelPackage and returnJson are never added. For
        // departureCity New York and arrivalCity Boston with the rest unset, the result is
        // departureCity=New%20York&arrivalCity=Boston.
        Uri.Builder builder = new Uri.Builder();
        if (StringUtils.isNotEmpty(this.departureCity)) {
            builder.appendQueryParameter("departureCity", this.departureCity);
        }
        if (StringUtils.isNotEmpty(this.arrivalCity)) {
            builder.appendQueryParameter("arrivalCity", this.arrivalCity);
        }
        if (StringUtils.isNotEmpty(this.startDate)) {
            builder.appendQueryParameter("startDate", this.startDate);
        }
        if (StringUtils.isNotEmpty(this.returnDate)) {
            builder.appendQueryParameter("returnDate", this.returnDate);
        }
        if (StringUtils.isNotEmpty(this.isRescheduleBus)) {
            builder.appendQueryParameter("isRescheduleBus", this.isRescheduleBus);
        }
        if (StringUtils.isNotEmpty(this.vendorId)) {
            builder.appendQueryParameter("vendorId", this.vendorId);
        }
        // pageUrl is percent-encoded like any other value, so its slashes and colons are escaped
        // in the query.
        if (StringUtils.isNotEmpty(this.pageUrl)) {
            builder.appendQueryParameter("pageUrl", this.pageUrl);
        }
        return builder.build().getEncodedQuery();
    }

}
