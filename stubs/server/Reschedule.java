// Replacement server, rescheduling: the operators' policies (GetReschedulePolicy for a trip, GetClientPolicy for an
// operator), the fee of a change (CheckRescheduleFee) and the change itself (FinishReschedule), which moves the chosen
// travellers of a trip to other stops, another date or another schedule in the order. A change that costs something
// asks for the order's card; the payment with it is then refused, as this server takes no money, and the trip stays
// as it was.
package server;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import server.Data.Card;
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
import static server.ReplacementServer.text;

class Reschedule {

    static void register() {
        ReplacementServer.action("GetReschedulePolicy", Reschedule::reschedulePolicy);
        ReplacementServer.action("GetClientPolicy", Reschedule::clientPolicy);
        ReplacementServer.action("CheckRescheduleFee", Reschedule::checkFee);
        ReplacementServer.action("FinishReschedule", Reschedule::finish);
    }

    /** The policy of the operator of one trip of the user (itineraryNo: its entry id), in sections. */
    private static String reschedulePolicy(Request request) throws Exception {
        Session session = Data.session(request.text("accessToken"));
        Entry entry = Orders.entry(request.text("itineraryNo"));
        if (session == null || entry == null || !session.user.userId.equals(Data.orderOf(entry).user)) {
            return "<error>No trip " + escape(request.text("itineraryNo")) + " is known for this login.</error>";
        }
        Schedule schedule = Data.schedule(entry.schedule);
        Policy policy = Data.policy(schedule.vendor);
        StringBuilder sb = new StringBuilder("<GetReschedulePolicyResponse>");
        element(sb, "header", Data.vendor(schedule.vendor).name + ": " + (policy == null
                ? "this operator does not allow rescheduling." : "what you can change on this trip."));
        sb.append("<sections>");
        if (policy != null) {
            String[][] sections = {{"When", deadline(policy)}, {"Fee", fee(policy)}, {"What you can change", changes(policy)}};
            for (String[] section : sections) {
                sb.append("<section><titleLabel>");
                element(sb, "text", section[0]);
                sb.append("</titleLabel><detailLabels><detailLabel>");
                element(sb, "text", section[1]);
                sb.append("</detailLabel></detailLabels></section>");
            }
        }
        return sb.append("</sections></GetReschedulePolicyResponse>").toString();
    }

    /** The ticket policy page of an operator (vid), or of every operator when vid names none (the site's domain). */
    private static String clientPolicy(Request request) throws Exception {
        StringBuilder html = new StringBuilder("<!DOCTYPE html><html><body>");
        boolean known = Data.policy(request.text("vid")) != null;
        for (Policy policy : Data.seed.policies) {
            if (!known || policy.vendor.equals(request.text("vid"))) {
                html.append("<h3>").append(escape(Data.vendor(policy.vendor).name)).append("</h3><p>")
                        .append(escape(deadline(policy))).append("</p><p>").append(escape(fee(policy)))
                        .append("</p><p>").append(escape(changes(policy))).append("</p>");
            }
        }
        StringBuilder sb = new StringBuilder("<GetClientPolicyResponse>");
        element(sb, "policy", html.append("</body></html>"));
        return sb.append("</GetClientPolicyResponse>").toString();
    }

    private static String deadline(Policy policy) {
        return "A trip can be rescheduled until " + policy.hours_before + " hours before it leaves.";
    }

    private static String fee(Policy policy) {
        return "Another schedule or date costs $" + Orders.money(policy.fee) + " per passenger, and the fare difference"
                + " when the new trip is dearer (a cheaper one refunds nothing)."
                + (policy.stop_change ? " Other stops of the same trip cost nothing." : "");
    }

    private static String changes(Policy policy) {
        return (policy.advanced ? "Any operator's schedule" : "Another schedule of the same operator") + " on any date"
                + (policy.stop_change ? ", or other stops of the same trip." : "; the stops of a trip cannot be changed.");
    }

    private static String checkFee(Request request) throws Exception {
        Object change = change(request);
        if (change instanceof String) {
            return "<error>" + escape((String) change) + "</error>";
        }
        Change c = (Change) change;
        StringBuilder sb = new StringBuilder("<CheckRescheduleFeeResponse>");
        element(sb, "calculate_fee", "Fare difference: $" + Orders.money(Math.max(0, c.fareDifference))
                + ";Reschedule fee: $" + Orders.money(c.fee) + ";Total due: $" + Orders.money(c.due()));
        return sb.append("</CheckRescheduleFeeResponse>").toString();
    }

    /**
     * Moves the travellers when nothing is due. When something is due, the first request gets the charge and asks
     * for a card; the request that brings the card is refused, since no payment is taken here.
     */
    private static String finish(Request request) throws Exception {
        Object change = change(request);
        if (change instanceof String) {
            return "<error>" + escape((String) change) + "</error>";
        }
        Change c = (Change) change;
        StringBuilder sb = new StringBuilder("<FinishRescheduleResponse>");
        if (c.due() > 0) {
            if (request.xml().getElementsByTagName("paymentInfo").getLength() > 0) {
                return "<error>The card was not charged: payments cannot be taken at the moment, so the trip stays as"
                        + " it was.</error>";
            }
            for (Card card : Data.seed.cards) {
                if (card.order.equals(c.order.code)) {
                    sb.append("<paymentInfo>");
                    element(sb, "charge_message", "$" + Orders.money(c.due()) + " is due for this change, to be charged"
                            + " to the card of the order.");
                    sb.append("<credit_card>");
                    element(sb, "holderName", card.name_on_card);
                    element(sb, "cardType", card.card_type);
                    element(sb, "expireMonth", card.expire_month);
                    element(sb, "expireYear", card.expire_year);
                    element(sb, "street", card.street);
                    element(sb, "city", card.city);
                    element(sb, "state", card.state);
                    element(sb, "zipcode", card.zipcode);
                    element(sb, "country", card.country);
                    sb.append("</credit_card></paymentInfo>");
                    return sb.append("</FinishRescheduleResponse>").toString();
                }
            }
            return "<error>This change costs $" + Orders.money(c.due()) + ", and no card is kept for this order to"
                    + " charge it.</error>";
        }
        Entry moved = c.entry;
        if (c.moved.size() < c.entry.passengers.size()) {
            moved = new Entry();
            moved.id = Data.nextId();
            moved.itinerary = Data.nextId();
            moved.amount = Math.round(c.entry.amount * c.moved.size() / c.entry.passengers.size() * 100) / 100.0;
            moved.passengers = c.moved;
            c.entry.amount -= moved.amount;
            c.entry.passengers.removeAll(c.moved);
            c.order.entries.add(moved);
        }
        moved.schedule = c.schedule.id;
        moved.date = c.date;
        moved.departure = c.departure.id;
        moved.arrival = c.arrival.id;
        element(sb, "order_code", c.order.code);
        return sb.append("</FinishRescheduleResponse>").toString();
    }

    /** A change worked out on the data: the travellers moved, where to, and what it costs. */
    private static class Change {
        Order order;
        Entry entry;
        List<Passenger> moved = new ArrayList<>();
        Schedule schedule;
        String date;
        Stop departure;
        Stop arrival;
        double fareDifference;
        double fee;

        double due() {
            return Math.max(0, fareDifference) + fee;
        }
    }

    /**
     * The change a CheckRescheduleFee or FinishReschedule asks for (transferredOut: the sold seats given up and, for
     * new stops, the option; transferredIn: the new schedule (its pid) with the option's date and stops), or the text
     * of why it cannot be made.
     */
    private static Object change(Request request) throws Exception {
        Session session = Data.session(request.text("accessToken"));
        Change c = new Change();
        for (Order order : Data.seed.orders) {
            if (order.code.equals(request.text("orderCode")) && session != null && session.user.userId.equals(order.user)) {
                c.order = order;
            }
        }
        if (c.order == null) {
            return "No order " + request.text("orderCode") + " is known for this login.";
        }
        Element out = (Element) request.xml().getElementsByTagName("transferredOut").item(0);
        NodeList stocks = out == null ? null : out.getElementsByTagName("stock_id");
        for (int i = 0; stocks != null && i < stocks.getLength(); i++) {
            for (Entry entry : c.order.entries) {
                for (Passenger passenger : entry.passengers) {
                    if (passenger.stock.equals(stocks.item(i).getTextContent().trim()) && (c.entry == null || c.entry == entry)) {
                        c.entry = entry;
                        c.moved.add(passenger);
                    }
                }
            }
        }
        if (c.entry == null || c.moved.size() != stocks.getLength()) {
            return "Please choose travellers of one trip of this order.";
        }
        Schedule old = Data.schedule(c.entry.schedule);
        Policy policy = Data.policy(old.vendor);
        if (!Orders.beforeDeadline(c.entry, old)) {
            return "This trip can no longer be rescheduled.";
        }
        Element in = (Element) request.xml().getElementsByTagName("transferredIn").item(0);
        Element option = (Element) (in != null ? in : out).getElementsByTagName("option").item(0);
        c.schedule = in == null ? old : Data.scheduleByPid(text(in, "scheduleId"));
        c.date = in == null ? c.entry.date : text(option, "date").split(" ")[0];
        if (c.schedule == null || c.date.isEmpty()) {
            return "Please choose a new schedule.";
        }
        if (!policy.advanced && !c.schedule.vendor.equals(old.vendor)) {
            return "Only schedules of " + Data.vendor(old.vendor).name + " can be chosen for this trip.";
        }
        if (in == null && !policy.stop_change) {
            return "The stops of this trip cannot be changed.";
        }
        c.departure = stop(c.schedule, option == null ? "" : text(option, "departure"), Data.stop(c.entry.departure));
        c.arrival = stop(c.schedule, option == null ? "" : text(option, "arrival"), Data.stop(c.entry.arrival));
        List<Stop> stops = c.schedule.route().stops;
        if (c.departure == null || c.arrival == null || stops.indexOf(c.departure) >= stops.indexOf(c.arrival)) {
            return "Please choose a departure and an arrival of this schedule.";
        }
        boolean moved = c.schedule != old || !c.date.equals(c.entry.date);
        if (moved && c.schedule.seatsLeft(c.date) < c.moved.size()) {
            return "Not enough seats are left on this schedule.";
        }
        for (Passenger passenger : c.moved) {
            c.fareDifference += c.schedule.price(c.departure, c.arrival, passenger.type, c.date)
                    - old.price(Data.stop(c.entry.departure), Data.stop(c.entry.arrival), passenger.type, c.entry.date);
        }
        c.fee = moved ? policy.fee * c.moved.size() : 0;
        return c;
    }

    /**
     * The stop of the schedule that a chosen stop names ("8:00AM Chinatown"); the one kept when none is named, null
     * when the name is not of this schedule.
     */
    private static Stop stop(Schedule schedule, String chosen, Stop kept) {
        if (chosen.isEmpty()) {
            return schedule.route().stops.contains(kept) ? kept : null;
        }
        for (Stop stop : schedule.route().stops) {
            if (chosen.equals(Orders.optionValue(schedule, stop))) {
                return stop;
            }
        }
        return null;
    }
}
