/*
 * Static helpers for startup and account flows. It restores cached hotel destinations and bus
 * routes from SQLite into their singletons and clears those caches. It also checks connectivity
 * and the app version, parses login and registration XML into a session, offers an update dialog
 * and adds decimal strings. Login and registration follow one path. Empty or error-bearing XML is
 * rejected with a toast; the rest is parsed into LoginResponse and handed to
 * GalvalixTools.setSession. A reply counts as success only if a cookie string results, and then
 * initLoginSP saves the session.
 */
package com.galvalix.tools;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.entry.BaseCity;
import com.galvalix.common.entry.HotelSearchData;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.BusRoute;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.xml.LoginResponse;
import com.galvalix.main.R;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.aldenex.common.widget.CustomXStream;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class AppTools extends CompanyUtils {



    /**
     * The return value is inverted: true means no cached destinations were found, and false means
     * HotelSearchData was filled from the cache.
     */
    public static boolean initSearchHotelData(Context context) {
        // 查看 GalvaLixHotel 缓冲数据 退出 application 重启 GalvaLixHotel 后 数据源还在
        return getSQLiteHotelData(context);
    }

    /**
     * Same inverted result as initSearchHotelData: true means the bus route cache was empty, false
     * means BusRoute now holds it.
     */
    public static boolean initSearchBusData(Context context) {
        // 查看 bus 缓冲数据 退出 application 重启 bus 后 数据源还在
        return getSQLiteBusData(context);
    }

    /**
     * The try-with-resources block closes the DBHelper, and with it the database, once the table
     * is cleared; DBHelper implements AutoCloseable for this.
     */
    public static void clearBusSearchData(Context mContext){

        // bus 搜索路线手动清除缓存数据
        try(DBHelper dbHelper = new DBHelper(mContext)) {
            SearchDataHelper searchHotelDataHelper = new SearchDataHelper(dbHelper);
            searchHotelDataHelper.deleteTable(DBHelper.TABLE_BUS_ROUTE);
        }



    }

    /**
     * Same pattern as clearBusSearchData, applied to the hotel destination table.
     */
    public static void clearHotelSearchData(Context mContext){
        // Hotel 目的地手动清除缓存数据
        try(DBHelper dbHelper = new DBHelper(mContext)) {
            SearchDataHelper searchHotelDataHelper = new SearchDataHelper(dbHelper);
            searchHotelDataHelper.deleteTable(DBHelper.TABLE_HOTEL_DEST_CITY);
        }


    }

    /**
     * get Hotel data
     *
     * @param mContext context object
     */
    private static boolean getSQLiteHotelData(Context mContext) {
        List<BaseCity> hotelData = new ArrayList<>();
        // Hotel 目的地 缓冲数据
        try (DBHelper dbHelper = new DBHelper(mContext)) {
            SearchDataHelper searchHotelDataHelper = new SearchDataHelper(dbHelper);
            hotelData = searchHotelDataHelper.getHotelDestion();
        }

        // On an empty result, true is returned without touching HotelSearchData, so any
        // destinations already held there stay.
        if (tools.isEmpty(hotelData)) {
            return true;
        }
        HotelSearchData instance = HotelSearchData.getInstance();
        instance.setDestinationsList(hotelData, false);
        return false;
    }

    /**
     * get Bus data
     *
     * @param mContext context object
     */
    private static boolean getSQLiteBusData(Context mContext) {

        Map<String, ArrayList<String>> searchBusData = new HashMap<>();
        // bus 搜索路线 缓冲数据
        try (DBHelper dbHelper = new DBHelper(mContext)) {
            SearchDataHelper searchDataHelper = new SearchDataHelper(dbHelper);
            searchBusData = searchDataHelper.getBusRoute();
        }


        // An empty map returns true and leaves BusRoute's current route map as it was.
        if (tools.isEmpty(searchBusData)) {
            return true;
        }

        BusRoute instance = BusRoute.getInstance();
        instance.setBusRouteMap(searchBusData);
        return false;
    }

    /**
     * Reports true only when an active network exists, says it is connected and is in the
     * CONNECTED state. A missing ConnectivityManager or no active network gives false.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getState() == NetworkInfo.State.CONNECTED)
                    return true;
            }
        }
        return false;
    }

    /**
     * 获取本地的版本号
     *
     * @return 版本号
     */
    public static String getAppVersion(Context context) {
        // Used as the result when the package manager cannot find this package.
        String version = "1.0.0";
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            version = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * 登录处理
     *
     * @param data 服务器返回的数据
     * @return 是否处理成功
     */
    public static boolean loginResponse(String data, Context mContext) {
        // A null or empty reply, or XML with a non-empty error element, shows a toast and returns
        // false before any parsing; the error text is shown as is.
        if (TextUtils.isEmpty(data)) {
            ToastUtil.showShortToast(mContext.getString(R.string.error_msg));
            return false;
        }
        String message = getContentByTagName(data, "error");
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShortToast(message);
            return false;
        }
        // Facebook login replies use a different root element. Renaming it to login_response lets
        // HotelUtils.toBean map them into LoginResponse like an ordinary login reply.
        if (data.contains("FacebookLoginResponse")) {
            data = data.replace("<FacebookLoginResponse>", "<login_response>")
                    .replace("</FacebookLoginResponse>", "</login_response>");
        }
        LoginResponse loginRes = HotelUtils.toBean(data, LoginResponse.class);
        if (loginRes == null || loginRes.getUser() == null) {
            ToastUtil.showShortToast(mContext.getString(R.string.error_msg));
            return false;
        }
        GalvalixTools.setSession(loginRes);
        String content = GalvaLixLoginInfo.getInstance().getCookie_string(mContext);
        // Parsing is not enough on its own: unless setSession leaves a cookie string,
        // GalvaLixLoginInfo.destroy() is called and false returned.
        if (tools.isEmpty(content)) {
            GalvaLixLoginInfo.destroy();
            return false;
        } else {
            //save login Info to SharePreference
            initLoginSP(mContext);
            return true;
        }
    }

    /**
     * 注册处理
     *
     * @param data 服务器返回的数据
     * @return 是否处理成功
     */
    public static boolean registerResponse(String data, Context mContext) {

        if (TextUtils.isEmpty(data)) {
            ToastUtil.showShortToast(mContext.getString(R.string.error_msg));
            return false;
        }
        String message = getContentByTagName(data, "error");
        if (!TextUtils.isEmpty(message)) {
            ToastUtil.showShortToast(message);
            return false;
        }
        // Registration replies are parsed with an XStream set up here, so that the
        // RegistrationResponse root element can be aliased to LoginResponse.
        LoginResponse loginRes =null;
        try {
            XStream xs = new XStream(new DomDriver());
            CustomXStream.configure(xs);
            xs.processAnnotations(LoginResponse.class);
            xs.alias("RegistrationResponse", LoginResponse.class);
             loginRes = (LoginResponse) xs.fromXML(data);
        } catch (Exception e){

        }

        // Any exception while parsing leaves loginRes null, which reaches this check and shows the
        // generic error toast.
        if (loginRes == null || loginRes.getUser() == null) {
            ToastUtil.showShortToast(mContext.getString(R.string.error_msg));
            return false;
        }
        // From here the steps match loginResponse: set the session, then require a cookie string
        // before saving it.
        GalvalixTools.setSession(loginRes);
        String content = GalvaLixLoginInfo.getInstance().getCookie_string(mContext);
        if (tools.isEmpty(content)) {
            GalvaLixLoginInfo.destroy();
            return false;
        } else {
            //save login Info to SharePreference
            initLoginSP(mContext);
            return true;
        }
    }

    /**
     * save login session data to sharepreference
     *
     * @param mContext context object
     */
    public static void initLoginSP(Context mContext) {
        // setLoggedIn(true) runs before UpdateSP.setLoginInfo, so the instance handed over already
        // carries the logged-in flag. apply() writes the edit to disk asynchronously.
        SharedPreferences settings = mContext.getSharedPreferences(
                GalvalixConfig.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = settings.edit();
        GalvaLixLoginInfo instance = GalvaLixLoginInfo.getInstance();
        instance.setLoggedIn(true);
        UpdateSP.setLoginInfo(edit, instance,mContext);
        edit.apply();
    }
    public static void deleteFacebookApplication() {
    }

    public static void updateXml(String content,final Context context,final String UriId){
        // Only an update_required value of exactly "1" opens the dialog. A missing, empty or other
        // value shows the latest-version toast instead.
        String update_required = getContentByTagName(content, "update_required");
        if(!tools.isEmpty(update_required) && update_required.equals("1")){

            new AlertDialog.Builder(context)
                    .setTitle(R.string.info_title)
                    .setMessage(R.string.update_info)
                    .setPositiveButton(R.string.update, new DialogInterface.OnClickListener() {
                        //处理更新
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            //查看更新
                            intent.setAction(Intent.ACTION_VIEW);
                            // UriId is appended as the Play Store details id, so it has to be the
                            // application id of the listing to open.
                            Uri uri2 = Uri.parse("https://play.google.com/store/apps/details?id="+UriId);
                            intent.setData(uri2);
                            context.startActivity(intent);

                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        //取消更新
                        public void onClick(DialogInterface dialog,
                                            int whichButton) {
                            dialog.cancel();
                        }
                    })
                    .show();
        }
        else{
            showCenterToast(context, context.getResources()
                    .getString(R.string.latest_version), Toast.LENGTH_LONG);

        }
    }

    /**
     * Adds two decimal strings exactly in BigDecimal and converts to float only at the end. Null
     * counts as 0, so (null, "2.5") gives 2.5 and ("1.1", "2.2") gives 3.3f. An empty or
     * non-numeric string throws NumberFormatException.
     */
    public static float countString(String s1,String s2){
        BigDecimal bd1 = new BigDecimal(StringUtils.defaultString(s1, "0"));
        BigDecimal bd2 = new BigDecimal(StringUtils.defaultString(s2, "0"));
        return bd1.add(bd2).floatValue();

    }

}
