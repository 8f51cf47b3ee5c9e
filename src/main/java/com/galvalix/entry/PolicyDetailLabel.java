package com.galvalix.entry;

/**
 * A line of a policy section, as plain text or as HTML.
 */
public class PolicyDetailLabel {

    private String text;
    private String html;

    public String getText() {
        return text;
    }

    public String getHtml() {
        return html;
    }
}
