/*
 * Maps one sold stock from XML with Simple XML and links it back to its sales entry through the
 * base class. getStop reads the stock's Departure or Arrival description value and finds the
 * matching bus stop among that sales entry's product stops, which SalesEntry uses to fill its stop
 * lists.
 */
package com.galvalix.entry;

import com.galvalix.common.entry.BaseStock;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;
import org.simpleframework.xml.Root;

@Root(name = "sold_stock", strict = false)
public class Stock extends BaseStock {
    private String gender = "";

    @Element(name = "vendor_checkin")
    @Path("sold_stock")
    private String vendor_checkin;

    public String getVendor_checkin() {
        return vendor_checkin;
    }

    public void setVendor_checkin(String vendor_checkin) {
        this.vendor_checkin = vendor_checkin;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    private String barcode;

    /**
     * Returns null when the description value is empty, when no sales entry or product is linked,
     * or when nothing matches. Otherwise it returns the first product stop whose option value
     * equals the whole description value and whose arrival flag equals isArrival.
     */
    public BusStop getStop(boolean isArrival) {
        String key = isArrival ? SalesEntry.ARRIVAL : SalesEntry.DEPARTURE;
        String value = (String) getDescription().get(key);
        if (!tools.isEmpty(value)) {
            SalesEntry salesEntry = getSalesEntry();
            if (salesEntry == null) {
                return null;
            }
            Product product = salesEntry.getProduct();
            if (product == null) {
                return null;
            }
            List<BusStop> stops = product.getBusStops();
            if (stops != null && stops.size() != 0) {
                for (BusStop stop : stops) {
                    if (value.equals(stop.getOptionValue()) && stop.getIsArrival() == isArrival) {
                        return stop;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the text after the first space: "08:30 Central Square" gives "Central Square", and
     * text with no space comes back whole.
     */
    public static String getBusStopNameFromDescription(String value) {
        if (tools.isEmpty(value)) {
            return "";
        }
        int index = value.indexOf(" ");
        if (index >= 0) {
            return value.substring(index + 1);
        } else {
            return value;
        }
    }

    public SalesEntry getSalesEntry() {
        return (SalesEntry) super.getBaseSalesEntry();
    }

    public void setSalesEntry(SalesEntry order) {
        super.setBaseSalesEntry(order);
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }
}
