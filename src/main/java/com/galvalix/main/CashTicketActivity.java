/*
 * Shows expandable ticket detail rows from a serialized list of MultiItemEntity passed under
 * "ecommerceItems", with the "isSBD" flag handed to the adapter. If the extra is absent, no
 * adapter is set and the list stays empty.
 */
package com.galvalix.main;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.CashTicketLevel0Item;
import com.galvalix.widget.adapter.ExpandableItemAdapter;

import java.util.ArrayList;

public class CashTicketActivity extends BaseActivity {


    private boolean mIsSBD;
    private BaseQuickAdapter adapter;
    private ArrayList<MultiItemEntity> mItems;
    @BindView(R.id.choose_stop_top_bar)
    BaseTitleBar mChooseStopTopBar;
    @BindView(R.id.rvTrace)
    RecyclerView rvTrace;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_ticket);
        ButterKnife.bind(this);
        initData();
    }

    private void initData() {
        mIsSBD = getIntent().getBooleanExtra("isSBD", false);

        mChooseStopTopBar.setTitleText("Details");

        // This is an unchecked cast of the serialized extra; getSerializableExtra gives null when
        // the extra is absent.
        mItems = (ArrayList<MultiItemEntity>) getIntent().getSerializableExtra("ecommerceItems");
        if (mItems != null) {


            adapter = new ExpandableItemAdapter(mItems);
            rvTrace.setLayoutManager(new LinearLayoutManager(this));
            rvTrace.setAdapter(adapter);

            //初始化时默认展开0组
            if (mItems.size() > 0) {
                ((CashTicketLevel0Item) mItems.get(0)).setSubItems(((CashTicketLevel0Item) mItems.get(0)).getItems());
                // Before this call, the first item is cast to CashTicketLevel0Item and its items
                // are copied into its sub-items, so expanding position 0 has child rows to show.
                // The isSBD flag is given to the adapter only when the list is not empty.
                adapter.expand(0);
                ((ExpandableItemAdapter) adapter).setIsSBD(mIsSBD);
            }
        }

    }
}
