/*
 * Runs the app's main screen. onCreate builds the tab bar, then starts the presenter's
 * notification, driver-error and update checks. Tab state lives in two parallel lists, fragments
 * and tabButtons, indexed by tab position, plus checkedTab. setUpTabs rebuilds both lists from the
 * current login, and showTab adds, shows and hides fragments in one transaction. checkUpdate is
 * given updateHandler, and an MSG_UPDATE_REQUIRED message on it puts up a dialog.
 */
package com.galvalix.mvp.main;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.common.entry.event.LogoutEvent;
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
 * role) the booking report. A TabFragmentEvent checks the tab of the fragment it names; a login or logout puts up
 * the tabs of the new login.
 */
public class MainFragmentActivity extends BaseActivity<MainContract.Presenter> implements MainContract.View, BottomBarDisplayDelegate {
    public static final int MSG_UPDATE_REQUIRED = 1;

    private LinearLayout tabBar;
    private final List<Fragment> fragments = new ArrayList<>();
    /**
     * Uses the same indexes as fragments: the button at i shows the fragment at i, and checkedTab
     * indexes both lists.
     */
    private final List<TabButton> tabButtons = new ArrayList<>();
    private int checkedTab;

    /**
     * Bound to the main looper, so the dialog is built on the UI thread whatever thread sends the
     * message; isFinishing skips the dialog for a closing screen.
     */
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
        // Must be found before setUpTabs, which clears tabBar and adds the buttons to it.
        tabBar = findViewById(R.id.ll_main_tabs);
        // On the first run fragments is empty, so nothing is kept or removed and the home tab is
        // shown.
        setUpTabs();

        GalvaLixLoginInfo loginInfo = GalvaLixLoginInfo.getInstance();
        mPresenter = new MainPresenter(this);
        mPresenter.checkAndRegisterNotification(this);
        if (loginInfo.isLoggedIn() && loginInfo.getIs_bus_driver()) {
            mPresenter.checkBusDriverErrorRequest();
        }
        mPresenter.checkUpdate(this, updateHandler);
    }

    /**
     * Puts up the tabs of the login's role. The fragments of the tabs there before are kept where the new tabs
     * have their kind (they follow the login themselves), the others removed; the tab shown stays checked where it
     * is kept, else the first.
     */
    private void setUpTabs() {
        List<Fragment> before = new ArrayList<>(fragments);
        // Read before the lists are cleared, because checkedTab indexes the old list.
        Fragment shown = before.isEmpty() ? null : before.get(checkedTab);
        fragments.clear();
        tabButtons.clear();
        tabBar.removeAllViews();

        GalvaLixLoginInfo loginInfo = GalvaLixLoginInfo.getInstance();
        addTab(before, new IndexContainerFra(), R.string.tab_home);
        if (loginInfo.isLoggedIn() && loginInfo.getIs_bus_driver()) {
            addTab(before, new MyScheduleFra(), R.string.tab_my_schedule);
            addTab(before, new MyScheduleListFra(), R.string.tab_schedules);
        }
        if (loginInfo.isLoggedIn() && loginInfo.isVendor()) {
            addTab(before, new BookingReportFra(), R.string.tab_booking_report);
        }
        addTab(before, new AccountWebViewFra(), R.string.my_account);
        addTab(before, new MoreFra(), R.string.tab_more);

        // Leaves only the fragments that were not reused. E.g. when a driver logs out, before
        // holds home, two schedule tabs, account and more, and the new list is home, account,
        // more. The two schedule fragments are removed, and if tab 1 was shown, indexOf gives -1,
        // so home is shown.
        before.removeAll(fragments);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : before) {
            transaction.remove(fragment);
        }
        // Login and logout events can arrive after the state is saved, when a plain commit would
        // throw.
        transaction.commitAllowingStateLoss();
        showTab(Math.max(0, fragments.indexOf(shown)));
    }

    /** Adds a tab for the fragment, or for the one of its kind among those kept. */
    private void addTab(List<Fragment> kept, Fragment fragment, int titleResId) {
        for (Fragment old : kept) {
            // Matches the exact class, not instanceof. Each class is added once per rebuild, so at
            // most one kept fragment matches, and the new instance is then dropped.
            if (old.getClass() == fragment.getClass()) {
                fragment = old;
            }
        }
        // Captured before the add, so it is the position both the fragment and the button get; the
        // click listener shows that position.
        final int index = fragments.size();
        TabButton tabButton = new TabButton(this);
        tabButton.setText(titleResId);
        tabButton.setOnClickListener(v -> showTab(index));
        tabBar.addView(tabButton, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        fragments.add(fragment);
        tabButtons.add(tabButton);
    }

    private void showTab(int index) {
        checkedTab = index;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == index) {
                // A fragment is added to the container only on its first show; after that it is
                // shown or hidden, keeping its views and state.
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
        // The dialog is not cancelable, so back or an outside tap cannot close it; its only button
        // opens the market and finishes the screen.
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
            // Matches the simple class name and shows the first match; a name with no tab changes
            // nothing.
            if (fragments.get(i).getClass().getSimpleName().equals(event.getFragmentName())) {
                showTab(i);
                return;
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginEvent(LoginEvent event) {
        setUpTabs();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLogoutEvent(LogoutEvent event) {
        setUpTabs();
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
        // GONE rather than INVISIBLE, so the content gets the bar's space back while the bar is
        // hidden.
        tabBar.setVisibility(View.GONE);
    }
}
