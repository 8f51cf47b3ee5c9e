/*
 * Holds the single Retrofit instance. Its OkHttp client carries ChangeUrlAndOverTimeInterceptor,
 * and its base URL is the main server from ServerManager. Responses go through
 * JsonOrXmlConverterFactory and the RxJava2 call adapter. The four key constants are the values
 * BaseUrl annotations use and the interceptor switches on.
 */
package com.galvalix.common.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvalix.common.api.interceptor.ChangeUrlAndOverTimeInterceptor;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class RetrofitManager {
    public static final String API = "api";
    public static final String PERL = "perl";
    public static final String APP = "app";
    public static final String SEARCH = "search";
    private Retrofit retrofit;
    private Gson gson;

    private RetrofitManager() {
        init();
        gson = new GsonBuilder().serializeNulls().create();
    }

    private void init() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new ChangeUrlAndOverTimeInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(ServerManager.getInstance().getBaseServer().getMainServer())
                .addConverterFactory(JsonOrXmlConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    /**
     * Rebuilds the client and Retrofit from ServerManager's current server. Services obtained
     * earlier from getServer() stay bound to the old instance.
     */
    public void changeServiceHost(){
        init();
    }

    /**
     * Null fields are written out as JSON nulls, and the body is sent as UTF-8 JSON.
     */
    public RequestBody getRequestBody(Object object) {
        String object2String = gson.toJson(object);
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), object2String);
    }

    public ApiService getServer() {
        return retrofit.create(ApiService.class);
    }

    public Retrofit getRetrofit(){
        return this.retrofit;
    }

    public static RetrofitManager getInstance() {
        return RetrofitManagerHolder.INSTANCE;
    }

    /**
     * The instance is built on the first getInstance() call, relying on the JVM's
     * class-initialization guarantee.
     */
    private static class RetrofitManagerHolder {
        private static final RetrofitManager INSTANCE = new RetrofitManager();
    }


}
