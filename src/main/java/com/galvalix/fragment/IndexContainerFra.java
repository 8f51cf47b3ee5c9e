/*
 * Hosts the home screen's pages in a ViewPager, choosing the page list by vendor and keeping three
 * tab buttons in step with the current page. Views are bound with ButterKnife in onCreateView and
 * unbound in onDestroyView, and initData runs after binding, once the activity exists. Selecting a
 * page clears the shared HotelForm and BookInfo state and asks that page's fragment to reload.
 * Results with high request codes are forwarded to the page at index 1, and the title bar's right
 * view follows login state on each resume.
 */
package com.galvalix.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.galvalix.common.activity.tab.BaseTabFragment;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.HotelForm;
import com.galvalix.common.fragment.BaseFragment;
import com.galvalix.common.utils.MatomoManager;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.TabButton;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.main.R;
import com.galvalix.tools.GalvalixConfig;
import com.galvalix.widget.adapter.IndexFragmentAdapter;

import java.util.ArrayList;
import java.util.List;

public class IndexContainerFra extends BaseFragment {

    /**
     * onActivityResult routes request codes at or above this value to the page at index 1.
     */
    public static final int PLACE_PICK_REQUEST_CODE = 15000;//CODE MUST GREATER THAN PLACE_PICK_REQUEST_CODE

    // 配置tag标签
    private List<String> tags = new ArrayList<String>();

    private IndexFragmentAdapter pageAdapter;

    @BindView(R.id.fragment_index_container_top_bar)
    BaseTitleBar titleBar;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    Unbinder unbinder;

    @BindView(R.id.tab_btn_bus)
    TabButton tabBtnBus;

    @BindView(R.id.tab_btn_hotel)
    TabButton tabBtnHotel;

    @BindView(R.id.tab_btn_bus_hotel)
    TabButton tabBtnBusHotel;

    @BindView(R.id.fragment_index_container_linear)
    LinearLayout linearLayout;

    @BindView(R.id.tl_tabs)
    LinearLayout mTabLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //初始化页面
        View view = inflater.inflate(R.layout.fragment_index_container, container, false);
        unbinder = ButterKnife.bind(this, view);
        //获取视图，增加统计
        MatomoManager.get().trackPage("/indexFragment", "MainFragmentActivity");
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //初始化数据
        initData();
    }

    private void initData() {
        //初始化标签
        if ("coachrun".equals(GalvalixConfig.VENDOR_NAME)
                ||"eastwestbus".equals(GalvalixConfig.VENDOR_NAME)) {
            tags.add("Bus Tickets");
        } else if("chinatown-bus".equals(GalvalixConfig.VENDOR_NAME)){
            tags.add("Bus Tickets");
        }else if (CompanyConfig.isGalvaLix()) {
            tags.add("Bus Tickets");
        } else if("gotocharter".equals(GalvalixConfig.VENDOR_NAME)) {
            mTabLayout.setVisibility(View.GONE);
        }

        // Whatever the vendor, only the bus tab button is left visible, and the title bar is
        // hidden.
        tabBtnHotel.setVisibility(View.GONE);
        tabBtnBusHotel.setVisibility(View.GONE);
        titleBar.setVisibility(View.GONE);

        //初始化页面内容
        pageAdapter = IndexFragmentAdapter.newInstance(getChildFragmentManager(), tags);
        viewPager.setAdapter(pageAdapter);
        pageAdapter.notifyDataSetChanged();
        viewPager.setCurrentItem(0);
        // Keeps up to five pages on each side of the current one alive, so page fragments keep
        // their state while the user swipes.
        viewPager.setOffscreenPageLimit(5);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Switching pages discards the shared booking and hotel-form singletons, so a new
                // page starts without values entered on the previous one.
                HotelForm.destroy();
                BookInfo.destroy();

                // instantiateItem returns the adapter's fragment for that position, creating it if
                // needed. The fragment must be a BaseTabFragment, or the cast throws.
                BaseTabFragment fragment = (BaseTabFragment) pageAdapter.instantiateItem(viewPager, position);
                if (fragment.isAdded()){
                    fragment.reLoadData();
                }
                if (fragment.needRefreshData()) {
                    fragment.loadData();
                }
                // Calls back into refreTabBtn. Its setCurrentItem targets the page already shown,
                // so ViewPager reports no new selection and the cycle stops.
                refreTabBtn(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Checks the bus button for the first page without changing the page or the background.
        tabBtnBus.setChecked(true);
    }


    @OnClick({R.id.tab_btn_bus, R.id.tab_btn_hotel, R.id.tab_btn_bus_hotel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tab_btn_bus:
                refreTabBtn(0);
                break;
            case R.id.tab_btn_hotel:
                refreTabBtn(1);
                break;
            case R.id.tab_btn_bus_hotel:
                refreTabBtn(2);
                break;
        }
    }

    /**
     * Moves to the page and checks exactly one of the three buttons, setting the matching
     * background. Positions outside 0 to 2 only move the page.
     */
    private void refreTabBtn(int position) {
        viewPager.setCurrentItem(position);
        switch (position) {
            case 0:
                tabBtnBus.setChecked(true);
                tabBtnHotel.setChecked(false);
                tabBtnBusHotel.setChecked(false);
                mTabLayout.setBackground(getResources().getDrawable(R.drawable.home_bg_bus));
                break;
            case 1:
                tabBtnBus.setChecked(false);
                tabBtnHotel.setChecked(true);
                tabBtnBusHotel.setChecked(false);
                mTabLayout.setBackground(getResources().getDrawable(R.drawable.home_bg_hotel));
                break;
            case 2:
                tabBtnBus.setChecked(false);
                tabBtnHotel.setChecked(false);
                tabBtnBusHotel.setChecked(true);
                mTabLayout.setBackground(getResources().getDrawable(R.drawable.home_bg_bushotel));
                break;
        }
    }

    /**
     * Asks each page fragment, one per tag, to reset its views.
     */
    public void resetUI() {
        for (int i = 0; i < tags.size(); i++) {
            ((BaseTabFragment) pageAdapter.instantiateItem(viewPager, i)).resetUI();
        }
    }

    public void onDestroyView() {
        super.onDestroyView();
        // Bound views must not be used after this; the next onCreateView binds a fresh set.
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only page 1 receives these results, so a page that starts a pick must sit at index 1 for
        // its result to arrive.
        if (requestCode >= PLACE_PICK_REQUEST_CODE){
            BaseTabFragment fragment = (BaseTabFragment) pageAdapter.instantiateItem(viewPager, 1);
            fragment.onActivityResult(requestCode, resultCode, data);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title bar's right view is shown only when the user is logged out.
        if (GalvaLixLoginInfo.getInstance().isLoggedIn()) {
            titleBar.setRightViewVisibility(false);
        } else {
            titleBar.setRightViewVisibility(true);
        }
    }
}
