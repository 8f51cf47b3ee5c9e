/*
 * A lazily created singleton that holds a default OkHttpClient with 60-second read and connect
 * timeouts and retry on connection failure. It can also hold a one-shot client with custom
 * timeouts. setOkHttpClientTime builds that client and sets a flag; the next getClient call
 * returns it and clears the flag, after which the default comes back. The two calls must therefore
 * come just before the request that needs the other timeouts. The flag is shared state with no
 * locking.
 */
package com.galvalix.common.tools;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class OkHttpManager {

    private OkHttpClient client;
    private OkHttpClient clientTime;
    private boolean needSetTime;

    private OkHttpManager() {
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public OkHttpClient getClient() {
        // Example: after setOkHttpClientTime(120, 30), the first getClient returns the
        // 120-second-read client and the second returns the 60-second default.
        if (needSetTime) {
            needSetTime = false;
            return clientTime;
        }
        return client;
    }

    public void setOkHttpClientTime(int readTimeOut, int connectTimeOut) {
        clientTime = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .readTimeout(readTimeOut, TimeUnit.SECONDS)
                .connectTimeout(connectTimeOut, TimeUnit.SECONDS)
                .build();
        needSetTime = true;
    }

    public static OkHttpManager getInstance() {
        return OkHttpManagerHolder.INSTANCE;
    }

    /**
     * The JVM initializes the holder class on first use, so the instance is created once, on the
     * first getInstance call.
     */
    private static class OkHttpManagerHolder{
        private static final OkHttpManager INSTANCE = new OkHttpManager();
    }

}
