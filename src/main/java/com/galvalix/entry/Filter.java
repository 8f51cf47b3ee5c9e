package com.galvalix.entry;

import android.text.TextUtils;

import com.galvalix.common.utils.DateUtils;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Map;

/**
 * The schedule filter chosen on the filter screen: one operator (its vendor id) and a part of the day
 * ("morning" before noon, "afternoon" before 6PM, "evening"); an empty choice lets every schedule pass.
 */
public class Filter implements Serializable {

    private final String vendorId;
    private final String period;

    public Filter(String vendorId, String period) {
        this.vendorId = vendorId;
        this.period = period;
    }

    public String getVendorId() {
        return vendorId;
    }

    public String getPeriod() {
        return period;
    }

    /**
     * Whether a row of the schedule list passes: its "vendorId" and its "departure_time", e.g. "3:00PM".
     */
    public boolean accepts(Map<String, Object> schedule) {
        if (!TextUtils.isEmpty(vendorId) && !vendorId.equals(schedule.get("vendorId"))) {
            return false;
        }
        if (TextUtils.isEmpty(period)) {
            return true;
        }
        Calendar departure = Calendar.getInstance();
        try {
            departure.setTime(DateUtils.sdf7.parse(String.valueOf(schedule.get("departure_time"))));
        } catch (ParseException e) {
            return true;
        }
        int hour = departure.get(Calendar.HOUR_OF_DAY);
        return period.equals(hour < 12 ? "morning" : hour < 18 ? "afternoon" : "evening");
    }
}
