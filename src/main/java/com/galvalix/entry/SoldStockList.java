/*
 * Gson reads the reply into a list of SoldStockListBean, one per sold ticket. Each carries buyer,
 * sale, route, status and payment fields and a nested DateStockBean. Only boardingNumbers and the
 * nested vendorCheckIn have setters, so those two are the values a caller can change after
 * parsing.
 */
package com.galvalix.entry;

import com.galvalix.common.webservice.BaseRestfulResponse;

import java.io.Serializable;
import java.util.List;

/**
 * Gson bean of the customer-list-page response: the tickets sold for a stop.
 */
public class SoldStockList extends BaseRestfulResponse {

    /**
     * Null if the reply lacks the soldStockList key, and empty if the server sends an empty array;
     * callers must handle both.
     */
    private List<SoldStockListBean> soldStockList;

    public List<SoldStockListBean> getSoldStockList() {
        return soldStockList;
    }

    /**
     * Serializable, so one sold-ticket row can be Java-serialized on its own; DateStockBean must
     * stay Serializable too, because it is a field here.
     */
    public static class SoldStockListBean implements Serializable {
        private int stockId;
        private String cn;
        private String soldToName;
        private String soldDate;
        private String soldTime;
        /**
         * The sale value stays the string as sent; no number is parsed here.
         */
        private String soldValue;
        private String departure;
        private String arrival;
        private String boardingNumbers;
        private int blockStatus;
        private int busOrTourComb;
        private String customerHomePhone;
        private String creditCardNumber;
        private DateStockBean dateStock;

        public int getStockId() {
            return stockId;
        }

        public String getCn() {
            return cn;
        }

        public String getSoldToName() {
            return soldToName;
        }

        public String getSoldDate() {
            return soldDate;
        }

        public String getSoldTime() {
            return soldTime;
        }

        public String getSoldValue() {
            return soldValue;
        }

        public String getDeparture() {
            return departure;
        }

        public String getArrival() {
            return arrival;
        }

        public String getBoardingNumbers() {
            return boardingNumbers;
        }

        public void setBoardingNumbers(String boardingNumbers) {
            this.boardingNumbers = boardingNumbers;
        }

        public int getBlockStatus() {
            return blockStatus;
        }

        public int getBusOrTourComb() {
            return busOrTourComb;
        }

        public String getCustomerHomePhone() {
            return customerHomePhone;
        }

        public String getCreditCardNumber() {
            return creditCardNumber;
        }

        public DateStockBean getDateStock() {
            return dateStock;
        }

        public static class DateStockBean implements Serializable {
            private int vendorCheckIn;

            public int getVendorCheckIn() {
                return vendorCheckIn;
            }

            /**
             * Writes into the DateStockBean object itself, so the change shows through every
             * reference to this row's dateStock.
             */
            public void setVendorCheckIn(int vendorCheckIn) {
                this.vendorCheckIn = vendorCheckIn;
            }
        }
    }
}
