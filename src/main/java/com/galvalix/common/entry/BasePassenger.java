/*
 * Stores one traveller as a serializable value; the BasePeopleType constructor fixes the people
 * type at creation, while age, people type and room number can also be set later through their
 * setters.
 */
package com.galvalix.common.entry;

import com.galvalix.common.enums.BasePeopleType;

import java.io.Serializable;

/**
 * A traveller of a booking or a hotel room; type is the server's "adult" or "child".
 */
public class BasePassenger implements Serializable {

    private String name;
    private String type;
    /**
     * Defaults to 0, so getAge returns 0 rather than null until setAge is called, and it is null
     * only after setAge(null).
     */
    private Integer age = 0;
    private BasePeopleType peopleType;
    private int roomNumber;

    public BasePassenger() {
    }

    public BasePassenger(BasePeopleType peopleType) {
        this.peopleType = peopleType;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public Integer getAge() {
        return age;
    }

    public void setAge(Integer age) {
        this.age = age;
    }

    public BasePeopleType getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(BasePeopleType peopleType) {
        this.peopleType = peopleType;
    }

    public void setRoomNumber(int roomNumber) {
        this.roomNumber = roomNumber;
    }
}
