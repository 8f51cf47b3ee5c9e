/*
 * Web view screen that only adds a departure-date extra key.
 */
package com.galvalix.main;

import com.galvalix.common.activity.BaseWebViewActivity;

public class BookingReportWebViewActivity  extends BaseWebViewActivity{

	public static final String DEPARTURE_DATE = "departureDate";
	
}
