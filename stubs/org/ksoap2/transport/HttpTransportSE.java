package org.ksoap2.transport;

import android.util.Xml;

import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Stand-in for kSOAP2's HttpTransportSE: posts the envelope to the URL with okhttp as SOAP 1.1
 * (text/xml, SOAPAction header) and reads the reply into the envelope's bodyIn. A reply with an
 * HTTP status other than 200 or 202, or a SOAP Fault, is thrown as an IOException.
 */
public class HttpTransportSE {

    private static final MediaType XML = MediaType.parse("text/xml;charset=utf-8");

    private final String url;
    private final int timeout;

    /**
     * When set, the last request and reply are kept in requestDump and responseDump.
     */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    /**
     * @param timeout connect, write and read timeout in milliseconds
     */
    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException, XmlPullParserException {
        StringWriter writer = new StringWriter();
        writer.write("<?xml version=\"1.0\" encoding=\"utf-8\"?>");
        envelope.write(writer);
        String request = writer.toString();
        requestDump = debug ? request : null;

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.MILLISECONDS)
                .writeTimeout(timeout, TimeUnit.MILLISECONDS)
                .readTimeout(timeout, TimeUnit.MILLISECONDS)
                .build();
        Request httpRequest = new Request.Builder()
                .url(url)
                .header("User-Agent", "ksoap2-android/2.6.0+")
                .header("SOAPAction", soapAction == null ? "\"\"" : soapAction)
                .post(RequestBody.create(XML, request))
                .build();
        String reply;
        try (Response response = client.newCall(httpRequest).execute()) {
            reply = response.body() != null ? response.body().string() : "";
            responseDump = debug ? reply : null;
            if (response.code() != 200 && response.code() != 202) {
                throw new IOException("HTTP request failed, HTTP status: " + response.code());
            }
        }
        XmlPullParser parser = Xml.newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(new StringReader(reply));
        envelope.parse(parser);
    }
}
