// Replacement server: stands in for the app's backend, which cannot be had. It answers the endpoints the app calls
// from data.json beside it (users, routes, minimum app version) and from what it has been sent (logins it issued,
// users it registered, devices registered for notifications).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

public class ReplacementServer {

    public static final String SERVER_PROPERTY = "galvalix.server";
    private static final String DATA_FILE = "stubs/server/data.json";

    private static final Gson gson = new Gson();
    private static String sBaseUrl;
    private static Data sData;
    private static volatile String sMinAppVersion;
    // what the server has been sent: logins it issued (by cookie_string) and the devices registered for notifications
    private static final Map<String, Session> sSessions = new HashMap<>();
    private static int sNextUserAppId = 1;
    private static int sNextUserId = 2001;

    /**
     * Starts the server once per JVM on 127.0.0.1 and points the app's hosts at it; returns its base URL.
     */
    public static synchronized String start() {
        if (sBaseUrl != null) {
            return sBaseUrl;
        }
        try (Reader reader = Files.newBufferedReader(Paths.get(DATA_FILE), StandardCharsets.UTF_8)) {
            sData = gson.fromJson(reader, Data.class);
            sMinAppVersion = sData.min_app_version;
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/cgi-bin/restful.fcgi", ReplacementServer::restful);
            server.createContext("/api/rest/api-user/logout", ReplacementServer::logoutDeprecated);
            server.createContext("/api/users/logout", ReplacementServer::logout);
            server.createContext("/api/users/notifications/register", ReplacementServer::registerNotification);
            server.start();
            sBaseUrl = "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("Replacement server could not start", e);
        }
        System.setProperty(SERVER_PROPERTY, sBaseUrl);
        return sBaseUrl;
    }

    /**
     * Lowest app version that init_app lets through; an older app is told that an update is required.
     * Null goes back to the version in the data.
     */
    public static void setMinAppVersion(String version) {
        sMinAppVersion = version != null ? version : sData.min_app_version;
    }

    public static void main(String[] args) {
        System.out.println("Replacement server at " + start());
    }

    private static void restful(HttpExchange exchange) throws IOException {
        Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
        String action = query.get("ws_action");
        if (action == null) {
            action = exchange.getRequestHeaders().getFirst("ws_action");
        }
        Element param;
        try {
            Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(new InputSource(new StringReader(query.get("ws_param_xml"))));
            param = document.getDocumentElement();
        } catch (Exception e) {
            reply(exchange, "<error>The request could not be read.</error>");
            return;
        }
        String answer;
        synchronized (ReplacementServer.class) {
            if ("init_app".equals(action)) {
                answer = initApp(param);
            } else if ("login".equals(action)) {
                answer = login(param);
            } else if ("Registration".equals(action)) {
                answer = registration(param);
            } else if ("GetSearchDataSource".equals(action)) {
                answer = searchDataSource(param);
            } else {
                answer = "<error>Action " + escape(action) + " is not offered.</error>";
            }
        }
        reply(exchange, answer);
    }

    private static String initApp(Element param) {
        String version = text(param, "bundle_version");
        StringBuilder sb = new StringBuilder("<init_app_response><app_info_response>");
        sb.append("<update_required>").append(compareVersions(version, sMinAppVersion) < 0 ? "1" : "0")
                .append("</update_required>");
        sb.append("<bus_search_data_source_digest>")
                .append(Integer.toHexString(searchData().hashCode()))
                .append("</bus_search_data_source_digest>");
        sb.append("</app_info_response>");
        // the login is restored from the secret issued at login: the user_secret or the access token the app sends
        if ("1".equals(text(param, "auto_login"))) {
            Session session = sSessions.get(text(param, "user_secret"));
            if (session == null) {
                session = sSessions.get(text(param, "accessToken"));
            }
            if (session != null) {
                sb.append(loginXml("login_response", session));
            }
        }
        return sb.append("</init_app_response>").toString();
    }

    private static String login(Element param) {
        String name = text(param, "username");
        for (User user : sData.users) {
            if (name.equalsIgnoreCase(user.email) || name.equals(user.userName)) {
                if (!user.password.equals(text(param, "password"))) {
                    return "<error>The password is not correct.</error>";
                }
                return loginXml("login_response", newSession(user));
            }
        }
        return "<error>No account is registered under " + escape(name) + ".</error>";
    }

    private static String registration(Element param) {
        String email = text(param, "email");
        for (User user : sData.users) {
            if (email.equalsIgnoreCase(user.email)) {
                return "<error>An account is already registered under " + escape(email) + ".</error>";
            }
        }
        User user = new User();
        user.userId = String.valueOf(sNextUserId++);
        user.userName = text(param, "userId").isEmpty() ? email : text(param, "userId");
        user.email = email;
        user.password = text(param, "password");
        user.firstName = text(param, "firstName");
        user.lastName = text(param, "lastName");
        user.mobilePhone = text(param, "phone");
        user.role = "0";
        user.is_bus_driver = "0";
        sData.users.add(user);
        return loginXml("RegistrationResponse", newSession(user));
    }

    private static String searchDataSource(Element param) {
        if (!"Bus".equals(text(param, "typeName"))) {
            return "<error>No search data for " + escape(text(param, "typeName")) + ".</error>";
        }
        return searchData();
    }

    private static String searchData() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("pairs", sData.pairs);
        reply.put("hot_departures", sData.hot_departures);
        return gson.toJson(reply);
    }

    private static void logoutDeprecated(HttpExchange exchange) throws IOException {
        JsonObject request = readJson(exchange);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (ReplacementServer.class) {
            String token = string(request, "accessToken");
            Session session = sSessions.get(token);
            if (session == null || !String.valueOf(session.userAppId).equals(string(request, "userAppId"))) {
                reply.put("errorCode", "999");
                reply.put("errorMessage", "No login is known for this access token.");
            } else {
                sSessions.remove(token);
                reply.put("errorCode", "");
                reply.put("errorMessage", "");
            }
        }
        reply(exchange, gson.toJson(reply));
    }

    private static void logout(HttpExchange exchange) throws IOException {
        JsonObject request = readJson(exchange);
        int code = 404;
        synchronized (ReplacementServer.class) {
            String userAppId = string(request, "userDeviceAppId");
            for (Session session : new ArrayList<>(sSessions.values())) {
                if (String.valueOf(session.userAppId).equals(userAppId)) {
                    sSessions.remove(session.token);
                    code = 200;
                }
            }
        }
        reply(exchange, "{\"code\":" + code + "}");
    }

    private static void registerNotification(HttpExchange exchange) throws IOException {
        JsonObject request = readJson(exchange);
        Map<String, Object> reply = new LinkedHashMap<>();
        synchronized (ReplacementServer.class) {
            Session session = sSessions.get(string(request, "accessToken"));
            if (session == null || !String.valueOf(session.userAppId).equals(string(request, "userDeviceAppId"))) {
                reply.put("code", 401);
                reply.put("message", "No login is known for this access token.");
            } else {
                session.deviceToken = string(request, "deviceToken").isEmpty() ? string(request, "apiEndpointId")
                        : string(request, "deviceToken");
                reply.put("code", 200);
                reply.put("message", "Device registered for notifications.");
            }
        }
        reply(exchange, gson.toJson(reply));
    }

    private static Session newSession(User user) {
        Session session = new Session();
        session.user = user;
        session.token = UUID.randomUUID().toString();
        session.userAppId = sNextUserAppId++;
        sSessions.put(session.token, session);
        return session;
    }

    /**
     * The reply that AppTools.loginResponse / registerResponse and init_app read: root with one user element.
     */
    private static String loginXml(String root, Session session) {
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
        element(sb, "cookie_string", session.token);
        element(sb, "login_token", session.token);
        element(sb, "user_app_id", String.valueOf(session.userAppId));
        return sb.append("</user></").append(root).append(">").toString();
    }

    private static void element(StringBuilder sb, String name, String value) {
        sb.append("<").append(name).append(">").append(escape(value)).append("</").append(name).append(">");
    }

    private static String escape(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Text of the first element of that name anywhere in the request, or "" when it is absent.
     */
    private static String text(Element param, String name) {
        NodeList nodes = param.getElementsByTagName(name);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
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

    private static Map<String, String> parseQuery(String rawQuery) throws IOException {
        Map<String, String> query = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    query.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }
        return query;
    }

    private static JsonObject readJson(HttpExchange exchange) throws IOException {
        try (Reader reader = new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)) {
            JsonObject object = gson.fromJson(reader, JsonObject.class);
            return object == null ? new JsonObject() : object;
        }
    }

    /**
     * A field of the JSON request as text, or "" when it is absent or null.
     */
    private static String string(JsonObject request, String name) {
        return request.has(name) && !request.get(name).isJsonNull() ? request.get(name).getAsString() : "";
    }

    private static void reply(HttpExchange exchange, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type",
                body.startsWith("<") ? "text/xml; charset=utf-8" : "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static class Data {
        String min_app_version;
        List<User> users;
        Map<String, List<String>> pairs;
        List<String> hot_departures;
    }

    private static class User {
        String userId;
        String userName;
        String email;
        String password;
        String firstName;
        String lastName;
        String mobilePhone;
        String role;
        String is_bus_driver;
    }

    private static class Session {
        User user;
        String token;
        int userAppId;
        String deviceToken;
    }
}
