package com.galvalix.common.intercept;

public class HotelIntercept extends Intercept {
	@Override
	public String checkIntercept(final String url) {
		return url;
	}
}
