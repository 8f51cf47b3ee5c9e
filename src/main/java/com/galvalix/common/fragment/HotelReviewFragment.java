/*
 * Shows a read-only review of a hotel booking: the hotel name comes from the Hotel in the
 * arguments, and the check-in and checkout dates and the rooms come from the shared HotelForm
 * singleton. A link on the policy view opens the cancellation policy screen. onCreateView calls
 * getData to clear ArrayOfCheckIn before inflating, then initView fills the views. Build the
 * fragment with newInstance, because initView reads getArguments() directly and needs the bundle
 * to exist.
 */
package com.galvalix.common.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.galvalix.common.R;
import com.galvalix.common.activity.hotel.HotelPolicyActivity;
import com.galvalix.common.adapter.HotelCheckInInfoAdapter;
import com.galvalix.common.entry.ArrayOfCheckIn;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.aldenex.common.widget.ListViewForScrollView;

public class HotelReviewFragment extends BaseFragment {

	public static final String HOTEL_KEY = "hotel_key";

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// ArrayOfCheckIn.destory() runs on each view creation, before any view is filled.
		getData();
		final View view = inflater.inflate(R.layout.fragment_hotel_review, container, false);
		initView(view);
		return view;
	}

	public static HotelReviewFragment newInstance(Hotel hotel) {
		Bundle bundle = new Bundle();
		// The Hotel travels as a Serializable under HOTEL_KEY; initView reads it back with the
		// same key.
		bundle.putSerializable(HOTEL_KEY, hotel);
		HotelReviewFragment fragment = new HotelReviewFragment();
		fragment.setArguments(bundle);
		return fragment;
	}

	private void getData() {
		ArrayOfCheckIn.destory();
	}

	private void initView(final View view) {
		final Hotel hotel = (Hotel) getArguments().getSerializable(HOTEL_KEY);
		final TextView hotelName = view.findViewById(R.id.hotel_name);
		final TextView checkInDate = view.findViewById(R.id.check_in);
		final TextView checkOutDate = view.findViewById(R.id.check_out);
		final TextView policy = view.findViewById(R.id.policy);
		final ListViewForScrollView list = view.findViewById(R.id.list_rooms);

		// A null Hotel leaves the name view with whatever the layout holds.
		if (hotel != null) {
			hotelName.setText(hotel.getProductName());
		}
		final FragmentActivity context = getActivity();
		final HotelForm form = HotelForm.getInstance();
		String checkInStr = form.getCheck_in();
		String checkOutStr = form.getCheck_out();
		// Null or empty dates leave the view untouched; otherwise DateProcessor formats the date
		// and CompanyUtils pairs it with the tag label.
		if (!TextUtils.isEmpty(checkInStr)) {
			checkInDate.setText(CompanyUtils.formatTableTextAndTag(DateProcessor.formateDateToUs(checkInStr, false), "Check-In", context));
		}
		if (!TextUtils.isEmpty(checkOutStr)) {
			checkOutDate.setText(CompanyUtils.formatTableTextAndTag(DateProcessor.formateDateToUs(checkOutStr, false), "Checkout", context));
		}
		policy.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				gotoPolicyActivity();
			}
		});

		// Rows come from HotelForm's rooms; the strings are the labels handed to the adapter.
		list.setAdapter(new HotelCheckInInfoAdapter(context, form.getRooms(), "Room", "First Name", "Last Name", "Gender", "Male", "Female", "Cancel"));
	}

	public void gotoPolicyActivity() {
		Intent intent = new Intent();
		// The policies are read from HotelForm when the link is clicked, not when the view was
		// built.
		intent.putExtra("policy_key", HotelForm.getInstance().getCancellationPolicies());
		intent.setClass(getActivity(), HotelPolicyActivity.class);
		startActivity(intent);
	}
}
