/*
 * Shows an order summary or an e-ticket as HTML: the id and the mode come from the intent, the
 * mode picks the title, and OrderSummeryTask fetches the page, which onTaskSucceed loads into the
 * WebView.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;

import com.galvalix.asynchronous.OrderSummeryTask;

public class ETicketActivity extends BaseActivity{

	private boolean isOrderCode;
	private String id;
	public static final String ORDERCODE_ENTRYID = "ORDERCODE_ENTRYID";
	public static final String IS_ORDERCODE = "IS_ORDERCODE";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordersummery);
		Intent intent = getIntent();
		id = intent.getStringExtra(ORDERCODE_ENTRYID);
		isOrderCode = intent.getBooleanExtra(IS_ORDERCODE, false);
		if (isOrderCode) {
			createTitleBar(getString(R.string.view_order_summary));
		}else {
			createTitleBar(getString(R.string.view_eticket));
		}
		getData();
	}

	private void getData() {
		asynTaskBeforeSend(new OrderSummeryTask(id, this, isOrderCode));
	}

	/**
	 * Loads the reply with no base URL and reports success only when the reply was non-empty.
	 */
	@Override
	public boolean onTaskSucceed(int taskType, String... values) {
		asynTaskComplete();
		((WebView) findViewById(R.id.webView)).loadDataWithBaseURL(null, values[0], "text/html", "utf-8", null);
		return !TextUtils.isEmpty(values[0]);
	}
}
