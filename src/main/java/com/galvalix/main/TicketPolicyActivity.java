/*
 * Fetches a ticket policy from the server and shows it as HTML in a WebView. onCreate starts
 * TicketPolicyAsyncTask, passing the vendor id from the Intent when one is given, and then runs
 * init to find the WebView. onTaskSucceed turns the XML reply into a PolicyTicket with XStream and
 * loads its policy text. If the XML cannot be read, a toast is shown instead.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import com.galvalix.asynchronous.TicketPolicyAsyncTask;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.PolicyTicket;
import com.thoughtworks.xstream.io.StreamException;
import com.thoughtworks.xstream.mapper.CannotResolveClassException;
import com.aldenex.common.widget.CustomXStream;

public class TicketPolicyActivity extends BaseActivity {
    private WebView mWebView;
    private PolicyTicket mPolicyTicket;
    private String mVendorId;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
    	super.onCreate(savedInstanceState);
        setContentView(R.layout.ticket_policy);
        mVendorId = getIntent().getStringExtra("vendorId");
        // The request starts before init runs, and onTaskSucceed uses mWebView, which init sets.
        asyncOperation();
        init();
    }

    private void asyncOperation() {
        // An empty or missing vendorId extra selects the constructor that takes no vendor id.
        if (!TextUtils.isEmpty(mVendorId)) {
            asynTaskBeforeSend(new TicketPolicyAsyncTask(this, mVendorId));
        } else {
            asynTaskBeforeSend(new TicketPolicyAsyncTask(this));
        }
    }

    private void init() {
        createTitleBar(getString(R.string.policy));
        mWebView = (WebView) findViewById(R.id.webView);
    }
    
    public void gotoReschedule(View view) {
    	Intent intent = new Intent();
		intent.setClass(this, RescheduleActivity.class);
		startActivity(intent);
    }
    
    @Override
	public boolean onTaskSucceed(int requestTag, String... result) {
		if(super.onTaskSucceed(requestTag, result)) {
			String resultStr = result[0];
			if (!tools.isEmpty(resultStr) && !tools.isEmpty(resultStr)) {
				CustomXStream xstream = new CustomXStream();
				// The alias maps the root element GetClientPolicyResponse to PolicyTicket, so
				// fromXML returns that type and the cast works.
				xstream.alias("GetClientPolicyResponse", PolicyTicket.class);
				try {
					mPolicyTicket = (PolicyTicket) xstream.fromXML(resultStr);
					String policy = mPolicyTicket.getPolicy();
					String mimeType = "text/html"; 
					String encoding = "utf-8";
					// The base URL and history URL are null, so the policy HTML has no base for
					// relative links.
					mWebView.loadDataWithBaseURL(null,  policy,  mimeType,  encoding,  null); 
				} catch (CannotResolveClassException | StreamException e) {
					ToastUtil.showShortToast(getString(R.string.error_msg_finish));
				}
			}
        	// Returns true whenever the base class accepted the result, even if the body was empty
        	// or could not be parsed.
        	return true;
        } else {
        	return false;
        }
	}
}
