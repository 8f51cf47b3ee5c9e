// Replacement server, charter orders: the new orders an operator can take (grab), the operator's orders found by
// date, status and customer, and their status changes. Orders come from the charter_orders of data.json; days count
// from the server's start, and a new order has status 0 and no operator yet.
package server;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import okhttp3.mockwebserver.MockResponse;
import okio.Buffer;

import server.ReplacementServer.Request;

import static server.Operations.error;
import static server.Operations.map;
import static server.ReplacementServer.gson;

class Charters {

    private static final String[] STATUS_NAMES = {"New", "In Process", "Confirmed", "Cancelled"};
    // a vehicle's picture: one plain grey pixel
    private static final byte[] PICTURE = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAAAAAA6fptVAAAACklEQVR4nGNoAAAAggCBd81ytgAAAABJRU5ErkJggg==");

    static void register() {
        ReplacementServer.path("/app/rest/api-charter/order-list", Charters::orders);
        ReplacementServer.path("/app/rest/api-charter/update-order-status", Charters::updateStatus);
        ReplacementServer.path("/app/rest/api-charter/grab-order", Charters::grab);
        ReplacementServer.path("/images/charter/vehicle.png", request -> new MockResponse()
                .setHeader("Content-Type", "image/png").setBody(new Buffer().write(PICTURE)));
    }

    /** A charter order: its trip (start day, days, cities, one address a day), vehicle, customer and price. */
    static class Order {
        int id;
        String code;
        int status;
        String operator;
        int sold_day;
        int start_day;
        String start_time;
        String end_time;
        String pick_up_city;
        String pick_up_address;
        String drop_off_city;
        String drop_off_address;
        int adults;
        int children;
        String first_name;
        String last_name;
        String email;
        String phone;
        String special_request;
        String price;
        Map<String, Object> vehicle;
        List<String> itinerary;
    }

    /**
     * New orders (orderStatus 0), or the operator's own orders whose trip starts (or, for the order report, which
     * were sold) between the two dates, narrowed by status, order code, e-mail and names when given.
     */
    private static String orders(Request request) {
        String status = request.string("orderStatus");
        boolean sold = "true".equals(request.string("isOrderReport"));
        List<Object> found = new ArrayList<>();
        for (Order order : Data.seed.charter_orders) {
            boolean match = "0".equals(status) ? order.status == 0 && order.operator == null
                    : request.string("uId").equals(order.operator)
                    && within(Data.date(sold ? order.sold_day : order.start_day), request.string("fromDate"), request.string("toDate"))
                    && (status.isEmpty() || status.equals(String.valueOf(order.status)))
                    && like(order.code, request.string("orderCode")) && like(order.email, request.string("searchEmail"))
                    && like(order.first_name, request.string("firstName")) && like(order.last_name, request.string("lastName"));
            if (match) {
                found.add(json(order));
            }
        }
        return gson.toJson(map("errorCode", "", "errorMessage", "", "charterOrderList", found));
    }

    private static boolean within(String date, String from, String to) {
        return !LocalDate.parse(date).isBefore(day(from)) && !LocalDate.parse(date).isAfter(day(to));
    }

    /** A date as the app writes it, yyyy-M-d with or without leading zeros. */
    private static LocalDate day(String date) {
        String[] parts = date.split("-");
        return LocalDate.of(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]), Integer.parseInt(parts[2]));
    }

    private static boolean like(String value, String wanted) {
        return wanted.isEmpty() || value.equalsIgnoreCase(wanted);
    }

    private static Map<String, Object> json(Order order) {
        Map<String, Object> json = map("id", order.id, "orderCodeString", order.code, "status", order.status,
                "soldDate", Data.date(order.sold_day) + " 10:00:00", "startDate", Data.date(order.start_day) + " 00:00:00",
                "startTime", order.start_time, "endTime", order.end_time);
        json.put("endDate", Data.date(order.start_day + order.itinerary.size() - 1) + " 00:00:00");
        json.put("pickUpCityName", order.pick_up_city);
        json.put("pickUpAddress", order.pick_up_address);
        json.put("dropOffCityName", order.drop_off_city);
        json.put("dropOffAddress", order.drop_off_address);
        json.put("passengerNumber", order.adults + order.children);
        json.put("adultNumber", order.adults);
        json.put("childNumber", order.children);
        json.put("firstName", order.first_name);
        json.put("lastName", order.last_name);
        json.put("email", order.email);
        json.put("phone", order.phone);
        json.put("specialRequest", order.special_request);
        json.put("vendorTotalPrice", order.price);
        json.put("vehicle", order.vehicle);
        List<Object> days = new ArrayList<>();
        for (int i = 0; i < order.itinerary.size(); i++) {
            days.add(map("cityIndex", i + 1, "address", order.itinerary.get(i)));
        }
        json.put("charterItinerary", map("charterItineraryCityList", days));
        return json;
    }

    private static Order order(String id) {
        for (Order order : Data.seed.charter_orders) {
            if (String.valueOf(order.id).equals(id)) {
                return order;
            }
        }
        return null;
    }

    /** Sets the status (1 to 3) of an order; a cancelled order stays cancelled. */
    private static String updateStatus(Request request) {
        Order order = order(request.string("orderId"));
        int status = Integer.parseInt(request.string("orderStatus"));
        if (order == null || status < 1 || status > 3) {
            return error("", "No such order or status.");
        }
        if (order.status == 3 && status != 3) {
            return gson.toJson(map("status", false, "message", "Order " + order.code + " is cancelled."));
        }
        order.status = status;
        return gson.toJson(map("status", true, "message", "Order " + order.code + " is now " + STATUS_NAMES[status] + "."));
    }

    /** An operator takes a new order, which is then in process with him; an order can be taken once. */
    private static String grab(Request request) {
        Order order = order(request.string("orderId"));
        if (order == null) {
            return error("", "No such order.");
        }
        if (order.operator != null) {
            return gson.toJson(map("status", false, "message", "Order " + order.code + " has already been taken."));
        }
        order.operator = request.string("vendorId");
        order.status = 1;
        return gson.toJson(map("status", true, "message", "Order " + order.code + " is yours."));
    }
}
