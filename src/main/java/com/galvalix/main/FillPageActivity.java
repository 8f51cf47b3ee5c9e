/*
 * Hosts one of several search or help fragments under a title bar with a back button. onCreate
 * binds the views, makes the back button finish the screen and then runs initData. initData reads
 * a page id and title from the launching intent, fills in a missing title from the page id, picks
 * the fragment and places it in the content frame with the intent's extras as its arguments. When
 * nothing matches, the screen closes at once.
 */
package com.galvalix.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.fragment.LiveHelpFra;
import com.galvalix.fragment.TabBusHotelFra;
import com.galvalix.fragment.TabBusTicketFra;
import com.galvalix.fragment.TabHotelFra;
import com.aldenex.common.util.TaskListener;

public class FillPageActivity extends BaseActivity implements TaskListener {

    @BindView(R.id.ib_topbar_left)
    public ImageView mIbTopbarLeft;
    @BindView(R.id.tv_title)
    public TextView mTvTitle;
    @BindView(R.id.fl_content)
    FrameLayout mFlContent;
    private BaseFragment mBaseFragment;

    /**
     * Extras key set to true in the bundle handed to the chosen fragment.
     */
    public static final String IS_WEB_VIEW = "isWebView";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view_search_box);
        ButterKnife.bind(this);
        initViews();
        initData();
    }


    private void initViews() {
        mIbTopbarLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            // Added before the bundle becomes the fragment's arguments so the fragment sees it;
            // with no extras there is no flag and the arguments are null.
            bundle.putBoolean(IS_WEB_VIEW, true);
        }
        // 0 means no page was given; both lookups default to it.
        Integer pageId = 0;
        String title = null;
        if (bundle != null) {
            pageId = bundle.getInt("pageId", 0);
            title = bundle.getString("title");
        }
        if (pageId == 0){
            pageId = getIntent().getIntExtra("pageId", 0);
        }
        if (TextUtils.isEmpty(title)){
            title = getIntent().getStringExtra("title");
        }
        // For example, pageId equal to R.string.find_hotels with no title gives that string's text
        // as the title, and the branch below then picks TabHotelFra.
        if (pageId > 0 && TextUtils.isEmpty(title)){
            title = getString(pageId);
        }
        mTvTitle.setText(title);
        // pageId picks the fragment; the hotel search and live help are also picked by their title,
        // which is how the hotel results and More start them.
        if (R.string.findBusTickets == pageId){
            mBaseFragment = TabBusTicketFra.newInstance();
        }else if (R.string.find_hotels == pageId || getString(R.string.find_hotels).equals(title)){
            mBaseFragment = TabHotelFra.newInstance();
        }else if (R.string.findBusHotel == pageId){
            mBaseFragment = TabBusHotelFra.newInstance();
        }else if (getString(R.string.live_help).equals(title)){
            mBaseFragment = LiveHelpFra.newInstance();
        }

        // Covers pageId 0 with an unknown title, or any other combination no branch matched, so an
        // empty frame is never shown.
        if (mBaseFragment == null){
            finish();
            return;
        }
        mBaseFragment.setArguments(bundle);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Replaces whatever fragment is in the frame, tagged with an empty string.
        transaction.replace(R.id.fl_content, mBaseFragment, "");
        transaction.commit();
    }

}
