/*
 * Opens the registration screen from the login screen's sign-up row and fills the form through
 * AppDriver.signUp. One test checks that a successful sign-up finishes with result code 1 and
 * leaves the app logged in with the new e-mail. It then logs out and checks that the same
 * credentials work again. The other tests check that an e-mail already on the server shows the
 * server's message in a dialog, and that a blanked field is caught before anything is sent.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.galvalix.entry.GalvaLixLoginInfo;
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

/**
 * Signing up from the login screen: the server keeps the new user, the app is
 * logged in; a taken e-mail and an empty field are refused.
 */
@RunWith(AppTestRunner.class)
public class RegisterActivityTest {

    @Before
    public void startApp() {
        AppDriver.startApp();
    }

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    private RegisterActivity signUpScreen() {
        ChinatownLogInActivity login = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), ChinatownLogInActivity.class));
        login.findViewById(R.id.activity_login_sign_up_Linear).performClick();
        // The sign-up click only asks to start RegisterActivity; the intent's target is checked
        // before it is launched by hand.
        Intent intent = AppDriver.nextStarted(login);
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());
        return AppDriver.launch(intent);
    }

    @Test
    public void signUpFromTheLoginScreenLogsInAndTheUserCanLogInAgain() {
        RegisterActivity register = signUpScreen();
        AppDriver.signUp(register, "nora.quinn@example.com");
        // Registration waits on the server, so the test awaits the screen finishing instead of
        // asserting at once.
        assertTrue(AppDriver.await(register::isFinishing));
        // The expected result code is the literal 1, not Activity.RESULT_OK, which is -1.
        assertEquals(1, shadowOf(register).getResultCode());
        assertTrue(GalvaLixLoginInfo.getInstance().isLoggedIn());
        assertEquals("nora.quinn@example.com", GalvaLixLoginInfo.getInstance().getEmail());

        // Logging out before logging in again proves the server kept the account, not only the
        // local login state.
        GalvaLixLoginInfo.getInstance().logOut();
        assertTrue(AppDriver.logInOnLoginScreen("nora.quinn@example.com", AppDriver.PASSWORD));
        // The first name is read after a fresh login, so it comes from the stored account.
        assertEquals("Nora", GalvaLixLoginInfo.getInstance().getFirstName());
    }

    @Test
    public void aTakenEmailShowsTheServersError() {
        RegisterActivity register = signUpScreen();
        AppDriver.signUp(register, "customer@example.com");
        // The dialog appears only after the server's reply, so the wait covers both its existence
        // and the text of the server's message.
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && AppDriver.screenText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("already registered under customer@example.com")));
        assertFalse(register.isFinishing());
        assertFalse(GalvaLixLoginInfo.getInstance().isLoggedIn());
    }

    @Test
    public void anEmptyFieldIsAskedFor() {
        RegisterActivity register = signUpScreen();
        // The unique e-mail keeps the form otherwise valid; once signUp has filled it, the phone
        // is cleared and submit is pressed, so Phone is the field the toast must name.
        AppDriver.signUp(register, "empty.phone@example.com");
        ((EditText) register.findViewById(R.id.activity_register_phone_value)).setText("");
        register.findViewById(R.id.activity_register_sign_up_btn).performClick();
        assertEquals("Please enter Phone", ShadowToast.getTextOfLatestToast());
        assertFalse(register.isFinishing());
    }
}
