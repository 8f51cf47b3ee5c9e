package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ListView;

import android.widget.CompoundButton;

import com.galvalix.common.activity.ContactInformationEditWebViewActivity;
import com.galvalix.common.activity.CreditCardEditWebViewActivity;
import com.galvalix.common.activity.SecurityVerifyStepOneActivity;
import com.galvalix.common.entry.Address;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.entry.NeedRestartInfo;
import com.galvalix.common.tools.UUIDManager;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.entry.book.BookInfo;
import com.galvalix.vendor.ChinatownLogInActivity;
import com.galvalix.mvp.schedulesList.BusSchedulesActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import server.ReplacementServer;
import server.ServerOrders;

/**
 * Booking a listed schedule against the replacement server: travellers and the price check, contact and card, the
 * order kept unpaid with its card to be verified, and the completion screen with its order.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BookFinalStepActivityTest {

    @BeforeClass
    public static void startServer() {
        ReplacementServer.start();
    }

    /** As after the app's start from its launcher (the splash's part), with nobody logged in. */
    @Before
    public void setUp() {
        NeedRestartInfo.getInstance().setNeedRestart(false);
        UUIDManager.initObservable(RuntimeEnvironment.getApplication()).blockingFirst();
        CompanyUtils.doLogout(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    private static void frame() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The review step of the 7:30AM bus from New York to Boston next Wednesday, reached from the list. */
    private BookStepOneActivity stepOne() {
        BookInfo bookInfo = BookInfo.getInstance();
        bookInfo.setDeparture("New York, NY");
        bookInfo.setArrival("Boston, MA");
        bookInfo.setDepartureDate(LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).toString());
        bookInfo.setRoundTrip(false);
        bookInfo.setDepartSchedule(true);
        bookInfo.setReschedule(false);
        bookInfo.setPageUrl("");
        bookInfo.setGoAdultsNumber("1");
        bookInfo.setGoChildrenNumber("0");
        BusSchedulesActivity list = AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), BusSchedulesActivity.class));
        ListView rows = list.findViewById(R.id.activity_bus_schedules_lv);
        assertTrue(AppDriver.await(() -> {
            frame();
            return rows.getChildCount() > 0;
        }));
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = AppDriver.launch(AppDriver.nextStarted(list));
        detail.findViewById(R.id.btSchedule1st).performClick();
        return AppDriver.launch(AppDriver.nextStarted(detail));
    }

    /** Logs in on the login screen that checkout opens for a guest, as the customer of the data. */
    private void logIn(Activity from) {
        Intent next = AppDriver.nextStarted(from);
        assertEquals(ChinatownLogInActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppDriver.launch(next);
        ((EditText) login.findViewById(R.id.edtUserId)).setText("customer");
        ((EditText) login.findViewById(R.id.edtPassWord)).setText("customer123");
        login.findViewById(R.id.activity_login_login_btn).performClick();
        assertTrue(AppDriver.await(login::isFinishing));
    }

    /** The final step of a booking of Ann Lee, reached through checkout and login. */
    private BookFinalStepActivity finalStep() {
        BookStepOneActivity stepOne = stepOne();
        assertTrue(AppDriver.await(() -> AppDriver.screenText(stepOne).contains("Total: $25.00")));
        frame();
        ((EditText) stepOne.findViewById(R.id.listview_item_passenger_first_name)).setText("Ann");
        ((EditText) stepOne.findViewById(R.id.listview_item_passenger_last_name)).setText("Lee");
        stepOne.findViewById(R.id.step_one_btn_check_out).performClick();
        logIn(stepOne);
        // the login prices the trip again, behind the progress dialog
        assertTrue(AppDriver.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        stepOne.findViewById(R.id.step_one_btn_check_out).performClick();
        return AppDriver.launch(AppDriver.nextStarted(stepOne));
    }

    /** The result the contact form returns, as the page of ContactInformationEditWebViewActivity would. */
    private void addContact(BookFinalStepActivity finalStep) {
        finalStep.findViewById(R.id.add_address).performClick();
        Intent form = AppDriver.nextStarted(finalStep);
        assertEquals(ContactInformationEditWebViewActivity.class.getName(), form.getComponent().getClassName());
        Address address = new Address();
        address.setAddressId("0");
        address.setFirstName("Ann");
        address.setLastName("Lee");
        address.setEmail("ann.lee@example.com");
        address.setPhone("2125550188");
        shadowOf(finalStep).receiveResult(form, 101, new Intent().putExtra("MANAGER_ADDRESS", address));
    }

    /** The result the card form returns, as the page of CreditCardEditWebViewActivity would. */
    private void addCard(BookFinalStepActivity finalStep) {
        finalStep.findViewById(R.id.rl_add_or_select_card).performClick();
        Intent form = AppDriver.nextStarted(finalStep);
        assertEquals(CreditCardEditWebViewActivity.class.getName(), form.getComponent().getClassName());
        CreditCard card = new CreditCard();
        card.setHolderName("Ann Lee");
        card.setCardType("2");
        card.setCardNumber("4111111111111111");
        card.setExpireMonth("12");
        card.setExpireYear("2030");
        card.setX_card_code("123");
        card.getBillingAddress().setStreet("1 Main St");
        card.getBillingAddress().setCity("New York");
        card.getBillingAddress().setState("NY");
        card.getBillingAddress().setZipcode("10001");
        card.getBillingAddress().setCountry("us");
        shadowOf(finalStep).receiveResult(form, 101, new Intent().putExtra("MANAGER_CREDIT_CARD", card));
    }

    @Test
    public void aCardBookingIsKeptUnpaidAndReachesTheCompletionScreenWithItsOrder() {
        BookFinalStepActivity finalStep = finalStep();
        addContact(finalStep);
        addCard(finalStep);
        ((CompoundButton) finalStep.findViewById(R.id.slide_agree)).setChecked(true);
        finalStep.findViewById(R.id.complete_my_order).performClick();

        Intent verify = AppDriver.nextStarted(finalStep);
        assertEquals(SecurityVerifyStepOneActivity.class.getName(), verify.getComponent().getClassName());
        String code = verify.getStringExtra("orderCode");
        String order = ServerOrders.order(code);
        assertTrue(order, order.contains("\"payment_accepted\":false") && order.contains("\"need_verify_credit_card\":true")
                && order.contains("\"name\":\"Ann Lee\"") && order.contains("\"user\":\"1001\""));

        // verify later: the order stays on hold
        Activity options = AppDriver.launch(verify);
        options.findViewById(R.id.rl_second).performClick();
        frame();
        options.findViewById(R.id.btn_confirm).performClick();
        shadowOf(finalStep).receiveResult(verify, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        OrderCompeltedActivity completed = AppDriver.launch(AppDriver.nextStarted(finalStep));
        completed.findViewById(R.id.book_completed_ordersummry).performClick();
        Intent summary = AppDriver.nextStarted(completed);
        assertTrue(summary.getStringExtra(OrderSummeryActivity.ORDERSUMMARY).contains("Order " + code));
    }
}
