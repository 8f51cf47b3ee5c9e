package com.galvalix.common.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * The order summary of a booking reply: the page that shows the order.
 */
public class OrderSummary implements Serializable {
    @XStreamAlias("html")
    private String html;

    public String getHtml() {
        return html;
    }
}
