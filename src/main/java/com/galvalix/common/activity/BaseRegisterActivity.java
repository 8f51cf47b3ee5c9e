/*
 * Base registration form whose subclasses supply signUp and can call setRegisterUserInfo to check
 * the inputs and copy them into the shared RegisterUserInfo instance. initView looks up the
 * fields, sends sign-up and sign-in clicks to onClick and swaps the travel-deal checkbox icon as
 * the box is toggled. setRegisterUserInfo checks email, password, confirmation, phone, first name
 * and last name in that order. It stops at the first problem with a message and returns true only
 * when all checks pass. Signing in simply finishes this screen.
 */
package com.galvalix.common.activity;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.galvalix.common.R;
import com.galvalix.common.entry.RegisterUserInfo;
import com.galvalix.common.utils.CompanyUtils;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.iconics.IconicsDrawable;

import java.util.Map;

public abstract class BaseRegisterActivity extends CompanyBaseActivity implements View.OnClickListener{

    protected EditText emailET;
    protected EditText passwordET;
    protected EditText rePasswordET;
    protected EditText phoneET;
    protected EditText firstNameET;
    protected EditText lastNameET;
    protected AppCompatCheckBox travelDealCB;
    protected Button signUpBtn;
    protected LinearLayout loginLinear;
    public static final int REGISTER_REQUEST_CODE= 2048;
    public static final int REGISTER_RESULT_OK = 1;

    protected ImageView logoIV;
    protected TextView signInTextTV,signInTV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_register);
        createTitleBar(this.getResources().getString(R.string.register));
        initView();
    }

    private void initView() {
        emailET = (EditText) findViewById(R.id.activity_register_email_value);
        passwordET = (EditText) findViewById(R.id.activity_register_password_value);
        rePasswordET = (EditText) findViewById(R.id.activity_register_repassword_value);
        phoneET = (EditText) findViewById(R.id.activity_register_phone_value);
        firstNameET = (EditText) findViewById(R.id.activity_register_et_first_name);
        lastNameET = (EditText) findViewById(R.id.activity_register_et_last_name);
        travelDealCB = (AppCompatCheckBox) findViewById(R.id.activity_register_travel_deal_cb);
        signUpBtn = (Button) findViewById(R.id.activity_register_sign_up_btn);
        loginLinear = (LinearLayout) findViewById(R.id.activity_register_sign_in_Linear);
        logoIV = (ImageView) findViewById(R.id.activity_register_logo_iv);
        signInTextTV = (TextView) findViewById(R.id.activity_register_sign_in_text_text);
        signInTV = (TextView) findViewById(R.id.activity_register_sign_in_text);
        signUpBtn.setOnClickListener(this);
        loginLinear.setOnClickListener(this);
        passwordET.setTypeface(Typeface.DEFAULT);
        // Both password fields get the default typeface instead of the monospace face Android uses
        // for password input.
        rePasswordET.setTypeface(Typeface.DEFAULT);

        int colorPrimary = getResources().getColor(R.color.themeColor);
        // Both icons are built once in the theme color at 16dp and reused by the listener. The
        // checked icon is applied before any toggle, whatever the box's initial state.
        final Drawable drawable = new IconicsDrawable(this).icon(FontAwesome.Icon.faw_check_square_o).color(colorPrimary).sizeDp(16);
        final Drawable drawableDisabled = new IconicsDrawable(this).icon(FontAwesome.Icon.faw_square_o).color(colorPrimary).sizeDp(16);
        travelDealCB.setCompoundDrawables(drawable, null, null, null);
        travelDealCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    travelDealCB.setCompoundDrawables(drawable, null, null, null);
                } else {
                    travelDealCB.setCompoundDrawables(drawableDisabled, null, null, null);
                }
            }
        });
    }


    /**
     * initView registers only the sign-up button and the sign-in row with this listener.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.activity_register_sign_up_btn) {
            this.signUp();
        } else if (id == R.id.activity_register_sign_in_Linear) {
            this.signIn();
        }
    }

    public abstract void signUp();

    public void signIn() {
        this.finish();
    }

    /******** Check user input **********/
    public boolean setRegisterUserInfo() {
        String email ;
        String phone;
        String firstName;
        String lastName;
        RegisterUserInfo info = RegisterUserInfo.getInstance();
        // Without braces, the else further down pairs with this outer emptiness check, while the
        // inner else handles a badly formed address.
        if (!tools.isEmpty(this.emailET.getText()))
            if (CompanyUtils.isEmail(this.emailET.getText().toString().trim())) {
                email = this.emailET.getText().toString().trim();
                info.setEmail(email);
            } else {
                this.createNewDialog(this.getResources().getString(R.string.valid_email_format));
                return false;
            }
        else {
            this.createNewDialog(this.getResources().getString(R.string.email));
            return false;
        }
        if (!tools.isEmpty(this.passwordET.getText())){
            // The email and password are passed untrimmed. The map must hold a Boolean under flag,
            // because the cast unboxes it, and its msg entry becomes the alert text.
            Map<String , Object> map = CompanyUtils.isVailPassword("" , this.emailET.getText().toString() , this.passwordET.getText().toString());
            if (!(boolean)map.get("flag")){
                String msg = (String) map.get("msg");
                new AlertDialog.Builder(this)
                        .setMessage(msg + " !")
                        .setPositiveButton(R.string.ok, null)
                        .show();
                return false;
            }
            // The stored password is trimmed, while the check above and the confirmation below use
            // the untrimmed text.
            String password = this.passwordET.getText().toString().trim();
            info.setPassword(password);
        }
        else {
            this.createNewDialog(this.getResources().getString(R.string.password));
            return false;
        }
        if (!tools.isEmpty(this.passwordET.getText())){
            if (tools.isEmpty(this.rePasswordET.getText())) {
                this.createNewDialog(this.getResources().getString(R.string.confirm_password));
                return false;
            }else if(!tools.isEmpty(this.rePasswordET.getText()) && !this.rePasswordET.getText().toString().equals(this.passwordET.getText().toString())){
                this.createNewDialog(this.getResources().getString(R.string.confirm_password_error));
                return false;
            }
        }
        // The phone is only checked for emptiness and is stored untrimmed.
        if (!tools.isEmpty(this.phoneET.getText()))
            phone = this.phoneET.getText().toString();
        else {
            this.createNewDialog(this.getResources().getString(R.string.phone));
            return false;
        }
        info.setPhone(phone);
        if (!tools.isEmpty(this.firstNameET.getText()))
            firstName = this.firstNameET.getText().toString();
        else {
            this.createNewDialog(this.getResources().getString(R.string.first_name));
            return false;
        }
        info.setFirstName(firstName);
        if (!tools.isEmpty(this.lastNameET.getText()))
            lastName = this.lastNameET.getText().toString();
        else {
            this.createNewDialog(this.getResources().getString(R.string.last_name));
            return false;
        }
        info.setLastName(lastName);
        // These overwrite the untrimmed names stored above, so a first name entered as Ann with
        // surrounding spaces ends up as Ann.
        info.setFirstName(this.firstNameET.getText().toString().trim());
        info.setLastName(this.lastNameET.getText().toString().trim());
        // The subscription choice is stored as the string 1 or 0.
        if (this.travelDealCB.isChecked())
            info.setSubscription("1");
        else
            info.setSubscription("0");
        return true;
    }

    /**
     * Shows a long, centered toast rather than a dialog, with the field label put into the
     * please_enter format string.
     */
    private void createNewDialog(String tag) {
        CompanyUtils.showCenterToast(this,String.format(this.getResources().getString(R.string.please_enter), tag), Toast.LENGTH_LONG);
    }
}
