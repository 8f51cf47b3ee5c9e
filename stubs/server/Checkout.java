// Replacement server, checkout: the price check (CheckAvailabilityAndPrices), the duplicate check and the booking
// (BookBus) of the native booking path, then what follows on the kept order: the card check (image upload,
// VerifyCreditCard, VoidOrder) and PayPal's payment state. The server takes no money: a card booking is kept with its
// payment not accepted and its card to be verified, a PayPal one stays unpaid.
// A hotel's entry in the traveller details is a stay (Hotels), priced and booked along with the trips.
package server;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.StringReader;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.parsers.DocumentBuilderFactory;

import server.Data.Card;
import server.Data.Contact;
import server.Data.Entry;
import server.Data.Order;
import server.Data.Passenger;
import server.Data.Schedule;
import server.Data.Session;
import server.Data.Stop;
import server.ReplacementServer.Request;

import static server.Booking.TIME;
import static server.Booking.money;
import static server.ReplacementServer.element;
import static server.ReplacementServer.escape;
import static server.ReplacementServer.text;

class Checkout {

    private static final Random RANDOM = new Random();

    static void register() {
        ReplacementServer.action("CheckAvailabilityAndPrices", withTrips(Checkout::checkPrices));
        ReplacementServer.action("CheckDuplicatedBooking", withTrips(Checkout::checkDuplicated));
        ReplacementServer.action("BookBus", Checkout::bookBus);
        ReplacementServer.action("ExecuteReservation", Checkout::executeReservation);
        ReplacementServer.action("VerifyCreditCard", Checkout::verifyCreditCard);
        ReplacementServer.action("VoidOrder", Checkout::voidOrder);
        ReplacementServer.path("/app/do/third-party-payment/get-payment-state", Checkout::paymentState);
        ReplacementServer.path("/render/member/account/travelers", Checkout::travelersPage);
    }

    /** One trip of the traveller details: a schedule on a date between two of its stops, and who travels; or a stay. */
    private static class Trip {
        Hotels.Stay stay;
        Schedule schedule;
        String date;
        Stop from;
        Stop to;
        List<String[]> passengers = new ArrayList<>();
        double amount;
    }

    /**
     * The trips of travelerDetails (entry elements inside CDATA), priced by the fares of the data; throws with the
     * message to show when a trip cannot be sold.
     */
    private static List<Trip> trips(Request request) throws Exception {
        Element details = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(
                new StringReader("<entries>" + request.text("travelerDetails") + "</entries>"))).getDocumentElement();
        NodeList entries = details.getElementsByTagName("entry");
        List<Trip> trips = new ArrayList<>();
        for (int i = 0; i < entries.getLength(); i++) {
            Element entry = (Element) entries.item(i);
            Trip trip = new Trip();
            trip.stay = Hotels.stay(entry);
            if (trip.stay != null) {
                trip.amount = trip.stay.amount;
                trips.add(trip);
                continue;
            }
            trip.schedule = Data.scheduleByPid(text(entry, "pid"));
            String date = text(entry, "date");
            trip.date = date.length() < 10 ? date : date.substring(0, 10);
            if (trip.schedule == null || date.length() < 10 || LocalDate.parse(trip.date).isBefore(Data.today)) {
                throw new IllegalArgumentException("This schedule is not on sale for " + date + ".");
            }
            trip.from = stop(trip.schedule, text(entry, "departure"));
            trip.to = stop(trip.schedule, text(entry, "arrival"));
            List<Stop> stops = trip.schedule.route().stops;
            if (trip.from == null || trip.to == null || stops.indexOf(trip.from) >= stops.indexOf(trip.to)) {
                throw new IllegalArgumentException("Please choose a pick up and a drop off stop of this bus.");
            }
            NodeList passengers = entry.getElementsByTagName("passenger");
            for (int j = 0; j < passengers.getLength(); j++) {
                Element passenger = (Element) passengers.item(j);
                String type = text(passenger, "type");
                type = type.isEmpty() ? "Adult" : type.substring(0, 1).toUpperCase(Locale.US) + type.substring(1);
                trip.passengers.add(new String[]{type, text(passenger, "name")});
                trip.amount += trip.schedule.price(trip.from, trip.to, type, trip.date);
            }
            int left = trip.schedule.seatsLeft(trip.date);
            if (trip.passengers.size() > left) {
                throw new IllegalArgumentException("Only " + left + " seats are left on the "
                        + trip.schedule.time(trip.from).format(TIME) + " bus of " + trip.date + ".");
            }
            trips.add(trip);
        }
        if (trips.isEmpty()) {
            throw new IllegalArgumentException("No trip was chosen.");
        }
        return trips;
    }

    /** The stop of the schedule that the app labels with its time and name, e.g. "7:30AM Chinatown" (or its id). */
    private static Stop stop(Schedule schedule, String label) {
        for (Stop stop : schedule.route().stops) {
            if ((schedule.time(stop).format(TIME) + " " + stop.name).equals(label) || stop.id.equals(label)) {
                return stop;
            }
        }
        return null;
    }

    private static double total(List<Trip> trips) {
        double total = 0;
        for (Trip trip : trips) {
            total += trip.amount;
        }
        return total;
    }

    /** A reply made from the trips of the request. */
    private interface TripsReply {
        String reply(Request request, List<Trip> trips) throws Exception;
    }

    /** Answers with the reply to the trips of the request, or with the error that keeps them from being sold. */
    private static ReplacementServer.Handler withTrips(TripsReply reply) {
        return request -> {
            List<Trip> trips;
            try {
                trips = trips(request);
            } catch (IllegalArgumentException e) {
                return "<error>" + escape(e.getMessage()) + "</error>";
            }
            return reply.reply(request, trips);
        };
    }

    /** The trips as an HTML table: each trip, each traveller with his fare, and the total. */
    private static String tripsHtml(List<Trip> trips) {
        StringBuilder sb = new StringBuilder("<table>");
        for (Trip trip : trips) {
            if (trip.stay != null) {
                sb.append(Hotels.stayHtml(trip.stay));
                continue;
            }
            sb.append("<tr><th colspan=\"2\">").append(escape(trip.date)).append(" ")
                    .append(escape(trip.schedule.time(trip.from).format(TIME))).append(" ")
                    .append(escape(trip.from.city)).append(" (").append(escape(trip.from.name)).append(") to ")
                    .append(escape(trip.to.city)).append(" (").append(escape(trip.to.name)).append(")</th></tr>");
            for (String[] passenger : trip.passengers) {
                sb.append("<tr><td>").append(escape(passenger[1])).append(" (").append(passenger[0]).append(")</td><td>$")
                        .append(money(trip.schedule.price(trip.from, trip.to, passenger[0], trip.date))).append("</td></tr>");
            }
        }
        return sb.append("<tr><th>Total</th><th>$").append(money(total(trips))).append("</th></tr></table>").toString();
    }

    /** The price check: the total and each trip's price, the price details page, and what the payment offers. */
    private static String checkPrices(Request request, List<Trip> trips) throws Exception {
        StringBuilder sb = new StringBuilder("<CheckAvailabilityAndPricesResponse>");
        element(sb, "total_charge", money(total(trips)));
        element(sb, "total_tax", "0.00");
        // the app escapes every ampersand of this reply, so the page goes unescaped in CDATA and holds none
        sb.append("<price_detail_view><![CDATA[<!DOCTYPE html><html><body><h3>Price details</h3>")
                .append(tripsHtml(trips)).append("</body></html>]]></price_detail_view>");
        element(sb, "payment_type", "2");
        element(sb, "not_need_pay", "0");
        element(sb, "disable_coupon", "0");
        element(sb, "disable_paypal", "0");
        element(sb, "disable_my_account", "1");
        element(sb, "hide_contact_info", "0");
        element(sb, "need_x_card_code", "1");
        // each item's price where a bus trip is booked (a package's hotel last); a hotel alone has its total only
        if (trips.stream().anyMatch(trip -> trip.stay == null)) {
            sb.append("<bus_hotel_prices>");
            for (Trip trip : trips) {
                sb.append("<hotel_price>");
                element(sb, "total_charge", money(trip.amount));
                element(sb, "is_dynamic_price", trip.stay == null && "dynamic".equals(trip.schedule.pricing) ? "1" : "0");
                sb.append("</hotel_price>");
            }
            sb.append("</bus_hotel_prices>");
        }
        sb.append("<coupons>");
        // no coupon is known to the server
        for (String code : request.text("couponCode").split(";")) {
            if (!code.trim().isEmpty()) {
                sb.append("<coupon>");
                element(sb, "code_number", code.trim());
                element(sb, "applied", "0");
                element(sb, "message", "The coupon code " + code.trim() + " is not valid.");
                sb.append("</coupon>");
            }
        }
        return sb.append("</coupons></CheckAvailabilityAndPricesResponse>").toString();
    }

    /** The order of the contact's e-mail, still booked, that has a trip on one of these schedules and dates. */
    private static Order duplicate(List<Trip> trips, String email) {
        for (Order order : Data.seed.orders) {
            for (Entry entry : order.entries) {
                for (Trip trip : trips) {
                    if (order.contact != null && order.contact.email.equalsIgnoreCase(email) && !"Cancelled".equals(entry.status)
                            && trip.stay == null && entry.schedule.equals(trip.schedule.id) && entry.date.equals(trip.date)) {
                        return order;
                    }
                }
            }
        }
        return null;
    }

    private static String checkDuplicated(Request request, List<Trip> trips) throws Exception {
        StringBuilder sb = new StringBuilder("<CheckDuplicatedBookingResponse>");
        element(sb, "isDuplicated", duplicate(trips, request.text("email")) == null ? "0" : "1");
        return sb.append("</CheckDuplicatedBookingResponse>").toString();
    }

    /**
     * BookBus: keeps the order with its travellers' seats and answers with its code and summary. Nothing is paid: a
     * card order waits for its card to be verified, a PayPal one gets a trade number and stays unpaid.
     */
    private static String bookBus(Request request) throws Exception {
        List<Trip> trips;
        try {
            trips = trips(request);
        } catch (IllegalArgumentException e) {
            return "<error>" + escape(e.getMessage()) + "</error>";
        }
        Element payment = (Element) request.xml().getElementsByTagName("paymentInfo").item(0);
        boolean paypal = payment != null && payment.getElementsByTagName("paypal_payment").getLength() > 0;
        boolean card = payment != null && payment.getElementsByTagName("credit_card").getLength() > 0;
        // a cash sale of a driver or agent: the cash was collected on the bus, the server takes none
        boolean cash = !request.text("cashSaleVendorId").isEmpty();
        if (!paypal && !card && !cash) {
            return "<error>Please pay by credit card or PayPal.</error>";
        }
        Order order = new Order();
        order.id = Data.nextId();
        // seed codes run CT1000nn; new ones CT9 and the id
        order.code = "CT9" + order.id;
        Session session = Data.session(request.text("accessToken"));
        order.user = session == null ? null : session.user.userId;
        order.sale_date = Data.today.toString();
        order.sale_time = LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm:ss"));
        order.contact = new Contact();
        order.contact.first_name = request.text("first_name");
        order.contact.last_name = request.text("last_name");
        order.contact.email = request.text("email");
        order.contact.phone = request.text("phone");
        order.payment_type = cash ? "cash" : paypal ? "paypal" : "credit_card";
        order.payment_accepted = cash;
        order.need_verify_credit_card = card;
        order.out_trade_no = paypal ? "PP" + order.id : null;
        order.entries = new ArrayList<>();
        for (Trip trip : trips) {
            if (trip.stay != null) {
                order.stays.add(trip.stay.keep(cash ? "Confirmed" : "Pending", confirmationNumber()));
                continue;
            }
            Entry entry = new Entry();
            entry.id = Data.nextId();
            entry.itinerary = Data.nextId();
            entry.schedule = trip.schedule.id;
            entry.day = (int) ChronoUnit.DAYS.between(Data.today, LocalDate.parse(trip.date));
            entry.date = trip.date;
            entry.departure = trip.from.id;
            entry.arrival = trip.to.id;
            entry.amount = cash ? Double.parseDouble(request.text("cashAmount")) : trip.amount;
            entry.status = cash ? "Confirmed" : "Pending";
            entry.passengers = new ArrayList<>();
            for (String[] traveller : trip.passengers) {
                Passenger passenger = new Passenger();
                passenger.stock = Data.nextId();
                passenger.name = traveller[1];
                passenger.type = traveller[0];
                passenger.barcode = order.code + (entry.passengers.size() + 1);
                passenger.cn = confirmationNumber();
                passenger.boarding_number = "";
                entry.passengers.add(passenger);
            }
            order.entries.add(entry);
        }
        Data.seed.orders.add(order);
        if (card) {
            // the card it is to be paid with, kept as the data keeps those of its orders: without number or code
            Element given = (Element) payment.getElementsByTagName("credit_card").item(0);
            Card paid = new Card();
            paid.order = order.code;
            paid.ccid = text(given, "ccid");
            paid.name_on_card = text(given, "name_on_card");
            paid.card_type = text(given, "card_type");
            paid.expire_month = text(given, "expire_month");
            paid.expire_year = text(given, "expire_year");
            paid.street = text(given, "street");
            paid.city = text(given, "city");
            paid.state = text(given, "state");
            paid.zipcode = text(given, "zipcode");
            paid.country = text(given, "country");
            Data.seed.cards.add(paid);
        }

        StringBuilder sb = new StringBuilder("<BookBusResponse>");
        element(sb, "order_code", order.code);
        element(sb, "payment_accepted", cash ? "1" : "0");
        element(sb, "need_verify_credit_card", card ? "1" : "0");
        if (paypal) {
            sb.append("<paypal_payment>");
            element(sb, "payment_id", text(payment, "payment_id"));
            element(sb, "sandbox", text(payment, "sandbox"));
            element(sb, "out_trade_no", order.out_trade_no);
            sb.append("</paypal_payment>");
        }
        // no e-ticket is issued before the payment is accepted; the order summary tells where the order stands
        String state = cash ? "Paid in cash." : card ? "Your card will be charged once it has been verified."
                : "The order stays unpaid until PayPal reports the payment.";
        sb.append("<order_summary><html><![CDATA[<!DOCTYPE html><html><body><h3>Order ").append(order.code)
                .append("</h3>").append(tripsHtml(trips)).append("<p>Contact: ").append(escape(order.contact.first_name))
                .append(" ").append(escape(order.contact.last_name)).append(", ").append(escape(order.contact.email))
                .append("</p><p>").append(cash ? "" : "Payment not accepted yet. ").append(state).append("</p></body></html>]]></html></order_summary>");
        sb.append("<post_sale_html><![CDATA[<p>Your booking has been received.</p><p>Order code: ").append(order.code)
                .append("</p><p>").append(state).append("</p>]]></post_sale_html>");
        return sb.append("</BookBusResponse>").toString();
    }

    /** Six letters and digits that cannot be taken for one another. */
    private static String confirmationNumber() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder cn = new StringBuilder();
        for (int i = 0; i < 6; i++) {
            cn.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return cn.toString();
    }

    private static Order order(String code) {
        for (Order order : Data.seed.orders) {
            if (order.code.equals(code) || code.equals(order.out_trade_no)) {
                return order;
            }
        }
        return null;
    }

    /** After a PayPal payment the app completes the order; no payment is ever received here. */
    private static String executeReservation(Request request) throws Exception {
        return "<error>No payment was received for " + escape(request.text("outTradeNo")) + ".</error>";
    }

    /** PayPal's state of a trade: 0, not paid, for every order the server knows; the app polls while it is 1. */
    private static String paymentState(Request request) {
        Order order = order(String.valueOf(request.param("outTradeNo")));
        return "{\"paymentState\":" + (order != null && order.payment_accepted ? 2 : 0) + "}";
    }

    /** ajax.fcgi upload_ccv_image: keeps the name of an image of the card check and answers with it. */
    static String uploadImage(Request request) {
        Map<String, String> fields = new LinkedHashMap<>();
        String type = request.recorded.getHeader("Content-Type");
        String boundary = type.substring(type.indexOf("boundary=") + 9);
        Matcher part = Pattern.compile("name=\"([^\"]*)\"(?:; filename=\"([^\"]*)\")?\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--"
                + Pattern.quote(boundary), Pattern.DOTALL).matcher(request.body);
        while (part.find()) {
            fields.put(part.group(1), part.group(2) != null ? part.group(2) : part.group(3));
        }
        Order order = order(String.valueOf(fields.get("order_code")));
        if (order == null || fields.get("image_type") == null || fields.get("image_file") == null) {
            return "No order " + fields.get("order_code");
        }
        String name = fields.get("image_type") + "_" + fields.get("image_file");
        order.verification.put(fields.get("image_type"), name);
        return name;
    }

    /** VerifyCreditCard: the uploaded card front, photo id and signature of the order; its card is then verified. */
    private static String verifyCreditCard(Request request) throws Exception {
        Order order = order(request.text("orderCode"));
        if (order == null || !request.text("cardFront").equals(order.verification.get("front_side"))
                || !request.text("photoId").equals(order.verification.get("photo_id"))
                || !request.text("signature").equals(order.verification.get("signature"))) {
            return "<error>The images of this order were not all received.</error>";
        }
        order.need_verify_credit_card = false;
        return "<VerifyCreditCardResponse><success>1</success></VerifyCreditCardResponse>";
    }

    /** VoidOrder: cancels an order that was not paid, which frees its seats. */
    private static String voidOrder(Request request) throws Exception {
        Order order = order(request.text("orderCode"));
        if (order == null || order.payment_accepted) {
            return "<error>This order cannot be cancelled here.</error>";
        }
        for (Entry entry : order.entries) {
            entry.status = "Cancelled";
        }
        order.stays.forEach(stay -> stay.status = "Cancelled");
        return "<VoidOrderResponse><success>1</success></VoidOrderResponse>";
    }

    /**
     * The member's saved travelers page: the travellers of his orders, each once (its id is its first ticket's). In
     * choose mode a traveller's button hands him to the app's "traveler" object through DSBridge. The member is the
     * one whose access token the web view sends as its cookie.
     */
    private static String travelersPage(Request request) {
        Session session = request.session();
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><title>Travelers</title>"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body><h3>Saved travelers</h3>");
        if (session == null) {
            return sb.append("<p>Please log in to see your travelers.</p></body></html>").toString();
        }
        Map<String, String> travelers = new LinkedHashMap<>();
        for (Order order : Data.seed.orders) {
            for (Entry entry : session.user.userId.equals(order.user) ? order.entries : new ArrayList<Entry>()) {
                for (Passenger passenger : entry.passengers) {
                    travelers.putIfAbsent(passenger.name, passenger.stock);
                }
            }
        }
        boolean choose = "true".equals(request.param("isChooseMode"));
        for (Map.Entry<String, String> traveler : travelers.entrySet()) {
            String[] name = traveler.getKey().split(" ", 2);
            String choice = "id=" + traveler.getValue() + "&firstName=" + name[0] + "&lastName=" + (name.length > 1 ? name[1] : "");
            sb.append("<p>").append(escape(traveler.getKey()));
            if (choose) {
                sb.append(" <button type=\"button\" onclick=\"window._dsbridge.call('traveler.choose',JSON.stringify({data:'")
                        .append(escape(choice.replace("'", ""))).append("',_dscbstub:'chosen'}))\">Choose</button>");
            }
            sb.append("</p>");
        }
        return sb.append("</body></html>").toString();
    }
}
