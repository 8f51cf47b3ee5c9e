package com.galvalix.common.entry.hotelModel;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A board (meal plan) offered with a room type; bdname is the name shown.
 */
@XStreamAlias("borad")
public class Borad implements Serializable {

    private String bdname;

    public String getBdname() {
        return bdname;
    }
}
