package com.galvalix.entry;

import com.thoughtworks.xstream.annotations.XStreamAlias;

/**
 * XStream bean of the GetDynamicPrice response; isDynamic 1 means the product's prices are dynamic.
 */
@XStreamAlias("GetDynamicPriceResponse")
public class DynamicPrice {

    private int isDynamic;
    private ProductPrice productPrice;

    public int getIsDynamic() {
        return isDynamic;
    }

    public ProductPrice getProductPrice() {
        return productPrice;
    }
}
