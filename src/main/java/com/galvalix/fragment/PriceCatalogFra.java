/*
 * Builds the price breakdown rows for one leg of a booking. onCreateView reads index, isOnlyHotel
 * and checkPrice from the fragment arguments, then initView picks a HotelPrice entry and takes
 * either the hotel path (room-night rate plus taxes) or the bus path (counts per passenger type
 * plus fees and notices). Both paths add rows to ll through addView, whose shared layoutCount
 * keeps the rows in the order they were added.
 */
package com.galvalix.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.galvalix.common.entry.CheckPrice;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.book.PeopleType;
import com.galvalix.common.entry.xmlModel.HotelPrice;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.entry.Schedule;
import com.galvalix.entry.book.BasicPassenger;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格明细展示
 */
public class PriceCatalogFra extends Fragment {
	private CheckPrice checkPrice;

	private LinearLayout ll;
	private HotelPrice hotelPrice;
	//非退票、打印
	private TextView nonRefundableTV, tvNotNeedPay;
	private RelativeLayout relativeLayout;
	private TextView paidSeparatelyTV;
	private ImageView printIV;
	private int layoutCount = 0;
	private boolean isOnlyHotel;
	private int index;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.frag_price_catalog, null);
		ll = (LinearLayout) view.findViewById(R.id.ll_fragment);
		Bundle bundle = getArguments();
		// Index 1 means the outbound leg, 2 the return leg and 3 the hotel; with no argument it
		// defaults to the outbound leg.
		index = bundle.getInt("index", 1);
		isOnlyHotel = bundle.getBoolean("isOnlyHotel", false);
		checkPrice = (CheckPrice) bundle.getSerializable("checkPrice");
		initView(view);
		return view;
	}

	private void initView(View view) {
		nonRefundableTV = (TextView) view.findViewById(R.id.fragment_price_catalog_non_refundable_tv);
		tvNotNeedPay = view.findViewById(R.id.tv_not_need_pay);
		paidSeparatelyTV = (TextView) view.findViewById(R.id.fragment_price_catalog_paid_separately_tv);
		printIV = (ImageView) view.findViewById(R.id.fragment_price_catalog_print_iv);
		relativeLayout = (RelativeLayout) view.findViewById(R.id.fragment_price_catalog_non_refundable_rl);

		boolean showHotel = false;
		Schedule schedule = null;
		if (isOnlyHotel) {
			showHotel = true;
			hotelPrice = checkPrice.getBusHotelPrice()[0];
		} else {
			if (index == 1) {
				showHotel = false;
				schedule = BookInfo.getInstance().getGoSchedules();
				hotelPrice = checkPrice.getBusHotelPrice()[0];
			} else if (index == 2) {
				showHotel = false;
				schedule = BookInfo.getInstance().getReturnSchedules();
				hotelPrice = checkPrice.getBusHotelPrice()[1];
			} else if (index == 3) {
				showHotel = true;
			}
			// The price entry is taken from slot index - 1, so index 3 reads the third entry of
			// the bus-hotel price array.
			hotelPrice = checkPrice.getBusHotelPrice()[index - 1];
		}
		// With no price entry only a toast is shown and no rows are built.
		if (hotelPrice == null) {
			ToastUtil.showShortToast(getResources().getString(R.string.error_msg));
			return;
		}
		if ("1".equals(hotelPrice.getIs_dynamic_price())) {
			view.findViewById(R.id.tv_dynamic_note).setVisibility(View.VISIBLE);
		}
		if (checkPrice != null && "1".equals(checkPrice.getNot_need_pay())) {
			tvNotNeedPay.setVisibility(View.VISIBLE);
			tvNotNeedPay.setText(hotelPrice.getGroupon_count() + " ticket(s) redeemed Groupon promotion");
		} else {
			tvNotNeedPay.setVisibility(View.GONE);
		}
		if (showHotel) {
			initHotelView();
		} else {
			initBusView(schedule);
		}
	}

	/**
	 * 预定不是飞机票的产品
	 */
	private void initHotelView() {
		HotelForm hotelForm = HotelForm.getInstance();
		int rooms = hotelForm.getRoomNum();
		int nights = Integer.valueOf(hotelForm.getNights());
		String hotel_price = hotelPrice.getBus_hotel_package_saving();
		float travelPackageSaving = TextUtils.isEmpty(hotel_price) ? 0 : Float.valueOf(hotel_price);
		Float totalPrice = Float.valueOf(hotelPrice.getTotal_charge());
		String tax = hotelPrice.getHotel_tax();
		float taxFees = TextUtils.isEmpty(tax) ? 0 : Float.valueOf(tax);
		// Base rate per room per night, with taxes taken out and the package saving added back,
		// e.g. total 300, tax 20, saving 10, 2 rooms, 1 night gives (300 - 20 + 10) / 2 / 1 = 145.
		float p = (totalPrice - taxFees + travelPackageSaving) / rooms / nights;
		LayoutInflater layoutInflater = getActivity().getLayoutInflater();
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append(rooms);
		if (rooms == 1) {
			stringBuilder.append(" room, ");
			stringBuilder.append(nights);
		} else {
			stringBuilder.append(" rooms, ");
			stringBuilder.append(nights);
		}
		if (nights == 1) {
			stringBuilder.append(" night ");
		} else {
			stringBuilder.append(" nights ");
		}
		addView(layoutInflater, stringBuilder.toString(), rooms + " x " + nights + " x $" + p);
		// The tax row is added only when the tax string is non-empty, while an empty tax still
		// counts as 0 in the rate above.
		if (!TextUtils.isEmpty(tax)) {
			addView(layoutInflater, "Taxes & Fees", "$" + hotelPrice.getHotel_tax());
		}
	}

	private void initBusView(Schedule schedule) {
		// With no schedule, for example on the hotel leg, no passenger rows are added.
		if (schedule == null) {
			return;
		}
		List<PeopleType> peopleTypes = hotelPrice.getPeople_types();
		int length = peopleTypes.size();
		int i = 0;
		List<String> list = new ArrayList<>();
		String[] prices = new String[length];
		int[] person = new int[length];
		for (PeopleType item : peopleTypes) {
			list.add(item.getName());
			prices[i++] = item.getPeople_price();
		}
		// Each passenger is counted under the people type whose name equals its type string;
		// passengers whose type matches no name are skipped.
		for (BasicPassenger passenger : schedule.getPassengers().values()) {
			int index = list.indexOf(passenger.getType().toString());
			if (index == -1) {
				continue;
			}
			person[index]++;
		}
		// After the loop, i equals the number of people types, so it is passed on as the row
		// count.
		addItemView(prices, list, person, i);
	}

	private void addItemView(String[] prices, List<String> list, int[] person, int length) {
		String[] names = list.toArray(new String[length]);
		LayoutInflater layoutInflater = getActivity().getLayoutInflater();
		for (int i = 0; i < length; i++) {
			addView(layoutInflater, upperFirst(names[i]), person[i] + " x $" + prices[i]);
		}
		String fees = hotelPrice.getServiceFeeAndTax();
		// An empty fee string shows the float 0, so the row reads "$0.0".
		addView(layoutInflater, "Taxes & Fees", "$" + (TextUtils.isEmpty(fees) ? 0 : Float.valueOf(fees)));
		boolean showNonRefundable = false;
		if ("1".equals(hotelPrice.getNonRefundable())) {
			nonRefundableTV.setText(Html.fromHtml("Tickets are <b>non-refundable</b> and <b>non-transferable</b>."));
			nonRefundableTV.setVisibility(View.VISIBLE);
			showNonRefundable = true;
		} else {
			nonRefundableTV.setVisibility(View.GONE);
		}
		if ("1".equals(hotelPrice.getPaid_separately())) {
			//为true时，由第三方公司支付
			String companyName = "";
			// The operator name comes from the outbound or return schedule; any other index leaves
			// it empty in the message.
			if (index == 1) {
				companyName = BookInfo.getInstance().getGoSchedules().getOperator();
			} else if (index == 2) {
				companyName = BookInfo.getInstance().getReturnSchedules().getOperator();
			}
			paidSeparatelyTV.setText(String.format("Your reservation is made directly with %s.", companyName));
			paidSeparatelyTV.setVisibility(View.VISIBLE);
			showNonRefundable = true;
		} else {
			paidSeparatelyTV.setVisibility(View.GONE);
		}
		// The print icon is set only when at least one notice is visible; otherwise the whole
		// notice block is hidden.
		if (showNonRefundable) {
			Drawable printDrawable = DrawableTools.getIconsDrawable(getContext(), FontAwesome.Icon.faw_print, getResources().getColor(R.color.themeColor), 20);
			printIV.setImageDrawable(printDrawable);
		} else {
			relativeLayout.setVisibility(View.GONE);
		}
	}

	private void addView(LayoutInflater layoutInflater, String str1, String str2) {
		View view = layoutInflater.inflate(R.layout.item_price, null);
		TextView tv1 = (TextView) view.findViewById(R.id.tv_type);
		TextView tv2 = (TextView) view.findViewById(R.id.tv_price);
		tv1.setText(str1);
		tv2.setText(str2);
		// Inserting at layoutCount and then incrementing it puts each new row after the rows added
		// before it and ahead of any views already in ll.
		ll.addView(view, layoutCount++);
	}

	/**
	 * 首字母大写
	 */
	private String upperFirst(String str) {
		char[] ch = str.toCharArray();
		// Subtracting 32 turns an ASCII lowercase first letter into uppercase, e.g. 'a' (97)
		// becomes 'A' (65).
		ch[0] -= 32;
		return String.valueOf(ch);
	}
}
