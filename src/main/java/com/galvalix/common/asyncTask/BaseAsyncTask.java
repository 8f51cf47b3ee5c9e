package com.galvalix.common.asyncTask;

import android.app.Activity;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.utils.CompanyUtils;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.util.TaskListener;

/**
 * A request run off the main thread. Its result reaches taskListener when one is set, otherwise
 * baseActivity: onTaskSucceed with the code the task posts, or onTaskFail when no reply came.
 */
public abstract class BaseAsyncTask extends AsyncTask<Integer, Void, String> implements BaseInterface {

    protected CompanyBaseActivity baseActivity;
    protected TaskListener taskListener;

    public void execute() {
        execute(0);
    }

    /**
     * The step every task runs; the request itself is the subclass's.
     */
    @Override
    protected String doInBackground(Integer... params) {
        return null;
    }

    /**
     * No reply: the web services answer "Error", or nothing, when the request failed.
     */
    public static boolean baseIsTaskFailure(String result) {
        return TextUtils.isEmpty(result) || "Error".equals(result);
    }

    /**
     * False, after showing it, when a response carries an error message.
     */
    public static boolean baseIsTaskSuccess(int errorAlertType, Activity activity, String... results) {
        return TextUtils.isEmpty(CompanyUtils.hasError(errorAlertType, results, activity));
    }

    protected void commonPostExeCute(String result, int errorAlertType, String... datas) {
        if (baseIsTaskFailure(result)) {
            if (taskListener != null) {
                taskListener.onTaskFail(datas);
            } else if (baseActivity != null) {
                baseActivity.onTaskFail(datas);
            }
        } else {
            onTaskSucceed(errorAlertType, datas);
        }
    }

    protected boolean onTaskSucceed(int errorAlertType, String... datas) {
        if (taskListener != null) {
            return taskListener.onTaskSucceed(errorAlertType, datas);
        }
        return baseActivity != null && baseActivity.onTaskSucceed(errorAlertType, datas);
    }
}
