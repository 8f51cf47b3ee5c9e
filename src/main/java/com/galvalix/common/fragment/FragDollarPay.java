/*
 * Lets the user pay for a US-dollar order with a saved credit card, PayPal or account balance, or
 * with no payment at all, and then drives the booking through a duplicate check, a price check and
 * a final booking step. initView binds the views, loads saved cards and localized text, and gives
 * each payment row a listener that sets choosePaymentWay. The order buttons call completeOrder,
 * which branches on that mode. Flags inherited from FragPay (hasCheckDuplicated, hasCheckPrice,
 * payStep, hasBookError, isFirstBookBus) carry progress between these calls and the public
 * setters. Card add, edit and select screens report back through onActivityResult, which updates
 * the shown card and the stored card list.
 */
package com.galvalix.common.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galvalix.common.BuildConfig;
import com.galvalix.common.R;
import com.galvalix.common.activity.BasePaymentFragActivity;
import com.galvalix.common.activity.CommonWebViewActivity;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.activity.CreditCardEditWebViewActivity;
import com.galvalix.common.activity.CreditCardListWebViewActivity;
import com.galvalix.common.activity.ShowMessageActivity;
import com.galvalix.common.activity.userInfo.EditCreditCardActivity;
import com.galvalix.common.activity.userInfo.SelectCreditCardActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.entry.MyAccountPayment;
import com.galvalix.common.tools.PayHelper;
import com.galvalix.common.utils.ButtonUtils;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.utils.PermissionUtil;
import com.galvalix.common.utils.ToastUtil;
import com.galvalix.common.widget.SwitchButton;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * A single onClick handles the info icons, both order buttons, the terms link and the card row.
 * The three payment rows use their own anonymous listeners instead.
 */
public class FragDollarPay extends FragPay implements View.OnClickListener {

    /**
     * sPriceChange is the message shown by afterCheckDuplicated when a PayPal order reaches it
     * before the price check has passed. paypalInfo1 is the first line of the PayPal info popup.
     */
    private String sPriceChange = "",paypalInfo1;
    /**
     * Both item strings are read from the fragment arguments, in initData when PayPal is shown and
     * again in onHiddenChanged.
     */
    private String sPayPriceItem;
    private String sPaymentItems;
    private String titleProduct;
    /**
     * Saved cards loaded from BaseLoginInfo. When the list is empty, the card row shows the
     * add-card text and a plus icon, and tapping it opens an add screen instead of a selection
     * screen.
     */
    private List<CreditCard> creditCardList;
    /**
     * The card that is displayed and later charged. It starts as the default card and is replaced
     * by the results of the edit and select screens.
     */
    private CreditCard uCreditCard;
    /**
     * Mode values stored in choosePaymentWay and switched on in completeOrder and
     * afterCheckDuplicated.
     */
    public static final int CREDIT_CARD_MODE = 0;
    public static final int PAY_PAL_MODE = 1;
    public static final int ACCOUNT_MODE = 2;
    public static final int NOT_NEED_PAY_MODE = 3;
    /**
     * paymentId and paypalOutTradeNo go to the booking status query and to the final booking step.
     * The "Revoke last" choice resets both to empty.
     */
    private String paymentId = "";
    private String paypalOutTradeNo = "";
    /**
     * Dismissed in onDestroy if it is still showing.
     */
    private Dialog dialog;
    /**
     * Shared card object that setCreditCardInfo fills field by field from uCreditCard before it is
     * attached to the payment info.
     */
    private CreditCard creditCard = CreditCard.getInstance();
    /**
     * Captured from the total charge at the moment the PayPal row is selected.
     */
    private String payAmount;


    /**
     * Set to "_zh" for a Chinese locale and left null otherwise. It is passed as the suffix for
     * the agreement resource lookup.
     */
    private String mLanguage;
    private ImageButton mBtn_paypal;
    /**
     * Country name mapped to its code, filled once in initData.
     */
    private Map<String, String> countryKeyValuesM = new HashMap<>();

    private ImageView iv_credit_card, iv_credit_card_info,iv_paypal_info,iv_paypal, iv_right_arrow;
    private LinearLayout rl_credit_card,ll_credit;
    private RadioButton rb_credit_card, rb_paypal;
    private RelativeLayout rl_paypal, rl_add_or_select_card;
    private TextView tv_credit_card_info, tv_credit_card_tv;
    /**
     * str_add_cc_text_info is the card-row label used whenever no card is selected.
     */
    private String str_add_cc_text_info,paypalInfo2;
    private Button mBtnCompleteMyOrder;

    private LinearLayout accountBalanceLL;
    private ImageView accountBalanceLogoIV;
    private RadioButton accountBalanceRB;
    /**
     * These two strings make up the body of the credit card info popup.
     */
    private String str_creditCardQualification,str_paymentSecure;

    /**
     * With true, hides the PayPal and card sections, shows the order button and forces
     * NOT_NEED_PAY_MODE with the caller's payment type. With false, restores the sections under
     * the same visibility rules as initView and resets the mode to credit card with payment type
     * "2".
     */
    public void setNotNeedPay(boolean isNotNeedPay,String paymentType){
        if(isNotNeedPay){
            rl_paypal.setVisibility(View.GONE);
            ll_credit.setVisibility(View.GONE);
            mBtnCompleteMyOrder.setVisibility(View.VISIBLE);
            mBtn_paypal.setVisibility(View.GONE);
            mBasePaymentInfo.setPayment_type(paymentType);
            this.choosePaymentWay = NOT_NEED_PAY_MODE;
        }else {
            // rl_paypal stays null until initView has run, so the restore branch does nothing
            // before the view exists.
            if(rl_paypal==null){
                return;
            }
            // The PayPal row is shown only when PayPal is supported and the host activity's
            // isDyncmic flag is false, which is the same test initData uses.
            if(!isNotSupportPayPal && !((BasePaymentFragActivity)getActivity()).isDyncmic){
                rl_paypal.setVisibility(View.VISIBLE);
            }else{
                rl_paypal.setVisibility(View.GONE);
            }
            if (disable_my_account){
                accountBalanceLL.setVisibility(View.GONE);
            } else {
                accountBalanceLL.setVisibility(View.VISIBLE);
            }
            ll_credit.setVisibility(View.VISIBLE);
            // "2" is the same payment type that setCreditCardInfo sets for card payments, while
            // account payments use "1".
            mBasePaymentInfo.setPayment_type("2");
            this.choosePaymentWay = CREDIT_CARD_MODE;
        }
    }


    @Override
    protected int createViewLayoutId() {
        return R.layout.frag_pay_dollar;
    }

    /**
     * The order of steps matters. Views are bound first, then initData runs, because it needs
     * rl_paypal. Localized strings follow, then the terms line, the card row and finally the row
     * listeners that change the payment mode.
     */
    @Override
    protected void initView(View rootView) {
        rl_credit_card = rootView.findViewById(R.id.rl_credit_card);
        rb_paypal = rootView.findViewById(R.id.rb_paypal);
        rb_credit_card = rootView.findViewById(R.id.rb_credit_card);

        rl_paypal = rootView.findViewById(R.id.rl_paypal);
        rl_add_or_select_card = rootView.findViewById(R.id.rl_add_or_select_card);
        iv_paypal = rootView.findViewById(R.id.iv_paypal);
        iv_credit_card = rootView.findViewById(R.id.iv_credit_card);
        iv_credit_card_info = rootView.findViewById(R.id.iv_credit_card_info);
        iv_paypal_info = rootView.findViewById(R.id.iv_paypal_info);
        iv_right_arrow = rootView.findViewById(R.id.iv_title_right);

        tv_credit_card_info = rootView.findViewById(R.id.tv_credit_card_info);
        tv_credit_card_tv = rootView.findViewById(R.id.tv_credit_card_tv);

        TextView tv_transaction = rootView.findViewById(R.id.transaction_service);

        accountBalanceLogoIV = rootView.findViewById(R.id.fragment_dollar_account_pay_logo_iv);
        accountBalanceRB = rootView.findViewById(R.id.fragment_dollar_account_pay_rb);
        accountBalanceLL = rootView.findViewById(R.id.fragment_dollar_account_pay_ll);
        ll_credit=rootView.findViewById(R.id.ll_credit);
        // The account-balance row is hidden whenever disable_my_account is set.
        // setNotNeedPay(false) repeats this same test.
        if (disable_my_account){
            accountBalanceLL.setVisibility(View.GONE);
        } else {
            accountBalanceLL.setVisibility(View.VISIBLE);
        }

        if (CompanyConfig.isChinaTown()) {
            tv_transaction.setText("Transaction service is provided by Roadway");
        }
        // initData has to come after rl_paypal and the other views are bound, because it sets
        // their visibility.
        initData();

        accountBalanceLogoIV.setImageDrawable(DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_user, getResources().getColor(R.color.themeColor),25));
        iv_credit_card.setImageDrawable(DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_credit_card, getResources()
                .getColor(R.color.themeColor),25));

        iv_paypal_info.setImageDrawable(DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_info_circle, getResources().getColor(R.color.themeColor),15));
        iv_paypal_info.setOnClickListener(this);
        iv_credit_card_info.setImageDrawable(DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_info_circle, getResources().getColor(R.color.themeColor),15));
        iv_credit_card_info.setOnClickListener(this);

        // The card list and the default card id both come from BaseLoginInfo for this context.
        // They decide the initial card-row state below.
        BaseLoginInfo mLoginInfo = BaseLoginInfo.getInstance();
        creditCardList = mLoginInfo.getCreditCardList(mContext);
        String defaultCCId = mLoginInfo.getDefaultCreditCardId(mContext);

        TextView i_reat = rootView.findViewById(R.id.i_read);
        TextView showTerms = rootView.findViewById(R.id.showTermsAndConditions);
        showTerms.setOnClickListener(this);

        SwitchButton slide_agree = rootView.findViewById(R.id.slide_agree);
        // isAggree mirrors the switch. Both order buttons show a toast and stop while it is false,
        // and setCreditCardInfo also refuses to continue.
        slide_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAggree = b;
            }
        });

        mBtnCompleteMyOrder = rootView.findViewById(R.id.complete_my_order);
        mBtnCompleteMyOrder.setOnClickListener(this);

        // The PayPal button image is drawn in code by drawPaypal instead of being loaded from a
        // resource.
        mBtn_paypal = rootView.findViewById(R.id.btn_paypal_order);
        drawPaypal(mBtn_paypal);
        mBtn_paypal.setOnClickListener(this);

        // Only the Chinese branch sets mLanguage, so the English path passes null to the agreement
        // lookup. The Chinese branch also replaces the i_read, terms and button texts, which the
        // English branch leaves as they are in the layout.
        mLanguage = null;
        if (LanguageUtils.isChinese()) {
            mLanguage = "_zh";
            strAgreeContidition = getString(R.string.agree_contidition_zh);
            i_reat.setText(getString(R.string.i_read_zh));
            strTermsAndConditions = getString(R.string.termsAndConditions_zh);
            paypalInfo1 = getString(R.string.paypal_info_zh);
            paypalInfo2 = getString(R.string.paypal_status_zh);
            str_Ok = "确定";
            showTerms.setText(strTermsAndConditions);
            mBtnCompleteMyOrder.setText(getString(R.string.completeMyOrder_zh));
            str_creditCardQualification = mContext.getString(R.string.creditCardQualification_zh);
            str_paymentSecure = mContext.getString(R.string.paymentSecure_zh);
            str_add_cc_text_info = "添加信用卡";
        } else {
            paypalInfo1 = getString(R.string.paypal_info_en);
            paypalInfo2 = getString(R.string.paypal_status_en);
            strAgreeContidition = getString(R.string.agree_contidition_en);
            strTermsAndConditions = getString(R.string.termsAndConditions_en);
            str_Ok = "OK";
            str_creditCardQualification = mContext.getString(R.string.creditCardQualification_en);
            str_paymentSecure = mContext.getString(R.string.paymentSecure_en);
            str_add_cc_text_info = "Add Credit Card";
        }


        // For builds where isTakeTours is false, the terms link is shown only when a hotel
        // check-in is set and the hotel is not a bus hotel. Otherwise the i_read line is rebuilt
        // with per-vendor links and the plain link is hidden.
        if (!CompanyConfig.isTakeTours()) {
            HotelForm mHotelForm = HotelForm.getInstance();
            if (mHotelForm.getCheck_in()==null){
                addVendorPolicy(i_reat);
                showTerms.setVisibility(View.GONE);
            } else {
                if (mHotelForm.isBusHotel()) {
                    addVendorPolicy(i_reat);
                    showTerms.setVisibility(View.GONE);
                } else {
                    showTerms.setVisibility(View.VISIBLE);
                }
            }
        }

        // The agreement text comes from a language-suffixed resource lookup in one build type and
        // from the plain string resource in the other.
        if (HotelUtils.isTakeTours()) {
            strAgreement = HotelUtils.getResourcesStringByResId(mContext, "agreement", mLanguage);
        } else {
            strAgreement = getString(R.string.agreement);
        }

        tv_credit_card_tv.setText(getString(R.string.credit_card));
        // An empty or missing list shows the add prompt. Otherwise the default card is chosen and
        // displayed.
        if (tools.isEmpty(creditCardList)) {
            tv_credit_card_info.setText(str_add_cc_text_info);
            iv_right_arrow.setImageDrawable(DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_plus, getResources()
                    .getColor(R.color.grey),15));
        } else {
            // initDefaultCreditCard must run before initCreditCard because it is the step that
            // sets uCreditCard.
            initDefaultCreditCard(defaultCCId);
            initCreditCard(uCreditCard);
            iv_right_arrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_right_grey));
        }

        rl_add_or_select_card.setOnClickListener(this);

        // Each row listener acts only when its radio is not already checked, so tapping the
        // selected row does nothing. It checks its own radio and clears the other two by hand.
        rl_credit_card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!rb_credit_card.isChecked()){
                    rb_credit_card.setChecked(true);
                    rb_paypal.setChecked(false);
                    accountBalanceRB.setChecked(false);
                    mBtnCompleteMyOrder.setVisibility(View.VISIBLE);
                    mBtn_paypal.setVisibility(View.GONE);
                    // If PayPal was chosen and a payment step is under way (payStep > 0), leaving
                    // PayPal goes through the checkPayPal dialog. choosePaymentWay keeps
                    // PAY_PAL_MODE until the user answers.
                    if(choosePaymentWay == PAY_PAL_MODE && payStep>0){
                        checkPayPal(CREDIT_CARD_MODE);
                    }else{
                        choosePaymentWay = CREDIT_CARD_MODE;
                    }
                }
            }
        });

        // Selecting PayPal needs no confirmation. It swaps the order button for the PayPal button
        // and records the current total charge.
        rl_paypal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!rb_paypal.isChecked()){
                    rb_paypal.setChecked(true);
                    rb_credit_card.setChecked(false);
                    accountBalanceRB.setChecked(false);
                    mBtnCompleteMyOrder.setVisibility(View.GONE);
                    mBtn_paypal.setVisibility(View.VISIBLE);
                    choosePaymentWay = PAY_PAL_MODE;
                    payAmount = mBasePaymentInfo.getTotal_charge();
                }
            }
        });

        // Same rules as the credit card row, but the target mode is ACCOUNT_MODE.
        accountBalanceLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!accountBalanceRB.isChecked()){
                    accountBalanceRB.setChecked(true);
                    rb_paypal.setChecked(false);
                    rb_credit_card.setChecked(false);
                    mBtnCompleteMyOrder.setVisibility(View.VISIBLE);
                    mBtn_paypal.setVisibility(View.GONE);
                    if(choosePaymentWay == PAY_PAL_MODE && payStep > 0) {
                        checkPayPal(ACCOUNT_MODE);
                    } else {
                        choosePaymentWay = ACCOUNT_MODE;
                    }
                }
            }
        });
    }

    private void addVendorPolicy(TextView i_reat) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) i_reat.getLayoutParams();
        // The right margin is widened to 40dp before the text is set.
        lp.rightMargin = CompanyUtils.dip2px(getActivity(), 40);
        i_reat.setLayoutParams(lp);
        LinkedHashMap<String, String> linkMaps = new LinkedHashMap<>();
        StringBuilder agreementName = new StringBuilder();
        agreementName.append("I read and agree to the");
        linkMaps.put("Standard Terms & Conditons", "4305");
        // Schedules are skipped for two app names. Entries with fewer than two parts, or whose id
        // equals the fixed "4305", are also skipped. When the outbound and return trips share a
        // name, the later put keeps the name once.
        if (!TextUtils.isEmpty(goSchedules) 
                && !"coachrun".equals(CompanyConfig.APPNAME) && !"eastwestbus".equals(CompanyConfig.APPNAME)) {
            String[] temp = goSchedules.split("~!");
            if (temp.length>1) {
                if (!"4305".equals(temp[1])) {
                    linkMaps.put(temp[0]+" Terms & Conditons", temp[1]);
                }
            }
        }
        if (!TextUtils.isEmpty(returnSchedules) 
                && !"coachrun".equals(CompanyConfig.APPNAME) && !"eastwestbus".equals(CompanyConfig.APPNAME)) {
            String[] temp = returnSchedules.split("~!");
            if (temp.length>1) {
                if (!"4305".equals(temp[1])) {
                    linkMaps.put(temp[0]+" Terms & Conditons", temp[1]);
                }
            }
        }
        Set<Map.Entry<String, String>> entries = linkMaps.entrySet();
        for (Map.Entry<String, String> entry: entries) {
            String key = entry.getKey();
            String value = entry.getValue();
            // The fixed entry is joined with a space and every other entry with a comma, which
            // gives the sentence shape shown in the example above.
            if (!"4305".equals(value)) {
                agreementName.append(", ");
                agreementName.append(key);
            } else {
                agreementName.append(" ");
                agreementName.append(key);
            }
        }
        String tmpStr = agreementName.toString();
        SpannableString spannableString = new SpannableString(tmpStr);
        for (Map.Entry<String, String> entry: entries) {
            String key = entry.getKey();
            String value = entry.getValue();
            // Each span is placed at the first occurrence of its name in the built sentence. A
            // name that cannot be found (-1) gets no span.
            int start = tmpStr.indexOf(key);
            if (start!=-1) {
                // Each span carries its vendor id, so a tap on that span opens the policy for that
                // vendor.
                spannableString.setSpan(new TextClick(value), start, start + key.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        i_reat.setText(spannableString);
        // LinkMovementMethod is required for ClickableSpan taps to reach TextClick.onClick.
        i_reat.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Shown when the user leaves PayPal after a payment step has begun. "PayPal continue"
     * re-selects PayPal and calls completeOrder again. The other button commits the mode the user
     * tapped.
     */
    private void checkPayPal(final int index){
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setMessage("The booking is not placed successfully. Would you like to pay with PayPal again?");
        alertDialog.setPositiveButton("PayPal continue", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                rb_paypal.setChecked(true);
                rb_credit_card.setChecked(false);
                accountBalanceRB.setChecked(false);
                choosePaymentWay = PAY_PAL_MODE;
                completeOrder();
            }
        }).setNegativeButton("Credit Card\nalternatively", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Any index other than CREDIT_CARD_MODE is treated as account mode. The two
                // callers pass only CREDIT_CARD_MODE or ACCOUNT_MODE.
                if(index == CREDIT_CARD_MODE){
                    rb_credit_card.setChecked(true);
                    accountBalanceRB.setChecked(false);
                    choosePaymentWay = CREDIT_CARD_MODE;
                } else {
                    accountBalanceRB.setChecked(true);
                    rb_credit_card.setChecked(false);
                    choosePaymentWay = ACCOUNT_MODE;
                }
                rb_paypal.setChecked(false);
                dialog.dismiss();
            }
        }).show();
    }


    /**
     * Re-reads the two payment item strings from the arguments every time the visibility changes.
     * getArguments must not be null here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        Bundle data = getArguments();
        sPaymentItems = data.getString("sPaymentItem");
        sPayPriceItem = data.getString("sPayPriceItem");
    }

    /**
     * Builds the country-name-to-code map, then shows or hides the PayPal row. When the row is
     * shown, it also reads the payment item arguments and sets the product title.
     */
    private void initData() {
        String countryStrValue = "af#Afghanistan#ax#Aland Islands#al#Albania#dz#Algeria#as#American Samoa#ad#Andorra#ao#Angola#ai#Anguilla#aq#Antarctica#ag#Antigua and Barbuda#ar#Argentina#am#Armenia#aw#Aruba#au#Australia#at#Austria#az#Azerbaijan#bs#Bahamas#bh#Bahrain#bd#Bangladesh#bb#Barbados#by#Belarus#be#Belgium#bz#Belize#bj#Benin#bm#Bermuda#bt#Bhutan#bo#Bolivia#ba#Bosnia and Herzegovina#bw#Botswana#bv#Bouvet Island#br#Brazil#io#British Indian Ocean Territory#bn#Brunei Darussalam#bg#Bulgaria#bf#Burkina Faso#bi#Burundi#kh#Cambodia#cm#Cameroon#ca#Canada#cv#Cape Verde#ky#Cayman Islands#cf#Central African Republic#td#Chad#cl#Chile#cn#China#cx#Christmas Island#cc#Cocos (Keeling) Islands#co#Colombia#km#Comoros#cg#Congo#cd#Congo, The Democratic Republic of the#ck#Cook Islands#cr#Costa Rica#ci#Cote D'Ivoire#hr#Croatia#cu#Cuba#cy#Cyprus#cz#Czech Republic#dk#Denmark#dj#Djibouti#dm#Dominica#do#Dominican Republic#ec#Ecuador#eg#Egypt#sv#El Salvador#gq#Equatorial Guinea#er#Eritrea#ee#Estonia#et#Ethiopia#fk#Falkland Islands (Malvinas)#fo#Faroe Islands#fj#Fiji#fi#Finland#fr#France#fx#France, Metropolitan#gf#French Guiana#pf#French Polynesia#tf#French Southern Territories#ga#Gabon#gm#Gambia#ge#Georgia#de#Germany#gh#Ghana#gi#Gibraltar#gr#Greece#gl#Greenland#gd#Grenada#gp#Guadeloupe#gu#Guam#gt#Guatemala#gn#Guinea#gw#Guinea-Bissau#gy#Guyana#ht#Haiti#hm#Heard Island and McDonald Islands#va#Holy See (Vatican City State)#hn#Honduras#hk#Hong Kong#hu#Hungary#is#Iceland#in#India#id#Indonesia#ir#Iran, Islamic Republic of#iq#Iraq#ie#Ireland#il#Israel#it#Italy#jm#Jamaica#jp#Japan#jo#Jordan#kz#Kazakhstan#ke#Kenya#ki#Kiribati#kp#Korea, Democratic People's Republic of#kr#Korea, Republic of#kw#Kuwait#kg#Kyrgyzstan#la#Lao People's Democratic Republic#lv#Latvia#lb#Lebanon#ls#Lesotho#lr#Liberia#ly#Libyan Arab Jamahiriya#li#Liechtenstein#lt#Lithuania#lu#Luxembourg#mo#Macao#mk#Macedonia, the Former Yugoslav Republic of#mg#Madagascar#mw#Malawi#my#Malaysia#mv#Maldives#ml#Mali#mt#Malta#mh#Marshall Islands#mq#Martinique#mr#Mauritania#mu#Mauritius#yt#Mayotte#mx#Mexico#fm#Micronesia, Federated States of#md#Moldova, Republic of#mc#Monaco#mn#Mongolia#ms#Montserrat#ma#Morocco#mz#Mozambique#mm#Myanmar#na#Namibia#nr#Nauru#np#Nepal#nl#Netherlands#an#Netherlands Antilles#nc#New Caledonia#nz#New Zealand#ni#Nicaragua#ne#Niger#ng#Nigeria#nu#Niue#nf#Norfolk Island#mp#Northern Mariana Islands#no#Norway#om#Oman#pk#Pakistan#pw#Palau#ps#Palestinian Territory, Occupied#pa#Panama#pg#Papua New Guinea#py#Paraguay#pe#Peru#ph#Philippines#pn#Pitcairn#pl#Poland#pt#Portugal#pr#Puerto Rico#qa#Qatar#re#Reunion#ro#Romania#ru#Russian Federation#rw#Rwanda#sh#Saint Helena#kn#Saint Kitts and Nevis#lc#Saint Lucia#pm#Saint Pierre and Miquelon#vc#Saint Vincent and the Grenadines#ws#Samoa#sm#San Marino#st#Sao Tome and Principe#sa#Saudi Arabia#sn#Senegal#cs#Serbia and Montenegro#sc#Seychelles#sl#Sierra Leone#sg#Singapore#sk#Slovakia#si#Slovenia#sb#Solomon Islands#so#Somalia#za#South Africa#gs#South Georgia and the South Sandwich Islands#es#Spain#lk#Sri Lanka#sd#Sudan#sr#Suriname#sj#Svalbard and Jan Mayen#sz#Swaziland#se#Sweden#ch#Switzerland#sy#Syrian Arab Republic#tw#Taiwan, Province of China#tj#Tajikistan#tz#Tanzania, United Republic of#th#Thailand#tl#Timor-Leste#tg#Togo#tk#Tokelau#to#Tonga#tt#Trinidad and Tobago#tn#Tunisia#tr#Turkey#tm#Turkmenistan#tc#Turks and Caicos Islands#tv#Tuvalu#ug#Uganda#ua#Ukraine#ae#United Arab Emirates#gb#United Kingdom#us#United States#um#United States Minor Outlying Islands#uy#Uruguay#uz#Uzbekistan#vu#Vanuatu#ve#Venezuela#vn#Vietnam#vg#Virgin Islands, British#vi#Virgin Islands, U.S.#wf#Wallis and Futuna#eh#Western Sahara#ye#Yemen#zm#Zambia#zw#Zimbabwe";
        // The table alternates code and name, split on '#'. The loop steps by two and maps name →
        // code, so "af#Afghanistan" gives "Afghanistan" → "af". The bound length-1 keeps i+1 in
        // range and would drop a lone trailing token.
        String[] strCountry = countryStrValue.split("#");
        // country name -> country code
        for (int i = 0; i < strCountry.length-1; i = i + 2) {
            countryKeyValuesM.put(strCountry[i + 1], strCountry[i]);
        }

        if (!isNotSupportPayPal && !((BasePaymentFragActivity)getActivity()).isDyncmic) {
            rl_paypal.setVisibility(View.VISIBLE);
            Bundle data = getArguments();
            sPaymentItems = data.getString("sPaymentItem");
            sPayPriceItem = data.getString("sPayPriceItem");
            initPayPal();
            initPayPalItems();

            // The product title depends only on the build type.
            if (HotelUtils.isTakeTours()) {
                titleProduct = "Tourly Product(s)";
            } else {
                titleProduct = "Roadway Product(s)";
            }
        } else {
            rl_paypal.setVisibility(View.GONE);
        }
    }

    /**
     * The caller guarantees the list is non-empty. A card whose id matches defaultCCId becomes
     * uCreditCard and is marked default. With an empty id, or with no match, the first card is
     * used.
     */
    private void initDefaultCreditCard(String defaultCCId) {
        if (TextUtils.isEmpty(defaultCCId)) {
            uCreditCard=creditCardList.get(0);
        }
        for (CreditCard creditCard : creditCardList) {
            if (defaultCCId != null && defaultCCId.equals(creditCard.getCreditCardId())) {
                uCreditCard = creditCard;
                creditCard.setDefault(true);
                break;
            }
        }

        if (uCreditCard==null) {
            uCreditCard=creditCardList.get(0);
        }
    }

    /**
     * Displays the card as its type name followed by the last four digits. Example: number
     * "1234567812345678" with type "2" gives "Visa 5678". A number of four digits or fewer is
     * shown whole. A null number shows an error toast and leaves the label unchanged. An unknown
     * type leaves the name empty.
     */
    private void initCreditCard(CreditCard creditCard) {
        String maskCreditCard = "";
        String cct=creditCard.getCardNumber();
        if (cct==null) {
            ToastUtil.showShortToast(getString(R.string.an_error_has_occurred));
            return;
        }
        int r=cct.length();
        // show only the last four digits
        if (r>4) {
            for (int i = r-4; i < r; i++) {
                maskCreditCard += cct.charAt(i);
            }
        } else {
            maskCreditCard = cct;
        }

        String cardTypeName = "";
        switch (creditCard.getCardType()) {
            case "1":
                cardTypeName = "Master";
                break;
            case "2":
                cardTypeName = "Visa";
                break;
            case "3":
                cardTypeName = "AmEx";
                break;
            default:
        }


        tv_credit_card_info.setText(cardTypeName + " " + maskCreditCard);
    }

    /**
     * Sets the currency to USD and validates the customer details through the host activity, then
     * branches on choosePaymentWay. Each branch either starts the async duplicate check or, when
     * that check is already done, continues in afterCheckDuplicated. Every abort path sets payStep
     * back to 0 so the order can be retried.
     */
    public void completeOrder() {

        mBasePaymentInfo.setCurrency_code("usd");
        BasePaymentFragActivity activity = (BasePaymentFragActivity) getActivity();

        if (!activity.checkCustomerInfo()) {
            payStep = 0;
            return;
        }
        switch (choosePaymentWay) {
            case CREDIT_CARD_MODE:
                // Card validation is delegated to CompanyUtils.checkCreditCard. When it fails,
                // payStep is reset and nothing is sent.
                if (CompanyUtils.checkCreditCard(uCreditCard, 1, mIsLogin, getActivity(), this)) {
                    setCreditCardInfo();
                } else {
                    payStep = 0;
                    return;
                }
                break;
            case PAY_PAL_MODE:
                // PayPal runs the duplicate check first. After that check, a booking that failed
                // after payment (hasBookError) leads to showBookErrorDialog instead of proceeding.
                if (!hasCheckDuplicated) {
                    mBasePaymentInfo.checkDuplicatedBookingAsync(activity).execute();
                } else {
                    if(hasBookError){
                        payStep = 0;
                        showBookErrorDialog();
                    }else{
                        afterCheckDuplicated(choosePaymentWay);
                    }
                }
                break;
                // Asks for a password in a dialog that cannot be cancelled by tapping outside it.
                // completeOrder returns before the user answers, and the buttons carry the flow on
                // from there.
                case ACCOUNT_MODE: {
                    final EditText editText;
                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.MyAlertDialogStyle).setTitle(getString(R.string.alert_execution_password_empty));
                    View view = View.inflate(getContext(), R.layout.dialog_edit_text, null);
                    builder.setView(view);
                    editText = view.findViewById(R.id.editText);
                    builder.setCancelable(false);
                    builder.setPositiveButton(getString(R.string.ok), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // A blank or whitespace-only password is rejected with a toast, and
                            // payStep is reset.
                            if (TextUtils.isEmpty(editText.getText().toString().trim())) {
                                ToastUtil.showLongToast(getString(R.string.password_empty));
                                payStep = 0;
                                return;
                            }
                            // An account payment clears any card, uses payment type "1", and sends
                            // the trimmed password inside a MyAccountPayment.
                            mBasePaymentInfo.setCredit_card(null);
                            mBasePaymentInfo.setPayment_type("1");
                            MyAccountPayment myAccountPayment = new MyAccountPayment("2", editText.getText().toString().trim());
                            mBasePaymentInfo.setMyAccountPayment(myAccountPayment);
                            if (hasCheckDuplicated) {
                                afterCheckDuplicated(choosePaymentWay);
                            } else {
                                mBasePaymentInfo.checkDuplicatedBookingAsync(activity).execute();
                            }
                        }
                    });
                    builder.setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Cancelling only resets payStep, so the selected mode stays
                            // unchanged.
                            payStep = 0;
                        }
                    });
                    builder.create();
                    builder.show();
                }
                break;
            // With nothing to pay, no payment details are needed, so this branch goes straight to
            // the duplicate or price checks.
            case NOT_NEED_PAY_MODE:
                if (hasCheckDuplicated){
                    afterCheckDuplicated(choosePaymentWay);
                } else {
                    mBasePaymentInfo.checkDuplicatedBookingAsync(activity).execute();
                }
                break;
            default:
        }
    }

    /**
     * Returns with a toast when the agreement switch is off. Otherwise it copies every field of
     * uCreditCard, including the billing address, into the shared creditCard object instead of
     * attaching uCreditCard itself.
     */
    private void setCreditCardInfo() {
        if (!isAggree) {
            Toast.makeText(mContext, strAgreeContidition, Toast.LENGTH_LONG).show();
            return;
        }
        creditCard.setCreditCardId(uCreditCard.getCreditCardId());
        creditCard.setHolderName(uCreditCard.getHolderName());
        creditCard.setCardNumber(uCreditCard.getCardNumber());
        creditCard.setExpireYear(uCreditCard.getExpireYear());
        creditCard.setExpireMonth(uCreditCard.getExpireMonth());
        creditCard.setX_card_code(uCreditCard.getX_card_code());
        creditCard.setDefault(uCreditCard.isDefault());
        creditCard.setUserId(uCreditCard.getUserId());
        creditCard.setCardType(uCreditCard.getCardType());
        creditCard.getBillingAddress().setStreet(uCreditCard.getBillingAddress().getStreet());
        creditCard.getBillingAddress().setCity(uCreditCard.getBillingAddress().getCity());
        creditCard.getBillingAddress().setZipcode(uCreditCard.getBillingAddress().getZipcode());
        creditCard.getBillingAddress().setOtherState(uCreditCard.getBillingAddress().getOtherState());
        creditCard.getBillingAddress().setState(uCreditCard.getBillingAddress().getState());
        boolean b = false;
        for (String key : countryKeyValuesM.keySet()) {
            if (uCreditCard.getBillingAddress().getCountry().equals(countryKeyValuesM.get(key))) {
                creditCard.getBillingAddress().setCountry("us");
                b = true;
            }
        }
        if (!b) {
            creditCard.getBillingAddress().setCountry(uCreditCard.getBillingAddress().getCountry());
        }


        // Attaches the card, sets payment type "2", then continues the same way as the other
        // modes.
        mBasePaymentInfo.setCredit_card(creditCard);
        mBasePaymentInfo.setPayment_type("2");
        if (hasCheckDuplicated) {
            afterCheckDuplicated(choosePaymentWay);
        } else {
            mBasePaymentInfo.checkDuplicatedBookingAsync((BasePaymentFragActivity) getActivity()).execute();
        }
    }

    /**
     * Marks the price as checked, so the next afterCheckDuplicated for card, account or no-pay
     * goes straight to the final booking step.
     */
    public void setNewPaymentCoupon(){
        hasCheckPrice = true;
    }

    /**
     * Stores the duplicate-check result, and does nothing more when it is false. When it is true
     * and no step has run yet (payStep 0), a first bus booking goes to stepOrder and any other
     * booking starts the PayPal purchase. A non-zero payStep always goes to stepOrder.
     */
    public void setPaypalHasCheckDuplicated(boolean hasCheckDuplicated) {
        this.hasCheckDuplicated = hasCheckDuplicated;
        if (hasCheckDuplicated) {
            if(payStep==0){
                if(isFirstBookBus){
                    stepOrder();
                }else{
                    onBuyPressed(paypalOutTradeNo);
                }
            }else{
                stepOrder();
            }
        }
    }

    /**
     * For card, account and no-pay modes, an unchecked price runs the price check task. A checked
     * price sets payStep to 1 and runs the final booking task. PayPal needs a checked price,
     * otherwise it shows sPriceChange. It then follows the payStep rules of
     * setPaypalHasCheckDuplicated, except that a resumed step queries the booking status first
     * unless success is already recorded.
     */
    private void afterCheckDuplicated(int index){
        switch (index){
            case CREDIT_CARD_MODE:
            case ACCOUNT_MODE:
            case NOT_NEED_PAY_MODE:
                CompanyBaseActivity cba = (CompanyBaseActivity) getActivity();
                if (hasCheckPrice) {
                    payStep = 1;
                    mBasePaymentInfo.getNewBookFinalStepAsyncTask(cba).execute();
                } else {
                    mBasePaymentInfo.getCheckPricesAsync(cba).execute();
                }
                break;
            case PAY_PAL_MODE:
                // PAY_PAL_MODE is the last case, so no break is needed after it.
                if (hasCheckPrice) {
                    if(payStep==0){
                        if(isFirstBookBus){
                            stepOrder();
                        }else{
                            onBuyPressed(paypalOutTradeNo);
                        }
                    }else{
                        if (isBookStatueSucceed) {
                            stepOrder();
                        } else {
                            getPaypalBookStatue();
                        }
                    }
                } else {
                    new AlertDialog.Builder(mContext).setMessage(sPriceChange).setPositiveButton("OK", null).show();
                }
        }
    }

    /**
     * Handles three result pairs: request 1 with result 101 (card added), request 1 with result
     * 102 (card edited) and request 2 with result 2574 (card selected). Null data is ignored, so a
     * screen closed without a result leaves all state unchanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (data == null) {
            return;
        }
        // For a logged-in user, the new card is appended, displayed and saved to preferences under
        // "creditCardList". "defaultCreditCardId" is written only when the card is marked default.
        // Guests go through noLoginSaveCard.
        if (requestCode == 1 && resultCode == 101) {
            if (mIsLogin) {
                CreditCard creditCard = (CreditCard) data.getSerializableExtra("MANAGER_CREDIT_CARD");
                uCreditCard = creditCard;
                if (uCreditCard != null) {
                    creditCardList.add(creditCard);
                    initCreditCard(uCreditCard);
                    tv_credit_card_tv.setText(getString(R.string.credit_card));
                    iv_right_arrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_right_grey));
                    SharedPreferences sp = mContext.getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    if (uCreditCard.isDefault()) {
                        editor.putString("defaultCreditCardId", uCreditCard.getCreditCardId());
                    }
                    editor.putString("creditCardList", CompanyUtils.listToString(creditCardList));
                    editor.apply();
                }
            } else {
                noLoginSaveCard(data);
            }
        } else if (requestCode == 1 && resultCode == 102) {
            // The edited card replaces the one on display. A null result switches back to the add
            // prompt. refreshCreditCardList then replaces the stored entry that has the same id.
            if (mIsLogin) {
                CreditCard creditCard = (CreditCard) data.getSerializableExtra("MANAGER_CREDIT_CARD");

                uCreditCard=creditCard;
                if (uCreditCard != null) {
                    initCreditCard(uCreditCard);
                } else {
                    tv_credit_card_info.setText(str_add_cc_text_info);
                    iv_right_arrow.setImageDrawable(DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_plus, getResources()
                            .getColor(R.color.grey),15));
                }
                refreshCreditCardList(uCreditCard);
            } else {
                noLoginSaveCard(data);
            }
        } else if (requestCode == 2 && resultCode == 2574) {
            // The list is read again from BaseLoginInfo, so later empty-list checks see the stored
            // list rather than the copy loaded earlier.
            uCreditCard = (CreditCard) data.getSerializableExtra("SELECT_CREDITCARD");
            creditCardList = BaseLoginInfo.getInstance().getCreditCardList(mContext);

            if (uCreditCard != null) {
                initCreditCard(uCreditCard);

            } else {
                tv_credit_card_info.setText(str_add_cc_text_info);
                iv_right_arrow.setImageDrawable(DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_plus, getResources()
                        .getColor(R.color.grey),15));
            }

        }
    }


    /**
     * Queries the booking status with the trade number and payment id. A value of 1 records
     * success and runs the final booking step. Any other value, or an error, asks the host
     * activity to book again. The disposable is registered with the fragment, and the host's
     * progress hooks run on subscribe and in doFinally.
     */
    private void getPaypalBookStatue(){
        PayHelper.getInstance().getBookingStatus(paypalOutTradeNo, paymentId)
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        ((CompanyBaseActivity) getActivity()).asynTaskComplete();
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                        ((CompanyBaseActivity) getActivity()).asynTaskBeforeSend();
                    }

                    @Override
                    public void onNext(Integer integer) {
                        if(integer==1){
                            isBookStatueSucceed = true;
                            stepOrder();
                        }else{
                            ((BasePaymentFragActivity)getActivity()).bookAgain();
                            Logger.d("订单支付未成功");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ((BasePaymentFragActivity)getActivity()).bookAgain();
                        Logger.d("订单支付未成功");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Guest flow. The returned card is displayed, but it is added to the list only when the list
     * is empty. Later guest edits from the card row always open creditCardList.get(0).
     */
    private void noLoginSaveCard(Intent data) {
        CreditCard creditCard = (CreditCard) data.getSerializableExtra("MANAGER_CREDIT_CARD");
        uCreditCard = creditCard;
        if (creditCard != null) {
            initCreditCard(creditCard);
            tv_credit_card_tv.setText(getString(R.string.credit_card));
            if (creditCardList.isEmpty()) {
                creditCardList.add(uCreditCard);
            }
            iv_right_arrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_arrow_right_grey));
        } else {
            tv_credit_card_info.setText(str_add_cc_text_info);
            iv_right_arrow.setImageDrawable(DrawableTools.getIconsDrawable(getActivity(), FontAwesome.Icon.faw_plus, getResources()
                    .getColor(R.color.grey),15));
        }
    }

    /**
     * Used by outside code to learn which mode is currently selected.
     */
    public int getChoosePaymentWay(){
        return choosePaymentWay;
    }

    /**
     * The dialog cannot be dismissed without a choice. "Continue last" clears the error and
     * retries completeOrder. "Pay again" starts a new PayPal purchase and sets payStep to 0.
     * "Revoke last" clears the payment id and trade number and sets isFirstBookBus to true, so the
     * next attempt starts fresh.
     */
    private void showBookErrorDialog(){
        AlertDialog.Builder  builder = new AlertDialog.Builder(mContext);
        builder.setMessage("The payment is accepted but the booking is not placed successfully. It may due to price change or out of stock during us process.");
        builder.setPositiveButton("Continue last", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                hasBookError = false;
                completeOrder();
            }
        });
        builder.setNeutralButton("Pay again", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                onBuyPressed(paypalOutTradeNo);
                hasBookError = false;
                payStep = 0;
            }
        });
        builder.setNegativeButton("Revoke last", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                hasBookError = false;
                paymentId = "";
                paypalOutTradeNo = "";
                isFirstBookBus = true;
                payStep = 0;
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Runs the final booking task with the PayPal payment id, the trade number, the first-booking
     * flag and the test flag from BuildConfig.paypalTest.
     */
    private void stepOrder(){
        CompanyBaseActivity cba = (CompanyBaseActivity) getActivity();
        boolean isTest = BuildConfig.paypalTest;
        mBasePaymentInfo.getNewBookFinalStepAsyncTask(cba, paymentId, paypalOutTradeNo, isTest, isFirstBookBus).execute();
    }

    /**
     * Renders "Pay with " in small black text, followed by "Pay" and "Pal" in a larger bold-italic
     * face with two colours, into a bitmap that becomes the button image. The text sizes are half
     * of dip2px(20) and half of dip2px(32). The width is the sum of the three measured strings
     * plus half of dip2px(5).
     */
    private void drawPaypal(ImageButton btn){

        int str_w=0;
        int width=0;

        Paint p1=new Paint(Paint.ANTI_ALIAS_FLAG);
        p1.setTextSize(CompanyUtils.dip2px(mContext,20)/2.0F);
        p1.setColor(Color.BLACK);
        str_w=(int)p1.measureText("Pay with ");
        width+=str_w;

        Paint p2=new Paint(Paint.ANTI_ALIAS_FLAG);
        p2.setTypeface(Typeface.create(Typeface.SANS_SERIF,Typeface.BOLD_ITALIC));
        p2.setTextSize(CompanyUtils.dip2px(mContext,32)/2.0F);
        str_w=(int)p2.measureText("Pay");
        width+=str_w;
        str_w=(int)p2.measureText("Pal");
        width+=str_w;
        width+=CompanyUtils.dip2px(mContext,5)/2;

        Paint.FontMetrics fontMetrics = p2.getFontMetrics();
        // The height comes from the larger paint's font metrics plus half of dip2px(2). offsetY is
        // the baseline for the large text, which lies -top below the bitmap's top, raised by half
        // of dip2px(1).
        int height=(int) (fontMetrics.bottom - fontMetrics.top);
        height+=CompanyUtils.dip2px(mContext,2)/2;

        int offsetY = (int) -fontMetrics.top;
        offsetY-=CompanyUtils.dip2px(mContext,1)/2;


        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The small text's baseline is the average of its own -top and offsetY, so it sits higher
        // than the large text's baseline.
        canvas.drawText("Pay with ", 0, (-p1.getFontMetrics().top + offsetY) / 2.0F, p1);


        // x advances by the measured width of each drawn string, so "Pay" and "Pal" follow on
        // without a gap.
        int x=(int)p1.measureText("Pay with ");

        p2.setColor(Color.parseColor("#00335e"));
        canvas.drawText("Pay", x, offsetY, p2);


        x += (int) p2.measureText("Pay");
        p2.setColor(Color.parseColor("#296192"));
        canvas.drawText("Pal", x, offsetY, p2);

        btn.setImageBitmap(bitmap);


    }

    /**
     * Requests the camera permission through PermissionUtil. When it is granted, card scanning
     * starts. When it is refused, AskForPermission explains where to change it.
     */
    public static void checkCameraPermission(final Activity context, RxPermissions mRxPermissions) {

        PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                CompanyUtils.scannCreditCard(context);
            }

            @Override
            public void onRequestPermissionFailure() {
                AskForPermission(context);
            }

        }, mRxPermissions);
    }

    /**
     * The dialog cannot be cancelled by tapping outside it. "SETTING" opens the system app-details
     * page through a "package:" URI built from the activity's package name, and "CANCEL" only
     * closes the dialog.
     */
    protected static void AskForPermission(final Activity act) {
        AlertDialog.Builder builder = new AlertDialog.Builder(act);
        builder.setTitle("Info");
        builder.setMessage(CompanyConfig.getAppName() + " needs permission to use your Camera,you can change this in app's settings");
        builder.setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.setPositiveButton("SETTING",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + act.getPackageName()));
                        act.startActivity(intent);
                    }
                });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Reads the stored list, replaces every entry whose id matches the given card, and writes the
     * list back to BaseLoginInfo and to preferences. The local list shadows the field, so the
     * creditCardList field is left unchanged.
     */
    private void refreshCreditCardList(CreditCard creditCard) {
        BaseLoginInfo baseLoginInfo = BaseLoginInfo.getInstance();
        List<CreditCard> creditCardList = baseLoginInfo.getCreditCardList(getContext());
        if (creditCardList != null && creditCardList.size() > 0) {
            for (int i = 0; i < creditCardList.size(); i++) {
                if (creditCardList.get(i).getCreditCardId().equals(creditCard.getCreditCardId())) {
                    creditCardList.set(i, creditCard);
                }
            }
        }
        baseLoginInfo.setCreditCardList(creditCardList);
        SharedPreferences sp = getContext().getSharedPreferences(CompanyConfig.PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString("creditCardList", CompanyUtils.listToString(creditCardList));
        editor.apply();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * "Complete my order" is guarded by the agreement switch, by a fast-double-click check and by
     * isPaying. It sets payStep to 1 before calling completeOrder, and each abort path resets it.
     * The PayPal button checks only the agreement and leaves payStep as it is, because the PayPal
     * flow branches on that value.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_paypal_info) {
            ShowMessage("Payal",paypalInfo1 + "\n" + paypalInfo2);
        } else if (id == R.id.iv_credit_card_info) {
            ShowMessage(getString(R.string.credit_card), str_creditCardQualification + "\n" + str_paymentSecure);
        } else if (id == R.id.complete_my_order) {
            if (isAggree) {
                if(!ButtonUtils.isFastDoubleClick(R.id.complete_my_order)){
                    if (isPaying()){
                        ToastUtil.showShortToast(getString(R.string.pay_warning));
                        return;
                    }
                    payStep = 1;
                    completeOrder();
                }
            } else {
                ToastUtil.showShortCenterToast(strAgreeContidition);
            }
        } else if (id == R.id.btn_paypal_order) {
            if (isAggree) {
                completeOrder();
            } else {
                ToastUtil.showShortCenterToast(strAgreeContidition);
            }
        } else if (id == R.id.showTermsAndConditions) {
            // The terms screen reloads its text on every tap and uses the en_ca resource for
            // English, not the en resource that initView uses.
            Intent intent = new Intent(getActivity(), ShowMessageActivity.class);

            if (LanguageUtils.isChinese()) {
                strTermsAndConditions = getString(R.string.termsAndConditions_zh);
            } else {
                strTermsAndConditions = getString(R.string.termsAndConditions_en_ca);
            }
            intent.putExtra("strAgreement", strAgreement);
            intent.putExtra("strTermsAndConditions", strTermsAndConditions);
            startActivity(intent);
        } else if (id == R.id.rl_add_or_select_card) {
            // The card row opens one of three screens. With no cards, it opens the add screen for
            // request 1. A logged-in user gets the selection list with the current card's id for
            // request 2. A guest gets an edit screen for the first card for request 1. The build
            // type decides between the web-view screens and the native ones.
            if (tools.isEmpty(creditCardList)) {
                if (!CompanyConfig.isTakeTours()) {
                    Intent intent1 = new Intent(getContext(), CreditCardEditWebViewActivity.class);
                    intent1.putExtra("editType", 1);
                    startActivityForResult(intent1, 1);
                } else {
                    Intent intent1 = new Intent(mContext, EditCreditCardActivity.class);
                    intent1.putExtra("CAN_SELECT_SAVE", true);
                    intent1.putExtra(EditCreditCardActivity.MANAGER_TYPE, EditCreditCardActivity.ADD_CREDIT_CARD);
                    intent1.putExtra("isLogin",mIsLogin);
                    startActivityForResult(intent1, 1);
                }
            } else {
                if (mIsLogin) {
                    if (!CompanyConfig.isTakeTours()) {
                        Intent intent1 = new Intent(getActivity(), CreditCardListWebViewActivity.class);
                        intent1.putExtra("isChooseMode", true);
                        intent1.putExtra("selectedId", uCreditCard.getCreditCardId());
                        startActivityForResult(intent1, 2);
                    } else {
                        Intent intent1 = new Intent(mContext, SelectCreditCardActivity.class);
                        intent1.putExtra("isLogin",true);
                        intent1.putExtra("CAN_SELECT_SAVE", true);
                        intent1.putExtra("SELECT_CCID", uCreditCard.getCreditCardId());
                        startActivityForResult(intent1, 2);
                    }
                } else {
                    if (!CompanyConfig.isTakeTours()) {
                        Intent intent1 = new Intent(getContext(), CreditCardEditWebViewActivity.class);
                        intent1.putExtra("editType", 2);
                        intent1.putExtra("selectedCard", creditCardList.get(0));
                        startActivityForResult(intent1, 1);
                    } else {
                        Intent intent1 = new Intent(mContext, EditCreditCardActivity.class);
                        intent1.putExtra("isLogin", mIsLogin);
                        intent1.putExtra("MANAGER_CREDIT_CARD", creditCardList.get(0));
                        intent1.putExtra(EditCreditCardActivity.MANAGER_TYPE, EditCreditCardActivity.UPDATE_CREDIT_CARD);
                        startActivityForResult(intent1, 1);
                    }
                }
            }
        }
    }

    private void initPayPal() {

    }

    private void initPayPalItems() {

    }

    public void onBuyPressed(String outTradeNo) {

    }

    public void setPaypalNewPayment(String payment) {

    }

    public void setPaypalNewPayment(String payment, String sPayPriceItem) {

    }

    @Override
    protected void startFirstRMBPay() {

    }


    /**
     * ClickableSpan that carries the vendor id of one link in the agreement sentence.
     */
    private class TextClick extends ClickableSpan {
    
        private String vendorId;
    
        TextClick(String vendorId) {
            this.vendorId = vendorId;
        }

        /**
         * In one app configuration, every link opens a fixed terms web page. Otherwise the fixed
         * "4305" id opens the local terms screen, and any other id goes through ARouter to the
         * ticket policy route with the vendor id.
         */
        @Override
        public void onClick(View widget) {
            if (CompanyConfig.isCoachRun()) {
                Intent intent = new Intent(getActivity(), CommonWebViewActivity.class);
                intent.putExtra("urlKey", "https://www.coachline.example/standard-terms-conditions/");
                startActivity(intent);
            } else {
                if ("4305".equals(vendorId)) {
                    Intent intent = new Intent(getActivity(), ShowMessageActivity.class);

                    if (LanguageUtils.isChinese()) {
                        strTermsAndConditions = getString(R.string.termsAndConditions_zh);
                    } else {
                        strTermsAndConditions = getString(R.string.termsAndConditions_en_ca);
                    }
                    intent.putExtra("strAgreement", strAgreement);
                    intent.putExtra("strTermsAndConditions", strTermsAndConditions);
                    startActivity(intent);
                } else {
                    ARouter.getInstance().build("/Galvalix/TicketPolicyActivity").withString("vendorId", vendorId).navigation();

                }
            }
        }
    
        /**
         * Sets only the link colour and does not call super, so ClickableSpan's default underline
         * is never applied.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
            ds.setColor(getResources().getColor(R.color.blue_term_and_conditions)); //链接文字的颜色
        }
    }
}
