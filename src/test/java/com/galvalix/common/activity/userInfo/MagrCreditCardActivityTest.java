/*
 * Exercises the saved-cards list from the More tab and the card picker of the booking's payment
 * pane against the replacement server. Each test gets a fresh user. listWithACard opens the list
 * and adds one Visa card marked as the default through save. save fills the edit screen the list
 * started, waits for it to finish and hands its result back to the list. nextLoginsCards logs out
 * and in again, so the card list comes from the server, which masks each number to its last four
 * digits.
 */
package com.galvalix.common.activity.userInfo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.galvalix.common.entry.CreditCard;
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
import java.util.function.Consumer;

/**
 * Saved credit cards from the More tab and from the booking's payment pane: added, edited and removed on the server,
 * which hands them back, the number masked, in the next login. Each test uses a user of its own.
 */
@RunWith(AppTestRunner.class)
public class MagrCreditCardActivityTest {

    /**
     * The fresh user's e-mail, used by nextLoginsCards to log in again.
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

    /** The cards screen from More, with one Visa card added as the default. */
    private MagrCreditCardActivity listWithACard() {
        MainFragmentActivity main = AppDriver.moreTab();
        main.findViewById(R.id.manager_creditCard).performClick();
        MagrCreditCardActivity list = AppDriver.launch(AppDriver.nextStarted(main));
        list.findViewById(R.id.view_right).performClick();
        // Beyond the holder and the security code, an added card needs the type, number, expiry,
        // billing street, city and zip. The default switch is turned on here, which makes this
        // card the login's default.
        save(list, edit -> {
            edit.findViewById(R.id.book3_visa).performClick();
            ((EditText) edit.findViewById(R.id.book3_card_number_value)).setText("4111111111111111");
            ((TextView) edit.findViewById(R.id.book3_expiration_value)).setText("05/2030");
            ((EditText) edit.findViewById(R.id.book3_street_value)).setText("12 Canal St");
            ((EditText) edit.findViewById(R.id.book3_city_value)).setText("New York");
            ((EditText) edit.findViewById(R.id.book3_zip_code_value)).setText("10013");
            ((CompoundButton) edit.findViewById(R.id.slid_default)).setChecked(true);
        });
        return list;
    }

    /** Fills the edit screen that list opened (holder and security code, then the rest), saves, hands back its result. */
    private void save(Activity list, Consumer<Activity> fill) {
        // Taken before launch so that receiveResult gets the same intent the list started, which
        // lets the list match its request.
        Intent request = shadowOf(list).getNextStartedActivity();
        EditCreditCardActivity edit = AppDriver.launch(request);
        ((EditText) edit.findViewById(R.id.book3_holder_value)).setText("Nora Quinn");
        ((EditText) edit.findViewById(R.id.book3_cvv_value)).setText("123");
        // The caller's fields are filled after the holder and security code, so an edit can
        // overwrite any of them. The edit test changes only the city.
        fill.accept(edit);
        edit.findViewById(R.id.save).performClick();
        assertTrue(AppDriver.await(edit::isFinishing));
        shadowOf(list).receiveResult(request, shadowOf(edit).getResultCode(), shadowOf(edit).getResultIntent());
    }

    private List<CreditCard> nextLoginsCards() {
        // Logging in again makes the login info's card list the one the server returns.
        GalvaLixLoginInfo.getInstance().logOut();
        assertTrue(AppDriver.logInOnLoginScreen(email, AppDriver.PASSWORD));
        return GalvaLixLoginInfo.getInstance().getCreditCardList(RuntimeEnvironment.getApplication());
    }

    @Test
    public void addedAndEditedCardsComeBackWithTheNextLogin() {
        MagrCreditCardActivity list = listWithACard();
        // The row shows the card type on one line and the masked last four digits on the next.
        assertTrue(AppDriver.screenText(AppDriver.firstRow(list)).contains("Visa\n**** 1111"));

        AppDriver.firstRow(list).findViewById(R.id.item).performClick();
        // The edit sets only the city beyond the holder and the security code.
        save(list, edit -> ((EditText) edit.findViewById(R.id.book3_city_value)).setText("Boston"));

        List<CreditCard> cards = nextLoginsCards();
        // After the edit the server still holds a single card. Its number is masked to all but the
        // last four digits, and it carries the new city. The billing country comes back as us
        // although the form never sets it.
        assertEquals(1, cards.size());
        CreditCard card = cards.get(0);
        assertEquals("2", card.getCardType());
        assertEquals("************1111", card.getCardNumber());
        assertEquals("Boston", card.getBillingAddress().getCity());
        assertEquals("us", card.getBillingAddress().getCountry());
        // The card saved with the default switch on is the login's default card.
        assertEquals(card.getCreditCardId(), GalvaLixLoginInfo.getInstance().getDefaultCreditCardId());
    }

    @Test
    public void aRemovedCardIsGoneFromTheNextLogin() {
        MagrCreditCardActivity list = listWithACard();
        // Trashing the only card must leave the list empty, which the no-result view shows.
        AppDriver.firstRow(list).findViewById(R.id.trash).performClick();
        assertTrue(AppDriver.await(() -> list.findViewById(R.id.noResult).isShown()));
        assertTrue(nextLoginsCards().isEmpty());
    }

    @Test
    public void thePaymentPaneChoosesASavedCard() {
        listWithACard();
        String ccid = nextLoginsCards().get(0).getCreditCardId();

        // The picker opens with saving allowed and the saved card id selected. Clicking its row
        // must return that card with result code 2574, as the address picker does.
        Activity select = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), SelectCreditCardActivity.class)
                .putExtra("isLogin", true).putExtra("CAN_SELECT_SAVE", true).putExtra("SELECT_CCID", ccid));
        assertTrue(AppDriver.screenText(AppDriver.firstRow(select)).contains("1111"));
        shadowOf((ListView) select.findViewById(R.id.listView)).performItemClick(0);
        assertEquals(2574, shadowOf(select).getResultCode());
        CreditCard chosen = (CreditCard) shadowOf(select).getResultIntent().getSerializableExtra(SelectCreditCardActivity.SELECT_CREDITCARD);
        assertEquals(ccid, chosen.getCreditCardId());
    }
}
