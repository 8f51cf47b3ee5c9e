/*
 * Sends app analytics to a Piwik (Matomo) server through one shared MatomoManager and a Tracker it
 * builds on first use. Most event methods build hits with TrackHelper against getTracker() and
 * catch every Exception, so tracking failures do not reach the caller. Page views and error
 * reports are handed to MatomoStatisticsService by Intent, with an upload_type. Ecommerce items
 * build up in one list: clearEcommerceItems must run before addCart, and trackerCart or
 * trackerOrder send the list as it stands.
 */
package com.galvalix.common.utils;

import android.app.Application;
import android.content.Intent;

import com.galvalix.common.BuildConfig;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.service.MatomoStatisticsService;
import com.orhanobut.logger.Logger;

import java.util.Calendar;

import org.piwik.sdk.Piwik;
import org.piwik.sdk.Tracker;
import org.piwik.sdk.TrackerConfig;
import org.piwik.sdk.extra.EcommerceItems;
import org.piwik.sdk.extra.TrackHelper;

/**
 * 在用户操作的行为中埋下代码的钩子，记录用户操作行为。
 */

public class MatomoManager {

    /**
     * Null until getTracker builds it. resetTracker sets it back to null, so the next getTracker
     * chooses the site id again, with the current language.
     */
    private Tracker tracker;

    /**
     * Created by the first get() call and reused after that.
     */
    private static MatomoManager matomoManager;

    /**
     * Null until clearEcommerceItems runs. addCart fills it, and trackerCart and trackerOrder send
     * it without clearing it.
     */
    private EcommerceItems ecommerceItems;

    public static MatomoManager get() {
        if (matomoManager == null) {
            matomoManager = new MatomoManager();
        }
        return matomoManager;
    }

    /**
     * 按应用（及测试开关）选择网站ID，创建 Tracker，现在逐条上传
     */
    public synchronized Tracker getTracker() {
        if (tracker == null) {
            String appName = CompanyConfig.APPNAME;
            // A test build always uses 32. Otherwise the app name selects the id: one name chooses
            // 24 or 22 by LanguageUtils.isChinese() at creation time, and an unmatched name gives
            // 0.
            int variable = BuildConfig.PiwikTest ? 32 : (appName.equals("galvalix") ? 20 : (appName.equals("eastwestbus") ? 30 : (appName.equals("taketours") ? (LanguageUtils.isChinese() ? 24 : 22) : (appName.equals("chinatown-bus") ? 26 :
                                                                     (appName.equals("coachrun") ?
                                                                             28 : 0)))));
            tracker = Piwik.getInstance(CustomApplication.getAppContext()).newTracker(new TrackerConfig("https://analytics.example/piwik/piwik.php", variable, "Android"));
            tracker.setDispatchInterval(0);
        }
        return tracker;
    }

    public void setUserId(String userId) {
        // The tracker is built first if needed, so the user id applies from the first hit.
        if (tracker == null) {
            getTracker();
        }
        tracker.setUserId(userId);
    }

    public void resetTracker() {
        // Test builds keep the current tracker, so the test site id stays in use.
        if (BuildConfig.PiwikTest) {
            //正在测试不管用户
            return;
        }
        tracker = null;
    }

    /**
     * The service receives pagePath, pageTitle and upload_type 3 and does the tracking itself. Any
     * exception from startService is swallowed, and that page view is lost.
     */
    public void trackPage(String pagePath, String title) {
        try {
            Intent intent = new Intent(CustomApplication.getAppContext(), MatomoStatisticsService.class);
            intent.putExtra("pagePath", pagePath);
            intent.putExtra("pageTitle", title);
            intent.putExtra("upload_type", 3);
            CustomApplication.getAppContext().startService(intent);
        } catch (Exception e) {

        }
    }

    private static final int GOTO_BUS_SITE_ID = 20;
    private static final int EAST_WEST_BUS_SITE_ID = 30;
    private static final int TAKE_TOURS_SITE_ID = 22;
    private static final int CN_TAKE_TOURS_SITE_ID = 24;
    private static final int CHINA_TOWN_SITE_ID = 26;
    private static final int COACH_RUN_SITE_ID = 28;
    private static final int TEST_SITE_ID = 32;

    public void trackerAllActivity(Application application) {
        try {
            // Hooks screen tracking into the application, so activities are reported as screen
            // views through the same tracker.
            TrackHelper.track().screens(application).with(getTracker());
        } catch (Exception e) {

        }
    }

    /**
     * Starts a fresh item list, creating it on first use, and returns this so calls can chain,
     * e.g. clearEcommerceItems().addCart(...).addCart(...).
     */
    public MatomoManager clearEcommerceItems() {
        if (ecommerceItems == null) {
            ecommerceItems = new EcommerceItems();
        } else {
            ecommerceItems.clear();
        }
        return this;
    }

    public MatomoManager addCart(String sku, String name, String category, int price) {
        // Null text fields become empty strings before the item is added, and each item has
        // quantity 1 and an integer price.
        if (sku == null) sku = "";
        if (name == null) name = "";
        if (category == null) category = "";
        ecommerceItems.addItem(new EcommerceItems.Item(sku)
                .name(name)
                .category(category)
                .price(price)
                .quantity(1));
        return this;
    }

    /**
     * Sends a cart update with the given total and the items as they stand, through the tracker
     * passed in rather than getTracker().
     */
    public void trackerCart(Tracker tracker, int price) {
        try {
            TrackHelper.track()
                    .cartUpdate(price)
                    .items(ecommerceItems)
                    .with(tracker);
        } catch (Exception e) {

        }
    }

    public void trackerOrder(Tracker tracker, String orderId, int price) {
        try {
            // The order is sent with the subtotal equal to price and with tax, shipping and
            // discount all 0. The item list is left as it is for later calls.
            TrackHelper.track()
                    .order(orderId, price)
                    .subTotal(price)
                    .tax(0)
                    .shipping(0)
                    .discount(0)
                    .items(ecommerceItems)
                    .with(tracker);
        } catch (Exception e) {

        }
    }

    /**
     * The event category is "busTracker_" + id + "_" + the current time formatted by
     * DateUtils.sdf12, taken at each call; for id 123 it starts with "busTracker_123_".
     */
    private String getCategory(String serverScheduleId) {
        return "busTracker_" + serverScheduleId + "_" + DateUtils.sdf12.format(Calendar.getInstance()
                .getTime());
    }

    /*
     *嵌套：你的Event捕获或者App嵌套的catch最好在catch{ }中，避免App崩溃。
     */

    //Event分类：分类名最好指定特定类型的统计
    //Action名：用来记录具体事件，名称见名知意
    //label：给分类或者行为提供一个附加的描述说明

    /**
     * The bus app enters the background
     * 1. 用户操作
     * 2. 系统被迫停止
     */
    public void enterTheBackground(String serverScheduleId) {
        try {
            // The bus events below all follow this pattern: a category from getCategory, a fixed
            // action and a name, sent through getTracker(), with any failure swallowed.
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "enterBackground")
                    .name("")
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    /**
     * Bus app enters the foreground
     */
    public void enterTheForeground(String serverScheduleId) {
        try {
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "enterForeground")
                    .name("")
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    public void userCloseApp(String serverScheduleId) {
        try {
            // Logged locally through Logger before the hit is sent, so the log line appears even
            // if tracking fails.
            Logger.i("userCloseApp");
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "userCloseApp")
                    .name("")
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    public void systemCloseApp(String serverScheduleId) {
        try {
            Logger.i("systemCloseApp");
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "systemCloseApp")
                    .name("")
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    public void addGeoFencesFail(String serverScheduleId, String msg) {
        try {
            Logger.i("addGeoFencesFail");
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "addGeoFencesFail")
                    .name(msg)
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    public void illegalStop(String serverScheduleId, String msg) {
        try {
            // msg is the next stop id and is sent as the event name, e.g. "A7" becomes
            // "nextStopId=A7".
            Logger.i("illegalStop");
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "illegalStop")
                    .name("nextStopId=" + msg)
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    /**
     *
     * @param serverScheduleId
     * @param msg nextPoiId
     */
    public void interStop(String serverScheduleId, String msg) {
        try {
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "InterStop")
                    .name("nextStopId=" + msg)
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    /**
     *
     * @param serverScheduleId
     * @param msg nextPoiId
     */
    public void outStop(String serverScheduleId, String msg) {
        try {
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "OutStop")
                    .name("nextStopId=" + msg)
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    public void driverCheckIn(String serverScheduleId) {
        try {
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "DriverCheckIn")
                    .name("")
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    public void locationPermission(String serverScheduleId, String msg) {
        try {
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "LocationPermission")
                    .name(msg)
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    public void networkCondition(String serverScheduleId, String msg) {
        try {
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "LocationPermission")
                    .name(msg)
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    public void schedulesCondition(String msg) {
        try {
            // There is no schedule id here, so the category has two underscores in a row:
            // "busTracker__" followed by the time.
            TrackHelper.track()
                    .event(getCategory(""), "schedulesCondition")
                    .name(msg)
                    .with(getTracker());
        } catch (Exception e) {

        }
    }
    /**
     * The driver see the system alter the next Id to the passengers.
     *
     * @param msg next stop point id
     */
    public void uploadLocationDebug(String serverScheduleId, String msg) {
        try {
            TrackHelper.track()
                    .event(getCategory(serverScheduleId), "driverLocationDebug")
                    .name("nextStopId=" + msg)
                    .with(getTracker());
        } catch (Exception e) {

        }
    }

    public void show(final String reportInformation) {
        // Only shows a short toast; nothing is tracked.
        ToastUtil.showShortToast(reportInformation);
    }

    public void dispatch() {
        // Sends queued hits now, and does nothing before getTracker has built a tracker.
        if (tracker != null) {
            tracker.dispatch();
        }
    }

    public void uploadErrorByService(String reportInformation) {
        // Unlike trackPage, this is not wrapped in try, so a failure to start
        // MatomoStatisticsService reaches the caller. The service gets errorMsg together with
        // upload_type 1.
        Intent intent = new Intent(CustomApplication.getAppContext(), MatomoStatisticsService.class);
        intent.putExtra("errorMsg", reportInformation);
        intent.putExtra("upload_type", 1);
        CustomApplication.getAppContext().startService(intent);
    }

    public void uploadError(String reportInformation) {
        try {
            // Both the category and the action are "uploadError", and the report text is the event
            // name.
            TrackHelper.track()
                    .event("uploadError", "uploadError")
                    .name(reportInformation)
                    .with(getTracker());
        } catch (Exception e) {

        }
    }


}
