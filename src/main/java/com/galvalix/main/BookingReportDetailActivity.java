/*
 * Shows one product's booking report for a departure date. The screen shows the service date, an
 * optional bus id and bus status, and the total, available and sold seat counts, followed by a
 * list of buyers once the server returns the sales. init reads the serialized report, the date and
 * the list position from the launching intent. onTaskSucceed parses the response into sales
 * entries, stores them on the report and builds a clickable list. onActivityResult takes back an
 * edited bus status, updates its label and writes the report into the shared booking report list.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.galvalix.asynchronous.SearchSalesAsyncTask;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.BusStatusBook;
import com.galvalix.entry.SalesEntry;
import com.galvalix.entry.Stock;
import com.galvalix.entry.SummaryReport;
import com.galvalix.tools.AppStack;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixTools;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BookingReportDetailActivity extends BaseActivity {

	private SummaryReport summaryReport;
	private BusStatusBook busStatusBook;
	private TextView bus_status;
	/**
	 * Index of this report in the shared booking report list. It is -1 when the launching intent
	 * gives none, which disables the write-back in onActivityResult.
	 */
	private int position;
	private String departureDate;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tab_report_detail);
		init();
	}

	private void init() {
		Intent intent = this.getIntent();
		departureDate = intent.getStringExtra("departure_date");
		summaryReport = (SummaryReport)intent.getSerializableExtra("report_key");
		position = intent.getIntExtra("REPORT_POSITION", -1);
		
		String pid = summaryReport.getProduct().getId();
		String sold = summaryReport.getSoldCount();
		// With nothing sold there are no sales to fetch, so no request is sent and the sold table
		// stays hidden.
		if(!"0".equals(sold)){
			asynTaskBeforeSend(new SearchSalesAsyncTask(this, pid, departureDate));
		}
		
		TextView title = (TextView)findViewById(R.id.report_detail_title);
		title.setText(summaryReport.getProduct().getName());
		TextView serviceOnTV = (TextView)findViewById(R.id.report_service_on);
		bus_status = (TextView)findViewById(R.id.report_bus_status);
		busStatusBook = summaryReport.getBusStatusBook();
		TextView busIdTV = (TextView)findViewById(R.id.report_busId);
		// Without a bus status, the intent's departure date is shown as the service date and the
		// bus id and status fields are hidden.
		if(busStatusBook == null){
			serviceOnTV.setText(AppTools.formatTableTextAndTag(departureDate, getResources().getString(R.string.service_date), this));
			bus_status.setVisibility(View.GONE);
			busIdTV.setVisibility(View.GONE);
		}else{
			serviceOnTV.setText(AppTools.formatTableTextAndTag(busStatusBook.getServiceDate(), getResources().getString(R.string.service_date), this));
			busIdTV.setText(AppTools.formatTableTextAndTag(busStatusBook.getPid(), getResources().getString(R.string.booking_bus_id), this));
			bus_status.setText(AppTools.formatTableTextAndTag(busStatusBook.getBusStatus(), getResources().getString(R.string.bus_status), this));
			// The status opens its editor, which answers with result code 2574.
			bus_status.setOnClickListener(v -> startActivityForResult(new Intent(this, EditBusStatusActivity.class)
					.putExtra(EditBusStatusActivity.BUS_STATUS_INFO, busStatusBook), 0));
		}
		TextView total = (TextView)findViewById(R.id.report_total);
		// Total seats are available plus sold; for example, "12" and "3" give 15. Both counts must
		// parse as integers or this line throws.
		int totalValue = Integer.parseInt(summaryReport.getAvailableCount())+Integer.parseInt(summaryReport.getSoldCount());
		total.setText(AppTools.formatTableTextAndTag(String.valueOf(totalValue), getResources().getString(R.string.dtotal), this));
		TextView available = (TextView)findViewById(R.id.report_available);
		available.setText(AppTools.formatTableTextAndTag(summaryReport.getAvailableCount(), getResources().getString(R.string.davailable), this));
		TextView sold_ = (TextView)findViewById(R.id.report_sold);
		sold_.setText(AppTools.formatTableTextAndTag(sold, getResources().getString(R.string.dsold), this));
	}

	@Override
	public boolean onTaskSucceed(int taskid, String... result) {
		asynTaskComplete();
		String raw_resp = result[0];
		String orders = AppTools.getContentByTagName(raw_resp, "search_sales");
		if(TextUtils.isEmpty(orders)){
			ToastUtil.showShortToast(getString(R.string.error_msg));
			return false;
		}
		if("401".equals(AppTools.getContentByTagName(raw_resp, "error_code"))){
			CompanyUtils.gotoLoginForSessionExpired(this);
			return false;
		}
		String error = AppTools.getContentByTagName(raw_resp, "error");
		if(!TextUtils.isEmpty(error)){
			ToastUtil.showShortToast(error);
			return false;
		}
		List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
		List<SalesEntry> entries = GalvalixTools.ordersToSaleEntries(GalvalixTools.getSaleList(raw_resp, AppTools.getContentWithTagName(raw_resp, "orders")));
		summaryReport.setEntries(entries);
		// Each stock item gets one row, so an order with three stock items gives three rows. Every
		// row keeps the index i of its sales entry so that a click can find the entry again.
		for(int i=0; i< entries.size(); i++){
			SalesEntry entry = entries.get(i);
			for(Stock stock : entry.getStockList()){
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("title", stock.getSold_to_name());
				map.put("info", stock.getCn());
				map.put("report_order_id", i);
				map.put("img", R.drawable.icon_arrow_right);
				list.add(map);
			}
		}
		
		LinearLayout sold_table = (LinearLayout)findViewById(R.id.report_sold_table);
		// The list is built and added only when there is at least one row, so an empty result
		// leaves the sold table hidden.
		if(list.size() > 0){
			SimpleAdapter adapter = new SimpleAdapter(this, 
					list, 
					R.layout.report_order_template, 
					new String[] { "title", "info", "report_order_id", "img"}, 
					new int[]{R.id.report_order_title, R.id.report_order_info, R.id.report_order_id, R.id.report_order_img});
		
			ListView listView = new ListView(this);
			listView.setAdapter(adapter);
			GalvalixTools.setListViewHeightBasedOnChildren(listView);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
										int position, long id) {
					// The hidden id column holds the index of the sales entry
					TextView idT = (TextView) view.findViewById(R.id.report_order_id);
					String index = idT.getText().toString();
					// The index parsed back from the hidden column maps into the entries that were
					// stored on the report earlier in this method.
					SalesEntry entry = (SalesEntry) summaryReport.getEntries().get(Integer.parseInt(index));

					Intent intent = new Intent(BookingReportDetailActivity.this, DetailActivity.class);
					Bundle bundle = new Bundle();
					bundle.putSerializable("key_sale_entry", entry);
					bundle.putBoolean("is_booking_report", true);
					intent.putExtras(bundle);
					// The detail screen receives the whole sales entry plus a flag marking it as
					// opened from a booking report.
					startActivity(intent);

				}
			});

			sold_table.setVisibility(View.VISIBLE);
			sold_table.addView(listView);
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// An update is applied only when the list position is known; the request code is not
		// checked.
		if(resultCode == 2574 && position != -1){
			busStatusBook = (BusStatusBook)data.getSerializableExtra("BUS_STATUS_INFO");
			summaryReport.setBusStatusBook(busStatusBook);
			bus_status.setText(AppTools.formatTableTextAndTag(busStatusBook.getBusStatus(), getString(R.string.bus_status),this));
			// Replacing the item in the shared list keeps the report list in step with the edited
			// status.
			AppStack.getInstance().getBooking_report_list().set(position, summaryReport);
		}
	}

	@Override
	public void backButtonAction(View v) {
		// Back only closes this screen, because an edited report has already been written to the
		// shared list.
		finish();
	}

}
