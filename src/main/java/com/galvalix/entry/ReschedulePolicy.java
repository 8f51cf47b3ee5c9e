package com.galvalix.entry;

import java.util.List;

/**
 * The GetReschedulePolicy response (aliased by PolicyActivity): a header and its sections.
 */
public class ReschedulePolicy {

    private String header;
    private List<PolicySection> sections;

    public String getHeader() {
        return header;
    }

    public List<PolicySection> getSections() {
        return sections;
    }
}
