/*
 * Holds shared string constants: key and ID strings, broadcast action names, numeric payment type
 * codes, SNS platform application ARNs for GCM push per app and build, currency codes and
 * permission keys. Every value is a compile-time constant and nothing here is computed.
 */
package com.aldenex.common.util;

public class Constants {
    public static final String API_KEY = "YOUR_API_KEY";
    // appid is app's ID，that in your account。
    public static final String APP_ID = "YOUR_APP_ID";
    // mch_id is your ID。
    public static final String MCH_ID = "YOUR_MCH_ID";

    /**
     * Action string for a WeChat-related broadcast; sender and receiver must use this same value
     * for an intent to match.
     */
    public static final String WECHAT_ACTION_RECEIVER = "wechat_action_receiver";

    public static final String CURRENCY_CODE_ACTION_RECEIVER = "currency_code_action_receiver";

    // 1. Cash payment
    public static final String CASH_PAYMENT_TYPE = "1";
    // 2. Credit Card
    public static final String CREDIT_CARD_PAYMENT_TYPE = "2";
    // 12. AliPay
    public static final String ALIPAY_PAYMENT_TYPE = "12";
    // 20. UnionPay
    public static final String UNIONPAY_PAYMENT_TYPE = "20";
    // 11. Don’t need pay
    public static final String NOT_NEED_PAY_PAYMENT_TYPE = "11";
    // 1. My account
    public static final String MY_ACCOUNT_PAYMENT_TYPE = "1";
    // 9. Point Payment
    public static final String POINT_PAY_PAYMENT_TYPE = "9";
    // 19. WeChat
    public static final String WECHAT_PAYMENT_TYPE = "19";
    // 14. PayPal
    public static final String PAYPAL_PAYMENT_TYPE = "14";

    /**
     * SNS platform application ARNs for GCM; each app has a release ARN, and only TakeTours and
     * GalvaLix also have a separate sandbox one.
     */
    public static final String TAKETOURS_APPLICATION_PLATFORM = "arn:aws:sns:us-west-2:ACCOUNT_ID:app/GCM/TakeTours";
    public static final String TAKETOURS_APPLICATION_PLATFORM_DEBUG = "arn:aws:sns:us-west-2:ACCOUNT_ID:app/GCM/TakeTours_SANDBOX";

    public static final String GALVALIX_APPLICATION_PLATFORM = "arn:aws:sns:us-west-2:ACCOUNT_ID:app/GCM/GalvaLix";
    public static final String GALVALIX_APPLICATION_PLATFORM_DEBUG = "arn:aws:sns:us-west-2:ACCOUNT_ID:app/GCM/GalvaLix_SANDBOX";

    public static final String CHINATOWN_BUS_APPLICATION_PLATFORM = "arn:aws:sns:us-west-2:ACCOUNT_ID:app/GCM/CHINATOWN_BUS";
    public static final String EASTWEST_BUS_APPLICATION_PLATFORM = "arn:aws:sns:us-west-2:ACCOUNT_ID:app/GCM/EASTWEST_BUS";
    public static final String COACH_RUN_APPLICATION_PLATFORM = "arn:aws:sns:us-west-2:ACCOUNT_ID:app/GCM/COACH_RUN";

 /**
  * Currency codes are lower-case three-letter strings.
  */
 public static final String CURRENCY_CODE_US = "usd";
    public static final String CURRENCY_CODE_CN = "cny";

    /**
     * Permission keys are plain labels, not Android manifest permission names, and their case is
     * not uniform ("wifi" versus "Camera").
     */
    public static final String PERMISSION_LOCATION = "Location";//GPS
    public static final String PERMISSION_BACKGROUND_LOCATION = "BackgroundLocation";//background GPS
    public static final String PERMISSION_WIFI = "wifi";//WIFI
    public static final String PERMISSION_CAMERA = "Camera";
    public static final String PERMISSION_STORAGE = "Storage";
    public static final String PERMISSION_CALENDAR = "Calendar";
    public static final String PERMISSION_PHONE = "Phone";

}
