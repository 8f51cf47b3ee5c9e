package com.galvalix.common.web;

/**
 * Remembers which screen, at which page, opened the last window a page asked for.
 */
public class WindowBridgeOpener {

    private static final WindowBridgeOpener INSTANCE = new WindowBridgeOpener();

    private Class<?> openerClass;
    private String openerUrl;

    public static WindowBridgeOpener getInstance() {
        return INSTANCE;
    }

    public void setOpener(Class<?> openerClass, String openerUrl) {
        this.openerClass = openerClass;
        this.openerUrl = openerUrl;
    }
}
