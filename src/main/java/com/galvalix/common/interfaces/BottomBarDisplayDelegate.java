package com.galvalix.common.interfaces;

/**
 * A screen with a bottom bar that its pages may hide, for example while a web page is browsed
 * forward.
 */
public interface BottomBarDisplayDelegate {
    void show();

    void hide();
}
