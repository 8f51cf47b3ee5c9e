// Replacement server, the member's profile: contact addresses and saved cards (UpdateAddress, RemoveAddress,
// UpdateCreditCard, RemoveCreditCard), kept per user and handed back in each login, the account site's contact and
// card pages that the checkout opens (forms and lists), and the account dashboard page.
package server;

import com.google.gson.JsonObject;

import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import server.Data.Address;
import server.Data.Card;
import server.Data.Session;
import server.Data.User;
import server.ReplacementServer.Request;

import static server.ReplacementServer.element;
import static server.ReplacementServer.escape;

class Profile {

    private static final String NO_LOGIN = "<error>Your session has expired, please log in again.</error>";

    /** Answers a request of the user whose login the request's accessToken is. */
    private interface UserHandler {
        String handle(User user, Request request) throws Exception;
    }

    static void register() {
        ReplacementServer.action("UpdateAddress", loggedIn(Profile::updateAddress));
        ReplacementServer.action("RemoveAddress", loggedIn(Profile::removeAddress));
        ReplacementServer.action("UpdateCreditCard", loggedIn(Profile::updateCreditCard));
        ReplacementServer.action("RemoveCreditCard", loggedIn(Profile::removeCreditCard));
        ReplacementServer.path("/render/member/account/dashboard", Profile::dashboard);
        ReplacementServer.path("/render/member/account/contact", request -> formPage(request, CONTACTS));
        ReplacementServer.path("/render/member/account/contacts", request -> listPage(request, CONTACTS));
        ReplacementServer.path("/render/member/account/credit-card", request -> formPage(request, CARDS));
        ReplacementServer.path("/render/member/account/credit-cards", request -> listPage(request, CARDS));
    }

    private static ReplacementServer.Handler loggedIn(UserHandler handler) {
        return request -> {
            Session session = Data.session(request.text("accessToken"));
            return session == null ? NO_LOGIN : handler.handle(session.user, request);
        };
    }

    /** Adds the address (empty aid) or changes the one of that aid; isDefault 1 makes it the default. */
    private static String updateAddress(User user, Request request) throws Exception {
        Address address = find(user.addresses, request.text("aid"));
        if (address == null && !request.text("aid").isEmpty()) {
            return "<error>This contact is no longer saved.</error>";
        }
        if (address == null) {
            address = new Address();
            address.aid = Data.nextId();
            user.addresses.add(address);
        }
        address.first_name = request.text("first_name");
        address.last_name = request.text("last_name");
        address.email = request.text("email");
        address.phone = request.text("phone");
        address.phone2 = request.text("phone2");
        user.default_address = defaultAfter(request, address.aid, user.default_address);
        return "<UpdateAddressResponse><aid>" + address.aid + "</aid></UpdateAddressResponse>";
    }

    private static String removeAddress(User user, Request request) throws Exception {
        Address address = find(user.addresses, request.text("aid"));
        if (address == null) {
            return "<error>This contact is no longer saved.</error>";
        }
        user.addresses.remove(address);
        user.default_address = address.aid.equals(user.default_address) ? "0" : user.default_address;
        return "<RemoveAddressResponse><aid>" + address.aid + "</aid></RemoveAddressResponse>";
    }

    /** Adds the card (empty ccid) or changes the one of that ccid; a number shown masked keeps the saved one. */
    private static String updateCreditCard(User user, Request request) throws Exception {
        Card card = find(user.cards, request.text("ccid"));
        if (card == null && !request.text("ccid").isEmpty() && !isUuid(request.text("ccid"))) {
            return "<error>This card is no longer saved.</error>";
        }
        if (card == null) {
            card = new Card();
            card.ccid = Data.nextId();
            user.cards.add(card);
        }
        if (!request.text("card_number").contains("*")) {
            card.card_number = request.text("card_number");
        }
        card.name_on_card = request.text("name_on_card");
        card.card_type = request.text("card_type");
        card.expire_month = request.text("expire_month");
        card.expire_year = request.text("expire_year");
        card.street = request.text("street");
        card.city = request.text("city");
        card.state = request.text("state");
        card.other_state = request.text("other_state");
        card.zipcode = request.text("zipcode");
        card.country = request.text("country");
        user.default_card = defaultAfter(request, card.ccid, user.default_card);
        return "<UpdateCreditCardResponse><ccid>" + card.ccid + "</ccid></UpdateCreditCardResponse>";
    }

    private static String removeCreditCard(User user, Request request) throws Exception {
        Card card = find(user.cards, request.text("ccid"));
        if (card == null) {
            return "<error>This card is no longer saved.</error>";
        }
        user.cards.remove(card);
        user.default_card = card.ccid.equals(user.default_card) ? "0" : user.default_card;
        return "<RemoveCreditCardResponse><ccid>" + card.ccid + "</ccid></RemoveCreditCardResponse>";
    }

    /** The default id after an update: this id when sent as default, "0" when it was the default and is no more. */
    private static String defaultAfter(Request request, String id, String defaultId) throws Exception {
        if ("1".equals(request.text("isDefault"))) {
            return id;
        }
        return id.equals(defaultId) ? "0" : defaultId;
    }

    /** A card the app kept only on the device has a UUID for an id; saving it adds it here. */
    private static boolean isUuid(String id) {
        return id.matches("[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{4}-[0-9a-fA-F]{12}");
    }

    /** The address or card of that id in the list, or null. */
    private static <T> T find(List<T> items, String id) {
        for (T item : items) {
            if ((item instanceof Address ? ((Address) item).aid : ((Card) item).ccid).equals(id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * The user's addresses and cards as the login reply carries them (BaseLoginInfo: selectedShippingAddressId,
     * selectedCreditCardId, contactInfos of Address, creditCards of CreditCard), the card number masked.
     */
    static void appendTo(StringBuilder sb, User user) {
        element(sb, "selectedShippingAddressId", user.default_address);
        element(sb, "selectedCreditCardId", user.default_card);
        sb.append("<contactInfos>");
        for (Address address : user.addresses) {
            sb.append("<contactInfo>");
            element(sb, "addressId", address.aid);
            element(sb, "firstName", address.first_name);
            element(sb, "lastName", address.last_name);
            element(sb, "email", address.email);
            element(sb, "phone", address.phone);
            element(sb, "altPhone", address.phone2);
            element(sb, "isDefault", address.aid.equals(user.default_address) ? "1" : "0");
            sb.append("</contactInfo>");
        }
        sb.append("</contactInfos><creditCards>");
        for (Card card : user.cards) {
            sb.append("<creditCard>");
            element(sb, "creditCardId", card.ccid);
            element(sb, "holderName", card.name_on_card);
            element(sb, "cardType", card.card_type);
            element(sb, "cardNumber", masked(card.card_number));
            element(sb, "expireMonth", card.expire_month);
            element(sb, "expireYear", card.expire_year);
            element(sb, "isDefault", card.ccid.equals(user.default_card) ? "1" : "0");
            sb.append("<billingAddress>");
            element(sb, "street", card.street);
            element(sb, "state", card.state);
            element(sb, "otherState", card.other_state);
            element(sb, "city", card.city);
            element(sb, "country", card.country);
            element(sb, "zipcode", card.zipcode);
            sb.append("</billingAddress></creditCard>");
        }
        sb.append("</creditCards>");
    }

    private static String masked(String number) {
        return "************" + number.substring(Math.max(0, number.length() - 4));
    }

    /**
     * The saved contacts or cards of a member, with the account site's pages for them: the fields of the form (name
     * as UpdateAddress / UpdateCreditCard read it, label, "1" when the form needs it, a select's "value=label&..."),
     * the id's field, the app's JS object the pages hand one to, how a member's is stored and how a list shows one.
     */
    private static class Kind {
        final String title;
        final String listTitle;
        final String[][] fields;
        final String id;
        final String object;
        final Function<User, List<?>> items;
        final UserHandler store;
        final Function<Object, String> label;

        Kind(String title, String listTitle, String[][] fields, String id, String object, Function<User, List<?>> items,
             UserHandler store, Function<Object, String> label) {
            this.title = title;
            this.listTitle = listTitle;
            this.fields = fields;
            this.id = id;
            this.object = object;
            this.items = items;
            this.store = store;
            this.label = label;
        }
    }

    private static final String CARD_TYPES = "1=MasterCard&2=Visa&3=American Express";

    private static final Kind CONTACTS = new Kind("Contact information", "Saved contacts", new String[][]{
            {"first_name", "First name", "1"}, {"last_name", "Last name", "1"}, {"email", "E-mail", "1"},
            {"phone", "Phone", "1"}, {"phone2", "Alternate phone", ""}}, "aid", "contact", user -> user.addresses,
            Profile::updateAddress, item -> {
                Address address = (Address) item;
                return address.first_name + " " + address.last_name + ", " + address.email + ", " + address.phone;
            });

    private static final Kind CARDS = new Kind("Credit card", "Saved cards", new String[][]{
            {"name_on_card", "Name on card", "1"}, {"card_type", "Card type", "1", CARD_TYPES},
            {"card_number", "Card number", "1"}, {"expire_month", "Expiration month (MM)", "1"},
            {"expire_year", "Expiration year (YYYY)", "1"}, {"x_card_code", "Security code", "1"},
            {"street", "Street", "1"}, {"city", "City", "1"}, {"state", "State", ""}, {"zipcode", "ZIP code", "1"},
            {"country", "Country", "1", "us=United States&ca=Canada"}}, "ccid", "card", user -> user.cards,
            Profile::updateCreditCard, item -> {
                Card card = (Card) item;
                return choices(CARD_TYPES).get(card.card_type) + " " + masked(card.card_number) + ", "
                        + card.name_on_card + ", expires " + card.expire_month + "/" + card.expire_year;
            });

    /**
     * The contact or card form, for the member of the session cookie filled with his one of "id", else empty. Sent
     * (POST) with every field it needs, a member's is stored as UpdateAddress / UpdateCreditCard store it and the
     * answer hands it, as saved, to the app's object; a guest's is handed on as sent. A field sent empty gets the
     * page's message and nothing is handed on.
     */
    private static String formPage(Request request, Kind kind) throws Exception {
        Session session = request.session();
        Object saved = session == null ? null : find(kind.items.apply(session.user), request.param("id"));
        Function<String, String> values = saved == null ? name -> "" : values(saved);
        String message = "";
        if ("POST".equals(request.method)) {
            values = name -> request.param(name) == null ? "" : request.param(name);
            for (String[] field : kind.fields) {
                if (message.isEmpty() && "1".equals(field[2]) && values.apply(field[0]).trim().isEmpty()) {
                    message = field[1] + " is required.";
                }
            }
            if (message.isEmpty() && session != null) {
                String reply = kind.store.handle(session.user, request);
                message = reply.startsWith("<error>") ? between(reply, "error") : "";
                saved = find(kind.items.apply(session.user), between(reply, kind.id));
                values = saved == null ? values : values(saved);
            }
            if (message.isEmpty()) {
                return head(kind.title) + "<p>Saved.</p><script>" + call(kind, "save", values) + "</script></body></html>";
            }
        }
        StringBuilder sb = new StringBuilder(head(kind.title)).append("<h3>").append(kind.title).append("</h3>");
        if (!message.isEmpty()) {
            sb.append("<p style=\"color:red\">").append(escape(message)).append("</p>");
        }
        sb.append("<form method=\"post\"><input type=\"hidden\" name=\"").append(kind.id).append("\" value=\"")
                .append(attribute(values.apply(kind.id))).append("\">");
        for (String[] field : kind.fields) {
            sb.append("<p><label>").append(field[1]).append("1".equals(field[2]) ? " *" : "").append("<br>");
            if (field.length > 3) {
                sb.append("<select name=\"").append(field[0]).append("\">");
                for (Map.Entry<String, String> choice : choices(field[3]).entrySet()) {
                    sb.append("<option value=\"").append(choice.getKey()).append("\"")
                            .append(choice.getKey().equals(values.apply(field[0])) ? " selected" : "").append(">")
                            .append(choice.getValue()).append("</option>");
                }
                sb.append("</select>");
            } else {
                sb.append("<input name=\"").append(field[0]).append("\" value=\"").append(attribute(values.apply(field[0])))
                        .append("\">");
            }
            sb.append("</label></p>");
        }
        return sb.append("<p><button>Save</button></p></form></body></html>").toString();
    }

    /**
     * The saved contacts or cards of the member of the session cookie, the one of "selectedId" marked; in choose mode
     * ("isChooseMode") each one's button hands it to the app's object.
     */
    private static String listPage(Request request, Kind kind) throws Exception {
        Session session = request.session();
        StringBuilder sb = new StringBuilder(head(kind.listTitle)).append("<h3>").append(kind.listTitle).append("</h3>");
        if (session == null) {
            return sb.append("<p>Please log in to see them.</p></body></html>").toString();
        }
        for (Object item : kind.items.apply(session.user)) {
            Function<String, String> values = values(item);
            sb.append("<p>").append(escape(kind.label.apply(item)));
            sb.append(values.apply(kind.id).equals(request.param("selectedId")) ? " (chosen)" : "");
            if ("true".equals(request.param("isChooseMode"))) {
                sb.append(" <button type=\"button\" onclick=\"").append(escape(call(kind, "choose", values)))
                        .append("\">Choose</button>");
            }
            sb.append("</p>");
        }
        return sb.append("</body></html>").toString();
    }

    private static String head(String title) {
        return "<!DOCTYPE html><html><head><title>" + title + "</title>"
                + "<meta name=\"viewport\" content=\"width=device-width\"></head><body>";
    }

    /** A saved contact's or card's fields by name, the card number masked as the login shows it, no security code. */
    private static Function<String, String> values(Object item) {
        JsonObject json = ReplacementServer.gson.toJsonTree(item).getAsJsonObject();
        if (item instanceof Card) {
            json.addProperty("card_number", masked(((Card) item).card_number));
        }
        return name -> json.has(name) ? json.get(name).getAsString() : "";
    }

    /** The script that hands a contact or card to the app's object through DSBridge: its id and fields, URL-encoded. */
    private static String call(Kind kind, String method, Function<String, String> values) throws Exception {
        StringBuilder data = new StringBuilder(kind.id).append("=").append(URLEncoder.encode(values.apply(kind.id), "UTF-8"));
        for (String[] field : kind.fields) {
            data.append("&").append(field[0]).append("=").append(URLEncoder.encode(values.apply(field[0]), "UTF-8"));
        }
        return "window._dsbridge.call('" + kind.object + "." + method + "',JSON.stringify({data:'" + data
                + "',_dscbstub:'" + method + "'}))";
    }

    private static Map<String, String> choices(String choices) {
        Map<String, String> map = new LinkedHashMap<>();
        for (String choice : choices.split("&")) {
            map.put(choice.split("=")[0], choice.split("=")[1]);
        }
        return map;
    }

    private static String attribute(String value) {
        return escape(value).replace("\"", "&quot;");
    }

    /** The text of the reply's element of that name, or "". */
    private static String between(String reply, String name) {
        int start = reply.indexOf("<" + name + ">");
        return start < 0 ? "" : reply.substring(start + name.length() + 2, reply.indexOf("</" + name + ">"));
    }

    /**
     * The account dashboard (AccountWebViewFra): the user of the session cookie the app set, with buttons that call
     * the app's appBridge as the page of the account site does; without a login, a button that asks the app to log in.
     */
    private static String dashboard(Request request) {
        Session session = request.session();
        StringBuilder sb = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>My Account</title>"
                + "<script>var n=0;function app(m,d){window._dsbridge.call('appBridge.'+m,"
                + "JSON.stringify({data:d,_dscbstub:'cb'+(n++)}));}</script></head><body>");
        if (session == null) {
            return sb.append("<p>You are not logged in.</p><button onclick=\"app('doLogin','location.reload()')\">Log in"
                    + "</button><p><a href=\"/user-register.htm\">Sign up</a></p></body></html>").toString();
        }
        User user = session.user;
        sb.append("<h1>").append(escape(user.firstName)).append(" ").append(escape(user.lastName)).append("</h1><p>")
                .append(escape(user.email)).append("<br>").append(escape(user.mobilePhone)).append("</p><p>")
                .append(user.addresses.size()).append(" saved contacts, ").append(user.cards.size())
                .append(" saved cards</p>");
        sb.append("<form onsubmit=\"changePassword(this);return false;\"><h2>Change password</h2>"
                + "<input type=\"password\" name=\"password\" placeholder=\"Current password\">"
                + "<input type=\"password\" name=\"newPass\" placeholder=\"New password\">"
                + "<input type=\"password\" name=\"reNewPass\" placeholder=\"Confirm new password\">"
                + "<button>Change password</button></form><p id=\"error\"></p>"
                + "<script>function changePassword(f){fetch('/app/rest/api-user/change-password',{method:'POST',"
                + "headers:{'Content-Type':'application/json'},body:JSON.stringify({passwordType:1,"
                + "password:f.password.value,newPass:f.newPass.value,reNewPass:f.reNewPass.value,"
                + "accessToken:localStorage.getItem('accessToken')})}).then(function(r){return r.json();})"
                + ".then(function(r){if(r.errorMessage){document.getElementById('error').textContent=r.errorMessage;}"
                + "else{app('changePasswordSuccess',null);}});}</script>");
        String[][] buttons = {{"Track a bus", "toApp", "8"}, {"History", "toApp", "20"}, {"About", "toApp", "12"},
                {"Feedback", "toApp", "10"}, {"Rate the app", "toApp", "11"}, {"Clear cache", "clearCache", "null"},
                {"Log out", "logOut", "null"}};
        for (String[] button : buttons) {
            sb.append("<p><button onclick=\"app('").append(button[1]).append("',").append(button[2]).append(")\">")
                    .append(button[0]).append("</button></p>");
        }
        return sb.append("</body></html>").toString();
    }
}
