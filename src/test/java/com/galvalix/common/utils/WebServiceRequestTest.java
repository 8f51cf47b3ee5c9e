/*
 * Checks how GetHttpResultTool encodes requests, without any network call. For a Perl-style
 * request it builds the query items, then the form body and the query string, and inspects each of
 * them. For a REST request it parses the JSON the tool builds and checks field values, nulls, and
 * the URL the object reports.
 */
package com.galvalix.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galvalix.webservice.GetBusVendorReviews;
import com.galvalix.webservice.UpdateStocksCheckIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Map;

/**
 * What GetHttpResultTool sends for the base request classes: a PerlWS object becomes the
 * restful.fcgi query ws_action + ws_param_xml, a RESTWS object a JSON body of its own fields posted
 * to its host and path.
 */
@RunWith(RobolectricTestRunner.class)
public class WebServiceRequestTest {

    @Test
    public void perlRequestIsActionAndXmlOfItsFields() throws Exception {
        GetBusVendorReviews reviews = new GetBusVendorReviews("77", 2);
        reviews.setAccessToken("tok en");
        GetHttpResultTool tool = new GetHttpResultTool(reviews);

        // The XML names its root after the request class and holds each field as an element. The
        // token's space stays as it is inside the XML. The angle brackets appear percent-encoded
        // only once the query string is built from the form body.
        Map<String, String> query = tool.buildPerlUrlQueryItems();
        assertEquals("GetBusVendorReviews", query.get("ws_action"));
        String xml = query.get("ws_param_xml");
        assertTrue(xml, xml.startsWith("<GetBusVendorReviews>"));
        assertTrue(xml, xml.contains("<vendorId>77</vendorId>") && xml.contains("<pageNo>2</pageNo>")
                && xml.contains("<accessToken>tok en</accessToken>"));
        String queryString = tool.buildPerlUrlQueryString(tool.buildPerlFormBody(query));
        assertTrue(queryString, queryString.startsWith("ws_action=GetBusVendorReviews&ws_param_xml=%3CGetBusVendorReviews%3E"));
        assertTrue(reviews.getURL(), reviews.getURL().endsWith("/cgi-bin/restful.fcgi"));
    }

    @Test
    public void restRequestIsJsonOfItsOwnFieldsWithNulls() {
        UpdateStocksCheckIn checkIn = new UpdateStocksCheckIn();
        checkIn.setStockIds(Arrays.asList("11", "12"));
        checkIn.setCheckIn(true);
        checkIn.setAccessToken("tok");

        JsonObject body = JsonParser.parseString(new GetHttpResultTool(checkIn).buildParameterXml()).getAsJsonObject();
        assertEquals("12", body.getAsJsonArray("stockIds").get(1).getAsString());
        assertTrue(body.get("isCheckIn").getAsBoolean());
        assertEquals("tok", body.get("accessToken").getAsString());
        // A field that was never set is still written, as a JSON null. The fields that say where
        // the request goes (path, restful URL and host) stay out of the body.
        assertTrue(body.get("apiVersion").isJsonNull());
        assertFalse(body.has("path") || body.has("restfulUrl") || body.has("hostServer"));
        assertTrue(checkIn.getRestfulUrl().endsWith("/app/rest/guest/api-ticket-status/update-stocks-check-in"));
    }
}
