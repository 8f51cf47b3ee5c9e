// Replacement server, bus search: the route list (GetSearchDataSource) made from the routes in the data, each day's
// lowest fare for a pair of cities, the search page listing the schedules for a search, and the geocode reply (the
// nearest city of the data) for "my location".
package server;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Data.Route;
import server.Data.Schedule;
import server.Data.Stop;
import server.ReplacementServer.Request;

import static server.ReplacementServer.escape;
import static server.ReplacementServer.gson;

class Search {

    // how far ahead the calendar shows prices, as the app's calendar lets one pick
    private static final int PRICE_DAYS = 183;

    static void register() {
        ReplacementServer.action("GetSearchDataSource", Search::searchDataSource);
        ReplacementServer.path("/bus/get-lowest-price-json.do", Search::lowestPrices);
        ReplacementServer.path("/bus/search", Search::searchPage);
        ReplacementServer.path("/maps/api/geocode/json", Search::geocode);
    }

    private static String searchDataSource(Request request) throws Exception {
        if ("Hotel".equals(request.text("typeName"))) {
            return Hotels.destinations();
        }
        if (!"Bus".equals(request.text("typeName"))) {
            return "<error>No search data for " + escape(request.text("typeName")) + ".</error>";
        }
        return searchData();
    }

    /** The bus route list: each departure city with the cities it reaches, and the popular departures. */
    static String searchData() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("pairs", Data.pairs());
        reply.put("hot_departures", Data.seed.hot_departures);
        return gson.toJson(reply);
    }

    /** Each day's lowest adult fare from the one city to the other (Departure) and back (Return), and the lowest of all. */
    private static String lowestPrices(Request request) {
        String from = request.param("fromCity");
        String to = request.param("toCity");
        Map<String, String> departure = lowestPrices(from, to);
        Map<String, String> back = lowestPrices(to, from);
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Departure", departure);
        reply.put("Return", back);
        reply.put("DepartureLowest", lowest(departure));
        reply.put("ReturnLowest", lowest(back));
        reply.put("From", from);
        reply.put("To", to);
        return gson.toJson(reply);
    }

    private static Map<String, String> lowestPrices(String from, String to) {
        Map<String, String> prices = new LinkedHashMap<>();
        for (int day = 0; day < PRICE_DAYS; day++) {
            String date = Data.date(day);
            Double lowest = null;
            for (Schedule schedule : Data.schedules(from, to)) {
                Stop stop = schedule.departureStop(from, to);
                double price = schedule.price(stop, schedule.arrivalStop(stop, to), "Adult", date);
                lowest = lowest == null ? price : Math.min(lowest, price);
            }
            if (lowest != null) {
                prices.put(date, money(lowest));
            }
        }
        return prices;
    }

    private static String lowest(Map<String, String> prices) {
        return prices.values().stream().min((a, b) -> Double.compare(Double.parseDouble(a), Double.parseDouble(b))).orElse("");
    }

    private static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /** The search results page: the schedules of the pair on the date (and back on the return date), with times and fares. */
    private static String searchPage(Request request) {
        String from = request.param("departureCity");
        String to = request.param("arrivalCity");
        int adults = Integer.parseInt(request.param("adult"));
        int children = Integer.parseInt(request.param("child"));
        StringBuilder page = new StringBuilder("<!DOCTYPE html><html><head><title>Bus search</title></head><body>");
        page.append("<p><a href=\"/user-login.htm\">Log in</a> | <a href=\"/user-register.htm\">Register</a></p>");
        page.append("<p>").append(adults).append(" adult(s), ").append(children).append(" child(ren)</p>");
        leg(page, from, to, request.param("departureDate"), adults, children);
        if (!request.param("returnDate").isEmpty()) {
            leg(page, to, from, request.param("returnDate"), adults, children);
        }
        return page.append("</body></html>").toString();
    }

    private static void leg(StringBuilder page, String from, String to, String date, int adults, int children) {
        page.append("<h2>").append(escape(from)).append(" to ").append(escape(to)).append(", ").append(date).append("</h2><ul>");
        List<Schedule> schedules = Data.schedules(from, to);
        for (Schedule schedule : schedules) {
            Stop stop = schedule.departureStop(from, to);
            Stop arrival = schedule.arrivalStop(stop, to);
            double total = schedule.price(stop, arrival, "Adult", date) * adults
                    + schedule.price(stop, arrival, "Child", date) * children;
            page.append("<li class=\"schedule\">").append(schedule.time(stop)).append(' ').append(escape(stop.name))
                    .append(" - ").append(schedule.time(arrival)).append(' ').append(escape(arrival.name))
                    .append(", ").append(escape(Data.vendor(schedule.vendor).short_name))
                    .append(", ").append(schedule.seatsLeft(date)).append(" seats left, $")
                    .append(money(total)).append("</li>");
        }
        if (schedules.isEmpty()) {
            page.append("<li>No schedule runs between these cities.</li>");
        }
        page.append("</ul>");
    }

    /** The place of a latitude,longitude: the city of the nearest stop, as a street address with its parts. */
    private static String geocode(Request request) {
        // Unlike the Google Geocoding API, which reverse-geocodes the point it is given, this stub
        // always answers status OK with the single nearest stop of the route data, found by plain
        // degree distance. A point far from every stop still gets that stop's address with ", USA"
        // appended, and the city is split into a locality and a state.
        String[] latLng = request.param("latlng").split(",");
        Stop nearest = null;
        double best = Double.MAX_VALUE;
        for (Route route : Data.seed.routes) {
            for (Stop stop : route.stops) {
                double distance = Math.hypot(stop.latitude - Double.parseDouble(latLng[0]),
                        stop.longitude - Double.parseDouble(latLng[1]));
                if (distance < best) {
                    best = distance;
                    nearest = stop;
                }
            }
        }
        String[] city = nearest.city.split(", ");
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("formatted_address", nearest.address + ", USA");
        result.put("types", Collections.singletonList("street_address"));
        result.put("address_components", Arrays.asList(component(city[0], city[0], "locality"),
                component(city[1], city[1], "administrative_area_level_1"), component("United States", "US", "country")));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("status", "OK");
        reply.put("results", Collections.singletonList(result));
        return gson.toJson(reply);
    }

    private static Map<String, Object> component(String longName, String shortName, String type) {
        Map<String, Object> component = new LinkedHashMap<>();
        component.put("long_name", longName);
        component.put("short_name", shortName);
        component.put("types", Arrays.asList(type, "political"));
        return component;
    }
}
