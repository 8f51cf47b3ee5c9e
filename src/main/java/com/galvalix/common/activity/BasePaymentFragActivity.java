/*
 * Base activity for a checkout screen. It reads a CheckPrice from the launching intent, lets a
 * subclass supply data and the layout id, then binds the shared views for contact details, coupon
 * codes, points and wallet toggles, and terms text. Contact details come from the login profile or
 * from a chosen or typed shipping address; onActivityResult refreshes them and writes them back to
 * shared preferences. Coupon and toggle changes go to the subclass through
 * checkPriceAndAvailibility, and price and duplicate-check results reach fragDollarPay when
 * currentIndex is 1, otherwise mBaseFragRMBPay.
 */
package com.galvalix.common.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.galvalix.common.R;
import com.galvalix.common.activity.userInfo.EditShipAddActivity;
import com.galvalix.common.activity.userInfo.SelectAddressActivity;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.Address;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.entry.BasePaymentInfo;
import com.galvalix.common.entry.CheckPrice;
import com.galvalix.common.entry.ContactInfo;
import com.galvalix.common.entry.event.PaymentChangeNormalEvent;
import com.galvalix.common.entry.xmlModel.Coupon;
import com.galvalix.common.fragment.FragDollarPay;
import com.galvalix.common.fragment.FragPay;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.widget.BaseSegmentedGroup;
import com.galvalix.common.widget.SwitchButton;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.aldenex.common.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.math.NumberUtils;
import org.greenrobot.eventbus.EventBus;

/**
 * 支付页面基类
 */
public abstract class BasePaymentFragActivity extends CompanyBaseActivity implements PActivity {
    /**
     * Assigned in onCreate from getSupportFragmentManager, after the content view has been set.
     */
    public FragmentManager fragmentManager;
    /**
     * Self-reference used as the Context inside anonymous listeners, where a bare this would mean
     * the listener object.
     */
    private BasePaymentFragActivity mContext = this;
    /*公共控件 start */
    public TextView mTvCouponTitle;
    public LinearLayout ll_coupon_code;
    public ListView mListView;
    public Button mBtn_apply;
    public EditText mEdt_couponcode;
    public TextView mTvAdd_address;
    public TextView mTvSuccess;
    protected RadioGroup llPayType;
    protected RadioButton rb_RMB_payment, rb_dollars_payment;
    /* 公共控件 end*/
    /* 业务公共属性 start*/
    protected FragDollarPay fragDollarPay;
    protected FragPay mBaseFragRMBPay;
    /**
     * Filled in findView with Chinese or English resources according to LanguageUtils.isChinese;
     * strCharge is a format pattern that setHasCheckPrice fills with the total price.
     */
    protected String strAgreeContidition, strTermsAndConditions, strValidEmail, strFirstName, strLastName, strEmail,
            strPhone, strCharge, strPaymentAccepted, strAgreement,
            strCouponTip, strCouponWarnning, strCoupon, strCouponCode, strCouponApply, strCouponRepeat;
    private String str_add_contact_infomation;
    protected BaseLoginInfo mBaseLoginInfo;
    /**
     * Read from mBaseLoginInfo in findView only when contact info is shown; with hide_contact_info
     * "1" it keeps its default false. It is passed to the edit screens and to
     * CompanyUtils.checkContactAddress.
     */
    protected boolean isLogin;
    /**
     * True only when the check-price value is exactly "1"; any other value, including null, gives
     * false.
     */
    protected boolean disable_my_account;
    protected String sPaymentItem, sPayPriceItem;
    /* 业务公共属性 end*/
    protected int layout_2 = 0;

    public boolean isDyncmic;
    protected boolean isNeedXCardCode;
    public boolean isNotSupportPayPal;
    protected BasePaymentInfo mBasePaymentInfo;
    protected String paymentId;

    protected int color_2;

    /**
     * Selects which fragment receives price and duplicate-check updates: 1 means fragDollarPay,
     * any other value means mBaseFragRMBPay.
     */
    protected int currentIndex = 0;

    public static final String FRAG_CREDIT_CARD = "creditCard";
    public static final String FRAG_PAY_PAL = "payPal";
    /**
     * Intent extra key under which onCreate reads the serialized CheckPrice.
     */
    public static final String CHECK_PRICE = "checkPrice";
    protected ImageView imgSelect;
    protected TextView tvName, tvEmailLogin, mTvOrderFee, mTv_discount;

    protected BaseSegmentedGroup sg_pay_type;
    protected RelativeLayout relAddress;
    /**
     * Semicolon-terminated list of coupon codes, such as "A1;B2;", passed to
     * checkPriceAndAvailibility; an empty string means no coupons are applied.
     */
    protected String mCouponString;
    protected BasePaymentFragActivity.MyBaseAdapter mBaseAdapter;
    /**
     * Codes currently applied and shown by MyBaseAdapter; in this class it is only read, and
     * shrunk by deleteClick.
     */
    protected List<Coupon> mCouponList = new ArrayList<>();
    /**
     * Cached shipping addresses. Items are appended after an add, the list is cleared when an edit
     * returns no address, and it is reloaded from BaseLoginInfo after a selection.
     */
    private List<Address> addressList;
    /**
     * Contact used at checkout; checkCustomerInfo copies it into the ContactInfo singleton.
     */
    protected Address address;
    /**
     * Address id of the contact on screen, set by initAddress and sent to SelectAddressActivity as
     * the current selection.
     */
    protected String aaId;
    protected ImageView priceDetailInfoIV;
    protected String strOrderSummary;
    /**
     * Price-check result from the launching intent. findView dereferences it without a null check,
     * so the intent has to carry it.
     */
    protected CheckPrice checkPrice;
    protected SwitchButton pointsPaySwitch, walletSwitch;

    /**
     * Runs before setContentView, so no view exists yet. findView later dereferences
     * mBaseLoginInfo when contact info is shown, and mBasePaymentInfo when a points or wallet row
     * is hidden or toggled, so both need values by then.
     */
    protected abstract void initData();

    protected abstract void setTabSelection(int index);

    protected abstract void hideFragments(FragmentTransaction transaction);

    /**
     * Receives the coupon string built by applyClick or deleteClick, or an empty string when the
     * points or wallet switch changes.
     */
    protected abstract void checkPriceAndAvailibility(String s);

    /**
     * Called once from findView, after the label strings are loaded and before the points and
     * wallet switches are bound.
     */
    protected abstract void checkRMBPay();

    /**
     * Order matters: checkPrice must be read before initData and findView use it, and the layout
     * must be set before findView runs, because findViewById returns null without it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPrice = (CheckPrice) getIntent().getSerializableExtra(CHECK_PRICE);
        initData();
        setContentView(layout_2);
        fragmentManager = getSupportFragmentManager();
        findView();
        mRxPermissions = new RxPermissions(this);
    }

    /**
     * Does nothing before findView has run, since ll_coupon_code is still null then.
     */
    public void setLlCouponVisibility(boolean isDisable_coupon) {
        if (ll_coupon_code != null) {
            if (isDisable_coupon) {
                ll_coupon_code.setVisibility(View.GONE);
            } else {
                ll_coupon_code.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Binds every shared view and sets up the contact block in one of three modes: hidden (built
     * from the login profile), logged in (saved addresses), or guest (typed address). It then
     * loads the localized labels, calls checkRMBPay, wires the mutually exclusive points and
     * wallet switches, and may turn the wallet on by default.
     */
    private void findView() {
        ll_coupon_code = (LinearLayout) findViewById(R.id.ll_coupon_code);
        mTvCouponTitle = (TextView) findViewById(R.id.tv_coupon_title);
        mTvAdd_address = (TextView) findViewById(R.id.add_address);
        mTvSuccess = (TextView) findViewById(R.id.tv_success);
        mBtn_apply = (Button) findViewById(R.id.btn_couponcode_apply);
        mEdt_couponcode = (EditText) findViewById(R.id.edt_couponcode);
        mListView = (ListView) findViewById(R.id.lv_couponcode);

        LinearLayout layout1 = (LinearLayout) findViewById(R.id.contact_info_layout);
        color_2 = getResources().getColor(R.color.themeColor);

        mBtn_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                applyClick();
            }
        });
        /*选择支付方式控件 start*/
        llPayType = (RadioGroup) findViewById(R.id.ll_pay);
        rb_RMB_payment = (RadioButton) findViewById(R.id.rb_RMB_payment);
        rb_dollars_payment = (RadioButton) findViewById(R.id.rb_dollars_payment);
        sg_pay_type = (BaseSegmentedGroup) findViewById(R.id.sg_pay_type);
        relAddress = (RelativeLayout) findViewById(R.id.relAddress);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvEmailLogin = (TextView) findViewById(R.id.tv_email);
        imgSelect = (ImageView) findViewById(R.id.img_select);
        //初始化默认联系人
        BaseLoginInfo instance = BaseLoginInfo.getInstance();
        addressList = instance.getShippingAddList(this);
        String defaultShippingAddId = instance.getDefaultShippingAddId(this);
        // With hide_contact_info "1", the contact section is hidden and a contact is built from
        // the profile's email, user name and mobile phone, with an empty last name. No address
        // click listeners are attached in this mode.
        if ("1".equals(checkPrice.getHide_contact_info())) {
            address = new Address();
            address.setEmail(CompanyUtils.replaceNull(BaseLoginInfo.getInstance().getEmail()));
            address.setFirstName(CompanyUtils.replaceNull(BaseLoginInfo.getInstance().getUserName()));
            address.setPhone(CompanyUtils.replaceNull(BaseLoginInfo.getInstance().getMobilePhone()));
            address.setLastName("");
            layout1.setVisibility(View.GONE);
        } else {
            isLogin = mBaseLoginInfo.isLoggedIn();
            // A logged-in user with saved addresses sees the default one; with none, or when not
            // logged in, only the add link is shown.
            if (isLogin) {
                if (tools.isEmpty(addressList)) {
                    mTvAdd_address.setVisibility(View.VISIBLE);
                    relAddress.setVisibility(View.GONE);
                } else {
                    mTvAdd_address.setVisibility(View.GONE);
                    relAddress.setVisibility(View.VISIBLE);
                    // initDefaultAddress picks the field address, then initAddress shows it; this
                    // order is required because initAddress reads the field.
                    initDefaultAddress(defaultShippingAddId);
                    initAddress(address);
                }
            } else {
                mTvAdd_address.setVisibility(View.VISIBLE);
                relAddress.setVisibility(View.GONE);
            }

            // Request code 1 is used for both adding and editing, so onActivityResult tells them
            // apart by result code 101 or 102. CompanyConfig.isTakeTours chooses between the
            // web-view editor and EditShipAddActivity.
            mTvAdd_address.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!CompanyConfig.isTakeTours()) {
                        Intent intent = new Intent(BasePaymentFragActivity.this, ContactInformationEditWebViewActivity.class);
                        intent.putExtra("isLogin", isLogin);
                        intent.putExtra("editType", 1);
                        startActivityForResult(intent, 1);
                    } else {
                        Intent intent = new Intent(mContext, EditShipAddActivity.class);
                        intent.putExtra("isLogin", isLogin);
                        intent.putExtra(EditShipAddActivity.MANAGER_TYPE, EditShipAddActivity.ADD_ADDRESS);
                        startActivityForResult(intent, 1);
                    }

                }
            });

            // A logged-in user opens the address picker with request code 2. A guest opens the
            // editor with code 1, in add mode when no contact exists yet and in update mode,
            // carrying the current address, otherwise.
            relAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isLogin) {
                        if (!CompanyConfig.isTakeTours()) {
                            Intent intent = new Intent(BasePaymentFragActivity.this, ContactInformationListWebViewActivity.class);
                            intent.putExtra("isChooseMode", true);
                            intent.putExtra("selectedId", address.getAddressId());
                            startActivityForResult(intent, 2);
                        } else {
                            Intent intent = new Intent(mContext, SelectAddressActivity.class);
                            intent.putExtra("isLogin", true);
                            intent.putExtra("SELECT_AID", aaId);
                            startActivityForResult(intent, 2);
                        }
                    } else {
                        if (address == null) {
                            //手动输入
                            if (!CompanyConfig.isTakeTours()) {
                                Intent intent = new Intent(BasePaymentFragActivity.this, ContactInformationEditWebViewActivity.class);
                                intent.putExtra("isLogin", isLogin);
                                intent.putExtra("editType", 1);
                                startActivityForResult(intent, 1);
                            } else {
                                Intent intent = new Intent(mContext, EditShipAddActivity.class);
                                intent.putExtra("isLogin", isLogin);
                                intent.putExtra(EditShipAddActivity.MANAGER_TYPE, EditShipAddActivity.ADD_ADDRESS);
                                startActivityForResult(intent, 1);
                            }

                        } else {
                            // 编辑界面
                            if (!CompanyConfig.isTakeTours()) {
                                Intent intent = new Intent(BasePaymentFragActivity.this, ContactInformationEditWebViewActivity.class);
                                intent.putExtra("isLogin", isLogin);
                                intent.putExtra("editType", 2);
                                intent.putExtra("selectedAddress", address);
                                startActivityForResult(intent, 1);
                            } else {
                                Intent intent = new Intent(mContext, EditShipAddActivity.class);
                                intent.putExtra("isLogin", isLogin);
                                intent.putExtra("MANAGER_ADDRESS", address);
                                intent.putExtra(EditShipAddActivity.MANAGER_TYPE, EditShipAddActivity.UPDATE_ADDRESS);
                                startActivityForResult(intent, 1);
                            }

                        }
                    }

                }
            });
        }

        /*InitView*/
        String contactInfoTitle;
        // Only the label language differs between the two branches; the same fields are set in
        // each.
        if (LanguageUtils.isChinese()) {
            strFirstName = getString(R.string.first_name_zh);
            strLastName = getString(R.string.last_name_zh);
            strEmail = getString(R.string.contact_email_zh);
            strPhone = getString(R.string.contact_phone_zh);
            strValidEmail = getString(R.string.valid_email_zh);
            contactInfoTitle = getString(R.string.traveler_contact_information_zh);
            str_add_contact_infomation = getString(R.string.add_contact_info_zh);
            strCouponTip = getString(R.string.coupon_tip_zh);
            strCouponWarnning = getString(R.string.coupon_warnning_zh);
            strCoupon = getString(R.string.coupon_zh);
            strCouponCode = getString(R.string.coupon_code_zh);
            strCouponApply = getString(R.string.coupon_apply_zh);
            strCouponRepeat = getString(R.string.coupon_repeat_zh);

        } else {
            strFirstName = getString(R.string.first_name_en);
            strLastName = getString(R.string.last_name_en);
            strEmail = getString(R.string.contact_email_en);
            strPhone = getString(R.string.contact_phone_en);
            strValidEmail = getString(R.string.valid_email_en);
            contactInfoTitle = getString(R.string.traveler_contact_information_en);
            str_add_contact_infomation = getString(R.string.add_contact_info_en);
            strCouponTip = getString(R.string.coupon_tip_en);
            strCouponWarnning = getString(R.string.coupon_warnning_en);
            strCoupon = getString(R.string.coupon_en);
            strCouponCode = getString(R.string.coupon_code_en);
            strCouponApply = getString(R.string.coupon_apply_en);
            strCouponRepeat = getString(R.string.coupon_repeat_en);

        }
        mTvCouponTitle.setText(strCoupon);
        mEdt_couponcode.setHint(strCouponCode);
        mBtn_apply.setText(strCouponApply);
        mTvAdd_address.setText(str_add_contact_infomation);

        TextView view = (TextView) findViewById(R.id.contact_info_two_title);
        view.setText(contactInfoTitle);


        TextView tvComplete = (TextView) findViewById(R.id.completeOrder);
        mTv_discount = (TextView) findViewById(R.id.tv_discount);
        mTvOrderFee = (TextView) findViewById(R.id.book_fee);

        priceDetailInfoIV = (ImageView) findViewById(R.id.iv_price_detail_info);
        priceDetailInfoIV.setImageDrawable(DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_info_circle, getResources().getColor(R.color.themeColor), 15));
        // Suffix "_zh" for Chinese, otherwise null; passed with the key "agreement" to
        // HotelUtils.getResourcesStringByResId.
        String lang = null;
        if (LanguageUtils.isChinese()) {
            strAgreeContidition = getString(R.string.agree_contidition_zh);
            strTermsAndConditions = getString(R.string.termsAndConditions_zh);
            lang = "_zh";
        } else {
            strAgreeContidition = getString(R.string.agree_contidition_en);
            strTermsAndConditions = getString(R.string.termsAndConditions_en);
        }
        strCharge = getString(R.string.total_price);
        if (HotelUtils.isTakeTours()) {
            strAgreement = HotelUtils.getResourcesStringByResId(mContext, "agreement", lang);
        } else {
            strAgreement = getString(R.string.agreement);
        }

        disable_my_account = "1".equals(checkPrice.getDisable_my_account());

        checkRMBPay();

        //积分支付
        pointsPaySwitch = findViewById(R.id.activity_book_final_points_sb);
        // Points and wallet cannot both be on. Turning points on while the wallet is on switches
        // the wallet off through setCheckedNoEvent, so its listener does not fire and only one
        // re-price happens. The re-price call passes an empty string.
        pointsPaySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (walletSwitch.isChecked() && isChecked) {
                    //如果都选中支付 则选择积分支付
                    walletSwitch.setCheckedNoEvent(false);
                    mBasePaymentInfo.setPaid_by_wallet("0");
                }
                mBasePaymentInfo.setPaid_by_point(isChecked ? "1" : "0");
                checkPriceAndAvailibility("");
            }
        });
        //钱包支付
        walletSwitch = findViewById(R.id.activity_book_final_wallet_sb);
        // Mirror of the points listener: turning the wallet on while points are on switches points
        // off silently and sets paid_by_point to "0" before re-pricing.
        walletSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (pointsPaySwitch.isChecked() && isChecked) {
                    //如果都选中支付 则选择钱包支付
                    pointsPaySwitch.setCheckedNoEvent(false);
                    mBasePaymentInfo.setPaid_by_point("0");
                }
                mBasePaymentInfo.setPaid_by_wallet(isChecked ? "1" : "0");
                checkPriceAndAvailibility("");
            }
        });

        // Both rows are refreshed after the listeners exist, so a hidden row also resets its
        // switch and the matching paid flag.
        notifyPointChanged();

        notifyWalletChanged();

        double wallet_pay = NumberUtils.toDouble(checkPrice.getPay_wallet());
        double my_wallet = NumberUtils.toDouble(checkPrice.getMy_wallet());
        if (wallet_pay > 0 && my_wallet >= wallet_pay) {
            //如果钱包接口返回的价格大于0 且 钱包余额不小于要支付的金额 则默认选中钱包支付
            walletSwitch.setChecked(true);
        }
    }

    /**
     * 积分刷新
     */
    public void notifyPointChanged() {
        // The row is shown only when both pay_point and my_point are non-empty. Example: values
        // "500" and "1200" render "Pay by 500 points (You have 1200 available points)", with
        // Html.fromHtml turning the b tags into bold. Otherwise the row is hidden, the switch is
        // cleared and paid_by_point is set to "0".
        LinearLayout rlPoints = findViewById(R.id.activity_book_final_points_ll);
        TextView tvContent = findViewById(R.id.activity_book_final_points_content_tv);
        if ((StringUtils.isNotEmpty(checkPrice.getPay_point())) && StringUtils.isNotEmpty(checkPrice.getMy_point())) {
            rlPoints.setVisibility(View.VISIBLE);
            tvContent.setText(Html.fromHtml(String.format(
                    LanguageUtils.isChinese() ? "积分支付: <b>%s</b> (您有<b>%s</b>可用积分)" : "Pay by <b>%s</b> points (You have <b>%s</b> available points)",
                    checkPrice.getPay_point(), checkPrice.getMy_point())));
        } else {
            rlPoints.setVisibility(View.GONE);
            pointsPaySwitch.setChecked(false);
            mBasePaymentInfo.setPaid_by_point("0");
        }
    }

    /**
     * 钱包更新
     */
    public void notifyWalletChanged() {
        // Only pay_wallet decides visibility; my_wallet is formatted into the text as given. When
        // pay_wallet is empty, the row is hidden, the switch is cleared and paid_by_wallet is
        // reset to "0".
        LinearLayout rlPoints = findViewById(R.id.activity_book_final_wallet_ll);
        TextView tvContent = findViewById(R.id.activity_book_final_wallet_content_tv);
        if ((StringUtils.isNotEmpty(checkPrice.getPay_wallet()))) {
            rlPoints.setVisibility(View.VISIBLE);
            tvContent.setText(Html.fromHtml(String.format(
                    LanguageUtils.isChinese() ? "钱包支付: <b>$%s</b> (您有<b>$%s</b>钱包余额)" : "Pay <b>$%s</b> by wallet (You have <b>$%s</b> wallet balance)",
                    checkPrice.getPay_wallet(), checkPrice.getMy_wallet())));
        } else {
            rlPoints.setVisibility(View.GONE);
            walletSwitch.setChecked(false);
            mBasePaymentInfo.setPaid_by_wallet("0");
        }
    }

    /**
     * Expects a non-empty addressList, which findView guarantees before calling. An empty or "0"
     * id selects the first entry. A matching id then overrides that choice and marks the match as
     * default; the loop variable shadows the field, hence the qualified assignment. Example: ids
     * [a7, b9] with default "b9" pick b9, while "c1" falls back to a7 at the end.
     */
    private void initDefaultAddress(String defaultShippingAddId) {
        if (TextUtils.isEmpty(defaultShippingAddId) || "0".equals(defaultShippingAddId)) {
            address = addressList.get(0);
        }

        for (Address address : addressList) {
            if (defaultShippingAddId != null && defaultShippingAddId.equals(address.getAddressId())) {
                BasePaymentFragActivity.this.address = address;
                address.setDefault(true);
                break;
            }
        }

        if (address == null) {
            address = addressList.get(0);
        }

    }


    /**
     * Records the id for the picker and shows email and "First Last". An empty first name shows no
     * name at all, even when a last name exists.
     */
    private void initAddress(Address address) {
        aaId = address.getAddressId();
        tvEmailLogin.setText(TextUtils.isEmpty(address.getEmail()) ? "" : address.getEmail());
        tvName.setText(TextUtils.isEmpty(address.getFirstName()) ? "" : address.getFirstName() + " " + (TextUtils.isEmpty(address.getLastName()) ? "" : address.getLastName()));
    }


    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    /**
     * 检查联系人信息
     */
    public boolean checkCustomerInfo() {

        // Passes either when contact info is hidden, where findView built a contact, or when
        // CompanyUtils.checkContactAddress accepts the current address. Only on success is
        // ContactInfo overwritten; on failure it keeps its previous values.
        if ("1".equals(checkPrice.getHide_contact_info()) || CompanyUtils.checkContactAddress(this, address, isLogin, 1)) {
            // 1. 先判断新接口是否显示  如果显示 返回true
            // 2. 如果没有显示 则再继续判断 手动填写内容
            ContactInfo contactInfo = ContactInfo.getInstance();
            contactInfo.setAddressId(address.getAddressId());
            contactInfo.setFirst_name(address.getFirstName());
            contactInfo.setLast_name(address.getLastName());
            contactInfo.setEmail(address.getEmail());
            contactInfo.setPhone(address.getPhone());
            contactInfo.setPhone2(address.getAltPhone());
            return true;
        }

        return false;
    }

    /**
     * An error for code 101 in the response resets the dollar fragment's pay step and stops. If
     * isDuplicated is "1", the user chooses between continuing and cancelling. Otherwise, like
     * choosing continue, the progress dialog becomes non-cancelable, cancelling it routes to
     * showDialogTip, and the current payment is marked as duplicate-checked.
     */
    protected void checkDuplicated(final String responseXml) {
        String error = CompanyUtils.hasError(101, responseXml, this);
        if (!TextUtils.isEmpty(error)) {
            fragDollarPay.payStep = 0;
            return;
        }
        String isDuplicated = Utils.getContentByTagName(responseXml, "isDuplicated");
        if ("1".equals(isDuplicated)) {
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
            alertBuilder.setMessage(getString(R.string.duplicatedBooking));
            alertBuilder.setPositiveButton(getString(R.string.continue_checkout), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    setProgressCancelable(false);
                    setHasCheckDuplicated(true);
                    // From now on, cancelling the progress dialog asks through showDialogTip
                    // whether to abandon the booking, rather than closing silently.
                    setOnProgressDialogCancelListener(BasePaymentFragActivity.this::showDialogTip);

                }
            }).setNegativeButton(getString(R.string.cancel), new DialogInterface.OnClickListener() {

                @Override
                public void onClick(final DialogInterface dialog, int which) {
                    // Cancel undoes what continue would set: the progress dialog is cancelable
                    // again, the cancel hook is removed and the duplicate flag is cleared.
                    setProgressCancelable(true);
                    setOnProgressDialogCancelListener(null);
                    setHasCheckDuplicated(false);
                    dialog.dismiss();
                    if (fragDollarPay != null) {
                        fragDollarPay.payStep = 0;
                    }
                    PaymentChangeNormalEvent event = new PaymentChangeNormalEvent();
                    event.setPayStep(0);
                    // Posts the reset so that any EventBus subscriber can return its pay step to
                    // 0.
                    EventBus.getDefault().post(event);
                }

            }).setCancelable(false).show();
        } else {
            setProgressCancelable(false);
            setOnProgressDialogCancelListener(this::showDialogTip);
            setHasCheckDuplicated(true);
        }
    }

    /**
     * Does nothing if the activity is no longer running. Yes finishes the activity. No only
     * dismisses the prompt, and when the dollar fragment is paying by way 0, 2 or 3 (not 1), it
     * also clears that fragment's duplicate-checked flag.
     */
    protected void showDialogTip() {
        if (!isActivityRunning()) return;
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(this);
        alertBuilder.setMessage(getString(R.string.want_to_cancel_booking));
        alertBuilder.setPositiveButton(getString(R.string.yes), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finish();
            }
        });
        alertBuilder.setNegativeButton(getString(R.string.no), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(final DialogInterface dialogInterface, int which) {
                dialogInterface.dismiss();
                if (fragDollarPay != null && fragDollarPay.isPaying() &&
                        (fragDollarPay.getChoosePaymentWay() == 0
                                || fragDollarPay.getChoosePaymentWay() == 3
                                || fragDollarPay.getChoosePaymentWay() == 2)
                ) {
                    setHasCheckDuplicated(false);
                }
            }
        });
        alertBuilder.setCancelable(false);
        AlertDialog alertDialog = alertBuilder.create();
        alertDialog.show();
    }

    /**
     * Routes by the dollar fragment's payment way without checking currentIndex: way 1 receives
     * both items, ways 0, 2 and 3 refresh the coupon payment, and any other way does nothing.
     */
    protected void setCouponHasCheckPrice(String sPaymentItem, String sPayPriceItem) {
        if (fragDollarPay != null) {
            if (fragDollarPay.getChoosePaymentWay() == 1) {
                fragDollarPay.setPaypalNewPayment(sPaymentItem, sPayPriceItem);
            } else if (fragDollarPay.getChoosePaymentWay() == 0 || fragDollarPay.getChoosePaymentWay() == 3
                    || fragDollarPay.getChoosePaymentWay() == 2) {
                fragDollarPay.setNewPaymentCoupon();
            }
        }
    }

    /**
     * Unlike the two-argument form, this acts only on the dollar tab (currentIndex 1), so RMB
     * coupon updates are ignored here.
     */
    protected void setCouponHasCheckPrice(String sPayPriceItem) {
        if (currentIndex == 1) {
            if (fragDollarPay.getChoosePaymentWay() == 1) {
                fragDollarPay.setPaypalNewPayment(sPayPriceItem);
            } else if (fragDollarPay.getChoosePaymentWay() == 0 || fragDollarPay.getChoosePaymentWay() == 3
                    || fragDollarPay.getChoosePaymentWay() == 2) {
                fragDollarPay.setNewPaymentCoupon();
            }
        }
    }

    /**
     * Shows the total through the strCharge pattern, always refreshes the dollar payment, and for
     * way 1 also passes both price values to the PayPal payment.
     */
    protected void setHasCheckPrice(String sPayPriceCount, String sPayPriceItem) {
        mTvOrderFee.setText(String.format(strCharge, sPayPriceCount));
        fragDollarPay.setNewPayment();
        if (fragDollarPay.getChoosePaymentWay() == 1) {
            fragDollarPay.setPaypalNewPayment(sPayPriceCount, sPayPriceItem);
        }
    }

    /**
     * The caller's isRMB flag, not currentIndex, chooses the fragment; the RMB branch is skipped
     * when that fragment was never created.
     */
    protected void setHasCheckPrice(String sPayPriceItem, boolean isRMB) {
        if (!isRMB) {
            fragDollarPay.setNewPayment();
            if (fragDollarPay.getChoosePaymentWay() == 1) {
                fragDollarPay.setPaypalNewPayment(sPayPriceItem);
            }
        } else if (mBaseFragRMBPay != null) {
            mBaseFragRMBPay.setNewPaymentRMBPay();
        }
    }

    /**
     * Stores the flag only on the fragment for the current tab; the other fragment keeps its old
     * value.
     */
    protected void setHasCheckPrice(boolean hasCheckPrice) {
        if (currentIndex == 1) {
            fragDollarPay.hasCheckPrice = hasCheckPrice;
        } else if (mBaseFragRMBPay != null) {
            mBaseFragRMBPay.hasCheckPrice = hasCheckPrice;
        }
    }

    /**
     * On the dollar tab, way 1 uses the PayPal setter and ways 0, 2 and 3 the general one; any
     * other way leaves both unchanged. Otherwise the RMB fragment's WeChat flag is set.
     */
    protected void setHasCheckDuplicated(boolean hasCheckDuplicated) {
        if (currentIndex == 1) {
            if (fragDollarPay.getChoosePaymentWay() == 0) {
                fragDollarPay.setHasCheckDuplicated(hasCheckDuplicated);
            } else if (fragDollarPay.getChoosePaymentWay() == 1) {
                fragDollarPay.setPaypalHasCheckDuplicated(hasCheckDuplicated);
            } else if (fragDollarPay.getChoosePaymentWay() == 2 || fragDollarPay.getChoosePaymentWay() == 3) {
                fragDollarPay.setHasCheckDuplicated(hasCheckDuplicated);
            }
        } else if (mBaseFragRMBPay != null) {
            mBaseFragRMBPay.setHasCheckDuplicatedWeChatPay(hasCheckDuplicated);
        }
    }

    /**
     * On the dollar tab the error flag is set only for way 1; on any other tab the RMB fragment is
     * flagged.
     */
    protected void paypalErrorBookBus() {
        if (currentIndex == 1) {
            if (fragDollarPay.getChoosePaymentWay() == 1) {
                fragDollarPay.hasBookError = true;
            }
        } else {
            mBaseFragRMBPay.hasBookError = true;
        }
    }

    public abstract void bookAgain();

    /**
     * Results without data are ignored. (1, 101) is an added address: it is appended, shown, and
     * saved as both the default id and part of the stored list. (1, 102) is an edit: a returned
     * address replaces its stored copy, while none hides the contact and clears the cached list.
     * (2, 2574) is a selection from the picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        if (requestCode == 1 && resultCode == 101) {        // add
            address = (Address) data.getSerializableExtra("MANAGER_ADDRESS");
            if (address != null) {
                addressList.add(address);
                initAddress(address);
                relAddress.setVisibility(View.VISIBLE);
                mTvAdd_address.setVisibility(View.GONE);
                // Mode 0 is Context.MODE_PRIVATE. apply writes asynchronously, and the in-memory
                // list was already updated above.
                SharedPreferences prefs = getSharedPreferences(CompanyConfig.PREFS_NAME, 0);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("defaultShippingAddId", address.getAddressId());
                editor.putString("shippingAddList", CompanyUtils.listToString(addressList));
                editor.apply();
            }
        } else if (requestCode == 1 && resultCode == 102) {
            address = (Address) data.getSerializableExtra("MANAGER_ADDRESS");
            if (address != null) {
                initAddress(address);
                mTvAdd_address.setVisibility(View.GONE);
                relAddress.setVisibility(View.VISIBLE);
                refreshAddressList(address);
            } else {
                mTvAdd_address.setVisibility(View.VISIBLE);
                relAddress.setVisibility(View.GONE);
                addressList.clear();
            }

        } else if (requestCode == 2 && resultCode == 2574) { // select
            address = (Address) data.getSerializableExtra("SELECT_ADDRESS");
            // The picker may have changed saved addresses, so the cache is reloaded before the
            // selection is shown.
            addressList = BaseLoginInfo.getInstance().getShippingAddList(this);
            if (address != null) {
                initAddress(address);
                mTvAdd_address.setVisibility(View.GONE);
                relAddress.setVisibility(View.VISIBLE);
            } else {
                mTvAdd_address.setVisibility(View.VISIBLE);
                relAddress.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Replaces every stored entry whose id equals the edited address's id, then writes the list to
     * BaseLoginInfo and preferences; with no match the list is saved unchanged. The field
     * addressList is not touched here.
     */
    private void refreshAddressList(Address address) {

        BaseLoginInfo mBaseLoginInfo = BaseLoginInfo.getInstance();
        List<Address> list = BaseLoginInfo.getInstance().getShippingAddList(this);
        if (list != null && list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getAddressId().equals(address.getAddressId())) {
                    list.set(i, address);
                }
            }
        }
        mBaseLoginInfo.setShippingAddList(list);
        SharedPreferences prefs = getSharedPreferences(CompanyConfig.PREFS_NAME, 0);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString("shippingAddList", CompanyUtils.listToString(list));
        editor.apply();

    }

    /**
     * The trimmed input gets a trailing ";", so blank input becomes ";" and returns early. With no
     * applied coupons the string is just the new code; otherwise the existing codes are joined and
     * the new one is put first. Example: applied A1 and B2 with input C3 give "C3;A1;B2;". A
     * repeated code shows a toast, clears the box and sends nothing.
     */
    protected void applyClick() {
        String mString = mEdt_couponcode.getText().toString().trim() + ";";
        if (mString.equals(";")) {
            return;
        }

        mCouponString = "";
        if (mString.equals("")) {
            return;
        } else {

            if (mCouponList.size() == 0) {
                mCouponString = mString;

            } else if (mCouponList.size() > 0) {

                for (Coupon mCoupan : mCouponList) {
                    mCouponString = mCouponString + mCoupan.getCode_number() + ";";

                }

                // Repeats are found by whole-code match against the joined list. For example,
                // existing codes A1 and B2 give ";A1;B2;", and the input "B2" becomes ";B2;", which
                // it contains.
                if ((";" + mCouponString).contains(";" + mString)) {
                    Toast.makeText(this, strCouponRepeat, Toast.LENGTH_SHORT).show();
                    mEdt_couponcode.setText("");
                    return;
                }
                mCouponString = mString + mCouponString;

            }
            // Clears the old success message and the input before re-pricing with the full coupon
            // list.
            mTvSuccess.setVisibility(View.GONE);
            mEdt_couponcode.setText("");
            checkPriceAndAvailibility(mCouponString);
        }
    }

    /**
     * Acts only when the tapped view is attached to a parent. It removes the coupon at the row
     * position and rebuilds the string from what remains. Example: [A1, B2, C3] with position 1
     * sends "A1;C3;", and removing the last coupon sends "".
     */
    protected void deleteClick(View v, int position) {
        if (v.getParent() != null) {
            mCouponString = "";
            mCouponList.remove(position);

            for (Coupon mCoupan : mCouponList) {
                mCouponString = mCouponString + mCoupan.getCode_number() + ";";
            }
            mTvSuccess.setVisibility(View.GONE);
            checkPriceAndAvailibility(mCouponString);
        }
    }

    /**
     * Reads mCouponList directly, so it reflects the list's current contents; item ids are simply
     * row positions.
     */
    public class MyBaseAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return mCouponList.size();
        }

        @Override
        public Coupon getItem(int position) {
            return mCouponList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and the recycled convertView is not reused. Each
            // delete button captures its own position for deleteClick.
            convertView = View.inflate(BasePaymentFragActivity.this, R.layout.item_coupon_code, null);
            TextView mTvCoupon_code = (TextView) convertView.findViewById(R.id.tv_coupon_code);
            ImageView mBtnDelete = (ImageView) convertView.findViewById(R.id.btn_couponcode_delete);
            mBtnDelete.setImageDrawable(new IconicsDrawable(BasePaymentFragActivity.this).icon(FontAwesome.Icon.faw_times_circle).color(getResources().getColor(R.color.tab_gray)).sizeDp(30));
            mBtnDelete.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    deleteClick(v, position);
                }
            });

            mTvCoupon_code.setText(mCouponList.get(position).getCode_number());
            return convertView;
        }

    }
}
