/*
 * Lets the user enter a schedule ID and pick a date within three days either side of today. It
 * then opens TrackResultActivity with KEY_SEARCHBYID set to true, the trimmed ID and the date in
 * yyyy-MM-dd form. The dialog's chosen index drives both the shown label and the date that is
 * sent.
 */
package com.galvalix.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.main.R;
import com.galvalix.main.TrackResultActivity;
import com.galvalix.tools.AppTools;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Status search by schedule ID and date. The date list works the same as in GalvalixStatusCity.
 */
public class GalvalixStatusId extends BaseFragment implements View.OnClickListener{

	private EditText edt_scheduleId;

	private Button check_status;
	private TextView date_departure;

	private final SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
	SimpleDateFormat sdfDepartTime = new SimpleDateFormat("EEE yyyy-MM-dd", Locale.US);

	/**
	 * dateArray holds the labels shown and relArray the values sent; the same index always means
	 * the same day in both.
	 */
	private String[] dateArray = new String[7];
	private String[] relArray = new String[7];

	private String searchDataTime;

	/**
	 * Index of the chosen day; 3 is today, the middle of the seven entries.
	 */
	int checkedItem = 3;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_statusid, null);
		initBodyer(view);
		return view;
	}

	private void initBodyer(View view) {
		edt_scheduleId = (EditText) view.findViewById(R.id.schedule_id);
		check_status = (Button) view.findViewById(R.id.check_status);
		date_departure = (TextView) view.findViewById(R.id.date_departure);

		initDateArray();
		updateFromDate();

		check_status.setOnClickListener(this);
		date_departure.setOnClickListener(this);
	}

	private void initDateArray() {
		Date now = new Date();
		for(int i=0; i<7; i++){
			Date date = new Date(now.getTime()+(1000 * 60 * 60 * 24)*(i-3));
			this.dateArray[i] = sdfDepartTime.format(date);
			this.relArray[i] = sdf.format(date);
		}
		// Taken from checkedItem rather than a fixed index, so the label and the sent date start
		// on the same day.
		searchDataTime = relArray[checkedItem];
	}

	private void updateFromDate() {

		this.date_departure.setText(dateArray[checkedItem]);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.check_status:
			checkBusStatus();
			break;
		case R.id.date_departure:
			createDateDialog();
			break;
		}
	}

	/**
	 * Picking a row sets searchDataTime, checkedItem and the label together; Cancel keeps the
	 * previous choice.
	 */
	public void createDateDialog() {
		new AlertDialog.Builder(getActivity()).setTitle("Select Date")
				.setSingleChoiceItems(dateArray, checkedItem,
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								searchDataTime = relArray[which];
								checkedItem = which;
								updateFromDate();
								dialog.dismiss();
							}
						}).setNegativeButton("Cancel", null).show();
	}

	private void checkBusStatus() {
		Bundle bundle = new Bundle();
		// Whitespace is trimmed, so an ID made only of spaces is rejected as empty.
		String scheduleID = edt_scheduleId.getText().toString().trim();
		if(tools.isEmpty(scheduleID)){
			AppTools.showCenterToast(getActivity(),"Please enter Schedule ID !",Toast.LENGTH_SHORT);
			return;
		}
		// true tells TrackResultActivity to search by KEY_ID rather than by a city pair.
		bundle.putBoolean("KEY_SEARCHBYID", true);
		bundle.putString("KEY_ID", scheduleID);
		bundle.putString("KEY_TIME", searchDataTime);

		Intent intent = new Intent(getActivity(), TrackResultActivity.class);
		intent.putExtras(bundle);
		startActivity(intent);
	}
}
