/*
 * Shows the options a user can take on an order that needs security verification and acts on the
 * option picked. onCreate reads the order details from the launching intent, and initView fills
 * the texts in English or Chinese, filling in a phone number and email looked up through
 * CompanyPropertyUtil. Tapping a row records an index and checks only its radio button; the
 * confirm button then acts on that index. Index 0 opens SecurityVerifyActivity for a result, index
 * 1 returns result 25 to the caller, and index 2 sends a VoidOrder request and returns 25 only
 * when it succeeds. Every return puts the chosen index under SELECTPOSITION.
 */
package com.galvalix.common.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvalix.common.R;
import com.galvalix.common.utils.CompanyPropertyUtil;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.webservice.VoidOrder;

import java.lang.reflect.InvocationTargetException;

public class SecurityVerifyStepOneActivity extends CompanyBaseActivity {

    /**
     * -1 means no option is chosen yet; confirming in that state matches no case in gotoNext, so
     * nothing happens.
     */
    private int selectPosition = -1;
    private String orderCode = "";
    private String total_charge;
    private String name_on_card;
    /**
     * The same key carries the index both to SecurityVerifyActivity and back to this screen's
     * caller.
     */
    public static final String SELECTPOSITION = "selectPosition";
    private String travelerNames;
    private String user_email;

    private String attention;
    private String str_format;
    private String strChooseTitle;
    private String strFirst;
    private String strSecond;
    private String strThird;
    private String strFirstDetail;
    private String strSecondDetail;
    private String strSecondDetail_no_email;
    private String strThirdDetail;
    private String strButton;
    private String billing_address;
    private String phoneNumber;
    private String shuttleEmail;
    @BindView(R.id.rb_first)
    RadioButton rbFirst;
    @BindView(R.id.rb_second)
    RadioButton rbSecond;
    @BindView(R.id.rb_third)
    RadioButton rbThird;
    @BindView(R.id.rl_first)
    RelativeLayout rlFirst;
    @BindView(R.id.rl_second)
    RelativeLayout rlSecond;
    @BindView(R.id.rl_third)
    RelativeLayout rlThird;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;
    @BindView(R.id.tv_attention)
    TextView tvAttention;
    @BindView(R.id.tv_attention_title)
    TextView mTvAttentionTitle;
    @BindView(R.id.tv_choose_title)
    TextView mTvChooseTitle;
    @BindView(R.id.tv_first)
    TextView mTvFirst;
    @BindView(R.id.tv_first_detail)
    TextView mTvFirstDetail;
    @BindView(R.id.tv_second)
    TextView mTvSecond;
    @BindView(R.id.tv_second_detail)
    TextView mTvSecondDetail;
    @BindView(R.id.tv_third)
    TextView mTvThird;
    @BindView(R.id.tv_third_detail)
    TextView mTvThirdDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_security_verify_step_one);
        ButterKnife.bind(this);
        // getStringExtra returns null when an extra is absent, so the empty default is replaced,
        // and every forwarded or formatted value here can be null.
        orderCode = getIntent().getStringExtra("orderCode");
        total_charge = getIntent().getStringExtra("total_charge");
        name_on_card = getIntent().getStringExtra("name_on_card");
        billing_address = getIntent().getStringExtra("billing_address");
        travelerNames = getIntent().getStringExtra("travelerNames");
        user_email = getIntent().getStringExtra("user_email");
        initView();
    }


    private void initView() {
        createTitleBar(getString(R.string.security_verification));
        titleBar.setLeftViewVisibility(false);

        // Both branches set the same fields: a format string, the title, the three option heads
        // and details, and the button label. Only the source strings differ, and some are literals
        // rather than resources.
        if (!LanguageUtils.isChinese()) {
            str_format = getResources().getString(R.string.order_attention_en);
            mTvAttentionTitle.setText("Attention");
            strChooseTitle = "You can try these options:";

            strFirst = getResources().getString(R.string.order_attention_first_head);
            strSecond = getResources().getString(R.string.order_attention_second_head_en);
            strThird = getResources().getString(R.string.order_attention_third_head);

            strFirstDetail = getResources().getString(R.string.order_attention_first);
            strSecondDetail_no_email = getResources().getString(R.string.order_attention_second_en);
            strThirdDetail = getResources().getString(R.string.order_attention_third);

            strButton = "Continue";
        } else {
            str_format = getResources().getString(R.string.order_attention_zh);
            mTvAttentionTitle.setText("注意");
            strChooseTitle = "您有两个选择:";

            strFirst = getResources().getString(R.string.order_attention_first_head_zh);
            strSecond = getResources().getString(R.string.order_attention_second_head_zh);
            strThird = getResources().getString(R.string.order_attention_third_head_zh);

            strFirstDetail = getResources().getString(R.string.order_attention_first_zh);
            strSecondDetail_no_email = getResources().getString(R.string.order_attention_second_zh);
            strThirdDetail = getResources().getString(R.string.order_attention_third_zh);

            strButton = "继续";
        }
        // If the lookup throws any of these exceptions, only the stack trace is printed.
        // phoneNumber and shuttleEmail then stay null, and the attention text is still formatted
        // and shown.
        try {
            phoneNumber = CompanyPropertyUtil.getPhoneNumber(this);
            shuttleEmail = CompanyPropertyUtil.getShuttleEmail(this);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        // The phone number fills the format's first argument and the email its second. The result
        // is parsed as HTML, so markup in the format string is rendered rather than shown.
        attention =String.format(str_format, phoneNumber,shuttleEmail);
        tvAttention.setText(Html.fromHtml(attention));
        mTvChooseTitle.setText(strChooseTitle);
        mTvFirst.setText(strFirst);
        mTvFirstDetail.setText(strFirstDetail);
        mTvSecond.setText(strSecond);
        // The second option's detail is a format string, filled with the user email from the
        // launching intent.
        strSecondDetail = String.format(strSecondDetail_no_email,user_email);
        mTvSecondDetail.setText(strSecondDetail);
        mTvThird.setText(strThird);
        mTvThirdDetail.setText(strThirdDetail);
        btnConfirm.setText(strButton);
    }

    @OnClick({R.id.rl_first, R.id.rl_second, R.id.rl_third, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // The ids are tested one after another; only one can match, and confirm does not change
        // the selection.
        int id = view.getId();
        if (id == R.id.rl_first) {
            selectPosition = 0;
            reSetRadioButton();
        }
        if (id == R.id.rl_second) {
            selectPosition = 1;
            reSetRadioButton();
        }
        if (id == R.id.rl_third) {
            selectPosition = 2;
            reSetRadioButton();
        }
        if (id == R.id.btn_confirm) {
            gotoNext();
        }
    }

    /**
     * Checks only the button for selectPosition and unchecks the other two, so the three radio
     * buttons behave as one group. With -1, no case matches and the buttons keep their state.
     */
    private void reSetRadioButton() {
        switch (selectPosition) {
            case 0:
                rbFirst.setChecked(true);
                rbSecond.setChecked(false);
                rbThird.setChecked(false);
                break;
            case 1:
                rbFirst.setChecked(false);
                rbSecond.setChecked(true);
                rbThird.setChecked(false);
                break;
            case 2:
                rbFirst.setChecked(false);
                rbSecond.setChecked(false);
                rbThird.setChecked(true);
                break;
        }
    }

    private void gotoNext() {
        Intent intent = new Intent(this, SecurityVerifyActivity.class);
        intent.putExtra(SELECTPOSITION, selectPosition);
        // Only the verification path forwards the order details, and only it waits for a result;
        // the other two paths end this screen without opening another.
        switch (selectPosition) {
            case 0:
                intent.putExtra("orderCode", orderCode);
                intent.putExtra("total_charge", total_charge);
                intent.putExtra("name_on_card", name_on_card);
                intent.putExtra("billing_address", billing_address);
                intent.putExtra("travelerNames", travelerNames);
                // Request code 556 is not checked in onActivityResult, which tests only the result
                // code.
                startActivityForResult(intent, 556);
                break;
            case 1:
                laterOrder();
                break;
            case 2:
                quitOrder();
                break;
        }
    }

    /**
     * Returns to the caller at once with result 25 and index 1, without any network call.
     */
    private void laterOrder() {
        Intent intent = new Intent();
        intent.putExtra(SELECTPOSITION, selectPosition);
        setResult(25, intent);
        finish();

    }

    /**
     * The order code is sent in a VoidOrder request; this screen is registered as the task
     * listener, and setPost(false) is applied before execute.
     */
    private void quitOrder() {
        try {
            VoidOrder voidOrder = new VoidOrder();
            voidOrder.setOrderCode(orderCode);
            GetHttpResultTool mGetHttpResultTool = new GetHttpResultTool(voidOrder);
            mGetHttpResultTool.setTaskListener(this);
            mGetHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object result) {
                    Log.i("String", "success: " + (String) result);
                    // setResult and finish are posted to the UI thread, so the screen closes only
                    // after a successful void.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            Intent intent = new Intent();
                            intent.putExtra(SELECTPOSITION, selectPosition);
                            setResult(25, intent);
                            finish();
                        }
                    });
                }

                @Override
                public void fail(Object result) {
                    Log.i("", "fail:------> " + result);
                }
            });
            mGetHttpResultTool.setPost(false);
            mGetHttpResultTool.execute();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Tests the result code, not the request code. The verification screen must set result
        // ACTIVITY_VERIFY_BACK_RESULT for this screen to close with result 25.
        if(resultCode == SecurityVerifyActivity.ACTIVITY_VERIFY_BACK_RESULT ){
            // Closes this screen with the same result 25 used by the other options, carrying index
            // 0, since only the verification path leads here.
            Intent intent = new Intent();
            intent.putExtra(SELECTPOSITION, selectPosition);
            setResult(25, intent);
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returns true for the back key, so the key is consumed here and not passed to the
        // superclass; other keys get the default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // Never calls super, so this only dismisses a showing progress dialog and otherwise does
        // nothing; the screen can be left only through one of the options.
        if (progressDialog != null && progressDialog.isShowing()) {
            dismissDialog();
        }
    }
}
