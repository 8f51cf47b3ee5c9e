package com.galvalix.mvp.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galvalix.common.entry.event.TabFragmentEvent;
import com.galvalix.common.interfaces.BottomBarDisplayDelegate;
import com.galvalix.common.widget.TabButton;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.fragment.AccountWebViewFra;
import com.galvalix.fragment.BookingReportFra;
import com.galvalix.fragment.IndexContainerFra;
import com.galvalix.fragment.MoreFra;
import com.galvalix.fragment.MyScheduleFra;
import com.galvalix.fragment.MyScheduleListFra;
import com.galvalix.main.BaseActivity;
import com.galvalix.main.R;
import com.galvalix.tools.AppTools;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * Main screen: a bottom tab bar over the fragment of the checked tab. Everyone has the home search,
 * the account page and the account menu; a bus driver also has his schedules, and an agent (a vendor
 * role) the booking report. A TabFragmentEvent checks the tab of the fragment it names.
 */
public class MainFragmentActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View, BottomBarDisplayDelegate {
    public static final int MSG_UPDATE_REQUIRED = 1;

    private LinearLayout tabBar;
    private final List<Fragment> fragments = new ArrayList<>();
    private final List<TabButton> tabButtons = new ArrayList<>();

    private final Handler updateHandler = new Handler(Looper.getMainLooper(), msg -> {
        if (msg.what == MSG_UPDATE_REQUIRED && !isFinishing()) {
            showUpdateDialog();
        }
        return true;
    });

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_fragment);
        tabBar = findViewById(R.id.ll_main_tabs);

        GalvaLixLoginInfo loginInfo = GalvaLixLoginInfo.getInstance();
        addTab(new IndexContainerFra(), R.string.tab_home);
        if (loginInfo.isLoggedIn() && loginInfo.getIs_bus_driver()) {
            addTab(new MyScheduleFra(), R.string.tab_my_schedule);
            addTab(new MyScheduleListFra(), R.string.tab_schedules);
        }
        if (loginInfo.isLoggedIn() && loginInfo.isVendor()) {
            addTab(new BookingReportFra(), R.string.tab_booking_report);
        }
        addTab(new AccountWebViewFra(), R.string.my_account);
        addTab(new MoreFra(), R.string.tab_more);
        showTab(0);

        mPresenter = new MainPresenter(this);
        mPresenter.checkAndRegisterNotification(this);
        if (loginInfo.isLoggedIn() && loginInfo.getIs_bus_driver()) {
            mPresenter.checkBusDriverErrorRequest();
        }
        mPresenter.checkUpdate(this, updateHandler);
    }

    private void addTab(Fragment fragment, int titleResId) {
        final int index = fragments.size();
        TabButton tabButton = new TabButton(this);
        tabButton.setText(titleResId);
        tabButton.setOnClickListener(v -> showTab(index));
        tabBar.addView(tabButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        fragments.add(fragment);
        tabButtons.add(tabButton);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_main_content, fragment);
                }
                transaction.show(fragment);
            } else if (fragment.isAdded()) {
                transaction.hide(fragment);
            }
            tabButtons.get(i).setChecked(i == index);
        }
        transaction.commitAllowingStateLoss();
    }

    private void showUpdateDialog() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.info_title)
                .setCancelable(false)
                .setMessage(R.string.update_info)
                .setPositiveButton(R.string.update, (dialog, which) -> {
                    AppTools.openMarket(this);
                    finish();
                })
                .show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTabFragmentEvent(TabFragmentEvent event) {
        for (int i = 0; i < fragments.size(); i++) {
            if (fragments.get(i).getClass().getSimpleName().equals(event.getFragmentName())) {
                showTab(i);
                return;
            }
        }
    }

    @Override
    public boolean useEventBus() {
        return true;
    }

    @Override
    public void show() {
        tabBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hide() {
        tabBar.setVisibility(View.GONE);
    }
}
