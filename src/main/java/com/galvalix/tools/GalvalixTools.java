/*
 * Collects static helpers for an Android booking app: parsing server XML replies into order,
 * product, vendor, bus-station and bus-status objects, loading login and prefetch data into
 * GalvaLixLoginInfo, reporting server errors, and formatting prices, passenger names, dialogs and
 * call prompts. The order path runs getOrderList, then getSaleList, then getOrdersList. Before
 * getOrdersList streams the orders section, it builds lookup maps from other sections of the same
 * full reply string. getProductMap builds vendor and bus-station maps, and getBusStationMap builds
 * a destination map. Each section parser cuts its own tag range out of the full string with
 * AppTools.getXmlContent and parses it on its own. The few instance methods run on the one eagerly
 * created instance and share its date formatter.
 */
package com.galvalix.tools;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.telephony.SmsManager;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.text.style.SuperscriptSpan;
import android.util.Xml;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.entry.BaseVendor;
import com.galvalix.common.entry.BusStation;
import com.galvalix.common.entry.book.PeopleType;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.entry.BusStatusBook;
import com.galvalix.entry.BusStatusInfo;
import com.galvalix.entry.BusStop;
import com.galvalix.entry.Destination;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.HotelSalesRoom;
import com.galvalix.entry.Label;
import com.galvalix.entry.MyBookingRoom;
import com.galvalix.entry.OrderEntry;
import com.galvalix.entry.Product;
import com.galvalix.entry.SalesEntry;
import com.galvalix.entry.Stock;
import com.galvalix.entry.xml.LoginResponse;
import com.galvalix.entry.xml.TrackBusStatusBean;
import com.galvalix.main.R;
import com.galvalix.webservice.PrefetchLoginPostDataResponse;
import com.aldenex.common.util.BaseInterface;
import com.aldenex.common.widget.CustomAlertDialog;
import com.aldenex.common.widget.CustomXStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * The constructor is private and the class is final, so the object held in instance is the only
 * one ever created.
 */
public final class GalvalixTools implements BaseInterface {
	/**
	 * These are the names of the two error elements a server reply may carry; getError checks the
	 * same two names, in this order.
	 */
	public static final  String ERROR         = "error";
	public static final  String ERROR_MESSAGE = "error_message";
	private static final GalvalixTools instance = new GalvalixTools();
	/**
	 * This formatter is shared by every getDatestring call on the singleton. It writes four-digit
	 * year, month and day in US locale, separated by hyphens.
	 */
	private final        SimpleDateFormat usSdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

	private GalvalixTools() {}

	public static GalvalixTools getInstance() {
		return instance;
	}
	
	/**
	 * Each tag is searched independently from the start of the string, so only the first
	 * occurrence of each counts. For "<a>x</a>" with tags "<a>" and "</a>", startIndex is 0 and
	 * nextIndex is 4, so substring(3, 4) returns "x". The method returns null when either tag is
	 * absent. If tagNext is found before the end of tagStart, substring throws
	 * StringIndexOutOfBoundsException.
	 */
	public static String getContent(String xmlString,String tagStart, String tagNext) {
		int startIndex = xmlString.indexOf(tagStart);
		int nextIndex = xmlString.indexOf(tagNext);
		if (startIndex >= 0 && nextIndex >= 0) {
			return (xmlString.substring(startIndex + tagStart.length(), nextIndex));
		}
		return null;
	}

	/**
	 * setInstance runs first so that the promotion title and body are written to whatever
	 * getInstance returns once the response's user has been installed.
	 */
	public static void setSession(LoginResponse loginResponse) {
		GalvaLixLoginInfo.setInstance(loginResponse.getUser());
		GalvaLixLoginInfo instance = GalvaLixLoginInfo.getInstance();
		instance.setLogin_account_promotion_title(loginResponse.getLogin_account_promotion_title());
		instance.setLogin_account_promotion_body(loginResponse.getLogin_account_promotion_body());
	}

	/**
	 * A section is copied only when both its wrapper and its inner list are non-null, so a reply
	 * missing a section leaves the earlier value in GalvaLixLoginInfo untouched.
	 */
	public static void setProductsAndRoutes(PrefetchLoginPostDataResponse prefetchResponse) {
		GalvaLixLoginInfo galvaLixLoginInfo = GalvaLixLoginInfo.getInstance();
		if (prefetchResponse.getProducts() != null && prefetchResponse.getProducts().getProduct() != null) {
			galvaLixLoginInfo.setProductList(prefetchResponse.getProducts().getProduct());
		}
		if (prefetchResponse.getBus_routes() != null && prefetchResponse.getBus_routes().getBus_route() != null) {
			galvaLixLoginInfo.setBusRouteNewList(prefetchResponse.getBus_routes().getBus_route());
		}
		if (prefetchResponse.getDestinations() != null && prefetchResponse.getDestinations().getDestination() != null) {
			// Destinations are keyed by folder id. When two destinations share a folder id, the
			// later one wins.
			Map<String, Destination> destinations = new HashMap<String, Destination>();
			for (Destination des : prefetchResponse.getDestinations().getDestination()) {
				destinations.put(des.getFolder_id(), des);
			}
			galvaLixLoginInfo.setDestinationsMap(destinations);
		}
	}

	/**
	 * xmlString is the full reply and is used only for the lookup maps; sales is the fragment
	 * actually walked. If either is empty, or if no orders start tag is met, the method returns an
	 * empty list.
	 */
	public static List<OrderEntry> getSaleList(String xmlString,String sales) {
		List<OrderEntry> saleList = new ArrayList<OrderEntry>();
		if (tools.isEmpty(xmlString) || tools.isEmpty(sales)) {
			return saleList;
		}
		// The bytes come from the default charset while the parser is told UTF-8; on Android both
		// are UTF-8.
		ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(sales.getBytes());
		XmlPullParser parser = Xml.newPullParser(); 
		String xmlTextStr = "";
        try {
        		parser.setInput(tInputStringStream, "UTF-8");  
    			int eventType = parser.getEventType();  
	            while (eventType != XmlPullParser.END_DOCUMENT) {
	                switch (eventType) {
	                case XmlPullParser.START_TAG:  
	                     xmlTextStr = parser.getName();  
	                    //start xml document   
	                    if (xmlTextStr.equals("orders")) {
	                    	// The parser is handed over while it sits on the orders start tag, so
	                    	// getOrdersList continues from exactly that event. Any exception it
	                    	// throws beyond the two it catches lands in the catch below, which
	                    	// yields the empty list.
	                    	return getOrdersList(xmlString,parser);
	                    }
	                    break; 
	                case XmlPullParser.END_TAG:  
		                     break;
	                case XmlPullParser.TEXT:  
		                     break;
	                case XmlPullParser.CDSECT:  
		                     break;
	                }  
	    			eventType = parser.next();
	            }
        } catch (Exception ex) {
            ex.printStackTrace();  
        }
		return saleList;
	}

	/**
	 * Works as an event-driven state machine with one slot for each object under construction:
	 * order, entry list, entry, stock list, stock, description, room list, booking room and hotel
	 * room. Start tags create or fill the current object, and end tags attach it to its parent and
	 * clear the slot. Tags are matched by name at any depth, so the field a tag fills depends on
	 * which slots are open at that moment. The isHotel, inRoom and isChild flags choose between
	 * hotel and non-hotel handling of the same tags.
	 */
	public static List<OrderEntry> getOrdersList(String xmlString,XmlPullParser parser) {
		List<OrderEntry> orderList = new ArrayList<OrderEntry>();
		// Both maps are built by reparsing xmlString before the walk starts, so every pid and
		// pid;service_date lookup below resolves against them.
		Map<String, Product> productMap = getProductMap(xmlString);
		Map<String,BusStatusBook> busStatusBookMap = getBusStatusMap(xmlString);
		// Maps each label alias to its label name. It collects labels from every product met and
		// is never cleared, so aliases from earlier entries still match later tags.
		Map<String,String> labelMap = new HashMap<String,String>();
		// Holds the child ages collected for the current hotel stocks block until the closing
		// stocks tag hands them to hotelRoom.
		List<String> childAgeList = new ArrayList<String>(); //hotel
		boolean isHotel = false;
		try {
			Stock tmpStock = null;
			OrderEntry tmpOrder = null;
			SalesEntry tmpSaleEntry = null;
			List<SalesEntry> tmpSaleEntries = null;
			List<Stock> tmpStocks = null;
			Map<String, String> description = null;
			List<MyBookingRoom> roomList = null;
			MyBookingRoom myBookingRoom = null;
			HotelSalesRoom hotelRoom = null; //hotel
			// Set at sales_entry_room and cleared at each sales_entry start. At the closing stocks
			// tag it decides whether the stocks belong to the entry itself or to a room.
			boolean inRoom = false;
			boolean isChild = false;

            int eventType = parser.getEventType();  
            String xmlTextStr = "";
            // Kept across tags so that service_date can build the bus status key. This means pid
            // must appear before service_date within an entry.
            String pid = "";
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                case XmlPullParser.START_TAG:  
                     xmlTextStr = parser.getName();  
                     //start sale  
                     if (xmlTextStr.equals("orders")) {
                     } else if (xmlTextStr.equals("sales")) {
                		 tmpOrder = new OrderEntry();
                     } else if (xmlTextStr.equals("order_id")) {
                		 // This precondition and the ones below require the tag to sit inside a
                		 // sales element; otherwise tmpOrder is null and the setter throws.
                		 tmpOrder.setOrder_id(parser.nextText());
     				} else if (xmlTextStr.equals("sale_date")) {
     					tmpOrder.setSale_date(parser.nextText());
     				} else if (xmlTextStr.equals("sale_time")) {
     					tmpOrder.setSale_time(parser.nextText());
     				} else if (xmlTextStr.equals("customer_name")) {
     					tmpOrder.setCustomer_name(parser.nextText());
     				} else if (xmlTextStr.equals("customer_home_phone")) {
     					tmpOrder.setCustomer_home_phone(parser.nextText());
     				} else if (xmlTextStr.equals("customer_email")) {
     					tmpOrder.setCustomer_email(parser.nextText());
     				} else if (xmlTextStr.equals("order_code")) {
     					tmpOrder.setOrder_code(parser.nextText());
     				} else if (xmlTextStr.equals("entries")) {
     						tmpSaleEntries = new ArrayList<SalesEntry>();
     				} else if (xmlTextStr.equals("sales_entry")) {
     					tmpSaleEntry = new SalesEntry();
     					inRoom = false;
     				} else if (xmlTextStr.equals("entry_id")) {
     					tmpSaleEntry.setEntryId(parser.nextText());
     				} else if (xmlTextStr.equals("pid")) {
     					// A pid outside any sales_entry is skipped. The break leaves only the
     					// switch, so parser.next() still runs.
     					if (tmpSaleEntry == null) {
     						 break;
     					}
     					pid = parser.nextText();
     					// A pid absent from productMap leaves pro null, and the type check then
     					// throws NullPointerException. That exception is neither of the two caught
     					// here, so it leaves this method and getSaleList's catch returns an empty
     					// list.
     					Product pro = productMap.get(pid);
     					tmpSaleEntry.setProduct(pro);

     					// Product type "8" switches every later tag of this entry to hotel
     					// handling until the entry closes.
     					if(pro.getType().equals("8")) { //hotel
 							isHotel = true;
 						} else {
 							isHotel = false;
 						}

     					// Registers each label's alias so that later tags with that name are
     					// stored into a description.
     					for (Label label : tmpSaleEntry.getProduct().getLabelList()) {
     	     				labelMap.put(label.getDisplayName(),label.getName());
         				}

     				} else if (xmlTextStr.equals("service_date")) {
     					if (tmpSaleEntry == null) {
     						break;
     					}
     					String sDate = parser.nextText();
     					tmpSaleEntry.setServiceDate(sDate);
     					// The key uses the same pid;serviceDate form as getBusStatusMap. For
     					// example, pid "P1" and service date "D" give "P1;D". The status stays
     					// null when no such entry exists.
     					tmpSaleEntry.setBusStatusBook(busStatusBookMap.get(pid+";"+sDate));
     				} else if (xmlTextStr.equals("itinerary_id")) {
     					tmpSaleEntry.setItineraryId(parser.nextText());
     				} else if (xmlTextStr.equals("sold_amount")) {
     					tmpSaleEntry.setSoldAmount(parser.nextText());
     				} else if (xmlTextStr.equals("status_name")) {
     					tmpSaleEntry.setStatusName(parser.nextText());
     				//hotel
 					} else if (xmlTextStr.equals("rooms")) {
 						roomList = new ArrayList<MyBookingRoom>();
 					} else if (xmlTextStr.equals("sales_entry_room")) {
 						myBookingRoom = new MyBookingRoom();
 						if(isHotel) hotelRoom = new HotelSalesRoom();
 						inRoom = true;
     				} else if (xmlTextStr.equals("enable_eticket_send")) {
     					// Only the exact text "1" turns e-ticket sending on; any other text leaves
     					// the entry's default.
     					if ("1".equals(parser.nextText())) {
     						tmpSaleEntry.setEnableEticketSend(true);
     					}
     				} else if (xmlTextStr.equals("enable_reschedule")) {
     					tmpSaleEntry.setEnableReschedule(parser.nextText());
     				} else if (xmlTextStr.equals("enable_advanced_reschedule")) {
     					tmpSaleEntry.setEnableAdvancedReschedule(parser.nextText());
     				} else if (xmlTextStr.equals("enable_bus_stop_change")) {
     					tmpSaleEntry.setEnableBusStopChange(parser.nextText());
     				} else if (xmlTextStr.equals("stocks")) {
     					//stocks MUST before sold_stock
     					if(isHotel){
     						// A hotel stocks block starts a fresh child-age list for the current
     						// room, while a non-hotel block starts a fresh Stock list.
     						childAgeList = new ArrayList<String>();//hotel
     					}else{
     						tmpStocks = new ArrayList<Stock>();
     					}
     				} else if (xmlTextStr.equals("sold_stock")) {
     					// Hotel entries get no Stock here. Their guest Stock is created at
     					// checkin_guest, so the stock fields below fill that guest instead.
     					if(!isHotel) tmpStock = new Stock();
     				} else if (xmlTextStr.equals("stock_id")) {
     					// This field and the other stock fields below go to whichever Stock slot
     					// is open: the sold_stock one for ordinary entries or the checkin_guest
     					// one for hotels.
     					tmpStock.setStock_id(parser.nextText());
     				} else if (xmlTextStr.equals("boarding_number")) {
     					tmpStock.setBoarding_number(parser.nextText());
     				} else if (xmlTextStr.equals("sold_to_name")) {
     					tmpStock.setSold_to_name(parser.nextText());
     				} else if (xmlTextStr.equals("description")) {
     					description = new HashMap<String, String>();
     				} else if (xmlTextStr.equals("cn")) {
     					tmpStock.setCn(parser.nextText());
     				} else if (xmlTextStr.equals("gender")) {
     					tmpStock.setGender(parser.nextText());
     				} else if (xmlTextStr.equals("vendor_checkin")) {
     					tmpStock.setVendor_checkin(parser.nextText());
     				} else if (xmlTextStr.equals("barcode")) {
     					tmpStock.setBarcode(parser.nextText());
     				} else if (xmlTextStr.equals("hidden")) {
     					tmpStock.setHidden(parser.nextText());
     				} else if (xmlTextStr.equals("people_type")) {
     					// For hotels, an adult bumps the room's adult count, and a child sets
     					// isChild so that the next people_age is recorded as a child age.
     					String people_type = parser.nextText();
     					if(isHotel){
     						if("Adult".equals(people_type)){
     							hotelRoom.addAdultNum();
     							isChild = false;
     						}else if("Child".equals(people_type)){
     							isChild = true;
     						}else{
     							isChild = false;
     						}
     					}else{
     						tmpStock.setPeopleType(people_type);
     					}
     				} else if (xmlTextStr.equals("people_age")) {
     					// Hotel adult ages are not read. In that case nextText is not called and
     					// the text comes back as a TEXT event, which the switch ignores.
     					if(isHotel && isChild){
     						childAgeList.add(parser.nextText());
     					}else if(!isHotel){
     						if(tmpStock != null){
     							tmpStock.setPeopleAge(parser.nextText());
     						}
     					}		
 					//hotel
 					} else if (xmlTextStr.equals("room_no")) {
 						// room_no goes to the booking room for any product type. The following
 						// room fields exist only on hotelRoom, which is created only for hotel
 						// entries.
 						myBookingRoom.setRoomNo(parser.nextText());
 					} else if (xmlTextStr.equals("room_type")) {
						hotelRoom.setRoomType(parser.nextText());
 					} else if (xmlTextStr.equals("board_type")) {
						hotelRoom.setBoardType(parser.nextText());
 					} else if (xmlTextStr.equals("check_in")) {
						hotelRoom.setCheckIn(parser.nextText());
 					} else if (xmlTextStr.equals("check_out")) {
						hotelRoom.setCheckOut(parser.nextText());
 					} else if (xmlTextStr.equals("checkin_guest")) {
						// Opens the Stock that the stock tags fill for a hotel guest; the closing
						// checkin_guest tag hands it to the room.
						tmpStock = new Stock();
     				} else if (labelMap.containsKey(xmlTextStr)) {
     					// When a tag name matches a collected alias, its text is stored in the
     					// open description under the label's name. For example, a label with alias
     					// "seat" and name "Seat No." turns <seat>12A</seat> into the entry "Seat
     					// No." → "12A".
     					description.put(labelMap.get(xmlTextStr), parser.nextText());
     				}
                    break;  
                case XmlPullParser.END_TAG:  
	                     xmlTextStr = parser.getName();  
	                     //end xml document  
	                     if (xmlTextStr.equals("sales")) {
	                    	 // Only orders whose closing sales tag is reached end up in the
	                    	 // result.
	                    	 orderList.add(tmpOrder);
		    	    		tmpOrder = null;
	                     } else if (xmlTextStr.equals("sales_entry")) {
		    					tmpSaleEntries.add(tmpSaleEntry);
	 		    				tmpSaleEntry = null;
	 		    				// Clearing isHotel here makes sure a following non-hotel entry
	 		    				// does not inherit hotel handling before its own pid is read.
	 		    				isHotel = false;// reset for the next sales entry
	                     } else if (xmlTextStr.equals("entries")) {
		    					tmpOrder.setSalesEntries(tmpSaleEntries);
	    						tmpSaleEntries = null;
	                     } else if (xmlTextStr.equals("stocks")) {
	                    	 	// Outside a room, the stocks become the entry's stock list. Inside
	                    	 	// a hotel room, the child ages go to hotelRoom. Inside a non-hotel
	                    	 	// room, tmpStocks is kept until the closing sales_entry_room tag
	                    	 	// makes it that room's stock list.
	                    	 	if(!inRoom){
			     					tmpSaleEntry.setStockList(tmpStocks);
		    			     		tmpStocks = null;
			                     } else{
			                     	//childAgeList 	
			     					if( isHotel){
			     						hotelRoom.setChildAge(childAgeList);
			     						childAgeList = null;
			     					}
	                     }
	                     } else if (xmlTextStr.equals("sold_stock")) {
	                    	 if(!isHotel){
		    					tmpStocks.add(tmpStock);
		    					tmpStock = null;
	                    	 }
	                     } else if (xmlTextStr.equals("description")) {
		    					tmpStock.setDescription(description);
		    					description = null;
	                     } else if (xmlTextStr.equals("sales_entry_room")) {
	                    	 if(isHotel){
		                    	 myBookingRoom.setHotelSalesRoom(hotelRoom);
		                    	 hotelRoom = null;
	                    	 }else{
		                    	 myBookingRoom.setStockLists(tmpStocks);
		                    	 tmpStocks = null;
	                    	 }
	                    	 // Each room is added after its hotel data or stock list has been
	                    	 // attached, so the room list holds finished rooms.
	                    	 roomList.add(myBookingRoom);
	                     } else if (xmlTextStr.equals("rooms")) {
	                    	 tmpSaleEntry.setRoomList(roomList);
	                    	 roomList = null;
	                     } else if (xmlTextStr.equals("checkin_guest")) {
	                    	if(isHotel){
		                    	hotelRoom.setStock(tmpStock);
		                    	tmpStock = null;
	                    	}
	                     }
	                     break;
                case XmlPullParser.CDSECT:  
	                     break;
                }  
    			eventType = parser.next();
            }
        }catch(XmlPullParserException e1){
			e1.printStackTrace();
		}catch(IOException e1){
			e1.printStackTrace();
		}

		return  orderList;
	}

	/**
	 * Sums the measured height of every adapter row plus the dividers between rows, then gives the
	 * list a fixed height so that it shows every row without scrolling inside its parent. For
	 * example, three rows of 50 px with a 2 px divider give 150 + 2 × 2 = 154. With zero rows the
	 * height becomes minus one divider height.
	 */
	public static void setListViewHeightBasedOnChildren(ListView listView) {
		// 获取ListView对应的Adapter
		ListAdapter listAdapter = listView.getAdapter();
		if (listAdapter == null) {
			return;
		}

		int totalHeight = 0;
		for (int i = 0, len = listAdapter.getCount(); i < len; i++) { // listAdapter.getCount()返回数据项的数目
			// Passing null as the recycled view makes the adapter build a fresh row view for each
			// measurement.
			View listItem = listAdapter.getView(i, null, listView);
			listItem.measure(0, 0); // 计算子项View 的宽高
			totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
		}

		// listView.getDividerHeight()获取子项间分隔符占用的高度
		listView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1))));
	}
	
	/**
	 * Returns true only when the first stock_id element has non-empty text, and false when no
	 * closing stock_id tag exists.
	 */
	public boolean have_customer(String xmlString){
		int startIndex = xmlString.indexOf("<stock_id>");
		int nextIndex = xmlString.indexOf("</stock_id>");
		if(nextIndex < 0){
			return false;
		}
		String str = xmlString.substring(startIndex + "<stock_id>".length(), nextIndex);
		if(tools.isEmpty(str)){
			return false;
		}
		return true ;
	}

	/**
	 * The dialog uses a transparent window so only the custom layout shows. The back key cancels
	 * it but an outside touch does not. The caller must show and dismiss it.
	 */
	public static Dialog getDialog(Context mContext) {
		Dialog m_progress_dialog;
		m_progress_dialog = new Dialog(mContext, R.style.progress_dialog);
		m_progress_dialog.setContentView(R.layout.dialog);
		m_progress_dialog.setCancelable(true);
		m_progress_dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
		m_progress_dialog.setCanceledOnTouchOutside(false);
		return m_progress_dialog;
	}

	/**
	 * Prefixes the currency to the first people type's price, so "$" and price "25" give "$25". An
	 * empty list throws IndexOutOfBoundsException.
	 */
	public String getBusTicketPrice(List<PeopleType> peopleTypelist,String currency) {
		String s = "";
		s = currency + peopleTypelist.get(0).getPeople_price();
		return s;
	}

	/**
	 * Parses only the products section. The vendor and bus-station maps are built first so that
	 * vendor ids and bss_id values resolve to objects while products are read. Products are keyed
	 * by id, and when ids repeat the last one wins.
	 */
	private static Map<String, Product> getProductMap(String xmlString) {
		XmlPullParser parser1 = Xml.newPullParser();
		Map<String, Product> productMap = new HashMap<String, Product>();
		try {
			String tag = "products";
			String data = AppTools.getXmlContent(xmlString, "<" + tag + ">",
					"</" + tag + ">");
			ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(data.getBytes());
			parser1.setInput(tInputStringStream, "UTF-8");
			Map<String, BaseVendor> vendorMap = getVendorMap(xmlString);
			Map<String, BusStation> busStationMap = getBusStationMap(xmlString);

			int eventType = parser1.getEventType();
			Product product = null;
			List<Label> labelList = null;
			List<BusStop> busStopList = null;
			Label label = null;
			BusStop busStop = null;
			boolean inLabels = false;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				// The name is read before the switch; it is null for text events, but only start
				// and end tags use it.
				String nodeName = parser1.getName();
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (!"products".equals(nodeName)) {
						// According to the node name to initialize the
						// objects.
						if ("product".equals(nodeName)) {
							product = new Product();
						} else if ("product_id".equals(nodeName)) {
							product.setId(parser1.nextText());
						} else if ("p_type".equals(nodeName)) {
							product.setType(parser1.nextText());
						} else if ("name".equals(nodeName)) {
							// name appears both in products and in labels, so inLabels decides
							// which object receives it.
							if (inLabels) {
								label.setName(parser1.nextText());
							} else {
								product.setName(parser1.nextText());
							}
						} else if ("schedule_id".equals(nodeName)){
							product.setScheduleID(parser1.nextText());
						} else if ("is_room_based".equals(nodeName)) {
							String text = parser1.nextText();
							// Only "1" marks the product as room based.
							product.setRoomBase(text.equals("1") ? true : false);
						} else if ("vendor".equals(nodeName)) {
							// An unknown vendor id stores a null vendor rather than failing.
							product.setVendor(vendorMap.get(parser1.nextText()));
						} else if ("labels".equals(nodeName)) {
							labelList = new ArrayList<Label>();
							inLabels = true;
						} else if ("label".equals(nodeName)) {
							label = new Label();
						} else if ("alias".equals(nodeName)) {
							label.setDisplayName(parser1.nextText());
						} else if ("stops".equals(nodeName)) {
							busStopList = new ArrayList<BusStop>();
						} else if ("bus_stop".equals(nodeName)) {
							busStop = new BusStop();
						} else if ("reference".equals(nodeName)) {
							busStop.setReference(parser1.nextText());
						} else if ("bss_id".equals(nodeName)) {
							// The station is looked up by bss_id; an id missing from the map
							// leaves the stop's station null.
							busStop.setBusStation(busStationMap.get(parser1.nextText()));
						} else if ("is_arrival".equals(nodeName)) {
							String text = parser1.nextText();
							if(text.equals("1")){
								busStop.setIsArrival(true);
							}else{
								busStop.setIsArrival(false);
							}
						} else if ("ad_time".equals(nodeName)) {
							busStop.setAdTime(parser1.nextText());
						} else if ("ss_time".equals(nodeName)) {
							busStop.setSsTime(parser1.nextText());
						} else if ("time_value".equals(nodeName)) {
							busStop.setTimeValue(parser1.nextText());
						} else if ("address_desc".equals(nodeName)) {
							busStop.setAddressDesc(parser1.nextText());
						} else if ("option_value".equals(nodeName)) {
							busStop.setOptionValue(parser1.nextText());
						}
					}
					break;
				case XmlPullParser.END_TAG:
					// Store the finished objects.
					if ("product".equals(nodeName)) {
						productMap.put(product.getId(), product);
						product = null;
					} else if ("labels".equals(nodeName)) {
						product.setLabelList(labelList);
						labelList = null;
						inLabels = false;
					} else if ("label".equals(nodeName)) {
						labelList.add(label);
						label = null;
					}  else if ("stops".equals(nodeName)) {
						product.setBusStops(busStopList);
						busStopList = null;
					} else if ("bus_stop".equals(nodeName)) {
						busStopList.add(busStop);
						busStop = null;
					} 
					break;
				}
				eventType = parser1.next();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return productMap;
	}

	/**
	 * Reads the vendors section into a map keyed by vendor id. The method returns as soon as the
	 * closing vendors tag is seen, and any exception ends the parse with the vendors collected so
	 * far.
	 */
	private static Map<String, BaseVendor> getVendorMap(String xmlString) {
		XmlPullParser parser1 = Xml.newPullParser();
		Map<String, BaseVendor> vendorMap = new HashMap<String, BaseVendor>();
		try {
			String tag = "vendors";
			String data = AppTools.getXmlContent(xmlString, "<" + tag + ">",
					"</" + tag + ">");
			ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(
					data.getBytes());
			parser1.setInput(tInputStringStream, "UTF-8");
			int eventType = parser1.getEventType();
			BaseVendor baseVendor = null;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (!parser1.getName().equals("vendors")) {
						if (parser1.getName().equals("vendor")) {
							baseVendor = new BaseVendor();
						} else if (parser1.getName().equals("id")) {
							baseVendor.setId(parser1.nextText());
						} else if (parser1.getName().equals("short_name")) {
							baseVendor.setShortName(parser1.nextText());
						} else if (parser1.getName().equals(
								"disable_service_date")) {
							baseVendor
									.setDisableServiceDate(parser1.nextText());
						} else if (parser1.getName().equals("enable_location_awareness")) {
							baseVendor
									.setEnable_location_awareness(parser1.nextText());
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if (parser1.getName().equals("vendor")) {
						vendorMap.put(baseVendor.getId(), baseVendor);
						baseVendor = null;
					} else if (parser1.getName().equals("vendors")) {
						return vendorMap;
					}
				}
				eventType = parser1.next();
			}

		} catch (Exception ex) {
			ex.printStackTrace();
		}
		return vendorMap;
	}

	/**
	 * Maps the destinations section with CustomXStream: the destinations element becomes a List
	 * and each destination becomes a Destination, keyed by folder id. An empty section yields an
	 * empty map. There is no try block here, so a fromXML failure propagates to the caller.
	 */
	public static Map<String, Destination> getDestinationsMap(String xmlString) {
		Map<String, Destination> destinationMap = new HashMap<String, Destination>();
		String data = AppTools.getXmlContent(xmlString, "<destinations>", "</destinations>");
		if (!tools.isEmpty(data)) {
			CustomXStream tStream = new CustomXStream();
			tStream.alias("destination", Destination.class);
			tStream.alias("destinations", List.class);
			@SuppressWarnings("deprecation")
			List<Destination> tDestinationList = (List<Destination>) tStream.fromXML(data);
			for (Destination destination : tDestinationList) {
				destinationMap.put(destination.getFolder_id(), destination);
			}
		}
		return destinationMap;
	}

	/**
	 * Builds the destination map outside the try block, so a failure there escapes this method.
	 * The stations themselves are keyed by aid.
	 */
	public static Map<String, BusStation> getBusStationMap(String xmlString) {
		XmlPullParser parser1 = Xml.newPullParser();
		Map<String, BusStation> baseBusStationMap = new HashMap<String, BusStation>();
		Map<String, Destination> destinationMap = getDestinationsMap(xmlString);
		try {
			String tag = "bus_stations";
			String data = AppTools.getXmlContent(xmlString, "<" + tag + ">",
					"</" + tag + ">");
			ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(data.getBytes());
			parser1.setInput(tInputStringStream, "UTF-8");
			int eventType = parser1.getEventType();
			BusStation baseBusStation = null;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				switch (eventType) {
				case XmlPullParser.START_TAG:
					if (!parser1.getName().equals("bus_stations")) {
						if (parser1.getName().equals("bus_station")) {
							baseBusStation = new BusStation();
						} else if (parser1.getName().equals("aid")) {
							baseBusStation.setAid(parser1.nextText());
						} else if (parser1.getName().equals("latitude")) {
							String t = parser1.nextText();
							if (t != null && t != "") {
								// Non-numeric text throws NumberFormatException; the catch below
								// then ends the parse with the stations collected so far.
								baseBusStation.setLatitude(Double.valueOf(t));
							}
						} else if (parser1.getName().equals("longitude")) {
							String t = parser1.nextText();
							if (t != null && t != "") {
								baseBusStation.setLongitude(Double.valueOf(t));
							}
						} else if (parser1.getName().equals("name")) {
							baseBusStation.setName(parser1.nextText());
						} else if (parser1.getName().equals("landmark")) {
							baseBusStation.setLandmark(parser1.nextText());
						} else if (parser1.getName().equals("station_city")) {
							baseBusStation.setStationCity(parser1.nextText());
							// The city code is resolved to its display name through the
							// destination map. A code missing from the map gives a null
							// destination, and the resulting exception stops the parse.
							Destination destination = destinationMap.get(baseBusStation.getStationCity());
							baseBusStation.setStationCityName(destination.getShow_name());
						}
					}
					break;
				case XmlPullParser.END_TAG:
					if (parser1.getName().equals("bus_station")) {
						baseBusStationMap.put(baseBusStation.getAid(),
								baseBusStation);
						baseBusStation = null;
					} else if (parser1.getName().equals("bus_stations")) {
						return baseBusStationMap;
					}
				}

				eventType = parser1.next();
			}

		} catch (Exception ex) {

			ex.printStackTrace();
		}
		return baseBusStationMap;
	}
	
	  /**
	   * Reads the description value under key time1 from each stock and keeps the text before its
	   * first space. It sorts those texts as "hh:mma" times and returns the earliest. For example,
	   * "09:30AM Lobby" contributes "09:30AM", and "11:00AM" sorts ahead of "01:15PM". An empty
	   * stock list makes get(0) throw.
	   */
	  public static String getEarliestTimeOfSaleEntry(SalesEntry s,String time1) throws Exception{
	        List<String> dateStringList = new ArrayList<String>();
	        for(Stock stock:s.getStockList()) {
	            String str = (String)stock.getDescription().get(time1);
	            String[] strarr = str.split(" ");
	            String str2 = strarr[0];
	            if (str2 == "" && str2 == null) {
	                continue;
	            }
				dateStringList.add(str2);
	        }
	        //将将时间切片使用集合工具类进行排序
	        Collections.sort(dateStringList,new Comparator<String>() {
	            @Override
	            public int compare(String o1, String o2) {
	                // A new formatter is made for each comparison. Text that fails to parse leaves
	                // its Date null, and compareTo then throws.
	                SimpleDateFormat format=new SimpleDateFormat("hh:mma",Locale.US);
	                Date d1 = null;
	                Date d2 = null;
	                try {
	                    d1 = format.parse(o1);
	                    d2 = format.parse(o2);
	                } catch (ParseException e) {
	                    e.printStackTrace();
	                }
	                return d1.compareTo(d2);
	            }
	        });

			//返回最小时间
			return dateStringList.get(0);
	    }

	/**
	 * days is widened to long before multiplying so that large counts do not overflow int. For
	 * example, days = 3 adds 259,200,000 ms, and the result is formatted with the shared
	 * yyyy-MM-dd formatter.
	 */
	public String getDatestring(Date date , int days) {
		Date serviceDate = new Date(date.getTime() + (long) days * 24 * 60 * 60 * 1000);
		return usSdf.format(serviceDate);
	}

	public static String replaceHtml(String str) {
		if(str == null || str.equals("")){
			return "";
		}
		// The reluctant pattern removes each <...> span separately. For example, "<b>Hi</b> there"
		// becomes "Hi there". Entities are left as they are, and because . does not match
		// newlines, a tag broken across lines is kept.
		String regEx_html = "<.+?>"; // 定义HTML标签的正则表达式
		Pattern p_html = Pattern.compile(regEx_html);
		Matcher m_html = p_html.matcher(str);
		str = m_html.replaceAll(""); // 过滤html标签

		return str;
	}

	/**
	 * 乘客名格式显示
	 */
	public static String formatPassengerNameDisplay(Stock stock) {
		// The people type is appended only when non-empty. For example, name "N", CN "C" and type
		// "Adult" give "N\nCN: C, Adult".
		String peopleType = !tools.isEmpty(stock.getPeopleType()) ? ", " +stock.getPeopleType() : "";
		return stock.getSold_to_name() + "\nCN: " + stock.getCn() + peopleType;
	}

	/**
	 * 乘客名格式显示(去掉逗号改为空格)
	 */
	public static String formatPassengerNameDisplay2(Stock stock) {
		String peopleType = !tools.isEmpty(stock.getPeopleType()) ? " " +stock.getPeopleType() : "";
		return stock.getSold_to_name() + "\nCN: " + stock.getCn() + peopleType;
	}

	/**
	 * Prefixes the count to the singular or plural resource string; for example, two stocks give
	 * "2 " followed by display_passengers.
	 */
	public static String getDisplayPassengerName(List<Stock> stocks, Context context){
		if (tools.isEmpty(stocks)) {
			return "";
		}
		return stocks.size() + " " + (stocks.size() > 1 ?
				context.getResources().getString(R.string.display_passengers) : context.getResources().getString(R.string.display_passenger));
	}

	/***
	 * @param xmlString
	 * @param context
	 * @return if not empty, have error, stop the flow 
	 */
	public static String hasError(int type, String xmlString, Context context) {
		// type 102 shows a long centered toast, while 101 and any other value show a custom alert.
		// The error text is returned so the caller can stop, and an empty string means the flow
		// continues.
		if(tools.isEmpty(xmlString)){
			return "";
		}
		String err = getError(xmlString);
		if (!tools.isEmpty(err)) {
			switch (type) {
				case 101:
					new CustomAlertDialog.CustomBuilder(context)
							.setMessage(err)
							.show();
					break;
				case 102:
					AppTools.showCenterToast(context, err, Toast.LENGTH_LONG);
					break;
				default:
					new CustomAlertDialog.CustomBuilder(context)
							.setMessage(err)
							.show();
					break;
			}
			return err;
		}
		
		return "";
	}
	
	/**
	 * Stops at the first reply that carries an error, so at most one message is shown per call.
	 */
	public static String hasError(int type, String[] xmlString, Context context) {
		if(tools.isEmpty(xmlString)){
			return "";
		}

		for (String xml : xmlString) {
			String err = hasError(type, xml, context);
			if (!tools.isEmpty(err)) {
				return err;
			}
		}
		
		return "";
	}

	/**
	 * An error element is preferred, and error_message is read only when error is empty.
	 */
	public static String getError(String xmlString) {
		String err = AppTools.getContentByTagName(xmlString,"error");
		if (tools.isEmpty(err)) {
			err = AppTools.getContentByTagName(xmlString,"error_message");
		}
		return err;
	}

	/**
	 * Offers the comma-separated customer-service numbers as a list. The tapped position is used
	 * to index the list from getPhoneNumber, so both property lists must hold the numbers in the
	 * same order, with at least as many entries in the second. ACTION_CALL needs the CALL_PHONE
	 * permission.
	 */
	public static void CallEvent(final Context context) {
		String phoneNumbersArray = PropertyUtil.getPhoneNumberStr();
		String[] numberArray = phoneNumbersArray.split(",");
		final String[] numbers;
		// A string with no comma splits into a single element, so this branch also yields one
		// entry holding the whole string.
		if(numberArray == null || numberArray.length <= 1){
			numbers = new String[]{phoneNumbersArray};
		}else{
			numbers = numberArray;
		}
		TextView tv = new TextView(context);
		tv.setText(PropertyUtil.getPhoneNumberStr());
		tv.setHeight(100);
		tv.setTextColor(Color.parseColor("#000000"));
		tv.setTextSize(16);
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundColor(Color.parseColor("#00000000"));

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		 builder.setTitle("Call Customer Service")
		       .setItems(numbers, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						String phoneNum = PropertyUtil.getPhoneNumber();
						String[] _phoneNum = phoneNum.split(",");
						if(_phoneNum == null || _phoneNum.length <= 1){
							_phoneNum = new String[]{phoneNum};
						}
						Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
								+ _phoneNum[which]));
						context.startActivity(intent);

						SmsManager.getDefault();
					}
				})
				.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();
	}

	/**
	 * Shows the given number as the dialog title. The positive button dials it directly and the
	 * negative button only dismisses the dialog.
	 */
	public static void CallEventWithDriver(final Context context, final String phone) {
		TextView tv = new TextView(context);
		tv.setText(phone);
		tv.setHeight(100);
		tv.setTextColor(Color.parseColor("#000000"));
		tv.setTextSize(16);
		tv.setGravity(Gravity.CENTER);
		tv.setBackgroundColor(Color.parseColor("#00000000"));

		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setCustomTitle(tv)
				.setPositiveButton(context.getResources().getString(R.string.call_customer),new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
							Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"
									+ phone));
							context.startActivity(intent);

						SmsManager.getDefault();
					}
				})
				.setNegativeButton(context.getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int id) {
						dialog.dismiss();
					}
				});

		AlertDialog dialog = builder.create();
		dialog.show();
	}
	
	/**
	 * Passes the orders section for the walk and the whole input for the lookup maps that
	 * getOrdersList builds.
	 */
	public static List<OrderEntry> getOrderList(String inputStr) {
		List<OrderEntry> oList;
		String tag = "orders";
		String orders = AppTools.getXmlContent(inputStr, "<" + tag + ">",
				"</" + tag + ">");
		oList = getSaleList(inputStr,orders);
		return oList;
	}

	/**
	 * Decodes the JSON reply with HotelUtils.toBean, then links each product to the vendor whose
	 * id matches its vendor id, and each status to the product whose id matches its pid. When ids
	 * repeat, the last match wins. A bean that fails to decode to anything yields an empty list.
	 */
	public static List<BusStatusInfo> getBusStatus(String jsonStr) {
		TrackBusStatusBean trackBusStatusBean = HotelUtils.toBean(jsonStr,TrackBusStatusBean.class);
		if (trackBusStatusBean == null) {
			return new ArrayList<BusStatusInfo>();
		}

		List<BusStatusInfo> busStatusInfoList = trackBusStatusBean.getBusStatusInfos();
		List<Product> productList = trackBusStatusBean.getProducts();
		List<BaseVendor> vendorList = trackBusStatusBean.getVendors();
		//产品和供应商配置
		for (int i=0;i < productList.size();i++){
			Product product = productList.get(i);
			String vendorId = product.getVendorId();
			for(int j=0; j < vendorList.size();j++){
				if (vendorList.get(j).getId().equals(vendorId)) {
					product.setVendor(vendorList.get(j));
				}
			}
		}
		//产品和状态对应
		for (int k=0;k < busStatusInfoList.size(); k++){
			BusStatusInfo busStatusInfo = busStatusInfoList.get(k);
			String pid = busStatusInfo.getPid();
			for(int w=0; w < productList.size(); w++){
				if (productList.get(w).getId().equals(pid)) {
					busStatusInfo.setProduct(productList.get(w));
				}
			}
		}
		return trackBusStatusBean.getBusStatusInfos();
	}

	/**
	 * Keys each status by pid;serviceDate, the same form getOrdersList builds from pid and
	 * service_date. When keys repeat the later status wins, and an absent section gives an empty
	 * map.
	 */
	public static Map getBusStatusMap(String xmlString){
		Map<String,BusStatusBook> busStatusBookMap = new HashMap<String,BusStatusBook>();
		String tag = "bus_status_infos";
		String data = AppTools.getXmlContent(xmlString, "<" + tag + ">",
				"</" + tag + ">");
		if(TextUtils.isEmpty(data)) return busStatusBookMap;
		ByteArrayInputStream tInputStringStream = new ByteArrayInputStream(data.getBytes());
		XmlPullParser parser = Xml.newPullParser();
		try {
			parser.setInput(tInputStringStream, "UTF-8");
			int eventType = parser.getEventType();
			BusStatusBook busStatus = null;
			while (eventType != XmlPullParser.END_DOCUMENT) {
				String nodeName = parser.getName();
				switch (eventType) {
					case XmlPullParser.START_TAG:
						if (nodeName.equals("bus_status_info")) {
							busStatus = new BusStatusBook();
						} else if (nodeName.equals("pid")) {
							busStatus.setPid(parser.nextText());
						} else if (nodeName.equals("service_date")) {
							busStatus.setServiceDate(parser.nextText());
						} else if (nodeName.equals("status")) {
							busStatus.setStatus(parser.nextText());
						} else if (nodeName.equals("cancelled_type")) {
							busStatus.setCancelledType(parser.nextText());
						} else if (nodeName.equals("hour")) {
							busStatus.setHour(parser.nextText());
						} else if (nodeName.equals("min")) {
							busStatus.setMin(parser.nextText());
						} else if (nodeName.equals("note")) {
							busStatus.setNote(parser.nextText());
						}
						break;
					case XmlPullParser.END_TAG:
						if (nodeName.equals("bus_status_info")) {
							busStatusBookMap.put(busStatus.getPid()+";"+busStatus.getServiceDate(),busStatus);
						}
						break;
				}
				eventType = parser.next();
			}
		}catch(Exception e){
			e.printStackTrace();
		}

		return busStatusBookMap;
	}

	/**
	 * Flattens the entries of every order into one list, keeping order and then entry sequence.
	 */
	public static List<SalesEntry> ordersToSaleEntries (List<OrderEntry> oList) {
		List<SalesEntry> saleEntriesList = new ArrayList<SalesEntry>();
		if(oList == null || oList.size() == 0){
			return saleEntriesList;
		}
		for(OrderEntry o:oList) {
			saleEntriesList.addAll(o.getSalesEntries());
		}
		return saleEntriesList;
	}

	/**
	 * Strips "$", parses the number and rebuilds it with two decimals. For example, "$12.5"
	 * becomes "$12.50", with the point at index 3, and the part from the point on is drawn at 60%
	 * size as superscript. Text that is not a number is shown unchanged. String.format uses the
	 * default locale, so where the decimal separator is a comma no point is found and the raw text
	 * is shown.
	 */
	public static void setFormatPrice(String totalPrice,TextView tv) {
		Double price;
		try {
			  price = Double.valueOf(totalPrice.replace("$",""));
		} catch (Exception e) {
			tv.setText(totalPrice);
			return;
		}
		String formattedPrice = "$"+String.format("%.2f", price);
		int w = formattedPrice.indexOf(".");
		if(w != -1) {
			Spannable styledText = Spannable.Factory.getInstance().newSpannable(formattedPrice);
			RelativeSizeSpan sizeSpan = new RelativeSizeSpan(1.0f); //整数部分字体大小
			RelativeSizeSpan sizeSpan2 = new RelativeSizeSpan(0.60f); //小数点后字体大小
			styledText.setSpan(sizeSpan, 0, w-1, Spannable.SPAN_INCLUSIVE_INCLUSIVE); //需要处理的文本，起始点位置，结束点位置
			styledText.setSpan(sizeSpan2, w, styledText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			SuperscriptSpan superscriptSpan = new SuperscriptSpan();
			styledText.setSpan(superscriptSpan, w, styledText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
			tv.setText(styledText);
		} else {
			tv.setText(totalPrice);
		}
	}
}
