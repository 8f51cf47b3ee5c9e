/*
 * Checks a payment's state on the app server. Each subscription to getBookingStatus makes one
 * blocking GET to the get-payment-state endpoint on the server from ServerManager, parses the JSON
 * body and emits one state code. Threading comes from RxUtil.applySchedulers. Anything thrown
 * inside subscribe, such as a network error, a JSON error or a bad cast, reaches the subscriber as
 * onError through Observable.create. To poll, the caller subscribes again.
 */
package com.galvalix.common.tools;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.galvalix.common.BuildConfig;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.rx.RxUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

public class PayHelper {
    private Gson gson = new GsonBuilder().serializeNulls().create();
    /**
     * A dedicated client with 80-second timeouts, separate from OkHttpManager.
     */
    private OkHttpClient client = new OkHttpClient().newBuilder().connectTimeout(80, TimeUnit.SECONDS).readTimeout(80, TimeUnit.SECONDS).build();
    /**
     * Overwritten on every subscription from the current ServerManager base server; it is held on
     * the shared singleton.
     */
    private String codeUrl;

    private PayHelper() {
    }

    /**
     * volatile together with the double check in getInstance makes every thread see a fully built
     * instance and creates it only once.
     */
    private static volatile PayHelper mPayHelper = null;

    public static PayHelper getInstance() {
        if (mPayHelper == null) {
            synchronized (PayHelper.class) {
                if (mPayHelper == null) {
                    mPayHelper = new PayHelper();
                }
            }
        }
        return mPayHelper;
    }

    public Observable<Integer> getBookingStatus(final String outTradeNo, final String paymentId) {
        return Observable.create(new ObservableOnSubscribe<Integer>() {
            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) throws Exception {
                codeUrl = ServerManager.getInstance().getBaseServer().getAppServer();
                int isTest = 0;
                // sandbox=1 is sent when the build flag paypalTest is set, otherwise 0.
                if (BuildConfig.paypalTest) {
                    isTest = 1;
                }
                Request request;
                // The sandbox and paymentId parameters are added only with a non-empty paymentId.
                // Values are concatenated into the URL without encoding.
                if (!TextUtils.isEmpty(paymentId)) {
                    request = new Request.Builder()
                            .url(codeUrl + "/app/do/third-party-payment" + "/get-payment-state?outTradeNo=" + outTradeNo + "&paymentId=" + paymentId + "&sandbox=" + isTest)
                            .get()
                            .build();
                } else {
                    request = new Request.Builder()
                            .url(codeUrl + "/app/do/third-party-payment" + "/get-payment-state?outTradeNo=" + outTradeNo)
                            .get()
                            .build();
                }

                Response response = client.newCall(request).execute();

                String getStatue = response.body().string();
                Logger.d("getStatue---repeat--------------" + getStatue);
                int stateId;
                JSONObject jsonObject = new JSONObject(getStatue);
                // JSONObject.get returns an Integer for a JSON integer; a missing key throws
                // JSONException and a non-integer value throws ClassCastException, and either one
                // ends as onError.
                int paymentState = (int) jsonObject.get("paymentState");
                try {
                    // A paypalPending value takes the place of paymentState; if it is missing or
                    // not an integer, the catch falls back to paymentState. Example:
                    // {"paymentState":2,"paypalPending":1} emits 1, while {"paymentState":2} emits
                    // 2.
                    int paypalPending = (int) jsonObject.get("paypalPending");
                    stateId = paypalPending;
                } catch (Exception e) {
                    stateId = (int) jsonObject.get("paymentState");
                }

                // state 1 keeps the stream open, any other state completes it
                if (stateId != 1) {
                    emitter.onNext(stateId);
                    emitter.onComplete();
                } else {
                    emitter.onNext(stateId);
                }
            }
        }).compose(RxUtil.<Integer>applySchedulers());
    }
}
