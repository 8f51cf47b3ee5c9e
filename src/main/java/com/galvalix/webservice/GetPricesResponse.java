/*
 * Holds the parsed price reply: a list with one PricesBean per product id. Each PricesBean carries
 * a PriceBean per people type with its name, price, age range and remark, all kept as the strings
 * sent. The beans have only getters and are filled by the JSON parser, so any list absent from the
 * reply stays null.
 */
package com.galvalix.webservice;

import java.util.List;

/**
 * Gson bean of the get-prices and dynamic_prices replies: per product id, the price of each people
 * type.
 */
public class GetPricesResponse {

    private List<PricesBean> prices;

    public List<PricesBean> getPrices() {
        return prices;
    }

    public static class PricesBean {
        private String pid;
        private List<PriceBean> price;

        public String getPid() {
            return pid;
        }

        public List<PriceBean> getPrice() {
            return price;
        }

        public static class PriceBean {
            private String name;
            /**
             * The price stays a string, so a caller doing arithmetic must parse it first.
             */
            private String peoplePrice;
            private String ageFrom;
            private String ageTo;
            private String remark;

            public String getName() {
                return name;
            }

            public String getPeoplePrice() {
                return peoplePrice;
            }

            public String getAgeFrom() {
                return ageFrom;
            }

            public String getAgeTo() {
                return ageTo;
            }

            public String getRemark() {
                return remark;
            }
        }
    }
}
