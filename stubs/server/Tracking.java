// Replacement server, tracking a bus: the status of the schedules of a pair of cities or of one schedule on a date
// (TrackBusStatus), a schedule's status with each of its stops (bus-status-detail), rendered from the data only
// (schedules, bus statuses, orders), so what others send changes what it shows, and the directions reply for the map
// (a straight leg between each two points asked for).
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.Data.BusStatus;
import server.Data.Entry;
import server.Data.Passenger;
import server.Data.Schedule;
import server.Data.Stop;
import server.Data.User;
import server.ReplacementServer.Request;

import static server.ReplacementServer.element;
import static server.ReplacementServer.gson;

class Tracking {

    // the app's time of day at a stop, and the form it sends stop times in (BusStatus.arrived / departed)
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    static void register() {
        ReplacementServer.action("TrackBusStatus", Tracking::trackBusStatus);
        ReplacementServer.path("/app/rest/guest/api-stop-schedule/bus-status-detail", Tracking::busStatusDetail);
        ReplacementServer.path("/maps/api/directions/json", Tracking::directions);
    }

    /** The bus_status_info of a schedule on a date, as TrackBusStatus and booking_summary send it. */
    static void busStatusInfo(StringBuilder sb, Schedule schedule, String date) {
        BusStatus status = Data.busStatus(schedule.id, date);
        sb.append("<bus_status_info>");
        element(sb, "pid", schedule.pid);
        element(sb, "service_date", date);
        element(sb, "status", status.status);
        element(sb, "hour", status.hour);
        element(sb, "min", status.min);
        element(sb, "note", status.note);
        element(sb, "cancelled_type", status.cancelled_type);
        sb.append("</bus_status_info>");
    }

    /** The status on the service date of the schedule of that id, or of the schedules from the one city to the other. */
    private static String trackBusStatus(Request request) throws Exception {
        String date = request.text("serviceDate");
        List<Schedule> schedules = new ArrayList<>();
        if (!request.text("scheduleId").isEmpty()) {
            Schedule schedule = Data.schedule(request.text("scheduleId"));
            if (schedule != null) {
                schedules.add(schedule);
            }
        } else {
            schedules = Data.schedules(request.text("departureCity"), request.text("arrivalCity"));
        }
        StringBuilder statuses = new StringBuilder("<bus_status_infos>");
        StringBuilder products = new StringBuilder("<products>");
        Set<String> vendorIds = new LinkedHashSet<>();
        for (Schedule schedule : schedules) {
            busStatusInfo(statuses, schedule, date);
            products.append("<product>");
            element(products, "product_id", schedule.pid);
            element(products, "name", schedule.route().name + " " + schedule.leaving);
            element(products, "vendor", schedule.vendor);
            element(products, "schedule_id", schedule.id);
            products.append("</product>");
            vendorIds.add(schedule.vendor);
        }
        StringBuilder vendors = new StringBuilder("<vendors>");
        for (String id : vendorIds) {
            vendors.append("<vendor>");
            element(vendors, "id", id);
            element(vendors, "short_name", Data.vendor(id).short_name);
            vendors.append("</vendor>");
        }
        return "<TrackBusStatusResponse>" + statuses + "</bus_status_infos>" + products + "</products>" + vendors
                + "</vendors></TrackBusStatusResponse>";
    }

    /** The schedule by its id, or by its product id when the id is 0 (a passenger's booking or tracked row). */
    private static Schedule schedule(String scheduleId, String productId) {
        return "0".equals(scheduleId) || scheduleId.isEmpty() ? Data.scheduleByPid(productId) : Data.schedule(scheduleId);
    }

    private static Object busStatusDetail(Request request) {
        Schedule schedule = schedule(request.string("scheduleId"), request.string("productId"));
        if (schedule == null) {
            return "{\"errorCode\":\"404\",\"errorMessage\":\"No such schedule.\"}";
        }
        Data.Session session = Data.session(request.string("accessToken"));
        return gson.toJson(busStatusDetail(schedule, request.string("departureDate"), session == null ? null : session.user));
    }

    /**
     * The BusStatusDetailBean of a schedule on a service date, seen by that user (null for a guest): each stop with its
     * scheduled times, the times the bus arrived and left (or the expected ones, marked not passed), its travellers,
     * the driver, and where the bus was last reported.
     */
    static Map<String, Object> busStatusDetail(Schedule schedule, String date, User user) {
        BusStatus status = Data.busStatus(schedule.id, date);
        List<Entry> entries = Data.entries(schedule.id, date);
        List<Stop> stops = schedule.route().stops;
        int shift = "2".equals(status.status) ? 1 : "4".equals(status.status) ? -1 : 0;
        long delay = shift * (Long.parseLong(status.hour.isEmpty() ? "0" : status.hour) * 60
                + Long.parseLong(status.min.isEmpty() ? "0" : status.min));
        User driver = schedule.driver == null ? null : Data.user(schedule.driver);
        List<Map<String, Object>> rows = new ArrayList<>();
        int passed = -1;
        for (int i = 0; i < stops.size(); i++) {
            Stop stop = stops.get(i);
            LocalDateTime time = LocalDate.parse(date).atTime(schedule.time(stop)).plusDays(schedule.nextDay(stop));
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("scheduleStopId", Integer.parseInt(stop.id));
            row.put("scheduleStopName", stop.name);
            row.put("cityName", stop.city);
            row.put("departureDate", time.format(DATE_TIME));
            row.put("nextDayValue", time.toLocalDate().toString());
            row.put("dateIndex", schedule.nextDay(stop));
            row.put("latitude", stop.latitude);
            row.put("longitude", stop.longitude);
            if (i > 0) {
                row.put("scheduleArrivalTime", time.format(TIME));
                row.put("arrivalStopStatus", stopStatus(status, status.arrived.get(stop.id), time.plusMinutes(delay)));
            }
            if (i < stops.size() - 1) {
                row.put("scheduleDepartureTime", time.format(TIME));
                row.put("departureStopStatus", stopStatus(status, status.departed.get(stop.id), time.plusMinutes(delay)));
            }
            if (status.arrived.containsKey(stop.id) || status.departed.containsKey(stop.id)) {
                passed = i;
            }
            int pickUp = 0;
            int dropOff = 0;
            int checkedIn = 0;
            for (Entry entry : entries) {
                for (Passenger passenger : entry.passengers) {
                    pickUp += entry.departure.equals(stop.id) ? 1 : 0;
                    dropOff += entry.arrival.equals(stop.id) ? 1 : 0;
                    checkedIn += entry.departure.equals(stop.id) && passenger.checked_in ? 1 : 0;
                }
            }
            row.put("pickUpPassengerNum", pickUp);
            row.put("dropOffPassengerNum", dropOff);
            row.put("checkInPassengerNum", checkedIn);
            row.put("driverAssigned", driver != null && driver == user);
            row.put("assignedDrivers", driver == null ? Collections.emptyList() : Collections.singletonList(driverOf(driver)));
            rows.add(row);
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("resultList", rows);
        if (status.latitude == null) {
            // the app's "no location": index 0, percent 0, current -1
            reply.put("locationIndex", 0);
            reply.put("locationPercent", 0.0);
            reply.put("currentIndex", -1);
            return reply;
        }
        // the leg the bus is on: from the last stop it reached, its share of the way to the next one
        int leg = Math.max(0, Math.min(passed, stops.size() - 2));
        double done = distance(stops.get(leg), status.latitude, status.longitude);
        double left = distance(stops.get(leg + 1), status.latitude, status.longitude);
        reply.put("locationIndex", leg);
        reply.put("locationPercent", done + left == 0 ? 0.0 : Math.round(done / (done + left) * 100) / 100.0);
        reply.put("currentIndex", leg);
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("latitude", status.latitude);
        location.put("longitude", status.longitude);
        location.put("updateTime", status.location_time);
        reply.put("currentLocation", location);
        return reply;
    }

    /** A stop status: the time sent for it (passed), else the expected one; the schedule's status code. */
    private static Map<String, Object> stopStatus(BusStatus status, String sent, LocalDateTime expected) {
        Map<String, Object> stopStatus = new LinkedHashMap<>();
        stopStatus.put("isPassed", sent == null ? 0 : 1);
        stopStatus.put("status", Integer.parseInt(status.status));
        stopStatus.put("time", (sent == null ? expected : LocalDateTime.parse(sent, DATE_TIME)).format(TIME));
        return stopStatus;
    }

    private static Map<String, Object> driverOf(User user) {
        Map<String, Object> driver = new LinkedHashMap<>();
        driver.put("name", user.firstName + " " + user.lastName);
        driver.put("phone", user.mobilePhone);
        return driver;
    }

    /** Straight-line distance from a stop to a point, in degrees (enough to share out a leg). */
    private static double distance(Stop stop, double latitude, double longitude) {
        return Math.hypot(stop.latitude - latitude, stop.longitude - longitude);
    }

    /** A driving route through the points asked for (origin, waypoints, destination): one straight leg between each two. */
    private static String directions(Request request) {
        List<String> points = new ArrayList<>();
        points.add(request.param("origin"));
        String waypoints = request.param("waypoints");
        if (waypoints != null && !waypoints.isEmpty()) {
            points.addAll(Arrays.asList(waypoints.split("\\|")));
        }
        points.add(request.param("destination"));
        List<Map<String, Object>> legs = new ArrayList<>();
        for (int i = 0; i + 1 < points.size(); i++) {
            double[] start = latLng(points.get(i));
            double[] end = latLng(points.get(i + 1));
            Map<String, Object> step = new LinkedHashMap<>();
            // about 111 km a degree, enough to share out a leg
            step.put("distance", Collections.singletonMap("value", (int) (Math.hypot(end[0] - start[0], end[1] - start[1]) * 111000)));
            step.put("start_location", location(start));
            step.put("end_location", location(end));
            step.put("polyline", Collections.singletonMap("points", polyline(start) + polyline(end[0] - start[0], end[1] - start[1])));
            legs.add(Collections.singletonMap("steps", Collections.singletonList(step)));
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "OK");
        reply.put("routes", Collections.singletonList(Collections.singletonMap("legs", legs)));
        return gson.toJson(reply);
    }

    private static double[] latLng(String point) {
        String[] parts = point.split(",");
        return new double[]{Double.parseDouble(parts[0]), Double.parseDouble(parts[1])};
    }

    private static Map<String, Object> location(double[] point) {
        Map<String, Object> location = new LinkedHashMap<>();
        location.put("lat", point[0]);
        location.put("lng", point[1]);
        return location;
    }

    /** A point, or the move to the next one, in Google's encoded polyline form. */
    private static String polyline(double... latLng) {
        StringBuilder encoded = new StringBuilder();
        for (double degrees : latLng) {
            long value = Math.round(degrees * 1e5);
            value = value < 0 ? ~(value << 1) : value << 1;
            while (value >= 0x20) {
                encoded.append((char) ((0x20 | (value & 0x1f)) + 63));
                value >>= 5;
            }
            encoded.append((char) (value + 63));
        }
        return encoded.toString();
    }
}
