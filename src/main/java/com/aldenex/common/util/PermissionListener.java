package com.aldenex.common.util;

/**
 * Result of a runtime permission request, and the two buttons of the dialog that asks for it.
 */
public interface PermissionListener {

    void onRequestPermissionSuccess();

    void onRequestPermissionFailure();

    void onPermissionClikCancel();

    void onPermissionClikSetting();
}
