// Replacement server, hotels: the hotel destinations (GetSearchDataSource with typeName Hotel), the hotel site's search
// page that the app opens in a web view, the hotels' review pages and pictures, and the hotel SOAP service (SearchHotel,
// GetHotelPolicy) that the native hotel screens call through kSOAP2, and the stays that checkout prices and books.
// Room prices in the data are per room and night before tax; a stay is priced for the dates and rooms the app sends.
package server;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.StringReader;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeSet;

import javax.imageio.ImageIO;
import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;
import server.ReplacementServer.Request;

import static server.ReplacementServer.element;
import static server.ReplacementServer.escape;
import static server.ReplacementServer.gson;
import static server.ReplacementServer.text;

class Hotels {

    private static final int PAGE_SIZE = 10;

    static void register() {
        for (String service : new String[]{"GalvaLixHotelWS", "HotelWS", "HotelWSCN"}) {
            ReplacementServer.path("/search/services/" + service, Hotels::soap);
        }
        ReplacementServer.path("/hotels/search", Hotels::searchPage);
        ReplacementServer.path("/hotels/reviews", Hotels::reviewsPage);
        ReplacementServer.path("/hotels/image", Hotels::image);
    }

    /** The hotel destinations of GetSearchDataSource: id to name. */
    static String destinations() {
        return gson.toJson(Collections.singletonMap("destinations", Data.seed.hotel_search.destinations));
    }

    /** A SOAP 1.1 call: the action from the SOAPAction header, its parameters from the body element. */
    private static Object soap(Request request) throws Exception {
        String action = request.recorded.getHeader("SOAPAction");
        if (!"SearchHotel".equals(action) && !"GetHotelPolicy".equals(action)) {
            // An unknown or missing SOAPAction gets HTTP 500 with a plain-text body and no SOAP
            // envelope, whereas a SOAP 1.1 service answers a failed call with a 500 carrying a
            // soap:Fault element, so a kSOAP2 client here receives text it cannot parse as a
            // fault.
            return new MockResponse().setResponseCode(500).setBody("No SOAP action " + action);
        }
        Element call = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(request.body))).getDocumentElement();
        Map<String, Object> reply = "SearchHotel".equals(action) ? search(call) : policy(call);
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body><" + action + "Response xmlns=\"hotelWS\"><return>" + escape(gson.toJson(reply)) + "</return></"
                + action + "Response></soap:Body></soap:Envelope>";
    }

    /**
     * One page of the hotels of a destination (id or name) that match the keywords and the filters, in the order asked,
     * with the filter choices of all the destination's hotels.
     */
    private static Map<String, Object> search(Element call) {
        LocalDate checkIn = LocalDate.parse(text(call, "checkIn"));
        LocalDate checkOut = LocalDate.parse(text(call, "checkOut"));
        List<Hotel> hotels = find(text(call, "destination"), text(call, "keywords"));
        Map<String, Object> reply = new LinkedHashMap<>();
        TreeSet<String> stars = new TreeSet<>();
        TreeSet<String> locations = new TreeSet<>();
        Map<String, String> boards = new LinkedHashMap<>();
        Map<String, String> brands = new LinkedHashMap<>();
        Map<String, String> amenities = new LinkedHashMap<>();
        for (Hotel hotel : hotels) {
            stars.add(String.valueOf(hotel.stars));
            locations.add(hotel.area);
            brands.put(hotel.brand, hotel.brand);
            for (Room room : hotel.rooms) {
                boards.put(room.board, Data.seed.hotel_search.boards.get(room.board));
            }
            for (String amenity : hotel.amenities) {
                amenities.put(amenity, Data.seed.hotel_search.amenities.get(amenity));
            }
        }
        if (!hotels.isEmpty()) {
            hotels.sort(Comparator.comparingDouble(Hotel::lowest));
            reply.put("minPrice", money(hotels.get(0).lowest()));
            reply.put("maxPrice", money(hotels.get(hotels.size() - 1).lowest()));
        }
        hotels.removeIf(hotel -> !chosen(text(call, "stars"), String.valueOf(hotel.stars))
                || !chosen(text(call, "locations"), hotel.area) || !chosen(text(call, "brands"), hotel.brand)
                || hotel.rooms.stream().noneMatch(room -> chosen(text(call, "boards"), room.board))
                || !text(call, "amenities").isEmpty() && !hotel.amenities.containsAll(split(text(call, "amenities")))
                || !text(call, "minPrice").isEmpty() && hotel.lowest() < Double.parseDouble(text(call, "minPrice"))
                || !text(call, "maxPrice").isEmpty() && hotel.lowest() > Double.parseDouble(text(call, "maxPrice")));
        switch (text(call, "orderBy")) {
            case "high_price":
                hotels.sort(Comparator.comparingDouble(Hotel::lowest).reversed());
                break;
            case "star_rating":
                hotels.sort(Comparator.comparingInt((Hotel hotel) -> hotel.stars).reversed());
                break;
            case "low_price":
                break;
            default:
                hotels.sort(Comparator.comparing((Hotel hotel) -> !hotel.best_value));
        }
        int page = text(call, "pageNumber").isEmpty() ? 1 : Integer.parseInt(text(call, "pageNumber"));
        StringBuilder xml = new StringBuilder("<route>");
        List<Hotel> shown = hotels.subList(Math.min(hotels.size(), (page - 1) * PAGE_SIZE), Math.min(hotels.size(), page * PAGE_SIZE));
        if (!shown.isEmpty()) {
            xml.append("<hotels>");
            for (Hotel hotel : shown) {
                hotelXml(xml, hotel, checkIn, checkOut);
            }
            xml.append("</hotels>");
        }
        reply.put("totalCount", String.valueOf(hotels.size()));
        reply.put("resultXml", xml.append("</route>").toString());
        reply.put("stars", stars.toArray());
        reply.put("locations", locations.toArray());
        reply.put("borads", boards);
        reply.put("brands", brands);
        reply.put("amenities", amenities);
        return reply;
    }

    /** The cancellation policy of a room type for a stay, as list items, or the error when the room is unknown. */
    private static Map<String, Object> policy(Element call) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Hotel hotel = null;
        for (Hotel each : Data.seed.hotel_search.hotels) {
            if (each.id.equals(text(call, "hotelId"))) {
                hotel = each;
            }
        }
        Room room = hotel == null ? null : hotel.room(text(call, "roomTypeId"));
        if (room == null) {
            reply.put("error", "This room is not offered any more.");
            return reply;
        }
        LocalDate checkIn = LocalDate.parse(text(call, "checkIn"));
        long nights = nights(checkIn, LocalDate.parse(text(call, "checkOut")));
        LocalDate freeUntil = checkIn.minusDays(hotel.free_cancel_days);
        double night = room.price * (1 + Data.seed.hotel_search.tax_rate);
        reply.put("cancellPolicy", "<ul>"
                + (freeUntil.isBefore(Data.today) ? "<li>This booking can no longer be cancelled free of charge.</li>"
                : "<li>Free cancellation until " + freeUntil + ".</li>")
                + "<li>A later cancellation costs the first night, $" + money(night) + " with tax.</li>"
                + "<li>A no-show is charged the whole stay of " + nights + " night(s), $" + money(night * nights) + " with tax.</li>"
                + "</ul>");
        reply.put("error", "");
        return reply;
    }

    /** The hotel site's search page: the hotels of the destination (by name) for the stay and rooms asked. */
    private static String searchPage(Request request) {
        String destination = request.param("destination");
        LocalDate checkIn = LocalDate.parse(request.param("checkInDate"));
        LocalDate checkOut = LocalDate.parse(request.param("checkOutDate"));
        long nights = nights(checkIn, checkOut);
        int rooms = Integer.parseInt(request.param("Torder_rooms"));
        int guests = 0;
        for (int i = 0; i < rooms; i++) {
            guests += Integer.parseInt(request.param("rooms[" + i + "].adultNumber"))
                    + Integer.parseInt(request.param("rooms[" + i + "].childNumber"));
        }
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Hotels in ").append(escape(destination))
                .append("</title></head><body><h1>Hotels in ").append(escape(destination)).append("</h1><p>")
                .append(checkIn).append(" to ").append(checkOut).append(", ").append(nights).append(" night(s), ")
                .append(rooms).append(" room(s), ").append(guests).append(" guest(s)</p><ul>");
        List<Hotel> hotels = find(destination, request.param("keyWord"));
        for (Hotel hotel : hotels) {
            html.append("<li><b>").append(escape(hotel.name)).append("</b>, ").append(hotel.stars).append(" stars, ")
                    .append(escape(hotel.area)).append(": from $").append(money(hotel.lowest())).append(" a night, $")
                    .append(money(hotel.lowest() * nights * rooms)).append(" for the stay before tax</li>");
        }
        if (hotels.isEmpty()) {
            html.append("<li>No hotel in ").append(escape(destination)).append(" matches the search.</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    private static String reviewsPage(Request request) {
        Hotel hotel = hotel(request.param("pid"));
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><head><title>Reviews</title></head><body><h1>Reviews of ")
                .append(escape(hotel.name)).append("</h1><p>").append(String.format(Locale.US, "%.1f",
                        hotel.reviews.stream().mapToInt(review -> review.rating).average().orElse(0)))
                .append(" of 5 from ").append(hotel.reviews.size()).append(" review(s)</p><ul>");
        for (Review review : hotel.reviews) {
            html.append("<li>").append(review.rating).append("/5, ").append(escape(review.name)).append(": ")
                    .append(escape(review.text)).append("</li>");
        }
        return html.append("</ul></body></html>").toString();
    }

    /** A picture of a hotel: a plain PNG in a colour of its own. */
    private static MockResponse image(Request request) throws Exception {
        BufferedImage picture = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = picture.getGraphics();
        graphics.setColor(Color.getHSBColor((hotel(request.param("pid")).name + request.param("n")).hashCode() % 360 / 360f, 0.4f, 0.8f));
        graphics.fillRect(0, 0, 64, 48);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(picture, "png", png);
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png.toByteArray()));
    }

    /** The hotels of a destination, given by id or by name, whose name, area or address holds the keywords. */
    private static List<Hotel> find(String destination, String keywords) {
        List<Hotel> found = new ArrayList<>();
        String keyword = keywords == null ? "" : keywords.trim().toLowerCase(Locale.US);
        for (Hotel hotel : Data.seed.hotel_search.hotels) {
            if ((hotel.destination.equals(destination) || Data.seed.hotel_search.destinations.get(hotel.destination).equals(destination))
                    && (hotel.name + " " + hotel.area + " " + hotel.address).toLowerCase(Locale.US).contains(keyword)) {
                found.add(hotel);
            }
        }
        return found;
    }

    private static Hotel hotel(String pid) {
        for (Hotel hotel : Data.seed.hotel_search.hotels) {
            if (hotel.pid.equals(pid)) {
                return hotel;
            }
        }
        throw new IllegalArgumentException("No hotel " + pid);
    }

    private static void hotelXml(StringBuilder xml, Hotel hotel, LocalDate checkIn, LocalDate checkOut) {
        String base = System.getProperty(ReplacementServer.SERVER_PROPERTY);
        double tax = Data.seed.hotel_search.tax_rate;
        xml.append("<hotel>");
        element(xml, "pid", hotel.pid);
        element(xml, "productName", hotel.name);
        element(xml, "thumbPath", base + "/hotels/image?pid=" + hotel.pid + "&n=0");
        element(xml, "hotelLocation", hotel.area);
        element(xml, "bestValue", hotel.best_value ? "1" : "0");
        if (!hotel.reviews.isEmpty()) {
            element(xml, "tripadvisor_reviews_url", base + "/hotels/reviews?pid=" + hotel.pid);
        }
        xml.append("<dateOption>");
        element(xml, "checkIn", checkIn);
        element(xml, "checkOut", checkOut);
        xml.append("</dateOption><room_types>");
        Room cheapest = Collections.min(hotel.rooms, Comparator.comparingDouble((Room room) -> room.price));
        element(xml, "roomTypeLowestPrice", money(cheapest.price));
        element(xml, "noDiscountLowestPrice", cheapest.list_price > cheapest.price ? money(cheapest.list_price) : "");
        for (Room room : hotel.rooms) {
            xml.append("<room_type>");
            element(xml, "roomTypeId", room.id);
            element(xml, "roomName", room.name);
            element(xml, "roomPrice", money(room.price));
            element(xml, "havaTaxPrice", money(room.price * (1 + tax)));
            element(xml, "noDiscountRoomPrice", room.list_price > room.price ? money(room.list_price - room.price) : "");
            element(xml, "noTaxPrice", money(room.price));
            element(xml, "taxSavePrice", money(room.list_price - room.price));
            if (room.promotion != null) {
                xml.append("<promotion>");
                element(xml, "promotionInfo", room.promotion);
                xml.append("</promotion>");
            }
            xml.append("<facilities>");
            for (String facility : room.facilities) {
                xml.append("<facility>");
                element(xml, "name", facility);
                xml.append("</facility>");
            }
            xml.append("</facilities><borads><borad>");
            element(xml, "bdname", Data.seed.hotel_search.boards.get(room.board));
            xml.append("</borad></borads></room_type>");
        }
        xml.append("</room_types><hotelDescriptionExt><hotelBaseInfo>");
        element(xml, "hotelID", hotel.id);
        element(xml, "starLevel", hotel.stars);
        element(xml, "hotelPhone", hotel.phone);
        element(xml, "checkInTime", hotel.check_in);
        element(xml, "checkOutTime", hotel.check_out);
        xml.append("</hotelBaseInfo><hotelLocation>");
        element(xml, "address", hotel.address);
        element(xml, "city", hotel.city);
        element(xml, "zip", hotel.zip);
        element(xml, "country", "US");
        element(xml, "latitude", hotel.latitude);
        element(xml, "longitude", hotel.longitude);
        element(xml, "searchingCity", hotel.city);
        xml.append("</hotelLocation><hotelRefPoints>");
        element(xml, "distance", hotel.airport_miles);
        element(xml, "unit", "Mile");
        xml.append("</hotelRefPoints><images>");
        element(xml, "image_url", "/hotels/image?pid=" + hotel.pid + "&n=1");
        element(xml, "image_url", "/hotels/image?pid=" + hotel.pid + "&n=2");
        xml.append("</images><amenities>");
        for (String amenity : hotel.amenities) {
            xml.append("<amenity>");
            element(xml, "amenityId", amenity);
            element(xml, "amenityName", Data.seed.hotel_search.amenities.get(amenity));
            xml.append("</amenity>");
        }
        xml.append("</amenities><services>");
        for (String service : hotel.services) {
            element(xml, "service", service + ". ");
        }
        xml.append("</services>");
        element(xml, "freeTextLongDescription", hotel.description);
        element(xml, "voucher_remark", hotel.remark);
        xml.append("</hotelDescriptionExt></hotel>");
    }

    /**
     * The stay of an entry of travelerDetails whose pid is a hotel's: its dates, and each room with the room type
     * (beddingId), check-in guest and travellers, priced from the room type's rate with tax for the nights (children
     * stay free); null for an entry of no hotel. Throws with the message to show when the stay cannot be sold.
     */
    static Stay stay(Element entry) {
        Hotel hotel = Data.seed.hotel_search.hotels.stream().filter(each -> each.pid.equals(text(entry, "pid")))
                .findFirst().orElse(null);
        if (hotel == null) {
            return null;
        }
        Stay stay = new Stay();
        stay.hotel = hotel.pid;
        stay.check_in = text(entry, "checkIn");
        stay.check_out = text(entry, "checkOut");
        if (LocalDate.parse(stay.check_in).isBefore(Data.today)) {
            throw new IllegalArgumentException(hotel.name + " is not on sale for " + stay.check_in + ".");
        }
        long nights = nights(LocalDate.parse(stay.check_in), LocalDate.parse(stay.check_out));
        NodeList rooms = entry.getElementsByTagName("room");
        for (int i = 0; i < rooms.getLength(); i++) {
            Element room = (Element) rooms.item(i);
            StayRoom booked = new StayRoom();
            Room type = hotel.room(text(room, "beddingId"));
            if (type == null) {
                throw new IllegalArgumentException("Please choose a room type of " + hotel.name + ".");
            }
            booked.type = type.id;
            Element guest = (Element) room.getElementsByTagName("checkInGuest").item(0);
            booked.guest = text(guest, "name");
            booked.gender = text(guest, "gender");
            NodeList passengers = room.getElementsByTagName("passenger");
            for (int j = 0; j < passengers.getLength(); j++) {
                Element passenger = (Element) passengers.item(j);
                if ("child".equals(text(passenger, "type"))) {
                    booked.child_ages.add(text(passenger, "age"));
                } else {
                    booked.adults++;
                }
            }
            booked.amount = Math.round(type.price * (1 + Data.seed.hotel_search.tax_rate) * nights * 100) / 100.0;
            stay.amount += booked.amount;
            stay.rooms.add(booked);
        }
        return stay;
    }

    /** The stay as rows of a price table: the hotel and dates, then each room with its guests and price. */
    static String stayHtml(Stay stay) {
        Hotel hotel = hotel(stay.hotel);
        StringBuilder sb = new StringBuilder("<tr><th colspan=\"2\">").append(escape(hotel.name)).append(", ")
                .append(stay.check_in).append(" to ").append(stay.check_out).append("</th></tr>");
        for (StayRoom room : stay.rooms) {
            sb.append("<tr><td>").append(escape(hotel.room(room.type).name)).append(" (").append(room.adults)
                    .append(" adult(s)").append(room.child_ages.isEmpty() ? "" : ", children aged "
                            + String.join(", ", room.child_ages)).append(")</td><td>$").append(money(room.amount))
                    .append("</td></tr>");
        }
        return sb.toString();
    }

    /**
     * A booked stay in the orders XML: its hotel as a room-based product of type 8 (into products), and its sales
     * entry with each room, its check-in guest (described by the hotel's address) and its travellers (into sales).
     */
    static void salesEntry(StringBuilder sales, StringBuilder products, Stay stay) {
        Hotel hotel = hotel(stay.hotel);
        products.append("<product>");
        element(products, "product_id", hotel.pid);
        element(products, "p_type", "8");
        element(products, "name", hotel.name);
        element(products, "is_room_based", "1");
        products.append("<labels><label><name>Address</name><alias>hotel_address</alias></label></labels></product>");
        sales.append("<sales_entry>");
        element(sales, "entry_id", stay.id);
        element(sales, "pid", hotel.pid);
        element(sales, "service_date", stay.check_in);
        element(sales, "itinerary_id", stay.itinerary);
        element(sales, "sold_amount", money(stay.amount));
        element(sales, "status_name", stay.status);
        sales.append("<rooms>");
        for (StayRoom room : stay.rooms) {
            sales.append("<sales_entry_room>");
            element(sales, "room_no", stay.rooms.indexOf(room) + 1);
            element(sales, "room_type", hotel.room(room.type).name);
            element(sales, "board_type", Data.seed.hotel_search.boards.get(hotel.room(room.type).board));
            element(sales, "check_in", stay.check_in);
            element(sales, "check_out", stay.check_out);
            sales.append("<checkin_guest>");
            element(sales, "stock_id", room.stock);
            element(sales, "sold_to_name", room.guest);
            element(sales, "gender", room.gender);
            element(sales, "cn", stay.cn);
            sales.append("<description>");
            element(sales, "hotel_address", hotel.address + ", " + hotel.city);
            sales.append("</description></checkin_guest><stocks>");
            for (int i = 0; i < room.adults; i++) {
                sales.append("<sold_stock><people_type>Adult</people_type></sold_stock>");
            }
            for (String age : room.child_ages) {
                sales.append("<sold_stock><people_type>Child</people_type>");
                element(sales, "people_age", age);
                sales.append("</sold_stock>");
            }
            sales.append("</stocks></sales_entry_room>");
        }
        sales.append("</rooms></sales_entry>");
    }

    /** True when the ";"-separated choices are empty or hold the value. */
    private static boolean chosen(String choices, String value) {
        return choices.isEmpty() || split(choices).contains(value);
    }

    private static List<String> split(String choices) {
        List<String> list = new ArrayList<>();
        Collections.addAll(list, choices.split(";"));
        return list;
    }

    private static long nights(LocalDate checkIn, LocalDate checkOut) {
        return Math.max(1, ChronoUnit.DAYS.between(checkIn, checkOut));
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** The hotel part of the data: destinations and amenities and boards by id, the tax on rooms, the hotels. */
    static class Seed {
        Map<String, String> destinations;
        Map<String, String> amenities;
        Map<String, String> boards;
        double tax_rate;
        List<Hotel> hotels;
    }

    /** A hotel of a destination; id is the hotel id of the policy call, pid its product id. */
    static class Hotel {
        String pid;
        String id;
        String name;
        String destination;
        String area;
        String brand;
        String address;
        String city;
        String zip;
        double latitude;
        double longitude;
        int stars;
        String phone;
        String check_in;
        String check_out;
        double airport_miles;
        boolean best_value;
        int free_cancel_days;
        String description;
        String remark;
        List<String> amenities;
        List<String> services;
        List<Review> reviews;
        List<Room> rooms;

        double lowest() {
            return rooms.stream().mapToDouble(room -> room.price).min().orElse(0);
        }

        Room room(String id) {
            for (Room room : rooms) {
                if (room.id.equals(id)) {
                    return room;
                }
            }
            return null;
        }
    }

    /** A room type: price a night before tax, the price before the discount, its board by id. */
    static class Room {
        String id;
        String name;
        double price;
        double list_price;
        String board;
        List<String> facilities;
        String promotion;
    }

    /**
     * A stay of an order: a hotel (pid) from check-in to check-out, its rooms, and once booked its ids, confirmation
     * number and status.
     */
    static class Stay {
        String id;
        String itinerary;
        String hotel;
        String check_in;
        String check_out;
        double amount;
        String cn;
        String status;
        List<StayRoom> rooms = new ArrayList<>();

        /** Books the stay with that status and confirmation number: it gets its ids, each room its guest's stock. */
        Stay keep(String status, String cn) {
            id = Data.nextId();
            itinerary = Data.nextId();
            this.status = status;
            this.cn = cn;
            for (StayRoom room : rooms) {
                room.stock = Data.nextId();
            }
            return this;
        }
    }

    /** A room of a stay: its room type (id), the guest it is booked in the name of, its adults and children's ages. */
    static class StayRoom {
        String type;
        String stock;
        String guest;
        String gender;
        int adults;
        List<String> child_ages = new ArrayList<>();
        double amount;
    }

    static class Review {
        String name;
        int rating;
        String text;
    }
}
