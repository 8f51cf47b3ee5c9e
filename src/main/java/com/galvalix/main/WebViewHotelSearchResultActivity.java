/*
 * When a hotel search result is chosen, opens FillPageActivity in web view mode. The destination
 * city, check-in date, check-out date and the find-hotels title are passed to it in a Bundle.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;

import com.galvalix.common.activity.hotel.BaseHotelSearchResultActivity;
import com.galvalix.common.entry.HotelForm;

public class WebViewHotelSearchResultActivity extends BaseHotelSearchResultActivity {

	@Override
	protected void jumpToWebViewActivity(HotelForm hotelForm) {
		final String cityName = hotelForm.getDestination();
		Bundle bundle = new Bundle();
		bundle.putString("cityName", cityName);
		bundle.putString("check_in", hotelForm.getCheck_in());
		bundle.putString("check_out", hotelForm.getCheck_out());
		// The isWebView flag is what puts FillPageActivity into web view mode.
		bundle.putBoolean("isWebView", true);
		bundle.putString("title", getString(R.string.find_hotels));
		Intent intent = new Intent();
		intent.putExtras(bundle);
		intent.setClass(this, FillPageActivity.class);
		startActivity(intent);
	}
	
}
