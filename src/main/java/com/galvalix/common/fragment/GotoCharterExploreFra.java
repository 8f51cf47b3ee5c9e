/*
 * Explore fragment whose factory stores an isTakeTours flag in its arguments; it never requests a
 * refresh, and loading and reset do nothing.
 */
package com.galvalix.common.fragment;

import android.os.Bundle;

public class GotoCharterExploreFra extends BaseExploreFra {
    public static GotoCharterExploreFra newInstance(boolean isTakeTours) {
        // Passing the flag in arguments rather than a constructor lets it survive the system
        // recreating the fragment.
        Bundle args = new Bundle();
        args.putBoolean("isTakeTours", isTakeTours);
        GotoCharterExploreFra fragment = new GotoCharterExploreFra();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean needRefreshData() {
        return false;
    }

    @Override
    public String getTabTitle() {
        return null;
    }

    @Override
    public void loadData() {

    }

    @Override
    public void resetUI() {

    }
}
