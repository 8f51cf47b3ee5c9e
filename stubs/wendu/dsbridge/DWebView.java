/*
 * Bridges page script to native objects. init registers one hidden interface whose call method
 * hands every call to callNative. callNative splits the name at its last dot into a namespace,
 * looked up among the objects given to addJavascriptObject, and a method name. It then picks the
 * one-argument form or the callback form by whether a callback stub is present. Lookup failures
 * and exceptions from the invoked method come back as code -1 with a log line. Callback replies go
 * through evaluateJavascript, which moves to the main thread.
 */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DSBridge's DWebView: a WebView whose pages reach native objects added with
 * addJavascriptObject through DSBridge's page-side script (dsbridge.js), which calls
 * window._dsbridge.call("namespace.method", '{"data":arg,"_dscbstub":"callbackName"}').
 * A call without a callback stub runs method(Object) and returns its value as {"code":0,"data":v};
 * one with a stub runs method(Object, CompletionHandler), and each complete(v) runs the page's
 * callback with v. Only methods annotated @JavascriptInterface can be called.
 */
public class DWebView extends WebView {

    private static final String TAG = "DWebView";

    private final Map<String, Object> mJavaScriptNamespaceInterfaces = new HashMap<>();
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context) {
        super(context);
        init();
    }

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        getSettings().setJavaScriptEnabled(true);
        super.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public String call(String methodName, String argStr) {
                return callNative(methodName, argStr);
            }
        }, "_dsbridge");
    }

    /**
     * Makes object's @JavascriptInterface methods callable from page script as "namespace.name"
     * (plain "name" when namespace is null or empty).
     */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            mJavaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /**
     * Runs script in the page, on the main thread.
     */
    public void evaluateJavascript(final String script) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.evaluateJavascript(script, null);
        } else {
            mMainHandler.post(new Runnable() {
                @Override
                public void run() {
                    DWebView.super.evaluateJavascript(script, null);
                }
            });
        }
    }

    private String callNative(String methodName, String argStr) {
        JSONObject ret = new JSONObject();
        try {
            ret.put("code", -1);
            int dot = methodName.lastIndexOf('.');
            String namespace = dot >= 0 ? methodName.substring(0, dot) : "";
            String name = dot >= 0 ? methodName.substring(dot + 1) : methodName;
            Object target = mJavaScriptNamespaceInterfaces.get(namespace);
            if (target == null) {
                Log.w(TAG, "no Java object for namespace \"" + namespace + "\" (" + methodName + ")");
                return ret.toString();
            }
            JSONObject args = new JSONObject(argStr == null ? "{}" : argStr);
            Object arg = args.isNull("data") ? null : args.opt("data");
            final String callback = args.optString("_dscbstub", null);
            if (callback != null) {
                Method method = findMethod(target, name, Object.class, CompletionHandler.class);
                if (method == null) {
                    Log.w(TAG, "no @JavascriptInterface method " + name + "(Object, CompletionHandler)");
                    return ret.toString();
                }
                method.invoke(target, arg, new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        try {
                            JSONObject result = new JSONObject();
                            result.put("code", 0);
                            result.put("data", retValue);
                            evaluateJavascript("try{" + callback + "(" + result + ".data);delete window." + callback + ";}catch(e){}");
                        } catch (JSONException e) {
                            Log.e(TAG, "cannot encode the reply to " + callback, e);
                        }
                    }
                });
                ret.put("code", 0);
            } else {
                Method method = findMethod(target, name, Object.class);
                if (method == null) {
                    Log.w(TAG, "no @JavascriptInterface method " + name + "(Object)");
                    return ret.toString();
                }
                Object value = method.invoke(target, arg);
                ret.put("code", 0);
                ret.put("data", value);
            }
        } catch (Exception e) {
            Log.e(TAG, "call to " + methodName + " failed", e);
        }
        return ret.toString();
    }

    private static Method findMethod(Object target, String name, Class<?>... parameterTypes) {
        try {
            Method method = target.getClass().getMethod(name, parameterTypes);
            return method.isAnnotationPresent(JavascriptInterface.class) ? method : null;
        } catch (NoSuchMethodException e) {
            return null;
        }
    }
}
