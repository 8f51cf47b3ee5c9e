package com.aldenex.common.util;

/**
 * Receives the progress and the result of a background task.
 */
public interface TaskListener {

    void asynTaskBeforeSend();

    void asynTaskComplete();

    /**
     * @param errorAlertType the code the task posts its result with
     * @return true when the result was accepted
     */
    boolean onTaskSucceed(int errorAlertType, String... datas);

    void onTaskFail(String... rst);
}
