/*
 * An Intercept whose checkIntercept returns every URL unchanged, so handling moves on.
 */
package com.galvalix.common.intercept;

public class TourSearchIntercept extends Intercept {
	@Override
	public String checkIntercept(final String url) {
		return url;
	}
}
