/*
 * Drives the booking detail screen through AppDriver in two ways. The first goes in from My
 * bookings and taps the first itinerary row, then checks the travellers, trip and order text. From
 * there it follows the QR code screen and the e-ticket screen. The second launches the detail
 * directly with notification extras and an itinerary id after a login. Both rely on the customer's
 * bookings as the server returns them, and closeAll runs after every test so that screens one test
 * opened are gone before the next test starts.
 */
package com.galvalix.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.galvalix.test.AppDriver;
import com.galvalix.test.AppTestRunner;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The detail of a booking, opened from My bookings: its travellers, trip and order, a ticket's QR code and the
 * e-ticket the server makes; and the detail started with an itinerary id alone (GetItineraryById).
 */
@RunWith(AppTestRunner.class)
public class MyBookingDetailActivityTest {

    @After
    public void tearDown() {
        AppDriver.closeAll();
    }

    /** Opens the detail of the customer's first upcoming trip from My bookings. */
    static MyBookingDetailActivity openUpcomingTrip() {
        MyBookingActivity bookings = MyBookingActivityTest.openMyBookings("customer", "customer123");
        // The booking rows appear only after the server answers, so the row is awaited first;
        // without the wait findViewById could return null and the click would throw.
        assertTrue(AppDriver.await(() -> bookings.findViewById(R.id.itinerary_ll_content) != null));
        bookings.findViewById(R.id.itinerary_ll_content).performClick();
        // The detail is the screen the row click asked to start. RescheduleActivityTest reuses
        // this helper to reach the same booking.
        return AppDriver.launchNext(bookings, MyBookingDetailActivity.class);
    }

    @Test
    public void theDetailShowsTheTripATicketsQrCodeAndTheETicket() throws Exception {
        MyBookingDetailActivity detail = openUpcomingTrip();
        String shown = AppDriver.screenText(detail);
        // The expected strings are consecutive texts joined by newlines, so each check pins the
        // order of labels and values, not only their presence.
        assertTrue(shown, shown.contains("2 passengers\nCarol Miller\nCN: K7Q2M1 Adult\nTom Miller\nCN: K7Q2M2 Child"));
        assertTrue(shown, shown.contains("Itinerary ID\n90001\nStatus\nConfirmed\nBus status\nScheduled"));
        assertTrue(shown, shown.contains("Order code\nCT100001"));

        ((View) detail.findViewById(R.id.customer_tv_info).getParent()).performClick();
        QRCodeActivity qr = AppDriver.launchNext(detail, QRCodeActivity.class);
        Bitmap code = ((BitmapDrawable) ((ImageView) qr.findViewById(R.id.qc_iv_code)).getDrawable()).getBitmap();
        // The bitmap's pixels are copied into an array of width × height ints so that ZXing can
        // read them. The decoded text is expected to be the order code shown above with a trailing
        // 1.
        int[] pixels = new int[code.getWidth() * code.getHeight()];
        code.getPixels(pixels, 0, code.getWidth(), 0, 0, code.getWidth(), code.getHeight());
        assertEquals("CT1000011", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(code.getWidth(), code.getHeight(), pixels)))).getText());

        detail.findViewById(R.id.tvEticket).performClick();
        ETicketActivity eTicket = AppDriver.launchNext(detail, ETicketActivity.class);
        WebView page = eTicket.findViewById(R.id.webView);
        // The e-ticket HTML reaches the web view through loadDataWithBaseURL only after the server
        // answers, so the test waits until the shadow has recorded a call before it reads the
        // data.
        assertTrue(AppDriver.await(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        String ticket = shadowOf(page).getLastLoadDataWithBaseURL().data;
        assertTrue(ticket, ticket.contains("Carol Miller (Adult)") && ticket.contains("Ticket code:</b> CT1000011"));
    }

    /** The detail started with an itinerary id alone, as from a notification: the server's itinerary of that login. */
    private static MyBookingDetailActivity openByItineraryId(String id) {
        // Only the notification flag and the itinerary id are passed and nothing logs in here, so
        // callers log in first.
        return AppDriver.launch(new Intent(RuntimeEnvironment.getApplication(), MyBookingDetailActivity.class)
                .putExtra("is_notification", true).putExtra("entry_id", id));
    }

    @Test
    public void aDetailStartedByItsItineraryIdIsFetchedOnlyForItsCustomer() {
        AppDriver.logIn("customer", "customer123");
        // Itinerary 90001 is this customer's own, and it shows the same order code as the path
        // through My bookings.
        MyBookingDetailActivity own = openByItineraryId("90001");
        assertTrue(AppDriver.await(() -> AppDriver.screenText(own).contains("Itinerary ID\n90001")));
        assertTrue(AppDriver.screenText(own).contains("Order code\nCT100001"));

        // Itinerary 90003 is not in this customer's bookings, and the screen is expected to hide
        // its scroll content (GONE) instead of showing that trip.
        MyBookingDetailActivity other = openByItineraryId("90003");
        View content = other.findViewById(R.id.activity_booking_detail_scroll);
        assertTrue(AppDriver.await(() -> content.getVisibility() == View.GONE));
    }
}
