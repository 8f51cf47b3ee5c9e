/*
 * Drives the change-password screen through the running app against the replacement server. A
 * fresh user is made, and the More tab opens the screen. A submit with a wrong current password
 * must raise an error dialog, and a submit with the right one must show the success toast. The
 * last step logs in with the new password, so the check reaches what the server stored and not
 * only what the screen showed. The app is started before each test and every screen is closed
 * after it.
 */
package com.galvalix.common.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.galvalix.main.R;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the password from the More tab: the server checks the current password and keeps the new one, which the
 * next login takes. The test changes the password of a user of its own.
 */
@RunWith(AppTestRunner.class)
public class ChangePasswordActivityTest {

    @Before
    public void startApp() {
        AppDriver.startApp();
    }

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /**
     * Puts the same value into both the new and the confirm field, so a mismatch between them is
     * never why a submit is refused; only the current password varies between calls.
     */
    private void submit(ChangePasswordActivity screen, String current, String password) {
        ((EditText) screen.findViewById(R.id.et_currentpassword)).setText(current);
        ((EditText) screen.findViewById(R.id.et_newpassword)).setText(password);
        ((EditText) screen.findViewById(R.id.et_confirmpassword)).setText(password);
        screen.findViewById(R.id.btn_change_submit).performClick();
    }

    @Test
    public void theCurrentPasswordIsCheckedAndTheNewOneKept() {
        String email = AppDriver.newUser();
        MainFragmentActivity main = AppDriver.moreTab();
        main.findViewById(R.id.tv_change_password).performClick();
        Intent intent = AppDriver.nextStarted(main);
        assertEquals(ChangePasswordActivity.class.getName(), intent.getComponent().getClassName());
        ChangePasswordActivity screen = AppDriver.launch(intent);

        // The server refuses a wrong current password with a dialog, not a toast, so the wait
        // reads the text of the latest dialog's window.
        submit(screen, "not-mine", "changed789");
        assertTrue(AppDriver.await(() -> ShadowDialog.getLatestDialog() != null && AppDriver.screenText(
                ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("The current password is not correct.")));

        // AppDriver.PASSWORD is the fresh user's real password, so this submit must succeed.
        submit(screen, AppDriver.PASSWORD, "changed789");
        assertTrue(AppDriver.await(() -> screen.getString(R.string.password_has_been_updated)
                .equals(ShadowToast.getTextOfLatestToast())));
        assertTrue(AppDriver.logInOnLoginScreen(email, "changed789"));
    }
}
