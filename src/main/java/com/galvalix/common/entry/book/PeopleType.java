package com.galvalix.common.entry.book;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * A price of a product for one kind of traveller ("adult", "child", ...) and the ages it covers.
 */
public class PeopleType implements Serializable {

    private String name;
    private String people_price;
    private String age_from;
    private String age_to;
    private String remark;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPeople_price() {
        return people_price;
    }

    public void setPeople_price(String people_price) {
        this.people_price = people_price;
    }

    public String getAgeFrom() {
        return age_from;
    }

    public void setAgeFrom(String ageFrom) {
        this.age_from = ageFrom;
    }

    public String getAgeTo() {
        return age_to;
    }

    public void setAgeTo(String ageTo) {
        this.age_to = ageTo;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * The kind and the ages it covers, for example "Child: 2-11 years old", or only the kind when
     * no ages are given.
     */
    public String getAgeDes() {
        String kind = TextUtils.isEmpty(name) ? "" : name.substring(0, 1).toUpperCase() + name.substring(1);
        if (TextUtils.isEmpty(age_from) || TextUtils.isEmpty(age_to)) {
            return kind;
        }
        return kind + ": " + age_from + "-" + age_to + " years old";
    }
}
