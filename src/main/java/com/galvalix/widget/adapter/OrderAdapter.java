/*
 * Turns a list of OrderItem entries into list rows of two kinds: an order summary row and an
 * itinerary row. getItemViewType and getViewTypeCount tell the ListView which kind each position
 * is, so a recycled view always carries the matching holder in its tag. getView inflates a row or
 * reuses one, then binds text wrapped in grey HTML labels. Itinerary rows build their schedule
 * text from the product's bus stops and hide the separate price when it matches the order price.
 * Tapping an itinerary row opens booking details, and the track button opens bus status; the
 * isUpcoming flag decides whether the bus status line and the track button appear.
 */
package com.galvalix.widget.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvalix.common.utils.DateProcessor;
import com.galvalix.entry.BusStop;
import com.galvalix.entry.OrderItem;
import com.galvalix.entry.OrderItemType;
import com.galvalix.entry.Product;
import com.galvalix.entry.SalesEntry;
import com.galvalix.main.BusStatusDetailsActivity;
import com.galvalix.main.MyBookingDetailActivity;
import com.galvalix.main.R;
import com.aldenex.common.widget.CustomArrayAdapter;

import java.util.LinkedList;
import java.util.List;

public class OrderAdapter extends CustomArrayAdapter<OrderItem> {

	private LayoutInflater inflater;
	private boolean isUpcoming;
	private Context mContext;
	private Fragment mFragment;

	/**
	 * Builds the adapter without a fragment, so mFragment stays null.
	 */
	public OrderAdapter(Context context, LinkedList<OrderItem> items, boolean isUpcoming) {
		super(context, 0, items);
		inflater = LayoutInflater.from(context);
		this.isUpcoming = isUpcoming;
		mContext = context;
	}


	public OrderAdapter(Context context, List<OrderItem> items, boolean isUpcoming, Fragment fragment) {
		super(context, 0, items);
		inflater = LayoutInflater.from(context);
		this.isUpcoming = isUpcoming;
		mContext = context;
		mFragment = fragment;
	}
	
	@Override
	public int getItemViewType(int position) {
		OrderItemType entryType = getItem(position).getOrderItemType();
		switch (entryType) {
		case OrderContent:
			return 0;
		case ItineraryContent:
		default:
			return 1;
		}
	}

	@Override
	public int getViewTypeCount() {
		return 2;
	}

	/**
	 * Caches the order row's text views, so findViewById runs only once for each inflated row.
	 */
	static class ViewHolderOrder {
		TextView orderId;
		TextView soldTime;
		TextView orderPrice;
	}

	static class ViewHolderItinerary {
		LinearLayout itineraryContent;
		TextView itineraryId;
		TextView schedule;
		TextView departureTime;
		TextView status;
		TextView price;
		TextView bus_status;
		TextView track_bus;
		RelativeLayout actionLayout;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		ViewHolderOrder holderOrder = null;
		ViewHolderItinerary holderItinerary = null;
		
		final OrderItem orderItem = getItem(position);
		OrderItemType type = orderItem.getOrderItemType();
		if (convertView == null) {
			switch (type) {
			case OrderContent:
				convertView = inflater.inflate(R.layout.order_part_item, parent,
						false);
				holderOrder = new ViewHolderOrder();
				holderOrder.orderId = (TextView) convertView
						.findViewById(R.id.order_tv_order_id);
				holderOrder.soldTime = (TextView) convertView
						.findViewById(R.id.order_tv_sold_time);
				holderOrder.orderPrice = (TextView) convertView
						.findViewById(R.id.order_tv_price);
				convertView.setTag(holderOrder);
				// Order rows are marked not clickable, and this is repeated on reuse.
				convertView.setClickable(false);
				break;
			case ItineraryContent:
					convertView = inflater.inflate(R.layout.itinerary_item,
							parent, false);
					holderItinerary = new ViewHolderItinerary();
					holderItinerary.itineraryContent = (LinearLayout) convertView.findViewById(R.id.itinerary_ll_content);
					holderItinerary.itineraryId = (TextView) convertView
							.findViewById(R.id.itinerary_tv_id);
					holderItinerary.schedule = (TextView) convertView
							.findViewById(R.id.itinerary_tv_schedule);
					holderItinerary.departureTime = (TextView) convertView
							.findViewById(R.id.itinerary_tv_departure_time);
					holderItinerary.actionLayout = (RelativeLayout) convertView.findViewById(R.id.rl_actions);
					holderItinerary.status = (TextView) convertView
							.findViewById(R.id.itinerary_tv_status);
					holderItinerary.price = (TextView) convertView
							.findViewById(R.id.itinerary_tv_price);
					holderItinerary.bus_status = (TextView) convertView.findViewById(R.id.bus_status);
					holderItinerary.track_bus = (TextView) convertView.findViewById(R.id.track_bus);
					convertView.setTag(holderItinerary);
				
				break;
			}
		} else {
			switch (type) {
			case OrderContent:
				holderOrder = (ViewHolderOrder) convertView.getTag();
				convertView.setClickable(false);
				break;
			case ItineraryContent:
				holderItinerary = (ViewHolderItinerary) convertView.getTag();
				break;
			}
		}

		
		// Bind the data efficiently with the holder.
		switch (type) {
		case OrderContent:
			holderOrder.orderId
					.setText(Html.fromHtml("<font color='#d2d2d2'>Order ID:</font> "
							+ orderItem.getOrderContent().getOrderId()));
			holderOrder.soldTime
					.setText(Html.fromHtml("<font color='#d2d2d2'>Sold On:</font> "
							+ DateProcessor.formateDateToUs(orderItem.getOrderContent().getSaleDate() + " "
									+ orderItem.getOrderContent().getSaleTime(), true)));
			holderOrder.orderPrice.setText(
					"$"+orderItem.getOrderContent().getOrderPrice());
			break;
		case ItineraryContent:
			final SalesEntry salesEntry = orderItem.getSalesEntry();
			boolean isStatusCancelled = false;
			String statusName = salesEntry.getStatusName();
			Product product = salesEntry.getProduct();
			// Only an exact "Cancelled" status counts as cancelled; an empty status leaves the
			// flag false.
			if(!tools.isEmpty(statusName)) {
				isStatusCancelled = statusName.equals("Cancelled");
			}
			if(isStatusCancelled) {
				holderItinerary.itineraryContent.setBackgroundResource(R.color.grey_background);
				holderItinerary.schedule
						.setText(Html.fromHtml("<font color='#d2d2d2'>Schedule:</font> "
								+ product.getName()));
			} else {
				// Resets the background, because a recycled row may still be grey from a cancelled
				// item.
				holderItinerary.itineraryContent.setBackgroundResource(R.color.defaultWhite);
			}

			holderItinerary.itineraryId
					.setText(Html.fromHtml("<font color='#d2d2d2'>Itinerary ID:</font> "
							+ salesEntry.getItineraryId()));
			// City names start as empty strings so the isEmpty checks below can tell whether a
			// stop was found.
			String arrivalCityName = "";
			String arrivalTime = null;
			String departCityName = "";
			String departTime = null;

			List<BusStop> busStops = product.getBusStops();
			String productType = product.getType();
			// Only product type "1" derives the schedule from bus stops; every other type shows
			// the product name.
			if(productType.equals("1")) {
				if(busStops!=null) {
					if(isStatusCancelled) {
						// Pick the earliest departure stop and the latest arrival stop
						for (BusStop busStop : busStops) {
							if (busStop.getIsArrival()) {
								if (tools.isEmpty(arrivalCityName)) {
									arrivalCityName = busStop.getBusStation().getStationCityName().split(",")[0];
									arrivalTime = busStop.getTimeValue();
								} else {
									if (DateProcessor.CompareTime24(arrivalTime, busStop.getTimeValue())) {
										arrivalTime = busStop.getTimeValue();
										arrivalCityName = busStop.getBusStation().getStationCityName().split(",")[0];
									}
								}
							} else {
								if (tools.isEmpty(departCityName)) {
									departCityName = busStop.getBusStation().getStationCityName().split(",")[0];
									departTime = busStop.getTimeValue();
								} else {
									if (DateProcessor.CompareTime24(busStop.getTimeValue(), departTime)) {
										departTime = busStop.getTimeValue();
										departCityName = busStop.getBusStation().getStationCityName().split(",")[0];
									}
								}
							}
						}
					} else {
						// Active bookings match stops by option value against the "Departure" and
						// "Arrival" entries of the description map. Because of the else-if, a stop
						// that matches the departure is never tested as the arrival. If several
						// stops match, the last one wins.
						String departureId = orderItem.getSalesEntry().getDescriptionMap().get("Departure");
						String arrivalId = orderItem.getSalesEntry().getDescriptionMap().get("Arrival");
						for(BusStop busStop:busStops) {
							String stationOptionValue = busStop.getOptionValue();
							if(busStop.getOptionValue().equals(departureId)) {
								departCityName = busStop.getBusStation().getStationCityName().split(",")[0];
							} else if(stationOptionValue.equals(arrivalId)) {
								arrivalCityName = busStop.getBusStation().getStationCityName().split(",")[0];
							}
						}
					}
				}
				String cityPair = "";
				// Both branches build the schedule the same way: "depart-->arrival" when a
				// departure city was found, for example "Boston-->Albany", and the product name
				// otherwise. An empty arrival gives "Boston-->". Only upcoming rows show the bus
				// status line.
				if(isUpcoming) {
					holderItinerary.bus_status.setVisibility(View.VISIBLE);
					holderItinerary.bus_status.setText(Html
							.fromHtml("<font color='#d2d2d2'>Bus Status:</font> " + salesEntry.getBusStatusBook().getBusStatus()));
					if(!tools.isEmpty(departCityName)) {
						cityPair = new StringBuffer(departCityName).append("-->").append(arrivalCityName).toString();
						holderItinerary.schedule.setText(Html
								.fromHtml("<font color='#d2d2d2'>Schedule:</font> " + cityPair));
					} else {
						holderItinerary.schedule.setText(Html
								.fromHtml("<font color='#d2d2d2'>Schedule:</font> " + product.getName()));
					}
				} else {
					holderItinerary.bus_status.setVisibility(View.GONE);
					if(!tools.isEmpty(departCityName)) {
						cityPair = new StringBuffer(departCityName).append("-->").append(arrivalCityName).toString();
						holderItinerary.schedule.setText(Html
								.fromHtml("<font color='#d2d2d2'>Schedule:</font> " + cityPair));
					} else {
						holderItinerary.schedule.setText(Html
								.fromHtml("<font color='#d2d2d2'>Schedule:</font> " + product.getName()));
					}

				}
			} else {
				holderItinerary.bus_status.setVisibility(View.GONE);
				holderItinerary.schedule.setText(Html
						.fromHtml("<font color='#d2d2d2'>Schedule:</font> " + product.getName()));
			}
			holderItinerary.departureTime
					.setText(Html.fromHtml("<font color='#d2d2d2'>Departure:</font> "
							+ DateProcessor.formateDateToUs(salesEntry.getServiceDate(), false)));
			String soldAmount = salesEntry.getSoldAmount();
			// A new bundle is built on each bind and captured by the row's click listener; the
			// sales entry is added to it only when the row is clicked.
			final Bundle bundle = new Bundle();
			String orderPrice = orderItem.getOrderContent().getOrderPrice();
			// The check is a plain string comparison, so "60" and "60.00" count as different. For
			// example, order "120.00" and entry "60.00" show "$60.00" and pass showTotalPay true
			// with totalPrice "120.00".
			if(orderPrice.equals(soldAmount)) {
				holderItinerary.price.setVisibility(View.GONE);
			} else {
				holderItinerary.price.setVisibility(View.VISIBLE);
				holderItinerary.price.setText("$" + salesEntry.getSoldAmount());
				bundle.putBoolean("showTotalPay", true);
				bundle.putString("totalPrice", orderPrice);
			}
			holderItinerary.status.setText(salesEntry.getStatusName());
			// The listener is replaced on every bind, so a recycled row opens the entry it
			// currently shows.
			holderItinerary.itineraryContent.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					bundle.putSerializable("sales_entry", salesEntry);
					Intent intent = new Intent(mContext, MyBookingDetailActivity.class);
					intent.putExtras(bundle);
					mContext.startActivity(intent);
				}
			});
			// The track button is hidden for product type "8" and for bookings that are not
			// upcoming.
			if("8".equals(product.getType())||!isUpcoming) {
				holderItinerary.track_bus.setVisibility(View.GONE);
			} else {
				holderItinerary.track_bus.setVisibility(View.VISIBLE);
				holderItinerary.track_bus.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent intent = new Intent(mContext, BusStatusDetailsActivity.class);
						Bundle bundle = new Bundle();
						bundle.putString("searchDataTime",orderItem.getSalesEntry().getServiceDate());
						// Integer.valueOf throws NumberFormatException if the product id is not a
						// decimal integer.
						bundle.putInt("productId", Integer.valueOf(orderItem.getSalesEntry().getProduct().getId()));
						bundle.putString("productName", orderItem.getSalesEntry().getProduct().getName());
						bundle.putBoolean("editing", false);
						bundle.putBoolean("isBusStatus",true);
						intent.putExtras(bundle);
						mContext.startActivity(intent);

					}
				});
			}
			// The action area follows the track button's visibility, so it shows only when
			// tracking is offered.
			if(holderItinerary.track_bus.getVisibility()==View.VISIBLE) {
				holderItinerary.actionLayout.setVisibility(View.VISIBLE);
			} else {
				holderItinerary.actionLayout.setVisibility(View.GONE);
			}
			break;
		}
		return convertView;
	}
}
