/*
 * Lets the user pick one shipping address and returns it to the caller with result code 2574. The
 * list, the highlighted id from SELECT_AID and the default id come from the intent and
 * BaseLoginInfo. Tapping a row returns that address at once. The "manage" title button opens
 * MagrAddressActivity in selection mode. When that returns 2574, the list and default id are
 * reloaded, initAddress chooses which address to highlight, and isChange makes the back button
 * return that chosen address.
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
import com.galvalix.common.adapter.AddressSelectAdapter;
import com.galvalix.common.entry.Address;
import com.galvalix.common.entry.BaseLoginInfo;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.widget.BaseTitleBar;

import java.io.Serializable;
import java.util.List;

/**
 * 选择联系信息Activity.
 */
public class SelectAddressActivity extends CompanyBaseActivity {

    /**
     * Result extra holding the chosen Address as a Serializable.
     */
    public final static String SELECT_ADDRESS = "SELECT_ADDRESS";
    /**
     * Intent extra with the id of the address to highlight initially. It may be absent.
     */
    public final static String SELECT_AID = "SELECT_AID";

    private List<Address> addressList;
    private AddressSelectAdapter adapter;
    private TextView tvNoResult;
    private String aid;
    /**
     * The address chosen by initAddress. It is set only after returning from the manage screen,
     * and it is what the back button returns.
     */
    private Address address;
    private boolean mIsLogin;
    private boolean isChange;
    /**
     * Default address id. "0" or empty means no default.
     */
    public String defaultAId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_listview);
        aid = getIntent().getStringExtra(SELECT_AID);
        mIsLogin = getIntent().getBooleanExtra("isLogin", false);
        defaultAId = BaseLoginInfo.getInstance().getDefaultShippingAddId(this);
        initView();
    }

    private void initView() {
        createTitleBar(getString(R.string.select_contact_info));

        titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
            @Override
            public void rightClick() {
                Intent intent = new Intent(SelectAddressActivity.this, MagrAddressActivity.class);
                intent.putExtra("isLogin", mIsLogin);
                intent.putExtra(MagrAddressActivity.ISFROMSELECT, true);
                startActivityForResult(intent, 1);
            }

            @Override
            public void leftClick() {
                if(isChange){
                    // With no change, no result is set, so the caller keeps its current address.
                    setResult(2574, new Intent().putExtra(SELECT_ADDRESS, address));
                }
                finish();
            }
        });

        tvNoResult = (TextView) findViewById(R.id.noResult);
        if(LanguageUtils.isChinese()){
            tvNoResult.setText(R.string.noData_zh);
            titleBar.setRightText(getString(R.string.manage_zh));
        }else {
            tvNoResult.setText(R.string.noData_en);
            titleBar.setRightText(getString(R.string.manage_en));
        }

        addressList = BaseLoginInfo.getInstance().getShippingAddList(this);
        showNoResult();

        adapter = new AddressSelectAdapter(this, addressList, aid, defaultAId);
        ListView listView = (ListView) findViewById(R.id.listView);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Returns the tapped address directly, regardless of which row the adapter
                // highlights.
                setResult(2574, new Intent().putExtra(SELECT_ADDRESS, (Serializable) addressList.get(position)));
                finish();
            }
        });
    }

    /**
     * Picks the address to highlight, in this order: a pre-pick when aid is empty, then the entry
     * matching aid, then the entry matching defaultAId, then the first entry. Example: aid "A7" is
     * not in the list and defaultAId is "0", so the first address is chosen. With an empty aid,
     * the first address is kept and the default id is never consulted.
     */
    private void initAddress(){
        address = null;
        if(TextUtils.isEmpty(aid) && !tools.isEmpty(addressList)){
            address = addressList.get(0);  //传进来的地址Id为空则默认第一条地址指定为默认地址
        }
        if(!tools.isEmpty(addressList)) {
            tvNoResult.setVisibility(View.GONE);
            for(Address a: addressList){
                if(aid != null && aid.equals(a.getAddressId())){
                    address = a;
                    break;
                }
            }
            if(address == null){ //如果找不到传进来的地址则指定默认几点中，查找地址对象，如果找不到则指定第一条地址
                if(!"0".equals(defaultAId) && !TextUtils.isEmpty(defaultAId)){
                    for(Address a: addressList){
                        if(defaultAId.equals(a.getAddressId())){
                            address = a;
                            break;
                        }
                    }
                    if(address == null)
                        address = addressList.get(0);
                }else {
                    address = addressList.get(0);
                }
            }
            adapter.setSelectAid(address.getAddressId());
        }else {
            // An empty or null list leaves address null, so the back button returns a null
            // address.
            tvNoResult.setVisibility(View.VISIBLE);
            address = null;
        }
    }

    private void showNoResult() {
        if (addressList != null && addressList.size() != 0) {
            tvNoResult.setVisibility(View.GONE);
        } else {
            tvNoResult.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the manage screen's 2574 triggers a reload. Any other result leaves the list
        // untouched.
        if(resultCode == 2574){
            BaseLoginInfo baseLoginInfo = BaseLoginInfo.getInstance();
            addressList = baseLoginInfo.getShippingAddList(this);
            defaultAId = baseLoginInfo.getDefaultShippingAddId();
            initAddress();
            adapter.changeDefaultAddId(defaultAId);
            adapter.notifyDataSetChanged();
            isChange = true;
        }
    }

}
