// Replacement server, orders: a customer's bookings (purchase_report), one itinerary (GetItineraryById), and the
// e-ticket and order summary pages made from an order. ordersXml renders any orders of the data (seeded or booked)
// in the form GalvalixTools.getOrderList reads; the other order searches use it too.
// An order's hotel stays (Hotels) are listed with its trips.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

import server.Data.Entry;
import server.Data.Order;
import server.Data.Passenger;
import server.Data.Policy;
import server.Data.Schedule;
import server.Data.Session;
import server.Data.Stop;
import server.ReplacementServer.Request;

import static server.ReplacementServer.element;
import static server.ReplacementServer.escape;

class Orders {

    static void register() {
        ReplacementServer.action("purchase_report", Orders::purchaseReport);
        ReplacementServer.action("GetItineraryById", Orders::itinerary);
        ReplacementServer.action("GetETicketByEntry", Orders::eTicket);
        ReplacementServer.action("GetOrderSummaryByOrder", Orders::orderSummary);
    }

    /** The user's orders with a trip from start_date to end_date (no end: from start_date on). */
    private static String purchaseReport(Request request) throws Exception {
        Session session = Data.session(request.text("cookie_string"));
        if (session == null) {
            return "<error>Please log in to see your bookings.</error>";
        }
        String from = request.text("start_date");
        String to = request.text("end_date");
        List<Order> found = new ArrayList<>();
        for (Order order : Data.seed.orders) {
            if (session.user.userId.equals(order.user) && (order.entries.stream().anyMatch(entry ->
                    entry.date.compareTo(from) >= 0 && (to.isEmpty() || entry.date.compareTo(to) <= 0))
                    || order.stays.stream().anyMatch(stay -> stay.check_in.compareTo(from) >= 0
                    && (to.isEmpty() || stay.check_in.compareTo(to) <= 0)))) {
                found.add(order);
            }
        }
        return ordersXml("purchase_report", found);
    }

    /** The order of one itinerary of the user, with that trip only. */
    private static String itinerary(Request request) throws Exception {
        Session session = Data.session(request.text("accessToken"));
        String id = request.text("itineraryId");
        Entry entry = entry(id);
        Order order = entry == null ? null : Data.orderOf(entry);
        if (session == null || order == null || !session.user.userId.equals(order.user)) {
            return "<GetItineraryById><error_code>1</error_code><error>No itinerary " + escape(id)
                    + " is known for this login.</error></GetItineraryById>";
        }
        return ordersXml("GetItineraryById", Collections.singletonList(order), entry::equals);
    }

    /** The e-ticket page of one trip: one ticket per traveller with the code the driver scans. */
    private static String eTicket(Request request) throws Exception {
        Entry entry = entry(request.text("entry_id"));
        if (entry == null) {
            return "<error>No ticket is known for this entry.</error>";
        }
        Order order = Data.orderOf(entry);
        StringBuilder sb = page("E-Ticket " + order.code);
        for (Passenger passenger : entry.passengers) {
            sb.append("<h2>E-Ticket</h2>");
            trip(sb, entry);
            row(sb, "Passenger", passenger.name + " (" + passenger.type + ")");
            row(sb, "Confirmation number", passenger.cn);
            row(sb, "Ticket code", passenger.barcode);
        }
        return sb.append("</body></html>").toString();
    }

    /** The order summary page: each trip with its travellers and amount, the total and the purchaser. */
    private static String orderSummary(Request request) throws Exception {
        String code = request.text("order_code");
        for (Order order : Data.seed.orders) {
            if (order.code.equals(code)) {
                StringBuilder sb = page("Order Summary " + order.code);
                sb.append("<h2>Order ").append(escape(order.code)).append("</h2>");
                row(sb, "Sold on", order.sale_date + " " + order.sale_time);
                row(sb, "Purchaser", order.contact.first_name + " " + order.contact.last_name + ", " + order.contact.email);
                double total = 0;
                for (Entry entry : order.entries) {
                    sb.append("<hr>");
                    trip(sb, entry);
                    for (Passenger passenger : entry.passengers) {
                        row(sb, "Passenger", passenger.name + " (" + passenger.type + ")");
                    }
                    row(sb, "Amount", "$" + money(entry.amount));
                    total += entry.amount;
                }
                row(sb, "Total", "$" + money(total));
                row(sb, "Payment", order.payment_accepted ? "Accepted" : "Not accepted");
                return sb.append("</body></html>").toString();
            }
        }
        return "<error>No order " + escape(code) + " is known.</error>";
    }

    /** The entry of that itinerary id or entry id, or null. */
    static Entry entry(String id) {
        for (Order order : Data.seed.orders) {
            for (Entry entry : order.entries) {
                if (entry.itinerary.equals(id) || entry.id.equals(id)) {
                    return entry;
                }
            }
        }
        return null;
    }

    static String ordersXml(String root, List<Order> orders) {
        return ordersXml(root, orders, entry -> true);
    }

    /**
     * The orders XML the app parses (GalvalixTools.getOrderList): the products of their trips with labels and stops,
     * the operators, stations and cities of those stops, the bus statuses of the trips, and the orders with the
     * entries shown and their sold seats. A seat's departure and arrival are the option values of its stops.
     */
    static String ordersXml(String root, List<Order> orders, Predicate<Entry> shown) {
        List<Schedule> schedules = new ArrayList<>();
        StringBuilder sales = new StringBuilder("<orders>");
        StringBuilder statuses = new StringBuilder("<bus_status_infos>");
        StringBuilder hotels = new StringBuilder();
        for (Order order : orders) {
            sales.append("<sales>");
            element(sales, "order_id", order.id);
            element(sales, "sale_date", order.sale_date);
            element(sales, "sale_time", order.sale_time);
            element(sales, "customer_name", order.contact.first_name + " " + order.contact.last_name);
            element(sales, "customer_home_phone", order.contact.phone);
            element(sales, "customer_email", order.contact.email);
            element(sales, "order_code", order.code);
            sales.append("<entries>");
            for (Entry entry : order.entries) {
                if (!shown.test(entry)) {
                    continue;
                }
                Schedule schedule = Data.schedule(entry.schedule);
                if (!schedules.contains(schedule)) {
                    schedules.add(schedule);
                }
                salesEntry(sales, order, entry, schedule);
                Tracking.busStatusInfo(statuses, schedule, entry.date);
            }
            for (Hotels.Stay stay : order.stays) {
                Hotels.salesEntry(sales, hotels, stay);
            }
            sales.append("</entries></sales>");
        }
        StringBuilder sb = new StringBuilder("<").append(root).append(">");
        products(sb, schedules);
        sb.insert(sb.indexOf("</products>"), hotels);
        sb.append(statuses).append("</bus_status_infos>");
        sb.append(sales).append("</orders>");
        return sb.append("</").append(root).append(">").toString();
    }

    /** Whether the trip leaves later than its operator's notice for a reschedule from now. */
    static boolean beforeDeadline(Entry entry, Schedule schedule) {
        Policy policy = Data.policy(schedule.vendor);
        return policy != null && LocalDateTime.now().plusHours(policy.hours_before)
                .isBefore(LocalDateTime.of(LocalDate.parse(entry.date), schedule.time(Data.stop(entry.departure))));
    }

    private static void salesEntry(StringBuilder sb, Order order, Entry entry, Schedule schedule) {
        Policy policy = Data.policy(schedule.vendor);
        boolean active = !"Cancelled".equals(entry.status) && order.payment_accepted;
        boolean reschedulable = active && beforeDeadline(entry, schedule);
        sb.append("<sales_entry>");
        element(sb, "entry_id", entry.id);
        element(sb, "pid", schedule.pid);
        element(sb, "service_date", entry.date);
        element(sb, "itinerary_id", entry.itinerary);
        element(sb, "sold_amount", money(entry.amount));
        element(sb, "status_name", entry.status);
        element(sb, "enable_eticket_send", active ? "1" : "0");
        element(sb, "enable_reschedule", reschedulable ? "1" : "0");
        element(sb, "enable_advanced_reschedule", policy != null && policy.advanced ? "1" : "0");
        element(sb, "enable_bus_stop_change", policy != null && policy.stop_change ? "1" : "0");
        sb.append("<stocks>");
        for (Passenger passenger : entry.passengers) {
            sb.append("<sold_stock>");
            element(sb, "stock_id", passenger.stock);
            element(sb, "boarding_number", passenger.boarding_number);
            element(sb, "sold_to_name", passenger.name);
            sb.append("<description>");
            element(sb, "departure", optionValue(schedule, Data.stop(entry.departure)));
            element(sb, "arrival", optionValue(schedule, Data.stop(entry.arrival)));
            sb.append("</description>");
            element(sb, "cn", passenger.cn);
            element(sb, "vendor_checkin", passenger.checked_in ? "1" : "0");
            element(sb, "barcode", passenger.barcode);
            element(sb, "people_type", passenger.type);
            sb.append("</sold_stock>");
        }
        sb.append("</stocks></sales_entry>");
    }

    /**
     * One product per schedule (its route's stops, each but the last as a departure and each but the first as an
     * arrival), then the operators, the stations and their cities.
     */
    private static void products(StringBuilder sb, List<Schedule> schedules) {
        StringBuilder vendors = new StringBuilder("<vendors>");
        StringBuilder stations = new StringBuilder("<bus_stations>");
        List<String> vendorIds = new ArrayList<>();
        List<String> cities = new ArrayList<>();
        sb.append("<products>");
        for (Schedule schedule : schedules) {
            sb.append("<product>");
            element(sb, "product_id", schedule.pid);
            element(sb, "p_type", "1");
            element(sb, "name", schedule.route().name);
            element(sb, "schedule_id", schedule.id);
            element(sb, "is_room_based", "0");
            element(sb, "vendor", schedule.vendor);
            sb.append("<labels><label><name>Departure</name><alias>departure</alias></label>")
                    .append("<label><name>Arrival</name><alias>arrival</alias></label></labels><stops>");
            List<Stop> stops = schedule.route().stops;
            for (int i = 0; i < stops.size(); i++) {
                if (i < stops.size() - 1) {
                    busStop(sb, schedule, stops.get(i), false);
                }
                if (i > 0) {
                    busStop(sb, schedule, stops.get(i), true);
                }
                if (stations.indexOf("<aid>" + stops.get(i).id + "</aid>") < 0) {
                    Stop stop = stops.get(i);
                    stations.append("<bus_station>");
                    element(stations, "aid", stop.id);
                    element(stations, "latitude", stop.latitude);
                    element(stations, "longitude", stop.longitude);
                    element(stations, "name", stop.name);
                    element(stations, "landmark", stop.address);
                    element(stations, "station_city", stop.city);
                    stations.append("</bus_station>");
                    if (!cities.contains(stop.city)) {
                        cities.add(stop.city);
                    }
                }
            }
            sb.append("</stops></product>");
            if (!vendorIds.contains(schedule.vendor)) {
                vendorIds.add(schedule.vendor);
                vendors.append("<vendor>");
                element(vendors, "id", schedule.vendor);
                element(vendors, "short_name", Data.vendor(schedule.vendor).short_name);
                element(vendors, "disable_service_date", "");
                element(vendors, "enable_location_awareness", "1");
                vendors.append("</vendor>");
            }
        }
        sb.append("</products>").append(vendors).append("</vendors>").append(stations).append("</bus_stations>");
        sb.append("<destinations>");
        for (String city : cities) {
            sb.append("<destination>");
            element(sb, "folder_id", city);
            element(sb, "show_name", city);
            sb.append("</destination>");
        }
        sb.append("</destinations>");
    }

    private static void busStop(StringBuilder sb, Schedule schedule, Stop stop, boolean arrival) {
        sb.append("<bus_stop>");
        element(sb, "bss_id", stop.id);
        element(sb, "is_arrival", arrival ? "1" : "0");
        element(sb, "time_value", schedule.time(stop).toString());
        element(sb, "address_desc", stop.address);
        element(sb, "option_value", optionValue(schedule, stop));
        sb.append("</bus_stop>");
    }

    /** How a seat names its stop: the time the bus is there, then the stop's name ("8:00AM Chinatown"). */
    static String optionValue(Schedule schedule, Stop stop) {
        return schedule.time(stop).format(Booking.TIME) + " " + stop.name;
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    private static StringBuilder page(String title) {
        return new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>").append(escape(title))
                .append("</title></head><body>");
    }

    private static void trip(StringBuilder sb, Entry entry) {
        Schedule schedule = Data.schedule(entry.schedule);
        row(sb, "Itinerary ID", entry.itinerary);
        row(sb, "Schedule", schedule.route().name + " (bus " + schedule.id + ", " + Data.vendor(schedule.vendor).name + ")");
        row(sb, "Departure", entry.date + " " + optionValue(schedule, Data.stop(entry.departure)) + ", "
                + Data.stop(entry.departure).address);
        row(sb, "Arrival", optionValue(schedule, Data.stop(entry.arrival)) + ", " + Data.stop(entry.arrival).address);
        row(sb, "Status", entry.status);
    }

    private static void row(StringBuilder sb, String label, String value) {
        sb.append("<p><b>").append(escape(label)).append(":</b> ").append(escape(value)).append("</p>");
    }
}
