/*
 * Keeps state that screens hand to one another in one lazily created, process-wide instance: a
 * booking report list, a sale entry, product ids, a check-in origin and a vendor id. One screen
 * sets each value and another reads it through plain getters and setters.
 */
package com.galvalix.tools;

import com.galvalix.entry.SalesEntry;
import com.galvalix.entry.SummaryReport;

import java.util.List;

public final class AppStack {

    private volatile static AppStack instance;
    private List<SummaryReport> booking_report_list;
    private SalesEntry saleEntry;
    private List<String> product_ids;
    private String checkInFrom;
    private String vendorID;

    /**
     * 单例模式
     * @return AppStack
     */
    public static AppStack getInstance() {
        // Double-checked locking: the volatile field lets the unlocked first check see a fully
        // built object. The second check inside the lock stops two threads that both saw null from
        // creating two instances.
        if (instance == null) {
            synchronized (AppStack.class) {
                if (instance == null) {
                    instance = new AppStack();
                }
            }
        }
        return instance;
    }

    /**
     * 私有构造函数
     */
    private AppStack() {
    }

    /**
     * 清除单例实例
     */
    public static void destroy(){
        // The next getInstance call builds a fresh instance with every field null. Code still
        // holding the old reference keeps the old data.
        instance=null;
    }

    public List<SummaryReport> getBooking_report_list() {
        return booking_report_list;
    }

    public void setBooking_report_list(List<SummaryReport> booking_report_list) {
        this.booking_report_list = booking_report_list;
    }

    public SalesEntry getSaleEntry() {
        return saleEntry;
    }

    public void setSaleEntry(SalesEntry saleEntry) {
        this.saleEntry = saleEntry;
    }

    public List<String> getProduct_ids() {
        return product_ids;
    }

    public void setProduct_ids(List<String> product_ids) {
        this.product_ids = product_ids;
    }

    public String getCheckInFrom() {
        return checkInFrom;
    }

    public void setCheckInFrom(String checkInFrom) {
        this.checkInFrom = checkInFrom;
    }

    public String getVendorID() {
        return vendorID;
    }

    public void setVendorID(String vendorID) {
        this.vendorID = vendorID;
    }
}
