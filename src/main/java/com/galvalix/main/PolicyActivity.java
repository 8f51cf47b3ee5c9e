/*
 * Loads the rescheduling policy for the current sale entry and builds it into the screen at
 * runtime. onCreate reads the entry and vendor from AppStack and starts a PolicyAsyncTask. It then
 * looks up the title view, which onTaskSucceed writes to later. onTaskSucceed parses the returned
 * XML with XStream into a ReschedulePolicy and fills the policy container. It adds a header
 * TextView and one section layout per section that has detail labels. createSectionLayout builds
 * each section as a title over an HTML-rendered detail block.
 */
package com.galvalix.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvalix.asynchronous.PolicyAsyncTask;
import com.galvalix.common.entry.BaseVendor;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.PolicyDetailLabel;
import com.galvalix.entry.PolicySection;
import com.galvalix.entry.ReschedulePolicy;
import com.galvalix.entry.SalesEntry;
import com.galvalix.entry.TitleLabel;
import com.galvalix.tools.AppStack;
import com.thoughtworks.xstream.io.StreamException;
import com.aldenex.common.widget.CustomXStream;

import java.util.List;

public class PolicyActivity extends BaseActivity {
	
	private TextView policy_tv_title;
	private LinearLayout policy_lay_show_policy;
	private String  vendorName;
	private ReschedulePolicy reschedulePolicy ;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.policy);
		asyncOperation();
		init();
		
	}
	
	/**
	 * Any NullPointerException while reading the sale entry, its product or its vendor's short
	 * name is caught here. The user sees a restart_error toast and the screen closes without
	 * sending a request.
	 */
	private void asyncOperation(){
		try {
			SalesEntry saleEntry = AppStack.getInstance().getSaleEntry();
			String entryId = saleEntry.getEntryId();
			BaseVendor vendor = saleEntry.getProduct().getVendor();
			if (vendor == null) {
				// A missing vendor yields a single space rather than null.
				vendorName = " ";
			}else{
				vendorName = vendor.getShortName();
			}
			// The entry id is the only value handed to the task; the vendor name stays in this
			// activity.
			asynTaskBeforeSend(new PolicyAsyncTask(this, entryId));
		} catch (NullPointerException e) {
			ToastUtil.showLongCenterToast(getString(R.string.restart_error));
			finish();
		}
		
	}

	private void init() {
		policy_tv_title = (TextView) findViewById(R.id.policy_tv_title);
	}

	/**
	 * Takes a View, so it can be bound as a click handler. It opens RescheduleActivity with no
	 * extras, so that screen must find its data elsewhere.
	 */
	public void gotoReschedule(View view){
		Intent intent = new Intent();
		intent.setClass(this, RescheduleActivity.class);
		
		startActivity(intent);
		
	}
	
	@Override
	public boolean onTaskSucceed(int errorAlertType, String... values) {
		// When the base class rejects the result, nothing is parsed or drawn.
		if (!super.onTaskSucceed(errorAlertType, values)) {
			return false;
		}else{
			String reschedulePolicyXmlString = values[0];
			
			CustomXStream xstream;
			// Parsing runs only for a non-empty response. An empty one leaves reschedulePolicy as
			// it was and falls through to the null check below.
			if(!tools.isEmpty(reschedulePolicyXmlString) && !tools.isEmpty(reschedulePolicyXmlString) ){
				xstream = new CustomXStream();
				
				// Maps the XML root element to ReschedulePolicy, and the nested section,
				// titleLabel and detailLabel elements to their entry classes.
				xstream.alias("GetReschedulePolicyResponse", ReschedulePolicy.class);
				
				xstream.alias("section", PolicySection.class);
				
				xstream.alias("titleLabel", TitleLabel.class);
				
				xstream.alias("detailLabel", PolicyDetailLabel.class);
				
				// Binds the sections and detail label elements to the fields of the same names on
				// the owning classes.
				xstream.aliasField("sections", ReschedulePolicy.class, "sections");
				
				xstream.aliasField("detailLabel", PolicySection.class, "detailLabel");
				
				xstream.aliasField("detailLabels", PolicySection.class, "detailLabels");
				
				
				// A StreamException only shows a short toast, and rendering below is skipped
				// while reschedulePolicy is null.
				try {
					reschedulePolicy = (ReschedulePolicy) xstream.fromXML(reschedulePolicyXmlString);
				} catch (StreamException e) {
					Toast.makeText(this, this.getString(R.string.error_msg_contact), Toast.LENGTH_SHORT).show();
				}
			}
			
			//Title View inflate
			policy_tv_title.setText("Rescheduling Policy");
			
			// With no parsed policy only the title is set and the method still reports success.
			if (reschedulePolicy == null) {
				return true;
			}
			
			//policy view inflate
			policy_lay_show_policy = (LinearLayout) findViewById(R.id.policy_lay_show_policy);
			
			// Header text sits first in the container with a 20px left inset, matching the section
			// title and detail insets.
			TextView headerTV = new TextView(this);
			headerTV.setPadding(20, 10, 10, 0);
			LinearLayout.LayoutParams headLp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
			headerTV.setText(reschedulePolicy.getHeader());
			policy_lay_show_policy.addView(headerTV,headLp);
			
			//Have the List<section>
			List<PolicySection> policySections = reschedulePolicy.getSections();
			LinearLayout sectionView = null;
			String titleText = "";
			
			//inflate section view
			int sectionSize = policySections.size();
			// Each section's title comes from its titleLabel, or is blank when there is none.
			for (int i = 0; i < sectionSize; i++) {
				
				if( policySections.get(i).getTitleLabel()!=null ){
					titleText = policySections.get(i).getTitleLabel().getText();
				}else{
					titleText = "" ;
				}
				
				// A section without detail labels adds nothing, not even its title.
				if( policySections.get(i).getDetailLabels()!=null ){
					sectionView = this.createSectionLayout(LinearLayout.VERTICAL, 
								titleText, policySections.get(i).getDetailLabels());
					policy_lay_show_policy.addView(sectionView);
				}
				
			}
			
			return true;
		}
	}
	
	/**
	 * Returns a new LinearLayout holding a 16sp title TextView fixed at 300px wide, followed by a
	 * 13sp detail TextView. Both are black with a 20px left inset. The layout fills the width with
	 * weight 1.0 and a 1px top margin. ORIENTATION is passed straight to setOrientation.
	 */
	private LinearLayout createSectionLayout( int ORIENTATION, String titleText, List<PolicyDetailLabel> detailLabelsList ){
		LinearLayout sectionView = new LinearLayout(this);
		
		LinearLayout.LayoutParams sectionLayoutParams = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT, (float) 1.0);
		sectionLayoutParams.setMargins(0, 1, 0, 0);
		sectionView.setLayoutParams(sectionLayoutParams);
		sectionView.setOrientation(ORIENTATION);
				
		
		//title inflate to sectionView
		TextView titleTextView = new TextView(this);
		titleTextView.setTextSize(16);
		titleTextView.setTextColor(Color.parseColor("#000000"));
		titleTextView.setText(titleText);
		titleTextView.setWidth(300);
		titleTextView.setPadding(20, 5, 0, 0);
		
		
		//detail inflate to sectionView
		int detailSize = detailLabelsList.size();
		String detailText = "";
		// For each label, its text and then its html are appended when non-empty, with "<br>"
		// between pieces. For example, labels {text "A"} and {text "B", html "<b>C</b>"} give
		// "A<br>B<br><b>C</b>".
		for (int i = 0; i < detailSize; i++) {
			String detailTextTemp = detailLabelsList.get(i).getText();
			String detailHTMLTemp = detailLabelsList.get(i).getHtml();
			if(!tools.isEmpty(detailTextTemp)){
				if(tools.isEmpty(detailText)){
					detailText = detailTextTemp;
				}else{
					detailText = detailText+"<br>"+detailTextTemp;
				}
			}
			if( !tools.isEmpty( detailHTMLTemp) ){
				if( tools.isEmpty(detailText) ){
					detailText = detailHTMLTemp;
				}else{
					detailText = detailText+"<br>"+detailHTMLTemp;
				}
				
				
			}
			
		}
		
		//inflate sectionView
		sectionView.setGravity(Gravity.CENTER_VERTICAL);
		sectionView.addView(titleTextView);
		
		TextView detailTextView = new TextView(this);
		detailTextView.setTextSize(13);
		detailTextView.setTextColor(Color.parseColor("#000000"));
		detailTextView.setPadding(20, 5, 0, 0);
		// The joined string goes through Html.fromHtml, so plain text labels are also read as HTML
		// markup.
		detailTextView.setText(Html.fromHtml(detailText));
		
		sectionView.addView(detailTextView);
		
		return sectionView;
	}

	@Override
	public void backButtonAction(View view) {
		finish();
	}
	
	
}
