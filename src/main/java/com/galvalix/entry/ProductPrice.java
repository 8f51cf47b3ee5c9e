/*
 * Holds one product's price entries as a list of PeopleType, which XStream fills from the
 * priceEntries element into the field named list.
 */
package com.galvalix.entry;

import com.galvalix.common.entry.book.PeopleType;
import com.thoughtworks.xstream.annotations.XStreamAlias;

import java.util.List;

/**
 * one product have lots of price
 */
public class ProductPrice {

    @XStreamAlias("priceEntries")
    private List<PeopleType> list;

    public List<PeopleType> getList() {
        return list;
    }

    public void setList(List<PeopleType> list) {
        this.list = list;
    }
}
