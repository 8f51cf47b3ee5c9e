/*
 * Exercises two screens against the replacement server: the address list opened from the More tab,
 * and the address picker used by the booking's contact pane. Each test gets a fresh user in the
 * @Before method. Adding or editing goes through the edit screen that the list starts. save fills
 * that screen, waits for it to finish and feeds its result back to the list by hand, because
 * Robolectric does not pass results between activities by itself. What the server kept is read
 * back by logging out and in again and reading the login info's address list.
 */
package com.galvalix.common.activity.userInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;

import com.galvalix.common.entry.Address;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.main.R;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Contact addresses from the More tab and from the booking's contact pane: added, edited and removed on the server,
 * which hands them back in the next login. Each test uses a user of its own.
 */
@RunWith(AppTestRunner.class)
public class MagrAddressActivityTest {

    /**
     * The fresh user's e-mail, set before each test; nextLoginsAddresses logs in again with it.
     */
    private String email;

    @Before
    public void startApp() {
        AppDriver.startApp();
        email = AppDriver.newUser();
    }

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    private MagrAddressActivity addressesFromMore() {
        MainFragmentActivity main = AppDriver.moreTab();
        main.findViewById(R.id.manager_address).performClick();
        return AppDriver.launch(AppDriver.nextStarted(main));
    }

    /** Saves the edit screen that list opened and hands its result back to the list. */
    private void save(Activity list, String firstName, String phone) {
        // The request intent is taken before the edit screen launches, because receiveResult needs
        // that same intent to match the list's pending request.
        Intent request = shadowOf(list).getNextStartedActivity();
        EditShipAddActivity edit = AppDriver.launch(request);
        ((EditText) edit.findViewById(R.id.edt_firstName)).setText(firstName);
        ((EditText) edit.findViewById(R.id.edt_lastName)).setText("Quinn");
        ((EditText) edit.findViewById(R.id.edt_email)).setText("nora@example.com");
        ((EditText) edit.findViewById(R.id.edt_phone)).setText(phone);
        edit.findViewById(R.id.save).performClick();
        assertTrue(AppDriver.await(edit::isFinishing));
        shadowOf(list).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    private List<Address> nextLoginsAddresses() {
        // Logging out and then in again replaces the login info's cached addresses with what the
        // server returns. The list that follows therefore shows the server's state, not the
        // screen's.
        GalvaLixLoginInfo.getInstance().logOut();
        assertTrue(AppDriver.logInOnLoginScreen(email, AppDriver.PASSWORD));
        return GalvaLixLoginInfo.getInstance().getShippingAddList(RuntimeEnvironment.getApplication());
    }

    @Test
    public void addedAndEditedAddressesComeBackWithTheNextLogin() {
        MagrAddressActivity list = addressesFromMore();
        // The header's right button opens an empty edit screen for a new address.
        list.findViewById(R.id.view_right).performClick();
        save(list, "Nora", "2125550111");
        assertTrue(AppDriver.screenText(AppDriver.firstRow(list)).contains("Nora Quinn"));

        // Clicking the row's item opens the edit screen for that address. The single-address
        // assertion below shows that this second save changes the address in place rather than
        // adding one.
        AppDriver.firstRow(list).findViewById(R.id.item).performClick();
        save(list, "Norah", "2125550122");
        assertTrue(AppDriver.screenText(AppDriver.firstRow(list)).contains("Norah Quinn"));

        List<Address> addresses = nextLoginsAddresses();
        assertEquals(1, addresses.size());
        assertEquals("Norah", addresses.get(0).getFirstName());
        assertEquals("2125550122", addresses.get(0).getPhone());
        // The only address comes back as the default, and the login info's default id points at
        // it.
        assertTrue(addresses.get(0).isDefault());
        assertEquals(addresses.get(0).getAddressId(), GalvaLixLoginInfo.getInstance().getDefaultShippingAddId());
    }

    @Test
    public void aRemovedAddressIsGoneFromTheNextLogin() {
        MagrAddressActivity list = addressesFromMore();
        list.findViewById(R.id.view_right).performClick();
        save(list, "Nora", "2125550111");
        // Trashing the only address must empty the list, which the no-result view shows.
        AppDriver.firstRow(list).findViewById(R.id.trash).performClick();
        assertTrue(AppDriver.await(() -> list.findViewById(R.id.noResult).isShown()));
        assertTrue(nextLoginsAddresses().isEmpty());
    }

    @Test
    public void theContactPaneChoosesASavedAddress() {
        MagrAddressActivity list = addressesFromMore();
        list.findViewById(R.id.view_right).performClick();
        save(list, "Nora", "2125550111");
        String aid = nextLoginsAddresses().get(0).getAddressId();

        // The picker is opened directly with the saved address id selected. Clicking its first row
        // must return that same address with result code 2574.
        Activity select = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SelectAddressActivity.class)
                .putExtra("isLogin", true).putExtra("SELECT_AID", aid));
        assertTrue(AppDriver.screenText(AppDriver.firstRow(select)).contains("Nora Quinn"));
        shadowOf((ListView) select.findViewById(R.id.listView)).performItemClick(0);
        assertEquals(2574, shadowOf(select).getResultCode());
        Address chosen = (Address) shadowOf(select).getResultIntent().getSerializableExtra(SelectAddressActivity.SELECT_ADDRESS);
        assertEquals(aid, chosen.getAddressId());
    }
}
