/*
 * Abstract payment fragment that reads its payment data and option flags from the fragment
 * arguments when the view is created, then passes the view to initView. The setter-style methods
 * start the next step: confirming the duplicate check runs either the final booking task or the
 * price check task from BasePaymentInfo, while the two new-payment methods mark the price as
 * checked and then rebook or start RMB payment through the subclass.
 */
package com.galvalix.common.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.activity.BasePaymentFragActivity;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.entry.BasePaymentInfo;
import com.galvalix.common.entry.CheckPrice;

public abstract class FragPay extends BaseFragment {

    protected Context mContext;
    protected BasePaymentFragActivity mActivity;
    protected boolean isNeedXCardCode;
    protected boolean isNotSupportPayPal;
    protected boolean disable_my_account;
    protected boolean disable_alipay;
    protected boolean disable_wechat;
    protected boolean disable_unionpay;
    protected int choosePaymentWay = 0;
    protected boolean mIsLogin;
    protected String goSchedules;
    protected String returnSchedules;
    protected String strAgreeContidition;
    protected String strAgreement;
    protected String strTermsAndConditions;
    protected boolean isAggree;
    protected String str_Ok = "确定";
    protected BasePaymentInfo mBasePaymentInfo;
    protected CheckPrice checkPrice;
    public boolean hasCheckDuplicated = false;
    public boolean hasCheckPrice = true;
    public boolean hasBookError = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(createViewLayoutId(), container, false);
        mContext = getActivity();
        // The cast requires the host to be a BasePaymentFragActivity; any other activity throws
        // ClassCastException here.
        mActivity = (BasePaymentFragActivity) getActivity();
        // Arguments must have been set before the view is created, or the reads below throw
        // NullPointerException.
        Bundle bundle = getArguments();
        mBasePaymentInfo = (BasePaymentInfo) bundle.getSerializable("mBasePaymentInfo");
        // The card-code flag, the PayPal flag and every disable flag read as true when their key
        // is absent; only isLogin defaults to false.
        isNeedXCardCode =bundle.getBoolean("isNeedXCardCode",true);
        isNotSupportPayPal =bundle.getBoolean("isNotSupportPayPal",true);
        disable_my_account =bundle.getBoolean("disable_my_account",true);
        disable_alipay =bundle.getBoolean("disable_alipay",true);
        disable_wechat =bundle.getBoolean("disable_wechat",true);
        disable_unionpay =bundle.getBoolean("disable_unionpay", true);

        mIsLogin =bundle.getBoolean("isLogin",false);
        goSchedules = bundle.getString("goSchedules");
        returnSchedules = bundle.getString("returnSchedules");

        initView(view);
        return view;
    }

    protected abstract int createViewLayoutId();

    protected void initView(View view) {

    }

    public void setCheckPrice(CheckPrice checkPrice) {
        this.checkPrice = checkPrice;
    }

    /**
     * Uses msg_zh as the dialog title and msg_en as the body, with one button labelled by str_Ok
     * that just dismisses.
     */
    public void ShowMessage(String msg_zh, String msg_en) {
        new AlertDialog.Builder(mContext).setTitle(msg_zh).setMessage(msg_en)
                .setPositiveButton(str_Ok, null).show();
    }

    /**
     * Only a true value runs the final booking task, with the host cast to CompanyBaseActivity;
     * false just records the flag.
     */
    public void setHasCheckDuplicated(boolean checkDuplicated) {
        hasCheckDuplicated = checkDuplicated;
        if (hasCheckDuplicated) {
            (mBasePaymentInfo.getNewBookFinalStepAsyncTask((CompanyBaseActivity) getActivity())).execute();
        }
    }

    /**
     * Same as setHasCheckDuplicated, but a true value runs the price check task against mActivity
     * instead of booking.
     */
    public void setHasCheckDuplicatedWeChatPay(boolean checkDuplicated) {
        hasCheckDuplicated = checkDuplicated;
        if (hasCheckDuplicated) {
            (mBasePaymentInfo.getCheckPricesAsync(mActivity)).execute();
        }
    }

    public void setNewPayment() {
        // Marks the price as checked before the final booking task is built and run.
        hasCheckPrice = true;
        (mBasePaymentInfo.getNewBookFinalStepAsyncTask((CompanyBaseActivity) getActivity())).execute();
    }

    public void setNewPaymentRMBPay() {
        hasCheckPrice = true;
        startFirstRMBPay();
    }

    /**
     * Tracks progress through payment; isPaying gives false for 0 and true for 1 or any higher
     * step.
     */
    public int payStep = 0;
    protected abstract void startFirstRMBPay();
    public boolean isPaying() {
        return payStep >= 1;
    }

    public boolean isFirstBookBus = true;
    public boolean isBookStatueSucceed = false;
}
