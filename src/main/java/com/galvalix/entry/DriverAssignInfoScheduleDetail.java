/*
 * Describes a request to one REST endpoint, fixing its URL at construction and carrying a user id
 * and an editing flag as request fields.
 */
package com.galvalix.entry;

import com.galvalix.common.webservice.RESTWS;

public class DriverAssignInfoScheduleDetail extends RESTWS {

    private int userId;
    private boolean editing;

    public DriverAssignInfoScheduleDetail() {
        this.path = "/app/rest/api-stop-schedule/driver-assign-info-schedule-detail";
        // Joins hostServer as it stands at construction into a new string, so a later change to
        // hostServer does not update restfulUrl.
        this.restfulUrl = hostServer + path;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public boolean isEditing() {
        return editing;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
    }

}
