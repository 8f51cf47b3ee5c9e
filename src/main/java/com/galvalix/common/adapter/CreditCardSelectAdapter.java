/*
 * Binds a list of saved cards to list rows. Each row shows a brand icon and brand name, a masked
 * number, a themed default tag and a check mark on the selected card. The constructor prepares the
 * three brand icons and the HTML tag once. getView reuses them for every row through a ViewHolder
 * stored as the row's tag. The default and selected card ids are adapter state, compared with each
 * card's id while binding. changeDefaultCCId and setSelectCCId only change that state, so the
 * caller must refresh the list before rows change.
 */
package com.galvalix.common.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.LanguageUtils;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import java.util.List;

public class CreditCardSelectAdapter extends BaseAdapter {

    private List<CreditCard> creditCardList;
    private Context mContext;
    private String defaultCreditCardId;
    private Drawable drawableMaster;
    private Drawable drawableVisa;
    private Drawable drawableAmEx;
    private String selectCCId = "";
    /**
     * HTML fragment appended to the default card's number. It is built once in the constructor so
     * that getView only concatenates it.
     */
    private String htmlDefault;

    public CreditCardSelectAdapter(Context context, List<CreditCard> creditCardList, String defaultCCId, String selectCCId) {
        this.creditCardList = creditCardList;
        this.mContext = context;
        this.defaultCreditCardId = defaultCCId;
        this.selectCCId = selectCCId;
        Resources res = context.getResources();
        // Each of these drawables is a single instance shared by every row that shows that brand.
        drawableMaster = res.getDrawable(R.drawable.icon_mastercard);
        drawableVisa = res.getDrawable(R.drawable.icon_visa);
        drawableAmEx = res.getDrawable(R.drawable.icon_amex);
        drawableMaster.setBounds(0, 0, drawableMaster.getIntrinsicWidth(), drawableMaster.getIntrinsicHeight());
        drawableVisa.setBounds(0, 0, drawableVisa.getIntrinsicWidth(), drawableVisa.getIntrinsicHeight());
        drawableAmEx.setBounds(0, 0, drawableAmEx.getIntrinsicWidth(), drawableAmEx.getIntrinsicHeight());

        // The tag label stays the English word unless the device language is Chinese.
        String defaultStr = "Default";
        if (LanguageUtils.isChinese()) {
            defaultStr = context.getString(R.string.setDefault_zh);
        }

        // The theme color is turned into a hex string so it can sit in the font tag's color
        // attribute. The label is bracketed and followed by two spaces.
        htmlDefault = "<font color=" + CompanyUtils.getHexString(context.getResources().getColor(R.color.themeColor)) + ">[" + defaultStr + "]  </font>";

    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are shown.
        return creditCardList == null ? 0 : creditCardList.size();
    }

    @Override
    public Object getItem(int position) {
        return creditCardList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        CreditCard creditCard = creditCardList.get(position);
        ViewHolder holder;
        // A new row inflates the layout and caches its views in a ViewHolder, while a recycled row
        // reads the holder back from its tag. The check icon is tinted with the theme color only
        // at inflation, since it is the same for every row.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_creditcard, parent, false);
            TextView tvType = (TextView) convertView.findViewById(R.id.tv_type);
            TextView tvCardNumber = (TextView) convertView.findViewById(R.id.tv_card_number);
            ImageView imgCard = (ImageView) convertView.findViewById(R.id.img_card);
            ImageView imgCheck = (ImageView) convertView.findViewById(R.id.img_check);
            holder = new ViewHolder(tvType, tvCardNumber, imgCard, imgCheck);
            imgCheck.setImageDrawable(DrawableTools.getIconsDrawable(mContext, FontAwesome.Icon.faw_check, mContext.getResources().getColor(R.color.themeColor), 18));
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String sID = creditCard.getCreditCardId();
        // The card's default flag is recomputed from the adapter's default id each time its row is
        // bound, so the entity follows the last changeDefaultCCId once redrawn.
        boolean isDefault = sID.equals(defaultCreditCardId);
        creditCard.setDefault(isDefault);

        // Both branches are needed because a recycled row may still show the previous card's
        // check. INVISIBLE keeps the icon's space in the row layout.
        if (sID.equals(selectCCId)) {
            holder.imgCheck.setVisibility(View.VISIBLE);
        } else {
            holder.imgCheck.setVisibility(View.INVISIBLE);
        }

        String num = creditCard.getCardNumber();
        if (num != null) {
            int length = num.length();
            // Only numbers longer than four characters are masked to their last four, e.g.
            // "1234567890123456" becomes "**** 3456". Numbers of four or fewer characters become
            // empty.
            if (length > 4) {
                num = "**** " + num.substring(length - 4, length);
            }else{
                num = "";
            }
            // The default card's text goes through Html.fromHtml so the tag gets its theme color.
            if (isDefault) {
                holder.tvCardNumber.setText(Html.fromHtml(num +" "+ htmlDefault));
            } else {
                holder.tvCardNumber.setText(num);
            }

        }

        // Card type codes "1", "2" and "3" pick the icon and brand label. Any other code sets
        // neither.
        switch (creditCard.getCardType()) {
            case "1":
                holder.imgCard.setImageDrawable(drawableMaster);
                holder.tvType.setText("MasterCard");
                break;
            case "2":
                holder.imgCard.setImageDrawable(drawableVisa);
                holder.tvType.setText("Visa");
                break;
            case "3":
                holder.imgCard.setImageDrawable(drawableAmEx);
                holder.tvType.setText("American Express");
                break;

        }


        return convertView;
    }

    /**
     * Null or empty ids are ignored. This only replaces the stored default id and does not redraw.
     */
    public void changeDefaultCCId(String id) {
        if (!TextUtils.isEmpty(id)) {
            if (!defaultCreditCardId.equals(id)) {
                this.defaultCreditCardId = id;
            }
        }
    }

    /**
     * Any value is stored, including null. A null id matches no card, so no row shows the check.
     */
    public void setSelectCCId(String id) {
        this.selectCCId = id;
    }

    class ViewHolder {
        TextView tvType;
        TextView tvCardNumber;
        ImageView imgCard;
        ImageView imgCheck;

        ViewHolder(TextView tvType, TextView tvCardNumber, ImageView imgCard, ImageView imgCheck) {
            this.tvType = tvType;
            this.tvCardNumber = tvCardNumber;
            this.imgCard = imgCard;
            this.imgCheck = imgCheck;
        }
    }
}
