// Replacement server, accounts: the app's start (init_app: version check and restored login), login, registration,
// the two logouts, the device registration for notifications, and the passwords: a reset by a code the server mails
// (here: logs) and a change.
package server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import server.Data.Session;
import server.Data.User;
import server.ReplacementServer.Request;

import static server.ReplacementServer.element;
import static server.ReplacementServer.escape;
import static server.ReplacementServer.gson;

public class Accounts {

    private static int sNextUserId = 2001;
    // the reset codes mailed, by e-mail address
    private static final Map<String, String> sResetCodes = new HashMap<>();
    private static final Random sRandom = new Random();

    static void register() {
        ReplacementServer.action("init_app", Accounts::initApp);
        ReplacementServer.action("login", Accounts::login);
        ReplacementServer.action("Registration", Accounts::registration);
        ReplacementServer.path("/api/rest/api-user/logout", Accounts::logoutDeprecated);
        ReplacementServer.path("/api/users/logout", Accounts::logout);
        ReplacementServer.path("/api/users/notifications/register", Accounts::registerNotification);
        ReplacementServer.path("/app/rest/guest/api-user/apply-reset-password", Accounts::applyResetPassword);
        ReplacementServer.path("/app/rest/guest/api-user/reset", Accounts::resetPassword);
        ReplacementServer.path("/app/rest/api-user/change-password", Accounts::changePassword);
    }

    private static String initApp(Request request) throws Exception {
        String version = request.text("bundle_version");
        StringBuilder sb = new StringBuilder("<init_app_response><app_info_response>");
        sb.append("<update_required>").append(compareVersions(version, Data.minAppVersion) < 0 ? "1" : "0")
                .append("</update_required>");
        sb.append("<bus_search_data_source_digest>")
                .append(Integer.toHexString(Search.searchData().hashCode()))
                .append("</bus_search_data_source_digest>");
        sb.append("</app_info_response>");
        // the login is restored from the secret issued at login: the user_secret or the access token the app sends
        if ("1".equals(request.text("auto_login"))) {
            Session session = Data.session(request.text("user_secret"));
            if (session == null) {
                session = Data.session(request.text("accessToken"));
            }
            if (session != null) {
                sb.append(loginXml("login_response", session));
            }
        }
        return sb.append("</init_app_response>").toString();
    }

    private static String login(Request request) throws Exception {
        String name = request.text("username");
        for (User user : Data.seed.users) {
            if (name.equalsIgnoreCase(user.email) || name.equals(user.userName)) {
                if (!user.password.equals(request.text("password"))) {
                    return "<error>The password is not correct.</error>";
                }
                return loginXml("login_response", Data.newSession(user));
            }
        }
        return "<error>No account is registered under " + escape(name) + ".</error>";
    }

    private static String registration(Request request) throws Exception {
        String email = request.text("email");
        if (userByEmail(email) != null) {
            return "<error>An account is already registered under " + escape(email) + ".</error>";
        }
        User user = new User();
        user.userId = String.valueOf(sNextUserId++);
        user.userName = request.text("userId").isEmpty() ? email : request.text("userId");
        user.email = email;
        user.password = request.text("password");
        user.firstName = request.text("firstName");
        user.lastName = request.text("lastName");
        user.mobilePhone = request.text("phone");
        user.role = "0";
        user.is_bus_driver = "0";
        Data.seed.users.add(user);
        return loginXml("RegistrationResponse", Data.newSession(user));
    }

    private static String logoutDeprecated(Request request) {
        Map<String, Object> reply = new LinkedHashMap<>();
        String token = request.string("accessToken");
        Session session = Data.session(token);
        if (session == null || !String.valueOf(session.userAppId).equals(request.string("userAppId"))) {
            reply.put("errorCode", "999");
            reply.put("errorMessage", "No login is known for this access token.");
        } else {
            Data.sessions.remove(token);
            reply.put("errorCode", "");
            reply.put("errorMessage", "");
        }
        return gson.toJson(reply);
    }

    private static String logout(Request request) {
        int code = 404;
        String userAppId = request.string("userDeviceAppId");
        for (Session session : new ArrayList<>(Data.sessions.values())) {
            if (String.valueOf(session.userAppId).equals(userAppId)) {
                Data.sessions.remove(session.token);
                code = 200;
            }
        }
        return "{\"code\":" + code + "}";
    }

    private static String registerNotification(Request request) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Session session = Data.session(request.string("accessToken"));
        if (session == null || !String.valueOf(session.userAppId).equals(request.string("userDeviceAppId"))) {
            reply.put("code", 401);
            reply.put("message", "No login is known for this access token.");
        } else {
            session.deviceToken = request.string("deviceToken").isEmpty() ? request.string("apiEndpointId")
                    : request.string("deviceToken");
            reply.put("code", 200);
            reply.put("message", "Device registered for notifications.");
        }
        return gson.toJson(reply);
    }

    /** Makes a reset code for the account of that e-mail and "mails" it: the server logs the mail. */
    private static String applyResetPassword(Request request) {
        Map<String, Object> reply = new LinkedHashMap<>();
        String email = request.string("email");
        if (userByEmail(email) == null) {
            reply.put("errorMessage", "No account is registered under " + email + ".");
            return gson.toJson(reply);
        }
        String code = String.format("%06d", sRandom.nextInt(1000000));
        sResetCodes.put(email.toLowerCase(), code);
        System.out.println("Mail to " + email + ": your password reset code is " + code);
        reply.put("applyState", "1");
        return gson.toJson(reply);
    }

    /** Sets the new password when the code is the one last mailed to that address; a code is used once. */
    private static String resetPassword(Request request) {
        Map<String, Object> reply = new LinkedHashMap<>();
        String email = request.string("email");
        User user = userByEmail(email);
        if (user == null || !request.string("sid").equals(sResetCodes.get(email.toLowerCase()))) {
            reply.put("errorMessage", "The verification code is not correct.");
        } else if (!request.string("password").equals(request.string("reTypePassword"))) {
            reply.put("errorMessage", "The passwords do not match.");
        } else {
            sResetCodes.remove(email.toLowerCase());
            user.password = request.string("password");
            reply.put("applyState", "1");
        }
        return gson.toJson(reply);
    }

    /** Changes the password of the logged-in user when the current one is given right. */
    private static String changePassword(Request request) {
        Map<String, Object> reply = new LinkedHashMap<>();
        Session session = Data.session(request.string("accessToken"));
        if (session == null) {
            reply.put("errorCode", "401");
            reply.put("errorMessage", "Your session has expired, please log in again.");
        } else if (!session.user.password.equals(request.string("password"))) {
            reply.put("errorCode", "1");
            reply.put("errorMessage", "The current password is not correct.");
        } else if (!request.string("newPass").equals(request.string("reNewPass"))) {
            reply.put("errorCode", "1");
            reply.put("errorMessage", "The new passwords do not match.");
        } else {
            session.user.password = request.string("newPass");
            reply.put("errorCode", "");
            reply.put("errorMessage", "");
        }
        return gson.toJson(reply);
    }

    /** The reset code last mailed to that address, as the server logged it, or null. */
    public static String mailedResetCode(String email) {
        synchronized (ReplacementServer.class) {
            return sResetCodes.get(email.toLowerCase());
        }
    }

    private static User userByEmail(String email) {
        for (User user : Data.seed.users) {
            if (email.equalsIgnoreCase(user.email)) {
                return user;
            }
        }
        return null;
    }

    /**
     * The reply that AppTools.loginResponse / registerResponse and init_app read: root with one user element.
     */
    static String loginXml(String root, Session session) {
        User user = session.user;
        StringBuilder sb = new StringBuilder("<").append(root).append("><user>");
        element(sb, "userId", user.userId);
        element(sb, "userName", user.userName);
        element(sb, "email", user.email);
        element(sb, "firstName", user.firstName);
        element(sb, "lastName", user.lastName);
        element(sb, "mobilePhone", user.mobilePhone);
        element(sb, "role", user.role);
        element(sb, "is_bus_driver", user.is_bus_driver);
        element(sb, "enable_stop_based_booking_report", user.enable_stop_based_booking_report);
        element(sb, "cookie_string", session.token);
        element(sb, "login_token", session.token);
        element(sb, "user_app_id", String.valueOf(session.userAppId));
        Profile.appendTo(sb, user);
        Extras.userFields(sb, user);
        sb.append("</user>");
        Extras.promotionFields(sb);
        return sb.append("</").append(root).append(">").toString();
    }

    /**
     * Compares dotted versions part by part as numbers, e.g. "3.1.5" > "3.0.0"; a missing part counts as 0.
     */
    private static int compareVersions(String a, String b) {
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int na = i < pa.length ? toInt(pa[i]) : 0;
            int nb = i < pb.length ? toInt(pb[i]) : 0;
            if (na != nb) {
                return na < nb ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
