package com.galvalix.common.entry;

import java.io.Serializable;

/**
 * A destination of the search forms: its id and the name shown.
 */
public class BaseCity implements Serializable {

    private String cityId;
    private String cityName;

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
