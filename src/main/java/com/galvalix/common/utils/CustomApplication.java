/*
 * Installs a process-wide handler for uncaught exceptions that searches the cause chain for
 * NeedReStartException. If one is found, it relaunches the launcher activity in a fresh task and
 * kills the current process. Any other error goes to the handler that was installed before.
 * getAppContext returns null until onCreate has run.
 */
package com.galvalix.common.utils;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import com.galvalix.common.exception.NeedReStartException;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * Base application: keeps the application context for code that has no other context at hand,
 * and starts the app again from its launcher when a screen throws NeedReStartException.
 */
public class CustomApplication extends Application {

    private static Context sAppContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sAppContext = getApplicationContext();
        Logger.addLogAdapter(new AndroidLogAdapter());

        // Captured before being replaced, so crashes without a restart cause still reach the
        // earlier handler and end as usual.
        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, throwable) -> {
            Throwable cause = throwable;
            // A RuntimeException wrapping a NeedReStartException still triggers the restart.
            while (cause != null && !(cause instanceof NeedReStartException)) {
                cause = cause.getCause();
            }
            if (cause == null) {
                if (defaultHandler != null) {
                    defaultHandler.uncaughtException(thread, throwable);
                }
                return;
            }
            Intent intent = getPackageManager().getLaunchIntentForPackage(getPackageName());
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            Process.killProcess(Process.myPid());
        });
    }

    public static Context getAppContext() {
        return sAppContext;
    }
}
