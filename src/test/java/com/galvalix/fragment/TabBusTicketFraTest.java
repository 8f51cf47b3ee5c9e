/*
 * Exercises the home tab's bus search on a guest main screen, against the replacement server.
 * Cities come back to the tab through pickCity, which runs the picker activity and then hands its
 * result to main by hand. The return date comes from the calendar activity through its own intent.
 * Submitting opens the web view screen with the search URL. One test also fetches that URL with
 * OkHttp to check the server's listing for both legs, and the web view's handling of the page's
 * login and register links. The field main is set in homeTab before each test, and the helpers
 * click its views.
 */
package com.galvalix.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Parcel;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.galvalix.common.activity.CommonWebViewActivity;
import com.galvalix.common.activity.IndexableSearchableListViewNewActivity;
import com.galvalix.common.activity.tab.CalendarChooseActivity;
import com.galvalix.common.entry.LocationData;
import com.galvalix.entry.BusRoute;
import com.galvalix.main.R;
import com.galvalix.main.RegisterActivity;
import com.galvalix.mvp.main.MainFragmentActivity;
import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.galvalix.vendor.ChinatownLogInActivity;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.function.Consumer;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import server.ReplacementServer;

/**
 * The bus search of the home tab: cities from the picker (by "my location" and by typing), the
 * dates from the calendar with the server's lowest prices, passengers, and the search page it
 * opens; a search without an arrival city.
 */
@RunWith(AppTestRunner.class)
public class TabBusTicketFraTest {

    /**
     * The guest main screen that every test works on. It is set in homeTab, and the pickers return
     * their results to it.
     */
    private MainFragmentActivity main;

    @Before
    public void homeTab() {
        // Location permissions are granted up front, so code that checks them before reading the
        // location can go on without asking.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        // Opens the main screen without logging in.
        main = AppDriver.mainScreenAsGuest();
        // the route list is in once the tab's loading has ended
        assertTrue(AppDriver.await(() -> !BusRoute.getInstance().getBusRouteMap().isEmpty()
                && (ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing())));
    }

    @After
    public void tearDown() {
        // Closes every activity opened by the test.
        AppDriver.closeAll();
    }

    /** Opens a city picker from the tab, lets pick choose in it, and hands its answer back to the tab. */
    private void pickCity(int field, Consumer<IndexableSearchableListViewNewActivity> pick) {
        // Clicking the field starts the city picker, which is then launched from the intent the
        // tab started.
        main.findViewById(field).performClick();
        IndexableSearchableListViewNewActivity picker = AppDriver.launchNext(main, IndexableSearchableListViewNewActivity.class);
        // The lambda does the picking and must end with a city chosen.
        pick.accept(picker);
        // Choosing a city finishes the picker, and only then are its result code and intent final.
        assertTrue(picker.isFinishing());
        // Delivers the picker's result to the tab as if the system had returned it, with the
        // picker's own intent as the request.
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** Types into the picker's search field and takes the only city found. */
    private static void typeAndPick(IndexableSearchableListViewNewActivity picker, String typed) {
        ((EditText) picker.findViewById(R.id.sh)).setText(typed);
        // Typing filters the cities into this result list.
        ListView found = picker.findViewById(R.id.search_result);
        // Exactly one match is required, so a prefix that matched several cities fails here
        // instead of picking the wrong one.
        assertEquals(1, found.getAdapter().getCount());
        // performItemClick fires the list's item listener for position 0, as a tap on the first
        // row would.
        found.performItemClick(found.getAdapter().getView(0, null, found), 0, 0);
    }

    @Test
    public void aRoundTripSearchOpensTheSearchPageListingTheSchedulesOfBothLegs() throws Exception {
        // A fixed GPS location near New York, set on the shared LocationData, makes the picker's
        // My Location row read New York, NY.
        Location here = new Location("gps");
        here.setLatitude(40.7140);
        here.setLongitude(-73.9935);
        LocationData.getInstance().setLocation(here);
        pickCity(R.id.ticket_lay_depart, picker -> {
            assertTrue(AppDriver.await(() -> AppDriver.screenText(picker).contains("My Location\nNew York, NY\n")));
            // lng_city is the city shown in the My Location row, so clicking it picks New York,
            // NY.
            picker.findViewById(R.id.lng_city).performClick();
        });
        // The prefix bos has a single match, Boston, MA, which becomes the arrival city.
        pickCity(R.id.ticket_lay_destination, picker -> typeAndPick(picker, "bos"));
        // Round trip adds a return date. The plus buttons raise each count by one, and the URL
        // below expects adult=2 and child=1, so the tab starts at one adult and no children.
        main.findViewById(R.id.ticket_rb_roundtrip).performClick();
        ((ViewGroup) main.findViewById(R.id.ticke_ll_adult)).findViewById(R.id.tvAdd).performClick();
        ((ViewGroup) main.findViewById(R.id.ticke_ll_child)).findViewById(R.id.tvAdd).performClick();

        // Opens the calendar for the return date.
        main.findViewById(R.id.ticket_ll_return_date).performClick();
        // the system hands the calendar its own copy of the intent (and of the days selected)
        Parcel parcel = Parcel.obtain();
        // Writing the started intent into a Parcel and reading it back gives the calendar an
        // intent separate from the tab's.
        AppDriver.nextStarted(main).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        CalendarChooseActivity calendar = AppDriver.launch(Intent.CREATOR.createFromParcel(parcel));
        // Weekend days carry the higher lowest fare, so the expected price depends on today's day
        // of the week.
        String fare = AppDriver.weekendToday() ? "$29.00" : "$25.00";
        // The calendar fetches its prices from the server, so the test polls until the fare is
        // shown.
        assertTrue(AppDriver.await(() -> AppDriver.screenText(calendar).contains(fare)));
        // a tap on the day of return (the departure is today): the calendar view hands it on
        LocalDate today = LocalDate.now();
        // The return is two days after today, so for a search made on the 10th it is the 12th.
        LocalDate back = today.plusDays(2);
        // Calls the calendar's selection callback directly. The month given to CalendarDay.from is
        // zero-based here, hence getMonthValue() - 1, so a date in March passes 2.
        calendar.onDateSelected(calendar.findViewById(R.id.activity_calendar_calendarView),
                CalendarDay.from(back.getYear(), back.getMonthValue() - 1, back.getDayOfMonth()), true);
        // view_right confirms the selection and returns the dates to the tab.
        calendar.findViewById(R.id.view_right).performClick();

        // Submitting starts the web view screen, and the search URL travels in its URL_KEY extra.
        main.findViewById(R.id.ticket__btn_submit).performClick();
        Activity page = AppDriver.launchNext(main, CommonWebViewActivity.class);
        String url = page.getIntent().getStringExtra(CommonWebViewActivity.URL_KEY);
        // The cities are form-encoded, with spaces as + and the comma as %2C. The dates appear as
        // LocalDate prints them, year-month-day. ReplacementServer.start() supplies the base URL
        // the app was pointed at.
        assertTrue(url, url.startsWith(ReplacementServer.start() + "/bus/search?departureCity=New+York%2C+NY&arrivalCity=Boston%2C+MA&departureDate="
                + today + "&returnDate=" + back + "&adult=2&child=1&"));
        // The web view is the first child of the container, not a view with its own id.
        WebView webView = (WebView) ((ViewGroup) page.findViewById(R.id.webview_container)).getChildAt(0);
        // The web view loaded exactly the URL it was given.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());

        // Fetching the same URL outside the app checks what the server lists for that search.
        String listed = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute().body().string();
        // The outbound leg is on today's date and the return leg on the chosen day, each opening
        // with its first schedule.
        assertTrue(listed, listed.contains("New York, NY to Boston, MA, " + today + "</h2><ul><li class=\"schedule\">07:30 Chinatown - 11:45 South Station"));
        assertTrue(listed, listed.contains("Boston, MA to New York, NY, " + back + "</h2><ul><li class=\"schedule\">10:00 South Station - 14:15 Chinatown"));

        // the page's login and register links open the app's own screens
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, ReplacementServer.start() + "/user-login.htm"));
        // Overriding the login link starts the app's login activity.
        AppDriver.launchNext(page, ChinatownLogInActivity.class);
        // The register link is handled the same way.
        assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, ReplacementServer.start() + "/user-register.htm"));
        // It opens RegisterActivity instead of loading the page.
        AppDriver.launchNext(page, RegisterActivity.class);
    }

    @Test
    public void aRoundTripSearchWithoutPickedDatesSendsTheDefaultReturnDay() {
        // Both cities are typed this time, and no calendar is opened.
        pickCity(R.id.ticket_lay_depart, picker -> typeAndPick(picker, "new york"));
        pickCity(R.id.ticket_lay_destination, picker -> typeAndPick(picker, "bos"));
        main.findViewById(R.id.ticket_rb_roundtrip).performClick();
        // Submits with whatever dates the tab set on its own.
        main.findViewById(R.id.ticket__btn_submit).performClick();
        String url = AppDriver.launchNext(main, CommonWebViewActivity.class).getIntent().getStringExtra(CommonWebViewActivity.URL_KEY);
        LocalDate today = LocalDate.now();
        // With no date picked, the departure is today and the return the next day, so a search
        // made on the 10th sends the 10th and the 11th.
        assertTrue(url, url.contains("&departureDate=" + today + "&returnDate=" + today.plusDays(1) + "&"));
    }

    @Test
    public void aSearchWithoutAnArrivalCityShowsTheMessageAndOpensNothing() {
        // Only the departure city is chosen before submitting.
        pickCity(R.id.ticket_lay_depart, picker -> typeAndPick(picker, "new york"));
        main.findViewById(R.id.ticket__btn_submit).performClick();
        // Validation stops on the missing arrival city and shows this toast.
        assertEquals("Please enter Arrival Location !", ShadowToast.getTextOfLatestToast());
        // Nothing is started, so the shadow has no next activity to return.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
