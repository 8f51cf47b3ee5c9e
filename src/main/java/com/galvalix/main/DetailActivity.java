/*
 * Shows one sales entry's details and, in booking-report mode, lets the user toggle vendor
 * check-in for each passenger stock or for all stocks at once. onCreate either reads the entry
 * from the launching intent or, in scan mode, starts a barcode lookup. The XML reply to that
 * lookup reaches onTaskSucceed, which picks the entry and calls detail_init. detail_init fills the
 * views, calling initProduct before the bus rows because initProduct sets isUpcoming. Check-in
 * clicks go through upDateStocksCheckIn, whose callback updates the Stock objects, the per-stock
 * buttons and the all button on the UI thread, and setBackFinish hands the outcome back to the
 * caller.
 */
package com.galvalix.main;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvalix.asynchronous.ParseBarCodeAsyncTask;
import com.galvalix.common.entry.BaseVendor;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.BusStatusBook;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.HotelSalesRoom;
import com.galvalix.entry.MyBookingRoom;
import com.galvalix.entry.OrderEntry;
import com.galvalix.entry.Product;
import com.galvalix.entry.SalesEntry;
import com.galvalix.entry.Stock;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.webservice.UpdateStocksCheckIn;
import com.galvalix.webservice.UpdateStocksCheckInResponse;
import com.galvalix.widget.CheckImageEntryButton;
import com.galvalix.widget.CheckImageStockButton;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/******
 * The class is for booking detail view and booking check-in view
 * 
 */
@SuppressLint("SimpleDateFormat")
public class DetailActivity extends BaseActivity {

	/**
	 * Extra key under which setBackFinish returns the sales entry, including any check-in changes,
	 * when not in scan mode.
	 */
	public static final String RETURNED_DETAIL_ENTRY = "returnedDetailEntry";
	/**
	 * Entry on screen; set from the intent or from the scan reply in onTaskSucceed, and its stocks
	 * are changed in place by check-in updates.
	 */
	private SalesEntry saleEntry;
	private CheckImageEntryButton checkInAllImage;
	private TextView checkInAll_text;
	private String stockId;
	private Resources resources;
	/**
	 * Per-stock check-in buttons, filled only in booking-report mode; upDateStocksCheckIn,
	 * checkAll and undoAll walk this list to keep icons and stock states in step.
	 */
	private List<CheckImageStockButton> check_buttons = new ArrayList<CheckImageStockButton>();;
	/**
	 * When true, the per-stock check-in buttons and the all button are shown and wired; otherwise
	 * the passenger list is display-only.
	 */
	private boolean is_booking_report = false;
	/**
	 * Set only after a check-in update succeeds; setBackFinish sets a result only when this is
	 * true.
	 */
	private boolean isChangeCheckStateSuc;
	/**
	 * Last check-in state ("0" or "1") applied successfully; returned to the caller in scan mode.
	 */
	private String changeCheckStatue;
	private boolean isScan;
	/**
	 * Starts true and is cleared by initProduct when the service date lies before today; a date
	 * that fails to parse leaves it true.
	 */
	private boolean isUpcoming = true;
	/**
	 * Day-only pattern used both to format today and to parse service dates, so comparisons ignore
	 * the time of day.
	 */
	private DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd",
			Locale.US);

	/**
	 * Scan mode needs a non-empty StockId extra, otherwise the activity finishes at once; the view
	 * is built later, when the barcode task's reply arrives in onTaskSucceed. Other launches read
	 * the entry and the report flag from the extras and build the view right away, leaving it
	 * unfilled when no entry was passed.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.customer_detail);
		Intent intent = getIntent();
		resources = getResources();
		isScan = intent.getBooleanExtra("SacnCheckIn", false);
		if (isScan) {
			asynTaskBeforeSend();
			stockId = intent.getStringExtra("StockId");
			if (tools.isEmpty(stockId)) {
				finish();
				return;
			}
			new ParseBarCodeAsyncTask(this, stockId).execute();
		} else {
			Bundle returnBundle = intent.getExtras();
			saleEntry = (SalesEntry) returnBundle
					.getSerializable("key_sale_entry");
			this.is_booking_report = returnBundle.getBoolean("is_booking_report");
			if (saleEntry != null) {
				detail_init(saleEntry);
			}
		}
	}

	/**
	 * Builds every section from the entry: customer summary, product, itinerary, order and, for
	 * non-hotel types, the passenger list with its check-in controls. Rows whose content is empty
	 * are dropped by the four-argument generateItemView.
	 */
	private void detail_init(final SalesEntry salesEntry) {
		ImageView imgBack = (ImageView) findViewById(R.id.imgBack);
		imgBack.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				setBackFinish();
			}
		});
		TextView customer_detail_customer = (TextView) findViewById(R.id.customer_detail_customer);
		checkInAllImage = (CheckImageEntryButton) findViewById(R.id.check_in_all_image);
		checkInAll_text = (TextView) findViewById(R.id.check_in_all_text);

		TableLayout tlBus = (TableLayout) findViewById(R.id.tl_bus);
		LinearLayout customerView = (LinearLayout) findViewById(R.id.customer_lines);
		LinearLayout itineraryView = (LinearLayout) findViewById(R.id.itinerary_view);
		LinearLayout orderView = (LinearLayout) findViewById(R.id.order_view);

		Product product = salesEntry.getProduct();
		StringBuffer sbCustomerTitle = new StringBuffer();
		boolean isBus = false;
		boolean isTour = false;
		// hotel room
		if ("8".equals(product.getType())) {
			// Hotel rooms use the room summary below instead of the bus table.
			tlBus.setVisibility(View.GONE);
			String roomNum = salesEntry.getRoomNum();
			String customerNum = salesEntry.getCustomerNumber();
			// Title example: customer number "2" and room number "1" give "2 " + lcustomers + " /
			// 1 " + lroom; only the exact text "1" picks the singular strings.
			sbCustomerTitle.append(customerNum).append(" ");
			if (customerNum.equals("1")) {
				sbCustomerTitle
						.append(resources.getString(R.string.lcustomer));
			} else {
				sbCustomerTitle
						.append(resources.getString(R.string.lcustomers));
			}
			sbCustomerTitle.append(" / ").append(roomNum).append(" ");
			if (roomNum.equals("1")) {
				sbCustomerTitle.append(resources.getString(R.string.lroom));
			} else {
				sbCustomerTitle.append(resources.getString(R.string.lrooms));
			}
			generateItemView(customerView, sbCustomerTitle.toString(), false);

			String roomTxt = resources.getString(R.string.room_en);
			for (MyBookingRoom myBookRoom : salesEntry.getRoomList()) {
				generateItemHotelRoom(customerView, roomTxt, myBookRoom);
			}
		} else if ("9".equals(product.getType())) {
			// Type "9" takes the bus branch; any other type except "8" is handled as a tour, and
			// both get the passenger list below.
			isBus = true;
		} else {
			isTour = true;
		}

		// Must run before the bus rows, because it sets isUpcoming, which decides whether the bus
		// status row is added.
		initProduct(product);

		generateItemView(itineraryView, resources.getString(R.string.ditenery_id),
				salesEntry.getItineraryId(), false);
		generateItemView(itineraryView, resources.getString(R.string.dstatus),
				salesEntry.getStatusName(), false);
		if (isBus) {
			if (isUpcoming) {
				BusStatusBook busBook = salesEntry.getBusStatusBook();
				if (busBook != null) {
					generateItemView(itineraryView,
							resources.getString(R.string.bus_book_status),
							busBook.getBusStatus(), true);
				}
			}

			generateItemView(itineraryView,
					resources.getString(R.string.booking_bus_id),
					product.getScheduleID(), true);

			BaseVendor vendor = product.getVendor();
			generateItemView(itineraryView,
					resources.getString(R.string.sd_detail_operator),
					vendor == null ? " " : vendor.getShortName(), true);
		}
		// The amount is prefixed with a dollar sign as it stands, with no number formatting.
		generateItemView(orderView, resources.getString(R.string.dpayment),
				"$" + salesEntry.getSoldAmount(), false);
		OrderEntry orderEntry = salesEntry.getOrderEntry();
		if (orderEntry != null) {
			generateItemView(orderView, resources.getString(R.string.booking_bus_order_code),
					orderEntry.getOrder_code(), true);
			// Sale date and sale time are joined with a space before being formatted.
			generateItemView(orderView, resources.getString(R.string.dsold_on),
					DateProcessor.formateDateToUs(orderEntry.getSale_date() + " "
							+ orderEntry.getSale_time(), true), true);
			generateItemView(orderView, resources.getString(R.string.dpurchaser),
					orderEntry.getCustomer_name(), false);
			generateItemView(orderView, "Phone",
					orderEntry.getCustomer_home_phone(), false);
			generateItemView(orderView, "Email", orderEntry.getCustomer_email(),
					false);
		}

		// Stays true only if every stock shown in report mode is already checked in ("1"); it then
		// sets the all button's starting state.
		boolean allCheckIn = true;

		if (isBus || isTour) {
			List<Stock> stockList = salesEntry.getStockList();
			// The all button appears only in report mode and only when there are at least two
			// stocks.
			if (!tools.isEmpty(stockList) && stockList.size() > 1
					&& this.is_booking_report) {
				checkInAllImage.setVisibility(View.VISIBLE);
				checkInAll_text.setVisibility(View.VISIBLE);
			}
			if (!tools.isEmpty(stockList)) {
				String dispalyPassengerName = GalvalixTools
						.getDisplayPassengerName(stockList, this);
				customer_detail_customer.setText(dispalyPassengerName);
				customer_detail_customer.setTypeface(Typeface
						.defaultFromStyle(Typeface.BOLD));
			}
			if (!tools.isEmpty(stockList)) {
				for (int i = 0; i < stockList.size(); i++) {
					Stock stock = stockList.get(i);
					View customerViewItem = LayoutInflater.from(this).inflate(
							R.layout.detail_customer_checkitem, null);

					TextView customer_detail_text = (TextView) customerViewItem
							.findViewById(R.id.customer_tv_info);
					customer_detail_text
							.setText(GalvalixTools
									.formatPassengerNameDisplay(stock));

					if (this.is_booking_report) {
						CheckImageStockButton customer_detail_checkIn = (CheckImageStockButton) customerViewItem
								.findViewById(R.id.customer_iv_checkin);
						customer_detail_checkIn.setVisibility(View.VISIBLE);
						customer_detail_checkIn.setStock(stock);
						// Any vendor_checkin value other than "1" shows the unchecked icon and
						// clears allCheckIn.
						if (stock.getVendor_checkin().equals("1")) {
							customer_detail_checkIn
									.setImageResource(R.drawable.checkedin32);
						} else {
							allCheckIn = false;
							customer_detail_checkIn
									.setImageResource(R.drawable.uncheckin32);
						}
						customer_detail_checkIn
								.setOnClickListener(new CheckImageListener());
						customer_detail_checkIn.setBackgroundColor(getResources().getColor(R.color.transparency));
						check_buttons.add(customer_detail_checkIn);
					}
					customerView.addView(customerViewItem);
					if (this.is_booking_report) {
						// Each pass overwrites the all button's entry, so the last stock's entry
						// is the one whose stock list CheckAllListener later reads.
						this.checkInAllImage.setSalesEntry(stock.getSalesEntry());
					}
				}
			}

			if (this.is_booking_report) {
				// The all button keeps its own state string, which CheckAllListener flips to
				// choose the request.
				if (allCheckIn) {
					this.checkInAllImage.setBackgroundResource(R.drawable.checkedin32);
					this.checkInAllImage.setCheckInState("1");
					checkInAll_text.setText("Undo all");
				} else {
					this.checkInAllImage.setBackgroundResource(R.drawable.uncheckin32);
					this.checkInAllImage.setCheckInState("0");
					checkInAll_text.setText("Check in all");
				}

				CheckAllListener listener = new CheckAllListener();
				this.checkInAllImage.setOnClickListener(listener);
			}

		}


	}

	/**
	 * Room-based products show the name in productName and hide the route line; other products
	 * show the name as the route and hide the product rows. Service date and description map come
	 * from saleEntry, not from the product, so saleEntry must already be set.
	 */
	private void initProduct(Product product) {
		if (product == null) {
			return;
		}
		LinearLayout productView = (LinearLayout) findViewById(R.id.product_view);
		TextView busRoute = (TextView) findViewById(R.id.busRoute);
		TextView productName = (TextView) findViewById(R.id.productName);

		if (product.isRoomBase()) {
			busRoute.setVisibility(View.GONE);
			productName.setText(product.getName());
		} else {
			busRoute.setText(product.getName());
			productName.setVisibility(View.GONE);
			findViewById(R.id.product).setVisibility(View.GONE);
		}

		TextView departureDate = (TextView) findViewById(R.id.productDepartureDate);
		String serviceDate = saleEntry.getServiceDate();
		// Today is formatted and parsed back, which gives midnight; a service date equal to today
		// is therefore not before it and stays upcoming.
		String currentDate = this.dateFormat.format(new Date());
		if (!tools.isEmpty(serviceDate)) {
			departureDate.setText(DateProcessor.formateDateToUs(serviceDate,
					false));
			try {
				if (dateFormat.parse(serviceDate).before(
						dateFormat.parse(currentDate))) {
					isUpcoming = false;
				}
			} catch (ParseException e) {
				isUpcoming = true;
			}
		} else {
			departureDate.setVisibility(View.GONE);
			findViewById(R.id.departure_date).setVisibility(View.GONE);
		}

		// Each description pair becomes an HTML-rendered row; pairs with empty values are dropped
		// by generateItemView.
		for (Map.Entry<String, String> entry : saleEntry.getDescriptionMap()
				.entrySet()) {
			generateItemView(productView, entry.getKey(), entry.getValue(),
					true);
		}
	}

	/**
	 * Sends one POST that sets check-in for the ';'-separated stock ids to check_state ("0" means
	 * undo, anything else means check in). The callback picks its UI path by the number of ids:
	 * one id updates the matching button and recomputes the all button, while several ids set the
	 * all button and every stock through checkAll or undoAll.
	 */
	private void upDateStocksCheckIn(String stock_ids, final String check_state) {
		boolean isCheckIn = true;
		if (check_state.equals("0")) {
			isCheckIn = false;
		}
		// Example: "a;b" splits into two ids and takes the several-id path; "a" gives one id.
		final String[] split = stock_ids.split(";");
		List<String> stockIds = Arrays.asList(split);
		UpdateStocksCheckIn request = new UpdateStocksCheckIn();
		
		request.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(this));
		request.setCheckIn(isCheckIn);
		request.setSelfCheckIn(false);
		request.setStockIds(stockIds);
		GetHttpResultTool httpTool = new GetHttpResultTool(request);
		httpTool.setTaskListener(this);
		httpTool.setReturnType(GetHttpResultTool.returnType.json);
		httpTool.setResponseClass(UpdateStocksCheckInResponse.class);
		httpTool.setCallback(new GetHttpResultTool.CallBack() {
			
			@Override
			public void success(final Object result) {
				// View changes are posted through runOnUiThread so they run on the UI thread
				// whichever thread calls back.
				runOnUiThread(new Runnable() {
					
					@Override
					public void run() {
						if (result instanceof UpdateStocksCheckInResponse) {
							boolean needUpdate = false;
							UpdateStocksCheckInResponse response = (UpdateStocksCheckInResponse)result;
							// Error code "401" sends the user to log in again; any other error
							// message is shown as a toast and no state changes.
							if ("401".equals(response.getErrorCode())) {
								CompanyUtils.gotoLoginForSessionExpired(DetailActivity.this);
							} else if (!TextUtils.isEmpty(response.getErrorMessage())){
								ToastUtil.showShortToast(response.getErrorMessage());
							} else {
								isChangeCheckStateSuc = true;
								changeCheckStatue = check_state;

								// Single-id path: only buttons whose stock id matches are updated.
								if (split.length == 1) {
									for (CheckImageStockButton csb : check_buttons) {
										if (csb.getStock().getStock_id()
												.equals(split[0])) {
											csb.getStock().setVendor_checkin(
													check_state);
											if (check_state.equals("1")) {
												csb.setImageResource(R.drawable.checkedin32);
											} else {
												csb.setImageResource(R.drawable.uncheckin32);
											}
										}
									}
									// Recomputed from all the buttons: any stock still at "0"
									// leaves the all button unchecked.
									boolean checkin_all = true;
									for (CheckImageStockButton csb : check_buttons) {
										if (csb.getStock().getVendor_checkin()
												.equals("0")) {
											checkin_all = false;
										}
									}
									if (checkin_all) {
										checkInAllImage
												.setBackgroundResource(R.drawable.checkedin32);
										checkInAllImage.setCheckInState("1");
										checkInAll_text.setText("Undo all");
									} else {
										checkInAllImage
												.setBackgroundResource(R.drawable.uncheckin32);
										checkInAllImage.setCheckInState("0");
										checkInAll_text.setText("Check in all");
									}
								} else {
									// needUpdate skips updateCheckStatus below, since checkAll or
									// undoAll has already set every stock.
									if (checkInAllImage != null) {
										needUpdate = true;
										checkInAllImage
												.setCheckInState(check_state);
										if (check_state.equals("1")) {
											checkInAllImage
													.setBackgroundResource(R.drawable.checkedin32);
											checkAll();
											checkInAll_text
													.setText("Undo all");
										} else {
											checkInAllImage
													.setBackgroundResource(R.drawable.uncheckin32);
											undoAll();
											checkInAll_text
													.setText("Check in all");
										}
									}
								}

								// Reached on the single-id path, and on the several-id path when
								// the all button is missing, to bring saleEntry's stocks into
								// line.
								if (!needUpdate) {
									updateCheckStatus(split, check_state);
								}
							}
						} else {
							// A result of an unexpected type gets only a generic error toast.
							Toast.makeText(DetailActivity.this,
									getString(R.string.error_msg),
									Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
			
			@Override
			public void fail(Object result) {
				runOnUiThread(new Runnable() {

					@Override
					public void run() {
						// Ends the busy state before the error toast.
						asynTaskComplete();
						ToastUtil.showShortToast(getString(R.string.error_msg));
					}
				});
			}
		});
		httpTool.setPost(true);
		httpTool.execute(); 
	}

	/**
	 * Joins the ids of every stock in the button's entry, e.g. "a;b;" trimmed to "a;b", and
	 * requests the opposite of the button's stored state: "0" becomes "1", anything else becomes
	 * "0".
	 */
	public class CheckAllListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			CheckImageEntryButton check_in_all_image = (CheckImageEntryButton) v;
			SalesEntry sales_entry = check_in_all_image.getSalesEntry();
			Iterator<Stock> iter = sales_entry.getStockList().iterator();
			String stocks_id = "";
			while (iter.hasNext()) {
				stocks_id = stocks_id + iter.next().getStock_id() + ";";
			}
			stocks_id = stocks_id.substring(0, stocks_id.length() - 1);
			String check_in_state = check_in_all_image.getCheckInState();
			if (check_in_state.equals("0")) {
				check_in_state = "1";
			} else {
				check_in_state = "0";
			}
			upDateStocksCheckIn(stocks_id, check_in_state);

		}

	}

	/**
	 * Sets both the entry's stocks and the button stocks, since the two lists are walked
	 * separately; undoAll below does the same with "0".
	 */
	private void checkAll() {
		List<Stock> stock_list = saleEntry.getStockList();
		for (Stock stock : stock_list) {
			stock.setVendor_checkin("1");
		}
		for (CheckImageStockButton csb : check_buttons) {
			csb.getStock().setVendor_checkin("1");
			csb.setImageResource(R.drawable.checkedin32);
		}
	}

	private void undoAll() {
		List<Stock> stock_list = saleEntry.getStockList();
		for (Stock stock : stock_list) {
			stock.setVendor_checkin("0");
		}
		for (CheckImageStockButton csb : check_buttons) {
			csb.getStock().setVendor_checkin("0");
			csb.setImageResource(R.drawable.uncheckin32);
		}

	}

	/**
	 * Toggles one stock: reads the current state from the stock itself, not from the icon, and
	 * requests the opposite state for that single id.
	 */
	public class CheckImageListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			CheckImageStockButton check_image = (CheckImageStockButton) v;
			Stock stock = check_image.getStock();
			String stock_id = stock.getStock_id();
			String check_in_state = check_image.getStock().getVendor_checkin();
			if (check_in_state.equals("0")) {
				check_in_state = "1";
			} else {
				check_in_state = "0";
			}
			upDateStocksCheckIn(stock_id, check_in_state);
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			return true;
		}
		// Back acts only on the first event of a press, so holding the key does not finish twice.
		// Menu and back are consumed; every other key reaches the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK
				&& event.getRepeatCount() == 0) {
			setBackFinish();
		}
		return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
	}

	/**
	 * Scan mode returns only the last applied state; other launches return the whole entry so the
	 * caller can refresh it. Result code 25 is set only after a successful change; otherwise no
	 * result is set.
	 */
	private void setBackFinish() {
		Intent data = new Intent();
		if (this.isScan) {
			data.putExtra("changeCheckStatue", changeCheckStatue);
		} else {
			data.putExtra(RETURNED_DETAIL_ENTRY, this.saleEntry);
		}
		if (this.isChangeCheckStateSuc) {
			this.setResult(25, data);
		}
		finish();
	}

	/**
	 * Applies checkStatus to saleEntry's stocks whose id is in stockIds, skipping those already in
	 * that state; ids with no matching stock are ignored.
	 */
	private void updateCheckStatus(String[] stockIds, String checkStatus) {
		if (stockIds.length == 0) {
			return;
		}
		List<String> stockIdList = Arrays.asList(stockIds);
		List<Stock> stocks = saleEntry.getStockList();
		for (Stock stock : stocks) {
			if (checkStatus.equals(stock.getVendor_checkin())) {
				continue;
			}
			if (stockIdList.contains(stock.getStock_id())) {
				stock.setVendor_checkin(checkStatus);
			}
		}
	}

	/**
	 * Adds one room's rows: occupancy, room type, the check-in/check-out block with its night
	 * count, and the guest. Occupancy example: 2 adults and child ages ["5","9"] give
	 * "Adult:2,Child:1（Age:5),Child:2（Age:9)", with children numbered from 1 and each opened by a
	 * fullwidth parenthesis.
	 */
	private void generateItemHotelRoom(LinearLayout view, String roomTxt,
			MyBookingRoom myBookRoom) {
		HotelSalesRoom hotelSalesRoom = myBookRoom.getHotelSalesRoom();
		List<String> childAgeList = hotelSalesRoom.getChildAge();
		StringBuffer sbAdult = new StringBuffer("Adult:").append(hotelSalesRoom.getAdultNum());
		int cnt = 0;
		for (String age : childAgeList) {
			sbAdult.append(",");
			sbAdult.append("Child:").append(++cnt).append("\uff08").append("Age:")
					.append(age).append(")");
		}
		generateItemView(view, roomTxt + " " + myBookRoom.getRoomNo(),
				sbAdult.toString(), false);

		generateItemView(view, hotelSalesRoom.getRoomType(),
				resources.getString(R.string.roomType_en), false);

		View hotelRoomView = LayoutInflater.from(this).inflate(
				R.layout.base_hotel_room_booking, null);

		TextView checkInTxt = (TextView) hotelRoomView
				.findViewById(R.id.checkIn);
		TextView desCheckInTxt = (TextView) hotelRoomView
				.findViewById(R.id.desCheckIn);
		TextView checkOutTxt = (TextView) hotelRoomView
				.findViewById(R.id.checkOut);
		TextView desCheckOutTxt = (TextView) hotelRoomView
				.findViewById(R.id.desCheckOut);
		TextView night = (TextView) hotelRoomView.findViewById(R.id.night);

		checkInTxt.setText(hotelSalesRoom.getCheckIn());
		desCheckInTxt.setText(resources.getString(R.string.checkInDate_en));
		checkOutTxt.setText(hotelSalesRoom.getCheckOut());
		desCheckOutTxt.setText(resources.getString(R.string.checkOutDate_en));
		String num = "";
		// More than one night picks the plural label; a count of 3 shows as "3" with the label on
		// the next line.
		if (DateProcessor.getSeparatedpDate(hotelSalesRoom.getCheckIn(),
				hotelSalesRoom.getCheckOut()) > 1) {
			num = resources.getString(R.string.nights);
		} else {
			num = resources.getString(R.string.night);
		}

		night.setText(DateProcessor.getSeparatedpDate(
				hotelSalesRoom.getCheckIn(), hotelSalesRoom.getCheckOut())
				+ "\n" + num);

		view.addView(hotelRoomView);

		Stock stock = hotelSalesRoom.getStock(); // Guest

		// Guest line is the gender text, then the name, then the CN in brackets, with no separator
		// between gender and name.
		StringBuffer sb = new StringBuffer(stock.getGender())
				.append(stock.getSold_to_name()).append(" (CN:")
				.append(stock.getCn()).append(")");

		generateItemView(view, sb.toString(),
				resources.getString(R.string.checkInGuest), false);
	}

	/**
	 * Adds a label/content row, or nothing when content is empty. isLine renders the content as
	 * HTML, so markup in values such as the descriptions is interpreted instead of shown as text.
	 */
	@SuppressLint("Instantiatable")
	public void generateItemView(LinearLayout view, String des, String content,
			boolean isLine) {
		if (tools.isEmpty(content)) {
			return;
		}
		LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = inflater.inflate(R.layout.booking_detail_item, null);
		TextView desView = (TextView) v.findViewById(R.id.booking_detail_des);
		TextView contentView = (TextView) v
				.findViewById(R.id.booking_detail_content);
		RelativeLayout border = (RelativeLayout) v
				.findViewById(R.id.booking_detail_border);
		border.setBackgroundResource(R.drawable.border_grey_bottom);
		if (isLine == true) {
			contentView.setText(Html.fromHtml(content));
		} else {
			contentView.setText(content);
		}
		desView.setText(des);
		view.addView(v);
	}

	/**
	 * Single-text row used for titles and room headings, and isBottom adds a bottom border. Unlike
	 * the labeled variant, it adds the row even when content is empty.
	 */
	private void generateItemView(LinearLayout view, String content,
			boolean isBottom) {
		View v = LayoutInflater.from(this).inflate(R.layout.booking_detail_one,
				null);
		TextView contentView = (TextView) v
				.findViewById(R.id.booking_detail_content);
		if (isBottom == true) {
			contentView
					.setBackgroundResource(R.drawable.border_greyw_bottom);
		}

		contentView.setText(content);

		view.addView(v);
	}

	/**
	 * Handles the scan lookup reply only when the base class accepts it. The XML is parsed into
	 * orders and only the first order is used. A single sales entry is shown directly; otherwise
	 * the entry holding a stock with the scanned stockId is chosen. Returns the base class's
	 * verdict.
	 */
	@Override
	public boolean onTaskSucceed(int taskType, String... values) {
		if (super.onTaskSucceed(taskType, values)) {
			String xmlString = values[0];
			String orderCode = AppTools.getXmlContent(values[0],
					"<orders>", "</orders>");
			List<OrderEntry> os = GalvalixTools.getSaleList(xmlString, orderCode);
			if (!tools.isEmpty(os)) {
				OrderEntry order = os.get(0);
				if (order != null) {
					List<SalesEntry> salesEntries = order.getSalesEntries();
					if (!tools.isEmpty(salesEntries)) {
						if (salesEntries.size() == 1) {

							saleEntry = salesEntries.get(0);
							detail_init(saleEntry);
						} else {
							for (SalesEntry entry : salesEntries) {
								List<Stock> stockList = entry.getStockList();
								if (tools.isEmpty(stockList)) {
									continue;
								}
								for (Stock stock : stockList) {
									if (stockId.equals(stock.getStock_id())) {
										saleEntry = entry;
										detail_init(entry);
										break;
									}
								}
							}
						}
					}

				}
			}
			return true;
		}
		return false;

	}

}
