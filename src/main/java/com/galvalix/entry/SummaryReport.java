/*
 * Holds one product's sales summary as read from or written to XML by XStream. The class maps to a
 * "data" element, and the aliased fields map to snake_case child elements. The sold and available
 * counts stay strings as received, so callers parse them themselves. Apart from plain accessors,
 * toString prints every field, including the nested product, entries and status book.
 */
package com.galvalix.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.List;

@XStreamAlias("data")
public class SummaryReport implements Serializable {
    @XStreamAlias("product_id")
    private String productId;
    @XStreamAlias("product_name")
    private String productName;
    /**
     * Kept as text exactly as received; nothing here checks that it is numeric.
     */
    @XStreamAlias("sold_count")
    private String soldCount;
    @XStreamAlias("available_count")
    private String availableCount;
    @XStreamAlias("schedule_id")
    private String scheduleId;
    /**
     * Has no alias, so XStream uses the Java field name "product" as its element name.
     */
    private Product product;

    private List<SalesEntry> entries;
    /**
     * Nested status block that maps to the bus_status_info element.
     */
    @XStreamAlias("bus_status_info")
    private BusStatusBook busStatusBook;

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public BusStatusBook getBusStatusBook() {
        return busStatusBook;
    }

    public void setBusStatusBook(BusStatusBook busStatusBook) {
        this.busStatusBook = busStatusBook;
    }

    public String getScheduleId() {
        return scheduleId;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getSoldCount() {
        return soldCount;
    }

    public void setSoldCount(String soldCount) {
        this.soldCount = soldCount;
    }

    public String getAvailableCount() {
        return availableCount;
    }

    public void setAvailableCount(String availableCount) {
        this.availableCount = availableCount;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public List<SalesEntry> getEntries() {
        return entries;
    }

    public void setEntries(List<SalesEntry> entries) {
        this.entries = entries;
    }

    @Override public String toString() {
        return "SummaryReport{" +
            "productId='" + productId + '\'' +
            ", productName='" + productName + '\'' +
            ", soldCount='" + soldCount + '\'' +
            ", availableCount='" + availableCount + '\'' +
            ", scheduleId='" + scheduleId + '\'' +
            ", product=" + product +
            ", entries=" + entries +
            ", busStatusBook=" + busStatusBook +
            '}';
    }
}
