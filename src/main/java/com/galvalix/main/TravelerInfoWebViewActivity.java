package com.galvalix.main;

import com.galvalix.common.activity.BaseWebViewActivity;

/**
 * Only defines intent extra keys. All behaviour comes from BaseWebViewActivity.
 */
public class TravelerInfoWebViewActivity extends BaseWebViewActivity {

	public static final String TRAVELER_ID = "traveler_id";
	
	public static final String IS_CHOOSE_MODE = "isChooseMode";
	
	public static final String TRAVELER_INFO_LIST_INDEX = "TRAVELER_INFO_LIST_INDEX";
	
}
