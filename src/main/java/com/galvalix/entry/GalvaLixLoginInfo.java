/*
 * Keeps the logged-in session's data as one shared object held in BaseLoginInfo's static slot,
 * with this class adding the product list, destination map, counts and server feature flags.
 * getInstance creates an empty instance whenever the slot is empty or holds another subclass,
 * setInstance stores a given one, and destroy clears the slot. logOut tears down other stores
 * before the base logout runs. Most fields carry XStream aliases that map serialized keys onto
 * them, and nearly every flag is kept as the raw string received. The product helpers filter
 * productList by type code and return a new collection on each call.
 */
package com.galvalix.entry;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.entry.ContactInfo;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.tools.AppStack;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Login Info:contain products,destinations and so on
 *
 */
public final class GalvaLixLoginInfo extends BaseLoginInfo implements Serializable {

    public String getNewBusCharterCount() {
        return newBusCharterCount;
    }

    public void setNewBusCharterCount(String newBusCharterCount) {
        this.newBusCharterCount = newBusCharterCount;
    }

    /**
     * Always returns a non-null GalvaLixLoginInfo. If the shared base instance is null or belongs
     * to another subclass, it is replaced by a fresh empty one, and the old state is lost.
     */
    public static GalvaLixLoginInfo getInstance() {
        if (!(BaseLoginInfo.getInstance() instanceof GalvaLixLoginInfo))
            BaseLoginInfo.setBaseInstance(new GalvaLixLoginInfo());
        // The cast relies on the check above having replaced any null or foreign instance; without
        // it, a different subclass in the slot would throw ClassCastException here.
        return (GalvaLixLoginInfo) BaseLoginInfo.getInstance();
    }

    /**
     * Stores the given object as-is; passing null empties the slot, so the next getInstance call
     * builds a fresh empty instance.
     */
    public static void setInstance(GalvaLixLoginInfo loginInfo) {
        BaseLoginInfo.setBaseInstance(loginInfo);
    }
    /**
     * Private, so code outside this class gets the object through getInstance instead of
     * constructing its own copies.
     */
    private GalvaLixLoginInfo() {
    }

    /**
     * Gson reads this from the upcomingItinerariesCount key while XStream reads
     * upcoming_itineraries_count, so both formats fill the same field.
     */
    @SerializedName("upcomingItinerariesCount")
    @XStreamAlias("upcoming_itineraries_count")
    private String upcomingItsCount;
    @XStreamAlias("new_bus_charter_orders_count")
    private String newBusCharterCount;
    @XStreamAlias("bus_routes")
    private List<BusRouteNew> mBusRouteNewList;
    /**
     * These three fields have no alias, so a serializer matches them by the field names as
     * written.
     */
    private String productIdForSalesSearch;
    private String productIdForCheckSearch;
    private Map<String, Destination> destinationsMap;
    @XStreamAlias("disable_service_date")
    private String disable_service_date;
    public String getUpcomingItsCount() {
        return upcomingItsCount;
    }

    public void setUpcomingItsCount(String upcomingItsCount) {
        this.upcomingItsCount = upcomingItsCount;
    }

    public List<BusRouteNew> getBusRouteNewList() {
        return mBusRouteNewList;
    }

    public void setBusRouteNewList(List<BusRouteNew> busRouteNewList) {
        mBusRouteNewList = busRouteNewList;
    }

    /**
     * log out and destroy login information
     */
    @Override
    public void logOut() {
        // Calls destroy on AppStack, ContactInfo, CreditCard and PaymentInfo first, then lets
        // BaseLoginInfo run its own logout steps.
        AppStack.destroy();
        ContactInfo.destroy();
        CreditCard.destroy();
        PaymentInfo.destroy();
        super.logOut();

    }

    /**
     * Builds a new map on each call from productList, keeping only products whose type is "1",
     * keyed by id. A null list gives an empty map, and if two type-1 products share an id the
     * later one wins. Example: products (id a, type 1), (id b, type 8), (id a, type 1) give {a:
     * the third product}. Every product needs a non-null type, since equals is called on it.
     */
    public Map<String, Product> getBusProductMap() {
        Map<String, Product> busProductMap = new HashMap<>();
        if(productList != null){
            for (Product product : productList) {
                if (product.getType().equals("1")) {
                    busProductMap.put(product.getId(), product);
                }
            }
        }

        return busProductMap;
    }
    /**
     * Same scan as getBusProductMap, but keeps type "9" products in list order; edits to the
     * returned list do not touch productList.
     */
    public List<Product> getShowProducts(){
        List<Product> products = new ArrayList<>();
        if(productList != null){
            for (Product product : productList) {
            if (product.getType().equals("9")) {
                products.add(product);
            }
        }
        }

        return products;
    }

    /**
     * Keeps type "8" products in their original order; a null productList yields an empty list,
     * never null.
     */
    public List<Product> getHotelProducts() {
        List<Product> products = new ArrayList<>();
        if(productList != null) {
            for (Product product : productList) {
                if (product.getType().equals("8")) {
                    products.add(product);
                }
            }
        }
        return products;
    }

    /**
     * Null or empty falls back to "0", so callers always get a non-null string.
     */
    public String getDisable_service_date() {
        if(TextUtils.isEmpty(disable_service_date)){
            return "0";
        }
        return disable_service_date;
    }

    public void setDisable_service_date(String disable_service_date) {
        this.disable_service_date = disable_service_date;
    }

    /**
     * Returns the stored map itself, which may be null; the field carries no alias.
     */
    public Map<String, Destination> getDestinationsMap() {

        return destinationsMap;
    }

    public void setDestinationsMap(Map<String, Destination> destinationsMap) {
        this.destinationsMap = destinationsMap;
    }

    public List<Product> getProductList() {
        return productList;
    }

    public void setProductList(List<Product> productList) {
        this.productList = productList;
    }

    public String getProductIdForSalesSearch() {
        return productIdForSalesSearch;
    }

    public void setProductIdForSalesSearch(String productIdForSalesSearch) {
        this.productIdForSalesSearch = productIdForSalesSearch;
    }

    public String getProductIdForCheckSearch() {
        return productIdForCheckSearch;
    }

    public void setProductIdForCheckSearch(String productIdForCheckSearch) {
        this.productIdForCheckSearch = productIdForCheckSearch;
    }

    /**
     * Drops the shared instance, so the next getInstance call starts from an empty
     * GalvaLixLoginInfo.
     */
    public static void destroy() {
        baseInstance = null;
    }


    /**
     * Source list for getBusProductMap, getShowProducts and getHotelProducts; XStream fills it
     * from the products element.
     */
    @XStreamAlias("products")
    private List<Product> productList;

    public String getEnable_destination_based_booking_report() {
        return enable_destination_based_booking_report;
    }

    public void setEnable_destination_based_booking_report(String enable_destination_based_booking_report) {
        this.enable_destination_based_booking_report = enable_destination_based_booking_report;
    }

    @XStreamAlias("enable_destination_based_booking_report")
    private String enable_destination_based_booking_report;
    @XStreamAlias("device_registered")
    private String device_registered;



    public String getDevice_registered() {
        return device_registered;
    }

    public void setDevice_registered(String device_registered) {
        this.device_registered = device_registered;
    }

    @XStreamAlias("enable_time_clock_punch")
    private String enable_time_clock_punch;


    public String getEnable_time_clock_punch() {
        return enable_time_clock_punch;
    }

    public void setEnable_time_clock_punch(String enable_time_clock_punch) {
        this.enable_time_clock_punch = enable_time_clock_punch;
    }

    /**
     * Unlike the string flags, this is an int, so a fresh instance reads 0 until a value is set or
     * parsed.
     */
    @XStreamAlias("blockStatus")
    private int blockStatus;


    public int getBlockStatus() {
        return blockStatus;
    }

    public void setBlockStatus(int blockStatus) {
        this.blockStatus = blockStatus;
    }

    private String login_account_promotion_body;//登陆账号你详情页

    public String getLogin_account_promotion_body() {
        return login_account_promotion_body;
    }

    public void setLogin_account_promotion_body(String login_account_promotion_body) {
        this.login_account_promotion_body = login_account_promotion_body;
    }

    public String getLogin_account_promotion_title() {
        return login_account_promotion_title;
    }

    public void setLogin_account_promotion_title(String login_account_promotion_title) {
        this.login_account_promotion_title = login_account_promotion_title;
    }

    /**
     * Paired with the body above; neither promotion field has an alias, so each maps only by its
     * own name.
     */
    private String login_account_promotion_title;
    
    @XStreamAlias("enable_stop_based_booking_report")
    private String enable_stop_based_booking_report;//是否可以查看站点报表
    
    public String getEnable_stop_based_booking_report() {
        return enable_stop_based_booking_report;
    }

    public void setEnable_stop_based_booking_report(String enable_stop_based_booking_report) {
        this.enable_stop_based_booking_report = enable_stop_based_booking_report;
    }

    @XStreamAlias("app_first_purchase_discount_banner_shown")
    private String app_first_purchase_discount_banner_shown;//是否在首页弹出首次App下单优惠券
    
    public String getApp_first_purchase_discount_banner_shown() {
        return app_first_purchase_discount_banner_shown;
    }

    public void setApp_first_purchase_discount_banner_shown(String app_first_purchase_discount_banner_shown) {
        this.app_first_purchase_discount_banner_shown = app_first_purchase_discount_banner_shown;
    }

    /**
     * Prints only the base class's toString; none of the fields declared here appear in the
     * output.
     */
    @Override
    public String toString() {
        return "GalvaLixLoginInfo{" +
                "BaseLoginInfo='" + super.toString() + '\'' +
                '}';
    }
}
