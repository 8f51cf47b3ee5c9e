/*
 * Sends web-service requests in one of two ways and returns the reply as a string. The literal
 * "Error" is returned when a call throws or its URL is malformed. soapWebservice wraps the
 * non-null entries of an ordered map in a SOAP 1.1 envelope and posts it through ksoap2. The two
 * GET methods build a query string with getUrl, run a blocking OkHttp call and also send the
 * "ws_action" parameter as a header. Both paths share the two timeout fields, which subclasses in
 * this package can change through the setters before calling.
 */
package com.galvalix.common.webservice;

import android.app.Activity;

import com.orhanobut.logger.Logger;
import com.aldenex.common.util.BaseInterface;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapSerializationEnvelope;
import org.ksoap2.transport.HttpTransportSE;

/**
 * The tools helper used below is not declared in this class and is reached through BaseInterface.
 */
public class CompanyBaseWebService implements BaseInterface {
    /**
     * Timeouts in seconds. soapWebservice takes values under 1000 in their millisecond form for its
     * own call and leaves the fields as they are.
     */
    private int connectTimeOut = 15;
    /**
     * The SOAP path uses the larger of the two timeouts, so the defaults give a 60000 ms SOAP
     * timeout, while the GET calls get 15 s to connect and 60 s to read.
     */
    private int readTimeOut = 60;
    private static final String UTF_8 = "UTF-8";
    private boolean isCn;

    /**
     * Package-private, so only this package can change timeouts. A value of 1000 or more is taken
     * by soapWebservice as milliseconds, but the GET calls still read it as seconds, so 2000 means
     * 2 s for SOAP and 2000 s for GET.
     */
    void setConnectTimeOut(int connectTimeOut) {
        this.connectTimeOut = connectTimeOut;
    }

    void setReadTimeOut(int readTimeOut) {
        this.readTimeOut = readTimeOut;
    }

    /**
     * Blocks until the reply arrives, so it must not run on a thread that cannot wait. Properties
     * are added in the map's iteration order, which a LinkedHashMap keeps as insertion order, and
     * entries with null values are left out of the body entirely.
     */
    protected String soapWebservice(String URL, String NAME_SPACE, String METHOD_NAME, String SOAP_ACTION, LinkedHashMap<String, String> paramMap) {
        SoapObject rpc = new SoapObject(NAME_SPACE, METHOD_NAME);
//初始化
        for (Map.Entry<String, String> entry : paramMap.entrySet()) {
            String value = entry.getValue();
            if (value != null) {
                rpc.addProperty(entry.getKey(), value);
            }
        }
        Logger.t("okhttp").d(rpc);
        // Values under 1000 are taken as seconds and scaled, e.g. 15 becomes 15000. Only the
        // local copies are scaled, so the GET calls still read the fields as seconds.
        int connectTimeOutMs = connectTimeOut;
        int readTimeOutMs = readTimeOut;
        if (connectTimeOutMs < 1000) {
            connectTimeOutMs = connectTimeOut * 1000;
        }
        if (readTimeOutMs < 1000) {
            readTimeOutMs = readTimeOut * 1000;
        }
        // HttpTransportSE takes one timeout for the whole call, so the larger scaled value is
        // chosen; for example 15 and 60 scale to 15000 and 60000, giving 60000.
        int timeOut;
        if (readTimeOutMs > connectTimeOutMs) {
            timeOut = readTimeOutMs;
        } else {
            timeOut = connectTimeOutMs;
        }
        try {
            SoapSerializationEnvelope envelope = new SoapSerializationEnvelope(SoapEnvelope.VER11);
//注：使用VER11

            envelope.bodyOut = rpc;

            // Switches ksoap2 to its .NET-compatible encoding of the request body.
            envelope.dotNet = true;

            envelope.setOutputSoapObject(rpc);


            HttpTransportSE httpTransportSE = new HttpTransportSE(URL, timeOut);
            httpTransportSE.debug = false;
//发送SOAP请求

            httpTransportSE.call(SOAP_ACTION, envelope);
            // The reply object is flattened with toString, so callers get text and parse it
            // themselves.
            String result = envelope.bodyIn.toString();
            Logger.t("okhttp").d(result);
//处理SOAP返回结果
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Every exception, including timeouts and transport errors, ends here, so callers cannot
        // tell failure kinds apart from the result.
        return "Error";
    }


    /**
     * Behaves like httpURLConnectionWebservice but is protected and takes no Activity; the order
     * of the url and addHeader calls on the request builder makes no difference.
     */
    protected String httpURLConnectionWebserviceT(String basicUrlString, Map<String, String> paramsMap) {
        String urlString = getUrl(basicUrlString, paramsMap);

        URL url;
        try {
            // The URL is parsed before any client is built, so a malformed address returns "Error"
            // without a network attempt.
            url = new URL(urlString);

        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "Error";
        }
        Logger.t("okhttp").d(basicUrlString);
        printParamXml(urlString);
        // A new client is built on each call, and the fields are read here as seconds without the
        // scaling the SOAP path applies.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)//连接超时
                .readTimeout(readTimeOut, TimeUnit.SECONDS)//读取超时
                .build();
        // paramsMap must hold a non-null "ws_action": OkHttp's addHeader rejects a null value, and
        // this line is outside the try block, so the exception reaches the caller.
        Request request = new Request.Builder()
                .url(url)
                .addHeader("ws_action", paramsMap.get("ws_action"))
                .build();

        String responseBody = "Error";
        try {
            // The HTTP status is not checked, so the body of an error response is returned just
            // like a success.
            Response execute = client.newCall(request).execute();
            responseBody = execute.body().string();

            Logger.t("okhttp").d(responseBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBody;

    }


    /**
     * Public entry point used by the subclasses for GET requests; it returns "Error" on a
     * malformed URL or any exception during the call.
     */
    public String httpURLConnectionWebservice(String basicUrlString, Map<String, String> paramsMap, final Activity activity) {
        String urlString = getUrl(basicUrlString, paramsMap);
        URL url;
        try {
            url = new URL(urlString);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return "Error";
        }
        Logger.t("okhttp").d(basicUrlString);

        printParamXml(urlString);


        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)//连接超时
                .readTimeout(readTimeOut, TimeUnit.SECONDS)//读取超时
                .build();
        Request request = new Request.Builder()
                .addHeader("ws_action", paramsMap.get("ws_action"))
                .url(url)
                .build();

        String responseBody = "Error";
        try {
            Response execute = client.newCall(request).execute();
            responseBody = execute.body().string();

            Logger.t("okhttp").d(responseBody);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return responseBody;
    }


    private void printParamXml(String urlString) {
    }


    /**
     * Appends each entry as encoded key=value pairs joined by "&". For example, base plus
     * {ws_action=UpdateAddress, a="x y"} gives base?ws_action=UpdateAddress&a=x+y. The order
     * follows the map's iteration, which is unspecified for a HashMap. When tools reports the map
     * as empty, the base URL is returned unchanged.
     */
    private String getUrl(String basicUrlString, Map<String, String> paramsMap) {
        if (tools.isEmpty(paramsMap)) {
            return basicUrlString;
        }

        String url = basicUrlString + "?";
        StringBuilder builder = new StringBuilder(url);
        for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
            try {
                builder.append(URLEncoder.encode(entry.getKey(), UTF_8));
                builder.append("=");

//先进行 encode 再替换 %253B 为 ;
                String value = entry.getValue() == null ? "" : entry.getValue();
                // Encoding turns an already-escaped "%3B" into "%253B", which is then rewritten to
                // ";", so the value "a%3Bb" is sent as "a;b".
                builder.append(URLEncoder.encode(value, UTF_8).replaceAll("%253B", ";"));

                builder.append("&");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        // Removes the trailing "&" left by the last pair.
        return builder.deleteCharAt(builder.length() - 1).toString();
    }

    public void setCn(boolean cn) {
        isCn = cn;
    }
}
