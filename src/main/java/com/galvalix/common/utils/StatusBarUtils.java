package com.galvalix.common.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.galvalix.common.R;

/**
 * The tab pages draw under a translucent status bar; a bar of its height in the theme color
 * keeps their title clear of it.
 */
public class StatusBarUtils {

    /**
     * Puts a status-bar-high view in the theme color at the top of the layout, when the screen
     * draws under the status bar (otherwise the system bar already takes that room).
     */
    public static void addStatusView(LinearLayout linearLayout, Context context) {
        if (!drawsUnderStatusBar(context)) {
            return;
        }
        View statusView = new View(context);
        statusView.setBackgroundColor(context.getResources().getColor(R.color.themeColor));
        linearLayout.addView(statusView, 0, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, getStatusBarHeight(context)));
    }

    private static boolean drawsUnderStatusBar(Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        Activity activity = (Activity) context;
        int flags = activity.getWindow().getAttributes().flags;
        int uiVisibility = activity.getWindow().getDecorView().getSystemUiVisibility();
        return (flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0
                || (uiVisibility & View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN) != 0;
    }

    private static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
