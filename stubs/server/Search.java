// Replacement server, bus search: the route list (GetSearchDataSource) made from the routes in the data.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

import server.ReplacementServer.Request;

import static server.ReplacementServer.escape;
import static server.ReplacementServer.gson;

class Search {

    static void register() {
        ReplacementServer.action("GetSearchDataSource", Search::searchDataSource);
    }

    private static String searchDataSource(Request request) throws Exception {
        if ("Hotel".equals(request.text("typeName"))) {
            return Hotels.destinations();
        }
        if (!"Bus".equals(request.text("typeName"))) {
            return "<error>No search data for " + escape(request.text("typeName")) + ".</error>";
        }
        return searchData();
    }

    /** The bus route list: each departure city with the cities it reaches, and the popular departures. */
    static String searchData() {
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("pairs", Data.pairs());
        reply.put("hot_departures", Data.seed.hot_departures);
        return gson.toJson(reply);
    }
}
