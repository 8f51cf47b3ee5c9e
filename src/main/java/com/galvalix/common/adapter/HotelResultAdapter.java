/*
 * Binds one row per Hotel in a search result list, showing name and city, a thumbnail, a location
 * or airport distance line, star rating, a best-value badge, amenity icons and an original and
 * current price. The constructor sizes the image from the screen width and computes the night
 * count from the check-in and check-out dates in HotelForm, writing it back to the form. For bus
 * hotels it also reads the room count there. getView reads a hotel by position and resets each
 * optional view before showing it, so a recycled row does not keep another hotel's state.
 * addHotelLists appends a further batch and refreshes the list.
 */
package com.galvalix.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.galvalix.common.R;
import com.galvalix.common.downloadimage.ImageLoader;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.hotelModel.Amenity;
import com.galvalix.common.entry.hotelModel.ArrayOfAmenity;
import com.galvalix.common.entry.hotelModel.ArrayOfImage;
import com.galvalix.common.entry.hotelModel.ArrayOfRoomType;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.entry.hotelModel.HotelDescriptionExt;
import com.galvalix.common.entry.hotelModel.HotelRefPoints;
import com.galvalix.common.entry.hotelModel.RoomType;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;

import java.util.List;

public class HotelResultAdapter extends BaseAdapter{

	private Context mContext;
	private List<Hotel> hotelLists;
    public static final String HOTELPRODUCT = "HOTEL_PRODUCT";
	private ImageLoader imageLoader;
	private Resources res;
	/**
	 * Side in pixels of the square hotel image; exclusiveWith is 60 percent of it and sizes the
	 * badge.
	 */
	private int width;
	private boolean isBusHotel;
	/**
	 * Nights between check-in and check-out, used in bus-hotel prices.
	 */
	private int night;
	/**
	 * Room count from HotelForm, read only for bus hotels; it stays 0 otherwise.
	 */
	private int roomNum;
	/**
	 * Bus fare set by setBusPrice; it is 0 until that call and goes into the bus-hotel package
	 * price.
	 */
	private double busPrice;
	private boolean isChinese;
	private Drawable exclusiveDrawable;
	private int exclusiveWith;


	/**
	 * Sets only the context; hotelLists stays null, so getCount returns 0 and no row is bound.
	 */
	public HotelResultAdapter(Context context)
	{
		mContext = context;
	}

	/**
	 * context must be an Activity, because it is cast for ImageLoader; imageRes is passed to
	 * ImageLoader as is.
	 */
	public HotelResultAdapter(Context context,List<Hotel> hotelLists,int imageRes,double screenWidth,boolean isBusHotel){
		// Scales 117 units of a 378-unit width: a screenWidth of 1080 gives 1080/378*117 = 334.28,
		// cut to 334, and a badge of 200.
		this.width = (int)(screenWidth/378.0*117.0);
		this.exclusiveWith = (int) (this.width*0.6);
	    this.isBusHotel = isBusHotel;
		HotelForm form = HotelForm.getInstance();
		// The night count is also stored on the form, as a string, through setNights.
		night = DateProcessor.getSeparatedpDate(form.getCheck_in(),form.getCheck_out());
		form.setNights(""+night);
		if(isBusHotel) {
			roomNum = form.getRoomNum();
		}
		isChinese = LanguageUtils.isChinese();
		res = context.getResources();
		// The badge drawable is loaded only for Chinese, so only then does getView set the badge's
		// image.
		if(isChinese){
			exclusiveDrawable = res.getDrawable(R.drawable.cn_exclusive_deals);
			exclusiveDrawable.setBounds(0,0,exclusiveDrawable.getIntrinsicWidth(),
					exclusiveDrawable.getIntrinsicHeight());
		}
		mContext = context;
		this.hotelLists = hotelLists;
		imageLoader = new ImageLoader((Activity)context,imageRes,true);
		res = mContext.getResources();
	}

	public void setBusPrice(String price){
		// Double.valueOf throws NumberFormatException on text that is not a number. Rows are not
		// refreshed here, so only rows bound after this call use the new fare.
		busPrice = Double.valueOf(price);
	}


	@Override
	public int getCount() {
		// A null list counts as empty.
		return hotelLists ==null?0:hotelLists.size();
	}

	@Override
	public Object getItem(int position) {
		return hotelLists.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Hotel hotel = hotelLists.get(position);
		View view = null;
		ViewHolder viewHoder = null;
		if (convertView == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.hotel_product_item, null);
			viewHoder = new ViewHolder();
			viewHoder.hotelName = (TextView) view.findViewById(R.id.hotel_name);
			viewHoder.location = (TextView) view.findViewById(R.id.location);
			viewHoder.hotelImage = (ImageView) view.findViewById(R.id.hotel_image);
			viewHoder.exclusiveDeals = (ImageView) view.findViewById(R.id.exclusive_deals);
			viewHoder.hotelImage.setLayoutParams(new RelativeLayout.LayoutParams(
					this.width,this.width));
			viewHoder.exclusiveDeals.setLayoutParams(new RelativeLayout.LayoutParams(
					this.exclusiveWith,this.exclusiveWith));
			viewHoder.packagePrice = (TextView) view.findViewById(R.id.packagePrice);
			viewHoder.originalPrice = (TextView) view.findViewById(R.id.original_price);
			viewHoder.currentPrice = (TextView) view.findViewById(R.id.current_price);
			viewHoder.internet = (ImageView) view.findViewById(R.id.internet);
			viewHoder.pool = (ImageView) view.findViewById(R.id.swim);
			viewHoder.bar = (ImageView) view.findViewById(R.id.bar);
			viewHoder.wheelChair = (ImageView) view.findViewById(R.id.wheel_chair);
			viewHoder.restaurant = (ImageView) view.findViewById(R.id.restaurant);
			viewHoder.meetingRoom = (ImageView) view.findViewById(R.id.meeting_room);
			viewHoder.fitness = (ImageView) view.findViewById(R.id.fitness);
			viewHoder.casino = (ImageView) view.findViewById(R.id.casino);
			viewHoder.star = (LinearLayout) view.findViewById(R.id.rating_bar);
			view.setTag(viewHoder);
		} else {
			view = convertView;
			viewHoder = (ViewHolder) view.getTag();
		}
		// When the hotel has no location text, this flag lets the airport distance be written into
		// the same view further down.
		boolean has_hotel_loc = true;
		if (TextUtils.isEmpty(hotel.getHotelLocation()))
		{
	    	has_hotel_loc = false;
	    }
		else
		{
	    	viewHoder.location.setText(hotel.getHotelLocation());
	    }

		boolean isNoImage = false;
		String imageUrl = hotel.getThumbPath();
		// A thumbnail path containing photo-not-available-small counts as no image. Glide is
		// skipped, and further down the first image URL from the hotel's extended description, if
		// any, is loaded through ImageLoader.
		if(hotel.getThumbPath().indexOf("photo-not-available-small")>=0){
			isNoImage = true;
		}else
		{
			Glide.with(mContext).load(imageUrl).placeholder(R.drawable.image_place_holder).into(viewHoder.hotelImage);
		}
		ArrayOfRoomType arrayOfRoomType = hotel.getRoomTypes();
		if(arrayOfRoomType!=null){
			String noDiscountPrice = null;
			String discountPackagePrice = null;
			if(isBusHotel) {
				viewHoder.packagePrice.setVisibility(View.VISIBLE);
				List<RoomType> roomTypes = arrayOfRoomType.getRoomTypes();
				if (roomTypes!= null && roomTypes.size() > 0) {
					// The first room type is taken as the lowest. Its undiscounted total for the
					// nights and rooms is formatted to two places, e.g. 123.456 becomes 123.46,
					// and the package price is derived from it together with busPrice.
					RoomType lowestRoom = roomTypes.get(0);

					Double noDiscountDouPrice = HotelUtils.getSavePrice(lowestRoom, night, roomNum);

					noDiscountPrice = String.format("%.2f",noDiscountDouPrice);
					discountPackagePrice = HotelUtils.getDiscountPackagePrice(lowestRoom, night, roomNum, busPrice, noDiscountDouPrice);

				}
			}else{
				viewHoder.packagePrice.setVisibility(View.GONE);
				// Non-bus hotels use the lowest prices the room types already carry as strings.
				noDiscountPrice = arrayOfRoomType.getNoDiscountLowestPrice();
				discountPackagePrice = arrayOfRoomType.getRoomTypeLowestPrice();
			}
			// The struck-through original price is shown only when there is one. An empty current
			// price clears the field.
			if(!TextUtils.isEmpty(noDiscountPrice)){
				viewHoder.originalPrice.setVisibility(View.VISIBLE);
				viewHoder.originalPrice.setText("$"+noDiscountPrice);
				// Setting these flags replaces the paint's others, drawing the old price struck
				// through and anti-aliased.
				viewHoder.originalPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
			}else{
				viewHoder.originalPrice.setVisibility(View.GONE);
			}
			if(!TextUtils.isEmpty(discountPackagePrice)){
				viewHoder.currentPrice.setText("$"+discountPackagePrice);
			}else{
				viewHoder.currentPrice.setText("");
			}
		}else{
			// Without room types, no price is shown.
			viewHoder.originalPrice.setVisibility(View.GONE);
			viewHoder.currentPrice.setText("");
		}

		HotelDescriptionExt hotelExt = hotel.getHotelDescriptionExt();
		if(isChinese) {
			viewHoder.exclusiveDeals.setImageDrawable(exclusiveDrawable);
		}
		// Only a bestValue of exactly "1" shows the badge; a null value hides it.
		if ("1".equals(hotel.getBestValue()))
			viewHoder.exclusiveDeals.setVisibility(View.VISIBLE);
		else
			viewHoder.exclusiveDeals.setVisibility(View.GONE);

		// Every amenity icon is hidden first and only ids matched in the loop below turn one back
		// on, so a recycled row shows just this hotel's amenities.
		viewHoder.internet.setVisibility(View.GONE);
		viewHoder.pool.setVisibility(View.GONE);
		viewHoder.fitness.setVisibility(View.GONE);
		viewHoder.casino.setVisibility(View.GONE);
		viewHoder.wheelChair.setVisibility(View.GONE);
		viewHoder.bar.setVisibility(View.GONE);
		viewHoder.restaurant.setVisibility(View.GONE);
		viewHoder.meetingRoom.setVisibility(View.GONE);
		if (hotelExt != null) {
			if (isNoImage) {
				ArrayOfImage arrayOfImage = hotelExt.getArrayOfImage();
				if (arrayOfImage != null) {
					List<String> imageUrls = arrayOfImage.getImageUrls();
					if (imageUrls != null && imageUrls.size() > 0) {
						imageUrl = imageUrls.get(0);
						imageLoader.DisplayImage(imageUrl, (Activity)mContext, viewHoder.hotelImage);
					}
				}
			}
			// Name and searching city are joined with a comma: product name A in city B gives "A,
			// B".
			viewHoder.hotelName.setText(hotel.getProductName()+", "+hotelExt.getHotelLocation().getSearchingCity());
			// The airport distance fills the location view only when the hotel has no location
			// text.
			if(!has_hotel_loc) {
				HotelRefPoints points = hotelExt.getHotelRefPoints();
				if (points != null) {
					String unit = points.getUnit();
					String distance = hotel.getHotelDescriptionExt().getHotelRefPoints().getDistance();
					if (!TextUtils.isEmpty(distance)) {
						// For English, a Km distance is turned into miles by dividing by 1.6 (8
						// becomes 5.00). For Chinese, any other unit is turned into km by
						// multiplying by 1.6 (5 becomes 8.00). Otherwise the value is kept as
						// given. Float.valueOf throws NumberFormatException on non-numeric text.
						if ("Km".equals(unit)) {
							if (!isChinese) {
								double km2mile = Float.valueOf(distance)/1.6;
								String distanceStr = String.format("%.2f",km2mile);
								distance = distanceStr;
							}
						} else {
							if (isChinese) {
								double mile2km = Float.valueOf(distance)*1.6;
								String distanceStr = String.format("%.2f",mile2km);
								distance = distanceStr;
							}
						}
						// Chinese wraps the number in two string resources; English always reads
						// Mile(s) To Airport.
						if (isChinese)
							viewHoder.location.setText(res.getString(R.string.distance_airport_zh) + distance + res.getString(R.string.distance_unit_zh));
						else
							viewHoder.location.setText(distance + " Mile(s) To Airport");
					}
				}
			}
			if (hotelExt.getHotelBaseInfo() != null) {
				// Old star views are removed first so repeated binds of a recycled row do not
				// stack stars.
				viewHoder.star.removeAllViews();
				int star_level = hotelExt.getHotelBaseInfo().getStarLevel();
				// The star level goes to DrawableTools as a string, with the blue_star color and
				// size 12.
				DrawableTools.addStarImageViewToLLSize(viewHoder.star, String.valueOf(star_level), mContext, false, R.color.blue_star, 12);
			}

			ArrayOfAmenity aoa = hotelExt.getArrayOfAmenity();
			if (aoa != null) {
				List<Amenity> amenities = aoa.getAmenities();
				if (amenities != null && amenities.size() > 0) {
					for (Amenity amenity : amenities) {

						// Each matched amenity id shows its icon tinted with grey_new through
						// CompanyUtils.tintDrawable. Ids not listed here leave the icons hidden,
						// and a repeated id sets the same icon again.
						switch (amenity.getAmenityId()) {
							// Internet Access
							case "1004555":
								viewHoder.internet.setVisibility(View.VISIBLE);
								Drawable internet_drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.internet_access),mContext.getResources().getColor(R.color.grey_new));
								viewHoder.internet.setImageDrawable(internet_drawable);
								break;
							// Pool
							case "38": {
								viewHoder.pool.setVisibility(View.VISIBLE);
								Drawable pool_drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.pool), mContext.getResources().getColor(R.color.grey_new));
								viewHoder.pool.setImageDrawable(pool_drawable);
								break;
							}
							// Fitness
							case "4": {
								viewHoder.fitness.setVisibility(View.VISIBLE);
								Drawable fitness_drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.fitness), mContext.getResources().getColor(R.color.grey_new));
								viewHoder.fitness.setImageDrawable(fitness_drawable);
								break;
							}
							// Casino
							case "67": {
								viewHoder.casino.setVisibility(View.VISIBLE);
								Drawable casino_drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.casino), mContext.getResources().getColor(R.color.grey_new));
								viewHoder.casino.setImageDrawable(casino_drawable);
								break;
							}
							// Wheel Chair Access
							case "13": {
								viewHoder.wheelChair.setVisibility(View.VISIBLE);
								Drawable wheel_chair_drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.wheel_chair_access), mContext.getResources().getColor(R.color.grey_new));
								viewHoder.wheelChair.setImageDrawable(wheel_chair_drawable);
								break;
							}
							// Bar/Lounge
							case "19": {
								viewHoder.bar.setVisibility(View.VISIBLE);
								Drawable bar_drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.bar), mContext.getResources().getColor(R.color.grey_new));
								viewHoder.bar.setImageDrawable(bar_drawable);
								break;
							}
							// Restaurant
							case "9": {
								viewHoder.restaurant.setVisibility(View.VISIBLE);
								Drawable restaurant_drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.restaurant), mContext.getResources().getColor(R.color.grey_new));
								viewHoder.restaurant.setImageDrawable(restaurant_drawable);
								break;
							}
							// Meeting rooms
							case "7": {
								viewHoder.meetingRoom.setVisibility(View.VISIBLE);
								Drawable meeting_room_drawable = CompanyUtils.tintDrawable(res.getDrawable(R.drawable.meeting_room), mContext.getResources().getColor(R.color.grey_new));
								viewHoder.meetingRoom.setImageDrawable(meeting_room_drawable);
								break;
							}
							}
						}
					}
				}
			}

		return view;
	
		}

	public void addHotelLists(List<Hotel> list){
		// Appends in place to the list given to the constructor, so that list must be non-null and
		// modifiable; notifyDataSetChanged then makes the list view rebind.
		this.hotelLists.addAll(list);
		this.notifyDataSetChanged();
	}

	/**
	 * Child views of one result row, looked up once at inflation and kept on the row's tag.
	 */
	class ViewHolder{
		ImageView exclusiveDeals;
		ImageView hotelImage;
		TextView hotelName;
		TextView packagePrice;
		TextView location;
		TextView originalPrice;
		TextView currentPrice;
		LinearLayout star;
		ImageView internet;
		ImageView pool;
		ImageView bar;
		ImageView wheelChair;
		ImageView restaurant;
		ImageView meetingRoom;
		ImageView fitness;
		ImageView casino;
	}
}
