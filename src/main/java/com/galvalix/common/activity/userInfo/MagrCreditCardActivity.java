/*
 * Lists the user's saved credit cards, lets them add or delete cards, and applies edits returned
 * by other screens. It mirrors the address manager: cards come from BaseLoginInfo into a
 * CreditCardAdapter, and results 101, 102 and 103 from launched screens update the adapter. A card
 * flagged as a UUID entry is removed locally without a server call. Other deletes go through
 * ManagerCreditCardAsync and finish in onTaskSucceed. Any change sets isChange, and when the
 * screen was opened for selection, leaving it returns 2574.
 */
package com.galvalix.common.activity.userInfo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.adapter.CreditCardAdapter;
import com.galvalix.common.asyncTask.ManagerCreditCardAsync;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.widget.BaseTitleBar;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import java.util.List;

/**
 * 信用卡列表界面Activity.
 */
public class MagrCreditCardActivity extends CompanyBaseActivity {

    /**
     * Intent extra key. When its boolean is true, the exit paths report changes with result code
     * 2574.
     */
    public final static String ISFROMSELECT = "IS_FROM_SELECT";

    private List<CreditCard> creditCardList;
    private CreditCardAdapter creditCardAdapter;
    private boolean mIsLogin;
    private boolean isFromSelect;
    /**
     * The id of the card being deleted, saved for onTaskSucceed, which sees only the task's result
     * strings.
     */
    private String ccid;
    private boolean isDefault;
    /**
     * Set by every add, modify or delete, whether local or confirmed by the server.
     */
    private boolean isChange;
    private TextView tvNoResult;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_listview);
        mIsLogin = getIntent().getBooleanExtra("isLogin", false);
        isFromSelect = getIntent().getBooleanExtra(ISFROMSELECT, false);
        initView();
    }

    private void initView() {
        createTitleBar(getString(R.string.my_credit_card));

        int color = getResources().getColor(R.color.defaultWhite);
        // Unlike the address screen, the icon is built without an explicit size and then bounded
        // to top_bar_right_drawable pixels on each side.
        Drawable addDrawable = DrawableTools.getIconsDrawable(this, Ionicons.Icon.ion_android_add, color);
        addDrawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.top_bar_right_drawable)
                , getResources().getDimensionPixelOffset(R.dimen.top_bar_right_drawable));
        setThemeMode();
        titleBar.setRightImageDrawable(addDrawable);
        titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
            @Override
            public void rightClick() {
                Intent intent = new Intent(MagrCreditCardActivity.this, EditCreditCardActivity.class);
                intent.putExtra(EditCreditCardActivity.MANAGER_TYPE, EditCreditCardActivity.ADD_CREDIT_CARD);
                // Passes CAN_SELECT_SAVE=true to the add screen along with the add mode and the
                // login flag.
                intent.putExtra("CAN_SELECT_SAVE", true);
                intent.putExtra("isLogin", mIsLogin);
                startActivityForResult(intent, 1);
            }

            @Override
            public void leftClick() {
                if(isFromSelect && isChange){
                    // Returned only if the screen was opened from selection and something changed.
                    // Otherwise the caller gets no result.
                    setResult(2574);
                }
                finish();
            }
        });
        creditCardList = BaseLoginInfo.getInstance().getCreditCardList(this);
        creditCardAdapter = new CreditCardAdapter(this, creditCardList, mIsLogin);
        creditCardAdapter.setOnDeleteClickListener(new CreditCardAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(String id, boolean isDefault, boolean isUUID) {
                ccid = id;
                MagrCreditCardActivity.this.isDefault = isDefault;
                // UUID-flagged cards are dropped from the adapter immediately and counted as a
                // change, without any server request.
                if(isUUID){
                    isChange = true;
                    creditCardAdapter.deleteCreditCard(ccid, MagrCreditCardActivity.this.isDefault);
                    showNoResult();
                }else {
                    // Other cards are deleted on the server with operation "3". The adapter is
                    // updated only after onTaskSucceed confirms it.
                    ManagerCreditCardAsync task = new ManagerCreditCardAsync(MagrCreditCardActivity.this, "3", id);
                    asynTaskBeforeSend(task);
                }
            }
        });
        ListView listView = (ListView) findViewById(R.id.listView);
        tvNoResult = (TextView) findViewById(R.id.noResult);
        if (LanguageUtils.isChinese()) {
            tvNoResult.setText(R.string.noData_zh);
        } else {
            tvNoResult.setText(R.string.noData_en);
        }
        // Runs after the label text is set and before the adapter is attached, so an empty or null
        // list shows the label straight away.
        showNoResult();
        listView.setAdapter(creditCardAdapter);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press event counts. The key event still reaches super after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()== 0) {
            if(isFromSelect && isChange)
                setResult(2574);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showNoResult() {
        if (creditCardList != null && creditCardList.size() != 0) {
            tvNoResult.setVisibility(View.GONE);
        } else {
            tvNoResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null data intent skips every case, including 103, so no change is recorded.
        if(data != null) {
            switch (resultCode) {
                case 101:
                    isChange = true;
                    CreditCard creditCard = (CreditCard) data.getSerializableExtra("MANAGER_CREDIT_CARD");
                    creditCardAdapter.addCreditCard(creditCard);
                    showNoResult();
                    break;
                case 102:
                    isChange = true;
                    CreditCard creditCardModify = (CreditCard) data.getSerializableExtra("MANAGER_CREDIT_CARD");
                    // Replaces the matching card with the returned one. Unlike the address screen,
                    // no separate default flag is passed.
                    creditCardAdapter.setModifyCreditCard(creditCardModify);
                    showNoResult();
                    break;
                case 103:
                    isChange = true;
                    String defaultCcid = data.getStringExtra("DEFAULT_CREDIT_CARD_ID");
                    String deleteCcid = data.getStringExtra("DELETE_CREDIT_CARD_ID");
                    // Removes by id and moves the default marker to the returned id. The
                    // server-confirmed path uses the boolean overload.
                    creditCardAdapter.deleteCreditCard(deleteCcid, defaultCcid);
                    showNoResult();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public boolean onTaskSucceed(int what, String... result) {
        // True for any accepted two-string result. Only operation "3" removes the saved ccid from
        // the adapter.
        if (super.onTaskSucceed(what, result) && result.length == 2) {
            if("3".equals(result[1])){
                isChange = true;
                creditCardAdapter.deleteCreditCard(ccid, isDefault);
                showNoResult();
            }
            return true;
        }
        return false;
    }
}
