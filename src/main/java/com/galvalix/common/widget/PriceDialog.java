package com.galvalix.common.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.SeekBar;
import android.widget.TextView;

import com.galvalix.common.R;

/**
 * Picks a price range in whole dollars between a lowest and a highest price with two sliders, one
 * for the lower bound and one for the upper bound; the lower bound never passes the upper one.
 * getchangMinPrice()/getChangeMaxPrice() return the bound as text once its slider has been moved,
 * and null for a bound left alone. The submit button runs the listener given to setSubmitClick.
 */
public class PriceDialog extends Dialog {
    private final int mLowest;
    private final TextView mRangeText;
    private final SeekBar mMinBar;
    private final SeekBar mMaxBar;
    private final View mSubmit;
    private String mChangedMin;
    private String mChangedMax;

    /**
     * @param lowest     the lowest price the range can start at
     * @param highest    the highest price the range can end at
     * @param currentMin the lower bound shown when the dialog opens, e.g. "120"
     * @param currentMax the upper bound shown when the dialog opens
     */
    public PriceDialog(Context context, int lowest, int highest, String currentMin, String currentMax) {
        super(context);
        mLowest = lowest;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_price);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        mRangeText = findViewById(R.id.price_dialog_range);
        mMinBar = findViewById(R.id.price_dialog_min);
        mMaxBar = findViewById(R.id.price_dialog_max);
        mSubmit = findViewById(R.id.price_dialog_submit);

        mMinBar.setMax(highest - lowest);
        mMaxBar.setMax(highest - lowest);
        mMinBar.setProgress((int) Double.parseDouble(currentMin) - lowest);
        mMaxBar.setProgress((int) Double.parseDouble(currentMax) - lowest);
        showRange();

        mMinBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                mChangedMin = String.valueOf(mLowest + progress);
                if (progress > mMaxBar.getProgress()) {
                    mMaxBar.setProgress(progress);
                    mChangedMax = mChangedMin;
                }
                showRange();
            }
        });
        mMaxBar.setOnSeekBarChangeListener(new SimpleSeekBarListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (!fromUser) {
                    return;
                }
                mChangedMax = String.valueOf(mLowest + progress);
                if (progress < mMinBar.getProgress()) {
                    mMinBar.setProgress(progress);
                    mChangedMin = mChangedMax;
                }
                showRange();
            }
        });
    }

    private void showRange() {
        mRangeText.setText("$" + (mLowest + mMinBar.getProgress()) + " ~ $" + (mLowest + mMaxBar.getProgress()));
    }

    public void setSubmitClick(View.OnClickListener listener) {
        mSubmit.setOnClickListener(listener);
    }

    public String getchangMinPrice() {
        return mChangedMin;
    }

    public String getChangeMaxPrice() {
        return mChangedMax;
    }

    private abstract static class SimpleSeekBarListener implements SeekBar.OnSeekBarChangeListener {
        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
