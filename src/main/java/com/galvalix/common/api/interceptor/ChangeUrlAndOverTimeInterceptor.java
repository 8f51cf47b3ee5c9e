/*
 * Rewrites each outgoing Retrofit request from the annotations on the interface method that made
 * it, found through the Invocation tag Retrofit attaches. A Timeout shortens this call's connect
 * and read limits. A BaseUrl key selects one of the current BaseServer's hosts, whose scheme, host
 * and port replace the request's while its path and query are kept. ResponseFormat and the API key
 * add headers.
 */
package com.galvalix.common.api.interceptor;

import android.text.TextUtils;

import com.galvalix.common.annotation.BaseUrl;
import com.galvalix.common.annotation.Timeout;
import com.galvalix.common.api.ResponseFormat;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BaseLoginInfo;

import java.io.IOException;
import java.lang.reflect.Method;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Invocation;

public class ChangeUrlAndOverTimeInterceptor implements Interceptor {
    public static String TAG = ChangeUrlAndOverTimeInterceptor.class.getSimpleName();

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request oldRequest = chain.request();
        Request.Builder newRequestBuilder = oldRequest.newBuilder();
        Invocation invocation = oldRequest.tag(Invocation.class);
        // Requests without an Invocation tag, such as ones sent straight through the OkHttp
        // client, get no annotations and pass through unchanged.
        Method method = invocation != null ? invocation.method() : null;
        Timeout timeout = method != null ? method.getAnnotation(Timeout.class) : null;
        BaseUrl baseUrl = method != null ? method.getAnnotation(BaseUrl.class) : null;
        ResponseFormat responseFormat = method != null ? method.getAnnotation(ResponseFormat.class) : null;
        if (timeout != null) {
            // The reassigned chain is also used in the else branch, so a Timeout takes effect even
            // on a method without BaseUrl.
            chain = chain
                    .withConnectTimeout(timeout.duration(), timeout.unit())
                    .withReadTimeout(timeout.duration(), timeout.unit());
        }
        if (baseUrl != null) {
            String baseUrlHost;
            switch (baseUrl.baseUrl()) {
                case RetrofitManager.API:
                    baseUrlHost = ServerManager.getInstance().getBaseServer().getApiServer();
                    break;
                case RetrofitManager.APP:
                    baseUrlHost = ServerManager.getInstance().getBaseServer().getAppServer();
                    break;
                case RetrofitManager.PERL:
                    baseUrlHost = ServerManager.getInstance().getBaseServer().getPerlServer();
                    break;
                case RetrofitManager.SEARCH:
                    baseUrlHost = ServerManager.getInstance().getBaseServer().getSearchServer();
                    break;
                default:
                    baseUrlHost = "";
                    break;
            }
            HttpUrl oldUrl = oldRequest.url();
            if (oldUrl.uri().getPath().contains("GetSearchDataSource") && RetrofitManager.PERL.equals(baseUrl.baseUrl())) {
            }
            HttpUrl baseUrl1 = HttpUrl.parse(baseUrlHost);
            // Only scheme, host and port come from the server address, and any path on it is
            // dropped. For example, a call built against the main server with path
            // /api/users/logout keeps that path but is sent to the API server's host.
            HttpUrl newUrl = oldUrl.newBuilder()
                    .scheme(baseUrl1.scheme())
                    .host(baseUrl1.host())
                    .port(baseUrl1.port())
                    .build();
            // These headers are added only for methods that also have BaseUrl. addHeader appends,
            // so an existing header of the same name stays beside the new one.
            if (responseFormat != null) {
                if ("json".equals(responseFormat.value()))
                    newRequestBuilder.addHeader("Content-Type", "application/json");
                else if ("xml".equals(responseFormat.value()))
                    newRequestBuilder.addHeader("Content-Type", "text/xml");
            }
            if (RetrofitManager.API.equals(baseUrl.baseUrl())) {
                newRequestBuilder.addHeader("X-Api-Key", CompanyConfig.getXApiKey());
                // Authorization carries the stored cookie string and is sent only when that string
                // is non-empty.
                if (!TextUtils.isEmpty(BaseLoginInfo.getInstance().getCookie_string()))
                    newRequestBuilder.addHeader("Authorization", BaseLoginInfo.getInstance().getCookie_string());
            }
            return chain.proceed(
                    newRequestBuilder
                            .url(newUrl)
                            .build()
            );
        } else {
            return chain.proceed(oldRequest);
        }

    }
}
