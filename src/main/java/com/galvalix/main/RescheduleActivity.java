/*
 * Lets a user move the passengers of an already booked sale entry to new stops or to a new
 * schedule, get a quote for the price difference, and submit the change. The sale entry comes from
 * AppStack, or it is fetched by itinerary ID when the screen is opened from the web; initView then
 * fills the summary and a passenger checklist. The departure map, arrival map and schedule-list
 * screens report back through onActivityResult. It stores their picks in view tags and in the
 * shared BookInfo instance. getCheckRescheduleFeeXml turns those picks and the selected passengers
 * into request XML. The price check sends that XML as it is, and the submit sends it after
 * renaming its root. onTaskSucceed reads both server replies and decides the next step.
 */
package com.galvalix.main;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import com.galvalix.asynchronous.CheckRescheduleFeeAsyncTask;
import com.galvalix.asynchronous.FinishRescheduleCheckFreeAsyncTask;
import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.entry.BaseBusStop;
import com.galvalix.common.entry.BaseVendor;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.webservice.GetItineraryByIdRequest;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.OrderEntry;
import com.galvalix.entry.SalesEntry;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.Stock;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.entry.xml.CheckRescheduleFee;
import com.galvalix.entry.xml.FinishReschedule;
import com.galvalix.entry.xml.FinishRescheduleResponse;
import com.galvalix.entry.xml.RefundTransaction;
import com.galvalix.entry.xml.RescheduleOption;
import com.galvalix.entry.xml.ReschedulePassenger;
import com.galvalix.entry.xml.TransferredIn;
import com.galvalix.entry.xml.TransferredInEntry;
import com.galvalix.entry.xml.TransferredOut;
import com.galvalix.entry.xml.TransferredOutEntry;
import com.galvalix.mvp.schedulesList.BusSchedulesActivity;
import com.galvalix.tools.AppStack;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixTools;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.io.xml.XmlFriendlyReplacer;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.widget.CustomAlertDialog;
import com.aldenex.common.widget.CustomXStream;
import com.aldenex.common.widget.ListViewForScrollView;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

public class RescheduleActivity extends BaseActivity {
	private TextView reSchedule_tv_scheduleName;
	private TextView reSchedule_tv_itineraryID;
	private TextView reSchedule_tv_departureDate;
	private TextView reSchedule_tv_departure;
	private TextView reSchedule_tv_arrival;
	private ListViewForScrollView reSchedule_lv_customers;
	private ImageView reSchedule_iv_new_departure_arrow;
	private ImageView reSchedule_iv_new_arrival_arrow;
	private View reSchedule_tr_new_departure;
	private View reSchedule_tr_new_arrival;
	private View reSchedule_tr_new_schedule_departure;
	private View reSchedule_tr_new_schedule_arrival;
	private CheckBox reSchedule_cb_customers;
	private TextView reSchedule_tv_original_price;
	private TextView reSchedule_tv_new_price;
	private ImageView reSchedule_new_price_refresh_iv;
	private TextView reSchedule_tv_customers;

	private TextView reSchedule_tv_new_departure;
	private TextView reSchedule_tv_new_arrival;
	private TextView reSchedule_tv_new_schedule;
	private TextView reSchedule_tv_new_schedule_departure;
	private TextView reSchedule_tv_new_schedule_arrival;
	/**
	 * One map per Stock, keyed by NAME, IS_SELECTED and STOCK. The row checkboxes, the master
	 * checkbox and every later step read and write these same maps, so passenger selection lives
	 * here and not in the views.
	 */
	private ArrayList<Map<String, Object>> passengerInfos = new ArrayList<Map<String, Object>>();
	private SalesEntry originalSalesEntry;
	public static final String INTENT_OLD_OPERATE = "old_Operate";
	private TextView mReSchedule_tv_value_ticket;

	public static final String FINISH_RESCHEDULE = "finishReschedule";
	public static final String PAYMENT_INFO = "paymentInfo";

	private final static String NAME = "name";
	private final static String STOCK = "stock";
	private final static String IS_SELECTED = "isSelected";
    /**
     * These request codes let onActivityResult tell which picker screen is returning. The code
     * used for the settings screen is not among them, so its return falls through to the default
     * branch.
     */
    private final static int DEPART_REQUEST_CODE = 51001;
	private final static int ARRIVAL_REQUEST_CODE = 51002;
	private final static int NEW_SCHEDULE_REQUEST_CODE = 51003;
	/**
	 * Filled only in rescheduleSubmit, from the same XML that is sent to the server. onTaskSucceed
	 * later hands it to the payment screen. It stays null until a submit has been attempted.
	 */
	private FinishReschedule finishReschedule;
	private ImageView reSchedule_iv_schedule;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.reschedule);
		findViews();
		// findViews must run first, because initView, reached from here, writes into the view
		// fields it assigns.
		initDate();
	}

	private void findViews() {
		reSchedule_tv_scheduleName = (TextView) findViewById(R.id.reSchedule_tv_scheduleName);
		reSchedule_tv_itineraryID = (TextView) findViewById(R.id.reSchedule_tv_itineraryID);
		reSchedule_tv_departureDate = (TextView) findViewById(R.id.reSchedule_tv_departureDate);
		reSchedule_tv_departure = (TextView) findViewById(R.id.reSchedule_tv_departure);
		reSchedule_tv_arrival = (TextView) findViewById(R.id.reSchedule_tv_arrival);
		mReSchedule_tv_value_ticket = (TextView) findViewById(R.id.reSchedule_tv_value_ticket);
		reSchedule_lv_customers = (ListViewForScrollView) findViewById(R.id.reSchedule_lv_customers);
		reSchedule_tv_original_price = (TextView) findViewById(R.id.reSchedule_tv_original_price);
		reSchedule_tv_new_price = (TextView) findViewById(R.id.reSchedule_tv_new_price);
		reSchedule_tv_customers = (TextView) findViewById(R.id.reSchedule_tv_customers);
		reSchedule_cb_customers = (CheckBox) findViewById(R.id.reSchedule_cb_customers);
		reSchedule_tv_new_departure = (TextView) findViewById(R.id.reSchedule_tv_new_departure);
		reSchedule_tv_new_arrival = (TextView) findViewById(R.id.reSchedule_tv_new_arrival);
		reSchedule_tv_new_schedule = (TextView) findViewById(R.id.reSchedule_tv_new_schedule);
		reSchedule_tv_new_schedule_departure = (TextView) findViewById(R.id.reSchedule_tv_new_schedule_departure);
		reSchedule_tv_new_schedule_arrival = (TextView) findViewById(R.id.reSchedule_tv_new_schedule_arrival);
		reSchedule_tr_new_departure = findViewById(R.id.reSchedule_tr_new_departure);
		reSchedule_tr_new_arrival = findViewById(R.id.reSchedule_tr_new_arrival);
		reSchedule_tr_new_schedule_departure = findViewById(R.id.reSchedule_tr_new_schedule_departure);
		reSchedule_tr_new_schedule_arrival = findViewById(R.id.reSchedule_tr_new_schedule_arrival);
		reSchedule_iv_new_departure_arrow = (ImageView) findViewById(R.id.reSchedule_iv_new_departure_arrow);
		reSchedule_iv_new_arrival_arrow = (ImageView) findViewById(R.id.reSchedule_iv_new_arrival_arrow);
		reSchedule_new_price_refresh_iv = (ImageView) findViewById(R.id.reSchedule_new_price_refresh_iv);
		reSchedule_iv_schedule = (ImageView) findViewById(R.id.reSchedule_iv_schedule);

		// A single themed arrow drawable is shared by all three row arrows. The refresh icon is
		// built separately at a smaller size.
		Drawable rightArrow = DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_angle_right, getResources().getColor(R.color.themeColor), 22);
		reSchedule_iv_new_departure_arrow.setImageDrawable(rightArrow);
		reSchedule_iv_new_arrival_arrow.setImageDrawable(rightArrow);
		reSchedule_iv_schedule.setImageDrawable(rightArrow);
		Drawable priceRefresh = DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_refresh, getResources().getColor(R.color.themeColor), 17);
		reSchedule_new_price_refresh_iv.setImageDrawable(priceRefresh);
	}

	private void initDate() {
	    // BookInfo is reset before anything else, because gotoNewSchedule and the schedule result
	    // in onActivityResult read and write the BookInfo instance for this screen.
	    BookInfo.destroy();
		Intent intent = getIntent();
		// In the web case the entry arrives later, so initView is called from the network callback
		// in getSaleEntryById. In the other case it is called right away. If AppStack holds no
		// entry, the screen shows a toast and closes instead of drawing empty fields.
		if (intent.getBooleanExtra("is_web", false)) {
			getSaleEntryById(intent.getStringExtra("entry_id"));
		} else {
			originalSalesEntry = AppStack.getInstance().getSaleEntry();
			if (originalSalesEntry == null) {
				ToastUtil.showLongCenterToast(getString(R.string.restart_error));
				finish();
			} else {
				initView();
			}
		}
	}

	/**
	 * Runs on the main thread, either straight from initDate or from onNext after a fetch, and
	 * always with originalSalesEntry set.
	 */
	private void initView() {

		reSchedule_tv_scheduleName.setText(AppTools.formatTableTextAndTag(originalSalesEntry.getProduct().getName(),
				getResources().getString(R.string.schedule_id) + originalSalesEntry.getProduct().getScheduleID(), this));
		reSchedule_tv_itineraryID.setText(AppTools.formatTableTextAndTag(originalSalesEntry.getItineraryId(), getResources().getString(R.string.itinerary_id_no_colon), this));
		reSchedule_tv_departureDate.setText(AppTools.formatTableTextAndTag(originalSalesEntry.getServiceDate(), getResources().getString(R.string.departure_date_no_colon), this));
		// The departure and arrival labels come from the entry's description map. When that text
		// is empty, the whole field is hidden rather than shown blank.
		if (!tools.isEmpty(originalSalesEntry.getDescriptionMap().get(SalesEntry.DEPARTURE))) {
			reSchedule_tv_departure.setText(TextUtils.concat(Html.fromHtml(originalSalesEntry.getDescriptionMap().get(SalesEntry.DEPARTURE)), Html.fromHtml("<br>"),
					AppTools.formatTableTag(getString(R.string.departure_no_colon), this)));
		} else {
			reSchedule_tv_departure.setVisibility(View.GONE);
		}
		if (!tools.isEmpty(originalSalesEntry.getDescriptionMap().get(SalesEntry.ARRIVAL))) {
			reSchedule_tv_arrival.setText(TextUtils.concat(Html.fromHtml(originalSalesEntry.getDescriptionMap().get(SalesEntry.ARRIVAL)), Html.fromHtml("<br>"),
					AppTools.formatTableTag(getResources().getString(R.string.arrival_no_colon), this)));
		} else {
			reSchedule_tv_arrival.setVisibility(View.GONE);
		}

		// Since map keys are unique, at most one entry can match. The ticket-type field stays
		// hidden unless the description map has that exact key.
		for (Map.Entry<String, String> e : originalSalesEntry.getDescriptionMap().entrySet()) {
			// TODO Ticket Type i18n
			if (e.getKey().equals("Ticket Type")) {
				mReSchedule_tv_value_ticket.setVisibility(View.VISIBLE);

				mReSchedule_tv_value_ticket.setText(TextUtils.concat(Html.fromHtml(e.getValue()), Html.fromHtml("<br>"), AppTools.formatTableTag("Ticket Type", this)));
			}
		}
		// The sold amount is shown as returned, with a "$" in front, for example "$42.50" when
		// getSoldAmount gives "42.50".
		reSchedule_tv_original_price.setText(AppTools.formatTableTextAndTag("$" + originalSalesEntry.getSoldAmount(), getResources().getString(R.string.original_price), this));

		// Setup the customers
		List<Stock> stocks = originalSalesEntry.getStockList();
		if (stocks != null) {
			reSchedule_tv_customers.setText(GalvalixTools.getDisplayPassengerName(stocks, this));
		}
		// A fresh list is built on every call, and the adapter below is bound to it. Every
		// passenger starts selected, which matches the master checkbox being checked further down.
		passengerInfos = new ArrayList<Map<String, Object>>();
		if (stocks != null) {
			for (int i = 0; i < stocks.size(); i++) {
				Stock stock = stocks.get(i);
				Map<String, Object> passengerInfo = new HashMap<String, Object>();
				passengerInfo.put(NAME, GalvalixTools.formatPassengerNameDisplay(stock));
				passengerInfo.put(IS_SELECTED, true);
				passengerInfo.put(STOCK, stock);
				passengerInfos.add(passengerInfo);
			}
		}

		// getView is overridden, so binding is done by hand here rather than through
		// SimpleAdapter's default from/to mapping. A recycled convertView is reused when one is
		// given.
		SimpleAdapter selectPassengerAdapter = new SimpleAdapter(this, passengerInfos, R.layout.item_tv_cb, new String[] { NAME, IS_SELECTED }, new int[] {
				R.id.item_tv_cb_tv, R.id.item_tv_cb_cb}) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				if (convertView == null)
					convertView = View.inflate(RescheduleActivity.this, R.layout.item_tv_cb, null);
				final Map<String, Object> map = (HashMap<String, Object>) this.getItem(position);
				TextView tv = (TextView) convertView.findViewById(R.id.item_tv_cb_tv);
				if (map.get(NAME) != null) {
					tv.setText((String) map.get(NAME));
				}
				CheckBox cb = (CheckBox) convertView.findViewById(R.id.item_tv_cb_cb);
				// The check state is reapplied from the row's map on each bind because row views
				// are recycled. The listener is set again each time so it captures this position's
				// map.
				cb.setChecked((Boolean) map.get(IS_SELECTED));
				cb.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						// The click is written back into the map first. Then the master checkbox
						// is kept in step with the rows. For example, with three passengers all
						// checked, unticking one clears the master box; ticking it again makes the
						// loop find all three true, and the master box is checked.
						boolean isCReschedule = ((CheckBox) view).isChecked();
						map.put(IS_SELECTED, isCReschedule);
						notifyDataSetChanged();
						if (isCReschedule) {// 全部选中时勾上全选框
							boolean isAllSelected = true;
							for (Map<String, Object> itemMap : passengerInfos) {
								if (!((Boolean) itemMap.get(IS_SELECTED))) {
									isAllSelected = false;
									break;
								}
							}
							if (isAllSelected) {
								reSchedule_cb_customers.setChecked(true);
							}
						} else {
							reSchedule_cb_customers.setChecked(false);
						}
					}
				});

				return convertView;
			}
		};
		reSchedule_lv_customers.setAdapter(selectPassengerAdapter);

		// Ticking the master box sets every row's flag to its new state. notifyDataSetChanged then
		// redraws the rows from the maps.
		reSchedule_cb_customers.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (reSchedule_cb_customers.isChecked()) {
					for (Map<String, Object> itemMap : passengerInfos) {
						itemMap.put(IS_SELECTED, true);
					}
				} else {
					for (Map<String, Object> itemMap : passengerInfos) {
						itemMap.put(IS_SELECTED, false);
					}
				}
				((SimpleAdapter) reSchedule_lv_customers.getAdapter()).notifyDataSetChanged();
			}
		});
		// setChecked does not fire the click listener, so this only aligns the box with the rows,
		// which were already created as selected.
		reSchedule_cb_customers.setChecked(true);

		String enableBusStopChange = originalSalesEntry.getEnableBusStopChange();

		// A stop-change row is hidden when the product has no stops or only one stop on that side,
		// or when the entry's stop-change flag is empty or "0". For example, two departure stops
		// with the flag "1" leave the new-departure row visible.
		if (tools.isEmpty(originalSalesEntry.getProduct().getDepartStops()) || originalSalesEntry.getProduct().getDepartStops().size() == 1 || enableBusStopChange.isEmpty()
				|| "0".equals(enableBusStopChange)) {// 无departure或只有一个departure位置的客户
			reSchedule_tr_new_departure.setVisibility(View.GONE);
		}
		if (tools.isEmpty(originalSalesEntry.getProduct().getArrivalStops()) || originalSalesEntry.getProduct().getArrivalStops().size() == 1 || enableBusStopChange.isEmpty()
				|| "0".equals(enableBusStopChange)) {// 无arrival或只有一个arrival位置的客户
			reSchedule_tr_new_arrival.setVisibility(View.GONE);
		}
		((ScrollView) findViewById(R.id.reSchedule_sv_sv)).smoothScrollTo(0, 0);

	}

	/**
	 * Does nothing unless at least one passenger is selected. Without location permission it sends
	 * the user to the app settings; with permission it opens the departure map and passes the
	 * current pick, if there is one, as an extra.
	 */
	public void gotoDepartureMap(View view) {
		if (ReadyToReschedule()) {
			int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
			int permissionCheck2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
			// The settings path is taken only when both fine and coarse location are denied.
			// Either one being granted is enough to open the map.
			if (permissionCheck != PackageManager.PERMISSION_GRANTED && permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
				ToastUtil.showLongToast("Galvalix needs permission to use your location, you can change this in app's settings");

				Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.parse("package:" + getPackageName());
				intent.setData(uri);
				startActivityForResult(intent, 10086);

			} else {

				Intent intent = new Intent();
				intent.setClass(RescheduleActivity.this, DepartureMapActivity.class);

				if (reSchedule_tv_new_departure.getTag() != null)
					intent.putExtra("MapSelectedDepart", (String) reSchedule_tv_new_departure.getTag());
				startActivityForResult(intent, DEPART_REQUEST_CODE);


			}
		}
	}

	/**
	 * Marks BookInfo as a one-way reschedule and records the vendor ID in AppStack. The schedule
	 * list opens only when setDepartureAndArrival finds a single city pair for the selected
	 * passengers.
	 */
	public void gotoNewSchedule(View view) {
		if (ReadyToReschedule()) {
			BookInfo bookInfo = BookInfo.getInstance();
			bookInfo.setReschedule(true);
			bookInfo.setRoundTrip(false);
			BaseVendor vendor = originalSalesEntry.getProduct().getVendor();
			AppStack.getInstance().setVendorID(vendor == null ? "" : vendor.getId());
			if (setDepartureAndArrival()) {

				String departuredate = originalSalesEntry.getServiceDate();
				Intent intent = new Intent(this, BusSchedulesActivity.class);
				// Only the exact string "1" turns advanced reschedule on. Any other value turns it
				// off.
				if (originalSalesEntry.getEnableAdvancedReschedule().equals("1")) {
					bookInfo.setEnable_advanced_reschedule(true);
				} else {
					bookInfo.setEnable_advanced_reschedule(false);
				}
				// TODO Ticket Type i18n
				for (Map.Entry<String, String> e : originalSalesEntry.getDescriptionMap().entrySet()) {
					if (e.getKey().equals("Ticket Type")) {
						bookInfo.setPriceType(e.getValue());
					}
				}

				intent.putExtra(INTENT_OLD_OPERATE, vendor == null ? "" : vendor.getShortName());
				bookInfo.setDepartSchedule(true);
				// The departure date and the return date are both seeded with the original service
				// date.
				bookInfo.setDepartureDate(departuredate);
				bookInfo.setReturnDate(originalSalesEntry.getServiceDate());
				bookInfo.setPageUrl("");
				startActivityForResult(intent, NEW_SCHEDULE_REQUEST_CODE);
			}
		}
	}

	/**
	 * Collects the departure and arrival city names of the selected passengers into maps used as
	 * sets, so repeated cities count once. One city on each side is stored in BookInfo and the
	 * method returns true. For example, Boston→NYC and Boston→Philadelphia give two arrival keys,
	 * so a dialog is shown. When there is no usable city on a side, it returns false without any
	 * message.
	 */
	private boolean setDepartureAndArrival() {
		Map<String, String> departureMap = new HashMap<>();
		Map<String, String> arrivalMap = new HashMap<>();
		for (Map<String, Object> itemMap : passengerInfos) {
			if ((Boolean) itemMap.get(IS_SELECTED)) {
				// getStop(false) is used as the departure stop and getStop(true) as the arrival
				// stop. A passenger missing either one is skipped and adds no city.
				BaseBusStop departureStop = ((Stock) itemMap.get(STOCK)).getStop(false);
				BaseBusStop arrivalStop = ((Stock) itemMap.get(STOCK)).getStop(true);
				if (departureStop == null || arrivalStop == null) {
					continue;
				}
				String departure = departureStop.getBusStation().getStationCityName();
				String arrival = arrivalStop.getBusStation().getStationCityName();
				if (!tools.isEmpty(departure)) {
					departureMap.put(departure, SalesEntry.DEPARTURE);
				}
				if (!tools.isEmpty(arrival)) {
					arrivalMap.put(arrival, SalesEntry.ARRIVAL);
				}
			}
		}
		if (departureMap.size() == 1 && arrivalMap.size() == 1) {
			BookInfo.getInstance().setDeparture(departureMap.keySet().iterator().next());
			BookInfo.getInstance().setArrival(arrivalMap.keySet().iterator().next());
			return true;
		} else if (departureMap.size() <= 1 && arrivalMap.size() <= 1) {
			return false;
		} else {
			new CustomAlertDialog.CustomBuilder(this).setMessage(getString(R.string.can_not__reschedule_with_different_cities)).show();
			return false;
		}
	}

	/**
	 * Mirrors gotoDepartureMap for the arrival side, with the same passenger check and the same
	 * permission check.
	 */
	public void gotoArrivalMap(View view) {
		if (ReadyToReschedule()) {
			int permissionCheck = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
			int permissionCheck2 = ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION);
			if (permissionCheck != PackageManager.PERMISSION_GRANTED && permissionCheck2 != PackageManager.PERMISSION_GRANTED) {
				ToastUtil.showLongToast("Galvalix needs permission to use your location, you can change this in app's settings");

				Intent intent = new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
				Uri uri = Uri.parse("package:" + getPackageName());
				intent.setData(uri);
				startActivityForResult(intent, 10086);

			} else {
				Intent intent = new Intent();
				intent.setClass(RescheduleActivity.this, ArrivalMapActivity.class);
				if (reSchedule_tv_new_arrival.getTag() != null)
					intent.putExtra("MapArrivalSelect", (String) reSchedule_tv_new_arrival.getTag());
				startActivityForResult(intent, ARRIVAL_REQUEST_CODE);
			}
		}
	}

	/**
	 * Map picks are accepted only with result code 2576 and a non-null intent. A non-empty pick is
	 * shown in its row and stored as the view's tag. An empty pick restores the plain label and
	 * clears the tag, which getCheckRescheduleFeeXml treats as "no change".
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent returnIntent) {
		super.onActivityResult(requestCode, resultCode, returnIntent);

		String result = "";
		switch (requestCode) {
		case DEPART_REQUEST_CODE:
			if (resultCode == 2576 && returnIntent != null) {
				result = returnIntent.getStringExtra("NewMapSelectDepart");

				if (!tools.isEmpty(result)) {
					reSchedule_tv_new_departure.setText(AppTools.formatListTextAndTag(result, getResources().getString(R.string.new_departure), this));
					reSchedule_tv_new_departure.setTag(result);
				} else {
					reSchedule_tv_new_departure.setText(getResources().getString(R.string.new_departure));
					reSchedule_tv_new_departure.setTag(null);
				}
			}
			break;
		case ARRIVAL_REQUEST_CODE:
			if (resultCode == 2576 && returnIntent != null) {
				result = returnIntent.getStringExtra("NewMapArrivalSelect");

				if (!tools.isEmpty(result)) {
					reSchedule_tv_new_arrival.setText(AppTools.formatListTextAndTag(result, getResources().getString(R.string.new_arrival), this));
					reSchedule_tv_new_arrival.setTag(result);
				} else {
					reSchedule_tv_new_arrival.setText(getResources().getString(R.string.new_arrival));
					reSchedule_tv_new_arrival.setTag(null);
				}
			}
			break;
		// A schedule pick is detected through BookInfo's reschedule-selected flag, not through
		// resultCode. The flag is cleared at once, so the same pick is handled only once.
		case NEW_SCHEDULE_REQUEST_CODE:
			BookInfo bookInfo = BookInfo.getInstance();
			if (bookInfo.isRescheduleSelected()) {
				bookInfo.setRescheduleSelected(false);
				if (bookInfo.getNewSchedule() != null) {
					String newScheduleName;
					// When the new schedule has no name, a name of the form "Departure->Arrival"
					// is built from the cities stored by setDepartureAndArrival.
					if (tools.isEmpty(bookInfo.getNewSchedule().getName())) {
						newScheduleName = bookInfo.getDeparture() + "->" + bookInfo.getArrival();
					} else {
						newScheduleName = bookInfo.getNewSchedule().getName();
					}
					reSchedule_tv_new_schedule.setText(AppTools.formatListTextAndTag(newScheduleName, getString(R.string.new_schedule), this));

					findViewById(R.id.reSchedule_tr_new_departure_date).setVisibility(View.VISIBLE);
					((TextView) findViewById(R.id.reSchedule_tv_new_departure_date)).setText(AppTools.formatListTextAndTag(bookInfo.getNewSchedule().getDate(),
							(getResources().getString(R.string.new_departure_date)), this));

					reSchedule_tr_new_schedule_departure.setVisibility(View.VISIBLE);
					reSchedule_tv_new_schedule_departure.setText(AppTools.formatListTextAndTag(bookInfo.getNewSchedule().getSelectedDeparture(),
							(getResources().getString(R.string.new_departure)), this));
					// These tags hold the chosen stops. getCheckRescheduleFeeXml checks the
					// departure tag to decide that this is a schedule change.
					reSchedule_tv_new_schedule_departure.setTag(bookInfo.getNewSchedule().getSelectedDeparture());

					reSchedule_tr_new_schedule_arrival.setVisibility(View.VISIBLE);
					reSchedule_tv_new_schedule_arrival.setText(AppTools.formatListTextAndTag(bookInfo.getNewSchedule().getSelectedArrival(),
							(getResources().getString(R.string.new_arrival)), this));
					reSchedule_tv_new_schedule_arrival.setTag(bookInfo.getNewSchedule().getSelectedArrival());

					// The stop-change rows are hidden because getCheckRescheduleFeeXml looks at
					// visible stop rows first. Once they are hidden, the schedule branch is used
					// even if stop tags were set earlier.
					reSchedule_tr_new_departure.setVisibility(View.GONE);
					reSchedule_tr_new_arrival.setVisibility(View.GONE);
				}
				// resultCode is set to 2576 here so that the check below also shows the price row
				// after a schedule pick.
				resultCode = 2576;
			}
			break;
		default:
			break;
		}
		// The new-price row appears after any accepted pick, so it can only be refreshed once
		// something has been chosen.
		if (resultCode == 2576) {
			findViewById(R.id.reSchedule_tr_new_price).setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Returns true as soon as one selected passenger is found. With no passengers, or none ticked,
	 * it shows a dialog and returns false.
	 */
	private boolean ReadyToReschedule() {
		boolean isSelectedCustomer = false;
		for (Map<String, Object> itemMap : passengerInfos) {
			if ((Boolean) itemMap.get(IS_SELECTED)) {
				isSelectedCustomer = true;
				break;
			}
		}
		if (!isSelectedCustomer) {
			new CustomAlertDialog.CustomBuilder(this).setMessage(getResources().getString(R.string.please_select_passenger)).show();
			return false;
		}
		return true;
	}

	/**
	 * An empty string means validation failed and a dialog has already been shown, so no request
	 * is sent. The reply is handled by the CheckRescheduleFeeResponse branch of onTaskSucceed.
	 */
	public void getNewPrice(View view) {
		String xml = getCheckRescheduleFeeXml();
		if (!tools.isEmpty(xml)) {
			asynTaskBeforeSend();
			new CheckRescheduleFeeAsyncTask(this, xml).execute();
		}
	}

	/**
	 * Builds the fee request from the current picks and returns "" after showing a dialog for any
	 * invalid state; callers must check for that. A stop change puts its option inside
	 * transferredOut. A schedule change adds a transferredIn block with the new schedule and the
	 * passengers' details. In both cases the selected passengers are listed under transferredOut
	 * by stock ID.
	 */
	public String getCheckRescheduleFeeXml() {
		CheckRescheduleFee checkRescheduleFee = new CheckRescheduleFee();
		checkRescheduleFee.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(this));
		checkRescheduleFee.setOrderCode(originalSalesEntry.getOrderEntry().getOrder_code());

		TransferredOut transferredOut = new TransferredOut();
		checkRescheduleFee.setTransferredOut(transferredOut);
		TransferredOutEntry transferredOutEntry = new TransferredOutEntry();
		transferredOut.setEntry(transferredOutEntry);

		RescheduleOption rescheduleOption = new RescheduleOption();
		List<ReschedulePassenger> rescheduledPassengers = null;
		// A stop change wins over a schedule change whenever a visible stop row holds a tag.
		if ((reSchedule_tr_new_departure.getVisibility() == View.VISIBLE && reSchedule_tv_new_departure.getTag() != null)
				|| (reSchedule_tr_new_arrival.getVisibility() == View.VISIBLE && reSchedule_tv_new_arrival.getTag() != null)) {
			if (reSchedule_tv_new_departure.getTag() != null) {
				// Picking the same stop as the original one is rejected, because nothing would
				// change.
				if (reSchedule_tv_new_departure.getTag().toString().equals(originalSalesEntry.getDescriptionMap().get(SalesEntry.DEPARTURE))) {
					new CustomAlertDialog.CustomBuilder(this).setMessage(getString(R.string.please_select_new_departure)).show();
					return "";
				}
				rescheduleOption.setDeparture((String) reSchedule_tv_new_departure.getTag());
			}
			if (reSchedule_tv_new_arrival.getTag() != null) {
				if (reSchedule_tv_new_arrival.getTag().toString().equals(originalSalesEntry.getDescriptionMap().get(SalesEntry.ARRIVAL))) {
					new CustomAlertDialog.CustomBuilder(this).setMessage(getString(R.string.please_select_new_arrival)).show();
					return "";
				}
				rescheduleOption.setArrival((String) reSchedule_tv_new_arrival.getTag());
			}
			transferredOutEntry.setOption(rescheduleOption);
		} else if (reSchedule_tr_new_schedule_departure.getVisibility() == View.VISIBLE && reSchedule_tv_new_schedule_departure.getTag() != null) {
			Schedule newSchedule = BookInfo.getInstance().getNewSchedule();
			if (newSchedule == null) {
				new CustomAlertDialog.CustomBuilder(this).setMessage(getResources().getString(R.string.please_select_new_schedule)).show();
				return "";
			}
			// The pick is rejected only when all four match: both stops, the product ID, and the
			// date. The new date is compared by the text before its first space, so a date-time
			// value is matched on its date part alone.
			if (newSchedule.getSelectedDeparture().equals(originalSalesEntry.getDescriptionMap().get(SalesEntry.DEPARTURE))
					&& newSchedule.getSelectedArrival().equals(originalSalesEntry.getDescriptionMap().get(SalesEntry.ARRIVAL))
					&& newSchedule.getPid().equals(originalSalesEntry.getProduct().getId())
					&& originalSalesEntry.getServiceDate().equals(newSchedule.getDate().split(" ")[0])) {
				new CustomAlertDialog.CustomBuilder(this).setMessage(getResources().getString(R.string.please_select_new_schedule)).show();
				return "";
			}
			rescheduleOption.setDate(newSchedule.getDate());
			rescheduleOption.setDeparture(newSchedule.getSelectedDeparture());
			rescheduleOption.setArrival(newSchedule.getSelectedArrival());
			// The price type is added only when the schedule has one selected, so otherwise the
			// option carries none.
			if (newSchedule.getSelectedPriceType() != null) {
				rescheduleOption.setPriceType(newSchedule.getSelectedPriceType());
			}

			TransferredInEntry transferredInEntry = new TransferredInEntry();
			transferredInEntry.setOption(rescheduleOption);
			transferredInEntry.setScheduleId(newSchedule.getPid());
			// This list is filled in the passenger loop below, after it has been handed to the
			// transferredIn entry. For a stop change it stays null, so no transferredIn passengers
			// are built.
			rescheduledPassengers = new ArrayList<ReschedulePassenger>();
			transferredInEntry.setPassengers(rescheduledPassengers);
			TransferredIn trasferredIn = new TransferredIn();
			trasferredIn.setEntry(transferredInEntry);
			checkRescheduleFee.setTransferredIn(trasferredIn);
		} else {
			new CustomAlertDialog.CustomBuilder(this).setMessage(getResources().getString(R.string.please_select_new)).show();
			return "";
		}

		List<ReschedulePassenger> passengers = new ArrayList<ReschedulePassenger>();
		for (Map<String, Object> itemMap : passengerInfos) {// 转出转入原来的乘客
			if ((Boolean) itemMap.get(IS_SELECTED)) {
				Stock stock = ((Stock) itemMap.get(STOCK));
				passengers.add(new ReschedulePassenger(stock.getStock_id()));
				// For a schedule change, each selected passenger is also described again for the
				// new schedule by people type, name and age.
				if (rescheduledPassengers != null) {
					rescheduledPassengers.add(new ReschedulePassenger(stock.getPeopleType(), stock.getSold_to_name(), stock.getPeopleAge()));
				}
			}
		}
		if (tools.isEmpty(passengers)) {
			new CustomAlertDialog.CustomBuilder(this).setMessage(getResources().getString(R.string.please_select_passenger)).show();
			return "";
		}

		transferredOutEntry.setPassengers(passengers);
		// Both entry classes are given the alias "entry", so either one is written as an <entry>
		// element under its parent. The CheckRescheduleFee alias fixes the root tag that
		// rescheduleSubmit later renames.
		CustomXStream customXStream = new CustomXStream();
		customXStream.alias("CheckRescheduleFee", CheckRescheduleFee.class);
		customXStream.alias("transferredOut", TransferredOut.class);
		customXStream.alias("transferredIn", TransferredIn.class);
		customXStream.alias("entry", TransferredInEntry.class);
		customXStream.alias("entry", TransferredOutEntry.class);
		customXStream.alias("option", RescheduleOption.class);
		customXStream.alias("passenger", ReschedulePassenger.class);
		customXStream.alias("passengers", List.class);
		return customXStream.toXML(checkRescheduleFee).replace("__", "_");// XStream默认特殊字符会变成双下划线
	}

	/**
	 * Reuses the fee-request XML, so the same validation and dialogs apply. The root tag is
	 * renamed to FinishReschedule, and the result is parsed into finishReschedule for the payment
	 * screen before the same text is sent by the async task.
	 */
	public void rescheduleSubmit(View view) {
		String xml = getCheckRescheduleFeeXml();
		if (!tools.isEmpty(xml)) {// 这里xml有效性必须首先判断
			// 以下是将CRFxml转换为FRxml
			xml = xml.replace("<CheckRescheduleFee>", "<FinishReschedule>").replace("</CheckRescheduleFee>", "</FinishReschedule>");
			CustomXStream customXStream = getFinishRescheduleXstream();
			CustomXStream customXStream2 = new CustomXStream();
			customXStream.alias("FinishReschedule", FinishReschedule.class);
			customXStream.alias("transferredOut", TransferredOut.class);
			customXStream.alias("transferredIn", TransferredIn.class);
			customXStream.alias("entry", TransferredInEntry.class);
			customXStream.alias("entry", TransferredOutEntry.class);
			customXStream.alias("option", RescheduleOption.class);
			customXStream.alias("passenger", ReschedulePassenger.class);
			customXStream.alias("passengers", List.class);
			finishReschedule = (FinishReschedule) customXStream.fromXML(xml);

			asynTaskBeforeSend(new FinishRescheduleCheckFreeAsyncTask(xml, this));
		}
	}

	/**
	 * Static, so it can be built without an instance. The XmlFriendlyReplacer arguments leave
	 * underscores in names unescaped when parsing, which matches the XML already stripped of
	 * double underscores. It also registers aliases for refund transactions and payment info.
	 */
	public static CustomXStream getFinishRescheduleXstream() {
		CustomXStream customXStream = new CustomXStream(new DomDriver("UTF-8", new XmlFriendlyReplacer("_-", "_")));
		customXStream.alias("FinishReschedule", FinishReschedule.class);
		customXStream.alias("transferredOut", TransferredOut.class);
		customXStream.alias("transferredIn", TransferredIn.class);
		customXStream.alias("entry", TransferredInEntry.class);
		customXStream.alias("entry", TransferredOutEntry.class);
		customXStream.alias("option", RescheduleOption.class);
		customXStream.alias("passenger", ReschedulePassenger.class);
		customXStream.alias("refund_transaction", RefundTransaction.class);
		customXStream.alias("paymentInfo", PaymentInfo.class);
		return customXStream;
	}

	/**
	 * Replies are told apart by their root tag. For a fee reply, calculate_fee is shown with each
	 * semicolon turned into a line break and a trailing break removed, for example "A;B;" becomes
	 * "A<br>B". For a finish reply, an order_code means the change is done with no payment, while
	 * paymentInfo leads to the payment screen. Anything else ends in the raw-text dialog at the
	 * bottom.
	 */
	@Override
	public boolean onTaskSucceed(int taskID, String... strings) {
		if (super.onTaskSucceed(taskID, strings)) {
			String result = strings[0];
			if (result.contains("<CheckRescheduleFeeResponse>")) {
				String tempString = AppTools.getContentByTagName(result, "calculate_fee");
				tempString = tempString.replace(";", "<br>");
				reSchedule_tv_new_price.setText(AppTools.formatListTextAndTag(AppTools.removeStringIfInTheEnd(tempString, "<br>"),
						getString(R.string.price_difference), this));
				return true;
			} else if (result.contains("<FinishRescheduleResponse>")) {
				//跳转到真正预订页
				if (!tools.isEmpty(AppTools.getContentByTagName(result, "order_code"))) {// case $0Reschedule请求成功，直接到预订成功
					rescheduleCompleted(this);
					return true;
				} else if (!tools.isEmpty(AppTools.getContentByTagName(result, "paymentInfo"))) {// case
					// OtheReschedule需要支付，支付成功直接到预订成功
					CustomXStream customXStream = new CustomXStream();
					customXStream.alias("FinishRescheduleResponse", FinishRescheduleResponse.class);
					customXStream.alias("paymentInfo", PaymentInfo.class);
					customXStream.alias("refund_transaction", RefundTransaction.class);
					customXStream.alias("credit_card", CreditCard.class);
					customXStream.aliasField("ccid",CreditCard.class,"creditCardId");
					FinishRescheduleResponse finishRescheduleResponse = (FinishRescheduleResponse) customXStream.fromXML(result);

					// The billing address is parsed in a second pass from the credit_card element
					// text, using a stream that maps credit_card to BillingAddress. It is then
					// attached to the card from the first parse.
					CustomXStream billingAddressStream = new CustomXStream();
					String billingAddressStr = AppTools.getContentWithTagName(result, "credit_card");
					billingAddressStream.alias("credit_card" , CreditCard.BillingAddress.class);
					CreditCard.BillingAddress billingAddress = (CreditCard.BillingAddress) billingAddressStream.fromXML(billingAddressStr);
					if (finishRescheduleResponse != null) {
						PaymentInfo paymentInfo = finishRescheduleResponse.getPaymentInfo();

						if (paymentInfo != null && paymentInfo.getCredit_card() != null) {
							paymentInfo.getCredit_card().setBillingAddress(billingAddress);
						}

						if (paymentInfo != null) {
							if (!tools.isEmpty(paymentInfo.getRefund_transactions())) {
								// Refund transactions whose not_credit_card is "1" sort after all
								// others. For example, [cash "1", card, cash "1"] becomes [card,
								// cash, cash]. Collections.sort is stable, so the order inside
								// each group is kept.
								Collections.sort(paymentInfo.getRefund_transactions(), new Comparator<RefundTransaction>() {
									@Override
									public int compare(RefundTransaction t1, RefundTransaction t2) {
										int r1 = "1".equals(t1.getNot_credit_card()) ? 1 : 0;
										int r2 = "1".equals(t2.getNot_credit_card()) ? 1 : 0;
										return r1 - r2;
									}
								});
							}

							// 选择支付方式
							Intent intent = new Intent(this, RescheduleFinalSubmitActivity.class);
							intent.putExtra(PAYMENT_INFO, paymentInfo);
							intent.putExtra(FINISH_RESCHEDULE, finishReschedule);
							this.startActivity(intent);
							return true;
						}
					}
				}
			}
			// Also reached when a finish reply has neither an order_code nor a paymentInfo that
			// parses, and for any other reply, so the user sees the raw server text.
			new CustomAlertDialog.CustomBuilder(this).setMessage(result).show();// exception时返回非xml内容用于alert
			return true;// return by success
		}
		return false;// return by fail
	}

	/**
	 * Static and context-based. The dialog cannot be cancelled, so its neutral button is the only
	 * way on. That button clears the CreditCard and PaymentInfo state and opens MyBookingActivity
	 * with CLEAR_TOP, which drops any screens above an existing instance of it.
	 */
	public static void rescheduleCompleted(final Context context) {
		new CustomAlertDialog.CustomBuilder(context).setMessage(context.getResources().getString(R.string.reschedule_request_success))
				.setNeutralListener(new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						Intent intent = new Intent();
						intent.setClass(context, MyBookingActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						CreditCard.destroy();
						PaymentInfo.destroy();
						context.startActivity(intent);
					}
				}).setCancelable(false).show();
	}

	// 页面返回的按钮要执行的动作
	@Override
	public void backButtonAction(View v) {
		this.finish();
	}

	/**
	 * Serialises the request with XStream annotations at API version 5 and sends it through
	 * Retrofit on the io scheduler. The reply is handled on the main thread. The subscription is
	 * registered through addDisposable, and the loading state ends in onComplete or onError.
	 */
	private void getSaleEntryById(String itineraryID) {
		GetItineraryByIdRequest getItineraryByIdRequest=new GetItineraryByIdRequest();
		getItineraryByIdRequest.setItineraryId(itineraryID);
		getItineraryByIdRequest.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(this));
		getItineraryByIdRequest.setApiVersion("5");
		
		XStream getItineraryByIdXstream=new XStream();
		getItineraryByIdXstream.processAnnotations(GetItineraryByIdRequest.class);
		String getItineraryByIdXml=getItineraryByIdXstream.toXML(getItineraryByIdRequest);
				
		asynTaskBeforeSend();
		RetrofitManager.getInstance().getServer().getSaleEntryByItineraryId(getItineraryByIdXml).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseBody>() {
			@Override
			public void onSubscribe(Disposable d) {
				addDisposable(d);
			}
			@Override
			public void onNext(ResponseBody responseBody) {
				try {
					// The body can be read only once, so its bytes are kept and reused for both
					// the error check and the order parse.
					byte[] bytes=responseBody.bytes();
					String orderListStr=new String(bytes, StandardCharsets.UTF_8);
					if (orderListStr.contains("error_code")){
						ToastUtil.showLongToast(getString(R.string.error_msg));
					}else {
						List<OrderEntry> orderEntries = GalvalixTools.getOrderList(new String(bytes));
						// The first sale entry of the first order is used and stored in AppStack,
						// just as on the non-web path. If either list is empty, originalSalesEntry
						// stays null.
						if (!orderEntries.isEmpty()){
							List<SalesEntry> list = orderEntries.get(0).getSalesEntries();
							if (!list.isEmpty()){
								originalSalesEntry=list.get(0);
								AppStack.getInstance().setSaleEntry(originalSalesEntry);
							}
						}
					}
				} catch (IOException e) {
					e.printStackTrace();
					ToastUtil.showLongToast(getString(R.string.error_msg));
				}
				// initView runs only when an entry was found. After an error reply, a read failure
				// or an empty result, the screen stays with its layout defaults and does not
				// close.
				if (originalSalesEntry != null){
					initView();
				}
			}

			@Override
			public void onError(Throwable e) {
				asynTaskComplete();
				ToastUtil.showShortToast(getString(R.string.error_msg));
			}

			@Override
			public void onComplete() {
				asynTaskComplete();
			}
		});
	}
}
