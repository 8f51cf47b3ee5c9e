/*
 * Shows the history screen by loading its layout after base setup, then adding a title bar with
 * the localized history string.
 */
package com.galvalix.vendor;

import android.os.Bundle;

import com.galvalix.main.BaseActivity;
import com.galvalix.main.R;

public class ChinatownHistoryActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        createTitleBar(getResources().getString(R.string.history));
    }
}
