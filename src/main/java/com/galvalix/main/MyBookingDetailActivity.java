/*
 * Shows the detail screen for one booked sales entry. The entry comes either serialized in the
 * launching Intent or, when the screen is opened from a notification, fetched by itinerary id over
 * the network as XML. initView picks the source, then init fills the customer list, product
 * description, itinerary and order sections by inflating row layouts through the generateItemView
 * overloads, generateItemMap and generateItemHotelRoom. The fields detailEntrySale, stockList,
 * isBus and isUpcoming are set during init and read later by click handlers and onActivityResult,
 * so init must have run before those fire. onActivityResult rebuilds the passenger rows after a
 * matching result and marks the returned stock ids as checked in.
 */
package com.galvalix.main;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.api.RetrofitManager;
import com.galvalix.common.entry.BaseVendor;
import com.galvalix.common.entry.BusStation;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DateUtils;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.webservice.GetItineraryByIdRequest;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.BusStatusBook;
import com.galvalix.entry.BusStop;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.HotelSalesRoom;
import com.galvalix.entry.MyBookingRoom;
import com.galvalix.entry.OrderEntry;
import com.galvalix.entry.Product;
import com.galvalix.entry.SalesEntry;
import com.galvalix.entry.Stock;
import com.galvalix.tools.AppStack;
import com.galvalix.tools.GalvalixTools;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.thoughtworks.xstream.XStream;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

/**
 * Uses titleBar, tools, createTitleBar, addDisposable, asynTaskBeforeSend and asynTaskComplete,
 * none of which are declared here, so they are inherited from BaseActivity.
 */
public class MyBookingDetailActivity extends BaseActivity {

	/**
	 * Per-passenger stocks of a non-"8" entry, filled by init and read again by onActivityResult.
	 */
	private List<com.galvalix.entry.Stock> stockList = null;
	/**
	 * The entry being displayed; it stays null until the Intent extra or a network response
	 * supplies it, and init returns immediately while it is null.
	 */
	private SalesEntry detailEntrySale = null;
	/**
	 * Raw total taken from the KEY_TOTAL_PRICE extra; it is shown with a "$" prefix only when
	 * isShowTotalPayment is true.
	 */
	private String orderPrice = "";
	private Resources resources;
	public static final String SALES_ENTRY = "sales_entry";
	public static final String KEY_TOTAL_PRICE = "totalPrice";
	public static final String KEY_SHOW_TOTAL = "showTotalPay";
	/**
	 * Extra key under which a single Stock is passed to QRCodeActivity when a passenger row is
	 * tapped.
	 */
	public static final String KEY_STOCK_DETAIL = "stock_detail";
	private boolean isShowTotalPayment = false;//是否显示总价
	/**
	 * Receives the summary row first, then one row per passenger or one set of rows per hotel
	 * room; onActivityResult clears and refills it.
	 */
	@BindView(R.id.activity_booking_detail_customers_view)
	LinearLayout customers_view;

	@BindView(R.id.detail_tv_itinerary_part)
	LinearLayout detail_tv_itinerary_part;
	@BindView(R.id.detail_tv_order_part)
	LinearLayout detail_tv_order_part;
	@BindView(R.id.activity_booking_detail_scroll)
	ScrollView allLayoutSV;

	/**
	 * Set by the product-type branch in init and also set to true by initProduct for type "1". It
	 * decides whether the bus status, schedule and operator rows are added.
	 */
	private boolean isBus = false;
	/**
	 * Stays true when there is no service date or it fails to parse; it becomes false only when
	 * the service date is before today.
	 */
	private boolean isUpcoming = true;
    /**
     * Used only for the neighbouring day strings built in the one-text generateItemView.
     */
    private GalvalixTools galvalixTools = GalvalixTools.getInstance();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_my_booking_detail);
		// Binding must follow setContentView so that the @BindView fields point at the inflated
		// views; initView needs allLayoutSV right after this.
		ButterKnife.bind(this);
		initView();
	}
	/**
	 * Picks the data source. On the notification path the scroll view is hidden until the fetch
	 * answers. Otherwise the extras are read and init runs at once. A NullPointerException
	 * anywhere here, including inside init, shows a restart message and closes the screen.
	 */
	private void initView(){
		resources=getResources();
		createTitleBar(getString(R.string.details));
		try{
			Intent intent=getIntent();
			boolean isFormNoticationView = false;
			isFormNoticationView = intent.getBooleanExtra("is_notification",false);
			if(isFormNoticationView){
				String itineraryId=intent.getStringExtra("entry_id");
				// INVISIBLE keeps the layout space while waiting; onNext later sets it VISIBLE,
				// and the error paths set it GONE.
				allLayoutSV.setVisibility(View.INVISIBLE);
				// No price extra exists on this path, so the total payment row is never shown.
				isShowTotalPayment =false ;
				getSaleEntryById(itineraryId);
			}else{
				detailEntrySale = (SalesEntry) intent.getSerializableExtra(SALES_ENTRY);
				isShowTotalPayment = intent.getBooleanExtra( KEY_SHOW_TOTAL ,false);
				orderPrice = intent.getStringExtra(KEY_TOTAL_PRICE);
				init();
			}
		}catch(NullPointerException e){
			ToastUtil.showLongCenterToast(getString(R.string.restart_error));
			finish();
		}
	}

	/**
	 * The right-click listener is attached even when the reschedule text is not set; the text
	 * appears only when the flag is exactly "1".
	 */
	private void init() {
		if( detailEntrySale == null ) return;
		//Show RescheduleBtn
		String isEnableReschedule = detailEntrySale.getEnableReschedule();

		if(isEnableReschedule != null && isEnableReschedule.equals("1")){
			titleBar.setRightText(getString(R.string.reschedule));
		}
		titleBar.setOnTitleBarRightClickListener(new BaseTitleBar.OnTitleBarRightClickListener() {
			@Override
			public void onClick() {
				// The entry is handed to the next screen through the AppStack singleton, not as an
				// Intent extra.
				AppStack.getInstance().setSaleEntry(detailEntrySale);
				startActivity(new Intent(MyBookingDetailActivity.this,PolicyActivity.class));
			}
		});

		//Set Depature Date
		TextView productDepartureDate = ((TextView)findViewById(R.id.productDepartureDate));
		String serviceDate = detailEntrySale.getServiceDate();
		// With no service date, both the value and its label are hidden and isUpcoming keeps its
		// default of true.
		if( tools.isEmpty(serviceDate) ){
			productDepartureDate.setVisibility( View.GONE );
			findViewById(R.id.departure_date).setVisibility(View.GONE);
		}else{
			productDepartureDate.setText(DateProcessor.formateDateToUs(serviceDate,false));
			//Check if is Upcoming
			Date nowDate = new Date();
			// Round-tripping the current time through sdf3 drops whatever sdf3 does not print, so
			// both dates are compared at the same precision. A service date equal to today is not
			// before it and counts as upcoming.
			String nowDateStr = DateUtils.sdf3.format(nowDate);
			try {
				Date serviceDateFormat = DateUtils.sdf3.parse(serviceDate);
				Date nowDateFormat = DateUtils.sdf3.parse(nowDateStr);
				isUpcoming = serviceDateFormat.before(nowDateFormat) ? false : true;
			} catch ( ParseException e) {
				isUpcoming = true;
			}

		}
		final Product product = detailEntrySale.getProduct();
		StringBuilder sbView = new StringBuilder();
		// Builds the summary "count unit / count unit"; the singular word is used only when the
		// string is exactly "1". For example, customers "2" and rooms "1" give "2 <lcustomers> / 1
		// <lroom>".
		if( "8".equals( product.getType() ) ){

			isBus = false;
			//Hotel Package
			String roomNum = detailEntrySale.getRoomNum();
			String customerNumber = detailEntrySale.getCustomerNumber();
			sbView.append( customerNumber ).append(" ");
			if(customerNumber.equals("1")){
				sbView.append(getString(R.string.lcustomer));
			}else{
				sbView.append(getString(R.string.lcustomers));
			}
			sbView.append( " / " ).append( roomNum ).append(" ");
			if(roomNum.equals("1")){
				sbView.append(getString(R.string.lroom));
			}else{
				sbView.append(getString(R.string.lrooms));
			}
			generateItemView(customers_view, sbView.toString(),false);
			String roomStr = getString( R.string.room_en );
			List<MyBookingRoom> myBookingRoomsList = detailEntrySale.getRoomList();
			// Each booked room adds its own block of rows under the summary.
			for(MyBookingRoom myBookingRoom : myBookingRoomsList){
				generateItemHotelRoom(customers_view, roomStr, myBookingRoom);
			}
		} else {
			// Every product type other than "8" takes this path and is treated as a bus entry.
			isBus = true;
			stockList = detailEntrySale.getStockList();
			if( !tools.isEmpty(stockList) ){

				int stockSize = stockList.size();
				sbView.append(stockSize).append(" ");
				// Any count above one uses the plural word. An empty stock list adds neither the
				// summary row nor any passenger rows.
				if (stockSize > 1) {
					sbView.append(resources.getString(R.string.display_passengers));
				} else {
					sbView.append(resources.getString(R.string.display_passenger));
				}
				generateItemView(customers_view, sbView.toString(), false);

				for (int i = 0; i < stockList.size(); i++) {
					final Stock stock = stockList.get(i);
					// Inflating against the parent with attachToRoot false gives the row the
					// parent's layout params; it is added explicitly further down.
					final View customerRecordView = LayoutInflater.from(this).inflate(R.layout.detail_customer_item, customers_view, false);
					final TextView customerInfo = (TextView) customerRecordView.findViewById(R.id.customer_tv_info);
					final ImageView checkinView = (ImageView) customerRecordView.findViewById(R.id.customer_iv_checkin);
					final ImageView ivRightArrow=(ImageView) customerRecordView.findViewById(R.id.iv_right_arrow);
					// A non-empty boarding number shows name, CN and BS, with an optional people
					// type; for example name "A", cn "12" and boarding "3" give "A\nCN: 12  BS:
					// 3". Otherwise the shared formatter is used.
					if(stock.getBoarding_number()!=null){
						if(!stock.getBoarding_number().equals("")){
							customerInfo.setText(stock.getSold_to_name() + "\nCN: " + stock.getCn() + "  BS: " + stock.getBoarding_number()
									+ (tools.isEmpty(stock.getPeopleType()) ? "" : " " + stock.getPeopleType()));
						}else{
							customerInfo.setText(GalvalixTools.formatPassengerNameDisplay2(stock));
						}
					}else{
						customerInfo.setText(GalvalixTools.formatPassengerNameDisplay2(stock));
					}

					// Without a barcode there is no arrow, no QR icon and no click listener. With
					// one, the "no" icon appears only when vendor_checkin is exactly "0", and any
					// other non-empty value, or an empty one, shows "yes".
					if (tools.isEmpty( stock.getBarcode() )) {
						ivRightArrow.setVisibility(View.GONE);
						checkinView.setVisibility( View.GONE );
					} else {
						checkinView.setImageResource( !tools.isEmpty( stock.getVendor_checkin()  ) && ((stock.getVendor_checkin()).equals("0"))?R.drawable.qr_code2x1_no:R.drawable.qr_code2x1_yes);
						//Event for CheckIn bus ticket Qr Code
						customerRecordView.setOnClickListener(v -> {
								Intent intent = new Intent();
							    intent.setClass(MyBookingDetailActivity.this, QRCodeActivity.class);
							    Bundle bundle = new Bundle();
							    bundle.putSerializable(KEY_STOCK_DETAIL, stock);
							    intent.putExtras(bundle);
							    startActivity(intent);
						});
					}

					customers_view.addView(customerRecordView);

				}
			}
		}

		//Init Product Description View
		initProduct(product);

		//Itinerary Part
		generateItemView(detail_tv_itinerary_part,resources.getString( R.string.ditenery_id ),  detailEntrySale.getItineraryId(), true);
		generateItemView(detail_tv_itinerary_part,resources.getString( R.string.dstatus ),  detailEntrySale.getStatusName(), true);
		// isBus here reflects both the branch above and initProduct, which runs first. The status
		// row is added only for upcoming entries.
		if(isBus&&isUpcoming==true){
			//Add Bus Status Book
			BusStatusBook busStatusBook=detailEntrySale.getBusStatusBook();
			generateItemView(detail_tv_itinerary_part,resources.getString(R.string.bus_book_status),busStatusBook,true);
		}
		
		if( isBus ){
			generateItemView(detail_tv_itinerary_part, resources.getString( R.string.booking_bus_id ),  product.getScheduleID(), true);
			BaseVendor busVendor = detailEntrySale.getProduct().getVendor();
			// A missing vendor shows a single space rather than leaving the row out.
			generateItemView(detail_tv_itinerary_part,resources.getString( R.string.sd_detail_operator), busVendor==null?" ":busVendor.getShortName(), true);
		}
		String soldAmount = detailEntrySale.getSoldAmount();
		// The sold amount is shown exactly as received, with "$" prepended and no number
		// formatting.
		generateItemView(detail_tv_itinerary_part,resources.getString( R.string.dpayment ),  "$"+soldAmount, false);

		//Order Part
		OrderEntry orderEntry = detailEntrySale.getOrderEntry();
		// Kept final so the order-summary click handler can pass it on.
		final String orderCode = orderEntry.getOrder_code();
		generateItemView(detail_tv_order_part,resources.getString( R.string.booking_bus_order_code ),  orderCode, true);
		// Sale date and sale time are joined with one space before formatting, so the formatter
		// receives a combined date-time string.
		String soldTime = DateProcessor.formateDateToUs(orderEntry.getSale_date() + " " + orderEntry.getSale_time(),true);
		generateItemView(detail_tv_order_part,resources.getString( R.string.dsold_on ),  soldTime, true);
		if( isShowTotalPayment ){
			generateItemView(detail_tv_order_part,resources.getString( R.string.total_payment ),  "$" + orderPrice, false);
		}

		//显示购买人信息
		generateItemView(detail_tv_order_part,resources.getString( R.string.dpurchaser ),  orderEntry.getCustomer_name(), false);
		//E-Ticket Part
		View tvEticket=findViewById(R.id.tvEticket);
		boolean enableSendEticket = detailEntrySale.isEnableEticketSend();
		// Both the e-ticket and the order-summary buttons open ETicketActivity under the same id
		// key. IS_ORDERCODE false sends the entry id, and true sends the order code.
		if(enableSendEticket){
			tvEticket.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent=new Intent(MyBookingDetailActivity.this,ETicketActivity.class);
					intent.putExtra("IS_ORDERCODE",false);
					intent.putExtra("ORDERCODE_ENTRYID",detailEntrySale.getEntryId());
					startActivity(intent);
				}
			});
		}else{
			tvEticket.setVisibility(View.GONE);
		}
		findViewById(R.id.tvOrderSummery).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(MyBookingDetailActivity.this,ETicketActivity.class);
				intent.putExtra("IS_ORDERCODE",true);
				intent.putExtra("ORDERCODE_ENTRYID", orderCode);
				startActivity(intent);
			}
		});
	}
	/**
	 * Room-based products show the name as the title and hide the route line; other products show
	 * the name as the route and hide the title and product label. The description rows follow by
	 * type, and an empty description map leaves only the name.
	 */
	public void initProduct(Product product){
		if( product == null ) return;
		final LinearLayout product_view = (LinearLayout)findViewById(R.id.product_view);
		TextView productRouteView = (TextView)findViewById(R.id.busRoute);
		TextView productTitleView = (TextView)findViewById(R.id.productName);
		if( product.isRoomBase() ){
			productRouteView.setVisibility( View.GONE );
			productTitleView.setText( product.getName() );
		} else {
			productRouteView.setText( product.getName() );
			productTitleView.setVisibility( View.GONE );
			findViewById(R.id.product).setVisibility( View.GONE );
		}

		String productType = product.getType();
		Map<String,String> descriptionMap = detailEntrySale.getDescriptionMap();
		if( tools.isEmpty(descriptionMap) ) return;

		// Each description value is matched against the bus stops' option values; a match with a
		// station makes its row tappable to a map.
		if( "1".equals(productType)){
			isBus = true;
			// It is recomputed only when a station is found. Rows without a station ignore it,
			// because generateItemMap reads it only inside the map click handler.
			boolean isDeparture = false;
			List<BusStop> list = detailEntrySale.getProduct().getBusStops();
			// One drawable instance is shared by every row that gets a map icon.
			IconicsDrawable mapingDrawable =  new IconicsDrawable(this)
					.icon(FontAwesome.Icon.faw_check_square).color(getResources().getColor(R.color.themeColor));

			for (Map.Entry<String, String> entry : descriptionMap.entrySet()) {
				String desc = entry.getKey();
				String result = entry.getValue();
				BusStation station = null;
				if( !tools.isEmpty( list ) ){
					// Use the station of the first stop whose option value matches
					for (BusStop bus : list) {
						if( bus.getOptionValue().equals( result ) ){
							station = bus.getBusStation();
							if( station != null ){
								isDeparture = "Departure".equals(desc);
							}
							break;
						}
					}
				}

				generateItemMap( product_view, result, desc, true , station, mapingDrawable,  isDeparture );
			}

		} else if( "8".equals(productType )){
			// Every entry becomes a plain row, with no icon and no tap target.
			for (Map.Entry<String, String> entry : descriptionMap.entrySet()) {
				String desc = entry.getKey();
				String result = entry.getValue();
				generateItemMap( product_view, result, desc, true , null, null, false);
			}
		} else {
			// Only these two keys are shown, always in this order; any other entries in the map
			// are ignored.
			generateItemMap( product_view, descriptionMap.get("Show Time"), "Show Time", true ,null, null,false);
			generateItemMap( product_view,descriptionMap.get("Ticket Type"), "Ticket Type", true, null, null, false);
		}
	}
	/**
	 * Holds the "checkId" string returned by the result; stock ids are matched against it by
	 * substring, not by equality.
	 */
	private String mSelectStockId;
	private Boolean mIsRefresh;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==99&&resultCode==100){
			mSelectStockId=data.getStringExtra("checkId");
			System.out.println("mSelectStockId:"+mSelectStockId);
			mIsRefresh=true;
			customers_view.removeAllViews();
			StringBuffer sbView = new StringBuffer();
			isBus = true;
			stockList = detailEntrySale.getStockList();
			if( !tools.isEmpty(stockList) ){
				int stockSize=stockList.size();
				if(stockList.size()>1){
					sbView.append(stockList.size()).append(" ").append(resources.getString(R.string.display_passengers));
				}else{
					sbView.append(stockList.size()).append(" ").append(resources.getString(R.string.display_passenger));
				}
				generateItemView(customers_view, sbView.toString(), false);

				for (int i = 0; i < stockList.size(); i++) {
					final Stock stock = stockList.get(i);
					// Inflated with a null parent, unlike in init, so the row gets default layout
					// params when added.
					final View customerRecordView = LayoutInflater.from(this).inflate(R.layout.detail_customer_item, null);
					final TextView customerInfo = (TextView) customerRecordView.findViewById(R.id.customer_tv_info);
					final ImageView checkinView = (ImageView) customerRecordView.findViewById(R.id.customer_iv_checkin);
					customerInfo.setText(GalvalixTools.formatPassengerNameDisplay2(stock));
					// The default icon follows vendor_checkin as in init, then a matching id
					// forces "yes". Unlike init, every stock here gets the icon and the click
					// listener with no barcode check.
					if (!tools.isEmpty(stock.getVendor_checkin())&&(stock.getVendor_checkin()).equals("0")){
						checkinView.setImageResource(R.drawable.qr_code2x1_no);
					}else{
						checkinView.setImageResource(R.drawable.qr_code2x1_yes);
					}
					if(mIsRefresh){
						// With one stock, the returned string must contain the stock id, e.g.
						// "12,15" contains "12". With several stocks, each stock id must contain
						// the returned string.
						if(stockSize==1){
							if(mSelectStockId.contains(stock.getStock_id())){
								checkinView.setImageResource(R.drawable.qr_code2x1_yes);
							}
						}else{
							if(stock.getStock_id().contains(mSelectStockId)){
								checkinView.setImageResource(R.drawable.qr_code2x1_yes);
							}
						}
					}
					customerRecordView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent intent = new Intent();
							intent.setClass(MyBookingDetailActivity.this, QRCodeActivity.class);
							Bundle bundle = new Bundle();
							bundle.putSerializable(KEY_STOCK_DETAIL, stock);
							intent.putExtras(bundle);
							startActivity(intent);
						}
					});
					customers_view.addView(customerRecordView);
					// Marks the matched stock as checked in, so the vendor_checkin value that the
					// icon logic reads now reflects the check-in.
					if(mSelectStockId.contains(stockList.get(i).getStock_id())){
						stockList.get(i).setVendor_checkin("1");

					}
				}
			}
		}
	}


	/**
	 * Adds a single-text row to the layout; border puts the bottom border on the text view itself
	 * rather than on its container.
	 */
	private void generateItemView(LinearLayout layoutView, String content,boolean border) {
		View view = LayoutInflater.from(this).inflate(R.layout.booking_detail_one, null);
		TextView itemContent=(TextView)view.findViewById(R.id.booking_detail_content);
		RelativeLayout booking_detail_border=(RelativeLayout)view.findViewById(R.id.ll_booking_detail_one);
		Date date=new Date();
		String now=DateUtils.sdf3.format(date);
		Date nDate=DateUtils.getNormalDate(now);
		String yesterdayDate=galvalixTools.getDatestring(nDate,-1);
		String tomorrowDate=galvalixTools.getDatestring(nDate,1);
		List tempDates=new ArrayList();
		tempDates.add(now);
		tempDates.add(yesterdayDate);
		tempDates.add(tomorrowDate);
		if(border){
			itemContent.setBackgroundResource(R.drawable.border_greyw_bottom);
		}

		itemContent.setText(content);
		layoutView.addView(view);
	}

	/**
	 * Adds a label and value row; border puts the bottom border on the row's container.
	 */
	public void generateItemView(LinearLayout layoutView, String des, String content,boolean border) {
		final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view = inflater.inflate(R.layout.booking_detail_item, null);
		TextView itemDes=(TextView)view.findViewById(R.id.booking_detail_des);
		TextView itemContent=(TextView)view.findViewById(R.id.booking_detail_content);
		RelativeLayout booking_detail_border=(RelativeLayout)view.findViewById(R.id.booking_detail_border);
		if(border){
			booking_detail_border.setBackgroundResource(R.drawable.border_grey_bottom);
		}
		itemDes.setText(des);
		itemContent.setText(content);
		layoutView.addView(view);
	}

	/**
	 * 显示 Status
	 */
	public void generateItemView(LinearLayout layoutView, String Title, final BusStatusBook busStatusBook,boolean border){
		final LayoutInflater inflater=(LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View view=inflater.inflate(R.layout.booking_detail_itemic,null);
		TextView itemstatustext=(TextView)view.findViewById(R.id.booking_detail_tv_text);
		TextView itemstatus=(TextView)view.findViewById(R.id.booking_detail_tv_title);
		ImageView itemiconIV=(ImageView)view.findViewById(R.id.iv_booking_detail_item);
		RelativeLayout booking_detail_border=(RelativeLayout)view.findViewById(R.id.booking_detail_border);
		ImageView itemexclamationIV=(ImageView)view.findViewById(R.id.exclamation);
		if(Title.equals(resources.getString(R.string.bus_book_status))){
			itemiconIV.setVisibility(View.VISIBLE);
			booking_detail_border.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent busStatusIntent=new Intent(MyBookingDetailActivity.this,BusStatusDetailsActivity.class);
					Bundle bundle=new Bundle();
					bundle.putString("searchDataTime",detailEntrySale.getServiceDate());
					// The product id is parsed from its string form with Integer.valueOf, so it
					// has to be numeric.
					bundle.putInt("productId",Integer.valueOf(detailEntrySale.getProduct().getId()));
					bundle.putString("productName",detailEntrySale.getProduct().getName());
					bundle.putBoolean("editing",false);
					bundle.putBoolean("isBusStatus",true);
					busStatusIntent.putExtras(bundle);
					startActivity(busStatusIntent);
				}
			});
		}
		if(border){
			booking_detail_border.setBackgroundResource(R.drawable.border_grey_bottom);
		}
		if(!busStatusBook.getStatus().equals("1")){
			itemexclamationIV.setVisibility(View.VISIBLE);
		}
		itemexclamationIV.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Toast.makeText(MyBookingDetailActivity.this,busStatusBook.getStrNote(),Toast.LENGTH_SHORT).show();
			}
		});

		itemstatustext.setText(Title);
		itemstatus.setText(Html.fromHtml(busStatusBook.getBusStatus()));
		layoutView.addView(view);
	}
	/**
	 * Rows with empty content are skipped. The content is rendered as HTML, and a non-null station
	 * adds the icon and a tap that opens BookingMap with the station and the departure flag.
	 */
	private void generateItemMap(LinearLayout layoutView, String content, String des, boolean border, final BusStation busStation, Drawable drawable, final boolean isDeparture) {
		if( tools.isEmpty(content) ) return;
		View view = LayoutInflater.from(this).inflate(R.layout.booking_detail_drawable, null);
		TextView itemContent=(TextView)view.findViewById(R.id.booking_detail_content);
		TextView itemDes=(TextView)view.findViewById(R.id.booking_detail_des);
		ImageView itemMap=(ImageView)view.findViewById(R.id.map);
		RelativeLayout booking_detail_border=(RelativeLayout)view.findViewById(R.id.booking_detail_border);

		if(border){
			booking_detail_border.setBackgroundResource(R.drawable.border_greyw_bottom);
		}
		if(busStation!=null){
			itemMap.setImageDrawable(drawable);
			booking_detail_border.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Intent intent=new Intent(MyBookingDetailActivity.this,BookingMap.class);
					intent.putExtra("MAP_BUS_STATION", busStation);
					intent.putExtra("IS_DEPARTURE", isDeparture);
					startActivity(intent);
				}
			});
		}
		itemContent.setText(Html.fromHtml(content));
		itemDes.setText(des);
		layoutView.addView(view);
	}

	/**
	 * Builds the occupancy text with each child numbered from 1. For example, 2 adults and ages
	 * "5" and "8" give "Adult:2,Child:1（Age:5),Child:2（Age:8)". The room, type, board, dates and
	 * guest rows follow.
	 */
	private void generateItemHotelRoom( LinearLayout layoutView, String room, MyBookingRoom bookingRoom ){
		HotelSalesRoom hotelSalesRoom = bookingRoom.getHotelSalesRoom();
		List<String> childAgeList = hotelSalesRoom.getChildAge();
		StringBuffer sb = new StringBuffer("Adult:");
		sb.append( hotelSalesRoom.getAdultNum() );
		int index = 0;
		for( String age : childAgeList ){
			sb.append(",");
			sb.append("Child:").append( ++index ).append("（");
			sb.append("Age:");
			sb.append( age );
			sb.append(")");
		}
		generateItemView( layoutView, room+" "+bookingRoom.getRoomNo(), sb.toString() ,true );
		generateItemView( layoutView, hotelSalesRoom.getRoomType(), getString( R.string.roomType_en ) , true );
		generateItemView( layoutView, hotelSalesRoom.getBoardType(), getString( R.string.boardType ) , true );
		View roomHotel = LayoutInflater.from(this).inflate(R.layout.base_hotel_room_booking, null);
		TextView checkIn = (TextView) roomHotel.findViewById(R.id.checkIn);
		TextView desCheckIn = (TextView) roomHotel.findViewById(R.id.desCheckIn);
		TextView checkOut = (TextView) roomHotel.findViewById(R.id.checkOut);
		TextView desCheckOut = (TextView) roomHotel.findViewById(R.id.desCheckOut);
		TextView night = (TextView) roomHotel.findViewById(R.id.night);
		checkIn.setText( hotelSalesRoom.getCheckIn() );
		desCheckIn.setText( getString( R.string.checkInDate_en ) );
		checkOut.setText( hotelSalesRoom.getCheckOut() );
		desCheckOut.setText( getString( R.string.checkOutDate_en ) );
		// More than one separated day picks the plural word; for example, a span of 2 shows "2"
		// and the plural on the next line, and a span of 1 shows the singular.
		String subTime = DateProcessor.getSeparatedpDate( hotelSalesRoom.getCheckIn(), hotelSalesRoom.getCheckOut() ).intValue() > 1 ? getString( R.string.nights ) : getString( R.string.night ) ;
		night.setText( DateProcessor.getSeparatedpDate( hotelSalesRoom.getCheckIn(), hotelSalesRoom.getCheckOut() ) + "\n" + subTime );

		layoutView.addView( roomHotel );
		Stock stock = hotelSalesRoom.getStock();
		// Gender is prepended directly to the guest name with no separator, followed by the CN in
		// parentheses.
		generateItemView( layoutView, new StringBuffer( stock.getGender() ).append(stock.getSold_to_name()).append(" (CN:").append(stock.getCn()).append(")").toString(), resources.getString( R.string.checkInGuest ) ,true );
	}


	/**
	 * Serializes the itinerary id, the session cookie as access token and API version "5" to XML
	 * with XStream, using the request class's annotations. The request then runs on the io
	 * scheduler with results delivered on the main thread. asynTaskBeforeSend is called before
	 * sending, and asynTaskComplete on completion or error.
	 */
	private void getSaleEntryById(String itineraryId){
		GetItineraryByIdRequest getItineraryByIdRequest=new GetItineraryByIdRequest();
		getItineraryByIdRequest.setItineraryId(itineraryId);
		getItineraryByIdRequest.setAccessToken(GalvaLixLoginInfo.getInstance().getCookie_string(this));
		getItineraryByIdRequest.setApiVersion("5");
		XStream xStream=new XStream();
		xStream.processAnnotations(GetItineraryByIdRequest.class);
		String requestXml=xStream.toXML(getItineraryByIdRequest);
		asynTaskBeforeSend();

		RetrofitManager.getInstance().getServer()
				.getSaleEntryByItineraryId(requestXml)
				.subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<ResponseBody>() {
					@Override
					public void onSubscribe(Disposable d) {
						// The subscription is handed to addDisposable.
						addDisposable(d);
					}

					@Override
					public void onNext(ResponseBody responseBody) {
						try {
							byte[] bytes = responseBody.bytes();
							String xmlString = new String(bytes, StandardCharsets.UTF_8);

							// Any response that contains "error_code" anywhere in its text is
							// treated as a failure and hides the content.
							if (xmlString.contains("error_code")) {
								ToastUtil.showLongToast(getString(R.string.error_msg));
								allLayoutSV.setVisibility(View.GONE);
								return;
							}

							// Only the first sales entry of the first order is used. Empty lists
							// leave detailEntrySale unset, and the view is then made visible
							// without running init.
							List<OrderEntry> orderEntryList = GalvalixTools.getOrderList(new String(bytes));
							if (!orderEntryList.isEmpty()) {
								List<SalesEntry> salesEntryList = orderEntryList.get(0).getSalesEntries();
								if (!salesEntryList.isEmpty()) {
									detailEntrySale = salesEntryList.get(0);
								}
							}

						} catch (IOException e) {
							e.printStackTrace();
							ToastUtil.showLongToast(getString(R.string.error_msg));
						}
						// Safe to touch views here because observeOn delivers this callback on the
						// main thread.
						if (detailEntrySale != null) {
							init();
						}
						allLayoutSV.setVisibility(View.VISIBLE);
					}

					@Override
					public void onError(Throwable e) {
						// Ends the loading state and hides the content, since there is nothing to
						// show.
						asynTaskComplete();
						allLayoutSV.setVisibility(View.GONE);
						ToastUtil.showShortToast(getString(R.string.error_msg));
					}

					@Override
					public void onComplete() {
						asynTaskComplete();
					}
				});
	}

}
