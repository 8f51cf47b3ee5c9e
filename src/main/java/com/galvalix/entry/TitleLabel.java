package com.galvalix.entry;

/**
 * The title of a policy section.
 */
public class TitleLabel {

    private String text;

    public String getText() {
        return text;
    }
}
