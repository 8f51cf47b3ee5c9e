/*
 * Collapsible text block: a content TextView and an expand/collapse toggle are inflated into this
 * vertical layout, and the toggle only appears when the text is longer than the collapsed line
 * limit. setText marks the view for relayout, and the next onMeasure counts lines, records the
 * full and collapsed heights and shows or hides the toggle. A click on either child flips
 * mCollapsed and animates the whole widget's height between those recorded heights, blocking
 * touches until it ends. For list rows reused at different positions, setText(text, position)
 * restores each position's state from mCollapsedStatus.
 */
package com.galvalix.widget;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.common.utils.UIUtil;
import com.galvalix.main.R;

public class ExpandableTextView extends LinearLayout
		implements View.OnClickListener {
	private static final int DEFAULT_ANIM_DURATION = 200;
	private static final int MAX_COLLAPSED_LINES = 5;
	/**
	 * Holds a Gravity value for the toggle's layout gravity, read in init and applied in
	 * findViews.
	 */
	private int grarity;// 默认居左
	
	private int drawableGrarity;// 默认居右
	private int contentTextColor;
	private float contentTextSize;
	private int collapseExpandTextColor;
	private float collapseExpandTextSize;
	private int mMaxCollapsedLines;
	private int mCollapsedHeight;

	/**
	 * Full text height in px with no line limit, from getRealTextViewHeight; it is the target when
	 * expanding.
	 */
	private int mTextHeightWithMaxLines;

	/**
	 * Widget height minus content TextView height, i.e. the space below the text; subtracted from
	 * the animated height to cap the text's max height.
	 */
	private int mMarginBetweenTxtAndBottom;

	private boolean mCollapsed = true;// 是否闭合
	private Drawable mExpandDrawable;
	private Drawable mCollapseDrawable;
	private int mAnimationDuration;
	private int mPosition;
	private boolean mAnimating;
	/**
	 * Collapsed state per list position; a missing key reads as collapsed.
	 */
	private SparseBooleanArray mCollapsedStatus;
	protected TextView mTvContent;
	protected TextView mTvExpandCollapse;

	/** 重新布局 **/
	private boolean mRelayout;

	private OnExpandStateChangeListener mListener;
	String str_text;// 文本内容
	private String textExpand, textCollapse;// 展开和收起文本内容

	public interface OnExpandStateChangeListener {

		void onExpandStateChanged(TextView textView, boolean isExpanded);
	}

	public ExpandableTextView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
		super(paramContext, paramAttributeSet, paramInt);
		init(paramAttributeSet);
	}

	public ExpandableTextView(Context paramContext, AttributeSet paramAttributeSet) {
		super(paramContext, paramAttributeSet);
		init(paramAttributeSet);
	}

	public ExpandableTextView(Context paramContext) {
		this(paramContext, null);
	}

	/**
	 * Only vertical stacking is allowed, since the toggle sits below the text; init itself goes
	 * through this check.
	 */
	public void setOrientation(int paramInt) {
		if (LinearLayout.HORIZONTAL == paramInt)
			throw new IllegalArgumentException("ExpandableTextView only supports Vertical Orientation.");
		super.setOrientation(paramInt);
	}

	private void init(AttributeSet paramAttributeSet) {
		this.mCollapsedStatus = new SparseBooleanArray();
		// 自定义属性
		TypedArray localTypedArray = getContext().obtainStyledAttributes(
				paramAttributeSet, R.styleable.ExpandableTextView);
		this.mMaxCollapsedLines = localTypedArray.getInt(
				R.styleable.ExpandableTextView_maxCollapsedLines, MAX_COLLAPSED_LINES);
		this.mAnimationDuration = localTypedArray.getInt(
				R.styleable.ExpandableTextView_animDuration, DEFAULT_ANIM_DURATION);
		this.mExpandDrawable = localTypedArray.getDrawable(R.styleable.ExpandableTextView_expandDrawable);
		this.mCollapseDrawable = localTypedArray.getDrawable(R.styleable.ExpandableTextView_collapseDrawable);
		textCollapse = localTypedArray.getString(R.styleable.ExpandableTextView_textCollapse);
		textExpand = localTypedArray.getString(R.styleable.ExpandableTextView_textExpand);
		if (this.mExpandDrawable == null)
			this.mExpandDrawable = null;// 展开箭头图标放向的指示
		if (this.mCollapseDrawable == null)
			this.mCollapseDrawable = null;// 收缩箭头图标放向的指示
		if (TextUtils.isEmpty(textCollapse))
			textCollapse = getContext().getString(R.string.collapse);// 收起
		if (TextUtils.isEmpty(textExpand))
			textExpand = getContext().getString(R.string.expand);// 展开

		contentTextColor = localTypedArray.getColor(R.styleable.ExpandableTextView_textContentColor, getResources().getColor(R.color.grey_light_f0));
		contentTextSize = localTypedArray.getDimension(R.styleable.ExpandableTextView_textContentSize, UIUtil.sp2px(getContext(), 14.0F));
		
		collapseExpandTextColor = localTypedArray.getColor(R.styleable.ExpandableTextView_textCollapseExpandColor, getResources().getColor(R.color.grey_light_f0));
		collapseExpandTextSize = localTypedArray.getDimension(R.styleable.ExpandableTextView_textCollapseExpandSize, UIUtil.sp2px(getContext(), 14.0F));
		grarity = localTypedArray.getInt(R.styleable.ExpandableTextView_collapseExpandGravity, Gravity.LEFT);
		drawableGrarity = localTypedArray.getInt(R.styleable.ExpandableTextView_drawableGravity, Gravity.RIGHT);
		localTypedArray.recycle();
		setOrientation(LinearLayout.VERTICAL);
		// Hidden until setText receives non-empty text.
		setVisibility(View.GONE);
	}

	protected void onFinishInflate() {
		super.onFinishInflate();
		findViews();
	}

	private void findViews() {
		// The layout is inflated into this view, so it must contain the ids expandable_text and
		// expand_collapse.
		LayoutInflater localLayoutInflater = (LayoutInflater) getContext().getSystemService("layout_inflater");
		localLayoutInflater.inflate(R.layout.item_expand_collapse, this);
		this.mTvContent = ((TextView) findViewById(R.id.expandable_text));
		this.mTvContent.setOnClickListener(this);
		this.mTvExpandCollapse = ((TextView) findViewById(R.id.expand_collapse));
		setDrawbleAndText();
		this.mTvExpandCollapse.setOnClickListener(this);
		this.mTvContent.setTextColor(contentTextColor);
		this.mTvContent.getPaint().setTextSize(contentTextSize);
		this.mTvExpandCollapse.setTextColor(collapseExpandTextColor);
		this.mTvExpandCollapse.getPaint().setTextSize(collapseExpandTextSize);
		// -2 is WRAP_CONTENT for both width and height, so the gravity from collapseExpandGravity
		// (default left) positions the toggle inside the row.
		LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(-2, -2);
		localLayoutParams.gravity = grarity;
		this.mTvExpandCollapse.setLayoutParams(localLayoutParams);
	}

	public void onClick(View paramView) {
		// The toggle is visible only when onMeasure found more lines than mMaxCollapsedLines, so
		// clicks on short text do nothing.
		if (mTvExpandCollapse.getVisibility() != View.VISIBLE)
			return;
		this.mCollapsed = (!this.mCollapsed);
		setDrawbleAndText();
		if (this.mCollapsedStatus != null)
			this.mCollapsedStatus.put(this.mPosition, this.mCollapsed);
		this.mAnimating = true;
		ValueAnimator localValueAnimator;
		if (this.mCollapsed) {
			// Collapsing: the animation runs from the current height down to mCollapsedHeight.
			this.mTvContent.setMaxLines(mMaxCollapsedLines);// 设置TextView的最大行数
			localValueAnimator = new ValueAnimator();
			localValueAnimator = ValueAnimator.ofInt(new int[] {
					getHeight(), this.mCollapsedHeight });
			// The text is cut at the end offset of the last visible collapsed line, one character
			// is dropped and "..." is added; with 5 lines this is getLineEnd(4). It relies on
			// mTvContent already having a layout.
			int n = mTvContent.getLayout().getLineEnd(mMaxCollapsedLines - 1);
			String me = str_text.subSequence(0, n - 1) + "...";
			this.mTvContent.setText(me);
		} else {
			localValueAnimator = new ValueAnimator();
			// Expanding grows the widget by the hidden text height; e.g. widget 200, text view
			// 150, full text 300 gives a target of 350.
			localValueAnimator = ValueAnimator
					.ofInt(new int[] {
							getHeight(),
							getHeight() + mTextHeightWithMaxLines
									- mTvContent.getHeight() });
			this.mTvContent.setText(str_text);
		}
		localValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

					public void onAnimationUpdate(ValueAnimator paramAnimator) {
						int i = ((Integer) paramAnimator.getAnimatedValue()).intValue();
						// Each frame sets both the text's max height and this view's own height,
						// so the layout params keep a fixed pixel height after the animation.
						mTvContent.setMaxHeight(i- ExpandableTextView.this.mMarginBetweenTxtAndBottom);
						getLayoutParams().height = i;
						requestLayout();
					}
				});
		localValueAnimator.addListener(new Animator.AnimatorListener() {

			public void onAnimationCancel(Animator paramAnimator) {
			}

			public void onAnimationEnd(Animator paramAnimator) {
				mAnimating = false;
				if (mListener != null)
					mListener.onExpandStateChanged(mTvContent,!mCollapsed);
			}

			public void onAnimationRepeat(Animator paramAnimator) {
			}

			public void onAnimationStart(Animator paramAnimator) {
			}
		});
		localValueAnimator.setDuration(this.mAnimationDuration);
		localValueAnimator.start();
	}

	public boolean onInterceptTouchEvent(MotionEvent paramMotionEvent) {
		// While animating, touches are intercepted so children get no clicks and the animation
		// cannot be restarted midway.
		return this.mAnimating;
	}

	protected void onMeasure(int paramInt1, int paramInt2) {
		if ((!this.mRelayout) || (getVisibility() == GONE)) {// 未设置文本内容mRelayout为false，VISIBLE = 0;INVISIBLE = 4;GONE = 8;
			super.onMeasure(paramInt1, paramInt2);
			return;
		}
		this.mRelayout = false;// mRelayout值为true时，设置文本内容
		this.mTvExpandCollapse.setVisibility(View.GONE);// 默认前面先一展开按钮不显示
		this.mTvContent.setMaxLines(Integer.MAX_VALUE);// 从文本显示的行数来考虑，我们发现maxLines属性，其可以用来设置文本显示的最大行数，这样特殊的场景下，我们可以设置textView的maxLine属性来使其不会超过我们所设置的高度（行数）
		super.onMeasure(paramInt1, paramInt2);// 构建布局
		// Short text needs no toggle; it stays GONE and the first measurement stands.
		if (this.mTvContent.getLineCount() <= this.mMaxCollapsedLines)// 如果文本行数 <= 最大收起行数
			return;
		this.mTextHeightWithMaxLines = getRealTextViewHeight(this.mTvContent);// 获取文本在展开的情况下总的行数高度（px）
		if (this.mCollapsed)// 文本展开标识为false
			this.mTvContent.setMaxLines(this.mMaxCollapsedLines);// 设置文本显示的 最大行数
		this.mTvExpandCollapse.setVisibility(VISIBLE);
		// Measured again because the line limit and toggle visibility changed the size.
		super.onMeasure(paramInt1, paramInt2);
		if (this.mCollapsed) {
			// Heights are only known after layout, so the margin is read in a posted runnable.
			this.mTvContent.post(new Runnable() {
				public void run() {
					mMarginBetweenTxtAndBottom = (getHeight() - mTvContent.getHeight());
				}
			});
			// Recorded here in the collapsed state; an expanded row measures it separately below,
			// so collapsing always animates back to this row's own height.
			this.mCollapsedHeight = getMeasuredHeight();// 获取测量尺寸的高度
		} else {
			// An expanded row still needs its collapsed height, so it measures once with the
			// limit, then once more without it for the real size.
			this.mTvContent.setMaxLines(this.mMaxCollapsedLines);
			super.onMeasure(paramInt1, paramInt2);
			this.mCollapsedHeight = getMeasuredHeight();
			this.mTvContent.setMaxLines(Integer.MAX_VALUE);
			super.onMeasure(paramInt1, paramInt2);
		}
	}

	private static int getRealTextViewHeight(TextView paramTextView) {

		// The top of line index lineCount is the bottom of the last line, so this is the full
		// laid-out text height plus compound padding.
		return paramTextView.getLayout().getLineTop(paramTextView.getLineCount())
				+ paramTextView.getCompoundPaddingTop()
				+ paramTextView.getCompoundPaddingBottom();

	}

	private void setDrawbleAndText() {
		// 3为图标在左侧，其他为右侧，drawableGrarity默认是5
		if (3 == drawableGrarity) {
			mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(
					mCollapsed ? mCollapseDrawable : mExpandDrawable, null,
					null, null);
		} else {
			this.mTvExpandCollapse.setCompoundDrawablesWithIntrinsicBounds(null,
					null, this.mCollapsed ? this.mCollapseDrawable
							: this.mExpandDrawable, null);
		}
		// The label names the action: a collapsed view shows the expand text, and an expanded one
		// shows the collapse text.
		this.mTvExpandCollapse.setText(mCollapsed ? textExpand : textCollapse);
	}

	public void setOnExpandStateChangeListener(
			OnExpandStateChangeListener paramOnExpandStateChangeListener) {
		this.mListener = paramOnExpandStateChangeListener;
	}

	public void setText(CharSequence text) {
		// The full text is kept so collapsing can truncate from it and expanding can restore it.
		this.str_text = text.toString();// 保存原本内容
		this.mRelayout = true;// 修改标识为true
		this.mTvContent.setText(text);
		setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
	}

	public void setText(CharSequence text, int paramInt) {
		this.str_text = text.toString();// 保存原本内容
		this.mPosition = paramInt;
		// Restores this position's state (collapsed by default) before the text triggers a
		// relayout.
		this.mCollapsed = this.mCollapsedStatus.get(paramInt, true);
		clearAnimation();
		setDrawbleAndText();
		mTvExpandCollapse.setText(mCollapsed ? textExpand : textCollapse);
		setText(text);
		// Resets to wrap content so a fixed height left by an earlier animation in a reused row
		// does not carry over.
		getLayoutParams().height = -2;
		requestLayout();
	}

	public CharSequence getText() {
		if (this.mTvContent == null)
			return "";
		return this.mTvContent.getText();
	}
}
