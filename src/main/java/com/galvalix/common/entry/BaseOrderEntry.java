/*
 * Holds one order as a serializable bean whose fields and accessors use snake_case names. Dates,
 * times and phone numbers stay as text, with no parsing or checks. The sales entries are stored
 * with a wildcard list type.
 */
package com.galvalix.common.entry;

import java.io.Serializable;
import java.util.List;

/**
 * An order of the purchase report: who bought, when, and its sales entries.
 */
public class BaseOrderEntry implements Serializable {

    private String order_id;
    private String order_code;
    private String sale_date;
    private String sale_time;
    private String customer_name;
    private String customer_home_phone;
    private String customer_email;
    /**
     * setBaseSalesEntries accepts a List of any BaseSalesEntry subclass, and readers get its
     * elements as BaseSalesEntry. Through this type, nothing but null can be added to the list.
     * For the order to serialize, the list and its elements must be Serializable.
     */
    private List<? extends BaseSalesEntry> baseSalesEntries;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_code() {
        return order_code;
    }

    public void setOrder_code(String order_code) {
        this.order_code = order_code;
    }

    public String getSale_date() {
        return sale_date;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public String getSale_time() {
        return sale_time;
    }

    public void setSale_time(String sale_time) {
        this.sale_time = sale_time;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    public String getCustomer_home_phone() {
        return customer_home_phone;
    }

    public void setCustomer_home_phone(String customer_home_phone) {
        this.customer_home_phone = customer_home_phone;
    }

    public String getCustomer_email() {
        return customer_email;
    }

    public void setCustomer_email(String customer_email) {
        this.customer_email = customer_email;
    }

    public List<? extends BaseSalesEntry> getBaseSalesEntries() {
        return baseSalesEntries;
    }

    /**
     * The caller's list is stored as is, not copied, so later changes to it show in this order.
     */
    public void setBaseSalesEntries(List<? extends BaseSalesEntry> baseSalesEntries) {
        this.baseSalesEntries = baseSalesEntries;
    }
}
