package com.galvalix.common.asyncTask;

/**
 * Result of a task that names itself with a tag, so one screen can tell several tasks apart.
 */
public interface OnTypeTaskListener {

    void TaskSucceed(String result, String tag);

    void TaskFailed(String result, String tag);
}
