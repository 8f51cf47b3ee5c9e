package com.galvalix.common.entry;

/**
 * Whether screens must restart the app from its launcher: true in a fresh process until the
 * launcher has run, and again after a NeedReStartException.
 */
public class NeedRestartInfo {

    private static final NeedRestartInfo INSTANCE = new NeedRestartInfo();

    private boolean needRestart = true;

    public static NeedRestartInfo getInstance() {
        return INSTANCE;
    }

    public boolean isNeedRestart() {
        return needRestart;
    }

    public void setNeedRestart(boolean needRestart) {
        this.needRestart = needRestart;
    }
}
