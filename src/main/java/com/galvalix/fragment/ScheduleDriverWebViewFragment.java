/*
 * Shows the driver's schedule list in a web view loaded from the app server, titled "my
 * schedules", with no tab title and no data refresh.
 */
package com.galvalix.fragment;

import android.os.Message;

import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.fragment.BaseWebViewFragment;
import com.galvalix.common.utils.StatusBarUtils;
import com.galvalix.main.R;

public class ScheduleDriverWebViewFragment extends BaseWebViewFragment {
	public static ScheduleDriverWebViewFragment newInstance() {
		return new ScheduleDriverWebViewFragment();
	}

	@Override
	protected String getLoadUrl() {
		return ServerManager.getInstance().getBaseServer().getAppServer() + "/app/member/bus-tracking/driver-schedule-list";
	}

	@Override
	protected String getWebViewTitle() {
		return getString(R.string.my_schedules);
	}

	@Override
	public boolean needRefreshData() {
		return false;
	}

	@Override
	protected void initData() {
		// The bottom bar hides when moving forward and the refresh button shows at first; a status
		// bar view is added unless the company config is take-tours.
		hidesBottomBarWhenForward = true;
		showsRefreshButtonAtFirst = true;
		if (!CompanyConfig.isTakeTours()) {
			StatusBarUtils.addStatusView(linearLayout, getContext());
		}
	}

	@Override
	public void handleBridge(Message msg) {
		super.handleBridge(msg);

	}

	@Override
	public String getTabTitle() {
		return null;
	}

}
