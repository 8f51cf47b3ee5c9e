/*
 * Lets the user change one bus schedule's status (Cancelled, Delayed, Departed early or Scheduled)
 * and submit it. onCreate reads a BusStatusBook from the launching Intent, and initViews copies
 * its status, time, cancel type and note into fields that preset the dialogs and rows. The status
 * dialog, reason dialog and hour/minute wheel update those fields as the user picks.
 * updateBusStatus keeps the numeric status code in step with the chosen name and shows only the
 * rows that status needs. Submit validates the time and starts TrackResultAsyncTask. On success
 * onTaskSucceed writes the fields back into the book and returns it to the caller.
 */
package com.galvalix.main;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.asynchronous.TrackResultAsyncTask;
import com.galvalix.common.wheelview.TwoSelectWheelDialog;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.BusStatusBook;

public class EditBusStatusActivity extends BaseActivity implements View.OnClickListener {
	/**
	 * Red asterisk markup, put in front of required-field labels and rendered with Html.fromHtml.
	 */
	private String redHtml;
	/**
	 * Numeric status code sent to the server: "1" scheduled, "2" delayed, "3" cancelled, "4"
	 * departed early, as the branches below map it.
	 */
	private String status;
	/**
	 * Display name of the status now shown; it starts null, so the first updateBusStatus call
	 * always applies.
	 */
	private String busStatus;
	private String note;//cancel reason note and edit note

	private boolean hasChange;
	private String scheduleId;
	private String departureDate;
	/**
	 * Hour and minute strings taken from the wheel arrays, so each may be null, a number or the
	 * placeholder "Select".
	 */
	private String hour;
	private String minutes;

	public static final String BUS_STATUS_INFO = "BUS_STATUS_INFO";
	private BusStatusBook busStatusBook;
	private RelativeLayout relReason;
	private RelativeLayout relChangeTime;
	private LinearLayout llNote;
	private TextView tvCancelType;
	private TextView tvBusStatus;
	private TextView tvSelectTime;
	private EditText editNote;
	private TextView tvTimeStatus;
	private Button btnSubmit;
	private TwoSelectWheelDialog twoSelectDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_edit_bus_status);
		BaseTitleBar baseTitleBar= (BaseTitleBar) findViewById(R.id.title_bar);
		baseTitleBar.setTitleText(getString(R.string.edit_bus_status));
		// The book must be read before initViews, which dereferences it for every initial value.
		busStatusBook = (BusStatusBook) getIntent().getSerializableExtra(BUS_STATUS_INFO);
		initViews();

	}



	private void initViews() {
		redHtml = "<font color='#ff0000'>* </font>";
		tvBusStatus = (TextView) findViewById(R.id.busStatus);
		tvSelectTime = (TextView) findViewById(R.id.selectTime);
		TextView newStatusView= (TextView) findViewById(R.id.newStatus);
		tvCancelType = (TextView) findViewById(R.id.desReason);
		editNote = (EditText) findViewById(R.id.editNote);
		newStatusView.setText(Html.fromHtml(redHtml + "New Status"));

		relReason = (RelativeLayout) findViewById(R.id.relReason);
		relChangeTime = (RelativeLayout) findViewById(R.id.relChangeTime);
		llNote = (LinearLayout) findViewById(R.id.llNote);
		tvTimeStatus = (TextView) findViewById(R.id.changeTime);

		btnSubmit= (Button) findViewById(R.id.btn_submit);
		btnSubmit.setOnClickListener(this);
		scheduleId = busStatusBook.getPid();
		departureDate = busStatusBook.getServiceDate();
		status = busStatusBook.getStatus();

		//init data
		if (status.equals("1")) {//scheduled
			// Index into busStatusArray, where 3 is "Scheduled"; the later branches use 1 for
			// Delayed, 2 for Departed early and 0 for Cancelled.
			statusCheckedItem = 3;
			note = busStatusBook.getNote();
			editNote.setText(note);
		} else if ("2".equals(status) || "4".equals(status)) {//delayed or early
			if (status.equals("2")) {
				statusCheckedItem = 1;
			} else {
				statusCheckedItem = 2;
			}
			hour = busStatusBook.getHour();
			minutes = busStatusBook.getMin();
			setSelectTime();
			note = busStatusBook.getNote();
			editNote.setText(note);
		} else if (status.equals("3")) {
			statusCheckedItem = 0;
			try {
				// Integer.valueOf also throws NumberFormatException for null, so a missing or
				// non-numeric type falls back to cancelType 1 and reasonCheckItem keeps its
				// default 0; for "2", cancelType is 2 and reasonCheckItem 1, which shows
				// "Insufficient Travellers".
				cancelType = Integer.valueOf(busStatusBook.getCancelledType());
				reasonCheckItem = cancelType - 1;
			}catch (NumberFormatException e){//default to the first reason
				cancelType = 1;
			}

			// Only cancel type 4 ("Other") carries a free-text note, matching getNote.
			if (cancelType == 4) {
				note = busStatusBook.getNote();
				editNote.setText(note);
			}
			tvCancelType.setText(reasonArray[reasonCheckItem]);
		}

		// This runs after cancelType is set because the Cancelled branch of updateBusStatus reads
		// it to decide whether the note row shows.
		updateBusStatus(busStatusBook.getSimStatus());

		relReason.setOnClickListener(this);
		relChangeTime.setOnClickListener(this);

	}

	int	statusCheckedItem = 0;
	public void showBusStatus(View view){
		showNewStatusDialog();
	}

	private String[] busStatusArray = new String[] {"Cancelled", "Delayed", "Departed early", "Scheduled"};

	private void showNewStatusDialog() {
		new AlertDialog.Builder(this)
				.setTitle("Set New Status")
				.setSingleChoiceItems(busStatusArray, statusCheckedItem
						, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								statusCheckedItem = which;
								updateBusStatus(busStatusArray[which]);
								dialog.dismiss();
							}
						}
				)
				.setNegativeButton("Cancel", null)
				.show();
	}

	private void updateBusStatus(String simStatus) {
		// Re-selecting the status already shown does nothing, so the row visibility is left as it
		// is.
		if (simStatus.equals(busStatus)) {
			return;
		}
		tvBusStatus.setText(simStatus);
		busStatus = simStatus;

		// A name outside these four cases changes the label only; status and the visibility of the
		// rows stay as they were.
		switch (simStatus) {
			case "Cancelled":
				status = "3";
				relReason.setVisibility(View.VISIBLE);
				relChangeTime.setVisibility(View.GONE);
				if (cancelType == 4) {
					llNote.setVisibility(View.VISIBLE);
				} else {
					llNote.setVisibility(View.GONE);
				}
				break;
			case "Delayed":
				status = "2";
				relReason.setVisibility(View.GONE);
				relChangeTime.setVisibility(View.VISIBLE);
				llNote.setVisibility(View.VISIBLE);
				tvTimeStatus.setText(Html.fromHtml(redHtml + "Delayed Time"));
				break;
			case "Departed early":
				status = "4";
				relReason.setVisibility(View.GONE);
				relChangeTime.setVisibility(View.VISIBLE);
				llNote.setVisibility(View.VISIBLE);
				tvTimeStatus.setText(Html.fromHtml(redHtml + "Departed early time"));
				break;
			case "Scheduled":
				status = "1";
				relReason.setVisibility(View.GONE);
				relChangeTime.setVisibility(View.GONE);
				llNote.setVisibility(View.VISIBLE);
				break;
		}

	}

	private void selectHrsMins() {
		// Guards against stacking a second wheel dialog when the row is tapped again while one is
		// open.
		if (twoSelectDialog != null && twoSelectDialog.isShowing()) {
			return;
		}
		// Index 0 is the "Select" placeholder; if the user confirms it, the literal "Select" is
		// stored, and check() treats it as no choice.
		final String[] hrs = new String[] {"Select", "1", "2", "3", "4", "5", "6",
				"7", "8", "9", "10", "11", "12"};
		final String[] mins = new String[] {"Select", "5", "10", "15", "20", "25", "30",
				"35", "40", "45", "50", "55"};
		twoSelectDialog = new TwoSelectWheelDialog(EditBusStatusActivity.this, hrs, mins);
		twoSelectDialog.setCurrentItem(hour, minutes);
		twoSelectDialog.show();
		twoSelectDialog.setPositiveButtonClickListener(
				new TwoSelectWheelDialog.OnPositiveButtonClickListener() {
					@Override
					public void onPositiveButtonClick(int parentCurrentItem, int childCurrentItem) {
						hour = hrs[parentCurrentItem];
						minutes = mins[childCurrentItem];
						setSelectTime();
					}
				}
		);

	}

	private String[] reasonArray = new String[] {"Mechanical Problem", "Insufficient Travellers", "Weather", "Other"};
	/**
	 * Index into reasonArray; it equals cancelType - 1.
	 */
	int	reasonCheckItem = 0;

	private void selectReason() {
		new AlertDialog.Builder(this)
				.setTitle("Set New Status")
				.setSingleChoiceItems(reasonArray, reasonCheckItem
						, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								reasonCheckItem = which;
								if (which == 3) {//other
									llNote.setVisibility(View.VISIBLE);
								} else {
									llNote.setVisibility(View.GONE);
								}
								// Shifts the zero-based index to the one-based cancel type, so
								// "Other" at index 3 becomes 4, the value getNote and
								// updateBusStatus test.
								cancelType = which + 1;
								tvCancelType.setText(reasonArray[which]);
								dialog.dismiss();
							}
						}
				)
				.setNegativeButton("Cancel", null)
				.show();
	}

	private void editBusStatus() {
		// The time is validated before asynTaskBeforeSend runs, so a rejected form starts no
		// request.
		if (check()) {
			asynTaskBeforeSend();
			// cancelType is sent with every status, not only with Cancelled.
			new TrackResultAsyncTask(scheduleId, departureDate, status, getNote(), hour, minutes, cancelType, this).execute();
		} else {
			Toast.makeText(this,"Please select hrs,Select mins ",Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Defaults to 1, the first reason, until initViews or selectReason sets it.
	 */
	private int cancelType = 1;

	@Override
	public boolean onTaskSucceed(int errorAlertType, String... result) {
		// Local state is written back into the book only when the base class reports success;
		// otherwise the activity stays open with the user's edits.
		if (super.onTaskSucceed(errorAlertType, result)) {
			busStatusBook.setStatus(status);
			busStatusBook.setHour(hour);
			busStatusBook.setMin(minutes);
			busStatusBook.setCancelledType(cancelType + "");
			// getNote reads the edit box again, so the stored note matches what was sent.
			busStatusBook.setNote(getNote());
			Toast.makeText(this,"Change Bus Status Successfully",Toast.LENGTH_SHORT).show();
			hasChange = true;
			setResult(2574,new Intent().putExtra(EditBusStatusActivity.BUS_STATUS_INFO,busStatusBook));
			finish();
			return true;
		} else {
			return false;
		}
	}

	private String getNote() {
		// A note that is hidden for the current status is dropped rather than sent; for example a
		// cancelled trip with reason "Weather" sends "" even if text remains in the box.
		switch (status) {
			case "1":
			case "2":
			case "4":
				note = editNote.getText().toString();
				if (TextUtils.isEmpty(note)) {
					note = "";
				} else {
					note = note.trim();
				}
				break;
			case "3":
				note = "";
				if (cancelType == 4) {
					note = editNote.getText().toString();
					if (TextUtils.isEmpty(note)) {
						note = "";
					} else {
						note = note.trim();
					}
				}
				break;
			default:
				note = "";
				break;
		}
		return note;
	}

	private void setSelectTime() {
		// Builds the time label, showing "Select" for an unset part; hour "2" and null minutes
		// give "2 hrs, Select mins".
		StringBuffer tips = new StringBuffer();
		if (TextUtils.isEmpty(hour)) {
			tips.append("Select");
		} else {
			tips.append(hour);
		}
		tips.append(" hrs, ");
		if (TextUtils.isEmpty(minutes)) {
			tips.append("Select");
		} else {
			tips.append(minutes);
		}
		tips.append(" mins");
		tvSelectTime.setText(tips);
	}

	private boolean check() {
		// For delayed or early, with an empty hour the form passes only if minutes is a real
		// value. With a set hour it fails only when the hour is "Select" and minutes are empty or
		// "Select". Traces: hour "Select", minutes "15" passes; hour "3", minutes "Select" passes;
		// hour "Select", minutes "Select" fails.
		if ("4".equals(status) || "2".equals(status)) {//early or delayed
			if (TextUtils.isEmpty(hour)) {
				return !(TextUtils.isEmpty(minutes) || "Select".equals(minutes));
			} else {
				return !(("Select".equals(hour)) && (TextUtils.isEmpty(minutes) || minutes.equals("Select")));
			}
		}
		// Scheduled and cancelled need no time, so they always pass.
		return true;
	}

	@Override
	public void onClick(View v) {
		// Handles only the reason row, the time row and submit; the status dialog opens through
		// showBusStatus instead.
		switch (v.getId()) {
			case R.id.relReason:
				selectReason();
				break;
			case R.id.relChangeTime:
				selectHrsMins();
				break;
			case R.id.btn_submit:
				editBusStatus();
				break;
		}
	}
}
