// Replacement server, the remaining account pages and staff tools: the notification list, points, wallet and deals pages
// of the account site, the explore, cart and driver's schedule pages, the first-purchase promotion and time-clock fields
// of a login, the staff time clock (RegisterSupportDevice, GetSupportTimeClockStatus, PunchSupportTimeClock) and the
// public-IP lookup it asks first. Pages find their user by the session cookie the app gives its web views.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.Data.Entry;
import server.Data.Order;
import server.Data.Schedule;
import server.Data.Session;
import server.Data.User;
import server.ReplacementServer.Request;

import static server.ReplacementServer.element;
import static server.ReplacementServer.escape;

class Extras {

    // the time clock: the device each staff member registered, and who is checked in now
    private static final Map<String, String> sDevices = new HashMap<>();
    private static final Map<String, Boolean> sCheckedIn = new HashMap<>();

    static void register() {
        ReplacementServer.path("/render/member/account/notifications", Extras::notifications);
        ReplacementServer.path("/render/member/account/points", Extras::points);
        ReplacementServer.path("/render/member/account/wallet", Extras::wallet);
        ReplacementServer.path("/render/member/account/deals", Extras::deals);
        ReplacementServer.path("/", Extras::explore);
        ReplacementServer.path("/cart/view", Extras::cart);
        ReplacementServer.path("/app/member/bus-tracking/driver-schedule-list", Extras::driverSchedules);
        ReplacementServer.path("/cityjson", Extras::publicIp);
        ReplacementServer.action("RegisterSupportDevice", Extras::registerDevice);
        ReplacementServer.action("GetSupportTimeClockStatus", Extras::timeClockStatus);
        ReplacementServer.action("PunchSupportTimeClock", Extras::punch);
    }

    /** The user fields of a login for the time clock and the first-purchase banner (shown until the first order). */
    static void userFields(StringBuilder sb, User user) {
        element(sb, "enable_time_clock_punch", Data.seed.extras.staff.contains(user.userId) ? "1" : "0");
        element(sb, "device_registered", sDevices.containsKey(user.userId) ? "1" : "0");
        element(sb, "app_first_purchase_discount_banner_shown", orders(user).isEmpty() ? "1" : "0");
    }

    /** The first-purchase promotion that a login reply carries beside its user. */
    static void promotionFields(StringBuilder sb) {
        element(sb, "login_account_promotion_title", Data.seed.extras.first_purchase.get("title"));
        element(sb, "login_account_promotion_body", Data.seed.extras.first_purchase.get("body"));
    }

    /** The user's notices: each order's booking, and the delays and cancellations of its trips. */
    private static String notifications(Request request) {
        User user = user(request);
        if (user == null) {
            return loginPage("Notifications");
        }
        StringBuilder html = new StringBuilder("<ul>");
        for (Order order : orders(user)) {
            for (Entry entry : order.entries) {
                Schedule schedule = Data.schedule(entry.schedule);
                html.append("<li>").append(order.sale_date).append(": booking ").append(order.code).append(" confirmed, ")
                        .append(escape(schedule.route().name)).append(" on ").append(entry.date).append("</li>");
                for (Data.BusStatus status : Data.seed.bus_statuses) {
                    if (status.schedule.equals(entry.schedule) && status.date.equals(entry.date) && !"1".equals(status.status)) {
                        html.append("<li>").append(entry.date).append(": your bus is ")
                                .append("3".equals(status.status) ? "cancelled" : "delayed " + status.hour + " h " + status.min + " min")
                                .append(", ").append(escape(status.note)).append("</li>");
                    }
                }
            }
        }
        return page("Notifications", html.append("</ul>").toString());
    }

    /** Points: a number per dollar the user paid for trips, order by order. */
    private static String points(Request request) {
        User user = user(request);
        if (user == null) {
            return loginPage("My Points");
        }
        StringBuilder list = new StringBuilder("<ul>");
        long total = 0;
        for (Order order : orders(user)) {
            long points = 0;
            for (Entry entry : order.entries) {
                points += Math.round(entry.amount * Data.seed.extras.points_per_dollar);
            }
            total += points;
            list.append("<li>Order ").append(order.code).append(" of ").append(order.sale_date).append(": ").append(points)
                    .append(" points</li>");
        }
        return page("My Points", "<p>" + total + " points</p>" + list + "</ul>");
    }

    private static String wallet(Request request) {
        User user = user(request);
        if (user == null) {
            return loginPage("My Wallet");
        }
        double balance = Data.seed.extras.wallets.getOrDefault(user.userId, 0.0);
        return page("My Wallet", String.format(Locale.US, "<p>Balance: $%.2f</p>", balance));
    }

    /** The deals running now, with their codes and last days. */
    private static String deals(Request request) {
        StringBuilder html = new StringBuilder("<ul>");
        for (Deal deal : Data.seed.extras.deals) {
            html.append("<li>").append(escape(deal.title)).append(": code ").append(deal.code).append(", until ")
                    .append(Data.date(deal.ends_day)).append("</li>");
        }
        return page("My Deals", html.append("</ul>").toString());
    }

    /** The site's home: its routes with their end-to-end adult fares, and the popular departures. */
    private static String explore(Request request) {
        StringBuilder html = new StringBuilder("<p>Popular departures: ")
                .append(escape(String.join(", ", Data.seed.hot_departures))).append("</p><ul>");
        for (Data.Route route : Data.seed.routes) {
            html.append(String.format(Locale.US, "<li>%s: $%.2f</li>", escape(route.name),
                    route.stops.get(route.stops.size() - 1).fare));
        }
        return page("Explore", html.append("</ul>").toString());
    }

    /** The cart: the user's orders whose payment has not gone through yet. */
    private static String cart(Request request) {
        User user = user(request);
        if (user == null) {
            return loginPage("Shopping Cart");
        }
        StringBuilder items = new StringBuilder();
        for (Order order : orders(user)) {
            if (!order.payment_accepted) {
                double amount = order.entries.stream().mapToDouble(entry -> entry.amount).sum();
                items.append(String.format(Locale.US, "<li>Order %s: $%.2f, payment not accepted yet</li>", order.code, amount));
            }
        }
        return page("Shopping Cart", items.length() == 0 ? "<p>Your cart is empty.</p>" : "<ul>" + items + "</ul>");
    }

    /** The schedules the driver is assigned to, over the coming week. */
    private static String driverSchedules(Request request) {
        User user = user(request);
        if (user == null) {
            return loginPage("My Schedules");
        }
        StringBuilder items = new StringBuilder();
        for (int day = 0; day < 7; day++) {
            for (Schedule schedule : Data.seed.schedules) {
                if (user.userId.equals(schedule.driver)) {
                    items.append("<li>").append(Data.date(day)).append(" ").append(schedule.leaving).append(" ")
                            .append(escape(schedule.route().name)).append(", ")
                            .append(schedule.seats - schedule.seatsLeft(Data.date(day))).append(" passenger(s)</li>");
                }
            }
        }
        return page("My Schedules", items.length() == 0 ? "<p>No schedule is assigned to you.</p>" : "<ul>" + items + "</ul>");
    }

    /**
     * The caller's public address, in the lookup's form (a script assigning a JSON object). Callers reach this server
     * over the loopback, so their address is the one they called.
     */
    private static String publicIp(Request request) {
        String address = request.recorded.getHeader("Host").replaceAll(":\\d+$", "");
        return "var returnCitySN = {\"cip\": \"" + address + "\", \"cid\": \"00\", \"cname\": \"Local network\"};";
    }

    private static String registerDevice(Request request) throws Exception {
        Session session = Data.session(request.text("accessToken"));
        boolean staff = session != null && Data.seed.extras.staff.contains(session.user.userId);
        if (staff) {
            sDevices.put(session.user.userId, request.text("deviceIdentifier"));
        }
        return "<RegisterSupportDeviceResponse><success>" + (staff ? "1" : "0") + "</success></RegisterSupportDeviceResponse>";
    }

    private static String timeClockStatus(Request request) throws Exception {
        Session session = Data.session(request.text("accessToken"));
        StringBuilder sb = new StringBuilder("<GetSupportTimeClockStatusResponse>");
        if (session == null) {
            element(sb, "errorMessage", "Please log in again.");
        } else {
            element(sb, "checkFlag", sCheckedIn.getOrDefault(session.user.userId, false) ? "1" : "0");
        }
        return sb.append("</GetSupportTimeClockStatusResponse>").toString();
    }

    /** Checks the user in, or out when checked in, from the registered device on the office network. */
    private static String punch(Request request) throws Exception {
        Session session = Data.session(request.text("accessToken"));
        StringBuilder sb = new StringBuilder("<PunchSupportTimeClockResponse>");
        if (session == null) {
            element(sb, "errorMessage", "Please log in again.");
        } else if (!request.text("deviceIdentifier").equals(sDevices.get(session.user.userId))) {
            element(sb, "errorMessage", "This device is not registered for the time clock.");
        } else if (!Data.seed.extras.office_ips.contains(request.text("officeIp"))) {
            element(sb, "errorMessage", "You are not on the office network.");
        } else {
            sCheckedIn.put(session.user.userId, !sCheckedIn.getOrDefault(session.user.userId, false));
            element(sb, "success", "1");
        }
        return sb.append("</PunchSupportTimeClockResponse>").toString();
    }

    /** The user of the session cookie that the app sets for its web views, or null. */
    private static User user(Request request) {
        Session session = request.session();
        return session == null ? null : session.user;
    }

    private static List<Order> orders(User user) {
        List<Order> orders = new ArrayList<>();
        for (Order order : Data.seed.orders) {
            if (user.userId.equals(order.user)) {
                orders.add(order);
            }
        }
        return orders;
    }

    private static String loginPage(String title) {
        return page(title, "<p><a href=\"/user-login.htm\">Log in</a> to see this page.</p>");
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title></head><body><h1>" + title + "</h1>" + body
                + "</body></html>";
    }

    /** The extras part of the data. */
    static class Seed {
        List<String> office_ips;
        List<String> staff;
        double points_per_dollar;
        Map<String, Double> wallets;
        List<Deal> deals;
        Map<String, String> first_purchase;
    }

    /** A deal running until that many days from the server's start. */
    static class Deal {
        String code;
        String title;
        int ends_day;
    }
}
