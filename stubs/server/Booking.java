// Replacement server, booking: the native schedule list (app-search, prices, dynamic prices), the schedule detail's
// dynamic price and the operators' reviews, made from the routes, schedules and fares of the data.
package server;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.ToIntFunction;

import server.Data.PeopleType;
import server.Data.Review;
import server.Data.Schedule;
import server.Data.Stop;
import server.Data.Vendor;
import server.ReplacementServer.Request;

import static server.ReplacementServer.element;
import static server.ReplacementServer.gson;

class Booking {

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("h:mma", Locale.US);
    private static final DateTimeFormatter DAY = DateTimeFormatter.ofPattern("yyyy-MM-dd EEE", Locale.US);
    private static final int REVIEWS_PER_PAGE = 5;

    static void register() {
        ReplacementServer.path("/bus/app-search", Booking::appSearch);
        ReplacementServer.path("/app/do/ajax/calculate-price/get-prices", Booking::prices);
        ReplacementServer.path("/cgi-bin/ajax.fcgi", Booking::ajax);
        ReplacementServer.action("GetDynamicPrice", Booking::dynamicPrice);
        ReplacementServer.action("GetBusVendorReviews", Booking::vendorReviews);
    }

    /** The schedules of the pair on the start date and, when a return date is given, those of the way back. */
    private static String appSearch(Request request) {
        String from = request.param("departureCity");
        String to = request.param("arrivalCity");
        String vendor = request.param("vendorId");
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("departureCity", from);
        data.put("arrivalCity", to);
        data.put("departureDate", request.param("startDate"));
        data.put("departureList", scheduleList(from, to, request.param("startDate"), vendor));
        data.put("arrivalList", scheduleList(to, from, request.param("returnDate"), vendor));
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("code", 200);
        reply.put("data", data);
        return gson.toJson(reply);
    }

    /** The schedules with seats left on that date (none before today), of one operator when vendorId names one. */
    private static Map<String, Object> scheduleList(String from, String to, String date, String vendor) {
        List<Object> route = new ArrayList<>();
        if (date != null && !date.isEmpty() && !LocalDate.parse(date).isBefore(Data.today)) {
            for (Schedule schedule : Data.schedules(from, to)) {
                boolean ofVendor = vendor == null || vendor.isEmpty() || "0".equals(vendor) || vendor.equals(schedule.vendor);
                if (ofVendor && schedule.seatsLeft(date) > 0) {
                    route.add(scheduleJson(schedule, from, to, date));
                }
            }
        }
        Map<String, Object> list = new LinkedHashMap<>();
        list.put("route", route);
        list.put("specialRemark", new ArrayList<>());
        return list;
    }

    /** One schedule as the app's Schedule reads it: its stops in both cities, operator, fares, features. */
    private static Map<String, Object> scheduleJson(Schedule schedule, String from, String to, String date) {
        Stop departure = schedule.departureStop(from, to);
        Stop arrival = schedule.arrivalStop(departure, to);
        Vendor vendor = Data.vendor(schedule.vendor);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("scheduleCode", schedule.id);
        json.put("pid", schedule.pid);
        json.put("dateOption", LocalDate.parse(date).format(DAY));
        json.put("vendorId", vendor.id);
        json.put("operator", vendor.short_name);
        json.put("productName", schedule.route().name);
        json.put("currencySymbol", "$");
        json.put("displayTime", schedule.time(departure).format(TIME));
        json.put("displayArrivalTime", schedule.time(arrival).format(TIME));
        json.put("stopScheduleId", departure.id);
        json.put("departs", cityStations(schedule, from, departure, arrival, true));
        json.put("arrivals", cityStations(schedule, to, departure, arrival, false));
        json.put("peopleType", peopleTypes(schedule, departure, arrival, date, false));
        json.put("dynamic", "dynamic".equals(schedule.pricing) ? 1 : 0);
        json.put("ai", "ai".equals(schedule.pricing) ? 1 : 0);
        json.put("wifiSupport", "1");
        json.put("additionalAmenities", vendor.amenities);
        json.put("flexiReschedulePolicy", vendor.flexi_policy);
        List<Review> reviews = reviews(vendor.id);
        json.put("vendorStarRating", String.format(Locale.US, "%.1f", average(reviews, review -> review.overall)));
        json.put("vendorThreeStarRatingCount", String.valueOf(reviews.size()));
        return json;
    }

    /**
     * The stops of the schedule in that city on the way from the departure stop to the arrival stop: for the
     * departure every stop there up to the one chosen by the search and beyond, for the arrival every stop there.
     */
    private static List<Object> cityStations(Schedule schedule, String city, Stop departure, Stop arrival, boolean depart) {
        List<Stop> stops = schedule.route().stops;
        List<Object> stations = new ArrayList<>();
        for (Stop stop : depart ? stops.subList(0, stops.indexOf(arrival)) : stops.subList(stops.indexOf(departure) + 1, stops.size())) {
            if (stop.city.equals(city)) {
                Map<String, Object> station = new LinkedHashMap<>();
                station.put("aid", stop.id);
                station.put("name", stop.name);
                station.put("address", stop.address);
                station.put("latitude", stop.latitude);
                station.put("longitude", stop.longitude);
                station.put("stationCityName", stop.city);
                station.put("time", schedule.time(stop).format(TIME));
                station.put("nextDay", String.valueOf(schedule.nextDay(stop)));
                stations.add(station);
            }
        }
        Map<String, Object> cityStation = new LinkedHashMap<>();
        cityStation.put("stationCityName", city);
        cityStation.put("stationList", stations);
        List<Object> cities = new ArrayList<>();
        cities.add(cityStation);
        return cities;
    }

    /**
     * The fare of each kind of traveller between the two stops on that date, kinds named as the app names them;
     * fields named as the search's PeopleType names them, or in camel case as the price replies do.
     */
    private static List<Object> peopleTypes(Schedule schedule, Stop from, Stop to, String date, boolean camel) {
        List<Object> types = new ArrayList<>();
        for (PeopleType type : Data.seed.people_types) {
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("name", type.name.toLowerCase(Locale.US));
            json.put(camel ? "peoplePrice" : "people_price", money(schedule.price(from, to, type.name, date)));
            json.put(camel ? "ageFrom" : "age_from", type.age_from);
            json.put(camel ? "ageTo" : "age_to", type.age_to);
            types.add(json);
        }
        return types;
    }

    static String money(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /**
     * The prices of products whose price the app asks for after the search (get-prices for "ai" schedules, the
     * dynamic_prices type of ajax.fcgi for "dynamic" ones): by pid, for the whole route of the schedule on that date.
     */
    private static String prices(Request request) {
        List<Object> prices = new ArrayList<>();
        for (String pid : request.param("pids").split("\\|")) {
            Schedule schedule = Data.scheduleByPid(pid);
            if (schedule != null) {
                List<Stop> stops = schedule.route().stops;
                Map<String, Object> product = new LinkedHashMap<>();
                product.put("pid", pid);
                product.put("price", peopleTypes(schedule, stops.get(0), stops.get(stops.size() - 1),
                        request.param("service_date"), true));
                prices.add(product);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("prices", prices);
        return gson.toJson(reply);
    }

    /** ajax.fcgi: dynamic prices, and the images of the card check (a multipart form, see Checkout). */
    private static String ajax(Request request) {
        if ("dynamic_prices".equals(request.param("type"))) {
            return prices(request);
        }
        return request.body.contains("upload_ccv_image") ? Checkout.uploadImage(request) : "No such request";
    }

    /** GetDynamicPrice: the prices of one product on a service date, as the schedule detail reads them. */
    private static String dynamicPrice(Request request) throws Exception {
        Schedule schedule = Data.scheduleByPid(request.text("pid"));
        if (schedule == null) {
            return "<error>No product " + ReplacementServer.escape(request.text("pid")) + ".</error>";
        }
        List<Stop> stops = schedule.route().stops;
        StringBuilder sb = new StringBuilder("<GetDynamicPriceResponse>");
        element(sb, "isDynamic", "dynamic".equals(schedule.pricing) ? 1 : 0);
        sb.append("<productPrice><priceEntries>");
        for (PeopleType type : Data.seed.people_types) {
            // the app reads the entries without an alias, so each is named by its class
            sb.append("<com.galvalix.common.entry.book.PeopleType>");
            element(sb, "name", type.name.toLowerCase(Locale.US));
            element(sb, "people_price", money(schedule.price(stops.get(0), stops.get(stops.size() - 1), type.name,
                    request.text("serviceDate"))));
            element(sb, "age_from", type.age_from);
            element(sb, "age_to", type.age_to);
            sb.append("</com.galvalix.common.entry.book.PeopleType>");
        }
        return sb.append("</priceEntries></productPrice></GetDynamicPriceResponse>").toString();
    }

    static List<Review> reviews(String vendor) {
        List<Review> found = new ArrayList<>();
        for (Review review : Data.seed.reviews) {
            if (review.vendor.equals(vendor)) {
                found.add(review);
            }
        }
        return found;
    }

    private static double average(List<Review> reviews, ToIntFunction<Review> rating) {
        return reviews.stream().mapToInt(rating).average().orElse(0);
    }

    /** GetBusVendorReviews: one page of an operator's reviews, newest first, and the summary of them all. */
    private static String vendorReviews(Request request) throws Exception {
        List<Review> reviews = reviews(request.text("vendorId"));
        reviews.sort((a, b) -> b.day - a.day);
        int page = Math.max(1, Integer.parseInt(request.text("pageNo")));
        StringBuilder sb = new StringBuilder("<GetBusVendorReviewsResponse>");
        element(sb, "total_count", reviews.size());
        sb.append("<reviews_summary>");
        element(sb, "reviews_num", reviews.size());
        element(sb, "avg_overall", String.format(Locale.US, "%.1f", average(reviews, review -> review.overall)));
        element(sb, "avg_cleanliness", String.format(Locale.US, "%.1f", average(reviews, review -> review.cleanliness)));
        element(sb, "avg_punctuality", String.format(Locale.US, "%.1f", average(reviews, review -> review.punctuality)));
        element(sb, "avg_service", String.format(Locale.US, "%.1f", average(reviews, review -> review.service)));
        element(sb, "avg_comfort", String.format(Locale.US, "%.1f", average(reviews, review -> review.comfort)));
        long recommended = reviews.stream().filter(review -> review.recommend).count();
        element(sb, "recommend_rate", String.format(Locale.US, "%.3f", reviews.isEmpty() ? 0 : (double) recommended / reviews.size()));
        element(sb, "image_url", "");
        Vendor vendor = Data.vendor(request.text("vendorId"));
        element(sb, "reviews_description", vendor == null ? "" : "What travellers say about " + vendor.name + ".");
        sb.append("</reviews_summary><reviews>");
        for (Review review : reviews.subList(Math.min((page - 1) * REVIEWS_PER_PAGE, reviews.size()),
                Math.min(page * REVIEWS_PER_PAGE, reviews.size()))) {
            sb.append("<review>");
            element(sb, "review_id", review.id);
            element(sb, "post_time", Data.date(review.day));
            element(sb, "full_name", review.name);
            element(sb, "recommend", review.recommend ? "1" : "0");
            element(sb, "departure", review.departure);
            element(sb, "arrival", review.arrival);
            element(sb, "overall_rating", review.overall);
            element(sb, "cleanliness_rating", review.cleanliness);
            element(sb, "punctuality_rating", review.punctuality);
            element(sb, "service_rating", review.service);
            element(sb, "comfort_rating", review.comfort);
            element(sb, "content", review.content);
            sb.append("</review>");
        }
        return sb.append("</reviews></GetBusVendorReviewsResponse>").toString();
    }
}
