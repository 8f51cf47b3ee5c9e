// Replacement server, the member's profile: contact addresses and saved cards (UpdateAddress, RemoveAddress,
// UpdateCreditCard, RemoveCreditCard), kept per user and handed back in each login, and the account dashboard page.
package server;

import java.util.List;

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
            String number = card.card_number;
            sb.append("<creditCard>");
            element(sb, "creditCardId", card.ccid);
            element(sb, "holderName", card.name_on_card);
            element(sb, "cardType", card.card_type);
            element(sb, "cardNumber", "************" + number.substring(Math.max(0, number.length() - 4)));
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
