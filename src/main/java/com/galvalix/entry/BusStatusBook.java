/*
 * Holds one bus trip's service status as mapped by XStream from XML, with the status and
 * cancellation codes kept as strings. getBusStatus turns the status into an HTML font-tagged label
 * and, for delayed, cancelled and early trips, rebuilds strNote as a side effect. getStrNote
 * therefore reflects only the last getBusStatus call, and a scheduled status leaves the earlier
 * note untouched. getSimStatus gives the plain label without touching the note.
 */
package com.galvalix.entry;

import android.text.TextUtils;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

public class BusStatusBook implements Serializable {
    @XStreamAlias("pid")
    String pid;
    @XStreamAlias("service_date")
    String serviceDate;
    // 1为正常，2为延迟，3为取消，4为提前发车
    @XStreamAlias("status")
    String status;
    // 延迟的时间(小时)
    @XStreamAlias("hour")
    String hour;
    // 延迟的时间(分钟)
    @XStreamAlias("min")
    String min;
    // 取消的原因说明(自定义原因时使用)
    @XStreamAlias("note")
    String note = "";
    // 取消的原因(1:故障原因，2:人太少，3:天气原因，4:自定义原因，其他为other)
    @XStreamAlias("cancelled_type")
    String cancelledType;

    public String getHour() {
        return hour;
    }

    public String getMin() {
        return min;
    }

    public String getNote() {
        return note;
    }

    public String getCancelledType() {
        return cancelledType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public void setCancelledType(String cancelledType) {
        this.cancelledType = cancelledType;
    }

    /**
     * Starts empty and is replaced, not appended to, by the note builders below.
     */
    StringBuffer strNote = new StringBuffer();

    public StringBuffer getStrNote() {
        return strNote;
    }

    /**
     * Builds the delay or early-departure note from hour, min and note. With hour "2", min "15"
     * and note "Traffic" it gives "Delayed 2 Hours 15 minutes. Traffic".
     */
    private void setTimeNote(boolean isDelayed) {
        if (isDelayed) {
            strNote = new StringBuffer("Delayed ");
        } else {
            strNote = new StringBuffer("Departed early Time ");
        }
        // An empty hour or the placeholder "Select" means only minutes were given; min "30" with
        // an empty note gives "Delayed 30 minutes. ".
        if (TextUtils.isEmpty(hour) || "Select".equals(hour)) {
            strNote.append(min).append(" minutes").append(". ").append(note);
        } else {
            // Any hour other than empty or "Select" must parse as an integer, or Integer.valueOf
            // throws NumberFormatException. Exactly 1 takes the singular word.
            if (Integer.valueOf(hour) == 1) {
                strNote.append(hour).append(" Hour");
            } else {
                strNote.append(hour).append(" Hours");
            }
            // With no minutes the note follows the hours directly, as in "Delayed 1 Hour.
            // Traffic".
            if (TextUtils.isEmpty(min)) {
                strNote.append(". ").append(note);
            } else {
                strNote.append(" ").append(min).append(" minutes.").append(" ").append(note);
            }
        }

    }

    /**
     * cancelledType must be non-null, since switching on a null String throws
     * NullPointerException.
     */
    private void setCancelNote() {
        //cancelled_type 取消的类型
        switch (cancelledType) {
            case "1": {
                strNote = new StringBuffer("Due to Mechanical Problem");
                break;
            }
            case "2": {//人太少
                strNote = new StringBuffer("Due to Insufficient Travellers");
                break;
            }
            case "3": {//天气原因
                strNote = new StringBuffer("Due to Weather");
                break;
            }
            case "4": {//用户自定义原因
                // Only the custom reason uses the free-text note.
                strNote = new StringBuffer("Due to ").append(note);
                break;
            }
            // Any unlisted code, including an empty string, gets the generic reason.
            default: {
                strNote = new StringBuffer("Due to Other");
            }
        }
    }

    /**
     * status must be non-null for the switch. An unlisted code returns an empty string and leaves
     * strNote as it was.
     */
    public String getBusStatus() {
        String s = "";
        switch (status) {
            case "1": {
                s = "<font color='#16AD01'>" + "Scheduled" + "</font>";
                break;
            }
            case "2": {
                setTimeNote(true);
                s = "<font color='#FB2020'>" + "Delayed" + "</font>";
                break;
            }
            case "3": {
                setCancelNote();
                s = "<font color='#FB2020'>" + "Cancelled" + "</font>";
                break;
            }
            case "4": {
                setTimeNote(false);
                s = "<font color='#FB2020'>" + "Departed early" + "</font>";
                break;
            }
        }
        return s;
    }

    /**
     * Unlike getBusStatus, an unlisted code is returned unchanged, so callers still see the raw
     * value.
     */
    public String getSimStatus() {
        switch (status) {
            case "1": {
                return "Scheduled";
            }
            case "2": {
                return "Delayed";
            }
            case "3": {
                return "Cancelled";
            }
            case "4": {
                return "Departed early";
            }
            default:
                return status;
        }
    }


    @Override
    public String toString() {
        // strNote is printed as it stands, so its content depends on whether getBusStatus ran
        // first.
        return "BusStatusBook{" +
                "pid='" + pid + '\'' +
                ", serviceDate='" + serviceDate + '\'' +
                ", status='" + status + '\'' +
                ", hour='" + hour + '\'' +
                ", min='" + min + '\'' +
                ", note='" + note + '\'' +
                ", cancelledType='" + cancelledType + '\'' +
                ", strNote=" + strNote +
                '}';
    }
}
