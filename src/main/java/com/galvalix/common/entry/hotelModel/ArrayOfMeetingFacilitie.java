package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.io.Serializable;
import java.util.List;

/**
 * A hotel description section listing meeting facilities, one meeting_facility element per line.
 */
@XStreamAlias("meeting_facilities")
public class ArrayOfMeetingFacilitie implements Serializable {

    @XStreamImplicit(itemFieldName = "meeting_facility")
    private List<String> meetingFacilities;

    public List<String> getMeetingFacilities() {
        return meetingFacilities;
    }
}
