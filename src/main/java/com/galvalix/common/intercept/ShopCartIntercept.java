/*
 * An Intercept that returns every URL unchanged; it also holds the SHOP_CART_DATA key.
 */
package com.galvalix.common.intercept;

public class ShopCartIntercept extends Intercept {
	public static final String SHOP_CART_DATA = "shopCartData";
	@Override
	public String checkIntercept(final String url) {
		return url;
	}

}
