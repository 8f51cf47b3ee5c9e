// Replacement server's data: the seed in data.json (users, operators, routes with their stops, daily schedules with
// prices, bus statuses, the customers' orders) and what the server has been sent since it started (logins, new users,
// orders, statuses). Days in the data count from the day the server starts (0 = today, -3 = three days ago), so
// upcoming trips stay upcoming.
package server;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

class Data {

    private static final String DATA_FILE = "stubs/server/data.json";

    static Seed seed;
    static String minAppVersion;
    static LocalDate today;
    // logins the server issued, by their token (the app's cookie_string / accessToken)
    static final Map<String, Session> sessions = new HashMap<>();
    private static int sNextUserAppId = 1;
    private static int sNextId = 100000;

    static void load() {
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            seed = ReplacementServer.gson.fromJson(reader, Seed.class);
        } catch (IOException e) {
            throw new IllegalStateException("Replacement server data could not be read", e);
        }
        minAppVersion = seed.min_app_version;
        today = LocalDate.now();
        for (BusStatus status : seed.bus_statuses) {
            status.date = date(status.day);
        }
        for (Order order : seed.orders) {
            order.sale_date = date(order.sale_day);
            for (Entry entry : order.entries) {
                entry.date = date(entry.day);
            }
        }
    }

    /** The date that many days from the server's start, as yyyy-MM-dd. */
    static String date(int day) {
        return today.plusDays(day).toString();
    }

    /** A new id for what the server makes (orders, entries, tickets, ...), unique in this run. */
    static String nextId() {
        return String.valueOf(sNextId++);
    }

    static Session newSession(User user) {
        Session session = new Session();
        session.user = user;
        session.token = UUID.randomUUID().toString();
        session.userAppId = sNextUserAppId++;
        sessions.put(session.token, session);
        return session;
    }

    /** The login of that token (accessToken or cookie_string), or null. */
    static Session session(String token) {
        return token == null ? null : sessions.get(token);
    }

    static User user(String id) {
        for (User user : seed.users) {
            if (user.userId.equals(id)) {
                return user;
            }
        }
        return null;
    }

    static Vendor vendor(String id) {
        for (Vendor vendor : seed.vendors) {
            if (vendor.id.equals(id)) {
                return vendor;
            }
        }
        return null;
    }

    static Schedule schedule(String id) {
        for (Schedule schedule : seed.schedules) {
            if (schedule.id.equals(id)) {
                return schedule;
            }
        }
        return null;
    }

    static Schedule scheduleByPid(String pid) {
        for (Schedule schedule : seed.schedules) {
            if (schedule.pid.equals(pid)) {
                return schedule;
            }
        }
        return null;
    }

    static Stop stop(String id) {
        for (Route route : seed.routes) {
            for (Stop stop : route.stops) {
                if (stop.id.equals(id)) {
                    return stop;
                }
            }
        }
        return null;
    }

    /** Departure cities and, for each, the cities that a route reaches after it. */
    static Map<String, List<String>> pairs() {
        Map<String, List<String>> pairs = new LinkedHashMap<>();
        for (Route route : seed.routes) {
            for (int i = 0; i < route.stops.size(); i++) {
                String from = route.stops.get(i).city;
                List<String> to = pairs.computeIfAbsent(from, k -> new ArrayList<>());
                for (Stop stop : route.stops.subList(i + 1, route.stops.size())) {
                    if (!stop.city.equals(from) && !to.contains(stop.city)) {
                        to.add(stop.city);
                    }
                }
            }
        }
        pairs.values().removeIf(List::isEmpty);
        return pairs;
    }

    /** The schedules that run from the one city to the other, in the order of the data. */
    static List<Schedule> schedules(String fromCity, String toCity) {
        List<Schedule> found = new ArrayList<>();
        for (Schedule schedule : seed.schedules) {
            if (schedule.departureStop(fromCity, toCity) != null) {
                found.add(schedule);
            }
        }
        return found;
    }

    /** The status of a schedule on a date: the one sent or seeded, else a new "scheduled" one, kept. */
    static BusStatus busStatus(String scheduleId, String date) {
        for (BusStatus status : seed.bus_statuses) {
            if (status.schedule.equals(scheduleId) && status.date.equals(date)) {
                return status;
            }
        }
        BusStatus status = new BusStatus();
        status.schedule = scheduleId;
        status.date = date;
        seed.bus_statuses.add(status);
        return status;
    }

    /** The entries of every order (seeded and booked) on that schedule and date. */
    static List<Entry> entries(String scheduleId, String date) {
        List<Entry> found = new ArrayList<>();
        for (Order order : seed.orders) {
            for (Entry entry : order.entries) {
                if (entry.schedule.equals(scheduleId) && entry.date.equals(date)) {
                    found.add(entry);
                }
            }
        }
        return found;
    }

    static Order orderOf(Entry entry) {
        for (Order order : seed.orders) {
            if (order.entries.contains(entry)) {
                return order;
            }
        }
        return null;
    }

    static class Seed {
        String min_app_version;
        List<User> users;
        List<String> hot_departures;
        List<PeopleType> people_types;
        List<Vendor> vendors;
        List<Route> routes;
        List<Schedule> schedules;
        List<BusStatus> bus_statuses;
        List<Order> orders;
        List<Policy> policies;
        Hotels.Seed hotel_search;
        Extras.Seed extras;
        List<Review> reviews;
        List<Card> cards;
        List<Charters.Order> charter_orders;
    }

    static class User {
        String userId;
        String userName;
        String email;
        String password;
        String firstName;
        String lastName;
        String mobilePhone;
        String role;
        String is_bus_driver;
        // contact addresses and saved cards, with the ids of the default ones ("0": none)
        List<Address> addresses = new ArrayList<>();
        List<Card> cards = new ArrayList<>();
        String default_address = "0";
        String default_card = "0";
        String enable_stop_based_booking_report;
    }

    static class Session {
        User user;
        String token;
        int userAppId;
        String deviceToken;
    }

    /** A kind of traveller: its share of the adult fare and the ages it covers. */
    static class PeopleType {
        String name;
        double factor;
        String age_from;
        String age_to;
    }

    static class Vendor {
        String id;
        String name;
        String short_name;
        String phone;
        // amenity codes the app knows (3 restroom, 5 air conditioning, 7 reclining seats, 9 mobile tickets, ...), and
        // the rules of its value and flexi tickets, in the app's names (baseTimes, flexiPrice, ...)
        String amenities;
        Map<String, String> flexi_policy;
    }

    static class Route {
        String id;
        String name;
        List<Stop> stops;
    }

    /** A stop of a route: minutes after the route's first departure, and the adult fare from the first stop. */
    static class Stop {
        String id;
        String city;
        String name;
        String address;
        double latitude;
        double longitude;
        int minutes;
        double fare;
    }

    /** A daily run of a route: leaving time at the first stop, seats, and the extra fare on Friday to Sunday. */
    static class Schedule {
        String id;
        String pid;
        String route;
        String vendor;
        String leaving;
        int seats;
        double weekend_extra;
        String driver;
        // "dynamic" or "ai" when the app fetches its prices after the search instead of taking them from it
        String pricing;

        Route route() {
            for (Route route : seed.routes) {
                if (route.id.equals(this.route)) {
                    return route;
                }
            }
            return null;
        }

        /** The time the bus is at that stop. */
        LocalTime time(Stop stop) {
            return LocalTime.parse(leaving).plusMinutes(stop.minutes);
        }

        /** Days after the service date on which the bus is at that stop (0 or 1). */
        int nextDay(Stop stop) {
            return LocalTime.parse(leaving).toSecondOfDay() / 60 + stop.minutes >= 24 * 60 ? 1 : 0;
        }

        /** The first stop in the one city that comes before a stop in the other, or null. */
        Stop departureStop(String fromCity, String toCity) {
            List<Stop> stops = route().stops;
            for (int i = 0; i < stops.size(); i++) {
                if (stops.get(i).city.equals(fromCity)) {
                    for (Stop later : stops.subList(i + 1, stops.size())) {
                        if (later.city.equals(toCity)) {
                            return stops.get(i);
                        }
                    }
                }
            }
            return null;
        }

        /** The first stop in that city after the given stop, or null. */
        Stop arrivalStop(Stop from, String toCity) {
            List<Stop> stops = route().stops;
            for (Stop later : stops.subList(stops.indexOf(from) + 1, stops.size())) {
                if (later.city.equals(toCity)) {
                    return later;
                }
            }
            return null;
        }

        /** The fare between two stops for a kind of traveller on a date, in dollars and cents. */
        double price(Stop from, Stop to, String peopleType, String date) {
            double factor = 1;
            for (PeopleType type : seed.people_types) {
                if (type.name.equalsIgnoreCase(peopleType)) {
                    factor = type.factor;
                }
            }
            DayOfWeek day = LocalDate.parse(date).getDayOfWeek();
            double extra = day == DayOfWeek.FRIDAY || day == DayOfWeek.SATURDAY || day == DayOfWeek.SUNDAY
                    ? weekend_extra : 0;
            return Math.round(((to.fare - from.fare) * factor + extra) * 100) / 100.0;
        }

        /** Seats not yet sold on that date. */
        int seatsLeft(String date) {
            int sold = 0;
            for (Entry entry : entries(id, date)) {
                sold += "Cancelled".equals(entry.status) ? 0 : entry.passengers.size();
            }
            return seats - sold;
        }
    }

    /**
     * The status of a schedule on a date, in the app's codes: status 1 scheduled, 2 delayed, 3 cancelled, 4 departed
     * early; hour and min of the delay; cancelled_type 1 breakdown, 2 too few travellers, 3 weather, 4 the note.
     * The bus's last reported location, the times it reached its stops and its driver's clock-in are kept here too.
     */
    static class BusStatus {
        String schedule;
        int day;
        transient String date;
        String status = "1";
        String hour = "0";
        String min = "0";
        String cancelled_type = "";
        String note = "";
        Double latitude;
        Double longitude;
        String location_time;
        Map<String, String> arrived = new LinkedHashMap<>();
        Map<String, String> departed = new LinkedHashMap<>();
        String clocked_in;
        String clock_in_stop;
    }

    static class Order {
        String code;
        String id;
        String user;
        int sale_day;
        transient String sale_date;
        String sale_time;
        Contact contact;
        String payment_type;
        boolean payment_accepted = true;
        boolean need_verify_credit_card;
        List<Entry> entries;
        List<Hotels.Stay> stays = new ArrayList<>();
        // what the card check was sent: the names of the uploaded images, by image type
        Map<String, String> verification = new LinkedHashMap<>();
        String out_trade_no;
    }

    static class Contact {
        String first_name;
        String last_name;
        String email;
        String phone;
    }

    /** One trip of an order: a schedule on a date between two of its stops, with its travellers. */
    static class Entry {
        String id;
        String itinerary;
        String schedule;
        int day;
        transient String date;
        String departure;
        String arrival;
        double amount;
        String status = "Confirmed";
        List<Passenger> passengers;
    }

    /** A sold seat (the app's stock). */
    static class Passenger {
        String stock;
        String name;
        String type;
        String barcode;
        String cn;
        String boarding_number;
        boolean checked_in;
    }

    /** A contact address of a user, in the element names of UpdateAddress's addressDetails. */
    static class Address {
        String aid;
        String first_name;
        String last_name;
        String email;
        String phone;
        String phone2;
    }

    /**
     * A saved card of a user, in the element names of UpdateCreditCard's creditCardDetails; no security code. The
     * seed's cards are those its orders were paid with (order), kept without their number, as are those of the card
     * bookings made since.
     */
    static class Card {
        String order;
        String ccid;
        String name_on_card;
        String card_type;
        String card_number;
        String expire_month;
        String expire_year;
        String street;
        String city;
        String state;
        String other_state;
        String zipcode;
        String country;
    }

    /** The rescheduling policy of an operator, or null when it has none. */
    static Policy policy(String vendorId) {
        for (Policy policy : seed.policies) {
            if (policy.vendor.equals(vendorId)) {
                return policy;
            }
        }
        return null;
    }

    /**
     * An operator's rescheduling rules: up to how many hours before departure, the fee per traveller for another
     * schedule or date (a dearer trip costs the fare difference too; a cheaper one refunds nothing; other stops of the
     * same trip cost nothing), whether other operators' schedules (advanced) and other stops may be chosen.
     */
    static class Policy {
        String vendor;
        int hours_before;
        double fee;
        boolean advanced;
        boolean stop_change;
    }

    /** A traveller's review of an operator, with ratings from 1 to 5. */
    static class Review {
        String id;
        String vendor;
        String name;
        int day;
        String departure;
        String arrival;
        int overall;
        int cleanliness;
        int punctuality;
        int service;
        int comfort;
        boolean recommend;
        String content;
    }
}
