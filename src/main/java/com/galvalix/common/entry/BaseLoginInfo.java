/*
 * Holds the signed-in user's profile and session as one shared instance, mapped to XML by XStream
 * aliases and to JSON by Gson names. Each Context-taking getter fills an empty field from the
 * app's SharedPreferences file (CompanyConfig.PREFS_NAME) and caches the result in the field; for
 * userId, role, cookie and userAppId the no-argument forms pass CustomApplication.getAppContext().
 * Plain getters and the ordinary setters touch only the field, and only the two ...ListNull
 * methods write preferences. destroy and logOut drop the instance, and the next getInstance
 * returns a blank object that reloads from preferences on demand.
 */
package com.galvalix.common.entry;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.CustomApplication;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.math.NumberUtils;

public class BaseLoginInfo {

    /**
     * Shared instance used by getInstance; setBaseInstance can swap in any object, and setting
     * null makes the next getInstance create a blank one.
     */
    protected static BaseLoginInfo baseInstance;
    @XStreamAlias("firstName")
    private String firstName;
    @XStreamAlias("lastName")
    private String lastName;
    @XStreamAlias("deviceId")
    private String deviceId;
    @XStreamAlias("mobilePhone")
    private String mobilePhone;
    @XStreamAlias("is_shopper")
    private String is_shopper;
    @XStreamAlias("is_delivery_driver")
    private String is_delivery_driver;
    @XStreamAlias("is_bus_driver")
    private String is_bus_driver;
    @XStreamAlias("login_token")
    private String token;
    @XStreamAlias("userId")
    @SerializedName("id")
    private String userId;
    @XStreamAlias("email")
    private String email;
    @XStreamAlias("password")
    private String password;

    @XStreamAlias("userName")
    private String userName;
    @XStreamAlias("cookie_string")
    @SerializedName("cookieString")
    private String cookie_string;
    @XStreamAlias("role")
    @SerializedName("role")
    private String account_type;
    @XStreamAlias("user_app_id")
    private String userAppId;
    private boolean loggedIn = false;
    @XStreamAlias("selectedShippingAddressId")
    @SerializedName("aid")
    private String defaultShippingAddId;
    @XStreamAlias("selectedCreditCardId")
    @SerializedName("selectedCreditCardId")
    private String defaultCreditCardId;
    @XStreamAlias("contactInfos")
    @SerializedName("userAddressSet")
    private List<Address> shippingAddList;
    @XStreamAlias("creditCards")
    @SerializedName("creditCards")
    private List<CreditCard> creditCardList;

    /**
     * Returns the shared instance, creating a blank one when none exists, including after destroy.
     */
    public static BaseLoginInfo getInstance() {
        if (baseInstance == null) {
            baseInstance = new BaseLoginInfo();
        }
        return baseInstance;
    }

    public static void setBaseInstance(BaseLoginInfo baseInstance) {
        BaseLoginInfo.baseInstance = baseInstance;
    }

    public String getIs_shopper() {
        return is_shopper;
    }

    public void setIs_delivery_driver(String is_delivery_driver) {
        this.is_delivery_driver = is_delivery_driver;
    }

    public String getIs_delivery_driver() {
        return is_delivery_driver;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public String getUserId() {
        return getUserId(CustomApplication.getAppContext());
    }

    /**
     * An empty field (null or "") triggers a read of the userId preference. If that preference is
     * missing too, "" is cached, and because "" still counts as empty the preference is read again
     * on the next call, so a value saved later is picked up.
     */
    public String getUserId(Context context) {
        if (TextUtils.isEmpty(userId)) {
            userId = context.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).getString("userId", "");
        }
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Same value as getCookie_string(), including its preference fallback.
     */
    public String getTokenByCookie() {
        return getCookie_string();
    }

    public void setUserAppId(String userAppId) {
        this.userAppId = userAppId;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getAccount_type() {
        return getAccount_type(CustomApplication.getAppContext());
    }

    /**
     * Same lazy fallback as getUserId, but the preference key is role.
     */
    public String getAccount_type(Context context) {
        if (TextUtils.isEmpty(account_type)) {
            account_type = context.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).getString("role", "");
        }
        return account_type;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    /**
     * NumberUtils.toInt yields 0 for null, empty or non-numeric text, so only a numeric role of 3
     * or more counts: "3" and "4" are vendors, while "2", "" and "abc" are not.
     */
    public boolean isVendor() {
        return NumberUtils.toInt(getAccount_type()) >= 3;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public static void destroy() {
        baseInstance = null;
    }

    /**
     * Only drops the shared instance; stored preference values stay, so a new instance's lazy
     * getters can read them back.
     */
    public void logOut() {
        destroy();
    }

    public String getCookie_string() {
        return getCookie_string(CustomApplication.getAppContext());
    }

    /**
     * Same lazy fallback, from the cookie_string preference.
     */
    public String getCookie_string(Context context) {
        if (TextUtils.isEmpty(cookie_string)) {
            cookie_string = context.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).getString("cookie_string", "");
        }
        return cookie_string;
    }

    public String getUserAppId(Context context) {
        if (TextUtils.isEmpty(userAppId)) {
            userAppId = context.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).getString("userAppId", "");
        }
        return userAppId;
    }

    public String getUserAppId() {
        return getUserAppId(CustomApplication.getAppContext());
    }

    /**
     * Same lazy fallback, from the defaultShippingAddId preference.
     */
    public String getDefaultShippingAddId(Context context) {
        if (TextUtils.isEmpty(defaultShippingAddId)) {
            defaultShippingAddId = context.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).getString("defaultShippingAddId", "");
        }
        return defaultShippingAddId;
    }

    /**
     * Returns the field as is with no preference fallback, so it may be null until the Context
     * overload or the setter has run.
     */
    public String getDefaultShippingAddId() {
        return defaultShippingAddId;
    }

    public void setDefaultShippingAddId(String defaultShippingAddId) {
        this.defaultShippingAddId = defaultShippingAddId;
    }

    public void setDefaultCreditCardId(String defaultCreditCardId) {
        this.defaultCreditCardId = defaultCreditCardId;
    }

    public String getDefaultCreditCardId() {
        return defaultCreditCardId;
    }

    /**
     * Same lazy fallback, from the defaultCreditCardId preference; the no-argument getter above
     * skips it.
     */
    public String getDefaultCreditCardId(Context context) {
        if (TextUtils.isEmpty(defaultCreditCardId)) {
            defaultCreditCardId = context.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).getString("defaultCreditCardId", "");
        }
        return defaultCreditCardId;
    }

    /**
     * When the field is null, decodes the shippingAddList preference through
     * CompanyUtils.stringToList; a missing or empty entry gives a new empty list. Because the test
     * is for null rather than emptiness, an empty list once loaded or set is kept and preferences
     * are not read again. The cast is unchecked, so the stored text must decode to Address items.
     */
    public List<Address> getShippingAddList(Context context) {
        if (shippingAddList == null) {
            String ShippingAddListXml = context.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).getString("shippingAddList", "");
            if (TextUtils.isEmpty(ShippingAddListXml)) {
                shippingAddList = new ArrayList<>();
            } else {
                shippingAddList = (List<Address>) CompanyUtils
                        .stringToList(ShippingAddListXml);
            }
        }
        return shippingAddList;
    }

    /**
     * Blanks only the stored entry, asynchronously through apply(); the in-memory list is
     * untouched, so this instance keeps returning it until setShippingAddList or destroy.
     */
    public void setShippingAddListNull(Context context) {
        SharedPreferences.Editor prefsEditor = context
                .getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefsEditor.putString("shippingAddList", "");
        prefsEditor.apply();
    }

    /**
     * Field only; null until set or loaded by the Context overload.
     */
    public List<Address> getShippingAddList() {
        return shippingAddList;
    }

    public void setShippingAddList(List<Address> shippingAddList) {
        this.shippingAddList = shippingAddList;
    }

    public List<CreditCard> getCreditCardList() {
        return creditCardList;
    }

    /**
     * Same lazy decoding as getShippingAddList(Context), from the creditCardList preference.
     */
    public List<CreditCard> getCreditCardList(Context context) {
        if (creditCardList == null) {
            String ShippingAddListXml = context.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).getString("creditCardList", "");
            if (TextUtils.isEmpty(ShippingAddListXml)) {
                creditCardList = new ArrayList<>();
            } else {
                creditCardList = (List<CreditCard>) CompanyUtils
                        .stringToList(ShippingAddListXml);
            }
        }
        return creditCardList;
    }

    /**
     * Blanks the stored creditCardList entry only, leaving the in-memory list as it is, like
     * setShippingAddListNull.
     */
    public void setCreditCardListNull(Context context) {
        SharedPreferences.Editor prefsEditor = context
                .getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE).edit();
        prefsEditor.putString("creditCardList", "");
        prefsEditor.apply();
    }

    public void setCreditCardList(List<CreditCard> creditCardList) {
        this.creditCardList = creditCardList;
    }

    public void setCookie_string(String cookie_string) {
        this.cookie_string = cookie_string;
    }

    /**
     * True only when the flag is exactly "1"; null, "0" or "true" give false. The shopper and
     * delivery-driver flags, by contrast, are returned as raw strings.
     */
    public Boolean getIs_bus_driver() {
        return "1".equals(is_bus_driver);
    }

    public void setIs_bus_driver(String is_bus_driver) {
        this.is_bus_driver = is_bus_driver;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Reads fields directly, so values not yet loaded from preferences show as null instead of
     * triggering the fallback.
     */
    @Override
    public String toString() {
        return "BaseLoginInfo{" +
                "loggedIn=" + loggedIn +
                ", cookie_string='" + cookie_string + '\'' +
                ", userId='" + userId + '\'' +
                ", email='" + email + '\'' +
                ", account_type='" + account_type + '\'' +
                ", userAppId='" + userAppId + '\'' +
                '}';
    }
}
