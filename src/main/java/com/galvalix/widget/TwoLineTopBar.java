/*
 * Title bar built from the two_line_top_bar layout: a back button, a main title, a subtitle and a
 * right button, added full-width into this layout. Both button clicks go to a TopbarClickListener
 * if one is set; without one the back button finishes the hosting Activity and the right button
 * does nothing. The setters change only text and visibility of the inflated children.
 */
package com.galvalix.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.main.R;

/**
 * 标题栏控制
 */
public class TwoLineTopBar extends LinearLayout {
	private ImageButton leftImageButton;
	private TextView tv_main_title;
	private TextView tv_sub_title;
	private TextView rightButton;
	public boolean isRightButtonVisible = false;

	public TopbarClickListener listener;//接口

	public TwoLineTopBar(final Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Inflated with no parent, then added below with MATCH_PARENT width and WRAP_CONTENT
		// height.
		View view = layoutInflater.inflate(R.layout.two_line_top_bar, null);
		leftImageButton = (ImageButton)view.findViewById(R.id.ib_topbar_back);
		tv_main_title = (TextView)view.findViewById(R.id.tv_main_title);
		tv_sub_title = (TextView)view.findViewById(R.id.tv_sub_title);
		rightButton = (TextView)view.findViewById(R.id.tv_top_bar_right);

        rightButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View paramView) {
				if (listener != null) {
					listener.rightClick();
				}
			}
		});

		leftImageButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener == null) {
					((Activity) context).finish();
				} else {
					listener.leftClick();
				}
			}
		});
		addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}



	/**
	 * 设置按钮监听
	 */
	public void setTopbarOnClickListener(TopbarClickListener listener) {
		this.listener = listener;
	}

	/**
	 * 设置主标题
	 */
	public void setMainTitle(String title) {
		// Null or empty titles are ignored, so the earlier title stays shown.
		if (title != null
				&& !title.equals(""))
			tv_main_title.setText(title);
	}

	/**
	 * 设置副标题
	 */
	public void setSubTitle(String title) {
		if (title != null && !title.equals("")) {
			tv_sub_title.setText(title);
		}
	}

	/**
	 * 顶部导航按钮监听器
	 */
	public interface TopbarClickListener {
		public void leftClick();
		public void rightClick();
	}



	/**
	 * 在右边显示图标
	 */
	public void setRightDrawable(Drawable drawable){
		// setCompoundDrawables uses the drawable's current bounds, so the caller must set them
		// first; the text is cleared so only the icon shows.
		rightButton.setCompoundDrawables(null, null, drawable, null);
		rightButton.setText("");
		rightButton.setVisibility(View.VISIBLE);
	}




	/**
	 * 设置右边按钮信息
	 */
	public void setRightButton(boolean isVisible, String text) {
		if (isVisible) {
			rightButton.setText(text);
			rightButton.setVisibility(View.VISIBLE);
	
		} else {
			// GONE gives up the button's space in the layout.
			rightButton.setVisibility(View.GONE);
		}
	}

	/**
	 * 左边的按钮是否显示
	 */
	public void setLeftImageButtonIsVisible(boolean isVisible) {
		if (isVisible) {
			leftImageButton.setVisibility(View.VISIBLE);
		} else {
			leftImageButton.setVisibility(View.GONE);
		}
	}
}
