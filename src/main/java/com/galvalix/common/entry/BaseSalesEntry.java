/*
 * Holds one sales entry read from XML and turns the descriptions of its stocks into display text.
 * setBaseStockList stores the stocks and points each one back at this entry. On first use,
 * getDescriptionString builds an HTML string grouped by description column, and the same build
 * fills the per-column map returned by getDescriptionMap. While the build walks the stocks, it
 * calls stockBasedOperation for each column value it sees for the first time, so subclasses can
 * react to it.
 */
package com.galvalix.common.entry;

import android.text.Html;
import android.text.Spanned;

import com.thoughtworks.xstream.annotations.XStreamOmitField;
import com.aldenex.common.util.Utils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;

public class BaseSalesEntry extends BaseEntry implements Serializable {
    @XStreamOmitField
	private static final long serialVersionUID = 511961028341927915L;
    
    private BaseProduct mBaseProduct;
    private List<? extends BaseStock> mBaseStockList;
    
    // response field
    @Element(name = "entry_id")
    private String entryId; // entry ID
    @Element(name = "service_date")
    private String serviceDate;
    @Element(name = "itinerary_id")
    private String itineraryId;
    @Element(name = "sold_amount")
    private String soldAmount;
    @Element(name = "status_name")
    private String statusName;
    
    private String descriptionString = "";
    private Map<String, String> descriptionMap;

    protected BaseProduct getBaseProduct() {
        return mBaseProduct;
    }

    protected void setBaseProduct(BaseProduct mBaseProduct) {
        this.mBaseProduct = mBaseProduct;
    }

    public List<? extends BaseStock> getBaseStockList() {
        return mBaseStockList;
    }

    /**
     * The list must not be null, because it is walked at once to give each stock its
     * back-reference to this entry. Stocks added to the list after this call get no
     * back-reference.
     */
    public void setBaseStockList(List<? extends BaseStock> baseStockList) {
        this.mBaseStockList = baseStockList;
        for (BaseStock stock: baseStockList) {
            stock.setBaseSalesEntry(this);
        }
    }
    
    public String getEntryId() {
        return entryId;
    }

    public void setEntryId(String entryId) {
        this.entryId = entryId;
    }

    public String getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(String serviceDate) {
        this.serviceDate = serviceDate;
    }

    public String getItineraryId() {
        return itineraryId;
    }

    public void setItineraryId(String itineraryId) {
        this.itineraryId = itineraryId;
    }

    public String getSoldAmount() {
        return soldAmount;
    }

    public void setSoldAmount(String soldAmount) {
        this.soldAmount = soldAmount;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    /**
     * The text is built only while the cached string counts as empty under tools.isEmpty, so later
     * calls reuse it. Each call still parses the cached HTML again with Html.fromHtml.
     */
    public Spanned getDescriptionString() {
        if (tools.isEmpty(descriptionString)) {
            initDescription();
        }
        return Html.fromHtml(descriptionString);
    }

    /**
     * Needs the stock list set and a non-null description map on every stock. Example: stocks with
     * sold_to_name A {Seat=12A}, B {Seat=12A} and C {Seat=14C} give Seat -> {12A: "A, B", 14C:
     * "C"}. Because Seat has two values, each value is written with its grey bracketed names. A
     * column with one value, such as Meal=Veg only on A, shows just "Veg". The outer LinkedHashMap
     * keeps columns in first-seen order; the inner HashMap gives no fixed order for values.
     */
    protected void initDescription() {
        // Map<Description, Map<column.value, sold_to_name.value>>
        Map<String, Map<String, StringBuffer>> description = new LinkedHashMap<String, Map<String, StringBuffer>>();
        
        for (BaseStock stock: getBaseStockList()) {
            Map<String, String> stockDes = stock.getDescription();
            for (Map.Entry<String, String> entry: stockDes.entrySet()) {
                String column = entry.getKey();
                String value = entry.getValue();
                if (description.containsKey(column)) {
                    Map<String, StringBuffer> columnStocks = description.get(column);
                    // add sold_to_name, separate by ","
                    if (columnStocks.containsKey(value)) {
                        // A repeated value only gains another buyer name, so the subclass hook is
                        // not called again for it.
                        columnStocks.get(value).append(", ")
                            .append(stock.getSold_to_name());
                    }
                    // add new column for description
                    else {
                        columnStocks.put(value, new StringBuffer(stock.getSold_to_name()));
                        stockBasedOperation(column, value, stock);
                    }
                }
                // add a line for Description
                else {
                    Map<String, StringBuffer> stockMap = new HashMap<String, StringBuffer>();
                    stockMap.put(value, new StringBuffer(stock.getSold_to_name()));
                    description.put(column, stockMap);

                    // The hook also runs here, so each distinct column and value pair triggers it
                    // once, with the first stock that carried it.
                    stockBasedOperation(column, value, stock);
                }
            }
        }
        
        StringBuilder descriptionStr = new StringBuilder();
        Map<String, String> displayDescriptionMap = new LinkedHashMap<String, String>();
        // change map to displayDescriptionMap
        for (Map.Entry<String, Map<String, StringBuffer>> desEntry: description.entrySet()) {
            StringBuilder desStr = new StringBuilder();
            for (Map.Entry<String, StringBuffer> columnEntry: desEntry.getValue().entrySet()) {
                // The single-value form drops the buyer names even when several stocks share that
                // one value.
                if (desEntry.getValue().size() == 1) {
                    desStr.append(columnEntry.getKey());
                    
                } else {
                    desStr.append(columnEntry.getKey())
                        .append(" <font color=#AAAAAA>( ")
                        .append(columnEntry.getValue())
                        .append(" )</font><br>");
                }
            }
            String details = Utils.removeStringIfInTheEnd(desStr.toString(), "<br>");
            // Every column ends with "<br><br>". After the loop the last 8 characters, exactly
            // that final "<br><br>", are cut so the text has no trailing gap.
            descriptionStr.append(desEntry.getKey())
                .append(":").append(details).append("<br><br>");
            // The map stores the details without the "key:" prefix or the "<br><br>" gap that the
            // combined string gets.
            displayDescriptionMap.put(desEntry.getKey(), details);
        }
        // set description map
        setDescriptionMap(displayDescriptionMap);
        // set description string
        setDescriptionString(descriptionStr.toString().endsWith("<br><br>") ? 
                descriptionStr.substring(0, descriptionStr.length() - 8) : descriptionStr.toString());
    }
    
    // hook for subclasses, called once per new description value
    protected void stockBasedOperation(String descriptionKey, String descriptionValue, BaseStock baseStock) {
    }

    public void setDescriptionString(String descriptionStr) {
        this.descriptionString = descriptionStr;
    }

    public Map<String, String> getDescriptionMap() {
        return descriptionMap;
    }

    public void setDescriptionMap(Map<String, String> descriptionMap) {
        this.descriptionMap = descriptionMap;
    }
}
