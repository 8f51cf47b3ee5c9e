/*
 * A web view fragment that loads the shopping cart page at the Perl server's "/cart/view" path and
 * uses the shop_cart string as its title.
 */
package com.galvalix.common.fragment;

import com.galvalix.common.R;
import com.galvalix.common.api.ServerManager;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.utils.StatusBarUtils;

public class ShopCartFragment extends BaseWebViewFragment {

	public static ShopCartFragment newInstance(){
		return new ShopCartFragment();
	}

	@Override
	public boolean needRefreshData() {
		return false;
	}

	@Override
	protected String getLoadUrl() {
		return ServerManager.getInstance().getBaseServer().getPerlServer() + "/cart/view";
	}

	@Override
	protected String getWebViewTitle() {
		return getString(R.string.shop_cart);
	}

	@Override
	protected void initData() {
		// These inherited flags require login, hide the bottom bar on forward navigation and show
		// the refresh button from the start.
		needLogin = true;
		hidesBottomBarWhenForward = true;
		showsRefreshButtonAtFirst = true;

		// A status bar view is added to linearLayout only when CompanyConfig.isTakeTours() is
		// false.
		if (!CompanyConfig.isTakeTours()) {
			StatusBarUtils.addStatusView(linearLayout, getContext());
		}
	}

	@Override
	public String getTabTitle() {
		return null;
	}
}
