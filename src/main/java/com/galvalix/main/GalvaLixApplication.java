/*
 * Sets up the application by fixing the company name and tracking activities through lifecycle
 * callbacks. Each created activity is added to AppManager and removed when destroyed. The resumed
 * activity becomes the current one and is cleared when it stops, but only if it is still current.
 * A report string can also be stored and read back through the application object.
 */
package com.galvalix.main;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.tools.AppManager;
import com.galvalix.common.utils.CustomApplication;

import io.reactivex.disposables.Disposable;

public class GalvaLixApplication extends CustomApplication {
    private String reportInformation;

    @Override
    public void onCreate() {
        super.onCreate();

        // Set right after super.onCreate, before any activity starts, so later CompanyConfig
        // checks see this name; the result of the next call is discarded.
        CompanyConfig.APPNAME = "chinatown-bus";
        CompanyConfig.isChinaTown();

        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            private Disposable subscribe;
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                AppManager.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                AppManager.getInstance().setCurrentActivity(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Compares first because a newly opened activity resumes before the previous one
                // stops; without the check, stopping the old one would clear the new current
                // activity.
                if (AppManager.getInstance().getCurrentActivity() == activity) {
                    AppManager.getInstance().setCurrentActivity(null);
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                AppManager.getInstance().removeActivity(activity);
            }

        });
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Held only in memory, so the value is lost when the process ends.
     */
    public void setReportInformation(String reportInformation) {
        this.reportInformation = reportInformation;
    }

    public String getReportInformation() {
        return reportInformation;
    }

}
