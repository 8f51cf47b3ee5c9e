/*
 * Sends one HTTP request built from a web service object (Perl, SOAP or REST) and delivers the
 * result on the main thread through a CallBack and a TaskListener. The constructor picks the
 * service, and the setters configure the return type, response class, caching and listeners. All
 * of this must happen before execute, which fires the before-send hook and then enqueues the
 * request. Perl and SOAP services are serialized to XML with XStream, REST services to JSON with
 * Gson. The response is post-processed per service type, and a process-wide disk cache is shared
 * by every instance that enables caching.
 */
package com.galvalix.common.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvalix.common.api.interceptor.CacheInterceptor;
import com.galvalix.common.webservice.PerlWS;
import com.galvalix.common.webservice.RESTWS;
import com.galvalix.common.webservice.SoapWS;
import com.orhanobut.logger.Logger;
import com.thoughtworks.xstream.XStream;
import com.aldenex.common.util.TaskListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Cache;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.BufferedSink;
import okio.Okio;

import org.apache.commons.lang3.StringEscapeUtils;

public class GetHttpResultTool {

    private Context mContext;
    private CallBack callback;

    public static final String UTF_8 = "UTF-8";

    public boolean isCn;

    /**
     * Gates only the TaskListener's before-send and complete hooks; success and fail callbacks
     * fire regardless.
     */
    private boolean hasProgressDialog = true;

    /**
     * Chooses POST or GET for Perl and REST services. The constructor sets it true for SOAP and
     * REST, and SOAP requests are posted whatever its value.
     */
    public Boolean isPost = false;

    private boolean isCache = false;

    /**
     * Only json changes behaviour: it makes REST responses parse into responseClass instead of
     * passing the raw text.
     */
    private returnType mReturnType;

    private Class responseClass;

    private TaskListener taskListener;

    private RESTWS mRESTWS;

    private SoapWS mSoapWS;

    private PerlWS mPerlWS;

    private static Cache sHttpCache;

    /**
     * One cache per process, holding up to 10 * 1024 * 1024 = 10485760 bytes. The directory from
     * the first caller is kept and later ones are ignored; synchronized so concurrent first calls
     * cannot create two caches over the same folder.
     */
    private static synchronized Cache getSharedCache(File httpCacheDir) {
        if (sHttpCache == null) {
            sHttpCache = new Cache(httpCacheDir, 10 * 1024 * 1024);
        }
        return sHttpCache;
    }


    public boolean isHasProgressDialog() {
        return hasProgressDialog;
    }

    public void setHasProgressDialog(boolean hasProgressDialog) {
        this.hasProgressDialog = hasProgressDialog;
    }

    public returnType getReturnType() {
        return mReturnType;
    }

    public void setReturnType(returnType returnType) {
        this.mReturnType = returnType;
    }

    public boolean isCache() {
        return isCache;
    }


    /**
     * The context is required when caching is on, because the cache folder comes from its
     * getCacheDir() at send time.
     */
    public void setCache(boolean cache, Context context) {
        this.isCache = cache;
        this.mContext = context;
    }

    public void setResponseClass(Class responseClass) {
        this.responseClass = responseClass;
    }

    public Class getResponseClass() {
        return responseClass;
    }

    public enum returnType {
        text, json, xml
    }


    public void setCallback(CallBack callback) {
        this.callback = callback;
    }

    public void setTaskListener(TaskListener taskListener) {
        this.taskListener = taskListener;
    }

    public Boolean getPost() {
        return isPost;
    }

    public void setPost(Boolean post) {
        isPost = post;
    }

    /**
     * Both methods run on the main thread. success gets a String, or for REST with the json return
     * type the parsed object; fail gets a message String.
     */
    public interface CallBack {
        void success(Object result);

        void fail(Object result);
    }

    /**
     * Checks the types in the order Perl, SOAP, REST and keeps the first match; an object of
     * another type leaves all three service fields null.
     */
    public GetHttpResultTool(Object webService) {

        if (webService instanceof PerlWS) {
            this.mPerlWS = (PerlWS) webService;
        } else if (webService instanceof SoapWS) {
            this.mSoapWS = (SoapWS) webService;
            isPost = true;
        } else if (webService instanceof RESTWS) {
            this.mRESTWS = (RESTWS) webService;
            isPost = true;
        }
    }

    /**
     * The request is built from the service and flags as they are at this call, and the result
     * arrives later on the main thread.
     */
    public void execute() {
        onPreExecute();
        doInBackground();
    }

    /**
     * Builds the request for whichever service is set, hands it to OkHttp's threads and returns at
     * once.
     */
    public void doInBackground() {

        Request request = null;

        if (this.getReturnType() != null) {
            switch (this.getReturnType()) {
                case text:
                    break;

                case json:
                    break;
                case xml:
                    break;
            }
        }

        // Perl services send two form fields: ws_action with the service class name and
        // ws_param_xml with its XStream XML, either as a POST body or as the URL query.
        if (this.mPerlWS != null) {

            String urlString = this.mPerlWS.getURL();

            Map<String, String> queryItems = buildPerlUrlQueryItems();

            FormBody formBody = buildPerlFormBody(queryItems);

            if (isPost) {
                Logger.d(urlString + "?" + buildPerlUrlQueryString(formBody));

                request = new Request.Builder()
                        .url(urlString)
                        .post(formBody)
                        .addHeader("network", this.mPerlWS.getClass().getSimpleName())
                        .build();
            } else {

                if (queryItems.size() > 0) {
                    urlString += "?" + buildPerlUrlQueryString(formBody);
                }

                Logger.d(urlString);

                request = new Request.Builder()
                        .url(urlString)
                        .addHeader("network", this.mPerlWS.getClass().getSimpleName())
                        .build();
            }

        } else if (this.mSoapWS != null) {

            String urlString = this.mSoapWS.getUrl();

            Logger.d(urlString + " " + buildSoapEnvelopeString());

            // buildSoapEnvelopeString is called again here, so the envelope is serialized and
            // logged a second time.
            RequestBody Body = RequestBody.create(MediaType.parse("text/xml; charset=utf-8"), buildSoapEnvelopeString());

            request = new Request.Builder()
                    .url(urlString)
                    .addHeader("network", this.mSoapWS.getClass().getSimpleName())
                    .post(Body)
                    .build();

        } else if (this.mRESTWS != null) {

            String urlString = this.mRESTWS.getRestfulUrl();

            if (isPost) {
                Logger.d(urlString + " " + buildParameterXml());

                request = new Request.Builder()
                        .url(urlString)
                        .addHeader("network", this.mRESTWS.getClass().getSimpleName())
                        .post(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), buildParameterXml()))
                        .build();
            } else {

                // The GET query is whatever the REST object's toString returns, placed after "?"
                // with no further encoding.
                String params = "?" + this.mRESTWS.toString();

                urlString = urlString + params;

                Logger.d(urlString);

                request = new Request.Builder()
                        .url(urlString)
                        .addHeader("network", this.mRESTWS.getClass().getSimpleName())
                        .get()
                        .build();
            }
        }

        // A new client is built for every call, so no connections are shared between calls; the
        // disk cache is shared.
        OkHttpClient mOkHttpClient = new OkHttpClient()
                .newBuilder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();

        // Derives a client that adds the shared disk cache under cacheDir/responses and
        // CacheInterceptor as a network interceptor, so the interceptor sees responses coming from
        // the network.
        if (isCache) {

            // 设置缓存文件路径
            final File httpCacheDir = new File(mContext.getCacheDir(), "responses");

            mOkHttpClient = mOkHttpClient
                    .newBuilder()
                    .addNetworkInterceptor(new CacheInterceptor())
                    .cache(getSharedCache(httpCacheDir))  // 10 Mb
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }

        final Call call = mOkHttpClient.newCall(request);

        call.enqueue(new Callback() {

            // OkHttp calls this on its own thread, so the work is posted to the main looper before
            // any callback or listener is touched.
            @Override
            public void onFailure(Call call, final IOException e) {

                Handler mainHandler = new Handler(Looper.getMainLooper());

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {

                        onAlways();

                        // The callback gets the exception's toString text, while the listener only
                        // gets "Error".
                        String message = e.toString();

                        if (callback != null) {
                            callback.fail(message);
                        }

                        if (taskListener != null) {
                            taskListener.onTaskFail("Error");
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {

                Handler mainHandler = new Handler(Looper.getMainLooper());

                // A one-element array gives the posted Runnable a final holder whose content can
                // still be set after the read.
                final String[] result = {null};
                try {
                    // The body is read even for an unsuccessful status so it gets logged, and is
                    // then discarded.
                    result[0] = response.body().string();
                    Logger.d(result[0]);
                    if (!response.isSuccessful()) {
                        result[0] = null;
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }

                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Runs before success or fail, closing the progress hook opened in
                        // onPreExecute.
                        onAlways();

                        // Null when reading the body threw or the status was not successful.
                        if (result[0] == null) {
                            if (callback != null) {
                                callback.fail("An error has occurred, please try again later.");
                            }
                            if (taskListener != null) {
                                taskListener.onTaskFail("Error");
                            }

                        } else if (mSoapWS != null) {

                            // DOTALL lets the payload span lines, and the lazy group stops at the
                            // first closing tag. If several blocks match, the last one wins; if
                            // none match, the raw response is passed on. unescapeXml turns
                            // "&lt;a&gt;" into "<a>".
                            Pattern pattern = Pattern.compile("<return>(.*?)</return>", Pattern.DOTALL | Pattern.MULTILINE);

                            Matcher matcher = pattern.matcher(result[0]);

                            while (matcher.find()) {
                                result[0] = StringEscapeUtils.unescapeXml(matcher.group(1));
                            }

                            if (callback != null) {
                                callback.success(result[0]);
                            }
                            if (taskListener != null) {
                                taskListener.onTaskSucceed(101, result[0]);
                            }

                        } else if (mRESTWS != null) {

                            if (getReturnType() == returnType.json) {

                                try {
                                    // On success the callback gets the object parsed into
                                    // responseClass while the listener only gets "OK"; any
                                    // exception thrown while parsing or inside the callback takes
                                    // the fail path.
                                    Object resultObjData = new Gson().fromJson(result[0], getResponseClass());

                                    if (callback != null) {
                                        callback.success(resultObjData);
                                    }

                                    if (taskListener != null) {
                                        taskListener.onTaskSucceed(101, "OK");
                                    }
                                } catch (Exception e) {
                                    if (callback != null) {
                                        callback.fail("An error has occurred, please try again later.");
                                    }
                                    if (taskListener != null) {
                                        taskListener.onTaskFail("Error");
                                    }
                                }
                            } else {
                                if (callback != null) {
                                    callback.success(result[0]);
                                }
                                if (taskListener != null) {
                                    taskListener.onTaskSucceed(101, result[0]);
                                }
                            }
                        } else if (mPerlWS != null){

                            // Perl bodies are passed raw, and the listener gets code 103 with "OK"
                            // rather than the body.
                            if (callback != null) {
                                callback.success(result[0]);
                            }

                            if (taskListener != null) {
                                taskListener.onTaskSucceed(103, "OK");
                            }

                        } else {
                            if (callback != null) {
                                callback.success(result[0]);
                            }
                            if (taskListener != null) {
                                taskListener.onTaskSucceed(103, result[0]);
                            }
                        }
                    }
                });
            }
        });
    }

    /**
     * Runs on the caller's thread from execute, before the request is built.
     */
    public void onPreExecute() {
        if (taskListener != null && isHasProgressDialog()) {
            taskListener.asynTaskBeforeSend();
        }
    }

    public void onAlways() {
        if (taskListener != null && isHasProgressDialog()) {
            taskListener.asynTaskComplete();
        }

    }

    /**
     * Serializes the web service: XML via XStream for Perl and SOAP, JSON for REST.
     */
    public String buildParameterXml() {

        // For SOAP, useAttributeFor renders the xmlns field as an XML attribute instead of a child
        // element, and processAnnotations applies the XStream annotations declared on the service
        // class. Returns null when no service is set.
        XStream xstream = new XStream();

        String envelopeString = null;

        if (mPerlWS != null) {
            xstream.processAnnotations(this.mPerlWS.getClass());
            envelopeString = xstream.toXML(this.mPerlWS);

        } else if (mSoapWS != null) {
            xstream.useAttributeFor(this.mSoapWS.getClass(), "xmlns");
            xstream.processAnnotations(this.mSoapWS.getClass());
            envelopeString = xstream.toXML(this.mSoapWS);

        } else if (mRESTWS != null) {
            Gson gson = new GsonBuilder().serializeNulls().create();
            envelopeString = gson.toJson(this.mRESTWS);
        }

        return envelopeString;
    }

    /**
     * Wraps the serialized service in a SOAP 1.1 Envelope and Body, the service XML being the
     * Body's only child.
     */
    public String buildSoapEnvelopeString() {

        String soapEnvelope = "<soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">\n" +
                "<soap:Body>" + buildParameterXml() + "</soap:Body>\n" +
                "</soap:Envelope>";

        Logger.t("soap").d("SoapEnvelope: " + soapEnvelope);

        return soapEnvelope;
    }

    /**
     * LinkedHashMap keeps insertion order, so ws_action is always encoded before ws_param_xml. A
     * Perl service must be set, as mPerlWS is dereferenced without a check.
     */
    public Map<String, String> buildPerlUrlQueryItems() {

        String xml = buildParameterXml();

        Map<String, String> queryItems = new LinkedHashMap<String, String>();

        queryItems.put("ws_action", this.mPerlWS.getClass().getSimpleName());

        queryItems.put("ws_param_xml", xml);

        return queryItems;
    }

    /**
     * FormBody encodes names and values and joins them as name=value pairs separated by "&",
     * giving "ws_action=...&ws_param_xml=..." for the Perl items.
     */
    public FormBody buildPerlFormBody(Map<String, String> queryItems) {

        FormBody.Builder formBodyBuilder = new FormBody.Builder();

        for (Map.Entry<String, String> item : queryItems.entrySet()) {
            formBodyBuilder.add(item.getKey(), item.getValue());
        }

        FormBody formBody = formBodyBuilder.build();

        return formBody;
    }

    /**
     * Writes the encoded form into memory so the same text can serve as a URL query or log output.
     */
    public String buildPerlUrlQueryString(FormBody formBody) {
        String formBodyString;
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        BufferedSink sink;
        try {
            sink = Okio.buffer(Okio.sink(bos));
            formBody.writeTo(sink);
            // Okio buffers writes, so without this flush the bytes would stay in the sink and bos
            // would still be empty.
            sink.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                bos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Form encoding yields ASCII, so decoding with the default charset leaves it unchanged.
        // After an IOException, whatever bytes reached bos are returned.
        formBodyString = bos.toString();

        return formBodyString;
    }
}
