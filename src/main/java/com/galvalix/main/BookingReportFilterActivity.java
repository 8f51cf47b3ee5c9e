/*
 * Shows a single list of filter choices grouped under departure, arrival and sales-only headers,
 * with one choice checked per group, and returns the picks to the caller. The caller passes the
 * whole row list plus the current pick for each group. initView checks the matching rows, scrolls
 * to the requested group and wires the title bar. Tapping a row unchecks its group and checks that
 * row; Done sends the three picks back with result code 1, and Cancel just closes.
 */
package com.galvalix.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galvalix.common.adapter.RecycleViewDivider;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.ReportFilterSection;
import com.galvalix.widget.adapter.BookingReportFilterAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookingReportFilterActivity extends BaseActivity {
	
	/**
	 * These key values double as the header names stored in each row, so the same strings pick
	 * both an extra and a row group in initView and in the click handler.
	 */
	public static final String ENTER_DEPARTURE = "DEPARTURE";
	public static final String ENTER_ARRIVAL = "ARRIVAL";
	public static final String ENTER_SAVE_ONLY = "SALES ONLY";
	public static final String ENTER_TYPE = "type";
	public static final String ENTER_FILTER_DATA = "data";
	@BindView(R.id.recycleview)
	RecyclerView mRecyclerView;
	@BindView(R.id.title_bar)
	BaseTitleBar mTopBar;
	
	private BookingReportFilterAdapter adapter;
	
	private List<ReportFilterSection> filterDatas = new ArrayList<>();
	/**
	 * Index of the header row whose header equals formType, used to scroll that group into view;
	 * stays 0 if no header matches.
	 */
	int     formposition                          = 0;
	private String formType;
	
	private String departuresSelectedString ="No Preference";
	private String arrivalSelectedString ="No Preference";
	private String saleSelectedString ="";
	
	@Override protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_book_report_filter);
		ButterKnife.bind(this);
		createTitleBar("Filter");
		titleBar.setLeftText("Cancel");
		titleBar.setRightText("Done");
		filterDatas = (ArrayList<ReportFilterSection>) getIntent().getSerializableExtra(ENTER_FILTER_DATA);
		departuresSelectedString = getIntent().getStringExtra(ENTER_DEPARTURE);
		arrivalSelectedString = getIntent().getStringExtra(ENTER_ARRIVAL);
		saleSelectedString = getIntent().getStringExtra(ENTER_SAVE_ONLY);
		formType = getIntent().getStringExtra(ENTER_TYPE);
		initView();
	}
	
	private void initView() {
		mTopBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
			@Override public void rightClick() {
				Intent intent = new Intent();
				intent.putExtra(ENTER_DEPARTURE,departuresSelectedString);
				intent.putExtra(ENTER_ARRIVAL,arrivalSelectedString);
				
				intent.putExtra(ENTER_SAVE_ONLY,saleSelectedString);
				
				// The list screen reads the picks only when the result code is 1, so this value
				// must match its check.
				setResult(1,intent);
				BookingReportFilterActivity.this.finish();
			}

			// Finishing without setResult gives the caller RESULT_CANCELED, so its previous picks
			// stay in place.
			@Override public void leftClick() {
				BookingReportFilterActivity.this.finish();
			}
		});
		// The caller uses "ALL" for no filter, but the row is labelled "No Preference", so the
		// value is mapped back to find and check that row.
		if ("ALL".equals(departuresSelectedString)) departuresSelectedString="No Preference";
		if ("ALL".equals(arrivalSelectedString)) arrivalSelectedString="No Preference";
		for(int i=0;i<filterDatas.size();i++){
			ReportFilterSection reportFilterSection = filterDatas.get(i);
			if (reportFilterSection.isHeader){
				if (formType.equals(reportFilterSection.header)){
					formposition = i;
				}
			}
			// Rows are matched on both label and group, so a name used by both a departure and an
			// arrival city is checked only in the group it was picked for.
			if (departuresSelectedString.equals(reportFilterSection.t)&&"DEPARTURE".equals(reportFilterSection.header)){
				reportFilterSection.setSelected(true);
			}
			if (arrivalSelectedString.equals(reportFilterSection.t)&&"ARRIVAL".equals(reportFilterSection.header)){
				reportFilterSection.setSelected(true);
			}
			if (saleSelectedString.equals(reportFilterSection.t)&&ENTER_SAVE_ONLY.equals(reportFilterSection.header)) {
				reportFilterSection.setSelected(true);
			}
		}
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
		mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, CompanyUtils.dip2px(this, 0.5f), Color.parseColor("#ADADAD"), false));
		if (adapter==null){
        	adapter = new BookingReportFilterAdapter( R.layout.item_book_report_filter_content, R.layout.item_book_report_filter_head, filterDatas);
		}
       adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
       	@Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
			// Only rows whose view holds the iv_hook check mark react to taps.
			if (view.findViewById(R.id.iv_hook) != null){
				// The three tests are separate ifs, but a row has one header, so at most one group
				// is reset; tapping an ARRIVAL row unchecks every ARRIVAL row and records its t as
				// the arrival pick.
				if ("DEPARTURE".equals(filterDatas.get(position).header)){
					for(int i=0;i<filterDatas.size();i++){
						if ("DEPARTURE".equals(filterDatas.get(i).header)){
							filterDatas.get(i).setSelected(false);
						}
					}
					departuresSelectedString = filterDatas.get(position).t;
				}if ("ARRIVAL".equals(filterDatas.get(position).header)){
					for(int i=0;i<filterDatas.size();i++){
						if ("ARRIVAL".equals(filterDatas.get(i).header)){
							filterDatas.get(i).setSelected(false);
						}
					}
					arrivalSelectedString = filterDatas.get(position).t;
				}if ("SALES ONLY".equals(filterDatas.get(position).header)){
					for(int i=0;i<filterDatas.size();i++){
						if ("SALES ONLY".equals(filterDatas.get(i).header)){
							filterDatas.get(i).setSelected(false);
						}
					}
					saleSelectedString = filterDatas.get(position).t;
				}
				filterDatas.get(position).setSelected(true);
				adapter.notifyDataSetChanged();
			}
		}
	});
       mRecyclerView.setAdapter(adapter);
       // Runs after the adapter is set, so the group the user opened the screen from is on screen.
       mRecyclerView.scrollToPosition(formposition);
	}
	
}
