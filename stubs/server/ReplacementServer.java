// Replacement server: stands in for the app's backend, which cannot be had. It answers the endpoints the app calls
// from data.json beside it (see Data) and from what it has been sent. One okhttp MockWebServer on 127.0.0.1 carries
// every host the app uses; each area of the API lives in its own class, which registers its restful actions and
// paths here (Accounts, Search, ...).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

import java.io.IOException;
import java.io.StringReader;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class ReplacementServer {

    public static final String SERVER_PROPERTY = "galvalix.server";

    static final Gson gson = new Gson();
    // MockWebServer logs every request it answers; only its warnings are kept
    private static final Logger sLog = Logger.getLogger(MockWebServer.class.getName());
    private static String sBaseUrl;
    // restful.fcgi and PerlWS actions by ws_action, and the other endpoints by path
    private static final Map<String, Handler> sActions = new HashMap<>();
    private static final Map<String, Handler> sPaths = new LinkedHashMap<>();

    /** Answers one request; the text it returns is the reply (XML, JSON or HTML), a MockResponse is sent as it is. */
    interface Handler {
        Object handle(Request request) throws Exception;
    }

    /**
     * Starts the server once per JVM on 127.0.0.1 and points the app's hosts at it; returns its base URL.
     */
    public static synchronized String start() {
        if (sBaseUrl != null) {
            return sBaseUrl;
        }
        sLog.setLevel(Level.WARNING);
        Data.load();
        Accounts.register();
        Search.register();
        Profile.register();
        Orders.register();
        Hotels.register();
        Extras.register();
        Booking.register();
        Checkout.register();
        Tracking.register();
        Reschedule.register();
        Operations.register();
        Charters.register();
        MockWebServer server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest recorded) {
                return ReplacementServer.dispatch(recorded);
            }
        });
        try {
            server.start(InetAddress.getByName("127.0.0.1"), 0);
        } catch (IOException e) {
            throw new IllegalStateException("Replacement server could not start", e);
        }
        sBaseUrl = "http://127.0.0.1:" + server.getPort();
        System.setProperty(SERVER_PROPERTY, sBaseUrl);
        return sBaseUrl;
    }

    /**
     * Lowest app version that init_app lets through; an older app is told that an update is required.
     * Null goes back to the version in the data.
     */
    public static synchronized void setMinAppVersion(String version) {
        Data.minAppVersion = version != null ? version : Data.seed.min_app_version;
    }

    public static void main(String[] args) {
        System.out.println("Replacement server at " + start());
    }

    static void action(String wsAction, Handler handler) {
        sActions.put(wsAction, handler);
    }

    static void path(String path, Handler handler) {
        sPaths.put(path, handler);
    }

    private static MockResponse dispatch(RecordedRequest recorded) {
        Object answer;
        try {
            Request request = new Request(recorded);
            Handler handler = sPaths.get(request.path);
            String action = request.param("ws_action");
            if (handler == null && action != null && request.path.startsWith("/cgi-bin/")) {
                handler = sActions.get(action);
            }
            if (handler == null) {
                return new MockResponse().setResponseCode(404).setBody("No page at " + request.path);
            }
            synchronized (ReplacementServer.class) {
                answer = handler.handle(request);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(String.valueOf(e));
        }
        if (answer instanceof MockResponse) {
            return (MockResponse) answer;
        }
        String body = String.valueOf(answer);
        String type = body.startsWith("<!DOCTYPE html") ? "text/html" : body.startsWith("<") ? "text/xml" : "application/json";
        return new MockResponse().setHeader("Content-Type", type + "; charset=utf-8").setBody(body);
    }

    /** One request as the handlers read it: path, query and form fields, the restful XML, the JSON body. */
    static class Request {
        final String method;
        final String path;
        final HttpUrl url;
        final String body;
        final RecordedRequest recorded;
        private final Map<String, String> params = new HashMap<>();
        private Element xml;
        private JsonObject json;

        Request(RecordedRequest recorded) throws IOException {
            this.recorded = recorded;
            method = recorded.getMethod();
            url = recorded.getRequestUrl();
            path = url.encodedPath();
            body = recorded.getBody().readUtf8();
            parse(url.encodedQuery());
            String type = recorded.getHeader("Content-Type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
            if (params.get("ws_action") == null && recorded.getHeader("ws_action") != null) {
                params.put("ws_action", recorded.getHeader("ws_action"));
            }
        }

        private void parse(String encoded) throws IOException {
            if (encoded == null) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"),
                            URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
                }
            }
        }

        /** A query or form field, or null when it is absent. */
        String param(String name) {
            return params.get(name);
        }

        /** The ws_param_xml of a restful or PerlWS request, parsed. */
        Element xml() throws Exception {
            if (xml == null) {
                Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .parse(new InputSource(new StringReader(params.get("ws_param_xml"))));
                xml = document.getDocumentElement();
            }
            return xml;
        }

        /**
         * Text of the first element of that name anywhere in ws_param_xml, or "" when it is absent; of a page's form
         * (no ws_param_xml), the field of that name.
         */
        String text(String name) throws Exception {
            if (params.get("ws_param_xml") == null) {
                return params.getOrDefault(name, "").trim();
            }
            return ReplacementServer.text(xml(), name);
        }

        /** The login of the session cookie that the app sets for its web views, or null. */
        Data.Session session() {
            String cookies = recorded.getHeader("Cookie");
            for (String cookie : cookies == null ? new String[0] : cookies.split(";")) {
                Data.Session session = Data.session(cookie.substring(cookie.indexOf('=') + 1).trim());
                if (session != null) {
                    return session;
                }
            }
            return null;
        }

        /** The JSON body, or an empty object. */
        JsonObject json() {
            if (json == null) {
                json = body.isEmpty() ? null : gson.fromJson(body, JsonObject.class);
                if (json == null) {
                    json = new JsonObject();
                }
            }
            return json;
        }

        /** A field of the JSON body as text, or "" when it is absent or null. */
        String string(String name) {
            return json().has(name) && !json().get(name).isJsonNull() ? json().get(name).getAsString() : "";
        }
    }

    static void element(StringBuilder sb, String name, Object value) {
        sb.append("<").append(name).append(">").append(escape(value == null ? null : String.valueOf(value)))
                .append("</").append(name).append(">");
    }

    static String escape(String value) {
        return value == null ? "" : value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    /**
     * Text of the first element of that name anywhere under the element, or "" when it is absent.
     */
    static String text(Element param, String name) {
        NodeList nodes = param.getElementsByTagName(name);
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }
}
