/*
 * Keeps a process-wide registry of live activities as weak references in insertion order, plus an
 * optional current activity that is set explicitly. Activities join through addActivity and leave
 * through removeActivity, or through killActivity, which also finishes them. killAll finishes
 * every listed activity and empties the list. restartApp builds on killAll to relaunch the
 * launcher intent, and closeApp builds on it to end the process. Because references are weak, a
 * collected activity leaves a null entry until it is removed or the list is cleared.
 */
package com.galvalix.common.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

public class AppManager {

    private static AppManager instance;
    private List<WeakReference<Activity>> mActivityList;
    private WeakReference<Activity> mCurrentActivity;

    /**
     * The singleton and its list are created lazily here rather than in the constructor, so every
     * use must go through this method. It is not synchronized, so the first call should come from
     * a single thread.
     */
    public static AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
            instance.mActivityList = new LinkedList<>();
        }
        return instance;
    }

    private AppManager() {
    }

    /**
     * Passing null clears the override, so getCurrentActivity falls back to the list again.
     */
    public void setCurrentActivity(Activity activity) {
        mCurrentActivity = (activity == null ? null : new WeakReference<>(activity));
    }

    /**
     * A set current reference takes precedence even after its activity is collected; the result is
     * then null and the list is not consulted. With no override, the last added entry is returned,
     * or null when the list is empty.
     */
    public synchronized Activity getCurrentActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity.get();
        } else if (mActivityList.size() > 0) {
            return mActivityList.get(mActivityList.size() - 1).get();
        }
        return null;
    }

    /**
     * True with two or more entries; entries whose activity was collected still count.
     */
    public boolean canPopToRoot() {
        return mActivityList.size() > 1;
    }

    /**
     *  add Activity
     * @param activity
     */
    public synchronized void addActivity(Activity activity) {
        // Duplicates are rejected by identity. The nested synchronized call is fine because the
        // monitor is reentrant.
        if (!this.containsActivity(activity))
            mActivityList.add(new WeakReference<>(activity));
    }

    /**
     *  remove Activity
     * @param activity
     */
    public synchronized void removeActivity(Activity activity) {
        // Scans from the end and stops at the first identity match, so at most one entry is
        // removed.
        for (int i = mActivityList.size() - 1; i >= 0; i--)
            if (activity == mActivityList.get(i).get()) {
                mActivityList.remove(i);
                break;
            }
    }

    /**
     * remove Activity
     * @param clazz
     */
    public synchronized void removeActivity(Class<? extends Activity> clazz) {
        // Removes every entry whose activity is an instance of clazz, subclasses included. Walking
        // backwards keeps the indices still to be visited valid after each removal. Collected
        // entries never match, because isInstance(null) is false.
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i).get();
            if (clazz.isInstance(activity))
                mActivityList.remove(i);
        }
    }

    /**
     *  kill Activity
     * @param clazz
     */
    public synchronized void killActivity(Class<? extends Activity> clazz) {
        // Finishes each matching activity that is not already finishing. Exceptions from finish
        // are swallowed, and the entry is removed either way.
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i).get();
            if (clazz.isInstance(activity)) {
                if (!activity.isFinishing())
                    try {
                        activity.finish();
                    } catch (Exception e) {
                    }
                mActivityList.remove(i);
            }
        }
    }

    /**
     *  kill Activity
     * @param activity
     */
    public synchronized void killActivity(Activity activity) {
        // Same as the class variant, but matches one entry by identity and stops after it.
        for (int i = mActivityList.size() - 1; i >= 0; i--)
            if (activity == mActivityList.get(i).get()) {
                if (!activity.isFinishing())
                    try {
                        activity.finish();
                    } catch (Exception e) {
                    }
                mActivityList.remove(i);
                break;
            }
    }

    /**
     * Compares by identity; passing null matches an entry whose activity has been collected.
     */
    public synchronized boolean containsActivity(Activity activity) {
        for (int i = mActivityList.size() - 1; i >= 0; i--)
            if (activity == mActivityList.get(i).get())
                return true;
        return false;
    }

    public synchronized boolean containsActivity(Class<? extends Activity> clazz) {
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i).get();
            if (clazz.isInstance(activity))
                return true;
        }
        return false;
    }

    /**
     * remove all Activity
     */
    public synchronized void removeAll() {
        // Only forgets the entries; no activity is finished.
        mActivityList.clear();
    }

    /**
     *  kill all Activity
     */
    public synchronized void killAll() {
        // Collected and already-finishing activities are skipped, and the list is cleared
        // afterwards regardless.
        for (int i = mActivityList.size() - 1; i >= 0; i--) {
            Activity activity = mActivityList.get(i).get();
            if (activity != null && !activity.isFinishing())
                try {
                    activity.finish();
                } catch (Exception e) {
                }
        }
        mActivityList.clear();
    }

    /**
     * restart app
     */
    public void restartApp(Context context) {
        // Requires the package to declare a launch intent. NEW_TASK allows starting from a
        // non-activity context, and CLEAR_TASK replaces any existing task.
        killAll();
        Intent mStartActivity = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        mStartActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(mStartActivity);
    }

    /**
     * close app
     */
    public void closeApp() {
        killAll();
        killCurrentProcess();
    }

    /**
     * 退出app
     */
    public void killCurrentProcess() {
        // Kills this process by its own pid; the exit status 10 is passed to System.exit.
        Process.killProcess(Process.myPid());
        System.exit(10);
    }

}
