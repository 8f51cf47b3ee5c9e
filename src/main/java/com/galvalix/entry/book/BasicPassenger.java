/*
 * Models one passenger slot on a booking and renders it as an XML fragment for a request body.
 * BookInfo creates each slot with a type and a 1-based ordinal, which generateKey joins into a map
 * key such as "adult1". Name, age and traveller details are filled in later through setters.
 * toString escapes each text value and adds the age element only for children.
 */
package com.galvalix.entry.book;

import com.galvalix.entry.Enum.PassengerType;

import java.io.Serializable;

public class BasicPassenger implements Serializable {
    private PassengerType type;
    /**
     * These defaults ("0" id, "1" remember) are written into the XML unless a setter replaces
     * them.
     */
    private String traveller_id = "0";
    private String name;
    private String age;
    private String firstName = "";
    private String lastName = "";
    private String traveller_remember = "1";
    private boolean showSaveTraveler = false;
    /**
     * Used only to build the map key; it never appears in the XML.
     */
    private int ordinal;

    public String getTraveller_remember() {
        return traveller_remember;
    }

    public void setTraveller_remember(String traveller_remember) {
        this.traveller_remember = traveller_remember;
    }

    public boolean isShowSaveTraveler() {
        return showSaveTraveler;
    }

    public void setShowSaveTraveler(boolean showSaveTraveler) {
        this.showSaveTraveler = showSaveTraveler;
    }

    /**
     * Sets every text field to a non-null value, so a freshly built slot renders empty elements
     * and "0" for age rather than the text "null".
     */
    public BasicPassenger(PassengerType type, int ordinal) {
        this.name = "";
        this.firstName = "";
        this.lastName = "";
        this.age = "0";
        this.type = type;
        this.ordinal = ordinal;
    }

    public String getTraveller_id() {
        return traveller_id;
    }

    public void setTraveller_id(String traveller_id) {
        this.traveller_id = traveller_id;
    }

    public PassengerType getType() {
        return type;
    }

    public void setType(PassengerType type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * Joins the type name and the ordinal, so a child with ordinal 2 gives "child2". Keys are
     * unique within one schedule only while ordinals differ per type.
     */
    public String generateKey() {
        return this.type.toString() + ordinal;
    }

    @Override
    public String toString() {
        // The fragment has no enclosing element; TravellerDetailEntry wraps it in passenger tags.
        // type must be non-null here, or equals throws.
        if (type.equals(PassengerType.child))
            return "<type>" + type.toString() + "</type><name>" + escapeXml(name) + "</name>" + "<age>" + escapeXml(age) + "</age>" + "<traveller_id>" + escapeXml(traveller_id) + "</traveller_id>" + "<traveller_remember>" + escapeXml(traveller_remember) + "</traveller_remember>";
        else
            return "<type>" + type.toString() + "</type><name>" + escapeXml(name) + "</name>"  + "<traveller_id>" + escapeXml(traveller_id) + "</traveller_id>" + "<traveller_remember>" + escapeXml(traveller_remember) + "</traveller_remember>";
    }

    /**
     * Replaces the five XML special characters with entities, so "A&B" becomes "A&amp;B". A null
     * input returns null, which the string concatenation in toString prints as "null".
     */
    private static String escapeXml(String value) {
        if (value == null)
            return null;
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&apos;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }
}
