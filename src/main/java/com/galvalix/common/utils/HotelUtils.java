/*
 * Static helpers for the hotel booking flow. They parse service replies into entry objects, either
 * as kSOAP2 response text that holds JSON or as XML read with XStream. They also move room
 * occupancy between BaseRoom passengers, JSON and display text, work out package prices, and build
 * the XML bodies for price and check-in queries. Occupancy travels as JSON: getRoomInfo(BaseHotel)
 * writes it and getRoomInfo(String) reads it back inside the XML builders. Those builders read the
 * shared HotelForm and ArrayOfCheckIn singletons, so both must hold an entry for every room before
 * the builders are called.
 */
package com.galvalix.common.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.ArrayOfCheckIn;
import com.galvalix.common.entry.BaseHotel;
import com.galvalix.common.entry.BasePassenger;
import com.galvalix.common.entry.BaseRoom;
import com.galvalix.common.entry.CheckIn;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.hotelModel.ArrayOfHotel;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.entry.hotelModel.HotelPolicy;
import com.galvalix.common.entry.hotelModel.HotelResult;
import com.galvalix.common.entry.hotelModel.RoomType;
import com.galvalix.common.entry.xmlModel.ArrayOfChildAge;
import com.galvalix.common.entry.xmlModel.ArrayOfRoomInfo;
import com.galvalix.common.entry.xmlModel.ChildAge;
import com.galvalix.common.entry.xmlModel.RoomInfo;
import com.galvalix.common.enums.BasePeopleType;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;

import com.aldenex.common.util.Utils;
import com.aldenex.common.widget.CustomXStream;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HotelUtils {

    /**
     * 是否是 takeTours
     *
     * @return
     */
    public static boolean isTakeTours() {
        return CompanyConfig.isTakeTours();
    }

    /**
     * Drops the response prefix and the "; }" that closes kSOAP2's text of the response. For
     * example "SearchHotelResponse{return={...}; }" becomes "{...}". A text without ";" throws.
     */
    public static HotelResult parseHotelJson(String responseHotelJson) {
        String hotelResponseJson = responseHotelJson.replace("SearchHotelResponse{return=", "");
        hotelResponseJson = hotelResponseJson.substring(0, hotelResponseJson.lastIndexOf(';'));
        return new Gson().fromJson(hotelResponseJson, HotelResult.class);
    }

    /**
     * Only the content of the route tag goes to toBean. The result is therefore null when that
     * content is empty or contains "Error", and also when XStream fails to parse it.
     */
    public static ArrayOfHotel parseHotelXml(String productResult) {
        String response = Utils.getContentByTagName(productResult, "route");
        return toBean(response, ArrayOfHotel.class);
    }

    /**
     * Returns null for null or empty text, for any text that contains "Error" anywhere (even
     * inside data), and when parsing throws, since the exception is only printed. The cast is
     * unchecked: if the XML root maps to another class, the ClassCastException appears in the
     * caller when the result is assigned.
     */
    public static <T> T toBean(String xmlStr, Class<T> cls) {
        if (TextUtils.isEmpty(xmlStr) || xmlStr.contains("Error")) {
            return null;
        }
        //生成XStream对象，使用默认的dom解析器，这也是默认和推荐的解析器
        T t = null;
        XStream xstream = null;
        try {
            xstream = new XStream(new DomDriver());
            CustomXStream.configure(xstream);
            // Only types under com.galvalix.common.entry may be deserialized. A target class
            // outside that package is not allowed by this call.
            xstream.allowTypesByWildcard(new String[]{"com.galvalix.common.entry.**"});
            //忽略在xml转换为Bean时，发生的一些异常，具体参考XStream官方文档
            xstream.ignoreUnknownElements();
            // Registers the aliases declared by annotations on cls, so its root element and fields
            // map to the XML names rather than to fully qualified class names.
            xstream.processAnnotations(cls);
            t = (T) xstream.fromXML(xmlStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //将传进来的xml转换后赋值给t
        return t;
    }

    /**
     * Parses the same way as the two-argument form, except that text containing "Error" is still
     * parsed; only null or empty text returns null at once.
     */
    public static <T> T toBean(String xmlStr, Class<T> cls, Boolean isHotelInfo) {
        if (TextUtils.isEmpty(xmlStr)) {
            return null;
        }
        //生成XStream对象，使用默认的dom解析器，这也是默认和推荐的解析器
        T t = null;
        XStream xstream = null;
        try {
            xstream = new XStream(new DomDriver());
            CustomXStream.configure(xstream);
            xstream.processAnnotations(cls);
            t = (T) xstream.fromXML(xmlStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //将传进来的xml转换后赋值给t
        return t;
    }

    /**
     * Reuses the XStream instance the caller passes in. configure and processAnnotations are
     * applied to it on every call, so settings and aliases build up on that shared instance. Null,
     * empty or "Error" text returns null, as in the two-argument form.
     */
    public static <T> T toBean(String xmlStr, Class<T> cls, CustomXStream xstream) {
        if (TextUtils.isEmpty(xmlStr) || xmlStr.contains("Error")) {
            return null;
        }
        T t = null;
        try {
            CustomXStream.configure(xstream);
            xstream.processAnnotations(cls);
            t = (T) xstream.fromXML(xmlStr);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //将传进来的xml转换后赋值给t
        return t;
    }

    /**
     * Builds one RoomInfo per room, in room order. A passenger whose type equals
     * BasePeopleType.child adds one child and its age; every other type counts as an adult. For
     * passengers adult, child aged 5, adult, the room gets adultNum 2, childNum 1 and ages [5].
     * The Gson JSON returned here is what getRoomInfo(String) and the XML builders read back.
     */
    public static String getRoomInfo(BaseHotel baseHotel) {
        ArrayOfRoomInfo arrayOfRoomInfo = new ArrayOfRoomInfo();
        for (BaseRoom baseRoom : baseHotel.getRooms()) {
            RoomInfo roomInfo = new RoomInfo();
            ArrayOfChildAge arrayOfChildAge = new ArrayOfChildAge();
            int adultNum = 0, childNum = 0;
            for (BasePassenger passenger : baseRoom.getPassengers()) {
                if (passenger.getPeopleType().equals(BasePeopleType.child)) {
                    childNum++;
                    ChildAge childAge = new ChildAge();
                    childAge.setAge(passenger.getAge());
                    arrayOfChildAge.getChildAge().add(childAge);
                } else {
                    adultNum++;
                }
                // These setters run inside the passenger loop, so a room with no passengers keeps
                // RoomInfo's default counts and child ages.
                roomInfo.setChildAges(arrayOfChildAge);
                roomInfo.setAdultNum(adultNum);
                roomInfo.setChildNum(childNum);
            }
            arrayOfRoomInfo.getRoomInfo().add(roomInfo);
        }
        return new Gson().toJson(arrayOfRoomInfo);
    }

    /**
     * Null or empty text returns null, which the XML builders treat as no rooms. Malformed JSON
     * makes Gson throw, and nothing here catches that.
     */
    public static ArrayOfRoomInfo getRoomInfo(String roomIfo) {
        if (roomIfo != null && !roomIfo.equals("")) {
            if (roomIfo != null && !roomIfo.equals("")) {
                return (new Gson()).fromJson(roomIfo, ArrayOfRoomInfo.class);
            }
        }
        return null;
    }

    public static HotelPolicy getHotelPolicy(String xmlResult) {
        // The prefix and the closing "; }" are removed, as in parseHotelJson.
        String policy = xmlResult.replace("GetHotelPolicyResponse{return=", "");
        policy = policy.substring(0, policy.lastIndexOf(';'));
        return new Gson().fromJson(policy, HotelPolicy.class);
    }

    /**
     * Joins the strings with no separator, e.g. ["a", "b"] gives "ab", and a null element appends
     * "null". A null or empty list returns null, not an empty string.
     */
    public static String ListToString(List<String> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        StringBuffer result = new StringBuffer();
        Iterator<String> stringIterator = list.iterator();
        while (stringIterator.hasNext()) {
            String r = stringIterator.next();
            result.append(r);
        }

        return result.toString();
    }

    /**
     * For 2 adults and one child aged 5 this returns "Adult:2 Children:1 (Age1:5 )"; the space
     * before the closing parenthesis comes from the loop. With no children it returns "Adult:2 "
     * with a trailing space. With a nonzero child count but an empty age list, the part in
     * parentheses is left out.
     */
    public static String getEnReviewRoomInfo(RoomInfo roomInfo) {
        String result;

        String adultNum = "Adult:" + roomInfo.getAdultNum();

        String childrenNum = "";
        String childAgeString = "";
        // Ages are read only when the child count is nonzero, so a zero count ignores any stored
        // ages.
        if (roomInfo.getChildNum() != 0) {
            childrenNum = "Children:" + roomInfo.getChildNum();
            List<ChildAge> childAge = roomInfo.getChildAges().getChildAge();
            if (childAge != null && childAge.size() != 0) {
                for (int i = 0; i < childAge.size(); i++) {
                    childAgeString = childAgeString + "Age" + (i + 1) + ":" + childAge.get(i).getAge() + " ";
                }
            }
        }
        if (childAgeString.equals("")) {
            result = adultNum + " " + childrenNum;
        } else {
            result = adultNum + " " + childrenNum + " (" + childAgeString + ")";
        }
        return result;
    }

    /**
     * Uses the same layout as getEnReviewRoomInfo with Chinese labels; for 1 adult and one child
     * aged 3 it returns "成人:1 小孩:1 (年龄1:3 )".
     */
    public static String getCnReviewRoomInfo(RoomInfo roomInfo) {
        String result;
        String adultNum = "成人:" + roomInfo.getAdultNum();

        String childrenNum = "";
        String childAgeString = "";
        if (roomInfo.getChildNum() != 0) {
            childrenNum = "小孩:" + roomInfo.getChildNum();
            List<ChildAge> childAge = roomInfo.getChildAges().getChildAge();
            if (childAge != null && childAge.size() != 0) {
                for (int i = 0; i < childAge.size(); i++) {
                    childAgeString = childAgeString + "年龄" + (i + 1) + ":" + childAge.get(i).getAge() + " ";
                }
            }
        }
        if (childAgeString.equals("")) {
            result = adultNum + " " + childrenNum;
        } else {
            result = adultNum + " " + childrenNum + " (" + childAgeString + ")";
        }
        return result;
    }

    /**
     * The total saving is the per-night, per-room tax saving times nights times rooms, e.g. 10 × 3
     * nights × 2 rooms = 60.0.
     */
    public static Double getSavePrice(RoomType room, int numberOfNight, int numberOfRoom) {
        Double savePrice;
        savePrice = Double.valueOf(room.getTaxSavePrice()) * numberOfNight * numberOfRoom;
        return savePrice;
    }

    /**
     * Takes the tax-free room price times nights times rooms, adds the bus price, subtracts the
     * saving from getSavePrice and rounds to two decimals. For 100 × 2 × 1 + 15 − 20 it returns
     * "195.00". String.format uses the default locale, so some locales write a comma as the
     * decimal separator.
     */
    public static String getDiscountPackagePrice(RoomType room, int numberOfNight, int numberOfRoom, double busPrice, double savePrice) {
        double price = Double.valueOf(room.getNoTaxPrice()) * numberOfNight * numberOfRoom + busPrice - savePrice;
        return String.format("%.2f", price);
    }

    /**
     * Builds the price query body. entry holds isBusHotelPackage (1 or 0), the hotel's pid,
     * checkIn and checkOut inside option/date, then one room per RoomInfo parsed from HotelForm's
     * room JSON. Room i takes its beddingId from HotelForm.getRooms() at the same index, so that
     * list needs at least as many entries as the room info. Values are appended as they are, with
     * no XML escaping.
     */
    public static String getHotelPriceXml(Hotel hotel) {
        StringBuilder xml = new StringBuilder();
        xml.append("<entry>");
        String pid = hotel.getPid();
        HotelForm hotelForm = HotelForm.getInstance();
        String checkIn = DateProcessor.formatDateTwo(hotelForm.getCheck_in());
        String checkOut = DateProcessor.formatDateTwo(hotelForm.getCheck_out());

        xml.append("<isBusHotelPackage>");
        xml.append(hotelForm.isBusHotel() ? "1" : "0");
        xml.append("</isBusHotelPackage>");

        xml.append("<pid>");
        xml.append(pid);
        xml.append("</pid>");


        xml.append("<option>");
        xml.append("<date>");
        xml.append("<checkIn>");
        xml.append(checkIn);
        xml.append("</checkIn>");
        xml.append("<checkOut>");
        xml.append(checkOut);
        xml.append("</checkOut>");
        xml.append("</date>");
        xml.append("</option>");
        String roomNos = hotelForm.getRoomInfo();
        // HotelForm keeps occupancy as the JSON written by getRoomInfo(BaseHotel), and it is
        // parsed again on each call.
        ArrayOfRoomInfo arrayOfRoomInfo = HotelUtils.getRoomInfo(roomNos);
        List<BaseRoom> bookingRoomList = hotelForm.getRooms();
        // Without parsable room info only the header and the closing entry tag are produced, with
        // no rooms.
        if (arrayOfRoomInfo != null) {
            StringBuilder rooms = new StringBuilder();
            rooms.append("<rooms>");
            List<RoomInfo> roomInfoList = arrayOfRoomInfo.getRoomInfo();
            // An empty room list still produces an empty rooms element.
            int roomNum = roomInfoList.size();
            if (roomNos != null && roomNum != 0) {
                for (int i = 0; i < roomNum; i++) {
                    RoomInfo roomInfo = roomInfoList.get(i);
                    StringBuilder room = new StringBuilder();
                    room.append("<room_no>");
                    room.append(i + 1);
                    room.append("</room_no>");
                    room.append("<beddingId>");
                    room.append(bookingRoomList.get(i).getBeddingId()); // 补充上beddingId
                    room.append("</beddingId>");
                    room.append("<checkInGuest>");
                    // A price query has no guest details yet, so the guest and each adult get
                    // fixed placeholder values with age -1.
                    room.append("<age>-1</age>");
                    room.append("<gender>Mr.</gender>");
                    room.append("</checkInGuest>");
                    StringBuilder passengers = new StringBuilder();
                    passengers.append("<passengers>");
                    int adultCount = roomInfo.getAdultNum();
                    int childCount = roomInfo.getChildNum();
                    List<ChildAge> ages = roomInfo.getChildAges().getChildAge();
                    for (int j = 0; j < adultCount; j++) {
                        passengers.append("<passenger>");
                        passengers.append("<type>adult</type>");
                        passengers.append("<age>-1</age>");
                        passengers.append("</passenger>");
                    }
                    // Child ages are taken by position, so the age list must hold at least
                    // childCount entries. For 2 adults and a child aged 7, the room lists two
                    // adult passengers followed by one child with age 7.
                    for (int j = 0; j < childCount; j++) {
                        passengers.append("<passenger>");
                        passengers.append("<type>child</type>");
                        passengers.append("<age>");
                        passengers.append(ages.get(j).getAge());
                        passengers.append("</age>");
                        passengers.append("</passenger>");
                    }
                    passengers.append("</passengers>");
                    rooms.append("<room>");
                    rooms.append(room);
                    rooms.append(passengers);
                    rooms.append("</room>");
                }
            }
            xml.append(rooms);
            xml.append("</rooms>");
        }
        xml.append("</entry>");
        return xml.toString();
    }

    /**
     * 生成入住信息的xml：日期、房间、入住客人及乘客信息
     * */

    public static String getHotelCheckXml(Hotel hotel) {
        // Uses the same layout as getHotelPriceXml. The difference is that each room's
        // checkInGuest carries a name and title taken from ArrayOfCheckIn at the room's index, and
        // passengers carry an empty name, with no age for adults.
        StringBuilder xml = new StringBuilder();
        xml.append("<entry>");
        String pid = hotel.getPid();
        HotelForm hotelForm = HotelForm.getInstance();
        String checkIn = DateProcessor.formatDateTwo(hotelForm.getCheck_in());
        String checkOut = DateProcessor.formatDateTwo(hotelForm.getCheck_out());

        xml.append("<isBusHotelPackage>");
        xml.append(hotelForm.isBusHotel() ? "1" : "0");
        xml.append("</isBusHotelPackage>");

        xml.append("<pid>");
        xml.append(pid);
        xml.append("</pid>");


        xml.append("<option>");
        xml.append("<date>");
        xml.append("<checkIn>");
        xml.append(checkIn);
        xml.append("</checkIn>");
        xml.append("<checkOut>");
        xml.append(checkOut);
        xml.append("</checkOut>");
        xml.append("</date>");
        xml.append("</option>");
        String roomNos = hotelForm.getRoomInfo();
        ArrayOfRoomInfo arrayOfRoomInfo = HotelUtils.getRoomInfo(roomNos);
        List<BaseRoom> bookingRoomList = hotelForm.getRooms();
        if (arrayOfRoomInfo != null) {
            StringBuilder rooms = new StringBuilder();
            rooms.append("<rooms>");
            List<RoomInfo> roomInfoList = arrayOfRoomInfo.getRoomInfo();
            int roomNum = roomInfoList.size();
            if (roomNos != null && roomNum != 0) {
                for (int i = 0; i < roomNum; i++) {
                    RoomInfo roomInfo = roomInfoList.get(i);
                    // The check-in list needs an entry for every room index, because get(i) throws
                    // past its end. A null room info or a null check-in entry skips that room, so
                    // its room_no is missing from the output, e.g. only rooms 1 and 3 appear.
                    CheckIn checkIn1 = ArrayOfCheckIn.getInstance().getCheckInNames().get(i);
                    if (roomInfo == null || checkIn1 == null) continue;
                    // "Male" gives "Mr."; every other value, including any other spelling, gives
                    // "Ms.". A null gender throws.
                    String genderTitle = checkIn1.getGender().equals("Male") ? "Mr." : "Ms.";
                    StringBuilder room = new StringBuilder();
                    room.append("<room_no>");
                    room.append(i + 1);
                    room.append("</room_no>");
                    // add beddingId to xml
                    room.append("<beddingId>").append(bookingRoomList.get(i).getBeddingId()).append("</beddingId>"); // 补充上beddingId
                    room.append("<checkInGuest>");
                    // The name is written last name first, e.g. "Smith John", and HTML-encoded, so
                    // characters such as & and < are written as entities.
                    room.append("<name>").append(TextUtils.htmlEncode(checkIn1.getLastName() + " " + checkIn1.getFirstName())).append("</name>");
                    room.append("<gender>").append(genderTitle).append("</gender>");
                    room.append("</checkInGuest>");
                    StringBuilder passengers = new StringBuilder();
                    passengers.append("<passengers>");
                    int adultCount = roomInfo.getAdultNum();
                    int childCount = roomInfo.getChildNum();
                    List<ChildAge> ages = roomInfo.getChildAges().getChildAge();
                    for (int j = 0; j < adultCount; j++) {
                        passengers.append("<passenger>");
                        passengers.append("<type>adult</type>");
                        passengers.append("<name></name>");
                        passengers.append("</passenger>");
                    }
                    for (int j = 0; j < childCount; j++) {
                        passengers.append("<passenger>");
                        passengers.append("<type>child</type>");
                        passengers.append("<name></name>");
                        passengers.append("<age>");
                        passengers.append(ages.get(j).getAge());
                        passengers.append("</age>");
                        passengers.append("</passenger>");
                    }
                    passengers.append("</passengers>");
                    rooms.append("<room>");
                    rooms.append(room);
                    rooms.append(passengers);
                    rooms.append("</room>");
                }
            }
            xml.append(rooms);
            xml.append("</rooms>");
        }
        xml.append("</entry>");
        return xml.toString();
    }

    /**
     * Hours from 12 get "pm" and hours above 12 lose 12, e.g. "15" gives "3:00pm". Hour 0 gives
     * "12:00am"; other values keep their number with "am". Empty or non-numeric input returns null.
     */
    public static String TimeHour24To12(String hour) {
        if (TextUtils.isEmpty(hour)) {
            return null;
        }
        try {
            int hours = Integer.valueOf(hour);
            String StringTime;
            if (hours >= 12) {
                if (hours > 12) hours = hours - 12;
                StringTime = hours + ":00" + "pm";
            } else {
                if (hours == 0) hours = 12;
                StringTime = hours + ":00" + "am";
            }
            return StringTime;
        } catch (Exception e) {

        }
        return null;
    }

    /**
     * Any non-empty language picks the "_zh" string, even "en"; only null or empty picks "_en".
     * For id "policy" that means the string named policy_en or policy_zh. If no such string
     * exists, getIdentifier returns 0 and getString throws Resources.NotFoundException.
     */
    public static String getResourcesStringByResId(Context context, String id, String language) {
        if (TextUtils.isEmpty(language)) {
            return context.getResources().getString(context.getResources().getIdentifier(id + "_en", "string", context.getPackageName()));
        } else {
            return context.getResources().getString(context.getResources().getIdentifier(id + "_zh", "string", context.getPackageName()));
        }
    }

    /**
     * Writes each top-level key as <key>value</key>, in the order keys() yields, e.g.
     * {"a":1,"b":"x"} gives "<a>1</a><b>x</b>". Values use their toString, so a nested object or
     * array appears as JSON text, and nothing is escaped. Invalid JSON is caught, and the method
     * returns what was built so far, which is an empty string when the constructor fails.
     */
    public static String jsonMapToXml(String jsonString) {
        if (TextUtils.isEmpty(jsonString)) return null;
        StringBuffer sb = new StringBuffer();
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            Iterator<String> iterator = jsonObject.keys();
            String key;
            Object value;
            while (iterator.hasNext()) {
                key = iterator.next();
                value = jsonObject.get(key);
                sb.append("<").append(key).append(">")
                        .append(value)
                        .append("</").append(key).append(">");
            }
            return sb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
            return sb.toString();
        }
    }
}
