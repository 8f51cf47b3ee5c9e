package com.galvalix.common.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * An e-ticket of a booking reply (an etickets item): its name, a data line (date and route) and
 * the ticket as HTML.
 */
@XStreamAlias("eticket")
public class ETicket implements Serializable {

    @XStreamAlias("name")
    private String name;

    @XStreamAlias("data")
    private String data;

    @XStreamAlias("html")
    private String html;

    public String getName() {
        return name;
    }

    public String getData() {
        return data;
    }

    public String getHtml() {
        return html;
    }
}
