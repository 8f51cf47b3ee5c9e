/*
 * Shows an order summary, passed in as an HTML string through the launching Intent, in a web view
 * under a title bar whose text depends on the product type extra.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;

import com.aldenex.common.widget.CustomWebView;

public class OrderSummeryActivity extends BaseActivity{
	
	public static final String ORDERSUMMARY = "ORDER_SUMMARY";
	public static final String PRODUCT_TYPE = "PRODUCT_TYPE";
	
	private String orderSummary;
	private String productType;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ordersummery);
		
		Intent intent = getIntent();
		this.orderSummary = intent.getStringExtra(ORDERSUMMARY);
		this.productType = intent.getStringExtra(PRODUCT_TYPE);
		// Only the exact product type "membership_product" gets the receipt title. Any other
		// value, null included, gets the order summary title.
		createTitleBar("membership_product".equals(productType)?getString(R.string.view_receipt):getString(R.string.view_order_summary));
		getData();
	}
	
	private void getData(){
        CustomWebView wv = (CustomWebView) findViewById(R.id.webView);
        // When tools.isEmpty reports the summary empty, nothing is loaded and the web view keeps
        // its layout content.
        if (!tools.isEmpty(orderSummary)) {
			wv.loadDataWithBaseURL("", orderSummary, "text/html","utf-8", "");
		}
	}
}
