/*
 * Declares a web-view screen that inherits all its behaviour from BaseWebViewActivity.
 */
package com.galvalix.main;

import com.galvalix.common.activity.BaseWebViewActivity;

public class ForgetPasswordWebViewActivity extends BaseWebViewActivity {
}
