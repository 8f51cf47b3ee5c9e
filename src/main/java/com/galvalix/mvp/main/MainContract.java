/*
 * Declares the main screen's contract: a view that adds nothing to IView, and a presenter with
 * three entry points, one taking an Activity, one with no arguments, and checkUpdate, which takes
 * a Context and a Handler.
 */
package com.galvalix.mvp.main;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;

import com.galvalix.common.mvp.IPresenter;
import com.galvalix.common.mvp.IView;

public interface MainContract {
    interface View extends IView {

    }

    interface Presenter extends IPresenter {
        void checkAndRegisterNotification(Activity activity);
        void checkBusDriverErrorRequest();
        void checkUpdate(Context context,Handler handler);
    }
}
