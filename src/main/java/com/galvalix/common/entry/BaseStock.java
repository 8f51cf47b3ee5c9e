/*
 * Holds one sold stock of a sales entry: its ids and buyer name, a few passenger details, and a
 * column-to-value description map. Simple XML reads the ids and buyer name from a nested
 * sold_stock element. BaseSalesEntry sets the back-reference when it receives its stock list. It
 * then reads getDescription and getSold_to_name to build its grouped description text.
 */
package com.galvalix.common.entry;

import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.aldenex.common.util.BaseInterface;

import java.io.Serializable;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Path;

public class BaseStock implements Serializable,BaseInterface {
    @XStreamOmitField
	private static final long serialVersionUID = 3184189452866742595L;
    
    /**
     * Set by BaseSalesEntry.setBaseStockList, so it stays null for a stock never placed in an
     * entry's list.
     */
    private BaseSalesEntry mBaseSalesEntry;
    @Element(name = "stock_id")
    @Path(value = "sold_stock")
    private String stock_id;
    @Element(name = "sold_to_name")
    @Path(value = "sold_stock")
    private String sold_to_name;
    @Element(name = "cn")
    @Path(value = "sold_stock")
    private String cn;
    private String hidden;
    private String peopleType;
    private String boarding_number;
    private String peopleAge;

    // Map<description_column, description_value>
    private Map<String, String> description;
    
    protected BaseSalesEntry getBaseSalesEntry() {
        return mBaseSalesEntry;
    }

    protected void setBaseSalesEntry(BaseSalesEntry mBaseSalesEntry) {
        this.mBaseSalesEntry = mBaseSalesEntry;
    }
    public Map<String, String> getDescription() {
        return description;
    }

    /**
     * BaseSalesEntry.initDescription walks this map for every stock, so it must be set before an
     * entry builds its description.
     */
    public void setDescription(Map<String, String> description) {
        this.description = description;
    }

    public String getStock_id() {
        return stock_id;
    }

    public void setStock_id(String stock_id) {
        this.stock_id = stock_id;
    }

    public String getSold_to_name() {
        return sold_to_name;
    }

    public void setSold_to_name(String sold_to_name) {
        this.sold_to_name = sold_to_name;
    }

    public String getCn() {
        return cn;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public String getHidden() {
        return hidden;
    }

    public void setHidden(String hidden) {
        this.hidden = hidden;
    }

    public String getPeopleType() {
        return peopleType;
    }

    public void setPeopleType(String peopleType) {
        this.peopleType = peopleType;
    }


    public String getBoarding_number() {
        return boarding_number;
    }

    public void setBoarding_number(String boarding_number) {
        this.boarding_number = boarding_number;
    }

    public String getPeopleAge() {
        return peopleAge;
    }

    public void setPeopleAge(String peopleAge) {
        this.peopleAge = peopleAge;
    }
}
