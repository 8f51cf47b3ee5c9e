/*
 * Test screen that opens an OkHttp websocket in onCreate and sends a fixed BusLocation
 * GetDepartureItineraries JSON request. The request is sent once when the socket opens and again
 * on each tap of the send button. Text replies and lifecycle events are printed to standard
 * output. Binary frames are logged and parsed with Gson into BusLocationOrderListResponse.
 * onDestroy closes the socket and shuts down the write executor.
 */
package com.galvalix.main;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.galvalix.entry.BusLocationOrderListResponse;
import com.orhanobut.logger.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class MapActivity extends BaseActivity {
    @BindView(R.id.editText2)
    EditText mEditText2;
    @BindView(R.id.btn_send)
    Button mBtnSend;
    @BindView(R.id.tv_show_text)
    TextView mTvShowText;
    private WebSocket mWebSocket;
    /**
     * The send issued from onOpen goes through this single thread, so queued writes run one at a
     * time in submission order.
     */
    private final ExecutorService writeExecutor = Executors.newSingleThreadExecutor();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);
        ButterKnife.bind(this);
        addListener();
        // A read timeout of 0 disables it, so the client does not drop a socket that is idle
        // between messages.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .build();

          // The userId in the query string matches the userId in the JSON payloads sent below.
          String url = "ws://192.168.20.131:9988/app/location?userId=" +485;
        final Request request = new Request.Builder()
                .url(url)
                .build();
        // newWebSocket returns at once and connects in the background. The field is set here, so
        // the button and onDestroy can use it before onOpen has run.
        mWebSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                mWebSocket = webSocket;

                System.out.println("client onOpen");
                System.out.println("client request header:" + response.request().headers());
                System.out.println("client response header:" + response.headers());
                System.out.println("client response:" + response);

                // The request names the BusLocation namespace, the GetDepartureItineraries action,
                // and fixed device, user, date, product and stop parameters.
                final String text ="{\n" +
                        "\t\"namespace\":\"BusLocation\",\n" +
                        "\t\"action\":\"GetDepartureItineraries\",\n" +
                        "\t\"parameters\": \n" +
                        "\t {\n" +
                        "\t\t\"deviceToken\":\"testDeviceToken\",\n" +
                        "\t\t\"userId\":485,\n" +
                        "\t\t\"serviceDate\":\"2017-06-16\",\n" +
                        "\t\t\"productId\":53032,\n" +
                        "\t\t\"stopId\":282988\n"  +

                        "\t }\n" +
                        "}\n" +
                        "" ;

                writeExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        mWebSocket.send(text);
                    }
                });



            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                System.out.println("client onMessage");
                System.out.println("message:" + text);


            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                Logger.d(bytes.utf8());
                Gson gson = new Gson();
                // The binary frame is decoded as UTF-8 and mapped onto
                // BusLocationOrderListResponse.
                BusLocationOrderListResponse busLocationOrderListResponse = gson.fromJson(bytes.utf8(),BusLocationOrderListResponse.class);
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                // onClosing fires when the server starts the close handshake, and onClosed fires
                // once the socket is fully shut.
                System.out.println("client onClosing");
                System.out.println("code:" + code + " reason:" + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                System.out.println("client onClosed");
                System.out.println("code:" + code + " reason:" + reason);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                System.out.println("client onFailure");
                System.out.println("throwable:" + t);
                System.out.println("response:" + response);

            }
        });

    }

    private void addListener() {
        mBtnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String text = "{\n" +
                        "\t\"namespace\":\"BusLocation\",\n" +
                        "\t\"action\":\"GetDepartureItineraries\",\n" +
                        "\t\"parameters\": \n" +
                        "\t {\n" +
                        "\t\t\"deviceToken\":\"testDeviceToken\",\n" +
                        "\t\t\"userId\":485,\n" +
                        "\t\t\"serviceDate\":\"2017-06-16\",\n" +
                        "\t\t\"productId\":53032,\n" +
                        "\t\t\"stopId\":282988\n" +

                        "\t }\n" +
                        "}\n" +
                        "";
                Log.i("aaa", "onClick: " + text);
                // WebSocket.send only enqueues the message, so calling it on the UI thread does
                // not block on the network.
                mWebSocket.send(text);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Code 1000 is a normal closure, sent with no reason. After shutdown, writes already
        // queued still run but new ones are refused.
        mWebSocket.close(1000, null);
        writeExecutor.shutdown();
        super.onDestroy();
    }
}
