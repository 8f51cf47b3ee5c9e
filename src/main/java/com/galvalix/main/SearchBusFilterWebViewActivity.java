package com.galvalix.main;

import com.galvalix.common.activity.BaseWebViewActivity;

/**
 * Adds no behavior. All web view handling comes from BaseWebViewActivity.
 */
public class SearchBusFilterWebViewActivity extends BaseWebViewActivity {
}
