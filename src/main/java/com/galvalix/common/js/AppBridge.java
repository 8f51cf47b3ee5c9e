/*
 * Exposes native entry points that page JavaScript calls through DSBridge, and turns each call
 * into an android.os.Message for a Handler supplied at construction. Each JavaScript-facing method
 * puts the call's argument in obj and one of the integer codes declared here in what. It builds
 * and sends that Message on the main thread by way of runOnMainThread, then immediately completes
 * the DSBridge callback with 1. lookupMethodName turns a code back into its constant name for
 * display.
 */
package com.galvalix.common.js;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.webkit.JavascriptInterface;

import wendu.dsbridge.CompletionHandler;

public class AppBridge {

    /**
     * Receives every Message built below and is never reassigned after construction. It must be
     * non-null before the first bridge call arrives, or the runnable throws NullPointerException
     * on the main thread.
     */
    private Handler mHandler;
    /**
     * Bound to the main looper when the bridge is created, so runnables posted through it run on
     * the UI thread whichever thread invoked the bridge.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Codes travel only as Message.what, so the receiving Handler must compare against these exact
     * values; changing one silently reroutes or drops that call.
     */
    public static final int WEBVIEW_DID_START = 101;
    public static final int WEBVIEW_DID_FINISH = 102;
    public static final int HIDE_BACK_BUTTON = 121;
    public static final int DO_LOGIN = 201;
    public static final int LOG_OUT = 202;
    public static final int CHANGE_PASSWORD_SUCCESS = 203;
    public static final int ACCOUNT_DELETION_SUCCESS = 204;
    public static final int RELOAD_CART_ITEM_COUNT = 301;
    public static final int STARTS_CHECKOUT_FLOW = 302;
    public static final int GOTO_SEARCH_BOX = 401;
    public static final int START_BUS_TRACKING = 501;
    public static final int STOP_BUS_TRACKING = 502;
    public static final int CLEAR_CACHE = 10001;
    public static final int CHANGE_LANGUAGE = 10002;
    public static final int GOTO_APP = 20001;
    public static final int ENABLE_APP_NOTIFICATION = 20002;
    public static final int ADD_TRIP_TO_MY_CALENDAR = 20003;
    // Location
    public static final int REQUEST_AUTHORIZATION = 10101;
    public static final int START_UPDATING_LOCATION = 10121;
    public static final int STOP_UPDATING_LOCATION = 10122;
    public static final int REQUEST_LOCATION = 10111;
    public static final int START_MONITORING_REGIONS = 10131;
    public static final int STOP_MONITORING_REGIONS = 10132;
    public static final int START_MONITORING_SIGNIFICANT_LOCATION_CHANGES = 10141;
    public static final int STOP_MONITORING_SIGNIFICANT_LOCATION_CHANGES = 10142;

    /**
     * The caller owns the Handler and decides which thread and looper processes the messages; this
     * class only enqueues to it.
     */
    public AppBridge(Handler handler) {
        this.mHandler = handler;
    }

    /**
     * msg is final so the anonymous Runnable can capture it, and it is passed on unparsed as
     * Message.obj, so its runtime type is whatever the bridge delivered.
     */
    @JavascriptInterface
    public void webViewDidStart(final Object msg,
                                    CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // Message.obtain reuses a pooled instance; once sendMessage hands it to the
                // Handler it must not be touched here again.
                Message m = Message.obtain();
                m.obj = msg;
                m.what = WEBVIEW_DID_START;
                mHandler.sendMessage(m);
            }
        });
        // When called off the main thread this runs before the posted runnable, so the 1 returned
        // to the script means only that the call was accepted; nothing the Handler does can change
        // it.
        handler.complete(1);
    }

    @JavascriptInterface
    public void webViewDidFinish(final Object msg,
                                    CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = WEBVIEW_DID_FINISH;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void hideBackButton(final Object msg,
                                   CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = HIDE_BACK_BUTTON;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Account codes 201 to 204 are dispatched the same way by this and the next three methods;
     * only the what value differs.
     */
    @JavascriptInterface
    public void doLogin(final Object msg,
                                   CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = DO_LOGIN;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void logOut(final Object msg,
                                   CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = LOG_OUT;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void changePasswordSuccess(final Object msg,
                                    CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = CHANGE_PASSWORD_SUCCESS;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void accountDeletionSuccess(final Object msg,
                                       CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = ACCOUNT_DELETION_SUCCESS;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Sends code 301. JsApi exposes a method with the same JavaScript name that sends its own code
     * 1110 instead.
     */
    @JavascriptInterface
    public void needsReloadCartItemCount(final Object msg,
                                    CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = RELOAD_CART_ITEM_COUNT;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void startsCheckoutFlow(final Object msg,
                                   CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = STARTS_CHECKOUT_FLOW;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void gotoSearchBox(final Object msg,
                                    CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = GOTO_SEARCH_BOX;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Code 10001 sits outside the page-level range, yet it takes the same path through
     * runOnMainThread and the same immediate completion.
     */
    @JavascriptInterface
    public void clearCache(final Object msg,
                                    CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = CLEAR_CACHE;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void changeLanguage(final Object msg,
                               CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = CHANGE_LANGUAGE;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * The script calls this by the method name toApp while the code is GOTO_APP (20001), so
     * renaming the method changes what the page must call, not the code the Handler sees.
     */
    @JavascriptInterface
    public void toApp(final Object msg,
                               CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = GOTO_APP;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Code 20002; JsApi's method of the same name sends the bare value 1 instead.
     */
    @JavascriptInterface
    public void enableAppNotification(final Object msg,
                                      CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = ENABLE_APP_NOTIFICATION;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void addTripToMyCalendar(final Object msg,
                                      CompletionHandler<Integer> handler) {
        runOnMainThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = ADD_TRIP_TO_MY_CALENDAR;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Compares the current thread's looper with the main looper. On the main thread the runnable
     * runs synchronously before this returns; elsewhere it is queued and runs later, so callers
     * cannot assume the message has been sent yet.
     */
    private void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    /**
     * Reverse lookup used for naming codes, for example 501 returns "START_BUS_TRACKING" and 202
     * returns "LOG_OUT".
     */
    public static String lookupMethodName(int method) {
        switch (method) {
            case WEBVIEW_DID_START:
                return "WEBVIEW_DID_START";
            case WEBVIEW_DID_FINISH:
                return "WEBVIEW_DID_FINISH";
            case HIDE_BACK_BUTTON:
                return "HIDE_BACK_BUTTON";
            case RELOAD_CART_ITEM_COUNT:
                return "RELOAD_CART_ITEM_COUNT";
            case STARTS_CHECKOUT_FLOW:
                return "STARTS_CHECKOUT_FLOW";
            case GOTO_SEARCH_BOX:
                return "GOTO_SEARCH_BOX";
            case START_BUS_TRACKING:
                return "START_BUS_TRACKING";
            case STOP_BUS_TRACKING:
                return "STOP_BUS_TRACKING";
            case DO_LOGIN:
                return "DO_LOGIN";
            case LOG_OUT:
                return "LOG_OUT";
            case CHANGE_PASSWORD_SUCCESS:
                return "CHANGE_PASSWORD_SUCCESS";
            case ACCOUNT_DELETION_SUCCESS:
                return "ACCOUNT_DELETION_SUCCESS";
            case CLEAR_CACHE:
                return "CLEAR_CACHE";
            case CHANGE_LANGUAGE:
                return "CHANGE_LANGUAGE";
            case GOTO_APP:
                return "GOTO_APP";
            case ENABLE_APP_NOTIFICATION:
                return "ENABLE_APP_NOTIFICATION";
            case ADD_TRIP_TO_MY_CALENDAR:
                return "ADD_TRIP_TO_MY_CALENDAR";
            // Any code without a case, including every location code and unknown values such as 0,
            // yields "UNDEFINED" rather than throwing.
            default:
                return "UNDEFINED";
        }
    }
}
