/*
 * Books a listed schedule through the app's own screens, against the replacement server, and reads
 * the stored orders back through ServerOrders. The helpers chain together: stepOne opens the
 * review step from the schedule list, and checkOut fills one traveller and taps checkout.
 * finalStep also checks the price details and logs in, and addContact, addCard and completeOrder
 * fill in the final step and submit it. Results of the forms and verification screens are fed back
 * by hand with receiveResult, so each test decides exactly what the app receives. setUp resets the
 * shared login and restart state before each test, because those singletons outlive a single
 * activity.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;

import com.galvalix.common.activity.ContactInformationEditWebViewActivity;
import com.galvalix.common.activity.PriceDetailsWebViewActivity;
import com.galvalix.common.activity.CreditCardEditWebViewActivity;
import com.galvalix.common.activity.SecurityVerifyStepOneActivity;
import com.galvalix.common.entry.Address;
import com.galvalix.common.entry.CreditCard;
import com.galvalix.common.entry.NeedRestartInfo;
import com.galvalix.common.tools.UUIDManager;
import com.galvalix.common.tools.WebViewSyncManger;
import com.galvalix.common.utils.CompanyUtils;
import com.galvalix.entry.GalvaLixLoginInfo;
import com.galvalix.entry.book.PaymentInfo;
import com.galvalix.mvp.schedulesList.BusSchedulesActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.galvalix.vendor.ChinatownLogInActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.DayOfWeek;
import java.time.Duration;
import java.time.LocalDate;
import java.time.temporal.TemporalAdjusters;

import server.ServerOrders;

/**
 * Booking a listed schedule against the replacement server: travellers and the price check, contact and card, the
 * order kept unpaid with its card to be verified, and the completion screen with its order.
 */
@RunWith(AppTestRunner.class)
@Config(qualifiers = "h1000dp")
public class BookFinalStepActivityTest {

    /** As after the app's start from its launcher (the splash's part), with nobody logged in. */
    @Before
    public void setUp() {
        // Sets the shared restart flag to false before any screen opens, as a normal start from
        // the launcher leaves it.
        NeedRestartInfo.getInstance().setNeedRestart(false);
        // blockingFirst waits until the observable emits, so the UUID setup has finished before
        // the first screen opens.
        UUIDManager.initObservable(RuntimeEnvironment.getApplication()).blockingFirst();
        // Logs out whatever login an earlier test left behind.
        CompanyUtils.doLogout(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Closes every activity opened by the test.
        AppDriver.closeAll();
    }

    private static void frame() {
        // Runs the main-looper tasks due within the next 20 ms, about one frame, so posted layout
        // work and callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /** The review step of the 7:30AM bus from New York to Boston next Wednesday, reached from the list. */
    private BookStepOneActivity stepOne() {
        // The next Wednesday is always one to seven days ahead, a week ahead when today is a
        // Wednesday. The trip is therefore in the future and on a weekday, at the weekday fare.
        BusSchedulesActivity list = AppDriver.openSchedules("New York, NY", "Boston, MA",
                LocalDate.now().with(TemporalAdjusters.next(DayOfWeek.WEDNESDAY)).toString(), null, true);
        ListView rows = list.findViewById(R.id.activity_bus_schedules_lv);
        // The list fills asynchronously, so each poll advances the looper by a frame before
        // counting the rows.
        assertTrue(AppDriver.await(() -> {
            frame();
            return rows.getChildCount() > 0;
        }));
        // The first row is the first schedule listed for that day.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Activity detail = AppDriver.launch(AppDriver.nextStarted(list));
        // btSchedule1st books the detail screen's first schedule.
        detail.findViewById(R.id.btSchedule1st).performClick();
        return AppDriver.launch(AppDriver.nextStarted(detail));
    }

    /** Logs in on the login screen (as checkout opens it for a guest), as the customer of the data. */
    private void logIn(Intent next) {
        // Checkout sends a guest to the login screen, and the assert catches any other target.
        assertEquals(ChinatownLogInActivity.class.getName(), next.getComponent().getClassName());
        Activity login = AppDriver.launch(next);
        ((EditText) login.findViewById(R.id.edtUserId)).setText("customer");
        ((EditText) login.findViewById(R.id.edtPassWord)).setText("customer123");
        login.findViewById(R.id.activity_login_login_btn).performClick();
        // A successful login finishes the login screen.
        assertTrue(AppDriver.await(login::isFinishing));
    }

    /** Enters Ann Lee as the traveller of the priced review step and checks out; returns the screen checkout opens. */
    private static Intent checkOut(BookStepOneActivity stepOne) {
        // The review step must be priced before it is filled. At the weekday fare one adult totals
        // $25.00.
        assertTrue(AppDriver.await(() -> AppDriver.screenText(stepOne).contains("Total: $25.00")));
        // One frame, so the traveller row exists before its fields are set.
        frame();
        ((EditText) stepOne.findViewById(R.id.listview_item_passenger_first_name)).setText("Ann");
        ((EditText) stepOne.findViewById(R.id.listview_item_passenger_last_name)).setText("Lee");
        stepOne.findViewById(R.id.step_one_btn_check_out).performClick();
        // Returns the intent checkout started without launching it, so the caller decides what to
        // do with it.
        return AppDriver.nextStarted(stepOne);
    }

    /** The final step of a booking of Ann Lee, reached through checkout and login. */
    private BookFinalStepActivity finalStep() {
        BookStepOneActivity stepOne = stepOne();
        assertTrue(AppDriver.await(() -> AppDriver.screenText(stepOne).contains("Total: $25.00")));
        // Tapping the price starts the price details screen with its HTML table in the Check_Price
        // extra.
        stepOne.findViewById(R.id.step_one_tv_price).performClick();
        Intent details = AppDriver.nextStarted(stepOne);
        assertEquals(PriceDetailsWebViewActivity.class.getName(), details.getComponent().getClassName());
        // The adult row of that table shows the $25.00 fare.
        assertTrue(details.getStringExtra("Check_Price").contains("(Adult)</td><td>$25.00"));
        // Checks out as a guest, which leads to the login screen, and logs in there.
        logIn(checkOut(stepOne));
        // the login prices the trip again, behind the progress dialog
        assertTrue(AppDriver.await(() -> !ShadowDialog.getLatestDialog().isShowing()));
        // Checking out again, now logged in, goes on to the final step.
        stepOne.findViewById(R.id.step_one_btn_check_out).performClick();
        return AppDriver.launch(AppDriver.nextStarted(stepOne));
    }

    /** The result the contact form returns, as the page of ContactInformationEditWebViewActivity would. */
    static void addContact(BookFinalStepActivity finalStep, String email) {
        // The contact row starts the contact form, which is never launched here.
        finalStep.findViewById(R.id.add_address).performClick();
        Intent form = AppDriver.nextStarted(finalStep);
        assertEquals(ContactInformationEditWebViewActivity.class.getName(), form.getComponent().getClassName());
        Address address = new Address();
        // Id 0 is the value this test gives a contact it has not saved before.
        address.setAddressId("0");
        address.setFirstName("Ann");
        address.setLastName("Lee");
        address.setEmail(email);
        address.setPhone("2125550188");
        // Delivers the contact under MANAGER_ADDRESS with result code 101, as the final step's
        // result for that form.
        shadowOf(finalStep).receiveResult(form, 101, new Intent().putExtra("MANAGER_ADDRESS", address));
    }

    /** The result the card form returns, as the page of CreditCardEditWebViewActivity would. */
    private static void addCard(BookFinalStepActivity finalStep) {
        // The card row starts the card form, which is not launched either.
        finalStep.findViewById(R.id.rl_add_or_select_card).performClick();
        Intent form = AppDriver.nextStarted(finalStep);
        assertEquals(CreditCardEditWebViewActivity.class.getName(), form.getComponent().getClassName());
        CreditCard card = new CreditCard();
        card.setHolderName("Ann Lee");
        card.setCardType("2");
        // A test card number. The card type is given as the string the model's setter takes.
        card.setCardNumber("4111111111111111");
        card.setExpireMonth("12");
        card.setExpireYear("2030");
        card.setX_card_code("123");
        card.getBillingAddress().setStreet("1 Main St");
        card.getBillingAddress().setCity("New York");
        card.getBillingAddress().setState("NY");
        card.getBillingAddress().setZipcode("10001");
        card.getBillingAddress().setCountry("us");
        // Same result code as the contact form, with the card under MANAGER_CREDIT_CARD.
        shadowOf(finalStep).receiveResult(form, 101, new Intent().putExtra("MANAGER_CREDIT_CARD", card));
    }

    /** Completes the order with the card; the server keeps it and the card check is asked for. */
    static Intent payByCard(BookFinalStepActivity finalStep) throws InterruptedException {
        addCard(finalStep);
        // Returns whatever completing starts. That is the verification screen when the order was
        // placed, or null when the final step refused to place it.
        return completeOrder(finalStep);
    }

    /** Verifies the card later on the screen the booking opened: the order summary the completion screen shows. */
    static String verifyLater(BookFinalStepActivity finalStep, Intent verify) {
        // The security check screen offers its choices as rows, with a confirm button below them.
        Activity options = AppDriver.launch(verify);
        // rl_second is the verify-later choice, and a frame lets the selection settle before it is
        // confirmed.
        options.findViewById(R.id.rl_second).performClick();
        frame();
        options.findViewById(R.id.btn_confirm).performClick();
        // The options screen's result goes back to the final step, which then opens the completion
        // screen.
        shadowOf(finalStep).receiveResult(verify, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        OrderCompeltedActivity completed = AppDriver.launchNext(finalStep, OrderCompeltedActivity.class);
        completed.findViewById(R.id.book_completed_ordersummry).performClick();
        // The completion screen's summary button passes the order summary text in the ORDERSUMMARY
        // extra.
        return AppDriver.nextStarted(completed).getStringExtra(OrderSummeryActivity.ORDERSUMMARY);
    }

    /**
     * Turns on the agreement switch, waits, taps complete, and returns the intent that tap
     * started, or null if it started none.
     */
    private static Intent completeOrder(BookFinalStepActivity finalStep) throws InterruptedException {
        ((CompoundButton) finalStep.findViewById(R.id.slide_agree)).setChecked(true);
        // the button's guard against a double tap lets one tap a second through, by the real clock, also across tests
        Thread.sleep(1000);
        // Placing the order is asynchronous, and its outcome is read from the next started intent.
        finalStep.findViewById(R.id.complete_my_order).performClick();
        return AppDriver.nextStarted(finalStep);
    }

    @Test
    public void aCardBookingIsKeptUnpaidAndReachesTheCompletionScreenWithItsOrder() throws Exception {
        BookFinalStepActivity finalStep = finalStep();
        addContact(finalStep, "ann.lee@example.com");
        Intent verify = payByCard(finalStep);
        // A card order leads to the security check rather than straight to completion.
        assertEquals(SecurityVerifyStepOneActivity.class.getName(), verify.getComponent().getClassName());
        // The order code travels in the verification intent.
        String code = verify.getStringExtra("orderCode");
        // The stored order is read back by that code.
        String order = ServerOrders.order(code);
        // The order is unpaid, marked for a card check, names the traveller entered, and belongs
        // to user 1001, the customer's id.
        assertTrue(order, order.contains("\"payment_accepted\":false") && order.contains("\"need_verify_credit_card\":true")
                && order.contains("\"name\":\"Ann Lee\"") && order.contains("\"user\":\"1001\""));

        // verify later: the order stays on hold
        assertTrue(verifyLater(finalStep, verify).contains("Order " + code));
    }

    @Test
    public void anEmptyContactIsAskedForAndNothingIsBooked() throws Exception {
        BookFinalStepActivity finalStep = finalStep();
        // No contact was added, so completing starts nothing and a dialog asks for the contact
        // instead.
        assertNull(payByCard(finalStep));
        // The dialog's message is read from its decor view.
        String message = AppDriver.screenText(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(message, message.contains("Please enter Traveler contact information"));
    }

    @Test
    public void theSignatureIsUploadedToTheOrderAndCancellingVoidsIt() throws Exception {
        BookFinalStepActivity finalStep = finalStep();
        addContact(finalStep, "bo.lee@example.com");
        Intent verify = payByCard(finalStep);
        String code = verify.getStringExtra("orderCode");
        // The options screen is launched this time rather than handled by verifyLater.
        Activity options = AppDriver.launch(verify);

        // rl_first leads to the verification screen that has the signature step.
        options.findViewById(R.id.rl_first).performClick();
        frame();
        options.findViewById(R.id.btn_confirm).performClick();
        // Confirming starts the verification screen, launched from the intent.
        Activity verification = AppDriver.launch(AppDriver.nextStarted(options));
        verification.findViewById(R.id.ibtn_signature).performClick();
        Intent signing = AppDriver.nextStarted(verification);
        Activity signature = AppDriver.launch(signing);
        View pad = signature.findViewById(R.id.signature_pad);
        // Three touch events draw one stroke across the pad, so there is something to save.
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        pad.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 120, 30, 0));
        // Saving finishes the signature screen with the image as its result.
        signature.findViewById(R.id.save_button).performClick();
        // That result goes to the verification screen, which uploads it to the order.
        shadowOf(verification).receiveResult(signing, shadowOf(signature).getResultCode(), shadowOf(signature).getResultIntent());
        // The stored order's signature field starts with signature_ once the upload has been made.
        assertTrue(AppDriver.await(() -> ServerOrders.order(code).contains("\"signature\":\"signature_")));

        // no card photo can be taken here, so the order is cancelled instead
        verification.finish();
        // rl_third is the cancel choice, and confirming it voids the order on the server.
        options.findViewById(R.id.rl_third).performClick();
        frame();
        options.findViewById(R.id.btn_confirm).performClick();
        // The options screen finishes once the cancellation is done.
        assertTrue(AppDriver.await(options::isFinishing));
        assertTrue(ServerOrders.order(code).contains("\"status\":\"Cancelled\""));
        // Its result then takes the final step on to the completion screen.
        shadowOf(finalStep).receiveResult(verify, shadowOf(options).getResultCode(), shadowOf(options).getResultIntent());
        OrderCompeltedActivity completed = AppDriver.launch(AppDriver.nextStarted(finalStep));
        // The completion screen shows the after_quit_verify text in its web view, loaded as HTML
        // data.
        assertTrue(shadowOf((WebView) completed.findViewById(R.id.book_completed_detail_wv)).getLastLoadDataWithBaseURL().data
                .contains(completed.getString(R.string.after_quit_verify)));
    }

    @Test
    public void aPayPalBookingStaysUnpaid() {
        BookFinalStepActivity finalStep = finalStep();
        addContact(finalStep, "cy.lee@example.com");
        // PayPal is chosen as the payment, the terms are agreed to, and PayPal's own order button
        // places the order.
        finalStep.findViewById(R.id.rl_paypal).performClick();
        ((CompoundButton) finalStep.findViewById(R.id.slide_agree)).setChecked(true);
        finalStep.findViewById(R.id.btn_paypal_order).performClick();
        // the booking's reply hands the trade number to pay with to the PayPal payment
        assertTrue(AppDriver.await(() -> PaymentInfo.getInstance().getPaypalPayment() != null
                && !TextUtils.isEmpty(PaymentInfo.getInstance().getPaypalPayment().getOut_trade_no())));
        // The trade number is the order's code on the server.
        String order = ServerOrders.order(PaymentInfo.getInstance().getPaypalPayment().getOut_trade_no());
        assertTrue(order, order.contains("\"payment_type\":\"paypal\"") && order.contains("\"payment_accepted\":false"));
        // nothing reports a payment: the screen stays on the payment step
        assertNull(shadowOf(finalStep).getNextStartedActivity());
    }

    @Test
    public void aSavedTravelerIsChosenOnTheTravelersPage() throws Exception {
        // the customer logged in earlier, and the web pages have his login as the splash gives it to them
        logIn(new Intent(RuntimeEnvironment.getApplication(), ChinatownLogInActivity.class));
        // Copies the login into the web views' cookies, so the travellers page loads for this
        // customer.
        WebViewSyncManger.syncCookies(RuntimeEnvironment.getApplication(), GalvaLixLoginInfo.getInstance());
        BookStepOneActivity stepOne = stepOne();
        assertTrue(AppDriver.await(() -> AppDriver.screenText(stepOne).contains("Total: $25.00")));
        frame();
        // The choose icon on the traveller row opens the saved travellers page.
        stepOne.findViewById(R.id.item_passenger_traveler_choose_iv).performClick();
        Intent open = AppDriver.nextStarted(stepOne);
        Activity travelers = AppDriver.launch(open);
        // The travellers page is fetched from the server to check that the customer's saved
        // travellers are listed.
        String html = AppDriver.page(AppDriver.loadedUrl(travelers));
        assertTrue(html, html.contains("Carol Miller") && html.contains("Tom Miller"));

        // the page's button, as the page calls DSBridge with the chosen traveler
        AppDriver.callFromPage(travelers, "traveler.choose", "id=60002&firstName=Tom&lastName=Miller");
        // The page's call finishes the travellers screen, with the chosen traveller as its result.
        assertTrue(AppDriver.await(travelers::isFinishing));
        // Delivered to the review step, the result fills the traveller row.
        shadowOf(stepOne).receiveResult(open, shadowOf(travelers).getResultCode(), shadowOf(travelers).getResultIntent());
        frame();
        // The row now holds the chosen traveller's first name.
        assertEquals("Tom", ((EditText) stepOne.findViewById(R.id.listview_item_passenger_first_name)).getText().toString());
    }

    /**
     * Card fields shared by the card forms, form-encoded with spaces as +. Callers append
     * name_on_card and card_number.
     */
    private static final String CARD = "ccid=&card_type=2&expire_month=12&expire_year=2030&x_card_code=123"
            + "&street=1+Main+St&city=New+York&state=NY&zipcode=10001&country=us";

    /** Sends the form of the page that the checkout opened with those fields; the page hands its result to the checkout. */
    private static void send(BookFinalStepActivity finalStep, Intent open, Activity page, String form) throws Exception {
        // Posts the form as the page would.
        AppDriver.submitPage(page, form);
        // The page finishes only once the server accepts the form, so a rejected form fails here.
        assertTrue(AppDriver.await(page::isFinishing));
        // The page's result then goes to the final step, as the request started by open.
        shadowOf(finalStep).receiveResult(open, shadowOf(page).getResultCode(), shadowOf(page).getResultIntent());
    }

    @Test
    public void aGuestEntersHisContactAndCardOnTheAccountPagesAndReachesTheOrder() throws Exception {
        BookStepOneActivity stepOne = stepOne();
        // A guest declines to log in. The guest button starts the benefits screen.
        Activity login = AppDriver.launch(checkOut(stepOne));
        login.findViewById(R.id.activity_login_guest_btn).performClick();
        Intent asked = AppDriver.nextStarted(login);
        Activity benefits = AppDriver.launch(asked);
        // Checking out as a guest on the benefits screen gives the login screen its result.
        benefits.findViewById(R.id.btn_check_out_guest).performClick();
        // Only the result code is delivered, with no data, and checkout then goes on to the final
        // step.
        shadowOf(login).receiveResult(asked, shadowOf(benefits).getResultCode(), null);
        BookFinalStepActivity finalStep = AppDriver.launch(AppDriver.nextStarted(stepOne));

        finalStep.findViewById(R.id.add_address).performClick();
        Intent open = AppDriver.nextStarted(finalStep);
        Activity contact = AppDriver.launch(open);
        // A guest's contact page opens with empty fields.
        assertTrue(AppDriver.page(AppDriver.loadedUrl(contact)).contains("<input name=\"first_name\" value=\"\">"));
        String form = "aid=&first_name=Dan&last_name=Wu&email=dan.wu%40example.com&phone2=&phone=";
        // The phone is left empty at first.
        String answer = AppDriver.submitPage(contact, form);
        // The server answers with its error and the page stays open.
        assertTrue(answer, answer.contains("Phone is required.") && !contact.isFinishing());
        // The form ends with phone=, so appending a number completes the same form.
        send(finalStep, open, contact, form + "2125550177");
        finalStep.findViewById(R.id.rl_add_or_select_card).performClick();
        open = AppDriver.nextStarted(finalStep);
        // The card page is launched straight from the intent the card row started.
        send(finalStep, open, AppDriver.launch(open), CARD + "&name_on_card=Dan+Wu&card_number=4111111111111111");

        Intent verify = completeOrder(finalStep);
        assertEquals(SecurityVerifyStepOneActivity.class.getName(), verify.getComponent().getClassName());
        String code = verify.getStringExtra("orderCode");
        String order = ServerOrders.order(code);
        // A guest's order is unpaid and marked for a card check, and it has no user field at all.
        assertTrue(order, order.contains("\"payment_accepted\":false") && order.contains("\"need_verify_credit_card\":true")
                && order.contains("\"first_name\":\"Dan\"") && !order.contains("\"user\""));
        // The card stored with the order carries the name the guest entered.
        assertTrue(ServerOrders.card(code).contains("\"name_on_card\":\"Dan Wu\""));
    }

    @Test
    public void aMemberPaysWithTheSecondOfHisSavedCardsChosenFromTheList() throws Exception {
        // Creates a fresh account, so the saved contact and cards belong to it alone.
        String email = AppDriver.newUser();
        // a contact and two cards he saved earlier on the account site's forms, which the next login brings
        WebViewSyncManger.syncCookies(RuntimeEnvironment.getApplication(), GalvaLixLoginInfo.getInstance());
        String[][] saved = {{ContactInformationEditWebViewActivity.class.getName(),
                "aid=&first_name=Nora&last_name=Quinn&email=nora%40example.com&phone=2125550199&phone2="},
                {CreditCardEditWebViewActivity.class.getName(), CARD + "&name_on_card=Nora+Quinn&card_number=4111111111111111"},
                {CreditCardEditWebViewActivity.class.getName(), CARD + "&name_on_card=N+Quinn&card_number=4012888888881881"}};
        // Each form is submitted through its own page in this order, so the second card saved is
        // the one ending in 1881.
        for (String[] form : saved) {
            Activity page = AppDriver.launch(new Intent().setClassName(RuntimeEnvironment.getApplication(), form[0]));
            AppDriver.submitPage(page, form[1]);
            assertTrue(AppDriver.await(page::isFinishing));
        }
        // Logging out and back in loads the saved contact and cards, and the cookies are copied
        // again for the new session.
        GalvaLixLoginInfo.getInstance().logOut();
        assertTrue(AppDriver.logInOnLoginScreen(email, AppDriver.PASSWORD));
        WebViewSyncManger.syncCookies(RuntimeEnvironment.getApplication(), GalvaLixLoginInfo.getInstance());
        // A member goes straight from checkout to the final step, with no login screen in between.
        BookFinalStepActivity finalStep = AppDriver.launch(checkOut(stepOne()));

        finalStep.findViewById(R.id.rl_add_or_select_card).performClick();
        // With saved cards, the card row starts a list page rather than an empty form.
        Intent open = AppDriver.nextStarted(finalStep);
        Activity list = AppDriver.launch(open);
        String html = AppDriver.page(AppDriver.loadedUrl(list));
        // The first card is preselected, and the second shows a button to choose it.
        assertTrue(html, html.contains("Visa ************1111, Nora Quinn, expires 12/2030 (chosen)")
                && html.contains("Visa ************1881, N Quinn, expires 12/2030 <button"));
        // bridgeCalls lists the page's bridge calls in page order. Index 1 is the second card's
        // button, whose method and argument are replayed.
        String[] second = AppDriver.bridgeCalls(html).get(1);
        AppDriver.callFromPage(list, second[0], second[1]);
        assertTrue(AppDriver.await(list::isFinishing));
        // The chosen card goes back to the final step as the list page's result.
        shadowOf(finalStep).receiveResult(open, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());

        String code = completeOrder(finalStep).getStringExtra("orderCode");
        // The order keeps the saved contact.
        assertTrue(ServerOrders.order(code).contains("\"first_name\":\"Nora\""));
        // The order is charged to the second card's holder, not the preselected first card.
        assertTrue(ServerOrders.card(code).contains("\"name_on_card\":\"N Quinn\""));
    }
}
