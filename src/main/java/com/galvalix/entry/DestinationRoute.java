/*
 * Carries a response that holds a list of routes. Each route has its own flags, naming parts and
 * two lists of schedules, and each schedule repeats many route settings and adds prices, booking
 * cut-off parts and attendance limits. Data moves one way: a parser or caller fills the beans
 * through their setters, and readers pull values back through the getters, with no logic in
 * between. Nothing here copies, derives or checks values, so a route flag and the schedule flag of
 * the same name can disagree. A schedule can also point back to a route, which lets the object
 * graph form a cycle.
 */
package com.galvalix.entry;

import com.galvalix.common.webservice.BaseRestfulResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Adds a route list to whatever BaseRestfulResponse already carries; routeList stays null until
 * setRouteList runs, so readers must check for null before iterating.
 */
public class DestinationRoute extends BaseRestfulResponse {

    private List<RouteListBean> routeList;

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this response.
     */
    public List<RouteListBean> getRouteList() {
        return routeList;
    }

    /**
     * Keeps the caller's list by reference, so later edits the caller makes to that list show up
     * here; passing null clears it.
     */
    public void setRouteList(List<RouteListBean> routeList) {
        this.routeList = routeList;
    }

    /**
     * A single route. The numeric fields are plain ints that start at Java defaults, so a value
     * the source never sent reads as 0 (or 0.0 for advanceHour) and looks the same as an explicit
     * zero. No serialVersionUID is declared, so Java computes one from the class shape, and
     * adding, removing or retyping a field makes previously serialized instances unreadable.
     */
    public static class RouteListBean implements Serializable {
        private int id;
        private String name;
        /**
         * wifi and powerOutlets are ints rather than booleans, so any integer is kept as given;
         * nothing here limits them to 0 and 1.
         */
        private int wifi;
        private int powerOutlets;
        /**
         * The three Conmission fields are whole numbers, and a fractional amount cannot be stored
         * in them; this class does no scaling or rounding, so any conversion must happen before
         * the setter is called.
         */
        private int vendorConmission;
        private int embedVendorConmission;
        private int agentConmission;
        /**
         * salesAlert, the two hide fields and manualConfirm are int flags stored exactly as set;
         * this class gives no meaning to their values.
         */
        private int salesAlert;
        private int hideFromGalvalix;
        private int manualConfirm;
        private int hideFromGalvalixSearch;
        /**
         * prependName and appendName are stored apart from name and nothing here joins them, so a
         * caller that wants one combined label builds it itself.
         */
        private String prependName;
        private String appendName;
        private int eticketFormatId;
        /**
         * autoDays is an int while advanceHour is a double, so a setting of 1.5 hours fits but a
         * fractional day is cut off by whatever converts it to int before the setter.
         */
        private int autoDays;
        private double advanceHour;
        private int shareInventory;
        private int status;
        /**
         * priceDefinedPosition and inventoryDefinedPosition are held as plain ints; no method in
         * this class reads or compares them.
         */
        private int priceDefinedPosition;
        private int inventoryDefinedPosition;
        private int defaultCompany;
        private int type;
        /**
         * isVaildDynamic and isCombinationRoute keep their spelling as written; a mapper that
         * matches property names by field or accessor name relies on that exact spelling, so
         * renaming either changes which payload key fills it.
         */
        private int isVaildDynamic;
        private int isCombinationRoute;
        /**
         * schedules and stopSchedules are two independent lists of the same bean type, both null
         * until set; filling one never fills the other.
         */
        private List<SchedulesBean> schedules;
        private List<SchedulesBean> stopSchedules;

        /**
         * Returns the live stopSchedules list, so edits through it change this route.
         */
        public List<SchedulesBean> getStopSchedules() {
            return stopSchedules;
        }

        public void setStopSchedules(List<SchedulesBean> stopSchedules) {
            this.stopSchedules = stopSchedules;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getWifi() {
            return wifi;
        }

        public void setWifi(int wifi) {
            this.wifi = wifi;
        }

        public int getPowerOutlets() {
            return powerOutlets;
        }

        public void setPowerOutlets(int powerOutlets) {
            this.powerOutlets = powerOutlets;
        }

        public int getVendorConmission() {
            return vendorConmission;
        }

        public void setVendorConmission(int vendorConmission) {
            this.vendorConmission = vendorConmission;
        }

        public int getEmbedVendorConmission() {
            return embedVendorConmission;
        }

        public void setEmbedVendorConmission(int embedVendorConmission) {
            this.embedVendorConmission = embedVendorConmission;
        }

        public int getAgentConmission() {
            return agentConmission;
        }

        public void setAgentConmission(int agentConmission) {
            this.agentConmission = agentConmission;
        }

        public int getSalesAlert() {
            return salesAlert;
        }

        public void setSalesAlert(int salesAlert) {
            this.salesAlert = salesAlert;
        }

        public int getManualConfirm() {
            return manualConfirm;
        }

        public void setManualConfirm(int manualConfirm) {
            this.manualConfirm = manualConfirm;
        }

        public int getHideFromGalvalix() {
            return hideFromGalvalix;
        }

        public void setHideFromGalvalix(int hideFromGalvalix) {
            this.hideFromGalvalix = hideFromGalvalix;
        }

        public int getHideFromGalvalixSearch() {
            return hideFromGalvalixSearch;
        }

        public void setHideFromGalvalixSearch(int hideFromGalvalixSearch) {
            this.hideFromGalvalixSearch = hideFromGalvalixSearch;
        }

        public String getPrependName() {
            return prependName;
        }

        public void setPrependName(String prependName) {
            this.prependName = prependName;
        }

        public String getAppendName() {
            return appendName;
        }

        public void setAppendName(String appendName) {
            this.appendName = appendName;
        }

        public int getEticketFormatId() {
            return eticketFormatId;
        }

        public void setEticketFormatId(int eticketFormatId) {
            this.eticketFormatId = eticketFormatId;
        }

        public int getAutoDays() {
            return autoDays;
        }

        public void setAutoDays(int autoDays) {
            this.autoDays = autoDays;
        }

        public double getAdvanceHour() {
            return advanceHour;
        }

        public void setAdvanceHour(double advanceHour) {
            this.advanceHour = advanceHour;
        }

        public int getShareInventory() {
            return shareInventory;
        }

        public void setShareInventory(int shareInventory) {
            this.shareInventory = shareInventory;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getPriceDefinedPosition() {
            return priceDefinedPosition;
        }

        public void setPriceDefinedPosition(int priceDefinedPosition) {
            this.priceDefinedPosition = priceDefinedPosition;
        }

        public int getInventoryDefinedPosition() {
            return inventoryDefinedPosition;
        }

        public void setInventoryDefinedPosition(int inventoryDefinedPosition) {
            this.inventoryDefinedPosition = inventoryDefinedPosition;
        }

        public int getDefaultCompany() {
            return defaultCompany;
        }

        public void setDefaultCompany(int defaultCompany) {
            this.defaultCompany = defaultCompany;
        }

        public List<SchedulesBean> getSchedules() {
            return schedules;
        }

        /**
         * The argument becomes schedules; stopSchedules is set only through setStopSchedules.
         */
        public void setSchedules(List<SchedulesBean> stopScheduleSet) {
            this.schedules = stopScheduleSet;
        }

        /**
         * The getter name carries the same spelling as the field, so a bean-based mapper reads the
         * property under that spelling.
         */
        public int getIsVaildDynamic() {
            return isVaildDynamic;
        }

        public void setIsVaildDynamic(int isVaildDynamic) {
            this.isVaildDynamic = isVaildDynamic;
        }

        public int getIsCombinationRoute() {
            return isCombinationRoute;
        }

        public void setIsCombinationRoute(int isCombinationRoute) {
            this.isCombinationRoute = isCombinationRoute;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        /**
         * One schedule. It holds its own copies of many route settings, and nothing copies the
         * route's values into it, so each field must be filled separately. Like the route bean it
         * declares no serialVersionUID, so changing its fields breaks reading older serialized
         * forms.
         */
        public static class SchedulesBean implements Serializable {

            private int id;

            /**
             * Declared as Object, so it holds whatever value the parser or caller supplies; a
             * reader must check the runtime type before casting.
             */
            private Object name;

            private double advanceHour;

            private int autoDays;

            private int wifi;

            private int powerOutlets;

            private int shareInventory;

            private int hideFromGalvalix;

            private int hideFromGalvalixSearch;

            private int salesAlert;

            private int manualConfirm;

            private int status;

            private int eticketFormatId;

            private int vendorConmission;

            private int embedVendorConmission;

            private int agentConmission;

            /**
             * price and salePrice are separate doubles with no link in this class; the
             * useSelfPrice int is stored too, but nothing here picks between the two prices based
             * on it.
             */
            private double price;

            private int useSelfPrice;

            private int defaultCompany;

            /**
             * useSelfInventory is an int flag stored as given; no shown method consults it.
             */
            private int useSelfInventory;

            /**
             * Kept as text with no parsing or format check, so its format is whatever the source
             * sends.
             */
            private String leavingTime;

            /**
             * Object-typed like name, so check the runtime type before using the value.
             */
            private Object bookingCutOffTimeType;

            /**
             * Cut-off days, hours and minutes are three independent ints; nothing sums or
             * normalises them, so a value of 90 minutes stays 90 rather than becoming 1 hour and
             * 30 minutes.
             */
            private int bookingCutOffMinutes;

            private int bookingCutOffDays;

            private int bookingCutOffHours;

            /**
             * Object-typed as well, with the same need for a type check before casting.
             */
            private Object farthestBookingDateType;

            private double salePrice;

            /**
             * The rate pair is double and the count pair int; nothing checks that min stays at or
             * below max or that rates fall in any range.
             */
            private double maxAttendRate;

            private double minAttendRate;

            private int maxAttend;

            private int minAttend;

            /**
             * routeStatus is distinct from status, and the two are set independently.
             */
            private int routeStatus;

            /**
             * Link to a route, null until set. If a route's schedule list holds this schedule and
             * this field points back at that same route, the graph is cyclic; Java serialization
             * keeps shared references, but any code that walks the graph recursively must stop at
             * this field.
             */
            private RouteListBean mRouteListBean;

            private int isVaildDynamic;

            private int isCombinationRoute;

            /**
             * scheduleTotalTickets is stored as set and is not compared here with maxAttend or
             * minAttend.
             */
            private int scheduleTotalTickets;
            /**
             * This type is the schedule's own value and is separate from the route's type field.
             */
            private int type;

            /**
             * Plain text stored apart from mRouteListBean, so it can differ from the linked
             * route's name.
             */
            private String routeName;

            /**
             * Starts true for every instance built through a constructor, while every other field
             * starts at zero or null; only setShowEye changes it in this class.
             */
            private boolean showEye = true;

            public boolean isShowEye() {
                return showEye;
            }

            public void setShowEye(boolean showEye) {
                this.showEye = showEye;
            }

            public String getRouteName() {
                return routeName;
            }

            public void setRouteName(String routeName) {
                this.routeName = routeName;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public Object getName() {
                return name;
            }

            public void setName(Object name) {
                this.name = name;
            }

            public double getAdvanceHour() {
                return advanceHour;
            }

            public void setAdvanceHour(double advanceHour) {
                this.advanceHour = advanceHour;
            }

            public int getAutoDays() {
                return autoDays;
            }

            public void setAutoDays(int autoDays) {
                this.autoDays = autoDays;
            }

            public int getWifi() {
                return wifi;
            }

            public void setWifi(int wifi) {
                this.wifi = wifi;
            }

            public int getPowerOutlets() {
                return powerOutlets;
            }

            public void setPowerOutlets(int powerOutlets) {
                this.powerOutlets = powerOutlets;
            }

            public int getShareInventory() {
                return shareInventory;
            }

            public void setShareInventory(int shareInventory) {
                this.shareInventory = shareInventory;
            }

            public int getHideFromGalvalix() {
                return hideFromGalvalix;
            }

            public void setHideFromGalvalix(int hideFromGalvalix) {
                this.hideFromGalvalix = hideFromGalvalix;
            }

            public int getHideFromGalvalixSearch() {
                return hideFromGalvalixSearch;
            }

            public void setHideFromGalvalixSearch(int hideFromGalvalixSearch) {
                this.hideFromGalvalixSearch = hideFromGalvalixSearch;
            }

            public int getSalesAlert() {
                return salesAlert;
            }

            public void setSalesAlert(int salesAlert) {
                this.salesAlert = salesAlert;
            }

            public int getManualConfirm() {
                return manualConfirm;
            }

            public void setManualConfirm(int manualConfirm) {
                this.manualConfirm = manualConfirm;
            }

            public int getStatus() {
                return status;
            }

            public void setStatus(int status) {
                this.status = status;
            }

            public int getEticketFormatId() {
                return eticketFormatId;
            }

            public void setEticketFormatId(int eticketFormatId) {
                this.eticketFormatId = eticketFormatId;
            }

            public int getVendorConmission() {
                return vendorConmission;
            }

            public void setVendorConmission(int vendorConmission) {
                this.vendorConmission = vendorConmission;
            }

            public int getEmbedVendorConmission() {
                return embedVendorConmission;
            }

            public void setEmbedVendorConmission(int embedVendorConmission) {
                this.embedVendorConmission = embedVendorConmission;
            }

            public int getAgentConmission() {
                return agentConmission;
            }

            public void setAgentConmission(int agentConmission) {
                this.agentConmission = agentConmission;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public int getUseSelfPrice() {
                return useSelfPrice;
            }

            public void setUseSelfPrice(int useSelfPrice) {
                this.useSelfPrice = useSelfPrice;
            }

            public int getDefaultCompany() {
                return defaultCompany;
            }

            public void setDefaultCompany(int defaultCompany) {
                this.defaultCompany = defaultCompany;
            }

            public int getUseSelfInventory() {
                return useSelfInventory;
            }

            public void setUseSelfInventory(int useSelfInventory) {
                this.useSelfInventory = useSelfInventory;
            }

            public String getLeavingTime() {
                return leavingTime;
            }

            public void setLeavingTime(String leavingTime) {
                this.leavingTime = leavingTime;
            }

            public Object getBookingCutOffTimeType() {
                return bookingCutOffTimeType;
            }

            public void setBookingCutOffTimeType(Object bookingCutOffTimeType) {
                this.bookingCutOffTimeType = bookingCutOffTimeType;
            }

            public int getBookingCutOffMinutes() {
                return bookingCutOffMinutes;
            }

            public void setBookingCutOffMinutes(int bookingCutOffMinutes) {
                this.bookingCutOffMinutes = bookingCutOffMinutes;
            }

            public int getBookingCutOffDays() {
                return bookingCutOffDays;
            }

            public void setBookingCutOffDays(int bookingCutOffDays) {
                this.bookingCutOffDays = bookingCutOffDays;
            }

            public int getBookingCutOffHours() {
                return bookingCutOffHours;
            }

            public void setBookingCutOffHours(int bookingCutOffHours) {
                this.bookingCutOffHours = bookingCutOffHours;
            }

            public Object getFarthestBookingDateType() {
                return farthestBookingDateType;
            }

            public void setFarthestBookingDateType(Object farthestBookingDateType) {
                this.farthestBookingDateType = farthestBookingDateType;
            }

            public double getSalePrice() {
                return salePrice;
            }

            public void setSalePrice(double salePrice) {
                this.salePrice = salePrice;
            }

            public double getMaxAttendRate() {
                return maxAttendRate;
            }

            public void setMaxAttendRate(double maxAttendRate) {
                this.maxAttendRate = maxAttendRate;
            }

            public double getMinAttendRate() {
                return minAttendRate;
            }

            public void setMinAttendRate(double minAttendRate) {
                this.minAttendRate = minAttendRate;
            }

            public int getMaxAttend() {
                return maxAttend;
            }

            public void setMaxAttend(int maxAttend) {
                this.maxAttend = maxAttend;
            }

            public int getMinAttend() {
                return minAttend;
            }

            public void setMinAttend(int minAttend) {
                this.minAttend = minAttend;
            }

            public int getRouteStatus() {
                return routeStatus;
            }

            public void setRouteStatus(int routeStatus) {
                this.routeStatus = routeStatus;
            }

            /**
             * The accessor names drop the field's m prefix, so a getter-based mapper sees the
             * property as routeListBean while the field itself is mRouteListBean.
             */
            public RouteListBean getRouteListBean() {
                return mRouteListBean;
            }

            public void setRouteListBean(RouteListBean routeListBean) {
                mRouteListBean = routeListBean;
            }

            public int getIsVaildDynamic() {
                return isVaildDynamic;
            }

            public void setIsVaildDynamic(int isVaildDynamic) {
                this.isVaildDynamic = isVaildDynamic;
            }

            /**
             * The schedule's own copy; the route's field of the same name is not consulted here.
             */
            public int getIsCombinationRoute() {
                return isCombinationRoute;
            }

            public void setIsCombinationRoute(int isCombinationRoute) {
                this.isCombinationRoute = isCombinationRoute;
            }

            public int getScheduleTotalTickets() {
                return scheduleTotalTickets;
            }

            public void setScheduleTotalTickets(int scheduleTotalTickets) {
                this.scheduleTotalTickets = scheduleTotalTickets;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }
        }
    }
}
