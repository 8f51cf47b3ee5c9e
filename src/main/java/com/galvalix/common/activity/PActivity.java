package com.galvalix.common.activity;

import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * A screen whose dialogs and adapters ask for permissions through it.
 */
public interface PActivity {
    RxPermissions getRxPermissions();
}
