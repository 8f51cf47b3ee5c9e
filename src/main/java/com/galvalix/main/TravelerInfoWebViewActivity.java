/*
 * Builds the travelers page URL from the main server, adding the traveler id and choose mode as
 * query parameters, and hosts it in a TravelerPage fragment. TravelerPage registers itself with
 * the dsbridge WebView. When the page calls choose, it builds a BasicPassenger from the
 * query-style string. It then returns that passenger to the caller with result code 2574, together
 * with the list index it was opened with, and closes the activity.
 */
package com.galvalix.main;

import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import com.galvalix.common.activity.BaseWebViewActivity;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.fragment.CommonWebViewFragment;
import com.galvalix.entry.Enum.PassengerType;
import com.galvalix.entry.book.BasicPassenger;
import com.galvalix.fragment.BusReviewFragment;

import wendu.dsbridge.CompletionHandler;

/**
 * The member's saved travelers page of the account site. In choose mode the page hands the chosen
 * traveler to the "traveler" JS object, and the traveler goes back to the passenger it was opened for.
 */
public class TravelerInfoWebViewActivity extends BaseWebViewActivity {

	public static final String TRAVELER_ID = "traveler_id";
	
	public static final String IS_CHOOSE_MODE = "isChooseMode";
	
	public static final String TRAVELER_INFO_LIST_INDEX = "TRAVELER_INFO_LIST_INDEX";

	@Override
	protected String getLoadUrl() {
		// appendQueryParameter encodes each value. IS_CHOOSE_MODE becomes "true" or "false", and
		// it is "false" when the extra is absent.
		return Uri.parse(ServerManager.getInstance().getBaseServer().getMainServer() + "/render/member/account/travelers")
				.buildUpon().appendQueryParameter("id", getIntent().getStringExtra(TRAVELER_ID))
				.appendQueryParameter(IS_CHOOSE_MODE, String.valueOf(getIntent().getBooleanExtra(IS_CHOOSE_MODE, false)))
				.build().toString();
	}

	@Override
	protected CommonWebViewFragment createSingleFragment() {
		TravelerPage fragment = new TravelerPage();
		fragment.setLoadUrl(getLoadUrl());
		return fragment;
	}

	/** The page, itself the "traveler" object, whose choose takes "id=...&firstName=...&lastName=...". */
	public static class TravelerPage extends CommonWebViewFragment {
		@Override
		protected void initData() {
			// Registered under the name "traveler", so JavaScript reaches choose through that
			// object.
			mWebView.addJavascriptObject(this, "traveler");
		}

		@JavascriptInterface
		public void choose(Object choice, CompletionHandler<Integer> handler) {
			// The "?" prefix makes Uri read the choice as a query. For example,
			// "id=7&firstName=Ann&lastName=Lee" gives id "7". A key that is absent gives null.
			Uri query = Uri.parse("?" + choice);
			// Every chosen traveler is built as an adult passenger.
			BasicPassenger traveler = new BasicPassenger(PassengerType.adult, 1);
			traveler.setTraveller_id(query.getQueryParameter("id"));
			traveler.setFirstName(query.getQueryParameter("firstName"));
			traveler.setLastName(query.getQueryParameter("lastName"));
			// JavascriptInterface methods are not called on the UI thread, so setResult and finish
			// are posted to it.
			getActivity().runOnUiThread(() -> {
				// The list index is passed back unchanged, so the caller knows which passenger
				// slot to fill.
				Intent result = new Intent().putExtra(BusReviewFragment.TRAVELER_INFO_CHOOSE_ENTRY, traveler)
						.putExtra(TRAVELER_INFO_LIST_INDEX, getActivity().getIntent().getStringExtra(TRAVELER_INFO_LIST_INDEX));
				getActivity().setResult(2574, result);
				getActivity().finish();
			});
			// complete runs at once, which can be before the posted runnable has finished the
			// activity.
			handler.complete(1);
		}
	}
}
