/*
 * Shows the check-in result for one scanned ticket barcode and lets the operator switch the vendor
 * check-in for that ticket's stock on or off. onCreate reads the barcode, product and date extras,
 * then either posts a JSON scan request (booking report entry) or starts ScanAsyncTask.
 * onTaskSucceed parses an XML sold_stock reply into the same views, so both routes set the title,
 * status icon, tip text, stockId and isVendorCheckedIn. The toggle button sends
 * UpdateStocksCheckIn with the opposite of isVendorCheckedIn. onStateChanged redraws the button
 * and tip from that flag, and also runs after DetailActivity returns result code 25.
 */
package com.galvalix.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.galvalix.asynchronous.ScanAsyncTask;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.QuickScanTicket;
import com.galvalix.tools.AppStack;
import com.galvalix.tools.AppTools;
import com.galvalix.tools.GalvalixTools;
import com.galvalix.webservice.ScanTicketBarcode;
import com.galvalix.webservice.ScanTicketBarcodeResponse;
import com.galvalix.webservice.UpdateStocksCheckIn;
import com.galvalix.webservice.UpdateStocksCheckInResponse;
import com.zxing.activity.CaptureActivity;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ScanBarcodeActivity extends BaseActivity implements View.OnClickListener {

	/**
	 * Barcode taken from the "barcode" extra; when it is null or empty onCreate sends no request
	 * at all.
	 */
	private String barcode;
	private ImageView check_in_sign;
	private TextView check_tip_text;
	private TextView self_title;
	private ImageButton check_ib_back;
	private Button toggle_check_in;
	private Button scan_next_ticket;
	private RelativeLayout check_in_relative;
	// 检票日期
	private SimpleDateFormat departSdf;
	/**
	 * Service date sent with the booking report request and compared with the ticket's
	 * service_date in onTaskSucceed; format must match departSdf ("yyyy-MM-dd").
	 */
	private String departureDate;
	/**
	 * Set from whichever scan reply arrives; sent in the check-in update and passed on to
	 * DetailActivity.
	 */
	private String stockId;
	/**
	 * When non-empty, compared with the ticket's product id to flag a schedule mismatch.
	 */
	private String productNo;
	/**
	 * Extra keys written when opening DetailActivity from the detail row.
	 */
	public final static String SACNCHECKIN = "SacnCheckIn";
	public final static String STOCKID = "StockId";
	/**
	 * Picks what the toggle sends: true sends "0" (undo), false sends "1" (check in).
	 */
	private boolean isVendorCheckedIn = false;

	// BOOKING REPORT 传过来的数据
	private boolean mIsBookingReport;
	/**
	 * Falls back to 0 when the extra is missing, and that 0 is still sent in the request.
	 */
	private int scheduleStopId;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.check_result);
		setupView();
		
		Intent intent = this.getIntent();
		barcode = intent.getStringExtra("barcode");

		productNo = intent.getStringExtra("ProductNo");
		departureDate = intent.getStringExtra("DepartureDate");
		// Without the extra, the check-in date the status screen handed over through AppStack.
		if (departureDate == null) departureDate = AppStack.getInstance().getCheckInFrom();

		// 判断该堂检是不是从BOOKING REPORT来的
		mIsBookingReport = getIntent().getBooleanExtra("isBookingReport",
				false);
		scheduleStopId = getIntent().getIntExtra("scheduleStopId", 0);

		if (!TextUtils.isEmpty(barcode)) {
			if (mIsBookingReport) {
				// Controls stay hidden until the reply supplies a sold stock to act on.
				toggle_check_in.setVisibility(View.GONE);
				check_in_relative.setVisibility(View.GONE);

				scan_next_ticket.setVisibility(View.GONE);
				asynTaskBeforeSend();
				// 如果是从BOOKING REPORT过来的,通过扫描条码接口来获取信息
				final ScanTicketBarcode request = new ScanTicketBarcode();
				request.setAccessToken(GalvaLixLoginInfo.getInstance()
						.getCookie_string(ScanBarcodeActivity.this));
				request.setBarcode(barcode);
				request.setScheduleStopId(scheduleStopId);
				request.setServiceDate(departureDate);
				GetHttpResultTool get = new GetHttpResultTool(request);
				get.setTaskListener(null);
				get.setReturnType(GetHttpResultTool.returnType.json);
				get.setResponseClass(ScanTicketBarcodeResponse.class);
				get.setCallback(new GetHttpResultTool.CallBack() {
					@Override
					public void success(final Object result) {
						// View updates go through runOnUiThread so the callback can touch widgets;
						// both callbacks end the progress begun by asynTaskBeforeSend.
						ScanBarcodeActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								asynTaskComplete();
								if (result instanceof ScanTicketBarcodeResponse) {
									ScanTicketBarcodeResponse detail = (ScanTicketBarcodeResponse) result;
									// Error code "401" is treated as an expired session and leads
									// to the login screen instead of a message.
									if ("401".equals(detail.getErrorCode())) {
										CompanyUtils.gotoLoginForSessionExpired(ScanBarcodeActivity.this);
									} else if (!TextUtils.isEmpty(detail.getErrorMessage())) {
										ToastUtil.showShortToast(detail.getErrorMessage());
									} else {
										// Without a sold stock there is no stockId to toggle, so
										// only a generic error is shown and the controls stay
										// hidden.
										if (detail.getSoldStock() == null) {
											Toast.makeText(ScanBarcodeActivity.this,
													getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
											return;
										}

										String self_check = String.valueOf(detail.getStatus());

										// Defaults to "0" when the date stock is missing, so the
										// button then reads "Check In".
										String vendor_check = "0";
										if (detail.getSoldStock() != null && detail.getSoldStock().getDateStock() != null) {
											vendor_check = String.valueOf(detail.getSoldStock().getDateStock().getVendorCheckIn());
										}
										stockId = String.valueOf(detail.getSoldStock().getStockId());
										self_title.setText(detail.getSoldStock().getSoldToName()
												+ "\nCN: " + detail.getSoldStock().getCn());
										check_in_relative.setVisibility(View.VISIBLE);
										toggle_check_in.setVisibility(View.VISIBLE);
										scan_next_ticket.setVisibility(View.VISIBLE);

										if ("1".equals(self_check)) {
											check_in_sign.setBackgroundResource(R.drawable.checkin_yes);
										} else {
											check_in_sign.setBackgroundResource(R.drawable.checkin_x);
										}
										if ("1".equals(vendor_check)) {
											toggle_check_in.setText("Undo Check In");
											isVendorCheckedIn = true;
										} else {
											toggle_check_in.setText("Check In");
											isVendorCheckedIn = false;
										}
										// The toggle listener is attached only once stockId has
										// been filled, here or in onTaskSucceed.
										toggle_check_in.setOnClickListener(ScanBarcodeActivity.this);

										check_tip_text.setText(detail.getMessage());
									}
								} else {
									Toast.makeText(ScanBarcodeActivity.this,
											getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
								}
							}
						});
					}

					@Override
					public void fail(Object result) {
						ScanBarcodeActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								asynTaskComplete();
								ToastUtil.showShortToast(getString(R.string.error_msg));
							}
						});
					}
				});
				get.setPost(true);
				get.execute();
			} else {
				// Home-screen scan path: the product number and date go to ScanAsyncTask instead
				// of the JSON request.
				asynTaskBeforeSend();
				// 如果是主页Scan轉過來的
				ScanAsyncTask task = new ScanAsyncTask(this, barcode, productNo,
						departureDate);
				task.execute();
			}
		}
	}

	private void setupView() {
		// Created before any reply can arrive, because onTaskSucceed uses it to parse both dates.
		departSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
		check_ib_back = (ImageButton) findViewById(R.id.check_ib_back);
		check_in_sign = (ImageView) findViewById(R.id.check_in_sign);
		check_tip_text = (TextView) findViewById(R.id.check_tip_text);
		toggle_check_in = (Button) findViewById(R.id.toggle_check_in);
		scan_next_ticket = (Button) findViewById(R.id.scan_next_ticket);
		check_in_relative = (RelativeLayout) findViewById(R.id.check_in_relative);
		self_title = (TextView) findViewById(R.id.self_title);
		check_ib_back.setOnClickListener(this);
		// The detail row is clickable from the start; the toggle button gets its listener only
		// after a reply.
		check_in_relative.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.check_ib_back:
				finish();
				break;
			case R.id.check_in_relative:
				// Request code 100 pairs with the check in onActivityResult, which reads the
				// detail screen's status change.
				Intent intentDetail = new Intent(ScanBarcodeActivity.this, DetailActivity.class);
				intentDetail.putExtra(SACNCHECKIN, true);
				intentDetail.putExtra(STOCKID, stockId);
				startActivityForResult(intentDetail, 100);
				break;
			case R.id.toggle_check_in:
				checkInOrUndoCheckIn();
				break;
		}
	}

	public void scan() {
		Intent intent = new Intent(ScanBarcodeActivity.this,
				CaptureActivity.class);
		startActivityForResult(intent, 0);
		// Finishing right after starting the capture screen means this instance never handles
		// request code 0.
		this.finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request 100 with result 25 is read; an extra of "1" sets the flag, and any other or
		// missing value clears it.
		if (requestCode == 100 && resultCode==25) {
			isVendorCheckedIn="1".equals(data.getStringExtra("changeCheckStatue"));
			onStateChanged();
		}
	}

	/**
	 * Takes a View so it can serve as a layout click handler; the view itself is unused.
	 */
	public void goToScan(View v) {
		scan();
	}

	private void checkInOrUndoCheckIn() {
		// Example: flag true gives "0", so the request undoes the check-in.
		String needChanged = isVendorCheckedIn ? "0" : "1";
		upDateStocksCheckIn(stockId, needChanged);
	}

	private void upDateStocksCheckIn(String stock_ids, String needChanged) {
		final String check_in=needChanged;
		// "0" maps to false and every other value to true.
		boolean bool = needChanged.equals("0") ? false : true;
		// Splitting on ";" turns a single id such as "123" into a one-element list.
		List<String> stocks_ids = Arrays.asList(stock_ids.split(";"));
		UpdateStocksCheckIn request = new UpdateStocksCheckIn();
		request.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(ScanBarcodeActivity.this));
		request.setCheckIn(bool);
		// Marks the change as a vendor check-in, not a passenger self check-in.
		request.setSelfCheckIn(false);
		request.setStockIds(stocks_ids);
		GetHttpResultTool get = new GetHttpResultTool(request);
		get.setTaskListener(ScanBarcodeActivity.this);
		get.setReturnType(GetHttpResultTool.returnType.json);
		get.setResponseClass(UpdateStocksCheckInResponse.class);
		get.setCallback(new GetHttpResultTool.CallBack() {
			@Override
			public void success(final Object result) {
				ScanBarcodeActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						if (result instanceof UpdateStocksCheckInResponse) {
							UpdateStocksCheckInResponse detail = (UpdateStocksCheckInResponse) result;
							if ("401".equals(detail.getErrorCode())) {
								CompanyUtils.gotoLoginForSessionExpired(ScanBarcodeActivity.this);
							} else if (!TextUtils.isEmpty(detail.getErrorMessage())) {
								ToastUtil.showShortToast(detail.getErrorMessage());
							} else {
								// The new state comes from the value that was sent, not from the
								// response. Example: sending "1" with no error sets the flag true
								// and the button to "Undo Check In".
								isVendorCheckedIn = "1".equals(check_in);
								onStateChanged();
							}
						} else {
							Toast.makeText(ScanBarcodeActivity.this,
									getString(R.string.error_msg), Toast.LENGTH_SHORT).show();
						}
					}
				});
			}

			@Override
			public void fail(Object result) {
				ScanBarcodeActivity.this.runOnUiThread(new Runnable() {
					@Override
					public void run() {
						asynTaskComplete();
						ToastUtil.showShortToast(getString(R.string.error_msg));
					}
				});
			}
		});
		get.setPost(true);
		get.execute();
	}

	@Override
	public boolean onTaskSucceed(int asynId, String... args) {
		// Runs only when the base class accepts the result; args[0] holds the raw XML reply.
		if (super.onTaskSucceed(asynId, args)) {
			String result = args[0];
			// A non-empty message from hasError stops processing and returns false.
			String msg = GalvalixTools.hasError(101, result, ScanBarcodeActivity.this);
			if (!TextUtils.isEmpty(msg)) {
				return false;
			} else {
				// The text between the sold_stock tags is mapped to QuickScanTicket; if mapping
				// yields null, nothing on screen changes.
				String soldStockStr = AppTools.getXmlContent(result,
						"<sold_stock>", "</sold_stock>");
				QuickScanTicket scanTicketInfo = HotelUtils.toBean(
						soldStockStr, QuickScanTicket.class);
				if (scanTicketInfo == null) {
					return false;
				}
				String vendor_check = scanTicketInfo.getVendor_checkin();
				String server_date = scanTicketInfo.getService_date();
				stockId = scanTicketInfo.getStock_id();
				self_title.setText(scanTicketInfo.getSold_to_name()
						+ "\nCN: " + scanTicketInfo.getCn());
				check_in_relative.setVisibility(View.VISIBLE);

				StringBuffer buffer = new StringBuffer();
				// A vendor check-in of "1" always offers undo; the icon shows the tick only when
				// the ticket's checked field is also "1".
				if ("1".equals(vendor_check)) {
					isVendorCheckedIn = true;
					if ("1".equals(scanTicketInfo.getChecked())) {
						buffer.append("The ticket is already checked in");
						check_in_sign.setBackgroundResource(R.drawable.checkin_yes);
					} else {
						buffer.append("The ticket is checked in");
						check_in_sign.setBackgroundResource(R.drawable.checkin_x);
					}
					toggle_check_in.setText("Undo Check In");
				} else {
					isVendorCheckedIn = false;
					buffer.append("The ticket is unchecked in");
					check_in_sign.setBackgroundResource(R.drawable.checkin_x);
					toggle_check_in.setText("Check In");
				}
				toggle_check_in.setOnClickListener(this);

				// A service date earlier than departureDate appends "expired", a later one appends
				// "upcoming", and an equal one appends nothing. If either parse fails, both become
				// the same moment, so the mismatch note is used instead.
				Date server_date_ = null;
				Date departure_Date = null;
				boolean datesParsed = true;
				try {
					server_date_ = departSdf.parse(server_date);
					departure_Date = departSdf.parse(departureDate);
				} catch (ParseException e) {
					e.printStackTrace();
					datesParsed = false;
					server_date_ = new Date();
					departure_Date = server_date_;
				}
				if (server_date_.before(departure_Date)) {
					buffer.append(" and is expired on ");
					buffer.append(server_date);
				} else if (server_date_.after(departure_Date)) {
					buffer.append(" and is upcoming on ");
					buffer.append(server_date);
				} else if (!datesParsed) {
					buffer.append(" and is not match this bus schedule");
				}
				// An empty productNo skips this check, so a failed date parse plus a differing
				// product appends the mismatch note twice.
				if (!tools.isEmpty(productNo) && !productNo.equals(scanTicketInfo.getProduct_id())) {
					buffer.append(" and is not match this bus schedule");
				}

				// Returning true after filling the views reports the scan reply as handled.
				check_tip_text.setText(buffer);
				return true;
			}
		}
		return false;
	}

	/**
	 * Replaces the whole tip text, dropping any expiry or mismatch note, and leaves the status
	 * icon as it was.
	 */
	private void onStateChanged() {
		if (isVendorCheckedIn) {
			toggle_check_in.setText("Undo Check In");
			check_tip_text.setText("The ticket is checked in");
		} else {
			toggle_check_in.setText("Check In");
			check_tip_text.setText("The ticket is unchecked");
		}
	}
}
