/*
 * A checkout footer that inflates check_out_bottom and shows a total price, an optional discount
 * or note line, a currency toggle and a continue button. At construction,
 * LanguageUtils.isChinese() decides the starting currency code, the button's text size and
 * padding, and whether the toggle is shown and wired. Taps on the price, the toggle and the button
 * are forwarded to optional listeners, and nothing happens while a listener is null. setTotalPrice
 * picks the currency symbol from mCurrencyCode, so setCurrencyCode should be called first for the
 * symbol to match. Labels are looked up through a language-suffixed string resource name.
 */
package com.galvalix.common.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.LanguageUtils;

/**
 * 结账页面底部控件
 */
public class CheckOutBottomView extends FrameLayout {
    private TextView mTvTotalPrice;
    private TextView mTvDiscount;
    private LinearLayout mLlPrice;
    private LinearLayout mLlUSCN;
    private TextView mTvUsCn;
    private Context mContext;
    /**
     * Starts as "cny" in Chinese and "usd" otherwise; setCurrencyCode can replace it with any
     * string.
     */
    private String mCurrencyCode;
    private onUsCnTransformClickListener transformListener;
    private onCheckOutClickListener checkoutListener;
    private onPriceDetailClickListener priceDetailClickListener;
    private TextView book1_lv_bt_continue;
    /**
     * Shown to the right of the price when setTotalPrice is called with isDetail true.
     */
    protected Drawable drawableNotice;

    public CheckOutBottomView(Context context) {
        this(context, null);
    }

    public CheckOutBottomView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so every instance inflates and wires its views.
     */
    public CheckOutBottomView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initViews();
    }

    private void initViews() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.check_out_bottom, this);
        mTvTotalPrice = (TextView) view.findViewById(R.id.tv_total_price);
        mTvDiscount = (TextView) view.findViewById(R.id.tv_discount);
        mLlPrice = (LinearLayout) view.findViewById(R.id.ll_price);
        mLlUSCN = (LinearLayout) view.findViewById(R.id.ll_US_CN);
        mTvUsCn = (TextView) view.findViewById(R.id.tv_US_CN);
        book1_lv_bt_continue = findViewById(R.id.book1_lv_bt_continue);
        drawableNotice = getResources().getDrawable(R.drawable.icon_notice_blue);
        // setCompoundDrawables uses the drawable's existing bounds, so without this intrinsic-size
        // rectangle the icon would be drawn with empty bounds.
        drawableNotice.setBounds(0, 0, drawableNotice.getIntrinsicWidth(), drawableNotice.getIntrinsicHeight());
        mTvTotalPrice.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (priceDetailClickListener != null)
                    priceDetailClickListener.onClick(v);
            }
        });
        // In Chinese, the button uses 22sp text with the _ch padding and the toggle forwards taps.
        // Otherwise the toggle is removed and the button uses 15sp text with the _en padding.
        if (LanguageUtils.isChinese()) {
            mCurrencyCode = "cny";
            book1_lv_bt_continue.setTextSize(TypedValue.COMPLEX_UNIT_SP,22);
            book1_lv_bt_continue.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.process_textview_margin_ch),0,
                    getResources().getDimensionPixelSize(R.dimen.process_textview_margin_ch),0);
            mLlUSCN.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (transformListener != null) {
                        transformListener.onClick(v);
                    }
                }
            });
        } else {
            mCurrencyCode = "usd";
            mLlUSCN.setVisibility(View.GONE);
            book1_lv_bt_continue.setTextSize(TypedValue.COMPLEX_UNIT_SP,15);
            book1_lv_bt_continue.setPadding(
                    getResources().getDimensionPixelSize(R.dimen.process_textview_margin_en),0,
                    getResources().getDimensionPixelSize(R.dimen.process_textview_margin_en),0);
        }
        // Loads process_to_checkout plus the current language suffix, for example
        // process_to_checkout_ with that suffix appended.
        book1_lv_bt_continue.setText(
                getResourcesStringByResId(mContext, "process_to_checkout"));
        book1_lv_bt_continue.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkoutListener != null)
                    checkoutListener.onClick(v);
            }
        });
    }

    public void setInfoImageGone() {
        mTvTotalPrice.setCompoundDrawables(null, null, null, null);
    }

    public String getCurrencyCode() {
        return mCurrencyCode;
    }

    public interface onUsCnTransformClickListener {
        void onClick(View view);
    }

    public interface onCheckOutClickListener {
        void onClick(View view);
    }
    public interface onPriceDetailClickListener {
        void onClick(View view);
    }

    public void setOnUsCnTransformClickListener(onUsCnTransformClickListener listener) {
        transformListener = listener;
    }

    public void setOnCheckOutClickListener(onCheckOutClickListener listener) {
        checkoutListener = listener;
    }
    public void setPriceDetailClickListener(onPriceDetailClickListener priceDetailClickListener) {
        this.priceDetailClickListener = priceDetailClickListener;
    }

    /**
     * The symbol is ￥ only when the language is Chinese and the code equals "cny"; every other
     * case prints $. For example, price "12.50" with code "usd" shows the total_price label
     * followed by ": $12.50".
     */
    public void setTotalPrice(String price,boolean isDetail) {
        if(isDetail)
            mTvTotalPrice.setCompoundDrawables(null, null, drawableNotice, null);
        else
            mTvTotalPrice.setCompoundDrawables(null, null, null,null);
        // Converts 5 dip to pixels for the gap between the text and the notice icon.
        mTvTotalPrice.setCompoundDrawablePadding(CompanyUtils.dip2px(mContext,5));
        if (LanguageUtils.isChinese()) {

            if (mCurrencyCode.equals("cny")) {
                mTvTotalPrice.setText(getResourcesStringByResId(mContext, "total_price") + ": ￥" + price);
            } else {
                mTvTotalPrice.setText(getResourcesStringByResId(mContext, "total_price") + ": $" + price);
            }
            // Shows the currency toggle again in Chinese each time a price is set.
            mLlUSCN.setVisibility(View.VISIBLE);
        } else {
            mTvTotalPrice.setText(getResourcesStringByResId(mContext, "total_price") + ": $" + price);
        }
        // Enables the continue button once a price has been supplied.
        book1_lv_bt_continue.setEnabled(true);
    }

    public void setDiscount(String discount) {
        // Writes the discount text only in Chinese and does not change its visibility.
        if (LanguageUtils.isChinese()) {
            mTvDiscount.setText("(人民币支付立减￥" + discount + ")");
        }
    }

    /**
     * Unlike setDiscount, this always shows the line, in any language.
     */
    public void setNote(String note) {
        mTvDiscount.setVisibility(View.VISIBLE);
        mTvDiscount.setText(note);
    }

    /**
     * A null code throws on equals. "cny" and "usd" both hide the discount line and set their
     * toggle label; any other code leaves the label and visibility as they were, except outside
     * Chinese, where the line is always hidden.
     */
    public void setCurrencyCode(String code) {
        mCurrencyCode = code;
        if (code.equals("cny")) {
            mTvDiscount.setVisibility(View.GONE);
            mTvUsCn.setText("美元");
        }
        if (mCurrencyCode.equals("usd")) {
            mTvDiscount.setVisibility(View.GONE);
            mTvUsCn.setText("人民币");
        }
        if (!LanguageUtils.isChinese()) {
            mTvDiscount.setVisibility(View.GONE);
        }
    }

    // 按当前语言后缀查找字符串资源，如 name_zh
    private String getResourcesStringByResId(Context context, String resourceId) {
        // getIdentifier returns 0 when no resource has the built name, and getString then throws
        // Resources.NotFoundException, so every key must exist for each language suffix.
        return context.getResources().getString(context.getResources().getIdentifier(resourceId
                + "_"
                + LanguageUtils.getLanguageSP(context), "string", context.getPackageName()));
    }
}
