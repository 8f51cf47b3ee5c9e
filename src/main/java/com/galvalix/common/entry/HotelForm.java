/*
 * Holds the values of one hotel search in a single shared, mutable object. getInstance creates it
 * on first use and returns that same object on later calls. destroy drops it, so the next
 * getInstance starts from the defaults again: roomNum 1, both boolean flags false, everything else
 * null. Every field is read and written through plain accessors with no checks or conversion, so
 * prices, dates, page numbers and counts stay as text until a caller parses them. Several values
 * are stored twice in different forms, and nothing here keeps the two copies in step.
 */
package com.galvalix.common.entry;

import java.util.List;

/**
 * 保存酒店搜索表单
 */
public class HotelForm {
    /**
     * The shared form; it is null before the first getInstance call and again after destroy.
     */
    private static HotelForm instance = null;
    // 是否来自 预规划跳转
    private String fromUrl;
    // 目的地名称，可以有多个，用逗号分开
    private String destination;
    /**
     * Set on its own through setDestinationId; nothing ties it to destination, so a caller that
     * changes one must update the other.
     */
    private String destinationId;
    // 入住时间
    private String date;
    /**
     * Stored apart from date with its own accessors; neither field is ever copied into the other.
     */
    private String check_in;
    // 退房时间
    private String dateReturn;
    /**
     * Stored apart from dateReturn in the same way as check_in and date.
     */
    private String check_out;
    // 关键词
    private String keywords;
    // 星级
    private String stars;
    // 最低价
    private String min_price;
    // 最高价
    private String max_price;
    // 服务
    private String boards;
    // 品牌
    private String brands;
    // 酒店设施
    private String amenities;
    // 排序因子
    private String order_by;
    // 地图左下角坐标
    private String left_point;
    // 地图右上角坐标
    private String right_point;
    // 当前页
    private String current_page;
    // 1 = 返回xml schema 2 = 显示datatable
    private String xsl_flag;
    // 是否从游览通过酒店按钮搜索
    private boolean isHotel = false;
    // 酒店区域ID
    private String locations;
    // 是否从巴士跳转至酒店
    private boolean busHotel = false;
    /**
     * Kept as text and not worked out from check_in and check_out; a caller must set it to match
     * them.
     */
    private String nights;
    // 带上bus出发时间   用于跳转至酒店页面
    private String time;
    // 带上回bus出发时间 搜索
    private String timeReturn;
    /**
     * A boxed Integer, so unlike roomNum it stays null until setTotalPepole is called.
     */
    private Integer totalPepole;
    // 带上出发地为接口准备
    private String departure;
    // 带上BUS的pid 预定
    private String busPid;
    /**
     * A string flag whose accepted values are not checked anywhere in this class.
     */
    private String showRescheduleTripFlag;
    // 带上BUS的pid 预定
    private String busReturnPid;
    /**
     * Plain text with no format enforced here.
     */
    private String vol;
    /**
     * Free text stored apart from roomInfo and from the rooms list.
     */
    private String reHotelRoomInfo;
    /**
     * Stored as given; this class never parses it.
     */
    private String cancellationPolicies;
    /**
     * A string kept apart from the boolean busHotel; the two are set independently and can
     * disagree.
     */
    private String busHotelFlag;

    // 是否来自预规划和预覆盖酒店列表
    private String prePostHotelFlag;
    // 从预规划进入时 时间范围
    private String filter_date;
    // 从预规划进入时 旅程所有天出发中最晚时间
    private String return_date;
    // 从预规划进入时 出发地信息
    private String departForm;
    /**
     * Counterpart of departForm, set and read on its own.
     */
    private String arrivalForm;
    // 从预规划进入时 返回地信息
    private String departFormReturn;
    /**
     * Text value with no date format enforced.
     */
    private String tourDepartDate;
    /**
     * Counterpart of departFormReturn, set and read on its own.
     */
    private String arrivalFormReturn;
    // 从预规划进入时 出发地信息需要折扣
    private String departDiscount;
    // 从预规划进入时 返回地信息需要折扣
    private String arrivalDiscount;
    // 是否从预覆盖页面修改信息
    private String changePostFlag;
    /**
     * Summary text that is not derived from rooms, adultNum or childNum.
     */
    private String roomInfo;
    /**
     * A count held as text; a caller must parse it before doing arithmetic.
     */
    private String adultNum;
    /**
     * A count held as text; it is not checked against the size of childAges.
     */
    private String childNum;
    // 所有房间的客人信息
    private List<BaseRoom> rooms ;
    // 其实就是房间数量
    private int roomNum = 1;
    /**
     * Null until setChildAges is called, and not built from the rooms list.
     */
    private List<Integer> childAges;


    /**
     * Private, so getInstance is the only way to obtain a form.
     */
    private HotelForm() {
    }

    /**
     * Creates the form on the first call and returns the same object after that, so every caller
     * shares and edits one set of values.
     */
    public static HotelForm getInstance() {
        if (null == instance) {
            instance = new HotelForm();
        }
        return instance;
    }

    /**
     * Only clears the static reference. Code that still holds the old object keeps seeing its old
     * values, while the next getInstance returns a fresh form with default values.
     */
    public static void destroy() {
        HotelForm.instance = null;
    }

    public String getCancellationPolicies() {
        return cancellationPolicies;
    }

    public void setCancellationPolicies(String cancellationPolicies) {
        this.cancellationPolicies = cancellationPolicies;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it show up in the form.
     */
    public List<BaseRoom> getRooms() {
        return rooms;
    }

    /**
     * Keeps the caller's list by reference; passing null clears the rooms.
     */
    public void setRooms(List<BaseRoom> rooms) {
        this.rooms = rooms;
    }

    /**
     * Reads the isHotel field; the getter name drops the field's "is" prefix in the usual
     * boolean-getter style.
     */
    public boolean isHotel() {
        return isHotel;
    }

    public void setHotel(boolean hotel) {
        isHotel = hotel;
    }

    public String getDestinationId() {
        return destinationId;
    }

    public void setDestinationId(String destinationId) {
        this.destinationId = destinationId;
    }

    /**
     * Defaults to 1 and is not tied to the size of rooms.
     */
    public int getRoomNum() {
        return roomNum;
    }

    /**
     * Accepts any int, including zero or negative, with no check against the rooms list.
     */
    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    /**
     * May return null if setChildAges was never called.
     */
    public List<Integer> getChildAges() {
        return childAges;
    }

    public void setChildAges(List<Integer> childAges) {
        this.childAges = childAges;
    }

    /**
     * Reads the boolean flag, which is separate from getBusHotelFlag.
     */
    public boolean isBusHotel() {
        return busHotel;
    }

    public void setBusHotel(boolean busHotel) {
        this.busHotel = busHotel;
    }

    public String getDestination() {
        return destination;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public String getCheck_in() {
        return check_in;
    }

    public void setCheck_in(String check_in) {
        this.check_in = check_in;
    }

    public String getCheck_out() {
        return check_out;
    }

    public void setCheck_out(String check_out) {
        this.check_out = check_out;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getStars() {
        return stars;
    }

    public void setStars(String stars) {
        this.stars = stars;
    }

    public String getMin_price() {
        return min_price;
    }

    public void setMin_price(String min_price) {
        this.min_price = min_price;
    }

    public String getMax_price() {
        return max_price;
    }

    public void setMax_price(String max_price) {
        this.max_price = max_price;
    }

    public String getBoards() {
        return boards;
    }

    public void setBoards(String boards) {
        this.boards = boards;
    }

    public String getBrands() {
        return brands;
    }

    public void setBrands(String brands) {
        this.brands = brands;
    }

    public String getAmenities() {
        return amenities;
    }

    public void setAmenities(String amenities) {
        this.amenities = amenities;
    }

    public String getOrder_by() {
        return order_by;
    }

    public void setOrder_by(String order_by) {
        this.order_by = order_by;
    }

    public String getLeft_point() {
        return left_point;
    }

    public void setLeft_point(String left_point) {
        this.left_point = left_point;
    }

    public String getRight_point() {
        return right_point;
    }

    public void setRight_point(String right_point) {
        this.right_point = right_point;
    }

    public String getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(String current_page) {
        this.current_page = current_page;
    }

    public String getXsl_flag() {
        return xsl_flag;
    }

    public void setXsl_flag(String xsl_flag) {
        this.xsl_flag = xsl_flag;
    }

    /**
     * The string form of the bus-hotel marker, separate from isBusHotel.
     */
    public String getBusHotelFlag() {
        return busHotelFlag;
    }

    public void setBusHotelFlag(String busHotelFlag) {
        this.busHotelFlag = busHotelFlag;
    }

    public String getDeparture() {
        return departure;
    }

    public void setDeparture(String departure) {
        this.departure = departure;
    }

    public String getFilter_date() {
        return filter_date;
    }

    public void setFilter_date(String filter_date) {
        this.filter_date = filter_date;
    }

    public String getReturn_date() {
        return return_date;
    }

    public void setReturn_date(String return_date) {
        this.return_date = return_date;
    }

    public String getDepartForm() {
        return departForm;
    }

    public void setDepartForm(String departForm) {
        this.departForm = departForm;
    }

    public String getArrivalForm() {
        return arrivalForm;
    }

    public void setArrivalForm(String arrivalForm) {
        this.arrivalForm = arrivalForm;
    }

    public String getDepartFormReturn() {
        return departFormReturn;
    }

    public void setDepartFormReturn(String departFormReturn) {
        this.departFormReturn = departFormReturn;
    }

    public String getArrivalFormReturn() {
        return arrivalFormReturn;
    }

    public void setArrivalFormReturn(String arrivalFormReturn) {
        this.arrivalFormReturn = arrivalFormReturn;
    }

    public String getDepartDiscount() {
        return departDiscount;
    }

    public void setDepartDiscount(String departDiscount) {
        this.departDiscount = departDiscount;
    }

    public String getArrivalDiscount() {
        return arrivalDiscount;
    }

    public void setArrivalDiscount(String arrivalDiscount) {
        this.arrivalDiscount = arrivalDiscount;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getTimeReturn() {
        return timeReturn;
    }

    public void setTimeReturn(String timeReturn) {
        this.timeReturn = timeReturn;
    }

    /**
     * Can return null; unboxing the result straight into an int would throw NullPointerException.
     */
    public Integer getTotalPepole() {
        return totalPepole;
    }

    public void setTotalPepole(Integer totalPepole) {
        this.totalPepole = totalPepole;
    }

    public String getBusPid() {
        return busPid;
    }

    public void setBusPid(String busPid) {
        this.busPid = busPid;
    }

    public String getBusReturnPid() {
        return busReturnPid;
    }

    public void setBusReturnPid(String busReturnPid) {
        this.busReturnPid = busReturnPid;
    }

    public String getReHotelRoomInfo() {
        return reHotelRoomInfo;
    }

    public void setReHotelRoomInfo(String reHotelRoomInfo) {
        this.reHotelRoomInfo = reHotelRoomInfo;
    }

    /**
     * Returns the stored text; this class does not compute it from the stay dates.
     */
    public String getNights() {
        return nights;
    }

    public void setNights(String nights) {
        this.nights = nights;
    }

    public String getVol() {
        return vol;
    }

    public void setVol(String vol) {
        this.vol = vol;
    }

    public String getShowRescheduleTripFlag() {
        return showRescheduleTripFlag;
    }

    public void setShowRescheduleTripFlag(String showRescheduleTripFlag) {
        this.showRescheduleTripFlag = showRescheduleTripFlag;
    }

    public String getLocations() {
        return locations;
    }

    public void setLocations(String locations) {
        this.locations = locations;
    }

    public String getPrePostHotelFlag() {
        return prePostHotelFlag;
    }

    public void setPrePostHotelFlag(String prePostHotelFlag) {
        this.prePostHotelFlag = prePostHotelFlag;
    }

    public String getFromUrl() {
        return fromUrl;
    }

    public void setFromUrl(String fromUrl) {
        this.fromUrl = fromUrl;
    }

    public String getTourDepartDate() {
        return tourDepartDate;
    }

    public void setTourDepartDate(String tourDepartDate) {
        this.tourDepartDate = tourDepartDate;
    }

    public String getChangePostFlag() {
        return changePostFlag;
    }

    public void setChangePostFlag(String changePostFlag) {
        this.changePostFlag = changePostFlag;
    }

    /**
     * Separate from getCheck_in; the two are read from different fields.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getDateReturn() {
        return dateReturn;
    }

    public void setDateReturn(String dateReturn) {
        this.dateReturn = dateReturn;
    }

    public String getAdultNum() {
        return adultNum;
    }

    public void setAdultNum(String adultNum) {
        this.adultNum = adultNum;
    }

    public String getChildNum() {
        return childNum;
    }

    public void setChildNum(String childNum) {
        this.childNum = childNum;
    }

    /**
     * Returns the stored summary, which changes only through setRoomInfo.
     */
    public String getRoomInfo() {
        return roomInfo;
    }

    public void setRoomInfo(String roomInfo) {
        this.roomInfo = roomInfo;
    }
}
