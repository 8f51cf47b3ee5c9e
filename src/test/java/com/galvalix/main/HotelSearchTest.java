/*
 * Covers hotel search from the search form through to a booking. searchBoston fills the form for a
 * stay that starts five days ahead and lasts two nights. It picks Boston, MA as the destination,
 * lets the caller change the rooms, and returns the intent that Search starts without launching
 * it. One test opens that intent as the hotel site's page and checks the URL and the page. The
 * other tests launch the native result screen directly, then open a hotel's details, filter by
 * price, or book a room with a child and find the order in My bookings. CHECK_IN and CHECK_OUT are
 * ISO date strings shared by the form extras, the URL check and the free-cancellation text.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.galvalix.common.activity.HotelWebViewActivity;
import com.galvalix.common.activity.hotel.BaseHotelDetailActivity;
import com.galvalix.common.activity.hotel.BaseHotelFilterActivity;
import com.galvalix.common.activity.hotel.BaseHotelPickRoomActivity;
import com.galvalix.common.activity.hotel.HotelPolicyActivity;
import com.galvalix.common.entry.HotelSearchData;
import com.galvalix.common.entry.hotelModel.Hotel;
import com.galvalix.entry.OrderItem;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.function.Consumer;

import server.ReplacementServer;
import server.ServerOrders;

/**
 * Hotel search: the form (as the hotel results' edit header opens it) with the server's destinations, a picked
 * destination and the rooms, the hotel site's page it opens, and the native result screen over the SOAP service
 * down to a room priced, booked and back in My bookings.
 */
@RunWith(AppTestRunner.class)
public class HotelSearchTest {

    /**
     * LocalDate.toString gives ISO form such as 2030-01-05; five days ahead to seven days ahead
     * makes a two-night stay.
     */
    private static final String CHECK_IN = LocalDate.now().plusDays(5).toString();
    private static final String CHECK_OUT = LocalDate.now().plusDays(7).toString();

    private final Context context = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        // Runs after every test, including failed ones, so logins and open screens do not reach
        // the next test.
        AppDriver.closeAll();
    }

    /** Searches Boston from the form for the rooms picked on the rooms screen and returns what Search starts. */
    private Intent searchBoston(Consumer<BaseHotelPickRoomActivity> pickRooms) {
        // The form opens with New York, NY and the stay dates in its extras, and with isWebView
        // set to true.
        Intent edit = new Intent(context, FillPageActivity.class).putExtra("cityName", "New York, NY")
                .putExtra("check_in", CHECK_IN).putExtra("check_out", CHECK_OUT).putExtra("isWebView", true)
                .putExtra("title", context.getString(R.string.find_hotels));
        FillPageActivity form = AppDriver.launch(edit);
        // Waits until HotelSearchData maps Boston, MA to id 3004, which shows the server's
        // destinations have loaded before one is picked.
        assertTrue(AppDriver.await(() -> "3004".equals(HotelSearchData.getId("Boston, MA", false))));

        form.findViewById(R.id.rl_dest).performClick();
        // The destination picker is not launched; its answer is fed straight to the form with the
        // selectedString extra holding Boston, MA.
        Intent picker = AppDriver.nextStarted(form);
        shadowOf(form).receiveResult(picker, 2576, new Intent().putExtra("selectedString", "Boston, MA"));

        form.findViewById(R.id.rl_goPickRoom).performClick();
        Intent pick = AppDriver.nextStarted(form);
        BaseHotelPickRoomActivity rooms = AppDriver.launch(pick);
        pickRooms.accept(rooms);
        // Confirming the rooms screen sets its result, which is then passed back to the form by
        // hand because the framework does not deliver it.
        rooms.findViewById(R.id.view_right).performClick();
        shadowOf(form).receiveResult(pick, shadowOf(rooms).getResultCode(), shadowOf(rooms).getResultIntent());
        // The form must show the picked destination before the search starts.
        assertTrue(AppDriver.screenText(form), AppDriver.screenText(form).contains("Boston, MA\n"));

        form.findViewById(R.id.sp_btn_search).performClick();
        // Returns the intent Search started without launching it, so each test can choose to open
        // it or to launch the result screen itself.
        return AppDriver.nextStarted(form);
    }

    @Test
    public void searchOpensTheHotelSitesPageOfTheDestinationForTheStayAndRooms() throws Exception {
        // a second room, for one adult
        Intent next = searchBoston(rooms -> rooms.findViewById(R.id.fragment_hotel_room_AS).findViewById(R.id.tvAdd).performClick());
        assertEquals(HotelWebViewActivity.class.getName(), next.getComponent().getClassName());

        String url = AppDriver.loadedUrl(AppDriver.launch(next));
        // The page URL must start with the server address set in the ReplacementServer system
        // property, followed by the search path.
        assertTrue(url, url.startsWith(System.getProperty(ReplacementServer.SERVER_PROPERTY) + "/hotels/search?"));
        // Form encoding turns "Boston, MA" into Boston%2C+MA, with the comma as %2C and the space
        // as +; rooms[1] is the second room, counted from 0.
        assertTrue(url, url.contains("destination=Boston%2C+MA") && url.contains("checkInDate=" + CHECK_IN)
                && url.contains("Torder_rooms=2") && url.contains("rooms[1].adultNumber=1"));
        String page = AppDriver.page(url);
        // CHECK_IN to CHECK_OUT is 2 nights, and two adults in the first room plus one in the
        // second make 3 guests.
        assertTrue(page, page.contains("2 night(s), 2 room(s), 3 guest(s)"));
        assertTrue(page, page.contains("Harborside Hotel Boston") && page.contains("Back Bay Lodge"));
        // The page lists only Boston hotels, so a hotel from another destination must be absent.
        assertFalse(page, page.contains("Midtown Park Hotel"));
    }

    @Test
    public void aRoomBookedFromARowNeverOpenedReachesTheReviewAndItsPolicyLinkOpens() {
        // The rooms are left as the form has them, and the returned intent is ignored.
        searchBoston(rooms -> { });
        // The result screen is launched directly with isWebView set to true instead of from the
        // search intent.
        Activity results = AppDriver.launch(new Intent(context, WebViewHotelSearchResultActivity.class).putExtra("isWebView", true));
        ListView list = results.findViewById(R.id.listView);
        assertTrue(AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // Clicking by position with a null view opens a hotel whose row was never laid out.
        list.performItemClick(null, 0, 0);
        BaseHotelDetailActivity detail = AppDriver.launch(AppDriver.nextStarted(results));

        // no policy loaded for the room: the policy screen opens with no lines
        detail.findViewById(R.id.book).performClick();
        BookStepOneActivity stepOne = AppDriver.launchNext(detail, BookStepOneActivity.class);
        assertTrue(AppDriver.await(() -> AppDriver.screenText(stepOne).contains("Harborside Hotel Boston")));
        stepOne.findViewById(R.id.policy).performClick();
        HotelPolicyActivity policy = AppDriver.launchNext(stepOne, HotelPolicyActivity.class);
        // The policy screen opens with empty text, because the room had no policy loaded.
        assertEquals("", ((TextView) policy.findViewById(R.id.policy_tv_text)).getText().toString());
    }

    @Test
    public void aPriceRangeFilterNarrowsTheResultsAndUnlimitedBringsThemBack() {
        searchBoston(rooms -> { });
        Activity results = AppDriver.launch(new Intent(context, WebViewHotelSearchResultActivity.class).putExtra("isWebView", true));
        ListView list = results.findViewById(R.id.listView);
        assertTrue(AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));

        // the first price row, $139~$157: only Back Bay Lodge; then Unlimited again: both hotels
        for (int row : new int[]{1, 0}) {
            results.findViewById(R.id.view_right).performClick();
            // Each pass opens a new filter screen from the intent the result screen starts, and
            // its result is passed back by hand below.
            Intent filterIntent = AppDriver.nextStarted(results);
            BaseHotelFilterActivity filter = AppDriver.launch(filterIntent);
            ListView prices = filter.findViewById(R.id.listDetail);
            // getView builds a fresh row for the position, so its radio button can be clicked even
            // if the list has not laid that row out.
            prices.getAdapter().getView(row, null, prices).findViewById(R.id.item_radioButton).performClick();
            filter.findViewById(R.id.confirmed).performClick();
            // Only the result code is passed back, with no data intent.
            shadowOf(results).receiveResult(filterIntent, shadowOf(filter).getResultCode(), null);
            // The price row keeps one hotel, while Unlimited, row 0, brings both back.
            int count = row == 1 ? 1 : 2;
            assertTrue(AppDriver.await(() -> list.getAdapter().getCount() == count));
        }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void resultsListTheDestinationsHotelsAndARoomWithAChildIsPricedAndBooked() throws Exception {
        AppDriver.logIn("customer", "customer123");
        searchBoston(rooms -> {
            // a child of 5 with the two adults (a second child added and taken off again)
            View children = ((ViewGroup) rooms.findViewById(R.id.linear_room_pick)).getChildAt(2);
            children.findViewById(R.id.tvAdd).performClick();
            children.findViewById(R.id.tvAdd).performClick();
            children.findViewById(R.id.tvSub).performClick();
            rooms.findViewById(R.id.peopleAge).performClick();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 4, 4);
        });
        Activity results = AppDriver.launch(new Intent(context, WebViewHotelSearchResultActivity.class).putExtra("isWebView", true));
        ListView list = results.findViewById(R.id.listView);
        assertTrue(AppDriver.await(() -> list.getAdapter() != null && list.getAdapter().getCount() == 2));
        // The adapter keeps the server's order: Harborside Hotel Boston first, then Back Bay
        // Lodge.
        assertEquals("Harborside Hotel Boston", ((Hotel) list.getAdapter().getItem(0)).getProductName());
        assertEquals("Back Bay Lodge", ((Hotel) list.getAdapter().getItem(1)).getProductName());
        assertTrue(AppDriver.screenText(results).contains("Found 2 hotels"));

        list.performItemClick(null, 0, 0);
        BaseHotelDetailActivity detail = AppDriver.launch(AppDriver.nextStarted(results));
        ExpandableListView rooms = detail.findViewById(R.id.expandListView);
        // Expanding group 0 shows the first room's rows, where the cancellation line and the book
        // button appear.
        rooms.expandGroup(0);
        // Free cancellation ends three days before check-in, so a stay starting five days ahead
        // can be cancelled free until two days ahead.
        String freeUntil = "Free cancellation until " + LocalDate.parse(CHECK_IN).minusDays(3);
        assertTrue(AppDriver.await(() -> AppDriver.screenText(detail).contains(freeUntil)));

        rooms.findViewById(R.id.book).performClick();
        BookStepOneActivity stepOne = AppDriver.launchNext(detail, BookStepOneActivity.class);
        // the Harbor View King: $289 a night with 15% tax, two nights
        assertTrue(AppDriver.await(() -> AppDriver.screenText(stepOne).contains("Harborside Hotel Boston")
                && AppDriver.screenText(stepOne).contains("Total: $664.70")));
        stepOne.findViewById(R.id.policy).performClick();
        // The policy screen reached from the review shows the same free-cancellation date as the
        // room details.
        assertTrue(AppDriver.screenText(AppDriver.launchNext(stepOne, HotelPolicyActivity.class)).contains(freeUntil));

        ((EditText) stepOne.findViewById(R.id.item_tv_first_name)).setText("Ann");
        ((EditText) stepOne.findViewById(R.id.item_tv_last_name)).setText("Lee");
        stepOne.findViewById(R.id.step_one_btn_check_out).performClick();
        BookFinalStepActivity finalStep = AppDriver.launchNext(stepOne, BookFinalStepActivity.class);
        BookFinalStepActivityTest.addContact(finalStep, "ann.lee@example.com");
        Intent verify = BookFinalStepActivityTest.payByCard(finalStep);
        // The verify intent carries the new order's code, which is used to fetch the order from
        // ServerOrders.
        String code = verify.getStringExtra("orderCode");
        String order = ServerOrders.order(code);
        // The order must record a payment not yet accepted and two adults with one child aged 5.
        assertTrue(order, order.contains("\"payment_accepted\":false") && order.contains("\"adults\":2,\"child_ages\":[\"5\"]"));

        // the card is to be verified later: the completion screen with the order
        String summary = BookFinalStepActivityTest.verifyLater(finalStep, verify);
        assertTrue(summary, summary.contains("Order " + code) && summary.contains("Harborside Hotel Boston"));

        Activity main = AppDriver.moreTab();
        main.findViewById(R.id.more_my_bookings_page).performClick();
        // My bookings is opened from the More tab, where the new order must appear under upcoming.
        MyBookingActivity bookings = AppDriver.launchNext(main, MyBookingActivity.class);
        // the list lays out only the rows that fit, so it is first scrolled to the new order
        ViewGroup upcoming = bookings.findViewById(R.id.mybooking_ll_upcoming);
        // The upcoming section holds its ListView only after the orders load, so the child is
        // awaited before it is cast.
        assertTrue(AppDriver.await(() -> upcoming.getChildAt(0) instanceof ListView));
        ListView orders = (ListView) upcoming.getChildAt(0);
        for (int i = 0; i < orders.getCount(); i++) {
            if (code.equals(((OrderItem) orders.getItemAtPosition(i)).getOrderContent().getOrderId())) {
                // The loop does not stop at a match, so if the code appears more than once the
                // last matching position is selected.
                orders.setSelection(i);
            }
        }
        assertTrue(AppDriver.await(() -> AppDriver.screenText(bookings).contains("Order ID: " + code)));
        ArrayList<View> hotel = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects views whose text contains the given string, ignoring case.
        bookings.getWindow().getDecorView().findViewsWithText(hotel, "Schedule: Harborside Hotel Boston", View.FIND_VIEWS_WITH_TEXT);
        ((View) hotel.get(0).getParent()).performClick();
        String booked = AppDriver.screenText(AppDriver.launchNext(bookings, MyBookingDetailActivity.class));
        // The details show the room's occupancy with the child's age and the room booked.
        assertTrue(booked, booked.contains("Room 1\nAdult:2,Child:1（Age:5)\nHarbor View King"));
    }
}
