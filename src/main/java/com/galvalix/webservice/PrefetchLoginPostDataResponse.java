/*
 * XStream maps the reply onto these fields by alias. products, bus_routes and destinations are
 * wrapper elements whose repeated children are collected into lists. A wrapper missing from the
 * reply leaves its getter null, which is how an error reply with only errorCode and errorMessage
 * looks. The lists hold entity types defined elsewhere, each parsed with its own aliases.
 */
package com.galvalix.webservice;

import com.galvalix.entry.BusRouteNew;
import com.galvalix.entry.Destination;
import com.galvalix.entry.Product;
import com.thoughtworks.xstream.annotations.XStreamAlias;
import com.thoughtworks.xstream.annotations.XStreamImplicit;

import java.util.List;

/**
 * XStream bean of the PrefetchLoginPostData reply: the products, bus routes and destinations the
 * signed-in user works with, or errorCode and errorMessage.
 */
@XStreamAlias("PrefetchLoginPostDataResponse")
public class PrefetchLoginPostDataResponse {

    @XStreamAlias("errorCode")
    private String errorCode;

    @XStreamAlias("errorMessage")
    private String errorMessage;

    @XStreamAlias("products")
    private Products products;

    @XStreamAlias("bus_routes")
    private BusRoutes bus_routes;

    @XStreamAlias("destinations")
    private Destinations destinations;

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public Products getProducts() {
        return products;
    }

    public BusRoutes getBus_routes() {
        return bus_routes;
    }

    public Destinations getDestinations() {
        return destinations;
    }

    public static class Products {
        /**
         * Implicit collection: each product child of the wrapper becomes one list entry. When
         * there are no such children, the list stays null rather than empty.
         */
        @XStreamImplicit(itemFieldName = "product")
        private List<Product> product;

        public List<Product> getProduct() {
            return product;
        }
    }

    public static class BusRoutes {
        @XStreamImplicit(itemFieldName = "bus_route")
        private List<BusRouteNew> bus_route;

        public List<BusRouteNew> getBus_route() {
            return bus_route;
        }
    }

    public static class Destinations {
        @XStreamImplicit(itemFieldName = "destination")
        private List<Destination> destination;

        public List<Destination> getDestination() {
            return destination;
        }
    }
}
