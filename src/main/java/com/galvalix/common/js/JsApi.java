/*
 * Forwards JavaScript calls, made through DSBridge, to a caller-supplied Handler as Messages whose
 * obj is the call's argument and whose what is an integer code. The hop to the UI thread goes
 * through Activity.runOnUiThread on the activity given at construction. Each callback-style method
 * then completes its DSBridge callback with 1 without waiting for the Handler. Codes are the
 * constants declared here plus the bare values 1, 3 and 10 used by some methods, so the receiving
 * Handler's dispatch has to cover both. One overload of changeFilterResult answers synchronously
 * with a string instead of a callback.
 */
package com.galvalix.common.js;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.webkit.JavascriptInterface;

import wendu.dsbridge.CompletionHandler;

public class JsApi {

    /**
     * Destination of every Message; it must be non-null before any call arrives, since the
     * runnables dereference it without checks.
     */
    private Handler mHandler;
    /**
     * Used only for runOnUiThread. The field holds a strong reference, so the Activity stays
     * reachable as long as this object does.
     */
    private Activity mActivity;

    /**
     * All named codes are 1000 or above, which keeps them apart from the literals 1, 3 and 10 sent
     * by the unnamed cases.
     */
    public static final int LOAD_FINISH = 1000;
    public static final int SET_TITLE = 1001;
    public static final int DONE_SUCCESS = 1007;
    public static final int HIDE_BACK_BUTTON = 1003;
    public static final int SHOW_BACK_BUTTON = 1004;
    public static final int NATIVE_BACK_BUTTON = 1005;
    public static final int RELOAD_WEB = 1008;
    public static final int CHECK_OUT_LOGIN = 1009;
    public static final int UPDATE_CARD = 1101;
    public static final int UPDATE_CONTACT_INFO = 1102;
    public static final int EDIT_CARD = 1106;
    public static final int CHOOSE_CARD = 1107;
    public static final int CHOOSE_CONTACT_INFO = 1108;
    public static final int EDIT_CONTACT_INFO = 1109;
    // Add trip to my calendar
    public static final int ADD_TRIP_TO_MY_CALENDAR = 1103;
    /**
     * Sent by both reloadCartItemCount and needsReloadCartItemCount, so the Handler cannot tell
     * which JavaScript name was called.
     */
    public static final int CART_ITEM_COUNT = 1110;
    public static final int TO_APP = 1104;
    public static final int LOG_OUT = 1105;
    public static final int TO_SHOP_CART = 1111;
    public static final int CHANGE_LANGUAGE = 1112;

    /**
     * Both arguments are stored as given and never replaced, so one instance stays tied to one
     * Handler and one Activity.
     */
    public JsApi(Handler handler, Activity activity) {
        this.mHandler = handler;
        mActivity = activity;
    }

    /**
     * This overload takes no CompletionHandler and returns its value straight to the script. The
     * string is built right after scheduling the Message, from msg's string form: "a" returns
     * "a［syn call］", and null returns "null［syn call］".
     */
    @JavascriptInterface
    public String changeFilterResult(final Object msg) {
        // runOnUiThread runs the action at once when already on the UI thread and posts it
        // otherwise, so the Handler may receive the message after this method returns.
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                // Code 1 is shared by both changeFilterResult overloads, tourOptionSelect,
                // getTemplateId and enableAppNotification, so the Handler receives the same what
                // value from all five JavaScript names.
                m.what = 1;
                mHandler.sendMessage(m);
            }
        });
        return msg + "［syn call］";
    }

    @JavascriptInterface
    public void changeFilterResult(final Object msg,
                                   CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = 1;
                mHandler.sendMessage(m);
            }
        });
        // Completes with 1 regardless of what the Handler later does with the message.
        handler.complete(1);
    }

    /**
     * Same dispatch as changeFilterResult, including the bare code 1.
     */
    @JavascriptInterface
    public void tourOptionSelect(final Object msg,
                                   CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = 1;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Returns only 1 to the script, not any looked-up value; the argument goes to the Handler
     * under code 1.
     */
    @JavascriptInterface
    public void getTemplateId(final Object msg,
                                  CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = 1;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Sends TO_APP (1104), a different value from AppBridge's GOTO_APP (20001) for the same
     * JavaScript name, so a Handler serving both bridges must accept each.
     */
    @JavascriptInterface
    public void toApp(final Object msg,
                              CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = TO_APP;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Code 1103, declared out of numeric order above but used here like the others.
     */
    @JavascriptInterface
    public void addTripToMyCalendar(final Object msg,
                                          CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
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
     * Code 1105; AppBridge's logOut sends 202.
     */
    @JavascriptInterface
    public void logOut(final Object msg,
                                      CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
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

    /**
     * Sends the generic DONE_SUCCESS (1007), not a password-specific code, so the Handler cannot
     * tell this apart from other senders of 1007.
     */
    @JavascriptInterface
    public void changePasswordSuccess(final Object msg,
                                      CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = DONE_SUCCESS;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * The card callbacks differ only in code: choose 1107, update 1101, edit 1106.
     */
    @JavascriptInterface
    public void chooseCardCallBack(final Object msg,
                                      CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = CHOOSE_CARD;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void updateCardCallBack(final Object msg,
                                      CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = UPDATE_CARD;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Sends the bare value 3, which no constant in this class names.
     */
    @JavascriptInterface
    public void hiddenEditButton(final Object msg,
                                       CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = 3;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void editCardCallBack(final Object msg,
                                       CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = EDIT_CARD;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * The address callbacks map to the CONTACT_INFO codes: choose 1108, update 1102, edit 1109.
     */
    @JavascriptInterface
    public void chooseAddressCallBack(final Object msg,
                                    CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = CHOOSE_CONTACT_INFO;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void updateAddressCallBack(final Object msg,
                                    CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = UPDATE_CONTACT_INFO;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void editAddressCallBack(final Object msg,
                                    CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = EDIT_CONTACT_INFO;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Uses code 1 here, whereas AppBridge's method of the same name sends 20002.
     */
    @JavascriptInterface
    public void enableAppNotification(final Object msg,
                                      CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = 1;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Sends the bare value 10, which no constant in this class names.
     */
    @JavascriptInterface
    public void travelerChooseCallBack(final Object msg,
                                   CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = 10;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Maps to LOAD_FINISH (1000), the lowest named code.
     */
    @JavascriptInterface
    public void webViewDidFinish(final Object msg,
                                CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = LOAD_FINISH;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * The title value travels unparsed in obj; this method does not read or validate it.
     */
    @JavascriptInterface
    public void setTitle(final Object msg,
                                  CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = SET_TITLE;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * This method and showBackButton send the paired codes 1003 and 1004 and take the same path.
     */
    @JavascriptInterface
    public void hideBackButton(final Object msg,
                               CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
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

    @JavascriptInterface
    public void showBackButton(final Object msg,
                               CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = SHOW_BACK_BUTTON;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Completes with 1 rather than reporting any state back to the script; the question is passed
     * on to the Handler as code 1005.
     */
    @JavascriptInterface
    public void isNativeBackButton(final Object msg,
                                         CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = NATIVE_BACK_BUTTON;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Code 1008; the reload itself, if any, happens in the Handler.
     */
    @JavascriptInterface
    public void needsReloadWebResource(final Object msg,
                                              CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = RELOAD_WEB;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Code 1009, completed with 1 before the Handler acts on it.
     */
    @JavascriptInterface
    public void checkoutLogin(final Object msg,
                                       CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = CHECK_OUT_LOGIN;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    @JavascriptInterface
    public void reloadCartItemCount(final Object msg,
                                    CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = CART_ITEM_COUNT;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Duplicates reloadCartItemCount exactly, so both JavaScript names reach the Handler as
     * CART_ITEM_COUNT.
     */
    @JavascriptInterface
    public void needsReloadCartItemCount(final Object msg,
                                    CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = CART_ITEM_COUNT;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Code 1111; the Handler decides what navigation follows.
     */
    @JavascriptInterface
    public void toShopCart(final Object msg,
                                   CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = TO_SHOP_CART;
                mHandler.sendMessage(m);
            }
        });
        handler.complete(1);
    }

    /**
     * Code 1112; AppBridge's changeLanguage sends 10002, so the value depends on which bridge the
     * page called.
     */
    @JavascriptInterface
    public void changeLanguage(final Object msg,
                                CompletionHandler<Integer> handler) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Message m = Message.obtain();
                m.obj = msg;
                m.what = CHANGE_LANGUAGE;
                mHandler.sendMessage(m);
            }
        });
        // As in every callback-style method here, the 1 signals only that the call was accepted,
        // not that the Handler has run.
        handler.complete(1);
    }
}
