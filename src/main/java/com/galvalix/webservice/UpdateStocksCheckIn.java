/*
 * Request for the update-stocks-check-in endpoint. It applies one check-in state to a list of
 * stock ids and carries a separate self check-in flag.
 */
package com.galvalix.webservice;

import com.galvalix.common.webservice.RESTWS;

import java.util.List;

public class UpdateStocksCheckIn extends RESTWS {

    /**
     * The list is stored as passed, not copied, so later changes the caller makes to it show
     * through the getter.
     */
    private List<String> stockIds;
    private boolean isCheckIn;
    private boolean isSelfCheckIn;

    public UpdateStocksCheckIn() {
        path = "/app/rest/guest/api-ticket-status/update-stocks-check-in";
        restfulUrl = hostServer + path;
    }

    public List<String> getStockIds() {
        return stockIds;
    }

    public void setStockIds(List<String> stockIds) {
        this.stockIds = stockIds;
    }

    public boolean isCheckIn() {
        return isCheckIn;
    }

    public void setCheckIn(boolean checkIn) {
        isCheckIn = checkIn;
    }

    public boolean isSelfCheckIn() {
        return isSelfCheckIn;
    }

    public void setSelfCheckIn(boolean selfCheckIn) {
        isSelfCheckIn = selfCheckIn;
    }
}
