/*
 * Builds and posts status-bar notifications, picking a small icon and accent colour for the
 * configured brand. On Android O and later, the constructor registers one default-importance
 * channel, and getNotification builds against that channel. Below O it uses NotificationCompat
 * with all defaults and max priority. sendNotification builds a notification, adds auto-cancel
 * when setAutoCancel asked for it, and posts it under a random id, so successive calls usually add
 * separate notifications rather than replacing one another. The system NotificationManager is
 * fetched lazily and cached.
 */
package com.galvalix.common.utils;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.os.Build;
import android.os.Build.VERSION_CODES;

import androidx.core.app.NotificationCompat;

import com.galvalix.common.R;
import com.galvalix.common.config.CompanyConfig;

import java.util.Random;

public class NotificationUtils extends ContextWrapper {

    /**
     * Channel id shared by createChannels and the O+ builder, so the two must stay equal.
     */
    public static final String id = "channel_1";

    /**
     * User-visible channel name shown in the system notification settings.
     */
    public static final String name = "Miscellaneous";

    /**
     * Cached by getManager and null until first use.
     */
    private NotificationManager manager;

    /**
     * Defaults to false and is read only when a notification is sent.
     */
    private boolean isAutoCancel;

    public NotificationUtils(Context context) {
        super(context);
        // Notification channels exist only from API 26, so earlier versions skip this and rely on
        // the compat builder.
        if (VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            createChannels();
        }
    }

    @TargetApi(VERSION_CODES.O)
    public void createChannels() {
        //创建 Channel
        NotificationChannel channel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT);
        // Runs on every construction, and the system keeps an existing channel with the same id
        // rather than adding a second one.
        getManager().createNotificationChannel(channel);
    }


    //获取 系统通知管理器
    private NotificationManager getManager() {
        if (manager == null) {
            manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return manager;
    }

    public Notification getNotification(String title, String content, PendingIntent intent) {
        //设置小图标
        int smallIcon;
        // Icon names differ between API 19 and below and later versions; for example, APPNAME
        // "coachrun" gets "eastwestbus_icon" on KITKAT but "coachrun_small" above it.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
            if (CompanyConfig.APPNAME.equals("galvalix")) {
                smallIcon = getResource("logo_icon");
            } else if (CompanyConfig.APPNAME.equals("eastwestbus")) {
                smallIcon = getResource("eastwestbus_icon");
            } else if (CompanyConfig.APPNAME.equals("coachrun")) {
                smallIcon = getResource("eastwestbus_icon");
            } else if (CompanyConfig.APPNAME.equals("chinatown-bus")) {
                smallIcon = getResource("chinatown_logo");
            } else if (CompanyConfig.isTakeTours()) {
                smallIcon = getResource("icon_small_taketours");
            } else {
                smallIcon = getResource("logo_icon");
            }
        } else {
            if (CompanyConfig.APPNAME.equals("galvalix")) {
                smallIcon = getResource("icon_small");
            } else if (CompanyConfig.APPNAME.equals("eastwestbus")) {
                smallIcon = getResource("eastwestbus_small");
            } else if (CompanyConfig.APPNAME.equals("coachrun")) {
                smallIcon = getResource("coachrun_small");
            } else if (CompanyConfig.APPNAME.equals("chinatown-bus")) {
                smallIcon = getResource("chinatown_logo_small");
            } else if (CompanyConfig.isTakeTours()) {
                smallIcon = getResource("icon_small_taketours");
            } else {
                smallIcon = getResource("icon_small");
            }
        }

        int color;
        // chinatown-bus uses a fixed red accent, and every other brand takes themeColor from the
        // application context's resources.
        if (CompanyConfig.APPNAME.equals("chinatown-bus"))
            color = Color.RED;
        else
            color = CustomApplication.getAppContext().getResources().getColor(R.color.themeColor);


        if (VERSION_CODES.O <= Build.VERSION.SDK_INT) {
            // The channel id ties this notification to the channel created in the constructor.
            Notification.Builder builder = new Notification.Builder(getApplicationContext(), id);
            builder.setContentTitle(title)
                    .setSmallIcon(smallIcon)
                    .setContentText(content)
                    .setColor(color)
                    .setStyle(new Notification.BigTextStyle().bigText(content))
                    .setContentIntent(intent)
                    .setWhen(System.currentTimeMillis());
            return builder.build();
        } else {
            // Below O there is no channel, so DEFAULT_ALL supplies sound, vibration and lights,
            // and PRIORITY_MAX sets how prominently it appears.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(getBaseContext());
            builder.setSmallIcon(smallIcon)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentTitle(title)
                    .setContentText(content)
                    .setStyle(new NotificationCompat.BigTextStyle().bigText(content))
                    .setContentIntent(intent)
                    .setColor(color)
                    .setPriority(NotificationCompat.PRIORITY_MAX);
            return builder.build();
        }
    }


    public void sendNotification(String title, String content, PendingIntent intent) {
        Notification notification = getNotification(title, content, intent);
        // The flag is OR-ed in, so any flags the builder set are kept.
        if (isAutoCancel) {
            //点击后自动移除通知
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
        }
        //随机 id 发送通知
        int id = new Random().nextInt(Integer.MAX_VALUE - 1);
        // nextInt(Integer.MAX_VALUE - 1) yields 0 to MAX_VALUE - 2; a repeated id replaces the
        // earlier notification with that id.
        getManager().notify(id, notification);
    }

    /**
     * Looks the name up as a mipmap first and falls back to drawable; getIdentifier returns 0 when
     * neither exists, and that 0 is passed on to setSmallIcon.
     */
    private int getResource(String key) {
        String packageName = getPackageName();
        int id = getResources().getIdentifier(key, "mipmap", packageName);
        if (id == 0)
            id = getResources().getIdentifier(key, "drawable", packageName);
        return id;
    }


    /**
     * Affects only notifications sent after this call.
     */
    public void setAutoCancel(boolean autoCancel) {
        isAutoCancel = autoCancel;
    }
}
