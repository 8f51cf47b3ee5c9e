/*
 * Runs the forgotten-password flow from the login screen against the replacement server, whose
 * Accounts record holds the reset code it would have mailed. resetScreenWithCode logs out, opens
 * the reset screen from the login screen and requests a code for the e-mail. It then waits both
 * for the server to hold the code and for the sent toast. commit fills the code and the password
 * and submits them. One test uses the mailed code and then logs in with the new password; the
 * other sends a wrong code and checks that the old password still works.
 */
package com.galvalix.common.activity;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.R;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.galvalix.vendor.ChinatownLogInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import server.Accounts;

/**
 * A forgotten password, from the login screen: the server mails (logs) a code for the e-mail, and the code sets the
 * new password; a wrong code is refused. Each test resets the password of a user of its own.
 */
@RunWith(AppTestRunner.class)
public class ForgetPasswordActivityTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    @Before
    public void startApp() {
        AppDriver.startApp();
    }

    private ForgetPasswordActivity resetScreenWithCode(String email) {
        // The reset starts from a logged-out state, so the login screen is opened as someone who
        // has not logged in.
        GalvaLixLoginInfo.getInstance().logOut();
        Activity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ChinatownLogInActivity.class));
        login.findViewById(R.id.activity_login_forget_password_tv).performClick();
        ForgetPasswordActivity reset = AppDriver.launch(AppDriver.nextStarted(login));
        ((EditText) reset.findViewById(R.id.activity_fp_email_value)).setText(email);
        reset.findViewById(R.id.activity_fp_get_code_btn).performClick();
        // Waiting on the server's record gives the code the commit will need, and waiting on the
        // toast confirms the screen received the server's answer before anything else is typed.
        assertTrue(AppDriver.await(() -> Accounts.mailedResetCode(email) != null));
        assertTrue(AppDriver.await(() -> reset.getString(R.string.sent_verification_code).equals(ShadowToast.getTextOfLatestToast())));
        return reset;
    }

    /**
     * The same password goes into both password fields, so only the code decides whether the
     * commit is accepted.
     */
    private void commit(ForgetPasswordActivity reset, String code, String password) {
        ((EditText) reset.findViewById(R.id.activity_fp_code_value)).setText(code);
        ((EditText) reset.findViewById(R.id.activity_fp_password_value)).setText(password);
        ((EditText) reset.findViewById(R.id.activity_fp_re_password_value)).setText(password);
        reset.findViewById(R.id.activity_fp_commit_btn).performClick();
    }

    @Test
    public void theMailedCodeSetsTheNewPassword() {
        String email = AppDriver.newUser();
        ForgetPasswordActivity reset = resetScreenWithCode(email);
        commit(reset, Accounts.mailedResetCode(email), "renewed456");
        // A correct code is answered with an alert dialog rather than a toast. Its positive button
        // must finish the reset screen, which the next wait checks.
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing()));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(AppDriver.await(reset::isFinishing));

        assertTrue(AppDriver.logInOnLoginScreen(email, "renewed456"));
    }

    @Test
    public void aWrongCodeIsRefused() {
        String email = AppDriver.newUser();
        ForgetPasswordActivity reset = resetScreenWithCode(email);
        commit(reset, "wrong1", "renewed456");
        assertTrue(AppDriver.await(() -> "The verification code is not correct.".equals(ShadowToast.getTextOfLatestToast())));
        // A refused code leaves the screen open and the mailed code still on record, and logging
        // in with the original password shows that the password is unchanged.
        assertFalse(reset.isFinishing());
        assertNotNull(Accounts.mailedResetCode(email));
        assertTrue(AppDriver.logInOnLoginScreen(email, AppDriver.PASSWORD));
    }
}
