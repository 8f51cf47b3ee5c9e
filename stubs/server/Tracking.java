// Replacement server, tracking a bus: the status of a schedule on a date with each of its stops (bus-status-detail),
// rendered from the data only (schedules, bus statuses, orders), so what others send changes what it shows.
package server;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Data.BusStatus;
import server.Data.Entry;
import server.Data.Passenger;
import server.Data.Schedule;
import server.Data.Stop;
import server.Data.User;
import server.ReplacementServer.Request;

import static server.ReplacementServer.gson;

class Tracking {

    // the app's time of day at a stop, and the form it sends stop times in (BusStatus.arrived / departed)
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("hh:mm a", Locale.ENGLISH);
    private static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    static void register() {
        ReplacementServer.path("/app/rest/guest/api-stop-schedule/bus-status-detail", Tracking::busStatusDetail);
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
}
