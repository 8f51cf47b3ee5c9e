/*
 * Shows a paged list of reviews for one bus vendor, loaded from a web service using the vendor id
 * passed in the intent. Pulling to refresh resets to page 1 and replaces the list. Scrolling to
 * the bottom starts load-more, which advances the page and appends to the list. Both paths go
 * through fetchDate, whose callback runs its work on the UI thread with runOnUiThread. The
 * listeners and the callback share the page, isLoadMore, datas and summary fields, and a failed
 * load-more moves the page back so the same page is requested next time.
 */
package com.galvalix.main;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.galvalix.common.adapter.RecycleViewDivider;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.GetHttpResultTool;
import com.galvalix.common.utils.HotelUtils;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.entry.GetBusVendorReviewsResponse;
import com.galvalix.webservice.GetBusVendorReviews;
import com.galvalix.widget.adapter.BusVendorReviewsAdapter;
import com.mikepenz.ionicons_typeface_library.Ionicons;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

public class BusVendorReviewsActivity extends BaseActivity implements OnRefreshListener, OnLoadMoreListener {
    /**
     * Intent extra key under which callers pass the vendor id; onCreate reads it into id.
     */
    public static final String VENDOR_ID = "vendorId";

    @BindView(R.id.title_bar)
    BaseTitleBar mTitleBar;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout mSwipeRefresh;
    @BindView(R.id.swipe_target)
    RecyclerView mRecyclerView;
    private String id = "";
    private BusVendorReviewsAdapter adapter;
    /**
     * One-based page number sent with each request: onRefresh resets it to 1, onLoadMore
     * increments it, and a failed load-more decrements it.
     */
    private int page = 1;
    private boolean isFirst = true;
    /**
     * Set by whichever listener started the latest request; the callbacks read it to choose
     * between appending and replacing and to know which spinner to stop.
     */
    private boolean isLoadMore = false;
    private List<GetBusVendorReviewsResponse.review> datas = new ArrayList<>();
    /**
     * Summary from the most recent parsed response, sent to BusReviewsSummaryActivity as the
     * "summary" extra when the right title button is tapped.
     */
    private GetBusVendorReviewsResponse.ReviewsSummaryBean summary;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_vendor_reviews);
        ButterKnife.bind(this);

        // getStringExtra gives null when the extra is absent, which replaces the empty-string
        // default.
        id = getIntent().getStringExtra(VENDOR_ID);

        initView();

    }


    private void initView() {

        mTitleBar.setTitleText("Reviews");

        // White "more" icon at size 25; it becomes the right button that opens the summary screen.
        mTitleBar.setRightImageDrawable(DrawableTools.getIconsDrawable(this, Ionicons.Icon.ion_more, getResources().getColor(R.color.defaultWhite), 25));

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The half-dp divider height is converted to pixels for the screen density.
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, 0, CompanyUtils.dip2px(this, .5f), Color.parseColor("#ADADAD"), false));

        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        mRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(final RecyclerView recyclerView, int newState) {
                // canScrollVertically with direction 1 checks downward scrolling, so false means
                // the last row is visible; when scrolling stops there, the layout switches to
                // loading-more, and that triggers onLoadMore.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mSwipeRefresh.setLoadingMore(true);
                }

            }


        });

        mSwipeRefresh.setOnLoadMoreListener(this);
        mSwipeRefresh.setOnRefreshListener(this);

        // The first load starts by turning on the refresh spinner after 300 ms, which fires
        // onRefresh, so page 1 goes through the same path as a manual pull.
        mSwipeRefresh.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefresh.setRefreshing(true);
            }
        }, 300);

    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request; for example, from page 2 the request asks for
        // page 3, and if it fails the page goes back to 2.
        page++;
        isLoadMore = true;
        fetchDate();
    }

    @Override
    public void onRefresh() {
        isLoadMore = false;
        page = 1;
        fetchDate();
    }

    /**
     * Builds a GET request for the current page and vendor and runs it through GetHttpResultTool
     * without a progress dialog. The reflection exceptions caught below are only printed.
     */
    private void fetchDate() {

        try {
            GetBusVendorReviews header = new GetBusVendorReviews();
            header.setPageNo(page);
            header.setVendorId(id);
            GetHttpResultTool getHttpResultTool;
            getHttpResultTool = new GetHttpResultTool(header);
            getHttpResultTool.setTaskListener(this);
            getHttpResultTool.setHasProgressDialog(false);
            getHttpResultTool.setCallback(new GetHttpResultTool.CallBack() {
                @Override
                public void success(final Object result) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The raw result is cast to String and parsed into the response bean;
                            // a null bean leads to the else branch.
                            GetBusVendorReviewsResponse response = HotelUtils.toBean((String) result, GetBusVendorReviewsResponse.class);

                            if (response != null) {
                                summary = response.getReviews_summary();
                                // Title bar click handlers are installed only once a response has
                                // arrived, so the right button opens the summary only after one
                                // has been parsed.
                                mTitleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
                                    @Override
                                    public void leftClick() {
                                        finish();
                                    }

                                    @Override
                                    public void rightClick() {
                                        Intent intent = new Intent(new Intent(BusVendorReviewsActivity.this, BusReviewsSummaryActivity.class));
                                        intent.putExtra("summary", summary);
                                        startActivity(intent);
                                    }
                                });
                                List<GetBusVendorReviewsResponse.review> review = response.getReviews();
                                // Load-more appends the new page to the current list. Refresh
                                // stops its spinner and replaces the list with the one from the
                                // response.
                                if (isLoadMore) {
                                    mSwipeRefresh.setLoadingMore(false);
                                    datas.addAll(review);
                                } else {
                                    mSwipeRefresh.setRefreshing(false);
                                    datas.clear();
                                    datas = review;
                                }

                                // The adapter is created on the first response; later responses
                                // pass the list to it through setNewData.
                                if (adapter == null) {
                                    adapter = new BusVendorReviewsAdapter(0, datas);

                                    mRecyclerView.setAdapter(adapter);
                                } else {
                                    adapter.setNewData(datas);
                                }
                            } else {
                                // An unparsable response empties the list, stops the spinners and
                                // leaves only the back button working.
                                mSwipeRefresh.setRefreshing(false);
                                mSwipeRefresh.setLoadingMore(false);
                                datas.clear();
                                if (adapter == null) {
                                    adapter = new BusVendorReviewsAdapter(0, datas);

                                    mRecyclerView.setAdapter(adapter);
                                } else {
                                    adapter.setNewData(datas);
                                }
                                mTitleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
                                    @Override
                                    public void leftClick() {
                                        finish();
                                    }

                                    @Override
                                    public void rightClick() {

                                    }
                                });

                            }
                        }
                    });
                }

                @Override
                public void fail(Object result) {
                    // Failures are logged and stop the spinner, and the shown list stays as it was.
                    Log.i("", "fail:------> " + result);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After a failed load-more, page is moved back so the next scroll to
                            // the bottom asks for the same page again.
                            if (isLoadMore) {
                                page--;
                                mSwipeRefresh.setLoadingMore(false);
                            } else {
                                mSwipeRefresh.setRefreshing(false);
                            }
                        }
                    });
                }
            });
            getHttpResultTool.setPost(false);
            getHttpResultTool.execute();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onBackPressed() {
        // Back first cancels an active refresh, then an active load-more; the screen closes only
        // when neither is running.
        if (mSwipeRefresh.isRefreshing()) {
            mSwipeRefresh.setRefreshing(false);
        } else if (mSwipeRefresh.isLoadingMore()) {
            mSwipeRefresh.setLoadingMore(false);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
