/*
 * Provides a bounded integer counter: minus and plus buttons around a number field, with a
 * listener told of each change. setNum sets the value and the bounds and enables the buttons. A
 * button click steps the value and rewrites the field, and the text watcher parses, clamps and
 * re-checks every change to the field. tempStatus marks rewrites made by the widget itself, so
 * only user typing produces onNumEdit, while clicks produce onNumAdd or onNumSub.
 */
package com.galvalix.common.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.utils.ToastUtil;

public class AddAndSubView extends LinearLayout implements TextWatcher {



	/**
	 * 记录当前数值
	 */
	int num = 0;


	/**
	 * 数值的最小值
	 */
	int minNumber;	

	/**
	 * 数值的最大值
	 */
	int maxNumber;

	/**
	 * 增减按钮和数值显示框
	 */
	TextView addButton, subButton;
	EditText numberET;

	Context mContext;

	LinearLayout linearLayout;

	/**
	 * 当前的事件
	 */
	private final int ADD_EVENT = 1;
	private final int SUB_EVENT = 2;
	private final int EDIT_EVENT = 3;
	/**
	 * Field text just before the latest change, captured in beforeTextChanged; afterTextChanged
	 * compares against it so an edit that leaves the text unchanged is not reported.
	 */
	private String mNumberTemp;
	/**
	 * Set to ADD_EVENT, SUB_EVENT or EDIT_EVENT just before the widget rewrites the field, so the
	 * afterTextChanged pass that follows skips onNumEdit; that pass resets it to 0.
	 */
	private int tempStatus;

	public AddAndSubView(Context context) {
		super(context);
		mContext = context;
		
	}

	public AddAndSubView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		mContext = context;
		findViews();
	}

	public AddAndSubView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mContext = context;
		findViews();
	}

	public interface OnNumChangeListener {

		/**
		 *
		 * @param num        数值
		 */
		void onNumAdd(int num);
		/**
		 *
		 * @param num        数值
		 */
		void onNumSub(int num);
		/**
		 *
		 * @param num        数值
		 */
		void onNumEdit(int num);

	}


	/**
	 * 设置 数值框中的数据
	 * 
	 * @param num
	 *            数值
	 * @param minNumber
	 *            最小值
	 * @param maxNumber
	 *            最大值
	 */
	public void setNum(int num, int minNumber, int maxNumber) {

		this.num = num;
		this.minNumber = minNumber;
		this.maxNumber = maxNumber;

		// 设置显示的数值
		setTextNum(num);

		// 进行按钮状态的设置
		if (num == minNumber) {
			// The minus button is disabled only when the value equals minNumber exactly, while the
			// plus button below is disabled for any value at or above maxNumber.
			subButton.setEnabled(false);
		} else {
			subButton.setEnabled(true);
		}

		if (num >= maxNumber) {
			addButton.setEnabled(false);
		} else {
			addButton.setEnabled(true);
		}
	}

	/**
	 * 设置为文本输入类型
	 */
	public void setEditInputType(){
		numberET.setInputType(InputType.TYPE_CLASS_TEXT);
	}

	private void findViews() {
		LayoutInflater.from(mContext).inflate(R.layout.item_pick_number, this);
		subButton = (TextView) findViewById(R.id.tvSub);
		addButton = (TextView) findViewById(R.id.tvAdd);
		numberET = (EditText) findViewById(R.id.et_number);
		linearLayout =(LinearLayout) findViewById(R.id.ll_AASV);
		addButton.setOnClickListener(new OnButtonClickListener());
		subButton.setOnClickListener(new OnButtonClickListener());
		numberET.addTextChangedListener(this);
		// Typing into the field is not possible until setEditEnable turns these two flags back on.
		numberET.setFocusable(false);
		numberET.setFocusableInTouchMode(false);
		
		
	}
	public void setEditEnable(){
		numberET.setFocusableInTouchMode(true);
		numberET.setFocusable(true);
	}

	public int getNum(){
		return num;
	}


	private void setTextNum(int num) {
		numberET.setText(String.valueOf(num));
		numberET.setSelection(numberET.getText().length());

	}

	OnNumChangeListener onNumChangeListener;

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
		mNumberTemp = s.toString();

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable s) {
		String str = s.toString();
		if (!str.isEmpty()) {
			try {
				num = Integer.parseInt(str);
			} catch (NumberFormatException e) {
				// Text that parseInt rejects, such as digits beyond the int range, becomes
				// maxNumber + 1, so the upper clamp below replaces it with maxNumber and shows the
				// toast.
				num = maxNumber+1;
			}
			//进行按钮状态的设置
			if (num == minNumber) {
				subButton.setEnabled(false);
			} else {
				subButton.setEnabled(true);
			}
			if (num == maxNumber) {
				addButton.setEnabled(false);
			} else {
				addButton.setEnabled(true);
			}

			String previousText = mNumberTemp;
			if (num < minNumber) {
				ToastUtil.showShortToast("Please enter a number greater than or equal to " + minNumber);
				num = minNumber;
				tempStatus = EDIT_EVENT;
				// setText runs this watcher again at once, and that nested pass overwrites
				// mNumberTemp and resets tempStatus to 0. So the next line restores the pre-edit
				// text, and the check below can still report the clamped value. For example, with
				// bounds 1 to 10, clearing the field and typing 0 rewrites it to 1 and calls
				// onNumEdit(1).
				setTextNum(num);
				mNumberTemp = previousText;
			}
			if (num > maxNumber) {
				ToastUtil.showShortToast("Please enter a number less than or equal to " + maxNumber);
				num = maxNumber;
				tempStatus = EDIT_EVENT;
				setTextNum(num);
				mNumberTemp = previousText;
			}

			if ( null != onNumChangeListener && !mNumberTemp.equals(numberET.getText().toString().trim()) ) {
				if (tempStatus != ADD_EVENT && tempStatus != SUB_EVENT && tempStatus != EDIT_EVENT){
					onNumChangeListener.onNumEdit(num);
				}
			}
			tempStatus = 0;
		}
	}

	public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
		this.onNumChangeListener = onNumChangeListener;
	}


	class OnButtonClickListener implements OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			if (id == R.id.tvSub) {// 进行减操作
				num--;
				if (num >= minNumber) {
					// SUB_EVENT here, like ADD_EVENT below, stops the watcher from calling
					// onNumEdit; the button states the watcher sets are then replaced by the
					// checks that follow.
					tempStatus = SUB_EVENT;
					setTextNum(num);
					if (onNumChangeListener != null) {
						onNumChangeListener.onNumSub(num);
					}
					// 进行按钮状态的设置
					if (num == minNumber) {
						subButton.setEnabled(false);
					} else {
						subButton.setEnabled(true);
					}
					if (num < maxNumber) {
						addButton.setEnabled(true);
					}
				}
			} else if (id == R.id.tvAdd) {// 进行加操作
				num++;
				if (num <= maxNumber) {
					tempStatus = ADD_EVENT;
					setTextNum(num);
					if (onNumChangeListener != null) {
						onNumChangeListener.onNumAdd(num);
					}
					// 进行按钮状态的设置
					if (num == maxNumber) {
						addButton.setEnabled(false);
					} else {
						addButton.setEnabled(true);
					}
					// Stepping up away from minNumber enables the minus button again, since the
					// lower bound may have disabled it.
					if (num > minNumber) {
						subButton.setEnabled(true);
					}
				}
			}
		}

	}
}
