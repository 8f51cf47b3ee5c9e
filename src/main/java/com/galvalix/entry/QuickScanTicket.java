/*
 * Maps one XStream sold_stock element from a quick scan onto plain string fields. No field has an
 * alias, so child element names must match these field names exactly. Every value, including
 * checked and vendor_checkin, stays the raw string received; nothing is parsed or validated here.
 */
package com.galvalix.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * Quick scan  return ticket Information in hotel
 */
@XStreamAlias("sold_stock")
public class QuickScanTicket {

    private String barcode;

    private String product_id;
    private  String service_date;
    private String checked;
    /**
     * A child element also named sold_stock maps here; the class alias names only the root
     * element.
     */
    private String sold_stock;
    private String vendor_checkin;
    private String cn;
    private String sold_to_name;
    private String stock_id;

    public String getStock_id() {
        return stock_id;
    }

    public void setStock_id(String stock_id) {
        this.stock_id = stock_id;
    }

    public String getSold_to_name() {
        return sold_to_name;
    }

    public void setSold_to_name(String sold_to_name) {
        this.sold_to_name = sold_to_name;
    }


    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }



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

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getService_date() {
        return service_date;
    }

    public void setService_date(String service_date) {
        this.service_date = service_date;
    }

    public String getChecked() {
        return checked;
    }

    public void setChecked(String checked) {
        this.checked = checked;
    }

    public String getSold_stock() {
        return sold_stock;
    }

    public void setSold_stock(String sold_stock) {
        this.sold_stock = sold_stock;
    }

}
