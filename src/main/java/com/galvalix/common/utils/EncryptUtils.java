package com.galvalix.common.utils;

import android.util.Base64;

/**
 * Decoding of the URL-safe Base64 that web pages hand to the app (shop-cart data, scripts).
 */
public class EncryptUtils {

    /**
     * URL-safe Base64 ("-" and "_", padding may be left out) to bytes.
     */
    public static byte[] safeUrlBase64Decode(String safeBase64Str) {
        String base64Str = safeBase64Str.replace('-', '+').replace('_', '/');
        int mod4 = base64Str.length() % 4;
        if (mod4 > 0) {
            base64Str = base64Str + "====".substring(mod4);
        }
        return Base64.decode(base64Str, Base64.DEFAULT);
    }
}
