/*
 * Declares a screen that takes all its behaviour from CompanyBaseActivity without changes.
 */
package com.galvalix.main;

import com.galvalix.common.activity.CompanyBaseActivity;

public class GotoCharterExploreActivity extends CompanyBaseActivity {
}
