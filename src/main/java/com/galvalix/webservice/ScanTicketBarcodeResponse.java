package com.galvalix.webservice;

import com.galvalix.common.webservice.BaseRestfulResponse;
import com.galvalix.entry.SoldStockList;

/**
 * Gson bean of the scan-ticket-barcode response; status 1 means the ticket checked itself in.
 */
public class ScanTicketBarcodeResponse extends BaseRestfulResponse {

    private int status;
    private String message;
    private SoldStockList.SoldStockListBean soldStock;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public SoldStockList.SoldStockListBean getSoldStock() {
        return soldStock;
    }
}
