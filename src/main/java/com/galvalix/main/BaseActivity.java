/*
 * Common base for this package's activities, adding nothing to CompanyBaseActivity's
 * presenter-typed behaviour.
 */
package com.galvalix.main;

import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.mvp.IPresenter;

public abstract class BaseActivity<P extends IPresenter> extends CompanyBaseActivity<P> {

}
