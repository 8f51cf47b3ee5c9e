package com.galvalix.common.entry.event;

/**
 * Asks the main screen to show the tab of the named fragment.
 */
public class TabFragmentEvent {

    private final String fragmentName;

    public TabFragmentEvent(String fragmentName) {
        this.fragmentName = fragmentName;
    }

    public String getFragmentName() {
        return fragmentName;
    }
}
