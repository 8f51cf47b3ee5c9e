/*
 * Shows a form for adding or editing contact details: first and last name, email, phone, an
 * optional alternate phone and a default flag. The mode comes from the MANAGER_TYPE extra. The
 * Address is either new or taken from the MANAGER_ADDRESS extra. For a logged-in user, save and
 * delete go through ManagerAddressAsync, and onTaskSucceed finishes with result code 101 (add),
 * 102 (update) or 103 (delete). Without login, the edited address, or null on delete, is returned
 * at once under code 102, with no request made.
 */
package com.galvalix.common.activity.userInfo;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import com.galvalix.common.R;
import com.galvalix.common.activity.CompanyBaseActivity;
import com.galvalix.common.asyncTask.ManagerAddressAsync;
import com.galvalix.common.entry.Address;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.common.utils.DrawableTools;
import com.galvalix.common.utils.LanguageUtils;
import com.galvalix.common.widget.BaseTitleBar;
import com.galvalix.common.widget.SwitchButton;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;

import org.apache.commons.lang3.StringUtils;

public class EditShipAddActivity extends CompanyBaseActivity {

    /**
     * Intent extra keys shared with the calling screen for the address, the mode, a deleted
     * address's id and the default-address marker.
     */
    public static final String MANAGER_ADDRESS = "MANAGER_ADDRESS";
    public static final String MANAGER_TYPE = "MANAGER_TYPE";
    public static final String DELETE_ADDRESS_ID = "DELETE_ADDRESS_ID";
    public static final String DEFAULTADDID = "DEFAULTADDID";
    /**
     * These mode values are also sent as the operation code "1" or "2" to ManagerAddressAsync, and
     * "3" is used for delete. onTaskSucceed matches the reply against the same strings.
     */
    public static final int ADD_ADDRESS = 1;
    public static final int UPDATE_ADDRESS = 2;
    /**
     * The form's working copy; check() writes the field values into it before each save.
     */
    private Address address;
    private int type;

    private EditText edtFirstName, edtLastName, edtEmail, edtPhone, edtAltPhone;
    private SwitchButton slidDefault;
    private boolean isDefault;
    private Button btn;
    private boolean mIsLogin;
    private TextView firstName, lastName, email, phone, altPhone, tvsetDefault;
    private String sFirstName, sLastName, sEmail, sPhone, sAltPhone, sSetDefault;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_editshippingadd);

        // A missing type means update, so a caller that omits it must still supply
        // MANAGER_ADDRESS, which is read without a null check.
        type = getIntent().getIntExtra(MANAGER_TYPE, UPDATE_ADDRESS);
        mIsLogin = getIntent().getBooleanExtra("isLogin", false);



        initview();
    }

    private void initview() {


        firstName = (TextView) findViewById(R.id.firstName);
        lastName = (TextView) findViewById(R.id.lastName);
        email = (TextView) findViewById(R.id.email);
        phone = (TextView) findViewById(R.id.phone);
        altPhone = (TextView) findViewById(R.id.altPhone);


        edtFirstName = (EditText) findViewById(R.id.edt_firstName);
        edtLastName = (EditText) findViewById(R.id.edt_lastName);
        edtEmail = (EditText) findViewById(R.id.edt_email);
        edtPhone = (EditText) findViewById(R.id.edt_phone);
        edtAltPhone = (EditText) findViewById(R.id.edt_altPhone);

        tvsetDefault = (TextView) findViewById(R.id.setDefault);

        slidDefault = (SwitchButton) findViewById(R.id.slid_default);

        btn = (Button) findViewById(R.id.save);

        // The Chinese branch also sets the save button text; the English branch leaves the
        // layout's own text.
        if (LanguageUtils.isChinese()) {
            sFirstName = getString(R.string.first_name_zh);
            sLastName = getString(R.string.last_name_zh);
            sEmail = getString(R.string.email_zh);
            sPhone = getString(R.string.phone_zh);
            sAltPhone = getString(R.string.altphone_zh);
            sSetDefault = getString(R.string.setDefault_zh);
            btn.setText(R.string.keep_zh);
        } else {
            sFirstName = getString(R.string.first_name_en);
            sLastName = getString(R.string.last_name_en);
            sEmail = getString(R.string.contact_email_en);
            sPhone = getString(R.string.contact_phone_en);
            sAltPhone = getString(R.string.altphone_en);
            sSetDefault = getString(R.string.setDefault_en);
        }

        // required fields get a red asterisk in front of the label
        String colorStart = "<font color=\"#FF0000\">";
        String colorEnd = "</font>";
        String must = "*";
        firstName.setText(Html.fromHtml(colorStart + must + colorEnd + sFirstName));
        lastName.setText(Html.fromHtml(colorStart + must + colorEnd + sLastName));
        email.setText(Html.fromHtml(colorStart + must + colorEnd + sEmail));
        phone.setText(Html.fromHtml(colorStart + must + colorEnd + sPhone));
        // Alternate phone and default flag are optional, so they get no asterisk.
        altPhone.setText(sAltPhone);
        tvsetDefault.setText(sSetDefault);

        if (type == ADD_ADDRESS) {
            address = new Address();
            // New addresses start as default, but a user who is not logged in has this reset to
            // false below.
            isDefault = true;
            createTitleBar(getString(R.string.add_contact_info));
        } else {
            address = (Address) getIntent().getSerializableExtra(MANAGER_ADDRESS);
            edtFirstName.setText(address.getFirstName());

            edtLastName.setText(address.getLastName());
            edtEmail.setText(address.getEmail());
            edtPhone.setText(address.getPhone());
            // An alternate phone stored as empty, or as the literal text "null", leaves the field
            // blank.
            if (!StringUtils.isEmpty(address.getAltPhone()) && !address.getAltPhone().trim().equals("null")) {
                edtAltPhone.setText(address.getAltPhone());
            }
            isDefault = address.isDefault();

            createTitleBar(getString(R.string.edit_contact_info));

            int c1 = getResources().getColor(R.color.white);
            // Only edit mode gets the delete icon in the title bar, drawn white and sized to a
            // square of top_bar_right_drawable pixels.
            Drawable infoIcon = DrawableTools.getIconsDrawable(this, FontAwesome.Icon.faw_trash, c1);

            int length = getResources().getDimensionPixelOffset(R.dimen.top_bar_right_drawable);
            infoIcon.setBounds(0, 0, length, length);
            titleBar.setRightImageDrawable(infoIcon);
            titleBar.setTitleBarOnClickListener(new BaseTitleBar.OnTitleBarClickListener() {
                @Override
                public void rightClick() {
                    if (mIsLogin) {
                        // "3" is the delete operation; only the address id is sent.
                        ManagerAddressAsync async = new ManagerAddressAsync(EditShipAddActivity.this, "3", address.getAddressId());
                        asynTaskBeforeSend(async);
                    } else {
                        address = null;
                        Intent newintent = new Intent();
                        newintent.putExtra(MANAGER_ADDRESS, address);
                        setResult(102, newintent);
                        finish();
                    }
                }

                @Override
                public void leftClick() {
                    finish();
                }
            });
        }
        // The default switch and its divider are hidden for guests, and isDefault is forced off,
        // so guest addresses are never saved as default.
        if (!mIsLogin){
            tvsetDefault.setVisibility(View.GONE);
            slidDefault.setVisibility(View.GONE);
            findViewById(R.id.cutoff6).setVisibility(View.GONE);
            isDefault = false;
        } else {
            tvsetDefault.setVisibility(View.VISIBLE);
            slidDefault.setVisibility(View.VISIBLE);
            findViewById(R.id.cutoff6).setVisibility(View.VISIBLE);
        }
        slidDefault.setChecked(isDefault);

        // The listener is attached after setChecked, so the initial state does not fire it;
        // isDefault already holds that value.
        slidDefault.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isDefault = b;
            }
        });

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // If validation fails, nothing is sent and the screen stays open.
                if (check()) {
                    if (mIsLogin) {
                        // type + "" gives "1" or "2", and the address's toString() form is sent as
                        // the payload.
                        ManagerAddressAsync async = new ManagerAddressAsync(EditShipAddActivity.this, type + "", address.toString());
                        asynTaskBeforeSend(async);
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra(MANAGER_ADDRESS, address);
                        setResult(102, intent);
                        finish();
                    }
                }
            }
        });

    }


    /**
     * Copies trimmed field values into address before validating, so address changes even when the
     * check fails.
     */
    private boolean check() {
        address.setFirstName(edtFirstName.getText().toString().trim());
        address.setLastName(edtLastName.getText().toString().trim());
        address.setEmail(edtEmail.getText().toString().trim());
        address.setPhone(edtPhone.getText().toString().trim());
        address.setAltPhone(edtAltPhone.getText().toString().trim());
        address.setDefault(isDefault);
        return CompanyUtils.checkContactAddress(this, address, mIsLogin, 0);
    }


    @Override
    public boolean onTaskSucceed(int errorAlertType, String... result) {

        // Runs only when the base class accepts the reply. A reply without exactly two entries is
        // still reported as handled, but the screen stays open.
        if (super.onTaskSucceed(errorAlertType, result)) {
            if (result.length == 2) {
                String value = result[1];
                Intent intent = new Intent();
                switch (value) {
                    // "" + a constant is a compile-time constant, so these labels are the strings
                    // "2" and "1".
                    case "" + UPDATE_ADDRESS:
                        intent.putExtra(MANAGER_ADDRESS, address);
                        setResult(102, intent);

                        finish();

                        break;
                    case "" + ADD_ADDRESS:
                        // The new id is taken from result[0], between the <aid> and </aid> tags.
                        String addid = CompanyUtils.getContent(result[0], "<aid>", "</aid>");
                        address.setAddressId(addid);

                        intent.putExtra(MANAGER_ADDRESS, address);

                        setResult(101, intent);

                        finish();

                        break;
                    case "3":

                        intent.putExtra(DELETE_ADDRESS_ID, address.getAddressId());
                        // Deleting the default address also sends DEFAULTADDID "0" to the caller.
                        if (address.isDefault()) {
                            intent.putExtra(DEFAULTADDID, "0");
                        }

                        setResult(103, intent);

                        finish();

                        break;
                }
            }
            return true;
        }

        return false;
    }

    @Override
    public void onTaskFail(String... result) {
        super.onTaskFail(result);
    }
}
