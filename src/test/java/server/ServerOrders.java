package server;

/**
 * Lets tests read an order the replacement server keeps, as JSON of its fields (the server is shared by the tests).
 */
public final class ServerOrders {

    private ServerOrders() {
    }

    /** The order of that code (or PayPal trade number), or null. */
    public static synchronized String order(String code) {
        synchronized (ReplacementServer.class) {
            for (Data.Order order : Data.seed.orders) {
                if (order.code.equals(code) || code.equals(order.out_trade_no)) {
                    return ReplacementServer.gson.toJson(order);
                }
            }
            return null;
        }
    }

    /** The card that the order of that code is to be paid with, as JSON of its fields, or null. */
    public static synchronized String card(String code) {
        synchronized (ReplacementServer.class) {
            for (Data.Card card : Data.seed.cards) {
                if (code.equals(card.order)) {
                    return ReplacementServer.gson.toJson(card);
                }
            }
            return null;
        }
    }
}
