/*
 * Lets the user pick one credit card and returns it to the caller with result code 2574. The cards
 * and the default card id come from BaseLoginInfo, and the initially highlighted id comes from
 * SELECT_CCID. Tapping a row returns that card immediately. The "manage" title button opens
 * MagrCreditCardActivity in selection mode. When that reports 2574, the card list and default id
 * are reloaded, initCreditCard picks the card to highlight, the adapter is refreshed, and isChange
 * makes the back button return the picked card.
 */
package com.galvalix.common.activity.userInfo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.adapter.CreditCardSelectAdapter;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.widget.BaseTitleBar;

import java.io.Serializable;
import java.util.List;

/**
 * 选中信用卡Activity.
 */
public class SelectCreditCardActivity extends CompanyBaseActivity {

    /**
     * Intent extra with the id of the card to highlight at first. It may be absent.
     */
    public final static String SELECT_CCID = "SELECT_CCID";
    /**
     * Result extra carrying the chosen CreditCard as a Serializable.
     */
    public final static String SELECT_CREDITCARD = "SELECT_CREDITCARD";

    private List<CreditCard> creditCardList;
    private CreditCardSelectAdapter adapter;
    private TextView tvNoResult;
    /**
     * The card chosen by initCreditCard after a reload. The back button returns it only once
     * isChange is set.
     */
    private CreditCard creditCard;
    private String ccid;
    private boolean mIsLogin;
    private boolean isChange;
    /**
     * Default card id. "0" or empty means no default.
     */
    private String defaultCCId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_listview);
        ccid = getIntent().getStringExtra(SELECT_CCID);
        mIsLogin = getIntent().getBooleanExtra("isLogin", false);
        initView();
    }

    private void initView() {
        createTitleBar(getString(R.string.select_credit_card));

        tvNoResult = (TextView) findViewById(R.id.noResult);
        if(LanguageUtils.isChinese()){
            tvNoResult.setText(R.string.noData_zh);
            titleBar.setRightText(getString(R.string.manage_zh));
        }else {
            tvNoResult.setText(R.string.noData_en);
            titleBar.setRightText(getString(R.string.manage_en));
        }
        BaseLoginInfo baseLoginInfo = BaseLoginInfo.getInstance();
        creditCardList = baseLoginInfo.getCreditCardList(this);
        defaultCCId = baseLoginInfo.getDefaultCreditCardId(this);
        showNoResult();
        titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
            @Override
            public void rightClick() {
                Intent intent = new Intent(SelectCreditCardActivity.this, MagrCreditCardActivity.class);
                intent.putExtra(MagrCreditCardActivity.ISFROMSELECT, true);
                intent.putExtra("isLogin", mIsLogin);
                startActivityForResult(intent, 1);
            }

            @Override
            public void leftClick() {
                if(isChange){
                    // Without a change, no result is set and the caller keeps its earlier card.
                    setResult(2574, new Intent().putExtra(SELECT_CREDITCARD, creditCard));
                }
                finish();
            }
        });
        // This adapter takes the default id before the selected id, the reverse of the address
        // selector's argument order.
        adapter = new CreditCardSelectAdapter(this, creditCardList, defaultCCId, ccid);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tapped card is returned even if a different row is highlighted.
                setResult(2574, new Intent().putExtra(SELECT_CREDITCARD, (Serializable)creditCardList.get(position)));
                finish();
            }
        });
    }

    /**
     * Unlike the address selector, there is no pre-pick for an empty id. The order is: the card
     * matching ccid, then the card matching defaultCCId, then the first card. Example: ccid is
     * null and defaultCCId is "C2", which is present, so C2 is highlighted. If C2 were missing,
     * the first card would be chosen.
     */
    private void initCreditCard(){
        if(!tools.isEmpty(creditCardList)) {
            tvNoResult.setVisibility(View.GONE);
            creditCard = null;
            for(CreditCard c : creditCardList){
                if(ccid != null && ccid.equals(c.getCreditCardId())){
                    creditCard = c;
                    break;
                }
            }
            if(creditCard == null){ //如果找不到传进来的信用卡则指定默认几点中，查找信用卡对象，如果找不到则指定第一条信用卡
                if(!"0".equals(defaultCCId) && !TextUtils.isEmpty(defaultCCId)){
                    for(CreditCard a: creditCardList){
                        if(defaultCCId.equals(a.getCreditCardId())){
                            creditCard = a;
                            break;
                        }
                    }
                    if(creditCard == null)
                        creditCard = creditCardList.get(0);
                }else {
                    creditCard = creditCardList.get(0);
                }
            }
            adapter.setSelectCCId(creditCard.getCreditCardId());
        }else {
            tvNoResult.setVisibility(View.VISIBLE);
            // An empty or null list leaves creditCard null, which the back button would then
            // return.
            creditCard = null;
        }
    }

    private void showNoResult() {
        if (creditCardList != null && creditCardList.size() != 0) {
            tvNoResult.setVisibility(View.GONE);
        } else {
            tvNoResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on the manage screen's 2574. The default id is reread so the adapter's
        // default marker matches the stored value.
        if(resultCode == 2574){
            BaseLoginInfo baseLoginInfo = BaseLoginInfo.getInstance();
            creditCardList = baseLoginInfo.getCreditCardList(this);
            defaultCCId = baseLoginInfo.getDefaultCreditCardId(this);
            initCreditCard();
            adapter.changeDefaultCCId(defaultCCId);
            findViewById(R.id.listView).setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
            findViewById(R.id.listView).setVisibility(View.VISIBLE);
            isChange = true;
        }
    }
}
