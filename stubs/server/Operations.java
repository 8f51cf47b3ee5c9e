// Replacement server, the driver's and the agent's tools: the driver's assignments, clock-in, the times the bus
// reached its stops and its location (the bus-status WebSocket), ticket scans and check-ins, the stop pairs and prices
// of a cash sale, the agent's products and booking reports, and bus status changes. A schedule's stops are known to
// the app by their stop ids (scheduleStopId).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;
import okio.ByteString;

import server.Data.BusStatus;
import server.Data.Entry;
import server.Data.Order;
import server.Data.Passenger;
import server.Data.Route;
import server.Data.Schedule;
import server.Data.Session;
import server.Data.Stop;
import server.Data.User;
import server.ReplacementServer.Request;

import static server.ReplacementServer.element;
import static server.ReplacementServer.escape;
import static server.ReplacementServer.gson;

class Operations {

    static void register() {
        ReplacementServer.path("/app/rest/api-stop-schedule/driver-assign-info-schedule-detail", Operations::assignedToday);
        ReplacementServer.path("/app/rest/api-stop-schedule/schedule-driver-assign-info", Operations::assigned);
        ReplacementServer.path("/app/rest/api-stop-schedule/schedule-driver-clock-in", Operations::clockIn);
        ReplacementServer.path("/app/rest/api-bus-status/update-bus-status-time", Operations::stopTime);
        ReplacementServer.path("/app/websocket/bus-status", request -> new MockResponse().withWebSocketUpgrade(LOCATIONS));
        ReplacementServer.path("/app/rest/api-stop-schedule/customer-list-page", Operations::passengers);
        ReplacementServer.path("/app/rest/api-ticket-status/scan-ticket-barcode", Operations::scan);
        ReplacementServer.action("QuickScanTicket", Operations::quickScan);
        ReplacementServer.path("/app/rest/guest/api-ticket-status/update-stocks-check-in", Operations::checkIn);
        ReplacementServer.path("/app/rest/api-stop-schedule/booking-report-detail", Operations::stopPairs);
        ReplacementServer.path("/app/do/ajax/calculate-price/get-person-prices", Operations::personPrices);
        ReplacementServer.action("PrefetchLoginPostData", Operations::prefetch);
        ReplacementServer.action("booking_summary", Operations::bookingSummary);
        ReplacementServer.action("search_sales", Operations::searchSales);
        ReplacementServer.action("find_unique_order", Operations::findUniqueOrder);
        ReplacementServer.path("/app/rest/api-stop-schedule/route-booking-report", request ->
                gson.toJson(routes(request.string("departureDate"), null)));
        ReplacementServer.action("ChangeBusStatus", Operations::changeBusStatus);
    }

    /** The driver's schedules of today with their stops: the trips he can start. */
    private static String assignedToday(Request request) {
        List<Object> trips = new ArrayList<>();
        String today = Data.date(0);
        User driver = Data.user(request.string("userId"));
        for (Schedule schedule : Data.seed.schedules) {
            if (request.string("userId").equals(schedule.driver)) {
                Map<String, Object> trip = new LinkedHashMap<>();
                trip.put("routeName", schedule.route().name);
                trip.put("scheduleID", Integer.valueOf(schedule.id));
                trip.put("departureDate", today);
                trip.put("searchDateTime", today);
                trip.put("leavingTime", schedule.leaving);
                trip.put("resultList", Tracking.busStatusDetail(schedule, today, driver).get("resultList"));
                trips.add(trip);
            }
        }
        return gson.toJson(map("response", trips));
    }

    /** The driver's schedules on a date, by route. */
    private static String assigned(Request request) {
        return gson.toJson(routes(request.string("departureDate"), request.string("userId")));
    }

    /** The routes with their schedules on a date (all of them, or those the driver drives), as DestinationRoute. */
    private static Map<String, Object> routes(String date, String driver) {
        List<Object> routes = new ArrayList<>();
        for (Route route : Data.seed.routes) {
            List<Object> schedules = new ArrayList<>();
            for (Schedule schedule : Data.seed.schedules) {
                if (schedule.route.equals(route.id) && (driver == null || driver.equals(schedule.driver))) {
                    schedules.add(map("id", Integer.valueOf(schedule.id), "leavingTime", schedule.leaving,
                            "status", Integer.valueOf(Data.busStatus(schedule.id, date).status)));
                }
            }
            if (!schedules.isEmpty()) {
                routes.add(map("id", Integer.valueOf(route.id), "name", route.name, "status", 1, "schedules", schedules));
            }
        }
        return map("errorCode", "", "errorMessage", "", "routeList", routes);
    }

    private static String clockIn(Request request) {
        Schedule schedule = Data.schedule(request.string("scheduleId"));
        Session session = Data.session(request.string("accessToken"));
        if (session == null || schedule == null || !session.user.userId.equals(schedule.driver)) {
            return error("999", "You are not the driver of this schedule.");
        }
        BusStatus status = Data.busStatus(schedule.id, request.string("departureDate"));
        status.clocked_in = request.string("checkInTime");
        status.clock_in_stop = request.string("scheduleStopId");
        return error("", "");
    }

    /** A stop reached or left by the bus; answered with the schedule's stops as they are now. */
    private static String stopTime(Request request) {
        String date = request.string("serviceDate");
        Schedule schedule = Data.schedule(request.string("scheduleId"));
        if (schedule == null || !schedule.route().stops.contains(Data.stop(request.string("stopId")))) {
            return error("999", "No such stop of this schedule.");
        }
        BusStatus status = Data.busStatus(schedule.id, date);
        (request.json().get("isArrival").getAsBoolean() ? status.arrived : status.departed)
                .put(request.string("stopId"), request.string("dateTime"));
        Session session = Data.session(request.string("accessToken"));
        return gson.toJson(Tracking.busStatusDetail(schedule, date, session == null ? null : session.user));
    }

    /** Keeps each location a driver sends: UploadBusStatusLocation becomes the bus's last location. */
    private static final WebSocketListener LOCATIONS = new WebSocketListener() {
        @Override
        public void onMessage(WebSocket webSocket, ByteString bytes) {
            onMessage(webSocket, bytes.utf8());
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            JsonObject message = gson.fromJson(text, JsonObject.class);
            if (!"UploadBusStatusLocation".equals(message.get("action").getAsString())) {
                return;
            }
            JsonObject data = message.getAsJsonObject("data");
            synchronized (ReplacementServer.class) {
                BusStatus status = Data.busStatus(data.get("scheduleId").getAsString(), data.get("departureDate").getAsString());
                status.latitude = data.get("latitude").getAsDouble();
                status.longitude = data.get("longitude").getAsDouble();
                status.location_time = data.get("timestamp").getAsString();
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            webSocket.close(1000, null);
        }
    };

    /** The passengers who board (or leave) at a stop of a schedule on a date. */
    private static String passengers(Request request) {
        String stop = request.string("scheduleStopId");
        boolean dropOff = request.json().get("isDropOff").getAsBoolean();
        List<Object> list = new ArrayList<>();
        for (Entry entry : Data.entries(request.string("scheduleId"), request.string("departureDate"))) {
            if (stop.equals(dropOff ? entry.arrival : entry.departure)) {
                for (Passenger passenger : entry.passengers) {
                    list.add(soldStock(entry, passenger));
                }
            }
        }
        return gson.toJson(map("errorCode", "", "errorMessage", "", "soldStockList", list));
    }

    private static Map<String, Object> soldStock(Entry entry, Passenger passenger) {
        Order order = Data.orderOf(entry);
        Map<String, Object> stock = map("stockId", Integer.valueOf(passenger.stock), "cn", passenger.cn,
                "soldToName", passenger.name, "soldDate", order.sale_date, "soldTime", order.sale_time);
        stock.put("soldValue", String.valueOf(entry.amount));
        stock.put("departure", stopName(entry.departure));
        stock.put("arrival", stopName(entry.arrival));
        stock.put("boardingNumbers", passenger.boarding_number);
        stock.put("blockStatus", order.payment_accepted ? 1 : 4);
        stock.put("customerHomePhone", order.contact.phone);
        stock.put("dateStock", map("vendorCheckIn", passenger.checked_in ? 1 : 0));
        return stock;
    }

    private static String stopName(String stopId) {
        Stop stop = Data.stop(stopId);
        return stop.city + " - " + stop.name;
    }

    /** The ticket of a barcode (or confirmation number) scanned at a stop. */
    private static String scan(Request request) {
        Entry entry = entryOf(request.string("barcode"));
        if (entry == null) {
            return error("", unknown(request.string("barcode")));
        }
        Passenger passenger = passengerOf(entry, request.string("barcode"));
        String message = !entry.date.equals(request.string("serviceDate")) ? "The ticket is for " + entry.date + "."
                : !entry.departure.equals(request.string("scheduleStopId")) ? "The ticket boards at " + stopName(entry.departure) + "."
                : "The ticket is valid for this stop.";
        return gson.toJson(map("errorCode", "", "errorMessage", "", "status", 0, "message", message,
                "soldStock", soldStock(entry, passenger)));
    }

    /** QuickScanTicket: looks the ticket up and checks it in (autoCheckin); checked says it already was. */
    private static String quickScan(Request request) throws Exception {
        String code = request.text("qrCode");
        Entry entry = entryOf(code);
        if (entry == null) {
            return "<QuickScanTicketResponse><error>" + escape(unknown(code)) + "</error></QuickScanTicketResponse>";
        }
        Passenger passenger = passengerOf(entry, code);
        boolean wasCheckedIn = passenger.checked_in;
        if ("1".equals(request.text("autoCheckin"))) {
            checkIn(entry, passenger, true);
        }
        StringBuilder sb = new StringBuilder("<QuickScanTicketResponse><sold_stock>");
        element(sb, "barcode", passenger.barcode);
        element(sb, "product_id", Data.schedule(entry.schedule).pid);
        element(sb, "service_date", entry.date);
        element(sb, "checked", wasCheckedIn ? "1" : "0");
        element(sb, "vendor_checkin", passenger.checked_in ? "1" : "0");
        element(sb, "cn", passenger.cn);
        element(sb, "sold_to_name", passenger.name);
        element(sb, "stock_id", passenger.stock);
        return sb.append("</sold_stock></QuickScanTicketResponse>").toString();
    }

    private static String unknown(String code) {
        return "No ticket has the code " + code + ".";
    }

    private static Entry entryOf(String code) {
        for (Order order : Data.seed.orders) {
            for (Entry entry : order.entries) {
                if (passengerOf(entry, code) != null) {
                    return entry;
                }
            }
        }
        return null;
    }

    private static Passenger passengerOf(Entry entry, String code) {
        for (Passenger passenger : entry.passengers) {
            if (code.equalsIgnoreCase(passenger.barcode) || code.equalsIgnoreCase(passenger.cn)) {
                return passenger;
            }
        }
        return null;
    }

    /** Checks tickets in or out; each ticket checked in gets the next boarding number of its bus. */
    private static String checkIn(Request request) {
        boolean in = request.json().get("isCheckIn").getAsBoolean();
        List<String> numbers = new ArrayList<>();
        for (JsonElement id : request.json().getAsJsonArray("stockIds")) {
            Entry entry = null;
            Passenger passenger = null;
            for (Order order : Data.seed.orders) {
                for (Entry e : order.entries) {
                    for (Passenger p : e.passengers) {
                        if (p.stock.equals(id.getAsString())) {
                            entry = e;
                            passenger = p;
                        }
                    }
                }
            }
            if (passenger == null) {
                return error("999", "No ticket has the number " + id.getAsString() + ".");
            }
            checkIn(entry, passenger, in);
            numbers.add(passenger.boarding_number);
        }
        return gson.toJson(map("errorCode", "", "errorMessage", "", "boardingNumbers", numbers));
    }

    private static void checkIn(Entry entry, Passenger passenger, boolean in) {
        if (in && !passenger.checked_in) {
            int last = 0;
            for (Entry other : Data.entries(entry.schedule, entry.date)) {
                for (Passenger p : other.passengers) {
                    last = Math.max(last, p.boarding_number == null || p.boarding_number.isEmpty() ? 0 : Integer.parseInt(p.boarding_number));
                }
            }
            passenger.boarding_number = String.valueOf(last + 1);
        }
        passenger.checked_in = in;
    }

    /** What can be sold on a schedule: every pair of a stop and a later one, as BookingReportSummary. */
    private static String stopPairs(Request request) {
        Schedule schedule = Data.schedule(request.string("scheduleId"));
        if (schedule == null) {
            return error("", "No such schedule.");
        }
        String date = request.string("departureDate");
        List<Stop> stops = schedule.route().stops;
        List<Object> pairs = new ArrayList<>();
        for (int i = 0; i < stops.size(); i++) {
            for (Stop to : stops.subList(i + 1, stops.size())) {
                pairs.add(map("pid", Integer.valueOf(schedule.pid), "departureDate", date,
                        "departureScheduleStop", scheduleStop(schedule, stops.get(i)), "arrivalScheduleStop", scheduleStop(schedule, to)));
            }
        }
        return gson.toJson(map("errorCode", "", "errorMessage", "",
                "bookingReportSummaryList", List.of(map("bookingReportDetailList", pairs))));
    }

    private static Map<String, Object> scheduleStop(Schedule schedule, Stop stop) {
        String time = schedule.time(stop).toString();
        Map<String, Object> scheduleStop = map("id", Integer.valueOf(stop.id), "stationName", stop.name, "cityName", stop.city,
                "leavingTime", time, "arrivalTime", time);
        scheduleStop.put("departureArrivalOption", time + " " + stop.city + " - " + stop.name);
        scheduleStop.put("city", map("name", stop.city));
        scheduleStop.put("busstation", map("name", stop.name));
        return scheduleStop;
    }

    /** The fare of each traveller of a cash sale, as a JSON array of prices. */
    private static String personPrices(Request request) {
        Schedule schedule = Data.scheduleByPid(request.string("pid"));
        Stop from = Data.stop(request.string("departureStopId"));
        Stop to = Data.stop(request.string("arrivalStopId"));
        JsonObject people = request.json().getAsJsonObject("personData");
        JsonArray prices = new JsonArray();
        for (String type : new String[]{"adult", "child"}) {
            for (int i = 0; i < people.get(type).getAsInt(); i++) {
                prices.add(String.valueOf(schedule.price(from, to, type, request.string("date"))));
            }
        }
        return prices.toString();
    }

    /** The agent's products (one for each schedule), the routes between cities and the cities. */
    private static String prefetch(Request request) throws Exception {
        if (Data.session(request.text("accessToken")) == null) {
            return "<PrefetchLoginPostDataResponse><errorCode>401</errorCode></PrefetchLoginPostDataResponse>";
        }
        List<String> cities = new ArrayList<>(new TreeSet<>(Data.pairs().keySet()));
        StringBuilder sb = new StringBuilder("<PrefetchLoginPostDataResponse><products>");
        StringBuilder routes = new StringBuilder("<bus_routes>");
        for (Schedule schedule : Data.seed.schedules) {
            List<Stop> stops = schedule.route().stops;
            sb.append("<product>");
            element(sb, "product_id", schedule.pid);
            element(sb, "name", schedule.route().name + " " + schedule.leaving);
            element(sb, "vendor", schedule.vendor);
            element(sb, "p_type", "1");
            element(sb, "schedule_id", schedule.id);
            sb.append("</product>");
            routes.append("<bus_route>");
            element(routes, "pids_string", schedule.pid);
            element(routes, "departure_city", cities.indexOf(stops.get(0).city) + 1);
            element(routes, "arrival_city", cities.indexOf(stops.get(stops.size() - 1).city) + 1);
            routes.append("</bus_route>");
        }
        sb.append("</products>").append(routes).append("</bus_routes><destinations>");
        for (String city : cities) {
            sb.append("<destination>");
            element(sb, "show_name", city);
            element(sb, "folder_id", cities.indexOf(city) + 1);
            sb.append("</destination>");
        }
        return sb.append("</destinations></PrefetchLoginPostDataResponse>").toString();
    }

    /** Seats sold and left of every product on a date, with its bus status. */
    private static String bookingSummary(Request request) throws Exception {
        if (Data.session(request.text("cookie_string")) == null) {
            return "<booking_summary><error_code>401</error_code><error>Please log in again.</error></booking_summary>";
        }
        String date = request.text("date");
        StringBuilder sb = new StringBuilder("<booking_summary><datas>");
        for (Schedule schedule : Data.seed.schedules) {
            int left = schedule.seatsLeft(date);
            sb.append("<data>");
            element(sb, "product_id", schedule.pid);
            element(sb, "product_name", schedule.route().name + " " + schedule.leaving);
            element(sb, "sold_count", schedule.seats - left);
            element(sb, "available_count", left);
            element(sb, "schedule_id", schedule.id);
            Tracking.busStatusInfo(sb, schedule, date);
            sb.append("</data>");
        }
        return sb.append("</datas></booking_summary>").toString();
    }

    /**
     * The sales of a product whose trip (date_type 1) or sale falls between two dates, narrowed to a customer's name,
     * e-mail or a ticket's confirmation number when one is given.
     */
    private static String searchSales(Request request) throws Exception {
        if (Data.session(request.text("cookie_string")) == null) {
            return "<search_sales><error_code>401</error_code><error>Please log in again.</error></search_sales>";
        }
        String customer = request.text("customer_name");
        Schedule schedule = Data.scheduleByPid(request.text("product_id"));
        List<Order> found = new ArrayList<>();
        for (Order order : Data.seed.orders) {
            for (Entry entry : order.entries) {
                String date = "1".equals(request.text("date_type")) ? entry.date : order.sale_date;
                boolean match = (schedule == null || entry.schedule.equals(schedule.id))
                        && date.compareTo(request.text("date_from")) >= 0 && date.compareTo(request.text("date_to")) <= 0
                        && (customer.isEmpty() || customer.equalsIgnoreCase(order.contact.email) || passengerOf(entry, customer) != null
                        || (order.contact.first_name + " " + order.contact.last_name).equalsIgnoreCase(customer));
                if (match && !found.contains(order)) {
                    found.add(order);
                }
            }
        }
        return Orders.ordersXml("search_sales", found, entry -> schedule == null || entry.schedule.equals(schedule.id));
    }

    /** The order of a ticket (by stock id or barcode), of an entry or by its id. */
    private static String findUniqueOrder(Request request) throws Exception {
        for (Order order : Data.seed.orders) {
            for (Entry entry : order.entries) {
                for (Passenger passenger : entry.passengers) {
                    if (passenger.stock.equals(request.text("stock_id")) || passenger.barcode.equals(request.text("barcode"))
                            || entry.id.equals(request.text("entry_id")) || order.id.equals(request.text("order_id"))) {
                        return Orders.ordersXml("find_unique_order", List.of(order));
                    }
                }
            }
        }
        return "<find_unique_order><error>No order was found.</error></find_unique_order>";
    }

    private static String changeBusStatus(Request request) throws Exception {
        Session session = Data.session(request.text("accessToken"));
        // the app sends the pid of the bus_status_info it shows as the schedule id
        Schedule schedule = Data.scheduleByPid(request.text("scheduleId"));
        if (session == null || schedule == null) {
            return "<ChangeBusStatusResponse><error>No such schedule, or no login.</error></ChangeBusStatusResponse>";
        }
        BusStatus status = Data.busStatus(schedule.id, request.text("departureDate"));
        status.status = request.text("status");
        status.hour = request.text("hour");
        status.min = request.text("min");
        status.cancelled_type = request.text("cancelledType");
        status.note = request.text("note");
        return "<ChangeBusStatusResponse><status>1</status></ChangeBusStatusResponse>";
    }

    static String error(String code, String message) {
        return gson.toJson(map("errorCode", code, "errorMessage", message));
    }

    /** A JSON object from names and values, in that order. */
    static Map<String, Object> map(Object... namesAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            map.put((String) namesAndValues[i], namesAndValues[i + 1]);
        }
        return map;
    }
}
