package com.galvalix.common.entry.listViewModel;

import java.io.Serializable;

/**
 * A place of the city picker, with the letter it is listed under.
 */
public class IndexOption implements Serializable {

    private String name;
    private String alpha;

    public IndexOption(String name, String alpha) {
        this.name = name;
        this.alpha = alpha;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAlpha() {
        return alpha;
    }

    public void setAlpha(String alpha) {
        this.alpha = alpha;
    }
}
