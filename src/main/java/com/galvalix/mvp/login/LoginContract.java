/*
 * Pairs the login screen with its presenter. The view side lets the presenter report the login
 * result and show a message. The presenter side starts password and Facebook sign-in tasks, holds
 * the email and handles an accepted response, and its methods take the concrete LogInActivity
 * rather than the view interface.
 */
package com.galvalix.mvp.login;

import com.galvalix.common.mvp.IPresenter;
import com.galvalix.common.mvp.IView;

public interface LoginContract {

    interface View extends IView {
        void setActivityResultCode();
        void showDialog(String msg);

    }

    interface Presenter extends IPresenter {

        void facebookNewAsync(LogInActivity logInActivity, String s);

        void facebookNewAsync(LogInActivity logInActivity, String username, String password);

        void normalLogin(LogInActivity logInActivity, String toString, String s);

        String getEmail();

        void setEmail(String email );

        void poseResponse(String loginResponse, LogInActivity logInActivity);
    }
}
