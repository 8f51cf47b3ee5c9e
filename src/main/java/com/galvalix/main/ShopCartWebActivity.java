/*
 * Web-view screen whose behaviour comes entirely from BaseWebViewActivity, adding nothing.
 */
package com.galvalix.main;

import com.galvalix.common.activity.BaseWebViewActivity;

public class ShopCartWebActivity extends BaseWebViewActivity {
}
