/*
 * Backs a list of saved credit cards for editing. Each row shows a brand icon and name chosen by
 * the card type code, the last four digits and, for the default card, a coloured default tag, plus
 * a trash icon and a row tap that opens EditCreditCardActivity. The card list and
 * defaultCreditCardId are held here. addCreditCard, setModifyCreditCard and deleteCreditCard
 * update them, then refreshCreditCardList copies both into the BaseLoginInfo singleton and
 * SharedPreferences before the list redraws. The full constructor reads the default id once from
 * BaseLoginInfo.
 */
package com.galvalix.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.userInfo.EditCreditCardActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.List;

public class CreditCardAdapter extends BaseAdapter {

    private Context mContext;
    private List<CreditCard> creditCardList;
    private OnDeleteClickListener onDeleteClickListener;
    private Drawable drawableMaster;
    private Drawable drawableVisa;
    private Drawable drawableAmEx;
    private String defaultCreditCardId;
    private String htmlDefault;

    private boolean mIsLogin;

    /**
     * Leaves the list, the drawables and the default tag unset; getCount returns 0 until
     * addCreditCard creates a list.
     */
    public CreditCardAdapter(Context context){
        this.mContext = context;
    }

    public CreditCardAdapter(Context context, List<CreditCard> creditCardList, boolean mIsLogin) {
        this.creditCardList = creditCardList;
        this.mContext = context;
        defaultCreditCardId = BaseLoginInfo.getInstance().getDefaultCreditCardId(context);
        Resources resources = mContext.getResources();
        // The three brand icons are loaded once, and the same Drawable instances are set on every
        // row. setBounds sizes each one to its intrinsic width and height.
        drawableMaster = resources.getDrawable(R.drawable.icon_mastercard);
        drawableVisa = resources.getDrawable(R.drawable.icon_visa);
        drawableAmEx = resources.getDrawable(R.drawable.icon_amex);
        drawableMaster.setBounds(0, 0, drawableMaster.getIntrinsicWidth(), drawableMaster.getIntrinsicHeight());
        drawableVisa.setBounds(0, 0, drawableVisa.getIntrinsicWidth(), drawableVisa.getIntrinsicHeight());
        drawableAmEx.setBounds(0, 0, drawableAmEx.getIntrinsicWidth(), drawableAmEx.getIntrinsicHeight());
        this.mIsLogin = mIsLogin;

        // The tag text is "Default" unless the locale is Chinese, in which case setDefault_zh is
        // used.
        String strDefault = "Default";
        if (LanguageUtils.isChinese()) {
            strDefault = context.getString(R.string.setDefault_zh);
        }

        // Builds the tag as an HTML font element coloured with the theme colour, as formatted by
        // CompanyUtils.getHexString, with the text in brackets followed by two spaces; getView
        // renders it through Html.fromHtml.
        htmlDefault = "<font color=" + CompanyUtils.getHexString(context.getResources().getColor(R.color.themeColor)) + ">[" + strDefault + "]  </font>";

    }


    @Override
    public int getCount() {
        if (creditCardList == null) {
            return 0;
        } else {
            return creditCardList.size();
        }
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

        final ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_editcreditcard, null);
            vh = new ViewHolder();
            vh.tvType = (TextView) convertView.findViewById(R.id.tv_type);
            vh.tvCardNumber = (TextView) convertView.findViewById(R.id.tv_card_number);
            vh.imgCard = (ImageView) convertView.findViewById(R.id.img_card);
            vh.imgTrash = (ImageView) convertView.findViewById(R.id.trash);
            vh.relItem = (RelativeLayout) convertView.findViewById(R.id.item);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        final String cardId = creditCard.getCreditCardId();
        // A card with an empty id is never the default. The result is written back with setDefault
        // so the entity's flag follows defaultCreditCardId.
        boolean isDefault = false;
        if(!TextUtils.isEmpty(cardId)) {
            isDefault = cardId.equals(defaultCreditCardId);
        }
        creditCard.setDefault(isDefault);

        String cardNumber = creditCard.getCardNumber();
        if (cardNumber != null) {
            int length = cardNumber.length();
            String num = "";
            // Only the last four digits are shown: "4111111111111111" (length 16) becomes "****
            // 1111". A number of four or fewer digits gives an empty string, so a default card
            // then shows just the tag.
            if (length > 4) {
                num = "**** " + cardNumber.substring(length - 4, length);
            }
            if (isDefault) {
                // Html.fromHtml turns the tag into coloured text; a card that is not the default
                // gets plain text.
                vh.tvCardNumber.setText(Html.fromHtml(num + " " + htmlDefault));
            } else {
                vh.tvCardNumber.setText(num);
            }
        } else {
            vh.tvCardNumber.setText("");
        }

        // Type codes "1", "2" and "3" select MasterCard, Visa and American Express. Any other code
        // leaves the icon and type text as they already were on this row view.
        switch (creditCard.getCardType()) {
            case "1":
                vh.imgCard.setImageDrawable(drawableMaster);
                vh.tvType.setText("MasterCard");
                break;
            case "2":
                vh.imgCard.setImageDrawable(drawableVisa);
                vh.tvType.setText("Visa");
                break;
            case "3":
                vh.imgCard.setImageDrawable(drawableAmEx);
                vh.tvType.setText("American Express");
                break;
        }

        // The listener captures this bind's card id, default flag and card, so a recycled row
        // reports the card it currently shows. isIDUUID is passed to the listener unchanged.
        final boolean finalIsDefault = isDefault;
        vh.imgTrash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListener != null) {
                    onDeleteClickListener.onDelete(cardId , finalIsDefault, creditCard.isIDUUID());
                }
            }
        });

        vh.relItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mContext must be an Activity for the cast. The edit screen gets the card, the
                // update type and the flag extras, and returns its result with request code 1.
                Intent intent = new Intent(mContext, EditCreditCardActivity.class);
                intent.putExtra("isLogin", mIsLogin);
                intent.putExtra("CAN_SELECT_SAVE", true);
                intent.putExtra("MANAGER_CREDIT_CARD", creditCard);
                intent.putExtra(EditCreditCardActivity.MANAGER_TYPE, EditCreditCardActivity.UPDATE_CREDIT_CARD);
                intent.putExtra("managerSave", true);
                ((Activity) mContext).startActivityForResult(intent, 1);
            }
        });
        return convertView;
    }

    /**
     * Null is ignored. A card flagged as default takes over defaultCreditCardId.
     */
    public void addCreditCard(CreditCard creditCard) {
        if (creditCard == null) return;
        if (creditCardList == null) creditCardList = new ArrayList<>();
        creditCardList.add(creditCard);
        if (creditCard.isDefault()) {
            defaultCreditCardId = creditCard.getCreditCardId();
        }
        refreshCreditCardList();
        notifyDataSetChanged();
    }

    /**
     * Replaces the matching card and sets the default from the card's own isDefault. True makes
     * this card the default; false on the current default sets "0"; otherwise the default stays.
     * Example: with default "5", card "5" arriving with isDefault false sets "0". A null card, an
     * empty id or no match changes nothing.
     */
    public void setModifyCreditCard(CreditCard creditCard) {
        if (creditCard == null) return;
        String cid = creditCard.getCreditCardId();
        if (TextUtils.isEmpty(cid)) return;
        if (creditCardList == null || creditCardList.size() == 0)
            return;

        for (CreditCard s : creditCardList) {
            if (cid.equals(s.getCreditCardId())) {
                creditCardList.set(creditCardList.indexOf(s), creditCard);
                if (creditCard.isDefault()) defaultCreditCardId = creditCard.getCreditCardId();
                else if (cid.equals(defaultCreditCardId)) defaultCreditCardId = "0";
                refreshCreditCardList();
                notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Deleting the default card resets the id to "0". Otherwise null is passed, which the overload
     * below treats as keeping the current default.
     */
    public void deleteCreditCard(String ccid, boolean isDefault) {
        if (isDefault) {
            deleteCreditCard(ccid, "0");
        } else {
            deleteCreditCard(ccid, null);
        }
    }

    public void deleteCreditCard(String ccid, String defaultCCId) {
        if (TextUtils.isEmpty(ccid)) return;
        if (creditCardList == null || creditCardList.size() == 0)
            return;

        // Removes only the first matching card and breaks at once, so the for-each iterator is not
        // advanced after the list has changed, which for ArrayList would throw
        // ConcurrentModificationException.
        for (CreditCard s : creditCardList) {
            if (ccid.equals(s.getCreditCardId())) {
                creditCardList.remove(s);
                if (!TextUtils.isEmpty(defaultCCId)) defaultCreditCardId = defaultCCId;
                refreshCreditCardList();
                notifyDataSetChanged();
                break;
            }
        }

    }

    /**
     * The prefs keys defaultCreditCardId and creditCardList get the same id and list as
     * BaseLoginInfo. Mode 0 is MODE_PRIVATE, and commit writes synchronously.
     */
    private void refreshCreditCardList() {

        BaseLoginInfo readInfo = BaseLoginInfo.getInstance();
        readInfo.setCreditCardList(creditCardList);
        readInfo.setDefaultCreditCardId(defaultCreditCardId);
        SharedPreferences settings = mContext.getSharedPreferences(CompanyConfig.PREFS_NAME, 0);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("defaultCreditCardId", defaultCreditCardId);
        editor.putString("creditCardList", CompanyUtils.listToString(creditCardList));
        editor.commit();


    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        this.onDeleteClickListener = onDeleteClickListener;
    }

    class ViewHolder {
        TextView tvType;
        TextView tvCardNumber;
        ImageView imgCard;
        ImageView imgTrash;
        RelativeLayout relItem;
    }

    public interface OnDeleteClickListener {
        void onDelete(String cardId, boolean isDefault, boolean isIDUUID);
    }

}
