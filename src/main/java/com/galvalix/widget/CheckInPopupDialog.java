/*
 * Shows a drop-down popup with the details of one sold-stock record: price, card number,
 * departure, arrival, and sale date and time, each next to a grey FontAwesome icon. The
 * three-argument constructor stores the context, anchor and record and then builds the popup at
 * once, so the record's values are read only at construction. The popup that appears is a separate
 * PopupWindow held in a field, not this object, and showPopWindow toggles that window open or
 * closed below the anchor.
 */
package com.galvalix.widget;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DateProcessor;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.entry.SoldStockList;
import com.galvalix.main.R;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

public class CheckInPopupDialog extends PopupWindow{

    private Context context;

    private TextView mTv_price;
    private TextView mTv_card;

    private TextView mTv_location;

    private TextView mTv_mapMarker;

    private TextView mTv_calendar;

    private ImageView mIv_price;

    private ImageView mIv_card;

    private ImageView mIv_location;

    private ImageView mIv_mapMarker;

    private ImageView mIv_calendar;
    private LinearLayout mLl_price;
    private LinearLayout mLl_card;
    private LinearLayout mLl_location;
    private LinearLayout mLl_mapMarker;
    private LinearLayout mLl_calendar;

    private View anchorView;

    private PopupWindow popupWindow;

    private SoldStockList.SoldStockListBean soldStockListBean;

    /**
     * Leaves the anchor, the record and the inner popup unset, so showPopWindow can only be used
     * on instances made with the three-argument constructor.
     */
    public CheckInPopupDialog(Context context) {
        this.context = context;
    }

    public CheckInPopupDialog(Context context, View anchorView, SoldStockList.SoldStockListBean soldStockListBean) {
        this.context = context;
        this.anchorView = anchorView;
        this.soldStockListBean = soldStockListBean;
        initPopWindow();
    }

    private void initPopWindow() {
        // Inflated with no parent because the view becomes a popup's content rather than part of
        // an existing hierarchy; every row view is looked up from it before any text is set.
        View contentView = LayoutInflater.from(context).inflate(R.layout.view_pop_check_in, null);
        mTv_price = contentView.findViewById(R.id.tv_price);
        mTv_card = contentView.findViewById(R.id.tv_card);
        mTv_location = contentView.findViewById(R.id.tv_location);
        mTv_mapMarker = contentView.findViewById(R.id.tv_mapMarker);
        mTv_calendar = contentView.findViewById(R.id.tv_calendar);
        mIv_price = contentView.findViewById(R.id.iv_price);
        mIv_card = contentView.findViewById(R.id.iv_card);
        mIv_location = contentView.findViewById(R.id.iv_location);
        mIv_mapMarker = contentView.findViewById(R.id.iv_mapMarker);
        mIv_calendar = contentView.findViewById(R.id.iv_calendar);
        mLl_price = contentView.findViewById(R.id.ll_price);
        mLl_card = contentView.findViewById(R.id.ll_card);
        mLl_location = contentView.findViewById(R.id.ll_location);
        mLl_mapMarker = contentView.findViewById(R.id.ll_mapMarker);
        mLl_calendar = contentView.findViewById(R.id.ll_calendar);
        // Every icon uses the same grey color and size argument 13; only the FontAwesome glyph
        // differs from row to row.
        mIv_price.setImageDrawable(DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_tag, context.getResources().getColor(R.color.grey_icon), 13));
        mIv_card.setImageDrawable(DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_credit_card, context.getResources().getColor(R.color.grey_icon), 13));
        mIv_location.setImageDrawable(DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_location_arrow, context.getResources().getColor(R.color.grey_icon), 13));
        mIv_mapMarker.setImageDrawable(DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_map_marker, context.getResources().getColor(R.color.grey_icon), 13));
        mIv_calendar.setImageDrawable(DrawableTools.getIconsDrawable(context, FontAwesome.Icon.faw_calendar, context.getResources().getColor(R.color.grey_icon), 13));

        // The sold value is appended exactly as returned, with no currency formatting, so a value
        // of 25 displays as $25.
        mTv_price.setText("$" + soldStockListBean.getSoldValue());
        // A null card number hides the whole card row, icon included, instead of showing an empty
        // line; an empty string still shows the row.
        if (soldStockListBean.getCreditCardNumber() == null) {
            mLl_card.setVisibility(View.GONE);
        } else {
            mTv_card.setText(soldStockListBean.getCreditCardNumber());
        }
        mTv_location.setText(soldStockListBean.getDeparture());
        mTv_mapMarker.setText(soldStockListBean.getArrival());
        // Date and time are joined with one space before being formatted, and the formatted result
        // is trimmed before display.
        String date = DateProcessor.formateDateToUs(soldStockListBean.getSoldDate() + " " + soldStockListBean.getSoldTime(), true);
        mTv_calendar.setText(date.trim());
        // Wrap-content in both directions sizes the popup to its rows; the last argument makes it
        // focusable, so it receives touches and the back key.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        // A background drawable is set together with outside-touchable so that a tap outside the
        // popup dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0xffffff));

    }

    /**
     * Toggles: a hidden popup is shown below the anchor, shifted 5dp left and 2dp down after
     * conversion to pixels, and a popup that is showing is dismissed.
     */
    public void showPopWindow() {
        if (!popupWindow.isShowing()) {
            popupWindow.showAsDropDown(anchorView, CompanyUtils.dip2px(context, -5), CompanyUtils.dip2px(context, 2));
        } else {
            popupWindow.dismiss();
        }
    }
}
