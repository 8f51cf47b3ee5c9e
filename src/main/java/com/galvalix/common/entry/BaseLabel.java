/*
 * Maps a label element read through XStream. Its name and alias children fill name and
 * displayName.
 */
package com.galvalix.common.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.io.Serializable;

/**
 * A label of a product: its name and the name shown.
 */
@XStreamAlias("label")
public class BaseLabel implements Serializable {

    @XStreamAlias("name")
    private String name;

    @XStreamAlias("alias")
    private String displayName;

    /**
     * Transient, so the product link is left out when a label is serialized and is null after it
     * is read back.
     */
    private transient BaseProduct baseProduct;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setBaseProduct(BaseProduct baseProduct) {
        this.baseProduct = baseProduct;
    }
}
