/*
 * Declares the REST calls as a Retrofit interface whose annotations steer how each request is
 * rewritten. BaseUrl names a server key that ChangeUrlAndOverTimeInterceptor turns into a scheme,
 * host and port. ResponseFormat picks the Content-Type header, and Timeout shortens the connect
 * and read limits for one call. Callers get an ApiService from RetrofitManager.getServer() and
 * build JSON bodies with RetrofitManager.getRequestBody(). Each call returns an RxJava Observable,
 * so nothing is sent until it is subscribed.
 */
package com.galvalix.common.api;

import com.galvalix.common.annotation.BaseUrl;
import com.galvalix.common.annotation.Timeout;
import com.galvalix.common.webservice.ApiBaseResponse;
import com.galvalix.common.webservice.BaseRESTResponse;
import com.galvalix.common.webservice.BaseRestfulResponse;
import com.galvalix.common.webservice.ForgetPasswordResponse;
import com.galvalix.common.webservice.GetTokenResponse;
import com.galvalix.common.webservice.GetVerificationResponse;

import io.reactivex.Observable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * These header names match the ones the interceptor sets for API-keyed calls, but it uses its
     * own literals, so keep both in step.
     */
    String HEADER_X_API_KEY = "X-Api-Key";
    String HEADER_AUTHORIZATION = "Authorization";

    @BaseUrl(baseUrl = RetrofitManager.APP)
    @ResponseFormat("json")
    @POST("/app/rest/guest/api-user/apply-reset-password")
    Observable<GetVerificationResponse> getVerification(@Body RequestBody requestBody);

    @BaseUrl(baseUrl = RetrofitManager.APP)
    @ResponseFormat("json")
    @POST("/app/rest/guest/api-user/reset")
    Observable<ForgetPasswordResponse> commitForgetPassword(@Body RequestBody requestBody);

    /**
     * Headers passed here are added per call. Because the key is API, the interceptor also adds
     * X-Api-Key and, when a login cookie string exists, Authorization.
     */
    @BaseUrl(baseUrl = RetrofitManager.API)
    @ResponseFormat("json")
    @POST("/api/users/authorization")
    Observable<GetTokenResponse> getToken(@HeaderMap Map<String, String> headers, @Body RequestBody requestBody);

    /**
     * This is the only method with Timeout, which cuts the connect and read limits to five
     * seconds. Retrofit appends ws_param_xml after the fixed ws_action, so the XML travels
     * URL-encoded in the query string.
     */
    @BaseUrl(baseUrl = RetrofitManager.PERL)
    @Timeout(duration = 5, unit = TimeUnit.SECONDS)
    @GET("/cgi-bin/restful.fcgi?ws_action=init_app")
    Observable<ResponseBody> checkVersionAndAutoLogin(@Query("ws_param_xml") String xml);

    @BaseUrl(baseUrl = RetrofitManager.APP)
    @ResponseFormat("json")
    @POST("/api/rest/api-user/logout")
    Observable<BaseRestfulResponse> logoutDeprecated(@Body RequestBody requestBody);

    @BaseUrl(baseUrl = RetrofitManager.API)
    @ResponseFormat("json")
    @POST("/api/users/logout")
    Observable<ApiBaseResponse> logout(@Body RequestBody requestBody);


    @BaseUrl(baseUrl = RetrofitManager.PERL)
    @GET("/cgi-bin/restful.fcgi?ws_action=GetItineraryById")
    Observable<ResponseBody> getSaleEntryByItineraryId(@Query("ws_param_xml") String xml);


    @BaseUrl(baseUrl = RetrofitManager.API)
    @ResponseFormat("json")
    @GET("/bus/get-lowest-price-json.do")
    Observable<ResponseBody> getPriceDaily(@Query("fromCity")String fromCity,
                                           @Query("toCity") String toCity,
                                           @Query("target")String target);


    @BaseUrl(baseUrl = RetrofitManager.APP)
    @ResponseFormat("json")
    @POST("/app/rest/api-user/change-password")
    Observable<BaseRestfulResponse> changePassword(@Body RequestBody requestBody);

    @BaseUrl(baseUrl = RetrofitManager.API)
    @ResponseFormat("json")
    @POST("/api/users/notifications/register")
    Observable<BaseRESTResponse> registerNotification(@Body RequestBody requestBody);

    @BaseUrl(baseUrl = RetrofitManager.API)
    @ResponseFormat("json")
    @POST("/api/users/notifications/enable")
    Observable<BaseRESTResponse> changeNotificationEnable(@Body RequestBody requestBody);

}
