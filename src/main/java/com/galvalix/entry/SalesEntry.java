/*
 * Holds a sales order read from XML with Simple XML, together with its product, stocks, booked
 * rooms and bus stops. The stock list comes from the XML. For a room-based product with no stocks,
 * it is instead built from the booked rooms and copied into the base class. For product type "1",
 * each stock description entry keyed Departure or Arrival is matched through Stock.getStop to one
 * of the product's bus stops and added to the departure or arrival list. The description and stop
 * getters call the base class's initDescription when their data is empty, and getDescriptionMap
 * builds the stock list first so the base class sees it.
 */
package com.galvalix.entry;

import com.galvalix.common.entry.BaseSalesEntry;
import com.galvalix.common.entry.BaseStock;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class SalesEntry extends BaseSalesEntry {

    private static final long serialVersionUID = 511961028341927915L;


    @Element(name = "enable_reschedule")
    private String enableReschedule;

    @Element(name = "enable_advanced_reschedule")
    private String enableAdvancedReschedule;
    @Element(name = "enable_eticket_send")
    private boolean enableEticketSend;

    @Element(name = "enable_bus_stop_change")
    private String enableBusStopChange;

    /**
     * Never returns null: when no status book was set, a new one with status "1" is created and
     * stored, so later calls get that same instance.
     */
    public BusStatusBook getBusStatusBook() {
        if (busStatusBook == null) {
            busStatusBook = new BusStatusBook();
            busStatusBook.setStatus("1");
        }
        return busStatusBook;
    }

    public String getEnableBusStopChange() {
        return enableBusStopChange;
    }

    public void setEnableBusStopChange(String enableBusStopChange) {
        this.enableBusStopChange = enableBusStopChange;
    }

    private BusStatusBook busStatusBook;

    public void setBusStatusBook(BusStatusBook busStatusBook) {
        this.busStatusBook = busStatusBook;
    }

    public String getEnableReschedule() {
        return enableReschedule;
    }

    public void setEnableReschedule(String enableReschedule) {
        this.enableReschedule = enableReschedule;
    }

    public String getEnableAdvancedReschedule() {
        return enableAdvancedReschedule;
    }

    public void setEnableAdvancedReschedule(String enableAdvancedReschedule) {
        this.enableAdvancedReschedule = enableAdvancedReschedule;
    }

    public boolean isEnableEticketSend() {
        return enableEticketSend;
    }

    public void setEnableEticketSend(boolean enableEticketSend) {
        this.enableEticketSend = enableEticketSend;
    }

    private OrderEntry mOrderEntry;

    public OrderEntry getOrderEntry() {
        return mOrderEntry;
    }

    public void setOrderEntry(OrderEntry mOrderEntry) {
        this.mOrderEntry = mOrderEntry;
    }

    /**
     * Keys into a stock's description map, shared with Stock.getStop, which picks one of them from
     * its isArrival flag.
     */
    public static String ARRIVAL = "Arrival";
    public static String DEPARTURE = "Departure";

    @Override
    protected void stockBasedOperation(String key, String value, BaseStock s) {
        if (getProduct().getType().equals("1")) {
            addDepartsAndArrivalsOfDescription(key, value, (Stock) s);
        }
    }

    /**
     * Skips empty values and values whose stop-name part is empty, such as "08:30 ". Lists nulled
     * through the setters are recreated. A stop that matches no product bus stop is dropped, keys
     * other than the two constants are ignored, and nothing guards against adding the same stop
     * twice.
     */
    private void addDepartsAndArrivalsOfDescription(String key, String value, Stock s) {
        if (tools.isEmpty(value)) {
            return;
        }
        String name = Stock.getBusStopNameFromDescription(value);
        if (tools.isEmpty(name)) {
            return;
        }
        if (departsOfDescription == null) {
            departsOfDescription = new ArrayList<>();
        }
        if (arrivalsOfDescription == null) {
            arrivalsOfDescription = new ArrayList<>();
        }
        if (key.equals(DEPARTURE)) {
            BusStop stop = s.getStop(false);
            if (stop != null) {
                departsOfDescription.add(stop);
            }
        } else if (key.equals(ARRIVAL)) {
            BusStop stop = s.getStop(true);
            if (stop != null) {
                arrivalsOfDescription.add(stop);
            }
        }
    }

    /**
     * getStockList runs first so a room-based entry has its stocks built and handed to the base
     * class before the base map is read; an empty map is then filled by initDescription.
     */
    @Override
    public Map<String, String> getDescriptionMap() {
        getStockList();
        if (tools.isEmpty(super.getDescriptionMap())) {
            initDescription();
        }
        return super.getDescriptionMap();
    }

    private List<BusStop> arrivalsOfDescription = new ArrayList<>();

    public List<BusStop> getArrivalsOfDescription() {
        // For a type "1" base product, initDescription runs on every call, not only when the list
        // is empty; getArrivalsOfDescriptionNew runs it only when empty.
        if (tools.isEmpty(arrivalsOfDescription) || (getBaseProduct() != null && getBaseProduct().getType().equals("1"))) {
            initDescription();
        }
        return arrivalsOfDescription;
    }

    public List<BusStop> getArrivalsOfDescriptionNew() {
        if (tools.isEmpty(arrivalsOfDescription)) {
            initDescription();
        }
        return arrivalsOfDescription;
    }

    public void setArrivalsOfDescription(List<BusStop> arrivalsOfDescription) {
        this.arrivalsOfDescription = arrivalsOfDescription;
    }

    private List<BusStop> departsOfDescription = new ArrayList<>();

    public List<BusStop> getDepartsOfDescription() {
        // Same rule as getArrivalsOfDescription, for the departure list.
        if (tools.isEmpty(departsOfDescription) || (getBaseProduct() != null && getBaseProduct().getType().equals("1"))) {
            initDescription();
        }
        return departsOfDescription;
    }

    public List<BusStop> getDepartsOfDescriptionNew() {
        if (tools.isEmpty(departsOfDescription)) {
            initDescription();
        }
        return departsOfDescription;
    }

    public void setDepartsOfDescription(List<BusStop> departsOfDescription) {
        this.departsOfDescription = departsOfDescription;
    }

    Boolean departCanMap = false;
    Boolean arrivalCanMap = false;

    public Boolean getDepartCanMap() {
        return departCanMap;
    }

    public void setDepartCanMap(Boolean departCanMap) {
        this.departCanMap = departCanMap;
    }

    public Boolean getArrivalCanMap() {
        return arrivalCanMap;
    }

    public void setArrivalCanMap(Boolean arrivalCanMap) {
        this.arrivalCanMap = arrivalCanMap;
    }

    public void setProduct(Product product) {
        super.setBaseProduct(product);
    }

    /**
     * Casts the base product, so storing anything other than a Product there makes this throw
     * ClassCastException.
     */
    public Product getProduct() {
        return (Product) getBaseProduct();
    }

    public List<MyBookingRoom> getRoomList() {
        return roomList;
    }

    public void setRoomList(List<MyBookingRoom> roomList) {
        this.roomList = roomList;
    }

    List<MyBookingRoom> roomList = new ArrayList<>();

    /**
     * Each <stocks> element directly under the root becomes one Stock, with no wrapping list
     * element because of inline = true.
     */
    @ElementList(entry = "stocks", inline = true)
    private List<Stock> stockList = new ArrayList<>();

    public List<Stock> getStockList() {
        String productType = getProduct().getType();
        // Rebuilt only when null or empty and the product is room-based; with no rooms it stays
        // empty and the rebuild is tried again next call. Type "8" takes the single stock of each
        // room's hotel sales room, and other types add every stock of every room.
        if ((stockList == null || stockList.size() == 0) && getProduct().isRoomBase()) {
            if (stockList == null) {
                stockList = new ArrayList<>();
            }
            if (productType.equals("8")) {
                for (MyBookingRoom room : roomList) {
                    stockList.add(room.getHotelSalesRoom().getStock());
                }
            } else {
                for (MyBookingRoom room : roomList) {
                    stockList.addAll(room.getStockLists());
                }
            }
            // Points the base class at this same list so both views stay in step.
            super.setBaseStockList(stockList);
        }
        return stockList;
    }

    public String getCustomerNumber() {
        // Type "8" counts people: rooms with 2 adults and 1 child age, plus 1 adult and none, give
        // "4". Other types count stocks, which may first build the stock list.
        if (getProduct().getType().equals("8")) {
            int size = 0;
            for (MyBookingRoom myBookingRoom : roomList) {
                HotelSalesRoom salesRoom = myBookingRoom.getHotelSalesRoom();
                size += salesRoom.getChildAge().size() + salesRoom.getAdultNum();
            }
            return "" + size;

        } else {
            return "" + getStockList().size();
        }
    }

    public void setStockList(List<Stock> stockList) {
        // Sets both fields so the base class and this class share one list.
        super.setBaseStockList(stockList);
        this.stockList = stockList;
    }

    public String getRoomNum() {
        return "" + roomList.size();
    }
}
