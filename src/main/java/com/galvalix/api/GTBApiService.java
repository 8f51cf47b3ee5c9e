/*
 * Declares a Retrofit endpoint that POSTs a driver clock-in request body to a stop-schedule path
 * and returns the parsed BaseRestfulResponse as an RxJava Observable, with project annotations for
 * timeout, base URL and response format.
 */
package com.galvalix.api;

import com.galvalix.common.annotation.BaseUrl;
import com.galvalix.common.annotation.Timeout;
import com.galvalix.common.api.ResponseFormat;
import com.galvalix.common.webservice.BaseRestfulResponse;

import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface GTBApiService {

    @POST("/app/rest/api-stop-schedule/schedule-driver-clock-in")
    @Timeout(duration = 30, unit = TimeUnit.SECONDS)
    @BaseUrl(baseUrl = "app")
    @ResponseFormat("json")
    Observable<BaseRestfulResponse> scheduleDriverClockIn(@Body RequestBody requestBody);
}
