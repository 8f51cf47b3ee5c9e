/*
 * A RelativeLayout built entirely in code from three children: a 50 px SlideBar pinned to the
 * right edge, a ListView filling the space to its left with a 50 px bottom margin, and a centered
 * 100×100 overlay TextView that starts hidden. setAdapter attaches the adapter to the ListView and
 * hands both the list and the overlay to the SlideBar. notifyDataSetChanged refreshes the adapter
 * and then the slider's data, so setAdapter must be called first.
 */
package com.galvalix.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class LetterListView extends RelativeLayout {
	private BaseAdapter adapter;
	/**
	 * Fixed id for the slider, so that the ListView can be positioned LEFT_OF it.
	 */
	private static final int ID_SLIDER = 15;
	private SlideBar mSliderbar;
	private ListView mListView;
	private TextView mShowText;

	public LetterListView(Context context) {
		super(context);
		init(context);
	}

	public LetterListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public LetterListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	@SuppressWarnings("deprecation")
	private void init(Context mContext) {
		mSliderbar = new SlideBar(mContext);
		mSliderbar.setBackgroundColor(Color.TRANSPARENT);
		mSliderbar.setTag(ID_SLIDER);
		// The tag holds ID_SLIDER, and its value is read back both here and in the LEFT_OF rule
		// below.
		mSliderbar.setId(((Integer) mSliderbar.getTag()).intValue());
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
				50, LayoutParams.FILL_PARENT);
		params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		mSliderbar.setLayoutParams(params);
		this.addView(mSliderbar);

		params = new RelativeLayout.LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		// bottom margin 50px
		params.setMargins(0, 0, 0, 50);
		params.addRule(RelativeLayout.LEFT_OF,
				((Integer) mSliderbar.getTag()).intValue());
		mListView = new ListView(mContext);
		mListView.setLayoutParams(params);

		mListView.setVerticalScrollBarEnabled(false);
		this.addView(mListView);

		mShowText = new TextView(mContext);
		mShowText.setTextColor(0xffffffff);
		mShowText.setTextSize(30.0f);
		mShowText.setBackgroundColor(0xff888888);
		params = new RelativeLayout.LayoutParams(100, 100);
		params.addRule(RelativeLayout.CENTER_IN_PARENT);
		mShowText.setPadding(20, 20, 20, 20);
		mShowText.setLayoutParams(params);
		mShowText.setGravity(Gravity.CENTER);
		// Starts hidden, and setAdapter passes it to the SlideBar together with the list.
		mShowText.setVisibility(View.GONE);
		this.addView(mShowText);
	}

	public void setSliderSelectBgColor(int selectBgColor) {
		mSliderbar.setSelectColor(selectBgColor);
	}

	public void setSliderSelectBackRes(int selectBgRes) {
		mSliderbar.setSelectRes(selectBgRes);
	}

	public void setAdapter(BaseAdapter adapter) {
		this.adapter = adapter;
		mListView.setAdapter(adapter);
		// Runs on every adapter change, so the slider always refers to the current list and
		// overlay.
		mSliderbar.setView(mListView, mShowText);
	}

	public void notifyDataSetChanged() {
		// adapter is null until setAdapter has been called, so calling this first throws a
		// NullPointerException.
		adapter.notifyDataSetChanged();
		mSliderbar.updateData();
	}

	public ListView getListView() {
		return mListView;
	}
}
