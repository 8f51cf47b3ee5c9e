/*
 * Shows the user's saved shipping addresses in a list and lets them add or delete entries, and
 * applies edits returned by other screens. The list comes from BaseLoginInfo and backs an
 * AddressAdapter. Add, modify and delete results from launched activities arrive in
 * onActivityResult as codes 101, 102 and 103. The adapter's delete button starts a
 * ManagerAddressAsync whose success is handled in onTaskSucceed. Every handled change sets
 * isChange, and showNoResult then toggles the empty-list label.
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
import com.galvalix.common.adapter.AddressAdapter;
import com.galvalix.common.asyncTask.ManagerAddressAsync;
import com.galvalix.common.entry.Address;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.widget.BaseTitleBar;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import java.util.List;

/**
 * 管理联系信息Activity
 */
public class MagrAddressActivity extends CompanyBaseActivity {

    /**
     * Intent extra key. When its boolean is true, leaving this screen after any change returns
     * result code 2574 so the selecting screen reloads its list.
     */
    public final static String ISFROMSELECT = "IS_FROM_SELECT";

    private List<Address> addressList;
    private AddressAdapter addressAdapter;
    private TextView tvNoResult;
    private boolean mIsLogin;
    private boolean isFromSelect;
    /**
     * Set by every add, modify or delete handled here. Together with isFromSelect it decides
     * whether 2574 is returned on exit.
     */
    private boolean isChange;
    /**
     * The id of the address being deleted, kept because onTaskSucceed receives only the task's
     * result strings and needs it to remove the right row.
     */
    private String aid;
    /**
     * Whether the address being deleted was the default, passed on to the adapter's delete once
     * the server confirms.
     */
    private boolean isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_listview);
        // The login flag is forwarded both to the adapter and to the add screen.
        mIsLogin = getIntent().getBooleanExtra("isLogin", false);
        isFromSelect = getIntent().getBooleanExtra(ISFROMSELECT, false);
        initView();
    }

    private void initView() {
        createTitleBar(getString(R.string.my_contact_info));

        tvNoResult = (TextView) findViewById(R.id.noResult);
        if (LanguageUtils.isChinese()) {
            tvNoResult.setText(R.string.noData_zh);
        } else {
            tvNoResult.setText(R.string.noData_en);
        }

        int color = getResources().getColor(R.color.defaultWhite);
        // The add icon is drawn in white at the space11 size, then bounded to a square of
        // top_bar_right_drawable pixels.
        Drawable addDrawable = DrawableTools.getIconsDrawable(this, Ionicons.Icon.ion_android_add, color, getResources().getDimensionPixelOffset(R.dimen.space11));
        addDrawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.top_bar_right_drawable)
                , getResources().getDimensionPixelOffset(R.dimen.top_bar_right_drawable));

        setThemeMode();
        titleBar.setRightImageDrawable(addDrawable);
        titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
            @Override
            public void rightClick() {
                Intent intent = new Intent(MagrAddressActivity.this, EditShipAddActivity.class);
                intent.putExtra("isLogin", mIsLogin);
                intent.putExtra(EditShipAddActivity.MANAGER_TYPE, EditShipAddActivity.ADD_ADDRESS);
                // Request code 1 is not checked on return; onActivityResult dispatches on the
                // result code alone.
                startActivityForResult(intent, 1);
            }

            @Override
            public void leftClick() {
                if(isFromSelect && isChange){
                    // A plain finish with no result means the caller treats the visit as
                    // unchanged.
                    setResult(2574);
                }
                finish();
            }
        });
        addressList = BaseLoginInfo.getInstance().getShippingAddList(this);
        addressAdapter = new AddressAdapter(this, addressList, mIsLogin);
        ListView listView = (ListView) findViewById(R.id.listView);
        // Sets the empty label from the freshly loaded list before any edits, so an empty or null
        // list shows it at once.
        showNoResult();
        listView.setAdapter(addressAdapter);
        addressAdapter.setOnDeleteClickListener(new AddressAdapter.OnDeleteClickListener() {
            @Override
            public void onDelete(String addId, boolean isDefault) {
                // "3" is the operation code sent to the task. onTaskSucceed compares result[1]
                // with the same "3" to recognise a finished delete.
                ManagerAddressAsync task = new ManagerAddressAsync(MagrAddressActivity.this, "3", addId);
                aid = addId;
                MagrAddressActivity.this.isDefault = isDefault;
                asynTaskBeforeSend(task);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first press event counts, so holding the key does not run this repeatedly.
        // Super is still called after finish.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount()== 0) {
            if(isFromSelect && isChange)
                setResult(2574);
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showNoResult() {
        // A null list counts as empty, so the label is shown.
        if (addressList != null && addressList.size() != 0) {
            tvNoResult.setVisibility(View.GONE);
        } else {
            tvNoResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 101 adds the returned address, 102 replaces the matching one and passes its default
        // flag, and 103 removes by id. Each case does nothing when data is null.
        switch (resultCode) {
            case 101:
                if(data != null) {
                    isChange = true;
                    Address address = (Address) data.getSerializableExtra("MANAGER_ADDRESS");
                    addressAdapter.addAddress(address);
                    showNoResult();
                }
                break;
            case 102:
                if(data != null) {
                    isChange = true;
                    Address address = (Address) data.getSerializableExtra("MANAGER_ADDRESS");
                    addressAdapter.setModifyAddress(address, address.isDefault());
                    showNoResult();
                }
                break;
            case 103:
                if(data != null) {
                    isChange = true;
                    String deleteAid = data.getStringExtra("DELETE_ADDRESS_ID");
                    String defaultAid = data.getStringExtra("DEFAULTADDID");
                    // This delete takes the new default id as a string. onTaskSucceed uses the
                    // boolean form with the flag saved at delete time.
                    addressAdapter.deleteAddress(deleteAid, defaultAid);
                    showNoResult();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onTaskSucceed(int what, String... result) {
        // Reports success only when the base class accepts the result and exactly two strings came
        // back. Any such success returns true, even when the operation is not "3".
        if (super.onTaskSucceed(what, result) && result.length == 2) {
            if("3".equals(result[1])){
                isChange = true;
                addressAdapter.deleteAddress(aid, isDefault);
                showNoResult();
            }
            return true;
        }
        return false;
    }
}
