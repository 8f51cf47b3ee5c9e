/*
 * Base login screen that subclasses complete by implementing the login, sign-up, forgot-password
 * and Google hooks. onCreate reads the check and isSkip extras and builds the title bar. It then
 * calls findViews, which looks up the widgets and routes their clicks through onClick. The guest
 * button, shown only when check is true, opens AccountBenefitsActivity for a result. In skip mode,
 * the title bar's right button posts a guest LoginEvent on the default EventBus and closes the
 * screen, and the eye button toggles whether the password is masked.
 */
package com.galvalix.common.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.config.CompanyConfig;
import com.galvalix.common.entry.event.LoginEvent;
import com.galvalix.common.mvp.IPresenter;
import com.galvalix.common.mvp.IView;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.widget.BaseTitleBar;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseLoginActivity<P extends IPresenter> extends CompanyBaseActivity<P> implements View.OnClickListener, IView {
    protected Button btnLogin;
    protected TextView btnGuestLogin;
    public final static int LOGIN_REQUEST = 9988;
    protected Button signUpLinear;
    protected TextView forgetPasswordTV;
    protected EditText emailET;
    protected EditText passwordET;
    protected ImageView logoIV;
    protected FrameLayout fl_facebook;
    protected LinearLayout btnGoogleLogin;
    protected String email;
    protected String password;
    protected String name;
    //CheckOut from guest
    protected boolean isCheck;
    protected LinearLayout btnFb;

    /**
     * Read from the isSkip extra; when true, the title bar hides its left view and shows a skip
     * action on the right.
     */
    protected boolean isSkip;

    /**
     * Request code used when opening AccountBenefitsActivity from the guest button; a guest choice
     * there comes back as result code 2.
     */
    protected final static int LOGIN_REQUEST_CODE_GUEST = 5;

    protected static final String TAG = "GoogleActivity";
    protected static final int RC_SIGN_IN = 9001;

    protected LinearLayout ll_Other_login;
    protected ImageButton imb_eye;
    /**
     * False while the password is masked, which is the state the field starts in; each eye click
     * flips it.
     */
    protected boolean isShowPassWord = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_login);
        // A failure while reading the extras is only logged, and both flags stay false.
        try {
            Intent intent = this.getIntent();
            this.isCheck = intent.getBooleanExtra("check",false);
            this.isSkip = intent.getBooleanExtra("isSkip",false);
        }catch (Exception exception)
        {
            exception.printStackTrace();
        }
        createTitleBar(this.getResources().getString(R.string.login));
        if(isSkip) {
            titleBar.setLeftViewVisibility(false);
            titleBar.setRightText(getString(R.string.skip));
            // The left view is hidden in skip mode, so leftClick has nothing to do.
            titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
                @Override
                public void leftClick() {
                }

                @Override
                public void rightClick() {
                    // Subscribers on the default bus receive the guest login mode before this
                    // screen closes.
                    EventBus.getDefault().post(new LoginEvent(LoginEvent.LOGIN_MODE_GUEST));
                    finish();
                }
            });
        }
        // Has to run after the extras are read, because findViews uses isCheck to set the guest
        // button's visibility.
        findViews();
    }

    public void findViews() {
        this.signUpLinear = (Button) this.findViewById(R.id.activity_login_sign_up_Linear);
        this.emailET = (EditText) this.findViewById(R.id.edtUserId);
        this.passwordET = (EditText) this.findViewById(R.id.edtPassWord);
        this.btnLogin = (Button) this.findViewById(R.id.activity_login_login_btn);
        this.btnGuestLogin = (TextView) this.findViewById(R.id.activity_login_guest_btn);
        this.logoIV = (ImageView) this.findViewById(R.id.activity_login_logo_iv);
        this.forgetPasswordTV = (TextView) this.findViewById(R.id.activity_login_forget_password_tv);
        this.btnGoogleLogin = (LinearLayout) this.findViewById(R.id.activity_login_google_btn);
        this.btnFb = (LinearLayout) this.findViewById(R.id.ll_fb_button);
        this.ll_Other_login = (LinearLayout) this.findViewById(R.id.ll_Other_login);
        this.fl_facebook = this.findViewById(R.id.fl_facebook);
        this.imb_eye = this.findViewById(R.id.imb_eye);
        this.signUpLinear.setOnClickListener(this);
        this.imb_eye.setOnClickListener(this);
        this.btnLogin.setOnClickListener(this);
        this.btnGuestLogin.setOnClickListener(this);
        this.forgetPasswordTV.setOnClickListener(this);
        // Android renders password input types in a monospace face; resetting to the default makes
        // the password match the email field.
        this.passwordET.setTypeface(Typeface.DEFAULT);

        if(this.isCheck){
            this.btnGuestLogin.setVisibility(View.VISIBLE);
        }else{
            this.btnGuestLogin.setVisibility(View.GONE);
        }

        if(CompanyConfig.isGalvaLix() || (CompanyConfig.isTakeTours() && !LanguageUtils.isChinese())){
            ll_Other_login.setVisibility(View.GONE);
        }else{
            ll_Other_login.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        // Ids are compared in an if-else chain, and a click from a view not listed here does
        // nothing.
        int id = v.getId();
        if (id == R.id.activity_login_guest_btn) {
            // The benefits screen's result comes back to onActivityResult under request code 5.
            startActivityForResult(new Intent(this, AccountBenefitsActivity.class), LOGIN_REQUEST_CODE_GUEST);
        } else if (id == R.id.activity_login_login_btn) {
            this.login();
        } else if (id == R.id.activity_login_sign_up_Linear) {
            this.signUp();
        } else if (id == R.id.activity_login_forget_password_tv) {
            this.forgetPassword();
        } else if (id == R.id.imb_eye) {
            passwordET.setSelection(passwordET.getText().toString().length());

            // A shown password becomes masked with the eye-off icon, and a masked one becomes
            // plain with the eye icon. HideReturnsTransformationMethod only hides line breaks, so
            // the characters appear as typed.
            if (isShowPassWord) {
                isShowPassWord = false;
                passwordET.setTransformationMethod(PasswordTransformationMethod.getInstance());
                imb_eye.setBackground(getResources().getDrawable(R.drawable.ic_eye_off));
            } else {
                isShowPassWord = true;
                passwordET.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                imb_eye.setBackground(getResources().getDrawable(R.drawable.ic_eye));
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Subclass hooks: login is reached from the login button, signUp from the sign-up button and
     * forgetPassword from the forgot-password text. GoogleLogIn is not called from this class.
     */
    protected abstract void GoogleLogIn();

    protected abstract void login();
    protected abstract void signUp();
    protected abstract void forgetPassword();

}
