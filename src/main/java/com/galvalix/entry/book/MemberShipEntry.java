/*
 * Carries a membership purchase as a traveller-detail entry and renders its own XML fragment. The
 * fragment holds a pid, an option block with the membership type, start date and expiration date,
 * and a single adult passenger with an empty name.
 */
package com.galvalix.entry.book;

public class MemberShipEntry extends TravellerDetailEntry {
    private String pid;
    private int nm;
    private String membershipType;
    private String startDate;
    private String expirationDate;

    public String getPid() {
        return pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public MemberShipEntry() {
        // The constructor presets nm; toString does not write it.
        nm = 1350154;
    }

    public int getNm() {
        return nm;
    }

    public void setNm(int nm) {
        this.nm = nm;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public void setMembershipType(String membershipType) {
        this.membershipType = membershipType;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(String expirationDate) {
        this.expirationDate = expirationDate;
    }

    @Override
    public String toString() {
        // Replaces the parent's fragment entirely, so the inherited schedule fields and passengers
        // map are never written. Values go in unescaped, and null fields print as "null".
        return "<pid>" + pid + "</pid>" +
                "<option><membershipType>" + membershipType + "</membershipType><date>" +
                startDate + "</date>" +
                "<expirationDate>" + expirationDate + "</expirationDate></option><passengers>" +
                "<passenger><type>adult</type><name></name></passenger></passengers>";
    }
}
