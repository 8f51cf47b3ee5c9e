package com.galvalix.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * A bus_status_info of the TrackBusStatus response, with the product GalvalixTools.getBusStatus
 * links to it by pid.
 */
@XStreamAlias("bus_status_info")
public class BusStatusInfo extends BusStatusBook {

    private Product product;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }
}
