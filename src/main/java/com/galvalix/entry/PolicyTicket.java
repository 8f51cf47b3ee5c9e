package com.galvalix.entry;

/**
 * The GetClientPolicy response (aliased by TicketPolicyActivity): the vendor's ticket policy text.
 */
public class PolicyTicket {

    private String policy;

    public String getPolicy() {
        return policy;
    }
}
