package com.galvalix.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.galvalix.common.R;

/**
 * A vertical strip of index letters. Bound to a ListView with setView, it shows the sections of
 * the list's adapter (which must be a SectionIndexer); touching or sliding over a letter jumps
 * the list to that section and shows the letter in the given text view until the finger lifts.
 * While touched, the strip takes the colour of setSelectColor or the drawable of setSelectRes.
 */
public class SlideBar extends View {
    protected String[] mLetters = new String[0];
    private int mChoose = -1;
    private int mSelectColor;
    private int mSelectRes;
    private Drawable mNormalBackground;
    private ListView mListView;
    private TextView mShowText;
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMaxTextSize;
    private final int mTextColor = Color.parseColor("#666666");
    private final int mChosenColor;

    public SlideBar(Context context) {
        this(context, null);
    }

    public SlideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                context.getResources().getDisplayMetrics());
        mChosenColor = ContextCompat.getColor(context, R.color.themeColor);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Background colour while a finger is on the strip.
     */
    public void setSelectColor(int color) {
        mSelectColor = color;
        mSelectRes = 0;
    }

    /**
     * Background drawable while a finger is on the strip.
     */
    public void setSelectRes(int resId) {
        mSelectRes = resId;
        mSelectColor = 0;
    }

    public void setView(ListView listView, TextView showText) {
        mListView = listView;
        mShowText = showText;
        updateData();
    }

    /**
     * Rereads the sections of the list's adapter.
     */
    public void updateData() {
        SectionIndexer indexer = getSectionIndexer();
        Object[] sections = indexer == null ? null : indexer.getSections();
        mLetters = new String[sections == null ? 0 : sections.length];
        for (int i = 0; i < mLetters.length; i++) {
            mLetters[i] = String.valueOf(sections[i]);
        }
        invalidate();
    }

    private SectionIndexer getSectionIndexer() {
        ListAdapter adapter = mListView.getAdapter();
        if (adapter instanceof HeaderViewListAdapter) {
            adapter = ((HeaderViewListAdapter) adapter).getWrappedAdapter();
        }
        return adapter instanceof SectionIndexer ? (SectionIndexer) adapter : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mLetters.length == 0) {
            return;
        }
        float itemHeight = (float) getHeight() / mLetters.length;
        mPaint.setTextSize(Math.min(itemHeight * 0.7f, mMaxTextSize));
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        for (int i = 0; i < mLetters.length; i++) {
            float centerY = itemHeight * i + itemHeight / 2;
            mPaint.setColor(i == mChoose ? mChosenColor : mTextColor);
            mPaint.setFakeBoldText(i == mChoose);
            drawLetter(canvas, i, getWidth() / 2f, centerY, centerY - (fm.ascent + fm.descent) / 2);
        }
    }

    /**
     * Draws the letter at index centred on (centerX, centerY); baseline is where its text sits.
     */
    protected void drawLetter(Canvas canvas, int index, float centerX, float centerY, float baseline) {
        canvas.drawText(mLetters[index], centerX, baseline, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mNormalBackground = getBackground();
                if (mSelectRes != 0) {
                    setBackgroundResource(mSelectRes);
                } else if (mSelectColor != 0) {
                    setBackground(new ColorDrawable(mSelectColor));
                }
                // fall through: the touched letter is chosen at once
            case MotionEvent.ACTION_MOVE:
                if (mLetters.length > 0) {
                    int index = (int) (event.getY() / getHeight() * mLetters.length);
                    index = Math.min(Math.max(index, 0), mLetters.length - 1);
                    if (index != mChoose) {
                        mChoose = index;
                        onLetterSelected(index);
                        invalidate();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackground(mNormalBackground);
                mChoose = -1;
                onLetterReleased();
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }

    /**
     * The finger has moved onto the letter at index.
     */
    protected void onLetterSelected(int index) {
        mShowText.setText(mLetters[index]);
        mShowText.setVisibility(View.VISIBLE);
        int position = getSectionIndexer().getPositionForSection(index);
        mListView.setSelection(position + mListView.getHeaderViewsCount());
    }

    /**
     * The finger has left the strip.
     */
    protected void onLetterReleased() {
        mShowText.setVisibility(View.GONE);
    }
}
