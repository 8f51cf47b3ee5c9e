package com.google.android.gms.tasks;

/**
 * Stand-in for Play Services' task success listener.
 */
public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
